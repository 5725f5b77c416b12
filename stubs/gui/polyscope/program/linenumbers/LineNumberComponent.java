/* Stand-in for PolyScope, the host program: the line numbers beside the program tree; a click on one selects that line. */
package gui.polyscope.program.linenumbers;

import javax.swing.JComponent;

public class LineNumberComponent extends JComponent {
    public static final String COMPONENT_NAME = "lineNumbers.LineNumberComponent";

    private volatile int selectedLine = -1;

    public LineNumberComponent() {
        setName(COMPONENT_NAME);
    }

    public void clickOnLineNumber(int lineNumber) {
        selectedLine = lineNumber;
    }

    public int getSelectedLine() {
        return selectedLine;
    }
}
