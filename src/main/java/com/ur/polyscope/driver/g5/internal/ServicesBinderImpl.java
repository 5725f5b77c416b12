/*
 * Maps PolyScope g5 driver interfaces to their implementations and adds contributions to extension
 * points, all through the Binder handed to bind. Activator registers one instance of this class as
 * an OSGi ServicesBinder service, which is how these bindings reach the injection framework. Each
 * bindClass call names a single implementation for an interface, while each bindToExtensionPoint
 * call adds one more entry, so a point such as ScreenComponentDriver or HeaderMenuButtonDriver
 * collects several. Dialogs and sections are added by looping over their values, so their members
 * are not listed here. load is left empty.
 */
package com.ur.polyscope.driver.g5.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.MainScreenInitialization;
import com.ur.polyscope.driver.api.ScreenComponentDriver;
import com.ur.polyscope.driver.api.dialog.Dialog;
import com.ur.polyscope.driver.api.header.CreateInstallationDriver;
import com.ur.polyscope.driver.api.header.CreateProgramDriver;
import com.ur.polyscope.driver.api.header.HeaderMenuButtonDriver;
import com.ur.polyscope.driver.api.header.LoadInstallationDriver;
import com.ur.polyscope.driver.api.header.LoadProgramDriver;
import com.ur.polyscope.driver.api.init.InitializeScreenDriver;
import com.ur.polyscope.driver.api.installation.InstallationItemDriver;
import com.ur.polyscope.driver.api.installation.InstallationScreenDriver;
import com.ur.polyscope.driver.api.installation.InstallationSection;
import com.ur.polyscope.driver.api.move.AutoMoveScreenDriver;
import com.ur.polyscope.driver.api.program.ProgramItemDriver;
import com.ur.polyscope.driver.api.program.ProgramScreenDriver;
import com.ur.polyscope.driver.api.program.ProgramSection;
import com.ur.polyscope.driver.api.settings.SettingsItemDriver;
import com.ur.polyscope.driver.api.settings.SettingsScreenDriver;
import com.ur.polyscope.driver.api.settings.SettingsSection;
import com.ur.polyscope.driver.g5.driver.AutoMoveScreenDriverImpl;
import com.ur.polyscope.driver.g5.driver.DialogWithTitle;
import com.ur.polyscope.driver.g5.driver.InitializeScreenDriverImpl;
import com.ur.polyscope.driver.g5.driver.MainScreenInitializationImpl;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.polyscope.driver.g5.driver.header.CreateInstallationDriverImpl;
import com.ur.polyscope.driver.g5.driver.header.CreateProgramDriverImpl;
import com.ur.polyscope.driver.g5.driver.header.LoadInstallationDriverImpl;
import com.ur.polyscope.driver.g5.driver.header.LoadProgramDriverImpl;
import com.ur.polyscope.driver.g5.driver.header.SaveInstallationAsDriver;
import com.ur.polyscope.driver.g5.driver.header.SaveProgramAsDriver;
import com.ur.polyscope.driver.g5.driver.installation.InstallationScreenDriverImpl;
import com.ur.polyscope.driver.g5.driver.installation.InstallationSectionImpl;
import com.ur.polyscope.driver.g5.driver.installation.general.SafeHomeInstallationDriver;
import com.ur.polyscope.driver.g5.driver.programnode.ProgramScreenDriverImpl;
import com.ur.polyscope.driver.g5.driver.programnode.ProgramSectionImpl;
import com.ur.polyscope.driver.g5.driver.programnode.SafeHomeNodeDriver;
import com.ur.polyscope.driver.g5.driver.settings.EnableRemoteControlDriver;
import com.ur.polyscope.driver.g5.driver.settings.SetOperationalModePasswordDriver;
import com.ur.polyscope.driver.g5.driver.settings.SetSafetyPasswordDriver;
import com.ur.polyscope.driver.g5.driver.settings.SettingsScreenDriverImpl;
import com.ur.polyscope.driver.g5.driver.settings.SettingsSectionImpl;
import com.ur.polyscope.logging.swing.driver.LogTabDriver;

/**
 * All work happens in bind; a new driver needs a line there to be found through the binder.
 */
public class ServicesBinderImpl implements ServicesBinder {

