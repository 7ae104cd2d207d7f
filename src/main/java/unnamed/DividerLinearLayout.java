/*
 * A LinearLayout that draws a drawable divider between visible children and makes room for it by
 * rewriting each child's margins before the child is measured. The constructor reads the drawable,
 * padding and show-dividers flags from a style resource. Setting the drawable records its
 * intrinsic size and turns view drawing on or off. During measurement, a child that gets a divider
 * receives a leading margin equal to the divider size. Drawing later places each divider in that
 * gap. Every public method forwards to the private route method, which picks a body from a
 * computed switch key.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import app.integrity.Entropy;

public class DividerLinearLayout extends LinearLayout {
    /**
     * The order here fixes the TypedArray indices read in the constructor: 0 is the divider
     * drawable, 1 is showDividers and 2 is dividerPadding.
     */
    public static final int[] DIVIDER_ATTRS = {android.R.attr.divider, android.R.attr.showDividers, android.R.attr.dividerPadding};
    public Drawable divider;
    /**
     * Intrinsic height and width of the divider, both 0 when no drawable is set. They serve as
     * child margins during measurement and as divider bounds during drawing.
     */
    public int dividerHeight;
    /**
     * Inset in pixels applied at both ends of each divider along its length.
     */
    public int dividerPadding;
    public int dividerWidth;
    /**
     * Bit flags from the showDividers attribute. Only the bit with value 2 is tested, and it
     * allows dividers between children.
     */
    public int showDividers;

    public DividerLinearLayout(Context context, int resId) {
        super(context);
        // Attributes come only from the given style resource, since no AttributeSet is passed.
        // After recycle() below, the array must not be read.
        TypedArray styledAttributes = context.obtainStyledAttributes(null, DIVIDER_ATTRS, resId, 0);
        // Goes through setDividerDrawable, so the width, height and will-not-draw state are set
        // together with the drawable.
        setDividerDrawable(styledAttributes.getDrawable(0));
        this.dividerPadding = styledAttributes.getDimensionPixelSize(2, 0);
        // A default of 0 means no flags are set, so a style without this attribute yields no
        // dividers between children.
        this.showDividers = styledAttributes.getInteger(1, 0);
        styledAttributes.recycle();
    }

    @Override
    public void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Measurement is routed so that margins can be adjusted before the parent measures the
        // child; see the case that ends in super.measureChildWithMargins.
        route(150472, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public void onDraw(Canvas canvas) {
        route(202195, canvas);
    }

    public Object dispatch(int methodId, Object... params) {
        return route(methodId, params);
    }

    private Object route(int methodId, Object... params) {
        // The switch key is methodId modulo a value computed at run time, so each wrapper's
        // constant reaches its case only through that value.
        switch (methodId % (0x5eca1f1a ^ Entropy.value())) {
            case 3: {
                Canvas canvas = (Canvas) params[0];
                int y = ((Integer) params[1]).intValue();
                // Draws one divider across the content width, inset by dividerPadding on both
                // sides, from y down by dividerHeight. The divider must be non-null here.
                this.divider.setBounds(getPaddingLeft() + this.dividerPadding, y, (getWidth() - getPaddingRight()) - this.dividerPadding, this.dividerHeight + y);
                this.divider.draw(canvas);
                return null;
            }
            // Walks every child and draws a divider at each visible child's outer left edge, which
            // is getLeft() minus its left margin. Visibility 8 is View.GONE. Measurement set that
            // margin to the divider width, so the divider fills the gap.
            case 1: {
                Canvas canvas2 = (Canvas) params[0];
                int count = getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (child != null && child.getVisibility() != 8 && hasDividerAt(i)) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                        drawVerticalDividerAt(canvas2, child.getLeft() - lp.leftMargin);
                    }
                }
                if (hasDividerAt(count)) {
                    View child2 = getChildAt(count - 1);
                    // With no child at count-1, the divider sits against the content's right edge.
                    // Example: width 300, paddingRight 10 and dividerWidth 2 give x = 288.
                    drawVerticalDividerAt(canvas2, child2 == null ? (getWidth() - getPaddingRight()) - this.dividerWidth : child2.getRight());
                }
                return null;
            }
            // Mirrors the previous case on the vertical axis, using top margins, child bottoms and
            // dividerHeight.
            case 2: {
                Canvas canvas3 = (Canvas) params[0];
                int count2 = getChildCount();
                for (int i2 = 0; i2 < count2; i2++) {
                    View child3 = getChildAt(i2);
                    if (child3 != null && child3.getVisibility() != 8 && hasDividerAt(i2)) {
                        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) child3.getLayoutParams();
                        drawHorizontalDividerAt(canvas3, child3.getTop() - lp2.topMargin);
                    }
                }
                if (hasDividerAt(count2)) {
                    View child4 = getChildAt(count2 - 1);
                    drawHorizontalDividerAt(canvas3, child4 == null ? (getHeight() - getPaddingBottom()) - this.dividerHeight : child4.getBottom());
                }
                return null;
            }
            case 4: {
                Canvas canvas4 = (Canvas) params[0];
                int x = ((Integer) params[1]).intValue();
                // The left edge is x and the width is dividerWidth; the divider spans the content
                // height inset by dividerPadding. Example: height 200, padding 8 at top and
                // bottom, and dividerPadding 4 give bounds from 12 to 188.
                this.divider.setBounds(x, getPaddingTop() + this.dividerPadding, this.dividerWidth + x, (getHeight() - getPaddingBottom()) - this.dividerPadding);
                this.divider.draw(canvas4);
                return null;
            }
            case 8: {
                View child5 = (View) params[0];
                int parentWidthMeasureSpec = ((Integer) params[1]).intValue();
                int widthUsed = ((Integer) params[2]).intValue();
                int parentHeightMeasureSpec = ((Integer) params[3]).intValue();
                int heightUsed = ((Integer) params[4]).intValue();
                int index = indexOfChild(child5);
                int orientation = getOrientation();
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) child5.getLayoutParams();
                // The leading margin is replaced, not added to: the top margin in orientation 1
                // (LinearLayout.VERTICAL), otherwise the left margin.
                if (hasDividerAt(index)) {
                    if (orientation == 1) {
                        params2.topMargin = this.dividerHeight;
                    } else {
                        params2.leftMargin = this.dividerWidth;
                    }
                }
                int count3 = getChildCount();
                // The last child also gets a trailing margin when a divider is reported after the
                // final index.
                if (index == count3 - 1 && hasDividerAt(count3)) {
                    if (orientation == 1) {
                        params2.bottomMargin = this.dividerHeight;
                    } else {
                        params2.rightMargin = this.dividerWidth;
                    }
                }
                // The parent measures with the adjusted margins, so each child's space leaves the
                // divider gaps open.
                super.measureChildWithMargins(child5, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
                return null;
            }
            case 9: {
                Canvas canvas5 = (Canvas) params[0];
                // Without a drawable nothing extra is drawn. Dividers are painted before
                // super.onDraw, and orientation selects which walking method runs.
                if (this.divider != null) {
                    if (getOrientation() == 1) {
                        drawVerticalDividers(canvas5);
                    } else {
                        drawHorizontalDividers(canvas5);
                    }
                }
                super.onDraw(canvas5);
                return null;
            }
            case 5: {
                // a divider goes before a child when a visible child precedes it
                int index2 = ((Integer) params[0]).intValue();
                // No divider goes before index 0 or at the index equal to the child count, and
                // none unless bit 2 of showDividers is set. Example: if child 0 is gone, index 1
                // scans child 0 and returns false.
                if (index2 == 0 || index2 == getChildCount() || (this.showDividers & 2) == 0) {
                    return false;
                }
                for (int i3 = index2 - 1; i3 >= 0; i3--) {
                    if (getChildAt(i3).getVisibility() != 8) {
                        return true;
                    }
                }
                return false;
            }
            case 10: {
                Drawable d = (Drawable) params[0];
                // Setting the same drawable again returns early, with no relayout.
                if (d == this.divider) {
                    return null;
                }
                this.divider = d;
                boolean z = false;
                if (d != null) {
                    // A drawable without an intrinsic size reports -1 for it.
                    this.dividerWidth = d.getIntrinsicWidth();
                    this.dividerHeight = d.getIntrinsicHeight();
                } else {
                    this.dividerWidth = 0;
                    this.dividerHeight = 0;
                }
                if (d == null) {
                    z = true;
                }
                // willNotDraw is true only for a null drawable, so onDraw is skipped when there is
                // nothing to paint.
                setWillNotDraw(z);
                // Requests layout so the children are measured again with margins for the new
                // divider size.
                requestLayout();
                return null;
            }
        }
        return null;
    }

    @Override
    public void setDividerDrawable(Drawable divider) {
        route(216302, divider);
    }

    public final void drawVerticalDividers(Canvas canvas) {
        route(65830, canvas);
    }

    public final void drawHorizontalDividers(Canvas canvas) {
        route(103445, canvas);
    }

    public final void drawVerticalDividerAt(Canvas canvas, int offset) {
        route(51726, canvas, Integer.valueOf(offset));
    }

    public final void drawHorizontalDividerAt(Canvas canvas, int offset) {
        route(47023, canvas, Integer.valueOf(offset));
    }

    public final boolean hasDividerAt(int childIndex) {
        // Unboxes the Boolean returned by route.
        return ((Boolean) route(44674, Integer.valueOf(childIndex))).booleanValue();
    }
}
