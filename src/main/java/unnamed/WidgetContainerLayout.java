/*
 * Holds the sizing state of a ConstraintWidget group and measures its children. Minimum, output,
 * measured and optimized sizes are plain fields that invoke cases set and read, and several
 * setters write groups of fields at once. Child measuring fills one shared Measure object and
 * hands it to a MeasureSupport measurer obtained from the parent. The measured size and baseline
 * are then copied back onto the child, so the Measure is overwritten on every call. Operation ids
 * are reduced modulo a seed-mixed constant, and remainders without a case go to WidgetGroup.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import app.loader.FastRandomSource;

public class WidgetContainerLayout extends WidgetGroup {
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public int defaultMinWidth = 0;
    public int defaultMinHeight = 0;
    public int minWidth = 0;
    public int minHeight = 0;
    public int outWidth = 0;
    public int outHeight = 0;
    /**
     * Only stored by case 99 and read by case 98; nothing else here changes it.
     */
    public boolean needsSolve = false;
    public int optimizedWidth = 0;
    public int optimizedHeight = 0;
    /**
     * Fetched from the parent on first use in case 96 and then cached.
     */
    public MeasureSupport.MeasureListener measurer;
    /**
     * One scratch Measure is reused for every child, so its results must be read before the next
     * measure call overwrites them.
     */
    public MeasureSupport.Measure measure;

    public WidgetContainerLayout() {
        this.measure = new MeasureSupport.Measure();
        this.measurer = null;
    }

    private Object invokeLayout(int id, Object... a) {
        Object result = null;
        int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 87: {
                boolean reversed = (Boolean) a[0];
                int start = this.minWidth;
                // Leaves the output sizes untouched when neither minimum is positive.
                if (start <= 0 && this.minHeight <= 0) {
                    break;
                }
                // Reversed swaps the axes, so minimums of 10 by 20 give an output of 20 by 10.
                if (reversed) {
                    this.outWidth = this.minHeight;
                    this.outHeight = start;
                    break;
                }
                this.outWidth = start;
                this.outHeight = this.minHeight;
                break;
            }
            case 88:
                // Visits only the first childCount slots and skips empty ones.
                for (int i = 0; i < this.childCount; i++) {
                    ConstraintWidget widget = this.children[i];
                    if (widget != null) {
                        widget.setInVirtualLayout(true);
                    }
                }
                break;
            case 89:
                result = this.optimizedHeight;
                break;
            case 90:
                result = this.optimizedWidth;
                break;
            case 91:
                result = this.measuredHeight;
                break;
            case 92:
                result = this.outWidth;
                break;
            case 93:
                result = this.outHeight;
                break;
            case 94:
                result = this.measuredWidth;
                break;
            case 95:
                ((Integer) a[0]).intValue();
                ((Integer) a[1]).intValue();
                ((Integer) a[2]).intValue();
                ((Integer) a[3]).intValue();
                break;
            case 96: {
                ConstraintWidget constraintWidget = (ConstraintWidget) a[0];
                ConstraintWidget.DimensionBehaviour horizontalBehavior = (ConstraintWidget.DimensionBehaviour) a[1];
                int horizontalDimension = (Integer) a[2];
                ConstraintWidget.DimensionBehaviour verticalBehavior = (ConstraintWidget.DimensionBehaviour) a[3];
                int verticalDimension = (Integer) a[4];
                // Asks the parent only while no measurer is cached, so later calls reuse the first
                // one found. With no parent, the measurer must already be set.
                while (this.measurer == null && getParent() != null) {
                    this.measurer = (MeasureSupport.MeasureListener) ((LayoutContainer) getParent()).invoke(35855);
                }
                MeasureSupport.Measure measv2 = this.measure;
                measv2.horizontalBehaviour = horizontalBehavior;
                measv2.verticalBehaviour = verticalBehavior;
                measv2.horizontalDimension = horizontalDimension;
                measv2.verticalDimension = verticalDimension;
                // The measurer writes its results into the same Measure, which is then copied onto
                // the widget, including the baseline flag.
                this.measurer.measure(constraintWidget, measv2);
                constraintWidget.setWidth(this.measure.measuredWidth);
                constraintWidget.setHeight(this.measure.measuredHeight);
                constraintWidget.setHasBaseline(this.measure.measuredHasBaseline);
                constraintWidget.setBaselineDistance(this.measure.measuredBaseline);
                break;
            }
            case 97: {
                // measures each child through the parent's measurer
                ConstraintWidget parent = this.mParent;
                MeasureSupport.MeasureListener listener;
                if (parent != null) {
                    listener = (MeasureSupport.MeasureListener) ((LayoutContainer) parent).invoke(23085);
                } else {
                    listener = null;
                }
                // Stays false when there is no parent or the parent supplies no listener, so
                // callers can tell that nothing was measured.
                boolean measured = false;
                if (listener != null) {
                    for (int i = 0; i < this.childCount; i++) {
                        ConstraintWidget child = this.children[i];
                        // GuideWidget children are never measured here.
                        if (child != null && !(child instanceof GuideWidget)) {
                            ConstraintWidget.DimensionBehaviour horizontal = child.getDimensionBehaviour(0);
                            ConstraintWidget.DimensionBehaviour vertical = child.getDimensionBehaviour(1);
                            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                            boolean skip = true;
                            // A child is skipped only when both axes are MATCH_CONSTRAINT and
                            // neither its default width nor its default height is 1; a skipped
                            // child keeps its current size.
                            if (horizontal != matchConstraint || child.mMatchConstraintDefaultWidth == 1 || vertical != matchConstraint
                                    || child.mMatchConstraintDefaultHeight == 1) {
                                skip = false;
                            }
                            if (!skip) {
                                // A remaining MATCH_CONSTRAINT axis is measured as WRAP_CONTENT.
                                // For example, a child with MATCH_CONSTRAINT width and a fixed
                                // height is measured wrapping its width.
                                if (horizontal == matchConstraint) {
                                    horizontal = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                                }
                                if (vertical == matchConstraint) {
                                    vertical = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                                }
                                MeasureSupport.Measure measv2 = this.measure;
                                measv2.horizontalBehaviour = horizontal;
                                measv2.verticalBehaviour = vertical;
                                // The child's current width and height are passed in as the
                                // dimensions for both axes.
                                measv2.horizontalDimension = child.getWidth();
                                this.measure.verticalDimension = child.getHeight();
                                listener.measure(child, this.measure);
                                child.setWidth(this.measure.measuredWidth);
                                child.setHeight(this.measure.measuredHeight);
                                // Unlike case 96, this copies the baseline distance but not the
                                // baseline flag.
                                child.setBaselineDistance(this.measure.measuredBaseline);
                            }
                        }
                    }
                    // Set to true even when every child was skipped, since it records only that a
                    // listener was found.
                    measured = true;
                }
                result = measured;
                break;
            }
            case 98:
                result = this.needsSolve;
                break;
            case 99:
                this.needsSolve = (boolean) (Boolean) a[0];
                break;
            case 100:
                int width = (Integer) a[0];
                this.optimizedWidth = width;
                this.optimizedHeight = (Integer) a[1];
                break;
            case 101: {
                int value = (Integer) a[0];
                // Sets both default minimums, both measured sizes and both minimums to one value,
                // and leaves the output sizes alone.
                this.defaultMinWidth = value;
                this.measuredWidth = value;
                this.defaultMinHeight = value;
                this.measuredHeight = value;
                this.minWidth = value;
                this.minHeight = value;
                break;
            }
            case 102:
                this.measuredHeight = (int) (Integer) a[0];
                break;
            case 103:
                this.minHeight = (int) (Integer) a[0];
                break;
            case 104:
                // Keeps the output width equal to the default minimum width; case 105 does the
                // same for height.
                this.outWidth = this.defaultMinWidth = (int) (Integer) a[0];
                break;
            case 105:
                this.outHeight = this.defaultMinHeight = (int) (Integer) a[0];
                break;
            case 106: {
                int value = (Integer) a[0];
                // Sets the minimum width and both output sizes, but not the minimum height.
                this.minWidth = value;
                this.outWidth = value;
                this.outHeight = value;
                break;
            }
            case 107:
                this.measuredWidth = (int) (Integer) a[0];
                break;
            case 665:
                LayoutContainer layout = (LayoutContainer) a[0];
                invoke(48614);
                break;
            default:
                // Hands the reduced op, not the original id, to WidgetGroup.
                return super.invoke(op, a);
        }
        return result;
    }

    @Override
    public Object invoke(int id, Object... a) {
        return invokeLayout(id, a);
    }
}
