/*
 * Groups constraint widgets and places those that can be positioned directly from their anchors.
 * Every public method sends a fixed selector code to dispatch, where the remainder against a
 * run-time key picks one case. Resolution first collects every widget reachable through anchors
 * from each widget whose j0 flag is clear into resolvedWidgets, and puts the remaining widgets
 * into unresolvedWidgets. The solve step then walks unresolvedWidgets, so it does nothing until
 * collection has filled that list. Orientation 0 selects the horizontal list and set, and 1
 * selects the vertical ones.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import integrity.DispatchKey;

public class ConstraintWidgetGroup {
    public int id;
    public int groupIndex;
    public boolean authoritative;
    /**
     * One slot per orientation index, 0 and 1, with both starting at -1.
     */
    public final int[] orientations;
    public List<ConstraintWidget> horizontalWidgets;
    public List<ConstraintWidget> verticalWidgets;
    public HashSet<ConstraintWidget> horizontalSet;
    public HashSet<ConstraintWidget> verticalSet;
    public List<ConstraintWidget> resolvedWidgets;
    public List<ConstraintWidget> unresolvedWidgets;
    /**
     * Holds the caller's list itself, so later changes to it are seen by the collection step.
     */
    public List<ConstraintWidget> widgets;

    public ConstraintWidgetGroup(List<ConstraintWidget> list) {
        this.id = -1;
        this.groupIndex = -1;
        this.authoritative = false;
        this.orientations = new int[]{-1, -1};
        this.horizontalSet = new HashSet<>();
        this.verticalSet = new HashSet<>();
        this.resolvedWidgets = new ArrayList<>();
        this.unresolvedWidgets = new ArrayList<>();
        this.horizontalWidgets = new ArrayList<>();
        this.verticalWidgets = new ArrayList<>();
        this.widgets = list;
    }

    // Routes each call to its body by selector code.
    @SuppressWarnings("unchecked")
    private Object dispatch(int i, Object... objArr) {
        Object result = null;
        // Only the remainder of the selector code matters; any remainder without a case returns
        // null.
        switch (i % (0x5eca1f1a ^ DispatchKey.value())) {
            case 1:
                {
                    ConstraintWidget widget = (ConstraintWidget) objArr[0];
                    int orientation = (Integer) objArr[1];
                    // Orientation 0 adds to the horizontal set and 1 to the vertical set; any
                    // other value is ignored, and adding the same widget twice has no effect.
                    if (orientation == 0) {
                        horizontalSet.add(widget);
                        break;
                    }
                    if (orientation == 1) {
                        verticalSet.add(widget);
                    }
                    break;
                }
            case 2:
                {
                    int orientation = (Integer) objArr[0];
                    // Any orientation other than 0 or 1 yields null, and callers receive that
                    // null.
                    result = orientation == 0 ? horizontalWidgets : orientation == 1 ? verticalWidgets : null;
                    break;
                }
            case 3:
                {
                    int orientation = (Integer) objArr[0];
                    result = orientation == 0 ? horizontalSet : orientation == 1 ? verticalSet : null;
                    break;
                }
            case 4:
                {
                    // The result is cached: once resolvedWidgets holds any widget, later calls
                    // return it without recomputing, even if widgets has changed since.
                    if (!resolvedWidgets.isEmpty()) {
                        result = resolvedWidgets;
                        break;
                    }
                    int size = widgets.size();
                    for (int index = 0; index < size; index++) {
                        ConstraintWidget widget = widgets.get(index);
                        // Widgets with j0 set are not used as starting points, but they can still
                        // be collected when another widget reaches them.
                        if (!widget.j0) {
                            collectDependents((ArrayList<ConstraintWidget>) resolvedWidgets, widget);
                        }
                    }
                    // unresolvedWidgets becomes widgets minus every collected widget; removeAll
                    // drops all copies of a collected entry.
                    unresolvedWidgets.clear();
                    unresolvedWidgets.addAll(widgets);
                    unresolvedWidgets.removeAll(resolvedWidgets);
                    result = resolvedWidgets;
                    break;
                }
            case 5:
                {
                    ArrayList<ConstraintWidget> list = (ArrayList<ConstraintWidget>) objArr[0];
                    ConstraintWidget widget = (ConstraintWidget) objArr[1];
                    // l0 marks a widget as already collected, which stops the recursion on anchor
                    // cycles and keeps duplicates out of the list.
                    if (widget.l0) {
                        break;
                    }
                    list.add(widget);
                    widget.l0 = true;
                    // When L() is true the widget is still added, but its children and anchor
                    // targets are not followed.
                    if (widget.L()) {
                        break;
                    }
                    if (widget instanceof WidgetList) {
                        WidgetList widgetList = (WidgetList) widget;
                        int count = widgetList.size;
                        // Only the first size entries of the WidgetList array are walked.
                        for (int index = 0; index < count; index++) {
                            collectDependents(list, widgetList.widgets[index]);
                        }
                    }
                    int length = widget.D.length;
                    for (int index = 0; index < length; index++) {
                        ConstraintAnchor target = widget.D[index].d;
                        if (target != null) {
                            ConstraintWidget targetWidget = target.b;
                            // Anchor targets equal to the widget's u() are not followed.
                            if (targetWidget != widget.u()) {
                                collectDependents(list, targetWidget);
                            }
                        }
                    }
                    break;
                }
            case 6:
                {
                    ConstraintWidget widget = (ConstraintWidget) objArr[0];
                    // Only widgets with j0 set and L() false are placed, and k0 marks a widget
                    // once it has been placed.
                    if (widget.j0 && !widget.L()) {
                        ConstraintAnchor horizontalTarget = widget.x.d;
                        // The x anchor is tried first, with v as the fallback; which one is used
                        // decides whether the offset below is subtracted from or added to start.
                        boolean fromRight = horizontalTarget != null;
                        if (!fromRight) {
                            horizontalTarget = widget.v.d;
                        }
                        int start = 0;
                        if (horizontalTarget != null) {
                            ConstraintWidget targetWidget = horizontalTarget.b;
                            // An unplaced target is solved first, recursively, so its L and M
                            // values are current before they are read.
                            if (!targetWidget.k0) {
                                solveWidget(targetWidget);
                            }
                            // A RIGHT target starts at the owner's L plus its D(), a LEFT target
                            // at its L, and any other type leaves start at 0.
                            if (horizontalTarget.c == ConstraintAnchor.Type.RIGHT) {
                                ConstraintWidget anchorOwner = horizontalTarget.b;
                                start = anchorOwner.L + anchorOwner.D();
                            } else if (horizontalTarget.c == ConstraintAnchor.Type.LEFT) {
                                start = horizontalTarget.b.L;
                            }
                        }
                        // Example: with start 100, x.d() 8 and D() 40, position is 92 and f0 gets
                        // (52, 92); via v with v.d() 8, position is 148 and f0 gets (108, 148).
                        int position = fromRight ? start - widget.x.d() : start + (widget.v.d() + widget.D());
                        widget.f0(position - widget.D(), position);
                        ConstraintAnchor baselineTarget = widget.z.d;
                        // A baseline target alone sets the vertical placement, at the owner's M
                        // plus its V minus the widget's V, and the y and w anchors are then
                        // skipped.
                        if (baselineTarget != null) {
                            ConstraintWidget targetWidget = baselineTarget.b;
                            if (!targetWidget.k0) {
                                solveWidget(targetWidget);
                            }
                            ConstraintWidget anchorOwner = baselineTarget.b;
                            int top = anchorOwner.M + anchorOwner.V - widget.V;
                            widget.t0(top, widget.I + top);
                            widget.k0 = true;
                            break;
                        }
                        ConstraintAnchor verticalTarget = widget.y.d;
                        boolean fromBottom = verticalTarget != null;
                        if (!fromBottom) {
                            verticalTarget = widget.w.d;
                        }
                        if (verticalTarget != null) {
                            ConstraintWidget targetWidget = verticalTarget.b;
                            if (!targetWidget.k0) {
                                solveWidget(targetWidget);
                            }
                            if (verticalTarget.c == ConstraintAnchor.Type.BOTTOM) {
                                ConstraintWidget anchorOwner = verticalTarget.b;
                                position = anchorOwner.M + anchorOwner.r();
                            } else if (verticalTarget.c == ConstraintAnchor.Type.TOP) {
                                position = verticalTarget.b.M;
                            }
                        }
                        // Mirrors the horizontal rule: the y offset is subtracted from position,
                        // while the fallback via w adds w.d() and the widget's r().
                        int verticalPosition = fromBottom ? position - widget.y.d() : position + (widget.w.d() + widget.r());
                        widget.t0(verticalPosition - widget.r(), verticalPosition);
                        widget.k0 = true;
                    }
                    break;
                }
            case 7:
                {
                    int size = unresolvedWidgets.size();
                    // Widgets are placed in list order; a widget already placed as another's
                    // target is placed again by the same rule.
                    for (int index = 0; index < size; index++) {
                        solveWidget(unresolvedWidgets.get(index));
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public ConstraintWidgetGroup(List<ConstraintWidget> list, boolean z) {
        this.id = -1;
        this.groupIndex = -1;
        this.authoritative = false;
        this.orientations = new int[]{-1, -1};
        this.horizontalSet = new HashSet<>();
        this.verticalSet = new HashSet<>();
        this.resolvedWidgets = new ArrayList<>();
        this.unresolvedWidgets = new ArrayList<>();
        this.horizontalWidgets = new ArrayList<>();
        this.verticalWidgets = new ArrayList<>();
        this.widgets = list;
        // Same setup as the other constructor, except that authoritative is taken from z.
        this.authoritative = z;
    }

    public void addWidgetToGroup(ConstraintWidget constraintWidget, int i) {
        dispatch(110498, constraintWidget, i);
    }

    @SuppressWarnings("unchecked")
    public List<ConstraintWidget> getWidgets(int i) {
        return (List<ConstraintWidget>) dispatch(115201, i);
    }

    @SuppressWarnings("unchecked")
    public Set<ConstraintWidget> getWidgetSet(int i) {
        return (Set<ConstraintWidget>) dispatch(14109, i);
    }

    @SuppressWarnings("unchecked")
    public List<ConstraintWidget> getResolvedWidgets() {
        return (List<ConstraintWidget>) dispatch(89342);
    }

    public final void collectDependents(ArrayList<ConstraintWidget> arrayList, ConstraintWidget constraintWidget) {
        dispatch(136363, arrayList, constraintWidget);
    }

    public final void solveWidget(ConstraintWidget constraintWidget) {
        dispatch(202192, constraintWidget);
    }

    public void resolve() {
        dispatch(136365);
    }

    /**
     * Callers choose the selector code directly, and the arguments must match the casts in the
     * chosen case or a ClassCastException results.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
