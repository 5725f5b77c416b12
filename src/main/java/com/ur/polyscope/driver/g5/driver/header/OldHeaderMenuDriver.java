/*
 * Drives the header bar of the PolyScope UI under test. It opens header dropdowns by pushing named
 * buttons and waiting for their popups, then picks items in them to change the operational or
 * control mode. Load, save and create flows for installations and programs go through a
 * HeaderMenuDriver taken from the component registry. It can also read the header's state back, as
 * the operational mode icon and as a text rendering of the safety limits icon. Every method builds
 * an AspectJ join point from a static part set once in the class initializer and passes it to
 * ScreenShotTakerAspect's before hook and, in a finally block, to its after hook, so the after
 * hook runs even when the body throws.
 */
package com.ur.polyscope.driver.g5.driver.header;

import com.ur.g5.polyscope.HeaderMenu;
import com.ur.polyscope.driver.api.ScreenComponentRegistry;
import com.ur.polyscope.driver.api.aspects.ScreenShotTakerAspect;
import com.ur.polyscope.driver.api.header.CreateInstallationDriver;
import com.ur.polyscope.driver.api.header.CreateProgramDriver;
import com.ur.polyscope.driver.api.header.HeaderMenuDriver;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.DialogWithTitle;
import com.ur.polyscope.driver.g5.driver.EnterPasswordPanelDriver;
import com.ur.polyscope.driver.g5.driver.OldInstallationScreenDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver;
import com.ur.swing.JemmyUtils;
import com.ur.view.help.HelpLoader;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.netbeans.jemmy.TimeoutExpiredException;
import org.netbeans.jemmy.operators.AbstractButtonOperator;
import org.netbeans.jemmy.operators.JPopupMenuOperator;

/**
 * The buttonNamed, popupMenuNamed, isShowing and pushPopupMenuItem lookups are inherited from
 * BaseDriver, which this constructor scopes to HeaderMenu.HEADER_MENU, so component names below
 * are resolved within that header.
 */
public class OldHeaderMenuDriver extends BaseDriver {
    /**
     * Resolved once at construction; every load, save and create flow calls its press with a
     * driver class and then works with the instance of that class it returns.
     */
    private final HeaderMenuDriver headerMenuDriver;
    /**
     * Kept only so createInstallation can hand the same registry to the installation screen driver
     * it builds.
     */
    private ScreenComponentRegistry screenComponentRegistry;

    /**
     * The registry must already hold a HeaderMenuDriver when this runs, because selectComponent is
     * called here and not again later.
     */
    @SuppressWarnings("ConstantConditions")
    public OldHeaderMenuDriver(PolyScopeDriver polyScopeUI, ScreenComponentRegistry screenComponentRegistry) {
        super(polyScopeUI, HeaderMenu.HEADER_MENU);
        headerMenuDriver = screenComponentRegistry.selectComponent(HeaderMenuDriver.class);
        this.screenComponentRegistry= screenComponentRegistry;
    }

