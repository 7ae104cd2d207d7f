/*
 * Growable array of constraint widgets. The widgets array holds the entries, and size counts the
 * used slots from index 0.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.Arrays;

public class WidgetList extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];

    public int size = 0;

    public WidgetList() {
    }

    public void addWidget(ConstraintWidget widget) {
        // The array doubles when it is full, so adding a fifth widget grows 4 slots to 8.
        if (size + 1 > widgets.length) {
            widgets = Arrays.copyOf(widgets, widgets.length * 2);
        }
        widgets[size] = widget;
        size = size + 1;
    }

    public void clear() {
        // Only the count is reset. Old references stay in the array until later adds overwrite
        // them.
        size = 0;
    }


}
