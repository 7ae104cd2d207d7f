/*
 * Constraint-solver widget with a single anchor whose position comes from one of three modes: an
 * offset from the parent's start (guideBegin), an offset from its end (guideEnd), or a fraction
 * (guidePercent). Each overridden widget method forwards to the private handle switch with a fixed
 * op code, and dispatch exposes that switch so its setters and getters can be reached. Orientation
 * decides whether the anchor is E or F, and changing it rebuilds N and M so that every slot refers
 * to that one anchor. One case reads the parent's start and end anchors and passes equations to
 * the LayoutState dispatcher.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import app.loader.FastRandomSource;

import java.util.HashMap;
import androidx.constraintlayout.solver.widgets.WidgetContainer;

/*
This class represents a guideline
 */
public class ConstraintGuide extends ConstraintWidget {

    /**
     * -1 marks each of the three position modes as unset. Each setter case resets the other two to
     * -1, so the last mode written is the active one.
     */
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    /**
     * F matches the starting orientation 0; the orientation case switches to E when orientation
     * becomes 1.
     */
    public ConstraintAnchor anchor = F;
    public int orientation;
    public int minimumPosition;

    /**
     * Makes the one anchor the only entry of N and fills every slot of M with it, so any lookup
     * through M returns the same object.
     */
    public ConstraintGuide() {
        int i = 0;
        orientation = 0;
        minimumPosition = 0;
        N.clear();
        N.add(anchor);
        final int count = M.length;
        for (; i < count; i++) {
            M[i] = anchor;
        }
    }

    @Override
    public void l(ConstraintWidget widget, HashMap<ConstraintWidget, ConstraintWidget> map) {
        handle(12827, widget, map);
    }

    @Override
    public ConstraintAnchor n(ConstraintAnchor.Type anchorType) {
        return (ConstraintAnchor) handle(86897, anchorType);
    }

    @Override
    public boolean g() {
        return (Boolean) handle(148179);
    }

    @Override
    public void K0(LayoutState optimizer) {
        handle(186464, optimizer);
    }

