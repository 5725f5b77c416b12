/* Stand-in replacement for UR's com.ur.swing.dialog.URDialogType: the kinds of PolyScope dialog, each named. */
package com.ur.swing.dialog;

public enum URDialogType {
    MESSAGE("message.URDialog"),
    CONFIRM("confirm.URDialog"),
    MULTI_PANE_MESSAGE("multiPaneMessage.URDialog");

    private final String dialogName;

    URDialogType(String dialogName) {
        this.dialogName = dialogName;
    }

    public String getDialogName() {
        return dialogName;
    }
}
