/* Stand-in replacement for UR's OpenFileDialogDriver: drives PolyScope's file dialog, its file list and its name picker. */
package com.ur.polyscope.filemanager.swing.driver;

import com.ur.swing.ComponentDriver;
import com.ur.swing.text.driver.TextPickerOperator;

import javax.inject.Inject;

import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JListOperator;

public class OpenFileDialogDriver {
    public static final String DIALOG = "fileDialog.OpenFileDialog";
    public static final String FILES = "files.OpenFileDialog";
    public static final String OPEN = "open.OpenFileDialog";

    private final JDialogOperator dialog;

    @Inject
    public OpenFileDialogDriver() {
        dialog = new JDialogOperator(ComponentDriver.aComponent(DIALOG, ComponentDriver.showing()));
    }

    /** Selects the file or directory with that name in the list. */
    public void selectFile(String name) {
        JListOperator files = new JListOperator(dialog, ComponentDriver.withName(FILES));
        int index = files.findItemIndex(name, true, true);
        if (index < 0) {
            throw new IllegalArgumentException("No file " + name + " in the file dialog");
        }
        files.selectItem(index);
    }

    /** Opens the selected file, or enters the selected directory. */
    public void openFile() {
        new JButtonOperator(dialog, ComponentDriver.withName(OPEN)).push();
    }

    public TextPickerOperator textPicker() {
        return new TextPickerOperator(dialog);
    }
}