    @Override
    public void f(LayoutState optimizer) {
        handle(245229, optimizer);
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 22: {
                // With no parent the case returns and changes nothing. Otherwise the anchor's
                // offset, read from the optimizer, goes to G0 when orientation is 1 and to H0
                // otherwise. The parent's w() or Q() is copied into i0 or F0, and the other of the
                // pair is set to 0.
                LayoutState optimizer = (LayoutState) args[0];
                if (H() == null) {
                    return null;
                }
                int offset = (Integer) optimizer.dispatch(227332, anchor);
                if (orientation == 1) {
                    G0(offset);
                    H0(0);
                    i0(H().w());
                    F0(0);
                } else {
                    G0(0);
                    H0(offset);
                    F0(H().Q());
                    i0(0);
                }
                return null;
            }
            case 45: {
                // Orientation 0 swaps LEFT and RIGHT for the parent's TOP and BOTTOM anchors; any
                // other orientation keeps LEFT and RIGHT. parentWidth is true only when Q is
                // non-null and its P entry for that axis (index 0, or 1 for orientation 0) is
                // WRAP_CONTENT.
                LayoutState optimizer = (LayoutState) args[0];
                // The cast throws ClassCastException if H() returns a widget that is not a
                // WidgetContainer; a null parent ends the case without passing anything to the
                // optimizer.
                ConstraintWidget parent = (WidgetContainer) H();
                if (parent == null) {
                    return null;
                }
                ConstraintAnchor left = parent.n(ConstraintAnchor.Type.LEFT);
                ConstraintAnchor right = parent.n(ConstraintAnchor.Type.RIGHT);
                boolean parentWidth = Q != null && Q.P[0]
                        == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                if (orientation == 0) {
                    left = parent.n(ConstraintAnchor.Type.TOP);
                    right = parent.n(ConstraintAnchor.Type.BOTTOM);
                    parentWidth = Q != null && Q.P[1]
                            == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                }
                // Only the first mode that is set is used, checked in the order guideBegin,
                // guideEnd, guidePercent. The begin mode relates the anchor's variable to the
                // start anchor with guideBegin and the constant 8. When parentWidth is true, it
                // adds one more relation with the end anchor and the constant 5.
                if (guideBegin != -1) {
                    SolverVariable variable = (SolverVariable) optimizer.dispatch(234989, anchor);
                    SolverSystem row = (SolverSystem) optimizer.dispatch(250301, variable,
                            (SolverVariable) optimizer.dispatch(10237, left), guideBegin, 8);
                    if (parentWidth) {
                        optimizer.dispatch(227318, (SolverVariable) optimizer.dispatch(153261, right), variable, 0,
                                5);
                    }
                } else if (guideEnd != -1) {
                    SolverVariable variable = (SolverVariable) optimizer.dispatch(127721, anchor);
                    SolverVariable end = (SolverVariable) optimizer.dispatch(53655, right);
                    // guideEnd is passed negated against the end anchor's variable, so 20 becomes
                    // -20. When parentWidth holds, two further relations with the constant 5 are
                    // added, one with the start anchor and one with the end anchor.
                    SolverSystem row = (SolverSystem) optimizer.dispatch(20441, variable, end,
                            -guideEnd, 8);
                    if (parentWidth) {
                        optimizer.dispatch(160914, variable, (SolverVariable) optimizer.dispatch(194125, left), 0,
                                5);
                        optimizer.dispatch(63862, end, variable, 0, 5);
                    }
                } else if (guidePercent != -1) {
                    SolverVariable variable = (SolverVariable) optimizer.dispatch(43439, anchor);
                    SolverVariable end = (SolverVariable) optimizer.dispatch(28115, right);
                    SolverSystem row = (SolverSystem) LayoutState.dispatchStatic
                            (122623, optimizer, variable, end, guidePercent);
                    optimizer.dispatch(234976, row);
                }
                return null;
            }
            case 47: {
                return true;
            }
            case 57: {
                // Copies another guideline: the superclass state first, then the three position
                // fields, then orientation through dispatch(94, ...) rather than a plain field
                // write. The source must be a ConstraintGuide or the cast throws.
                ConstraintWidget src = (ConstraintWidget) args[0];
                HashMap map = (HashMap) args[1];
                super.l(src, map);
                ConstraintGuide srcGuide = (ConstraintGuide) src;
                guidePercent = srcGuide.guidePercent;
                guideBegin = srcGuide.guideBegin;
                guideEnd = srcGuide.guideEnd;
                dispatch(94, srcGuide.orientation);
                return null;
            }
            case 61: {
                // Returns the anchor only for the side on the guideline's own axis: LEFT or RIGHT
                // when orientation is 1, TOP or BOTTOM when it is 0. A side on the other axis
                // breaks out of the switch and reaches the AssertionError. Center, baseline and
                // NONE return null.
                ConstraintAnchor.Type type = (ConstraintAnchor.Type) args[0];
                switch (type) {
                    case LEFT:
                    case RIGHT: {
                        if (orientation == 1) {
                            return anchor;
                        }
                        break;
                    }
                    case TOP:
                    case BOTTOM: {
                        if (orientation == 0) {
                            return anchor;
                        }
                        break;
                    }
                    case CENTER:
                    case CENTER_X:
                    case CENTER_Y:
                    case BASELINE:
                    case NONE: {
                        return null;
                    }
                }
                throw new AssertionError(type.name());
            }
            case 87: {
                return orientation;
            }
            case 88: {
                return guideBegin;
            }
            case 89: {
                return guideEnd;
            }
            case 90: {
                return guidePercent;
            }
            case 91: {
                int position = (Integer) args[0];
                // A negative position is ignored; 0 or more selects the begin mode and clears the
                // percent and end modes.
                if (position > -1) {
                    guidePercent = -1;
                    guideBegin = position;
                    guideEnd = -1;
                }
                return null;
            }
            case 92: {
                int position = (Integer) args[0];
                // The same rule as the begin setter applies, but this one selects the end mode.
                if (position > -1) {
                    guidePercent = -1;
                    guideBegin = -1;
                    guideEnd = position;
                }
                return null;
            }
            case 93: {
                float percent = (Float) args[0];
                // Any value above -1, including 0.0, makes the fraction mode active; -1 or lower
                // leaves all three fields unchanged.
                if (percent > -1) {
                    guidePercent = percent;
                    guideBegin = -1;
                    guideEnd = -1;
                }
                return null;
            }
            case 94: {
                int orientation = (Integer) args[0];
                // Setting the orientation already in place does nothing, so the anchor lists are
                // rebuilt only when the orientation really changes.
                if (this.orientation == orientation) {
                    return null;
                }
                this.orientation = orientation;
                // N is emptied and refilled with only the new anchor, and every slot of M is
                // pointed at it, as in the constructor. Orientation 1 uses E; 0 or any other value
                // uses F.
                N.clear();
                if (this.orientation == 1) {
                    anchor = E;
                } else {
                    anchor = F;
                }
                N.add(anchor);
                final int count = M.length;
                for (int i = 0; i < count; i++) {
                    M[i] = anchor;
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
