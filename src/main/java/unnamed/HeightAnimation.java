/*
 * Animates a view's height by linear interpolation between a start and an end height. Each frame
 * it writes the computed height into the view's layout params and requests a new layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Resizes a View's height proportionally to animation time.
public class HeightAnimation extends Animation {

    public final View activity_main;
    public final int previousHeight;
    public float delta;

    public HeightAnimation(View _main, int startHeight, int endHeight) {
        activity_main = _main;
        previousHeight = startHeight;
        // Stored as a float so that multiplying by interpolation time keeps fractional steps. For
        // example, 100 to 300 at time 0.25 gives 100 + 200 × 0.25 = 150.
        delta = endHeight - startHeight;
    }

    @Override
    public void applyTransformation(float interpolationTime, Transformation t) {
        activity_main.getLayoutParams().height = (int)(previousHeight + delta * interpolationTime);
        activity_main.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

}
