package com.ur.polyscope.driver.g5.driver;

/** Opens PolyScope's expert screen from the hamburger menu, as the user logged in there when one is given. */
public class ExpertScreenDriver extends BaseDriver {

    public static final String EXPERT_MODE = "expertMode.HeaderMenu";
    public static final String EXPERT_PANEL = "expertPanel.ExpertScreen";
    public static final String USER_FIELD = "userField.ExpertScreen";
    public static final String LOG_IN = "logIn.ExpertScreen";

    public ExpertScreenDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, EXPERT_PANEL);
        // Navigation happens here, so every new instance opens the expert screen again from the
        // hamburger menu.
        pushPopupMenuItem(polyScopeUI.getHeaderMenuDriver().selectHamburgerMenu(), EXPERT_MODE);
    }

    public ExpertScreenDriver(PolyScopeDriver polyScopeUI, String user) {
        this(polyScopeUI);
        // this() runs first, so the login fields are filled only once the screen is open.
        typeAndClickOk(user, textFieldNamed(USER_FIELD));
        push(buttonNamed(LOG_IN));
    }
}