    /**
     * Opens the header dropdown whose button has the component name menu and returns the popup,
     * which is found under the same name with ".popup" appended. It throws IllegalStateException
     * when the button is not showing or when two pushes both fail to bring the popup up.
     */
    private JPopupMenuOperator openMenuDropdown(String menu) {
        JoinPoint point = Factory.makeJP(openMenuDropdownPoint, this, this, menu);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            // Checking visibility first makes a missing button fail at once with a readable
            // message, instead of waiting out a lookup timeout inside pushForPopup.
            if (!isShowing(menu))
                throw new IllegalStateException(menu + " header menu button is not shown");

            // the popup does not always open on the first push, so try once more
            JPopupMenuOperator dropdown = pushForPopup(menu);
            if (dropdown == null)
                dropdown = pushForPopup(menu);

            // Reached after both pushes returned null, so at most two pushes are made per call.
            if (dropdown == null)
                throw new IllegalStateException(menu + " header popup menu was not open");

            return dropdown;
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Pushes the button once and waits for its popup. Only Jemmy's TimeoutExpiredException from
     * the popup lookup is turned into null, which lets openMenuDropdown retry. Any failure in
     * finding or pushing the button propagates unchanged. For example, menu
     * "operationalMode.HeaderMenu" waits for a popup named "operationalMode.HeaderMenu.popup".
     */
    private JPopupMenuOperator pushForPopup(String menu) {
        JoinPoint point = Factory.makeJP(pushForPopupPoint, this, this, menu);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            buttonNamed(menu).push();
            try {
                return popupMenuNamed(menu + ".popup");
            } catch (TimeoutExpiredException e) {
                return null;
            }
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Like selectOpenMenu and selectSaveMenu, this only opens the file-manager dropdown and
     * returns the open popup; choosing an item in it is left to the caller.
     */
    public JPopupMenuOperator selectNewMenu() {
        JoinPoint point = Factory.makeJP(selectNewMenuPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            return openMenuDropdown("fileManager.createNew.FileManagerButtonFactory");
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    public JPopupMenuOperator selectOpenMenu() {
        JoinPoint point = Factory.makeJP(selectOpenMenuPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            return openMenuDropdown("fileManager.open.FileManagerButtonFactory");
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    public JPopupMenuOperator selectSaveMenu() {
        JoinPoint point = Factory.makeJP(selectSaveMenuPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            return openMenuDropdown("fileManager.save.FileManagerButtonFactory");
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Returns the open hamburger popup, which is the argument selectHelpMenuItem expects.
     */
    public JPopupMenuOperator selectHamburgerMenu() {
        JoinPoint point = Factory.makeJP(selectHamburgerMenuPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            return openMenuDropdown("HamburgerMenuButton.HeaderMenu");
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Does not open any menu itself: the popup must already be open, such as the one
     * selectHamburgerMenu returns, and only the item named helpMenuButton.HeaderMenu inside it is
     * pushed.
     */
    public void selectHelpMenuItem(JPopupMenuOperator popupMenuOperator) {
        JoinPoint point = Factory.makeJP(selectHelpMenuItemPoint, this, this, popupMenuOperator);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            pushPopupMenuItem(popupMenuOperator, "helpMenuButton.HeaderMenu");
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Touches no header component; it resets help state directly through HelpLoader.resetHelp.
     */
    public void exitHelpMenu() {
        JoinPoint point = Factory.makeJP(exitHelpMenuPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            HelpLoader.resetHelp();
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * The four mode methods each reopen the operationalMode.HeaderMenu dropdown themselves, so no
     * popup needs to be open beforehand and they can be called in any order.
     */
    public void selectOperationalModeAutomatic() {
        JoinPoint point = Factory.makeJP(selectOperationalModeAutomaticPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            JPopupMenuOperator dropdown = openMenuDropdown("operationalMode.HeaderMenu");
            pushPopupMenuItem(dropdown, "setUserOperator.HeaderMenu.OperationalMode");
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * After the programmer item is pushed, a password panel is expected; EnterPasswordPanelDriver
     * types the given password into it. The method then calls JemmyUtils.waitForIdle with a two
     * second bound before returning.
     */
    public void selectOperationalModeManual(String password) {
        JoinPoint point = Factory.makeJP(selectOperationalModeManualPoint, this, this, password);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            JPopupMenuOperator dropdown = openMenuDropdown("operationalMode.HeaderMenu");
            pushPopupMenuItem(dropdown, "setUserProgrammer.HeaderMenu.OperationalMode");
            EnterPasswordPanelDriver enterPass= new EnterPasswordPanelDriver(polyScopeUI);
            enterPass.enterPassword(password);
            JemmyUtils.waitForIdle(2,TimeUnit.SECONDS);
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * The remote and local control items live in the same operationalMode dropdown as the user
     * items, but their names end in SystemProfile rather than OperationalMode.
     */
    public void selectRemoteControlMode() {
        JoinPoint point = Factory.makeJP(selectRemoteControlModePoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            JPopupMenuOperator dropdown = openMenuDropdown("operationalMode.HeaderMenu");
            pushPopupMenuItem(dropdown, "setRemoteControl.HeaderMenu.SystemProfile");
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    public void selectLocalControlMode() {
        JoinPoint point = Factory.makeJP(selectLocalControlModePoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            JPopupMenuOperator dropdown = openMenuDropdown("operationalMode.HeaderMenu");
            pushPopupMenuItem(dropdown, "setLocalControl.HeaderMenu.SystemProfile");
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Reads the icon of the operationalMode.HeaderMenu button without opening its dropdown, so a
     * caller can compare the icon before and after one of the mode methods above.
     */
    public Icon getCurrentUserProfileIcon() {
        JoinPoint point = Factory.makeJP(getCurrentUserProfileIconPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            AbstractButtonOperator userProfileBtn= buttonNamed("operationalMode.HeaderMenu");
            return userProfileBtn.getIcon();
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }
    
    /**
     * Returns the open file dialog still undecided, so a caller can choose any file;
     * loadInstallation(String, boolean) builds on this.
     */
    public OpenFileDialogDriver loadInstallation() {
        JoinPoint point = Factory.makeJP(loadInstallationPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            LoadInstallationDriverImpl loadInstallationDriver = headerMenuDriver.press(LoadInstallationDriverImpl.class);
            return loadInstallationDriver.chooseInstallation();
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Selects and opens the named file first, and only then, when getRidOfPopups is true, applies
     * safety changes and confirms the SET_INSTALLATION_FOR_PROGRAM dialog if it is shown. With
     * false, any such dialogs are left for the caller.
     */
    public void loadInstallation(String name, boolean getRidOfPopups) {
        JoinPoint point = Factory.makeJP(loadInstallationByNamePoint, this, this, name, Conversions.booleanObject(getRidOfPopups));
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            OpenFileDialogDriver dialog = loadInstallation();
            dialog.selectFile(name);
            dialog.openFile();
            if(getRidOfPopups) {
                polyScopeUI.applySafetyChanges();

                if (polyScopeUI.isDialogShown(DialogWithTitle.SET_INSTALLATION_FOR_PROGRAM)) {
                    polyScopeUI.inDialog(DialogWithTitle.SET_INSTALLATION_FOR_PROGRAM).pushConfirm();
                }
            }
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Presses the save-as entry through the header driver, then hands the name to the returned
     * SaveInstallationAsDriver.
     */
    public void saveInstallationAs(String installationName) {
        JoinPoint point = Factory.makeJP(saveInstallationAsPoint, this, this, installationName);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            SaveInstallationAsDriver saveInstallationAsDriver = headerMenuDriver.press(SaveInstallationAsDriver.class);
            saveInstallationAsDriver.specifyName(installationName);
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * The press result is not used; the returned OldInstallationScreenDriver is built fresh with
     * the stored PolyScope UI and registry.
     */
    public OldInstallationScreenDriver createInstallation() {
        JoinPoint point = Factory.makeJP(createInstallationPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            headerMenuDriver.press(CreateInstallationDriver.class);
            return OldInstallationScreenDriver.create(polyScopeUI, screenComponentRegistry);
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Returns the open file dialog for the caller to pick from, as loadInstallation() does for
     * installations.
     */
    public OpenFileDialogDriver loadProgram() {
        JoinPoint point = Factory.makeJP(loadProgramPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            LoadProgramDriverImpl loadProgramDriver = headerMenuDriver.press(LoadProgramDriverImpl.class);
            return loadProgramDriver.chooseProgram();
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Unlike the installation flow, popups are handled before the file is selected: if the
     * PROGRAM_HAS_NOT_BEEN_SAVED dialog is up after pressing load, its changes are discarded, and
     * only then are the file selected and opened.
     */
    public void loadProgram(String name, boolean getRidOfPopups) {
        JoinPoint point = Factory.makeJP(loadProgramByNamePoint, this, this, name, Conversions.booleanObject(getRidOfPopups));
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            OpenFileDialogDriver fileDialog = loadProgram();
            if(getRidOfPopups) {
                if (polyScopeUI.isDialogShown(DialogWithTitle.PROGRAM_HAS_NOT_BEEN_SAVED)) {
                    polyScopeUI.inDialog(DialogWithTitle.PROGRAM_HAS_NOT_BEEN_SAVED).pushDiscardChanges();
                }
            }
            fileDialog.selectFile(name);
            fileDialog.openFile();
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * programName and subDirectories go together to specifyDirectoryAndName, which handles the
     * directory walk and the naming.
     */
    public void saveProgramAs(String programName, String[] subDirectories) {
        JoinPoint point = Factory.makeJP(saveProgramAsPoint, this, this, programName, subDirectories);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            SaveProgramAsDriver saveProgramAsDriver = headerMenuDriver.press(SaveProgramAsDriver.class);
            saveProgramAsDriver.specifyDirectoryAndName(programName, subDirectories);
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Only presses the create entry; any screen or dialog that follows is left for the caller.
     */
    public void createProgram() {
        JoinPoint point = Factory.makeJP(createProgramPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            headerMenuDriver.press(CreateProgramDriver.class);
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Paints the safety limits button's icon into an image of the icon's own size and returns it
     * as text, one character per pixel, so tests can compare the icon's appearance as a string.
     */
    public String getChecksumIconAsciiGraphics() {
        JoinPoint point = Factory.makeJP(getChecksumIconAsciiGraphicsPoint, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            AbstractButtonOperator safetyLimitsButton= buttonNamed("activeSafetyLimits.SafetyActionFactory");
            if (safetyLimitsButton == null)
                throw new IllegalStateException("Safety limits button is not available");

            Icon icon= safetyLimitsButton.getIcon();
            if (icon == null)
                throw new IllegalStateException("Icon for safety limits button is not available");

            // A new BufferedImage starts with all pixels zero, which is black here, and any pixel
            // the icon leaves unpainted maps to a space. A zero icon width or height makes this
            // constructor throw IllegalArgumentException.
            BufferedImage icoImage= new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_3BYTE_BGR);
            // The Canvas serves only as the component argument that paintIcon requires; drawing
            // starts at the image's top-left corner.
            icon.paintIcon(new Canvas(), icoImage.createGraphics(), 0, 0);

            return imageNegativeToAsciiGraphics(icoImage);
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Renders the image as text, one character per pixel and one line per pixel row.
     */
    private static String imageNegativeToAsciiGraphics(BufferedImage image) {
        JoinPoint point = Factory.makeJP(imageNegativeToAsciiGraphicsPoint, null, null, image);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            int height= image.getHeight();
            int width= image.getWidth();
            // The capacity allows one character per pixel plus one newline per row. The last row
            // gets no newline, so a 16 by 16 icon reserves 272 characters and produces 271.
            StringBuilder asciiGraphics= new StringBuilder((width + 1) * height);

            for (int i= 0; i < height; i++) {
                for (int j= 0; j < width; j++) {
                    // getRGB takes x then y, so j walks columns and i walks rows. The Color(int)
                    // constructor ignores the alpha byte, so only red, green and blue reach
                    // pixelToChar.
                    Color pixelColor= new Color(image.getRGB(j, i));
                    asciiGraphics.append(pixelToChar(pixelColor));
                }
                // Leaving out the newline after the final row means the result has no trailing
                // line break.
                if (i != (height - 1))
                    asciiGraphics.append("\n");
            }

            return asciiGraphics.toString();
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Computes a weighted gray level of about 0 to 255 (the weights sum to 0.9999, so white gives
     * 254.97) and maps brighter pixels to denser characters, with anything under 50 becoming a
     * space. For example, pure red gives 76.22 and maps to '*', pure green gives 149.69 and maps
     * to 'o', and pure blue gives 29.07 and maps to a space. A dark background therefore comes out
     * blank and bright marks come out solid, which is the negative the caller's name refers to.
     */
    private static char pixelToChar(Color pixel) {
        JoinPoint point = Factory.makeJP(pixelToCharPoint, null, null, pixel);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            double gray= 0.2989 * pixel.getRed() + 0.5870 * pixel.getGreen() + 0.1140 * pixel.getBlue();
            char c= ' ';
            if (gray >= 230) {
                c= '@';
            } else if (gray >= 200) {
                c= '#';
            } else if (gray >= 180) {
                c= '8';
            } else if (gray >= 160) {
                c= '&';
            } else if (gray >= 130) {
                c= 'o';
            } else if (gray >= 100) {
                c= ':';
            } else if (gray >= 70) {
                c= '*';
            } else if (gray >= 50) {
                c= '.';
            }
            return c;
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Each field holds the static description of one method's signature. The methods combine it
     * with makeJP and the runtime receiver and arguments; the two static helpers pass null as the
     * receiver.
     */
    private static JoinPoint.StaticPart openMenuDropdownPoint;
    private static JoinPoint.StaticPart pushForPopupPoint;
    private static JoinPoint.StaticPart selectNewMenuPoint;
    private static JoinPoint.StaticPart selectOpenMenuPoint;
    private static JoinPoint.StaticPart selectSaveMenuPoint;
    private static JoinPoint.StaticPart selectHamburgerMenuPoint;
    private static JoinPoint.StaticPart selectHelpMenuItemPoint;
    private static JoinPoint.StaticPart exitHelpMenuPoint;
    private static JoinPoint.StaticPart selectOperationalModeAutomaticPoint;
    private static JoinPoint.StaticPart selectOperationalModeManualPoint;
    private static JoinPoint.StaticPart selectRemoteControlModePoint;
    private static JoinPoint.StaticPart selectLocalControlModePoint;
    private static JoinPoint.StaticPart getCurrentUserProfileIconPoint;
    private static JoinPoint.StaticPart loadInstallationPoint;
    private static JoinPoint.StaticPart loadInstallationByNamePoint;
    private static JoinPoint.StaticPart saveInstallationAsPoint;
    private static JoinPoint.StaticPart createInstallationPoint;
    private static JoinPoint.StaticPart loadProgramPoint;
    private static JoinPoint.StaticPart loadProgramByNamePoint;
    private static JoinPoint.StaticPart saveProgramAsPoint;
    private static JoinPoint.StaticPart createProgramPoint;
    private static JoinPoint.StaticPart getChecksumIconAsciiGraphicsPoint;
    private static JoinPoint.StaticPart imageNegativeToAsciiGraphicsPoint;
    private static JoinPoint.StaticPart pixelToCharPoint;

    static {
        initJoinPoints();
    }

    /**
     * Each makeSJP call records a "method-execution" join point with the method's name, declaring
     * type, colon-separated parameter types and names, and return type. The array parameter is
     * written in JVM form as "[Ljava.lang.String;". Each of the two overloads of loadInstallation
     * and of loadProgram gets its own field, told apart by its parameter list. The assignment
     * order does not matter, since each field is set exactly once here.
     */
    private static void initJoinPoints() {
        Factory factory= new Factory("OldHeaderMenuDriver.java", OldHeaderMenuDriver.class);
        openMenuDropdownPoint= factory.makeSJP("method-execution", factory.makeMethodSig("2", "openMenuDropdown", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "java.lang.String", "menu", "", "org.netbeans.jemmy.operators.JPopupMenuOperator"), 40);
        pushForPopupPoint= factory.makeSJP("method-execution", factory.makeMethodSig("2", "pushForPopup", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "java.lang.String", "menu", "", "org.netbeans.jemmy.operators.JPopupMenuOperator"), 55);
        selectRemoteControlModePoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectRemoteControlMode", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "void"), 102);
        selectLocalControlModePoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectLocalControlMode", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "void"), 107);
        getCurrentUserProfileIconPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentUserProfileIcon", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "javax.swing.Icon"), 112);
        loadInstallationPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadInstallation", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver"), 116);
        loadInstallationByNamePoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadInstallation", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "java.lang.String:boolean", "name:getRidOfPopups", "", "void"), 120);
        saveInstallationAsPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveInstallationAs", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "java.lang.String", "installationName", "", "void"), 134);
        createInstallationPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "createInstallation", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "com.ur.polyscope.driver.g5.driver.OldInstallationScreenDriver"), 138);
        loadProgramPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadProgram", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver"), 143);
        loadProgramByNamePoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadProgram", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "java.lang.String:boolean", "name:getRidOfPopups", "", "void"), 147);
        saveProgramAsPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveProgramAs", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "java.lang.String:[Ljava.lang.String;", "programName:subDirectories", "", "void"), 161);
        selectNewMenuPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectNewMenu", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "org.netbeans.jemmy.operators.JPopupMenuOperator"), 64);
        createProgramPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "createProgram", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "void"), 165);
        getChecksumIconAsciiGraphicsPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChecksumIconAsciiGraphics", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "java.lang.String"), 176);
        imageNegativeToAsciiGraphicsPoint= factory.makeSJP("method-execution", factory.makeMethodSig("a", "imageNegativeToAsciiGraphics", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "java.awt.image.BufferedImage", "image", "", "java.lang.String"), 189);
        pixelToCharPoint= factory.makeSJP("method-execution", factory.makeMethodSig("a", "pixelToChar", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "java.awt.Color", "pixel", "", "char"), 207);
        selectOpenMenuPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectOpenMenu", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "org.netbeans.jemmy.operators.JPopupMenuOperator"), 68);
        selectSaveMenuPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectSaveMenu", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "org.netbeans.jemmy.operators.JPopupMenuOperator"), 72);
        selectHamburgerMenuPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectHamburgerMenu", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "org.netbeans.jemmy.operators.JPopupMenuOperator"), 76);
        selectHelpMenuItemPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectHelpMenuItem", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "org.netbeans.jemmy.operators.JPopupMenuOperator", "popupMenuOperator", "", "void"), 80);
        exitHelpMenuPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "exitHelpMenu", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "void"), 84);
        selectOperationalModeAutomaticPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectOperationalModeAutomatic", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "", "", "", "void"), 88);
        selectOperationalModeManualPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectOperationalModeManual", "com.ur.polyscope.driver.g5.driver.header.OldHeaderMenuDriver", "java.lang.String", "password", "", "void"), 93);
    }
}