  @Override
  public void bind(Binder binder) {
    // The main screen is served by PolyScopeDriver, so asking for MainScreen yields that class.
    binder.bindClass(MainScreen.class, PolyScopeDriver.class);
    binder.bindClass(SettingsScreenDriver.class, SettingsScreenDriverImpl.class);
    binder.bindClass(InstallationScreenDriver.class, InstallationScreenDriverImpl.class);
    binder.bindClass(InitializeScreenDriver.class, InitializeScreenDriverImpl.class);
    binder.bindClass(ProgramScreenDriver.class, ProgramScreenDriverImpl.class);
    binder.bindClass(CreateProgramDriver.class, CreateProgramDriverImpl.class);
    binder.bindClass(LoadInstallationDriver.class, LoadInstallationDriverImpl.class);
    binder.bindClass(CreateInstallationDriver.class, CreateInstallationDriverImpl.class);
    binder.bindClass(LoadProgramDriver.class, LoadProgramDriverImpl.class);
    // Safe-home drivers are the only installation and program item contributions made here.
    binder.bindToExtensionPoint(InstallationItemDriver.class, SafeHomeInstallationDriver.class);
    binder.bindToExtensionPoint(ProgramItemDriver.class, SafeHomeNodeDriver.class);

    // This screen component is given as the implementation class, while three lines below give
    // interface types whose implementations are bound by bindClass earlier in this method.
    binder.bindToExtensionPoint(ScreenComponentDriver.class, SettingsScreenDriverImpl.class);
    // LogTabDriver comes from the logging swing package, so screen components here are not limited
    // to g5 classes.
    binder.bindToExtensionPoint(ScreenComponentDriver.class, LogTabDriver.class);
    binder.bindToExtensionPoint(ScreenComponentDriver.class, InstallationScreenDriver.class);
    binder.bindToExtensionPoint(ScreenComponentDriver.class, InitializeScreenDriver.class);
    binder.bindToExtensionPoint(ScreenComponentDriver.class, ProgramScreenDriver.class);

    // Every value returned by values() is added, so a new dialog constant is contributed without
    // editing this method.
    for (DialogWithTitle dialog : DialogWithTitle.values())
      binder.bindToExtensionPoint(Dialog.class, dialog);

    // Settings, installation and program sections follow the same pattern: one contribution per
    // value of each type.
    for (SettingsSectionImpl settingsSection : SettingsSectionImpl.values())
      binder.bindToExtensionPoint(SettingsSection.class, settingsSection);

    for (InstallationSectionImpl installationSection : InstallationSectionImpl.values())
      binder.bindToExtensionPoint(InstallationSection.class, installationSection);

    for (ProgramSectionImpl programSection : ProgramSectionImpl.values())
      binder.bindToExtensionPoint(ProgramSection.class, programSection);

    // The settings items are the operational-mode password, the safety password and remote
    // control.
    binder.bindToExtensionPoint(SettingsItemDriver.class, SetOperationalModePasswordDriver.class);
    binder.bindToExtensionPoint(SettingsItemDriver.class, SetSafetyPasswordDriver.class);
    binder.bindToExtensionPoint(SettingsItemDriver.class, EnableRemoteControlDriver.class);
    // Six header menu buttons are contributed. Four are the same classes bound by bindClass above,
    // while the two save-as drivers appear only here.
    binder.bindToExtensionPoint(HeaderMenuButtonDriver.class, CreateInstallationDriverImpl.class);
    binder.bindToExtensionPoint(HeaderMenuButtonDriver.class, LoadInstallationDriverImpl.class);
    binder.bindToExtensionPoint(HeaderMenuButtonDriver.class, SaveInstallationAsDriver.class);
    binder.bindToExtensionPoint(HeaderMenuButtonDriver.class, SaveProgramAsDriver.class);
    binder.bindToExtensionPoint(HeaderMenuButtonDriver.class, LoadProgramDriverImpl.class);
    binder.bindToExtensionPoint(HeaderMenuButtonDriver.class, CreateProgramDriverImpl.class);
    // This binding and the auto-move one are plain class bindings with no extension point entry.
    binder.bindClass(MainScreenInitialization.class, MainScreenInitializationImpl.class);
    binder.bindClass(AutoMoveScreenDriver.class,AutoMoveScreenDriverImpl.class);
  }

  /**
   * Nothing is built here; the binder work in bind is the whole contribution of this class.
   */
  @Override
  public void load(Builder builder) {}
}
