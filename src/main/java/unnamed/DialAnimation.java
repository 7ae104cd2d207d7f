/*
 * Animates a size change between a content view and a dial view that live in a RelativeLayout. The
 * content view's height moves linearly from startValue to endValue, while the dial view stays
 * square with a side of maxSize minus that height, so the two always add up to maxSize. When a
 * DialLayout is given, its square size and inner circle radius are also interpolated, starting
 * from values read once in the constructor. Each frame only rewrites layout params and requests
 * layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.widget.DialLayout;

public class DialAnimation extends Animation {

    public final View contentView;
    public final View dialView;
    public DialLayout dial;
    public int maxSize;
    public final int startValue;
    public float delta;
    public float startDialSize;
    public float dialSizeDelta;
    public float startInnerRadius;
    public float innerRadiusDelta;
    public final float shrinkFactor = 0.62f;
    public final float growFactor = 1.62f;

    public DialAnimation(int maxSize, View viewDial, float minfDialSize, View viewValue, int startValue, int endValue,
                         DialLayout dial, float minfInnerRadius) {
        this.maxSize = maxSize;
        dialView = viewDial;
        contentView = viewValue;
        this.startValue = startValue;
        // For example, a start of 100 and an end of 300 give a delta of 200, so at
        // interpolatedTime 0.5 the content height is 200.
        this.delta = (float) endValue - startValue;
        this.dial = dial;
        // growing values shrink the dial and its inner circle, shrinking values enlarge them
        if (dial != null) {
            // These values are read only once, here, so the dial should already be measured when
            // the animation is built; otherwise the start size is 0.
            startDialSize = dial.getMeasuredHeight();
            startInnerRadius = dial.getInnerCircleRadius();
            if (this.delta > 0) {
                dialSizeDelta = minfDialSize - startDialSize;
                // With a start radius of 100, the radius ends at 38, which is 100 minus 62.
                innerRadiusDelta = -1 * startInnerRadius * shrinkFactor;
            }else{
                dialSizeDelta = minfInnerRadius- startDialSize;
                // A delta of zero also takes this branch, so a start radius of 100 ends at 262.
                innerRadiusDelta = startInnerRadius * growFactor;
            }
        }
    }


    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The int cast truncates toward zero.
        int currentSize = (int) (startValue + delta * interpolatedTime);
        int dialSize = maxSize - currentSize;
        // The dial view's parent must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) dialView.getLayoutParams();
        params.height = dialSize;
        params.width = dialSize;
        if(dial != null) {
            int currentDialSize = (int) (startDialSize + dialSizeDelta * interpolatedTime);
            RelativeLayout.LayoutParams dialparams =
                    (RelativeLayout.LayoutParams) dial.getLayoutParams();
            dialparams.height = currentDialSize;
            dialparams.width = currentDialSize;
            float currentInnerRadius = startInnerRadius + innerRadiusDelta * interpolatedTime;
            dial.setInnerCircleRadius( currentInnerRadius);
        }

        ViewGroup.LayoutParams contentparams = contentView.getLayoutParams();
        // Only the height changes; the content width is left as it is.
        contentparams.height = currentSize;
        dialView.requestLayout();
        contentView.requestLayout();
        if (dial != null) {
            dial.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
