/*
 * Stand-in for PolyScope, the host program: its one window, the frame urgui.URGUI, with a component under
 * each name the drivers look up, header buttons that switch its screens, popups named <button>.popup, and
 * only the reactions the drivers wait for: titled dialogs named by URDialogType, the file dialog, the
 * keyboard and keypad, the password panel and the startup safety confirmation. It moves no robot.
 */
package polyscope.standin;

import com.ur.g5.installation.G5InstallationTab;
import com.ur.g5.polyscope.HeaderMenu;
import com.ur.g5.polyscope.programandinstallation.infrastructure.ActiveProgramAndInstallationDisplay;
import com.ur.g5.runscreen.G5RunPanel;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.JointType;
import com.ur.move.JointPositionVectorPanel;
import com.ur.move.ToolPositionPanel;
import com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver;
import com.ur.polyscope.viewfacade.move.wizard.SelectPoseWizardPage;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.polyscope.visualizer.RobotCanvas3D;
import com.ur.polyscope.visualizer.j3dcomponent.J3DButton;
import com.ur.polyscope.visualizer.j3dcomponent.J3DComponent;
import com.ur.polyscope.visualizer.j3dcomponent.J3DPanel;
import com.ur.safety.generallimits.infrastructure.G5RobotLimitsPanel;
import com.ur.safety.generallimits.infrastructure.GeneralLimitsPanel;
import com.ur.safety.io.SafetyIOPanel;
import com.ur.safety.safehome.SafeHomePanel;
import com.ur.safety.safehome.infrastructure.SafeHomeInstallationCardPanel;
import com.ur.safety.security.SafetyPasswordPanel;
import com.ur.swing.dialog.URDialogType;
import com.ur.swing.text.driver.TextPickerOperator;
import com.ur.swing.wizard.AbstractWizardPage;
import com.ur.view.action.UndoProgramAction;
import com.ur.view.action.programnode.AddSafeHomeNodeAction;
import com.ur.view.geometric.feature.EditGeomFeatureCardPanel;
import com.ur.view.help.HelpLoader;
import com.ur.view.polyscope.persistence.installation.InstallationFilePersistence;
import com.ur.view.polyscope.persistence.installation.safehome.SafeHomeSettings;
import com.ur.view.polyscope.persistence.installation.smoothtransition.G5SmoothTransitionPanel;

