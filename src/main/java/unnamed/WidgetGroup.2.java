/*
 * Constraint widget that keeps its own growable array of child widgets with a separate count,
 * filled by an add operation, emptied by removeAllWidgets and rebuilt by copy. Copy first lets the
 * superclass copy its state, then resets the count and re-adds each of the source's children
 * looked up through the map, so the copy refers to the mapped widgets rather than the source's
 * own.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import app.loader.FastRandomSource;

import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends ConstraintWidget implements WidgetHelper
{
    /**
     * Starts with room for 4; only the first childCount slots are live.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    // Operations are selected by a code reduced modulo a key derived at runtime.
    private Object dispatchInternal (int code, Object... args)
    {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
        {
            case 57:
            {
                ConstraintWidget source = (ConstraintWidget) args[0];
                HashMap map = (HashMap) args[1];
                super.copy(source, map);
                WidgetGroup group = (WidgetGroup) source;
                int index = 0;
                // The count is reset before re-adding, so the copy does not keep this group's
                // earlier children, though old slots are only overwritten, not cleared.
                childCount = 0;
                int count = group.childCount;
                for (; index < count; index++)
                {
                    dispatch(227725, (ConstraintWidget) map.get(group.children[index]));
                }
                break;
            }
            case 419:
            {
                ConstraintWidget widget = (ConstraintWidget) args[0];
                // Null and the group itself are skipped, so a group never lists itself as a child.
                if (widget != this && widget != null)
                {
                    int newCount = childCount + 1;
                    ConstraintWidget[] widgets = children;
                    // Capacity doubles when full: with 4 children, adding a fifth copies them into
                    // an array of 8.
                    if (newCount > widgets.length)
                    {
                        children = Arrays.copyOf(widgets, widgets.length * 2);
                    }
                    ConstraintWidget[] current = children;
                    int count = childCount;
                    current[count] = widget;
                    childCount = count + 1;
                }
                break;
            }
            case 665:
            {
                WidgetRoot root = (WidgetRoot) args[0];
                break;
            }
            case 716:
                // Both the count and the slots are cleared, dropping references to old children
                // while the array keeps its current length.
                childCount = 0;
                Arrays.fill(children, null);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void removeAllWidgets ()
    {
        dispatchInternal(92660);
    }

    @Override
    public void copy (ConstraintWidget source, HashMap<ConstraintWidget, ConstraintWidget> map)
    {
        dispatchInternal(247795, source, map);
    }

    @Override
    public Object dispatch (int code, Object... args)
    {
        return dispatchInternal(code, args);
    }
}
