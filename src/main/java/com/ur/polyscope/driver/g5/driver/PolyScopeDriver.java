/*
 * Drives the PolyScope main window in UI tests through Jemmy operators that find header-menu and
 * dialog buttons by component name. Screen drivers come from three sources: the injected Builder,
 * the screen component registry inherited from MainScreen, or direct construction with this driver
 * as parent. Dialog helpers find a dialog by its URDialogType name and press a named button inside
 * it. Password helpers open the settings screen, select a sub-page, act, and then exit. Waypoint
 * variable naming is delegated to the injected NamingService.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.injection.Builder;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.dialog.DialogDriver;
import com.ur.polyscope.driver.api.init.InitializeScreenDriver;
import com.ur.polyscope.driver.api.program.ProgramScreenDriver;
import com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver;
import com.ur.polyscope.driver.g5.driver.settings.OldSettingsScreenDriver;
import com.ur.polyscope.driver.g5.driver.settings.SetOperationalModePasswordDriver;
import com.ur.polyscope.driver.g5.driver.settings.SetSafetyPasswordDriver;
import com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver;
import com.ur.polyscope.logging.swing.driver.LogTabDriver;
import com.ur.polyscope.program.monitor.ProgramState;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.ComponentDriver;
import com.ur.swing.dialog.URDialogType;
import com.ur.util.Waiting;

import gui.polyscope.DashBoard;
import gui.program.position.WaypointNode;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.netbeans.jemmy.operators.AbstractButtonOperator;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;

/**
 * Under javax.inject the injector hands out one shared instance, so every caller works through the
 * same Builder and NamingService.
 */
@Singleton
public class PolyScopeDriver extends MainScreen {

    /**
     * Component name of the header button for the log screen; canNavigateToLogScreenScreen looks
     * it up.
     */
    public static final String LOG_SCREEN = "logScreen.HeaderMenu";

    private final NamingService namingService;
    private final Builder builder;

    /**
     * Package-private, so instances come from injection; the same Builder goes to MainScreen and
     * is also kept for getBuilder and the builder-based factories.
     */
    @Inject
    PolyScopeDriver(NamingService namingService, Builder builder) {
        super(builder);

        this.namingService = namingService;
        this.builder = builder;
    }

    /**
     * The dialog is looked up by its title text in the dialog registry, and the result is wrapped
     * with this driver as the parent.
     */
    public ConfirmationDialogDriver inDialog(DialogWithTitle dialog) {
        return new ConfirmationDialogDriver(this, getDialogRegistry().inDialog(dialog.getTitle()));
    }

    public ConfirmationDialogDriver inDialog(String titleText) {
        return new ConfirmationDialogDriver(this, getDialogRegistry().inDialog(titleText));
    }

    /**
     * Delegates to the String overload, so both overloads share one registry check.
     */
    public boolean isDialogShown(DialogWithTitle dialog) {
        return isDialogShown(dialog.getTitle());
    }

    public boolean isDialogShown(String dialog) {
        return getDialogRegistry().isDialogShown(dialog);
    }

    /**
     * Order matters: the confirm click comes first, and the checksum popup is expected only after
     * it, which clickOKOnPopupDialog waits for.
     */
    public void applySafetyChanges() {
        buttonInConfirmMessageDialog("confirm.confirmMessageDialog").doClick();
        clickOKOnPopupDialog(DialogWithTitle.SAFETY_CHECKSUM_MAY_CHANGE);
    }

    /**
     * Certain confirmation dialogs appear when e.g. clicking OK when applying safety changes.
     * This method will wait for the dialog and click the OK button.
     * @param title the title of the popup dialog.
     */
    public void clickOKOnPopupDialog(final DialogWithTitle title) {
        // The condition returns false while the dialog is absent, so Waiting keeps retrying for up
        // to 3 seconds; it returns true only after the button push, which ends the wait.
        Waiting.until(() -> {
            if (isDialogShown(title)) {
                DialogDriver dialogDriver = getDialogRegistry().inDialog(title);
                // The right-arrow key button of the message dialog panel acts as the OK button
                // here.
                dialogDriver.pushButton("rightArrowKey.MessageDialogPanel");
                return true;
            }
            return false;
        }, 3, TimeUnit.SECONDS);
    }

    public void closeRuntimeExceptionDialog() {
        // The left-arrow key button of the plain message dialog closes it.
        buttonInMessageDialog("leftArrowKey.MessageDialogPanel").doClick();
    }

    /**
     * Presses the same cancel button of the confirm dialog as declineSafetyConfiguration.
     */
    public void revertSafetyChanges() {
        buttonInConfirmMessageDialog("cancel.confirmMessageDialog").doClick();
    }