import gui.commandpanels.ProgramCard;
import gui.commandpanels.ScriptCard;
import gui.commandpanels.TimerCard;
import gui.installation.services.LookupServiceFacade;
import gui.polyscope.ProgramTab;
import gui.polyscope.program.ProgramPanel;
import gui.polyscope.program.linenumbers.LineNumberComponent;
import gui.polyscope.setup.RobotMountingTab;
import gui.polyscope.setup.treenodes.geom.G5FeaturesTab;
import gui.tools.LanguagePack;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class PolyScopeWindow {
    public static final String CONFIRM = "confirm.confirmMessageDialog";
    public static final String CANCEL = "cancel.confirmMessageDialog";
    public static final String DISCARD = "no.saveProgramChangesDialog";
    public static final String RIGHT_ARROW = "rightArrowKey.MessageDialogPanel";
    public static final String LEFT_ARROW = "leftArrowKey.MessageDialogPanel";
    public static final String NOT_NOW = "notNow.MessageDialogPanel";
    public static final String SAFETY_OK = "SafetyModeDialog.DEFAULT_SAFETY_BUTTON";
    public static final String SAFETY_LOG = "SafetyModeDialog.LOG_BUTTON";
    public static final String PROGRAM_EXTENSION = ".urp";
    public static final String INSTALLATION_EXTENSION = ".installation";
    private static final LanguagePack.TextResource TEXT = LanguagePack.getTextResource();

    private final Path folder;
    private final JFrame frame = new JFrame("PolyScope");
    private final CardLayout screens = new CardLayout();
    private final JPanel screenPanel = new JPanel(screens);
    private final Map<String, JToggleButton> headerButtons = new HashMap<>();
    private final Set<String> ignoredOnce = new HashSet<>();
    private final Map<String, String> pushedInDialog = new HashMap<>();
    private final JLabel installationLabel = named(new JLabel("default"), ActiveProgramAndInstallationDisplay.ACTIVE_INSTALLATION_HEADER_LABEL);
    private final JLabel programLabel = named(new JLabel("<unnamed>"), ActiveProgramAndInstallationDisplay.ACTIVE_PROGRAM_HEADER_LABEL);
    private final Icon automaticIcon = square(Color.BLUE);
    private final Icon manualIcon = square(Color.ORANGE);
    private final JButton operationalMode = new JButton(automaticIcon);
    private final JLabel help = named(new JLabel("Help"), "help.HelpPanel");
    private final DefaultListModel<String> programTree = new DefaultListModel<>();
    private final double[] joints = new double[JointType.values().length];
    private final double[] pose = new double[6];
    private String safetyPassword;
    private String modePassword;
    private boolean installationChanged;
    private boolean programChanged;
    private boolean remoteControl;
    private boolean testingOutput;
    private String expertUser;
    private String pendingPassword;
    private Runnable afterPassword;
    private Runnable afterMove;
    private String safetySafeHome;
    private int planeFeatures;

    private PolyScopeWindow(Path folder) {
        this.folder = folder;
    }

    /** Opens the window, saving programs and installations in that folder. */
    public static PolyScopeWindow open(Path folder) {
        return onEdt(() -> {
            PolyScopeWindow window = new PolyScopeWindow(folder);
            window.build();
            return window;
        });
    }

    /** Runs the code on the event thread and gives its result. */
    public static <T> T onEdt(Callable<T> code) {
        FutureTask<T> task = new FutureTask<>(code);
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
        } else {
            SwingUtilities.invokeLater(task);
        }
        try {
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void close() {
        onEdt(() -> {
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                window.dispose();
            }
            return null;
        });
    }

    // What tests and the host read and set

    /** PolyScope's startup safety confirmation, the multi-pane message dialog. */
    public void showStartupSafetyConfirmation() {
        onEdt(() -> dialog(TEXT.confirmChangesToTheSettingsTitle(), URDialogType.MULTI_PANE_MESSAGE, CONFIRM, null));
    }

    /** Shows a dialog with that title, kind and buttons, each closing it. */
    public void showDialog(String title, URDialogType type, String... buttons) {
        onEdt(() -> {
            Object[] buttonsAndActions = new Object[buttons.length * 2];
            for (int i = 0; i < buttons.length; i++) {
                buttonsAndActions[2 * i] = buttons[i];
            }
            return dialog(title, type, buttonsAndActions);
        });
    }

    /** The button last pushed in the dialog with that title. */
    public String pushedInDialog(String title) {
        return onEdt(() -> pushedInDialog.get(title));
    }

    /** The next push on the named button does nothing, as when PolyScope misses a push. */
    public void ignoreNextPush(String name) {
        onEdt(() -> ignoredOnce.add(name));
    }

    public void setInstallationChanged(boolean changed) {
        onEdt(() -> installationChanged = changed);
    }

    public void setProgramChanged(boolean changed) {
        onEdt(() -> programChanged = changed);
    }

    public Path getFolder() {
        return folder;
    }

    public <T> T read(Callable<T> state) {
        return onEdt(state);
    }

    public String getSafetyPassword() {
        return read(() -> safetyPassword);
    }

    public String getModePassword() {
        return read(() -> modePassword);
    }

    public String getLoadedInstallation() {
        return read(installationLabel::getText);
    }

    public String getLoadedProgram() {
        return read(programLabel::getText);
    }

    public boolean isManualMode() {
        return read(() -> operationalMode.getIcon() == manualIcon);
    }

    public boolean isRemoteControl() {
        return read(() -> remoteControl);
    }

    public boolean isTestingOutput() {
        return read(() -> testingOutput);
    }

    public String getExpertUser() {
        return read(() -> expertUser);
    }

    public double getJoint(JointType joint) {
        return read(() -> joints[joint.ordinal()]);
    }

    public double[] getPose() {
        return read(pose::clone);
    }

    public List<String> getProgramNodes() {
        return read(() -> java.util.Collections.list(programTree.elements()));
    }

    public String getSafetySafeHome() {
        return read(() -> safetySafeHome);
    }

    public int getPlaneFeatures() {
        return read(() -> planeFeatures);
    }

    public Icon getManualIcon() {
        return manualIcon;
    }

    /** The component with that name, for a test to look at. */
    public <T extends Component> T component(String name, Class<T> type) {
        return read(() -> type.cast(find(frame, name)));
    }

    /** Hidden components too, which Jemmy's searches pass over. */
    private static Component find(Container container, String name) {
        for (Component child : container.getComponents()) {
            if (name.equals(child.getName())) {
                return child;
            }
            if (child instanceof Container) {
                Component found = find((Container) child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The window

    private void build() {
        frame.setName("urgui.URGUI");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setLayout(new BorderLayout());
        frame.add(header(), BorderLayout.NORTH);
        frame.add(screenPanel, BorderLayout.CENTER);
        JPanel footer = new JPanel();
        footer.add(named(new JSlider(0, 100, 100), "speedSlider.SpeedPanel"));
        footer.add(help);
        help.setVisible(false);
        HelpLoader.setOnReset(() -> SwingUtilities.invokeLater(() -> help.setVisible(false)));
        frame.add(footer, BorderLayout.SOUTH);
        screenPanel.add(runScreen(), "runScreen");
        screenPanel.add(panel(new FlowLayout(), button("onButton.InitializeScreen", null)), "initRobotScreen");
        screenPanel.add(programScreen(), "programScreen");
        screenPanel.add(installationScreen(), "installationScreen");
        screenPanel.add(moveScreen(), "moveScreen");
        screenPanel.add(named(new JPanel(), "ioPanel.IOScreen"), "ioScreen");
        screenPanel.add(named(new JList<>(new String[] {"PolyScope started"}), "logTable.LogTab"), "logScreen");
        screenPanel.add(settingsScreen(), "settingsScreen");
        screenPanel.add(expertScreen(), "expertScreen");
        screenPanel.add(enterPasswordPanel(), "enterPassword");
        frame.setSize(1280, 800);
        frame.setVisible(true);
        show("runScreen");
    }

    private void show(String screen) {
        screens.show(screenPanel, screen);
        JToggleButton headerButton = headerButtons.get(screen);
        if (headerButton != null) {
            headerButton.setSelected(true);
        }
    }

    private JPanel header() {
        JPanel header = named(new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2)), HeaderMenu.HEADER_MENU);
        ButtonGroup group = new ButtonGroup();
        for (String screen : new String[] {"runScreen", "initRobotScreen", "programScreen", "installationScreen",
                "moveScreen", "ioScreen", "logScreen", "settingsScreen"}) {
            JToggleButton button = named(new JToggleButton(screen.replace("Screen", "")), screen + ".HeaderMenu");
            button.addActionListener(e -> act(button.getName(), () -> show(screen)));
            group.add(button);
            headerButtons.put(screen, button);
            header.add(button);
        }
        header.add(menuButton("fileManager.createNew.FileManagerButtonFactory", "New",
                "newProgram.ProgramFilePersistence", (Runnable) this::newProgram,
                InstallationFilePersistence.NEW_INSTALLATION, (Runnable) this::newInstallation));
        header.add(menuButton("fileManager.open.FileManagerButtonFactory", "Open",
                "loadProgram.ProgramFilePersistence", (Runnable) this::loadProgram,
                InstallationFilePersistence.LOAD_INSTALLATION, (Runnable) this::loadInstallation));
        header.add(menuButton("fileManager.save.FileManagerButtonFactory", "Save",
                "saveProgramAs.ProgramFilePersistence", (Runnable) () -> save(PROGRAM_EXTENSION, programLabel),
                InstallationFilePersistence.SAVE_INSTALLATION, (Runnable) () -> save(INSTALLATION_EXTENSION, installationLabel)));
        header.add(programLabel);
        header.add(installationLabel);
        JButton checksum = named(new JButton(checksumIcon()), "activeSafetyLimits.SafetyActionFactory");
        header.add(checksum);
        operationalMode.setName("operationalMode.HeaderMenu");
        popupOn(operationalMode,
                "setUserOperator.HeaderMenu.OperationalMode", (Runnable) () -> operationalMode.setIcon(automaticIcon),
                "setUserProgrammer.HeaderMenu.OperationalMode", (Runnable) () -> askPassword(modePassword,
                        () -> operationalMode.setIcon(manualIcon)),
                "setRemoteControl.HeaderMenu.SystemProfile", (Runnable) () -> remoteControl = true,
                "setLocalControl.HeaderMenu.SystemProfile", (Runnable) () -> remoteControl = false);
        header.add(operationalMode);
        header.add(menuButton("HamburgerMenuButton.HeaderMenu", "\u2261",
                "helpMenuButton.HeaderMenu", (Runnable) () -> help.setVisible(true),
                "expertMode.HeaderMenu", (Runnable) () -> show("expertScreen")));
        return header;
    }

    /** The safety checksum icon: a green frame on black. */
    private static Icon checksumIcon() {
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 4; x++) {
            image.setRGB(x, 0, Color.GREEN.getRGB());
            image.setRGB(x, 2, Color.GREEN.getRGB());
        }
        return new ImageIcon(image);
    }

    private static Icon square(Color color) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, 16, 16);
        return new ImageIcon(image);
    }

    private JButton menuButton(String name, String text, Object... itemsAndActions) {
        return popupOn(named(new JButton(text), name), itemsAndActions);
    }

    private JButton popupOn(JButton button, Object... itemsAndActions) {
        JPopupMenu popup = named(new JPopupMenu(), button.getName() + ".popup");
        for (int i = 0; i < itemsAndActions.length; i += 2) {
            JMenuItem item = named(new JMenuItem((String) itemsAndActions[i]), (String) itemsAndActions[i]);
            Runnable action = (Runnable) itemsAndActions[i + 1];
            item.addActionListener(e -> action.run());
            popup.add(item);
        }
        button.addActionListener(e -> act(button.getName(), () -> popup.show(button, 0, button.getHeight())));
        return button;
    }

    /** Runs the action of a push, unless that push is to be missed. */
    private void act(String name, Runnable action) {
        if (!ignoredOnce.remove(name)) {
            action.run();
        }
    }

    private JButton button(String name, Runnable action) {
        JButton button = named(new JButton(name.substring(0, name.indexOf('.'))), name);
        if (action != null) {
            button.addActionListener(e -> act(button.getName(), action));
        }
        return button;
    }

    /** A text field typed on the keyboard (or keypad) that a click on it opens. */
    private JTextField keyboardField(String name, String text) {
        JTextField field = named(new JTextField(text, 8), name);
        field.setEditable(false);
        field.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                if (field.isEnabled()) {
                    textPicker(field);
                }
            }
        });
        return field;
    }

    private void textPicker(JTextField target) {
        JDialog picker = named(new JDialog(frame, "Keyboard"), TextPickerOperator.DIALOG);
        JTextField text = named(new JTextField(target.getText(), 20), TextPickerOperator.TEXT_FIELD);
        picker.setLayout(new FlowLayout());
        picker.add(text);
        picker.add(button(TextPickerOperator.OK, () -> {
            picker.dispose();
            target.setText(text.getText());
            target.postActionEvent();
        }));
        picker.pack();
        picker.setLocationRelativeTo(frame);
        picker.setVisible(true);
    }

    /** A dialog named by its kind, with buttons that close it and then run their actions (name, action, ...). */
    private JDialog dialog(String title, URDialogType type, Object... buttonsAndActions) {
        JDialog dialog = named(new JDialog(frame, title), type.getDialogName());
        dialog.setLayout(new FlowLayout());
        dialog.add(new JLabel(title));
        for (int i = 0; i < buttonsAndActions.length; i += 2) {
            String name = (String) buttonsAndActions[i];
            Runnable action = (Runnable) buttonsAndActions[i + 1];
            dialog.add(button(name, () -> {
                pushedInDialog.put(title, name);
                dialog.dispose();
                if (action != null) {
                    action.run();
                }
            }));
        }
        dialog.pack();
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
        return dialog;
    }

    /** Shows the password panel; the right password runs the action. */
    private void askPassword(String password, Runnable action) {
        pendingPassword = password;
        afterPassword = action;
        show("enterPassword");
    }

    private JPanel enterPasswordPanel() {
        JTextField field = keyboardField("passwordField.EnterPasswordPanel", "");
        return panel(new FlowLayout(), new JLabel("Password"), field, button("ok.EnterPasswordPanel", () -> {
            if (pendingPassword == null || pendingPassword.equals(field.getText())) {
                field.setText("");
                show("runScreen");
                afterPassword.run();
            }
        }));
    }

    // Programs and installations

    private void newProgram() {
        Runnable create = () -> {
            programLabel.setText("<unnamed>");
            programTree.clear();
            programChanged = false;
        };
        if (programChanged) {
            dialog(TEXT.saveProgramQuestion(), URDialogType.CONFIRM, DISCARD, create, CANCEL, null);
        } else {
            create.run();
        }
    }

    private void loadProgram() {
        // The chosen file is never read: only its name becomes the program label and the program
        // tree is kept, unlike PolyScope, which loads the program's nodes from the file.
        fileDialog(PROGRAM_EXTENSION, file -> programLabel.setText(baseName(file, PROGRAM_EXTENSION)), false);
        if (programChanged) {
            dialog(TEXT.saveProgramQuestion(), URDialogType.CONFIRM, DISCARD, (Runnable) () -> programChanged = false,
                    CANCEL, null);
        }
    }

    private void newInstallation() {
        Runnable keepSafety = () -> dialog(TEXT.ChecksumChangedForInstallationTitle(), URDialogType.MESSAGE,
                RIGHT_ARROW, (Runnable) () -> installationLoaded("default"));
        Runnable resetSafety = () -> askPassword(safetyPassword, () -> installationLoaded("default"));
        Runnable create = () -> dialog(TEXT.newInstallationDialogTitle(), URDialogType.CONFIRM,
                CONFIRM, keepSafety, CANCEL, resetSafety);
        askToDiscardInstallationChanges(create);
    }

    private void loadInstallation() {
        askToDiscardInstallationChanges(() -> fileDialog(INSTALLATION_EXTENSION, file -> dialog(
                TEXT.confirmApplySafetySettingsOrCancelTitle(), URDialogType.CONFIRM,
                CONFIRM, (Runnable) () -> dialog(TEXT.ChecksumChangedForInstallationTitle(), URDialogType.MESSAGE,
                        RIGHT_ARROW, (Runnable) () -> installationLoaded(baseName(file, INSTALLATION_EXTENSION))),
                CANCEL, null), false));
    }

    private void askToDiscardInstallationChanges(Runnable then) {
        if (installationChanged) {
            dialog(TEXT.confirmUnsavedInstallationChangesTitle(), URDialogType.CONFIRM, CONFIRM, then, CANCEL, null);
        } else {
            then.run();
        }
    }

    /** The installation is the active one; a loaded program is asked to use it. */
    private void installationLoaded(String name) {
        // Nothing is read from the chosen file, only its name is shown, unlike PolyScope, which
        // loads the installation's settings from it.
        installationLabel.setText(name);
        installationChanged = false;
        if (!programLabel.getText().equals("<unnamed>")) {
            dialog(TEXT.confirmSetDefaultInstallationForProgramTitle(), URDialogType.CONFIRM, CONFIRM, null, CANCEL, null);
        }
    }

    private void save(String extension, JLabel label) {
        fileDialog(extension, file -> {
            try {
                // Writes only the name shown in the header as the file's whole content, unlike
                // PolyScope, whose program and installation files hold the program or installation
                // itself.
                Files.writeString(file, label.getText());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            label.setText(baseName(file, extension));
        }, true);
    }

    private static String baseName(Path file, String extension) {
        return file.getFileName().toString().replace(extension, "");
    }

    /** The file dialog: a list of the folder's directories and files; in save mode a name picker too. */
    private void fileDialog(String extension, Consumer<Path> chosen, boolean save) {
        JDialog dialog = named(new JDialog(frame, save ? "Save" : "Open"), OpenFileDialogDriver.DIALOG);
        DefaultListModel<String> names = new DefaultListModel<>();
        JList<String> files = named(new JList<>(names), OpenFileDialogDriver.FILES);
        Path[] directory = {folder};
        Runnable list = () -> {
            names.clear();
            try (Stream<Path> entries = Files.list(directory[0])) {
                entries.filter(path -> Files.isDirectory(path) || path.toString().endsWith(extension))
                        .map(path -> path.getFileName().toString()).sorted().forEach(names::addElement);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
        list.run();
        dialog.setLayout(new FlowLayout());
        dialog.add(files);
        dialog.add(button(OpenFileDialogDriver.OPEN, () -> {
            Path selected = directory[0].resolve(files.getSelectedValue());
            if (Files.isDirectory(selected)) {
                directory[0] = selected;
                list.run();
            } else if (!save) {
                dialog.dispose();
                chosen.accept(selected);
            }
        }));
        if (save) {
            JTextField name = named(new JTextField(12), TextPickerOperator.TEXT_FIELD);
            dialog.add(name);
            dialog.add(button(TextPickerOperator.OK, () -> {
                Path file = directory[0].resolve(name.getText().endsWith(extension) ? name.getText() : name.getText() + extension);
                Runnable write = () -> {
                    dialog.dispose();
                    chosen.accept(file);
                };
                if (Files.exists(file)) {
                    dialog(TEXT.confirmOverwriteFileTitle(), URDialogType.CONFIRM, CONFIRM, write, CANCEL, null);
                } else {
                    write.run();
                }
            }));
        }
        dialog.setSize(500, 300);
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }

    // Screens

    private JPanel runScreen() {
        return panel(new FlowLayout(), button(G5RunPanel.LOAD_PROGRAM, this::loadProgram));
    }

    private JPanel expertScreen() {
        JTextField user = keyboardField("userField.ExpertScreen", "");
        return named(panel(new FlowLayout(), user, button("logIn.ExpertScreen", () -> expertUser = user.getText())),
                "expertPanel.ExpertScreen");
    }

    private JPanel programScreen() {
        JPanel nodes = panel(new BorderLayout());
        nodes.add(new LineNumberComponent(), BorderLayout.WEST);
        nodes.add(named(new JList<>(programTree), "programTree.ProgramPanel"), BorderLayout.CENTER);
        JPanel top = panel(new FlowLayout(), button(UndoProgramAction.UNDO_PROGRAM_ACTION, null),
                button(AddSafeHomeNodeAction.ADD_SAFE_HOME_NODE, () -> {
                    programTree.addElement("SafeHome");
                    programChanged = true;
                }));
        JLabel section = named(new JLabel(), "section.ProgramTab");
        for (String name : new String[] {ProgramTab.BASIC_NODES_SECTION, ProgramTab.ADVANCED_NODES_SECTION,
                ProgramTab.WIZARD_NODES_SECTION, ProgramTab.URCAPS_NODES_SECTION}) {
            top.add(button(name, () -> section.setText(name)));
        }
        top.add(section);
        JTabbedPane tabs = named(new JTabbedPane(), ProgramPanel.PROGRAM_PANEL_TABS);
        tabs.addTab("Graphics", new JPanel());
        tabs.insertTab("Command", null, commandTab(), null, 0);
        tabs.setSelectedIndex(1);
        JPanel screen = panel(new BorderLayout());
        screen.add(top, BorderLayout.NORTH);
        screen.add(nodes, BorderLayout.WEST);
        screen.add(tabs, BorderLayout.CENTER);
        return screen;
    }

    /** The command cards of the selected node, all on one tab. */
    private JPanel commandTab() {
        JTextField expression = named(new JTextField(20), "expressionField.ExpressionEditor");
        expression.setVisible(false);
        JComboBox<Object> digitalOutputs = named(new JComboBox<>(new Object[] {"<no output>",
                new Pin("digital_out[0]"), new Pin("digital_out[1]")}), "ActionCard.digitalOutputSelection");
        JButton test = named(new JButton("Test"), "ActionCard.testNode");
        test.getModel().addChangeListener(e -> testingOutput = test.getModel().isPressed());
        return panel(new GridLayout(0, 1),
                panel(new FlowLayout(), named(new JCheckBox("Set initial variables"), ProgramCard.INITIAL_VARS_CHECKBOX)),
                panel(new FlowLayout(), button(ScriptCard.EXPRESSION_EDITOR, () -> expression.setVisible(true)), expression),
                panel(new FlowLayout(), named(new JToggleButton("Destack"), "seek_destack.NewSeekCard")),
                panel(new FlowLayout(), grouped(named(new JRadioButton("Analog"), "ActionCard.analogOutput"),
                                named(new JRadioButton("Digital"), "ActionCard.digitalOutput")),
                        named(new JComboBox<>(new String[] {"<no output>", "analog_out[0]", "analog_out[1]"}),
                                "ActionCard.analogOutputSelection"),
                        named(new JTextField("0.0", 6), "ActionCard.analogValue"), digitalOutputs,
                        named(new JCheckBox("Set payload"), "ActionCard.setPayloadCheckboxId"), test),
                panel(new FlowLayout(), grouped(named(new JRadioButton("Start"), TimerCard.START_TIMER),
                                named(new JRadioButton("Stop"), TimerCard.STOP_TIMER),
                                named(new JRadioButton("Reset"), TimerCard.RESET_TIMER)),
                        named(new JComboBox<>(new String[] {"timer_1", "timer_2"}), TimerCard.VARIABLE_SELECTOR)));
    }

    private JPanel installationScreen() {
        CardLayout sections = new CardLayout();
        JPanel sectionPanel = new JPanel(sections);
        JPanel buttons = panel(new GridLayout(0, 1));
        String[] names = {G5InstallationTab.GENERAL_TAB, G5InstallationTab.SAFETY_TAB, G5InstallationTab.FEATURES_TAB,
                G5InstallationTab.FIELDBUS_TAB, "URCaps"};
        JPanel[] contents = {generalSection(), safetySection(), featuresSection(), new JPanel(), new JPanel()};
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            sectionPanel.add(contents[i], name);
            JButton button = named(new JButton(name), name);
            button.addActionListener(e -> act(button.getName(), () -> sections.show(sectionPanel, name)));
            buttons.add(button);
        }
        headerButtons.get("installationScreen").addActionListener(e -> sections.show(sectionPanel, names[0]));
        JPanel screen = panel(new BorderLayout());
        screen.add(buttons, BorderLayout.WEST);
        screen.add(sectionPanel, BorderLayout.CENTER);
        return screen;
    }

    private JPanel generalSection() {
        CardLayout items = new CardLayout();
        JPanel itemPanel = new JPanel(items);
        itemPanel.add(new JPanel(), "none");
        SafeHomeSettings safeHome = LookupServiceFacade.robotInstallationLookupService().getInstallation()
                .getComponent(SafeHomeSettings.class);
        itemPanel.add(panel(new FlowLayout(), button(SafeHomeInstallationCardPanel.SET_POSITION, () -> {
            safeHome.setPosition(new JointPositionVector(joints));
            safeHome.setEnabled(true);
        }), button(SafeHomeInstallationCardPanel.ZERO_POSITION, () -> {
            safeHome.setPosition(new JointPositionVector(new double[joints.length]));
            safeHome.setEnabled(true);
        })), "safeHome");
        itemPanel.add(panel(new FlowLayout(), named(new JLabel("Base angle"), RobotMountingTab.BASE_ANGLE_LABEL_NAME)), "mounting");
        itemPanel.add(panel(new FlowLayout(), grouped(named(new JRadioButton("Hard"), G5SmoothTransitionPanel.HARD_TRANSITION_RADIO_BUTTON),
                new JRadioButton("Smooth"))), "smoothTransition");
        Runnable showTcp = () -> items.show(itemPanel, "tcp");
        itemPanel.add(panel(new FlowLayout(), button("ADD_TCP.TCPConfigurationTab", null),
                button("TEACH_ORIENTATION.TCPConfigurationTab", () -> items.show(itemPanel, "teachOrientation")),
                button("TEACH_POSITION.TCPConfigurationTab", () -> items.show(itemPanel, "teachPosition")),
                button("PAYLOAD_ESTIMATION.G5TCPConfigurationTab", () -> items.show(itemPanel, "payloadEstimation"))), "tcp");
        itemPanel.add(panel(new FlowLayout(), button("CancelButton.TCPTeachOrientationPanel", showTcp)), "teachOrientation");
        itemPanel.add(panel(new FlowLayout(), button("CancelButton.TCPTeachPositionPanel", showTcp)), "teachPosition");
        itemPanel.add(panel(new FlowLayout(), button(AbstractWizardPage.BUTTON_CANCEL, showTcp)), "payloadEstimation");
        JPanel buttons = panel(new GridLayout(0, 1),
                button(SafeHomeInstallationCardPanel.SHOW_SAFE_HOME_ACTION, () -> items.show(itemPanel, "safeHome")),
                button(RobotMountingTab.SHOW_MOUNTING_ACTION, () -> items.show(itemPanel, "mounting")),
                button(G5SmoothTransitionPanel.SHOW_SMOOTH_TRANSITION_ACTION, () -> items.show(itemPanel, "smoothTransition")),
                button("showTCPConfigurationAction.TCPConfigurationTab", showTcp));
        JPanel section = panel(new BorderLayout());
        section.add(buttons, BorderLayout.WEST);
        section.add(itemPanel, BorderLayout.CENTER);
        return section;
    }

    private JPanel safetySection() {
        JTextField password = keyboardField(SafetyPasswordPanel.PASSWORD_FIELD, "");
        JButton lock = button(SafetyPasswordPanel.LOCK, null);
        lock.setEnabled(false);
        lock.addActionListener(e -> lock.setEnabled(false));
        JButton unlock = button(SafetyPasswordPanel.UNLOCK, () -> {
            lock.setEnabled(safetyPassword != null && safetyPassword.equals(password.getText()));
            password.setText("");
        });
        JPanel limits = panel(new GridLayout(0, 4));
        limits.add(named(new JSlider(0, 3, 1), GeneralLimitsPanel.LIMITS_MODE_SELECTOR));
        limits.add(grouped(named(new JRadioButton("Factory presets", true), G5RobotLimitsPanel.FACTORY_PRESET_RADIO_BUTTON),
                named(new JRadioButton("Custom"), G5RobotLimitsPanel.CUSTOM_SETTINGS_RADIO_BUTTON)));
        for (String name : new String[] {GeneralLimitsPanel.POWER_NORMAL_MODE, GeneralLimitsPanel.MOMENTUM_NORMAL_MODE,
                GeneralLimitsPanel.STOPPING_TIME_NORMAL_MODE, GeneralLimitsPanel.STOPPING_DISTANCE_NORMAL_MODE,
                GeneralLimitsPanel.SPEED_NORMAL_MODE, GeneralLimitsPanel.FORCE_NORMAL_MODE,
                GeneralLimitsPanel.ELBOW_SPEED_NORMAL_MODE, GeneralLimitsPanel.ELBOW_FORCE_NORMAL_MODE,
                GeneralLimitsPanel.POWER_REDUCED_MODE, GeneralLimitsPanel.MOMENTUM_REDUCED_MODE,
                GeneralLimitsPanel.STOPPING_TIME_REDUCED_MODE, GeneralLimitsPanel.STOPPING_DISTANCE_REDUCED_MODE,
                GeneralLimitsPanel.SPEED_REDUCED_MODE, GeneralLimitsPanel.FORCE_REDUCED_MODE,
                GeneralLimitsPanel.ELBOW_SPEED_REDUCED_MODE, GeneralLimitsPanel.ELBOW_FORCE_REDUCE_MODE}) {
            // Every limit field starts at the same fixed value and nothing here reads or checks
            // it, unlike PolyScope, where each limit has its own default and range.
            limits.add(keyboardField(name, "300"));
        }
        SafeHomeSettings safeHome = LookupServiceFacade.robotInstallationLookupService().getInstallation()
                .getComponent(SafeHomeSettings.class);
        return panel(new GridLayout(0, 1), panel(new FlowLayout(), password, unlock, lock), limits,
                panel(new FlowLayout(), button(SafeHomePanel.SYNC_SAFE_HOME, () -> safetySafeHome = String.valueOf(safeHome.getPosition())),
                        button(SafeHomePanel.DELETE_SAFE_HOME, () -> safetySafeHome = null)),
                panel(new FlowLayout(), named(new JComboBox<>(new String[] {"Unassigned", "Emergency Stop", "Reduced Mode",
                                "Safeguard Reset", "3-Position Switch", "Operational Mode"}), SafetyIOPanel.INPUT_0_AND_1),
                        named(new JComboBox<>(new String[] {"Unassigned", "System Emergency Stopped", "Robot Moving",
                                "Robot Not Stopping", "Reduced Mode", "Not Reduced Mode", "Safe Home"}), SafetyIOPanel.OUTPUT_0_AND_1)));
    }

    /** The Features section with the plane wizard: a point set on the Move tab for each of its three steps. */
    private JPanel featuresSection() {
        CardLayout cards = new CardLayout();
        JPanel section = new JPanel(cards);
        JButton prev = button(AbstractWizardPage.BUTTON_PREV, null);
        JButton next = button(AbstractWizardPage.BUTTON_NEXT, null);
        JButton finish = button(AbstractWizardPage.BUTTON_FINISH, null);
        JLabel step = new JLabel("1");
        boolean[] pointSet = {false};
        Runnable update = () -> {
            int at = Integer.parseInt(step.getText());
            prev.setEnabled(at > 1);
            next.setEnabled(pointSet[0] && at < 3);
            finish.setEnabled(pointSet[0] && at == 3);
        };
        Consumer<Integer> goTo = at -> {
            step.setText(String.valueOf(at));
            update.run();
        };
        prev.addActionListener(e -> {
            pointSet[0] = true;
            goTo.accept(Integer.parseInt(step.getText()) - 1);
        });
        next.addActionListener(e -> {
            pointSet[0] = false;
            goTo.accept(Integer.parseInt(step.getText()) + 1);
        });
        finish.addActionListener(e -> {
            planeFeatures++;
            cards.show(section, "features");
        });
        section.add(panel(new FlowLayout(), button(G5FeaturesTab.ADD_PLANE_FEATURE, () -> cards.show(section, "plane"))), "features");
        section.add(panel(new FlowLayout(), button(EditGeomFeatureCardPanel.SET_THIS_POINT, () -> {
            pointSet[0] = false;
            goTo.accept(1);
            cards.show(section, "wizard");
        })), "plane");
        section.add(panel(new FlowLayout(), step, button(SelectPoseWizardPage.BUTTON_SET_POSITION, () -> {
            afterMove = () -> {
                pointSet[0] = true;
                update.run();
                show("installationScreen");
            };
            show("moveScreen");
        }), prev, next, finish, button(AbstractWizardPage.BUTTON_CANCEL, () -> cards.show(section, "features"))), "wizard");
        return section;
    }

    /** The Move tab: the 3D canvas with its OK and Cancel, the joints, the auto move screen and the pose editor. */
    private JPanel moveScreen() {
        CardLayout cards = new CardLayout();
        JPanel side = new JPanel(cards);
        JPanel jointPanel = panel(new GridLayout(0, 3));
        for (JointType joint : JointType.values()) {
            JLabel value = new JLabel("0.0");
            JLabel left = named(new JLabel("<"), JointPositionVectorPanel.ClickEditPose.LEFT.componentNameFor(joint));
            JLabel right = named(new JLabel(">"), JointPositionVectorPanel.ClickEditPose.RIGHT.componentNameFor(joint));
            left.addMouseListener(jointStep(joint, -1, value));
            right.addMouseListener(jointStep(joint, 1, value));
            jointPanel.add(left);
            jointPanel.add(value);
            jointPanel.add(right);
        }
        JTextField showEditPose = named(new JTextField("Tool position", 10), ToolPositionPanel.SHOW_EDIT_POSE_ACTION);
        showEditPose.setEditable(false);
        showEditPose.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                cards.show(side, "poseEditor");
            }
        });
        side.add(panel(new GridLayout(0, 1), button("MoveTab.alignButton", () -> cards.show(side, "autoMove")),
                showEditPose, jointPanel), "joints");
        // One push sets every joint to zero at once, unlike PolyScope's Auto Move, which acts only
        // while its button is held down.
        side.add(panel(new FlowLayout(), button("autoMove.AutoMoveTab", () -> java.util.Arrays.fill(joints, 0))), "autoMove");
        JPanel poseEditor = panel(new GridLayout(0, 1), named(new JComboBox<>(new String[] {"Base", "Tool"}),
                "featuresComboBox.PoseEditorPanel"));
        JLabel unreachable = named(new JLabel(" "), "UnreachableInfoLabel.FeaturePoseEditorPanel");
        List<JTextField> poseFields = new ArrayList<>();
        Runnable checkReach = () -> {
            double x = Double.parseDouble(poseFields.get(0).getText());
            double y = Double.parseDouble(poseFields.get(1).getText());
            double z = Double.parseDouble(poseFields.get(2).getText());
            // Reach is judged only by the distance of X, Y and Z from the origin against a fixed
            // bound, with the rotations ignored, unlike PolyScope, which checks the pose against
            // the robot's kinematics.
            unreachable.setText(Math.sqrt(x * x + y * y + z * z) > 1300 ? "Position unreachable" : " ");
        };
        for (String axis : new String[] {"X", "Y", "Z", "RX", "RY", "RZ"}) {
            JTextField field = keyboardField(axis + "InputField.FeaturePoseEditorPanel", "0.0");
            field.addActionListener(e -> checkReach.run());
            poseFields.add(field);
            poseEditor.add(field);
        }
        poseEditor.add(unreachable);
        side.add(poseEditor, "poseEditor");
        Consumer<Boolean> close = ok -> {
            if (poseEditor.isShowing()) {
                for (int i = 0; i < pose.length; i++) {
                    pose[i] = ok ? Double.parseDouble(poseFields.get(i).getText()) : pose[i];
                    poseFields.get(i).setText(String.valueOf(pose[i]));
                }
                checkReach.run();
                cards.show(side, "joints");
                return;
            }
            cards.show(side, "joints");
            Runnable then = ok && afterMove != null ? afterMove : () -> show("runScreen");
            afterMove = null;
            then.run();
        };
        List<J3DComponent> buttons = List.of(
                new J3DButton("ok.MoveTab", new Rectangle(10, 10, 80, 30),
                        () -> onEdt(Executors.callable(() -> act("ok.MoveTab", () -> close.accept(true))))),
                new J3DButton("cancel.MoveTab", new Rectangle(100, 10, 80, 30),
                        () -> onEdt(Executors.callable(() -> act("cancel.MoveTab", () -> close.accept(false))))));
        JPanel screen = panel(new BorderLayout());
        headerButtons.get("moveScreen").addActionListener(e -> cards.show(side, "joints"));
        screen.add(new RobotCanvas3D("robotCanvas.MoveTab", List.of(new J3DPanel("buttons.MoveTab", new Rectangle(0, 0, 200, 50), buttons))),
                BorderLayout.CENTER);
        screen.add(side, BorderLayout.EAST);
        return screen;
    }

    private MouseAdapter jointStep(JointType joint, int degrees, JLabel value) {
        return new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                joints[joint.ordinal()] += degrees;
                value.setText(String.valueOf(joints[joint.ordinal()]));
            }
        };
    }

    private JPanel settingsScreen() {
        CardLayout sections = new CardLayout();
        JPanel sectionPanel = new JPanel(sections);
        CardLayout kinds = new CardLayout();
        JPanel passwords = new JPanel(kinds);
        passwords.add(passwordSettings("Safety"), "safety");
        passwords.add(passwordSettings("Mode"), "mode");
        JCheckBox enableRemoteControl = named(new JCheckBox("Enable remote control"), "enableRemoteControl.SystemSettings");
        enableRemoteControl.setVisible(false);
        String[] names = {"general", "password", "system", "security"};
        JPanel[] contents = {new JPanel(), panel(new BorderLayout()), panel(new FlowLayout(),
                button("remoteControl.SystemSettings", () -> enableRemoteControl.setVisible(true)), enableRemoteControl), new JPanel()};
        contents[1].add(panel(new FlowLayout(), button("safety.PasswordSettings", () -> kinds.show(passwords, "safety")),
                button("mode.PasswordSettings", () -> kinds.show(passwords, "mode"))), BorderLayout.NORTH);
        contents[1].add(passwords, BorderLayout.CENTER);
        JPanel buttons = panel(new GridLayout(0, 1));
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            sectionPanel.add(contents[i], name);
            buttons.add(button(name + ".SettingsScreen", () -> sections.show(sectionPanel, name)));
        }
        buttons.add(button("exit.SettingsScreen", () -> show("runScreen")));
        JPanel screen = panel(new BorderLayout());
        screen.add(buttons, BorderLayout.WEST);
        screen.add(sectionPanel, BorderLayout.CENTER);
        return screen;
    }

    /** A password tab: the current password (enabled while one is set), the new one twice, apply and clear. */
    private JPanel passwordSettings(String kind) {
        JTextField current = keyboardField("current" + kind + "Password.PasswordSettings", "");
        JTextField newPassword = keyboardField("new" + kind + "Password.PasswordSettings", "");
        JTextField confirm = keyboardField("confirm" + kind + "Password.PasswordSettings", "");
        current.setEnabled(false);
        Consumer<String> store = password -> {
            if (kind.equals("Safety")) {
                safetyPassword = password;
            } else {
                modePassword = password;
            }
            current.setEnabled(password != null);
            Stream.of(current, newPassword, confirm).forEach(field -> field.setText(""));
        };
        JPanel panel = panel(new FlowLayout(), current, newPassword, confirm, button("apply" + kind + "Password.PasswordSettings", () -> {
            if (!newPassword.getText().isEmpty() && newPassword.getText().equals(confirm.getText())) {
                store.accept(newPassword.getText());
            }
        }));
        panel.add(button("clear" + kind + "Password.PasswordSettings", () -> {
            if (current.getText().equals(kind.equals("Safety") ? safetyPassword : modePassword)) {
                store.accept(null);
            }
        }));
        return panel;
    }

    // Small helpers

    private static <T extends Component> T named(T component, String name) {
        component.setName(name);
        return component;
    }

    private static JPanel panel(java.awt.LayoutManager layout, JComponent... children) {
        JPanel panel = new JPanel(layout);
        for (JComponent child : children) {
            panel.add(child);
        }
        return panel;
    }

    /** The buttons in one group, in a panel. */
    private static JPanel grouped(AbstractButton... buttons) {
        ButtonGroup group = new ButtonGroup();
        JPanel panel = new JPanel(new FlowLayout());
        for (AbstractButton button : buttons) {
            group.add(button);
            panel.add(button);
        }
        return panel;
    }
}
