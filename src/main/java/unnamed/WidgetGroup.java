/*
 * A ConstraintWidget that keeps an ordered list of child widgets and passes some work on to them.
 * Adding a child appends it, hands it to the group returned by its H() if there is one, and then
 * calls x0 with this group; removing a child calls x0 with null. b0 runs on the group and then on
 * every child with the same VariablePool, and Z clears the list before the superclass Z runs. Only
 * the child-list code returns a non-null result.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import app.loader.FastRandomSource;

import java.util.ArrayList;

public class WidgetGroup extends ConstraintWidget {

    public ArrayList<ConstraintWidget> children = new ArrayList<ConstraintWidget>();

    private Object handle(int code, Object... args) {
        ArrayList<ConstraintWidget> result = null;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 87: {
                result = children;
                break;
            }
            case 88: {
                if (children == null) {
                    // A null list is skipped, and children that are not WidgetGroup instances get
                    // no call.
                    break;
                }
                final int count = children.size();
                for (int i = 0; i < count; ++i) {
                    final ConstraintWidget widget = children.get(i);
                    if (widget instanceof WidgetGroup) {
                        ((WidgetGroup)widget).dispatch(2642);
                    }
                }

                break;
            }
            case 89: {
                final ConstraintWidget widget2 = (ConstraintWidget)args[0];
                // The widget leaves the list before x0 is called with null. If the widget was not
                // in the list, the list stays unchanged but x0 is still called.
                children.remove(widget2);
                widget2.x0(null);
                break;

            }

            case 39: {
                VariablePool pool = (VariablePool) args[0];
                // The group's own b0 runs before any child's, all with the same pool.
                super.b0(pool);
                int childCount = children.size();
                for (int j = 0; j < childCount; ++j) {
                    final ConstraintWidget child = children.get(j);
                    child.b0(pool);
                }
                break;
            }
            case 37: {
                children.clear();
                super.Z();
                break;
            }
            case 90: {
                // Clears the children without running the superclass Z, unlike the case above.
                children.clear();

                break;
            }
            case 91: {
                ConstraintWidget widget3 = (ConstraintWidget) args[0];
                children.add(widget3);
                // A non-null H() result must be a WidgetGroup, or the cast throws
                // ClassCastException. That call comes before x0 is given this group.
                if (widget3.H() != null) {
                    ((WidgetGroup)widget3.H()).dispatch(171207, widget3);
                }
                widget3.x0(this);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return (ArrayList<ConstraintWidget>) handle(43505);
    }

    @Override
    public void Z() {
        handle(201803);
    }

    @Override
    public void b0(VariablePool x) {
        handle(214575, x);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