    public void declineSafetyConfiguration() {
        buttonInConfirmMessageDialog("cancel.confirmMessageDialog").doClick();
    }

    /**
     * Unlike the other safety helpers, this one looks in the multi-pane message dialog rather than
     * the confirm dialog.
     */
    public void confirmSafetyConfigurationMessage() {
        buttonInMultiPaneDialog("confirm.confirmMessageDialog").doClick();
    }

    public void useItForNowMessage() {
        buttonInConfirmMessageDialog("confirm.confirmMessageDialog").doClick();
    }

    /**
     * Obtained from the builder, not from the screen registry, so this method does no header
     * navigation of its own.
     */
    public RunScreenDriver selectRunScreen() {
        return builder.get(RunScreenDriver.class);
    }

    public InitializeScreenDriver selectInitializeRobotScreen() {
        return getScreenComponentRegistry().selectComponent(InitializeScreenDriver.class);
    }

    /**
     * The constructor flag is true here and false in getMoveScreenDriver; when asked, the
     * assertion fails with a message if the screen is not showing.
     */
    public MoveScreenDriver gotoMoveScreen(final boolean assertMoveScreenShowing) {
        MoveScreenDriver driver = new MoveScreenDriver(this, true);
        if (assertMoveScreenShowing) {
            BaseDriver.assertTrue("The MoveScreen was not shown", driver.isShowing());
        }
        return driver;
    }

    public MoveScreenDriver getMoveScreenDriver() {
        return new MoveScreenDriver(this, false);
    }

    public EditFeaturePoseScreenDriver getEditPoseScreenDriver() {
        return new EditFeaturePoseScreenDriver(this);
    }

    public IOScreenDriver selectIOScreen() {
        return new IOScreenDriver(this);
    }

    /**
     * Each call builds a new settings driver; the password helpers below depend on this and call
     * exit on it when they finish.
     */
    public OldSettingsScreenDriver selectSettingsScreen() {
        return new OldSettingsScreenDriver(this, getScreenComponentRegistry());
    }

    public LogTabDriver selectLogScreen() {
        return getScreenComponentRegistry().selectComponent(LogTabDriver.class);
    }

    public ProgramScreenDriver selectProgramScreen() {
        return getScreenComponentRegistry().selectComponent(ProgramScreenDriver.class);
    }

    /**
     * The factory both creates the driver and navigates to the installation screen.
     */
    public OldInstallationScreenDriver selectInstallationScreen() {
        return OldInstallationScreenDriver.createAndNavigate(this, getScreenComponentRegistry());
    }

    public OldHeaderMenuDriver getHeaderMenuDriver() {
        return new OldHeaderMenuDriver(this, getScreenComponentRegistry());
    }

    public OpenFileDialogDriver getOpenFileDialogDriver() {
        return builder.get(OpenFileDialogDriver.class);
    }

    public ComponentSizeDriver getComponentSizeDriver() {
        return new ComponentSizeDriver(this);
    }

    /**
     * With logInAsUroot set, the two-argument constructor gets the "uroot" user string; otherwise
     * the one-argument constructor is used.
     */
    public ExpertScreenDriver selectExpertScreen(boolean logInAsUroot) {
        if (logInAsUroot) {
            return new ExpertScreenDriver(this, "uroot");
        }
        return new ExpertScreenDriver(this);
    }

    private JButtonOperator buttonInMessageDialog(String withName) {
        return buttonInDialogWithName(withName, URDialogType.MESSAGE.getDialogName());
    }

    private JButtonOperator buttonInConfirmMessageDialog(String withName) {
        return buttonInDialogWithName(withName, URDialogType.CONFIRM.getDialogName());
    }

    private JButtonOperator buttonInMultiPaneDialog(String withName) {
        return buttonInDialogWithName(withName, URDialogType.MULTI_PANE_MESSAGE.getDialogName());
    }

    /**
     * Jemmy operator constructors wait for their component, so this blocks until a dialog with the
     * type's name, and a button with the given name inside it, can be found.
     */
    private JButtonOperator buttonInDialogWithName(String buttonName, String dialogName) {
        JDialogOperator dialogDriver = new JDialogOperator(ComponentDriver.withName(dialogName));
        return new JButtonOperator(dialogDriver, ComponentDriver.aComponent(buttonName));
    }

    /**
     * A header screen counts as reachable exactly when its header button is enabled.
     */
    public boolean canNavigateToRunScreenScreen() {
        return canNavigateTo(button("runScreen.HeaderMenu"));
    }

