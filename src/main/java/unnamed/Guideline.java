/*
 * Places a single guide line inside a parent ConstraintWidget, either at a fixed offset from the
 * parent's start, at a fixed offset from its end, or at a fraction of its size. Only one of
 * beginPosition, endPosition and percent is meant to be active, and each setter resets the other
 * two to -1. The orientation decides which inherited anchor is the line's only anchor; that anchor
 * is the sole entry in E and fills every slot of D. One case turns the active mode into
 * LinearSystem relations, another copies the solved value back into the widget, and another binds
 * this widget's anchor nodes straight to the parent's nodes. Every method forwards a call code to
 * one switch, where the code is taken modulo a divisor derived from Entropy.lazyHash().
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

import app.integrity.Entropy;
import androidx.constraintlayout.solver.LinearSystem;

public class Guideline extends ConstraintWidget {
    public ConstraintAnchor anchor;
    public int visibilityState;
    public int orientation;
    /**
     * -1 means unset. Any value above -1.0f selects fractional placement.
     */
    public float percent;
    /**
     * -1 means unset; 0 or more is an offset from the parent's start side.
     */
    public int beginPosition;
    /**
     * -1 means unset; 0 or more is an offset from the parent's end side. Where it is used, the
     * offset is negated.
     */
    public int endPosition;
    public GuidelineHelper helper;
    public boolean rtlPercent;
    public int mode;

    public Guideline() {
        int i = 0;
        this.percent = -1.0f;
        this.beginPosition = -1;
        this.endPosition = -1;
        // w matches the starting orientation of 0. The orientation case likewise picks w for every
        // value other than 1.
        this.anchor = this.w;
        this.orientation = 0;
        this.rtlPercent = false;
        this.mode = 0;
        this.helper = new GuidelineHelper();
        this.visibilityState = 8;
        // E is reduced to the one active anchor, and the loop points every element of D at it. Any
        // index into D therefore returns the same anchor.
        this.E.clear();
        this.E.add(this.anchor);
        int length = this.D.length;
        while (i < length) {
            this.D[i] = this.anchor;
            i++;
        }
    }

    @Override
    public void G0(LinearSystem linearSystem) {
        this.dispatchGuideline(87006, linearSystem);
    }

    public int getOrientation() {
        return (int) this.dispatchGuideline(178677);
    }

    public void setGuideBegin(int n) {
        this.dispatchGuideline(141062, n);
    }

    public void setGuideEnd(int n) {
        this.dispatchGuideline(126957, n);
    }

    public void setGuidePercent(float f) {
        this.dispatchGuideline(28216, Float.valueOf(f));
    }

    public void setOrientation(int n) {
        this.dispatchGuideline(77588, n);
    }

    @Override
    public void b(LinearSystem linearSystem) {
        this.dispatchGuideline(91731, linearSystem);
    }

    @Override
    public boolean c() {
        return (boolean) this.dispatchGuideline(110541);
    }

    @Override
    public void d(int visibility) {
        this.dispatchGuideline(23556, visibility);
    }

    @Override
    public ConstraintAnchor h(ConstraintAnchor.Type type) {
        return (ConstraintAnchor) this.dispatchGuideline(176379, type);
    }

    @Override
    public ArrayList<ConstraintAnchor> i() {
        return (ArrayList<ConstraintAnchor>) this.dispatchGuideline(202242);
    }

    // Routes each call code to the member it stands for.
    private Object dispatchGuideline(int i, Object... objArr) {
        // Codes that reach a setter case break out and return null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return this.orientation;
            case 2:
                int intValue = ((Integer) objArr[0]);
                // Values of -1 or below are ignored and keep the current mode. For example, -5
                // changes nothing, while 0 selects a begin offset of 0 and clears percent and
                // endPosition.
                if (intValue > -1) {
                    this.percent = -1.0f;
                    this.beginPosition = intValue;
                    this.endPosition = -1;
                    break;
                }
                break;
            case 3:
                int intValue2 = ((Integer) objArr[0]);
                if (intValue2 > -1) {
                    this.percent = -1.0f;
                    this.beginPosition = -1;
                    this.endPosition = intValue2;
                    break;
                }
                break;
            case 4:
                float floatValue = ((Float) objArr[0]);
                // There is no upper bound. For example, 0.5f stores half and clears both offsets,
                // and -1.0f itself is ignored.
                if (floatValue > -1.0f) {
                    this.percent = floatValue;
                    this.beginPosition = -1;
                    this.endPosition = -1;
                    break;
                }
                break;
            case 5:
                int intValue3 = ((Integer) objArr[0]);
                // Nothing changes when the value is unchanged. Otherwise E and D are rebuilt
                // around the newly chosen anchor, so all three stay in step. Any value other than
                // 1 picks w, but the value is stored as given.
                if (this.orientation != intValue3) {
                    this.orientation = intValue3;
                    this.E.clear();
                    if (this.orientation == 1) {
                        this.anchor = this.v;
                    } else {
                        this.anchor = this.w;
                    }
                    this.E.add(this.anchor);
                    int length = this.D.length;
                    for (int intValue4 = 0; intValue4 < length; intValue4++) {
                        this.D[intValue4] = this.anchor;
                    }
                    break;
                }
                break;
            case 19:
                LinearSystem linearSystem = (LinearSystem) objArr[0];
                // This runs only when a parent exists. The solved value of anchor goes to C0 when
                // the orientation is 1 and to D0 otherwise, with the other zeroed. The span is
                // copied from the parent's r() or D() respectively.
                if (this.u() != null) {
                    int y = linearSystem.y(this.anchor);
                    if (this.orientation == 1) {
                        this.C0(y);
                        this.D0(0);
                        this.b0(this.u().r());
                        this.y0(0);
                    } else {
                        this.C0(0);
                        this.D0(y);
                        this.y0(this.u().D());
                        this.b0(0);
                    }
                    break;
                }
                break;
            case 42:
                LinearSystem linearSystem2 = (LinearSystem) objArr[0];
                // A parent that is not a ContainerWidget makes this cast throw ClassCastException.
                ConstraintWidget parent = (ContainerWidget) this.u();
                if (parent != null) {
                    ConstraintAnchor startAnchor = parent.h(ConstraintAnchor.Type.LEFT);
                    ConstraintAnchor endAnchor = parent.h(ConstraintAnchor.Type.RIGHT);
                    // n becomes 1 when G is non-null and G.F at index 0 is WRAP_CONTENT. For
                    // orientation 0, index 1 is checked instead, together with the TOP/BOTTOM
                    // anchors. When n is set, extra i() relations are added after the main e()
                    // relation.
                    int n = (this.G != null && this.G.F[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) ? 1 : 0;
                    if (this.orientation == 0) {
                        startAnchor = parent.h(ConstraintAnchor.Type.TOP);
                        endAnchor = parent.h(ConstraintAnchor.Type.BOTTOM);
                        n = ((this.G == null || this.G.F[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) ? 0 : 1);
                    }
                    // The order begin, then end, then percent decides the mode if more than one
                    // field was set directly, since the fields are public. With none set, no
                    // relation is added.
                    if (this.beginPosition != -1) {
                        final SolverVariable position = linearSystem2.r(this.anchor);
                        linearSystem2.e(position, linearSystem2.r(startAnchor), this.beginPosition, 6);
                        if (n != 0) {
                            linearSystem2.i(linearSystem2.r(endAnchor), position, 0, 5);
                            break;
                        }
                        break;
                    } else if (this.endPosition != -1) {
                        final SolverVariable variable = linearSystem2.r(this.anchor);
                        final SolverVariable endVariable = linearSystem2.r(endAnchor);
                        // The end offset is negated against the end anchor's variable. For
                        // example, endPosition 20 passes -20.
                        linearSystem2.e(variable, endVariable, -this.endPosition, 6);
                        if (n != 0) {
                            linearSystem2.i(variable, linearSystem2.r(startAnchor), 0, 5);
                            linearSystem2.i(endVariable, variable, 0, 5);
                            break;
                        }
                        break;
                    } else if (this.percent != -1.0f) {
                        // A single row built by LinearSystem.t from the anchor, both parent
                        // anchors, percent and rtlPercent carries the fractional position.
                        linearSystem2.d(LinearSystem.t(linearSystem2, linearSystem2.r(this.anchor), linearSystem2.r(startAnchor), linearSystem2.r(endAnchor), this.percent, this.rtlPercent));
                        break;
                    }
                    break;
                }
                break;
            case 44:
                return true;
            case 46:
                int intValue5 = ((Integer) objArr[0]);
                ConstraintWidget parentWidget = this.u();
                if (parentWidget == null) {
                    break;
                }
                if (this.getOrientation() == 1) {
                    this.w.f().h(1, parentWidget.w.f(), 0);
                    this.y.f().h(1, parentWidget.w.f(), 0);
                    if (this.beginPosition != -1) {
                        this.v.f().h(1, parentWidget.v.f(), this.beginPosition);
                        this.x.f().h(1, parentWidget.v.f(), this.beginPosition);
                        break;
                    } else if (this.endPosition != -1) {
                        this.v.f().h(1, parentWidget.x.f(), -this.endPosition);
                        this.x.f().h(1, parentWidget.x.f(), -this.endPosition);
                        break;
                    } else if (this.percent != -1.0f && parentWidget.s() == DimensionBehaviour.FIXED) {
                        final int horizontalOffset = (int) (parentWidget.H * this.percent);
                        this.v.f().h(1, parentWidget.v.f(), horizontalOffset);
                        this.x.f().h(1, parentWidget.v.f(), horizontalOffset);
                        break;
                    } else {
                        break;
                    }
                } else {
                    this.v.f().h(1, parentWidget.v.f(), 0);
                    this.x.f().h(1, parentWidget.v.f(), 0);
                    if (this.beginPosition != -1) {
                        this.w.f().h(1, parentWidget.w.f(), this.beginPosition);
                        this.y.f().h(1, parentWidget.w.f(), this.beginPosition);
                        break;
                    } else if (this.endPosition != -1) {
                        this.w.f().h(1, parentWidget.y.f(), -this.endPosition);
                        this.y.f().h(1, parentWidget.y.f(), -this.endPosition);
                        break;
                    } else if (this.percent != -1.0f && parentWidget.B() == DimensionBehaviour.FIXED) {
                        final int verticalOffset = (int) (parentWidget.I * this.percent);
                        this.w.f().h(1, parentWidget.w.f(), verticalOffset);
                        this.y.f().h(1, parentWidget.w.f(), verticalOffset);
                        break;
                    } else {
                        break;
                    }
                }
            case 54:
                final ConstraintAnchor.Type type = (ConstraintAnchor.Type) objArr[0];
                // Only the side types matching the orientation return the anchor. Mismatched sides
                // throw AssertionError naming the type; for example, LEFT with orientation 0
                // throws. Center and baseline types return null.
                switch (type) {
                    case LEFT:
                    case RIGHT:
                        if (this.orientation == 1) {
                            return this.anchor;
                        }
                        throw new AssertionError(type.name());
                    case TOP:
                    case BOTTOM:
                        if (this.orientation == 0) {
                            return this.anchor;
                        }
                        throw new AssertionError(type.name());
                    case NONE:
                    case CENTER:
                    case CENTER_X:
                    case CENTER_Y:
                    case BASELINE:
                        return null;
                    default:
                        throw new AssertionError(type.name());
                }
            case 56:
                // Returns the live list itself, so callers that change it also change E.
                return this.E;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return this.dispatchGuideline(i, objArr);
    }
}