    public boolean canNavigateToInitializeRobotScreen() {
        return canNavigateTo(button("initRobotScreen.HeaderMenu"));
    }

    public boolean canNavigateToSettingsScreen() {
        return canNavigateTo(button("settingsScreen.HeaderMenu"));
    }

    public boolean canNavigateToEditProgramScreen() {
        return canNavigateTo(button("programScreen.HeaderMenu"));
    }

    public boolean canNavigateToInstallationScreen() {
        return canNavigateTo(button("installationScreen.HeaderMenu"));
    }

    public boolean canNavigateToMoveTabScreen() {
        return canNavigateTo(button("moveScreen.HeaderMenu"));
    }

    public boolean canNavigateToIOScreen() {
        return canNavigateTo(button("ioScreen.HeaderMenu"));
    }

    public boolean canNavigateToLogScreenScreen() {
        return canNavigateTo(button(LOG_SCREEN));
    }

    private boolean canNavigateTo(AbstractButtonOperator button) {
        return button.isEnabled();
    }

    /**
     * The search runs inside this main screen and matches only showing components, so a hidden
     * component with the same name is skipped.
     */
    private AbstractButtonOperator button(String withName) {
        return new AbstractButtonOperator(this, ComponentDriver.aComponent(withName, ComponentDriver.showing()));
    }

    /**
     * The run screen header button stays selected while that screen is active, so its selected
     * state tells whether the run screen is showing.
     */
    public boolean isShowingRunScreen() {
        return button("runScreen.HeaderMenu").isSelected();
    }

    /**
     * A safety password is entered and applied only when none is set yet; in both cases the
     * settings screen is exited afterwards.
     */
    public void setSafetyPassword(String safetyPassword) {
        OldSettingsScreenDriver settingsScreen = selectSettingsScreen();
        SetSafetyPasswordDriver setSafetyPasswordScreen = settingsScreen.select(SetSafetyPasswordDriver.class);
        if (!setSafetyPasswordScreen.isPasswordSet()) {
            setSafetyPasswordScreen.setSafetyPassword(safetyPassword);
            setSafetyPasswordScreen.applySafetyPassword();
        }
        settingsScreen.exit();
    }

    /**
     * Unlike setSafetyPassword, this sets and applies the password without first checking whether
     * one already exists.
     */
    public void setOperationalModePassword(String operationalModePassword) {
        OldSettingsScreenDriver settingsScreenDriver = selectSettingsScreen();
        SetOperationalModePasswordDriver operationalModePasswordDriver = settingsScreenDriver.select(SetOperationalModePasswordDriver.class);
        operationalModePasswordDriver.setOperationalModePassword(operationalModePassword);
        operationalModePasswordDriver.applyOperationalModePassword();

        settingsScreenDriver.exit();
    }

    /**
     * Clearing is attempted only when a password is set, and the given password is passed along,
     * presumably for verification by the driver.
     */
    public void clearOperationalModePassword(String operationalModePassword) {
        OldSettingsScreenDriver settingsScreen = selectSettingsScreen();
        SetOperationalModePasswordDriver setSafetyPasswordScreen = settingsScreen.select(SetOperationalModePasswordDriver.class);
        if (setSafetyPasswordScreen.isPasswordSet()) {
            setSafetyPasswordScreen.clearOperationalModePassword(operationalModePassword);
        }
        settingsScreen.exit();
    }

    /**
     * Static poll of DashBoard every 100 ms for up to 5000 ms until the reported program state is
     * the one requested.
     */
    public static void waitProgramState(final ProgramState state) {
        Waiting.until(() -> DashBoard.getProgramState() == state, 5000, 100, TimeUnit.MILLISECONDS);
    }

    public String makeUniqueWaypointVariableName(String name) {
        // If the name is a reserved name we will have to add a counter to it. Otherwise, just call toVariableName on it to
        // take care of any odd characters, e.g. quotes, and return the result
        if (namingService.isReservedName(name)) {
            // Uniqueness is requested in the WaypointNode naming scope; the result still goes
            // through makeVariableName below.
            name = namingService.makeUniqueName(WaypointNode.class, name);
        }

        return makeVariableName(name);
    }

    public SpeedPanelDriver getSpeedPanelDriver() {
        return new SpeedPanelDriver(this);
    }

    /**
     * Package-private helper that forms the single delegation point to
     * NamingService.toVariableName.
     */
    String makeVariableName(String name) {
        return namingService.toVariableName(name);
    }

    /**
     * Exposes the injected Builder so other drivers can obtain their collaborators from it.
     */
    public Builder getBuilder() {
        return builder;
    }
}
