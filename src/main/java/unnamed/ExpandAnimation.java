/*
 * Animates a view's height between zero and its measured full height, expanding when direction is
 * 0 and collapsing otherwise. The constructor asks measureFullHeight to size the view at the
 * display width, records that height, and for an expand starts the view at height 0 and visible.
 * Each frame, applyTransformation forwards to transformHeight, which scales the height by the
 * interpolated time and requests layout. Each helper acts only when its selector's remainder
 * modulo a seed-derived value matches its case.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.loader.FastRandomSource;

public class ExpandAnimation extends Animation {

    public View view;

    public int originalHeight;

    public int direction;

    public ExpandAnimation(View view, int duration,
                           int direction, Activity activity) {

        setDuration(duration);
        this.view = view;
        measureFullHeight(51082, activity, view);
        // Read after measuring, so it holds the measured full height when that case ran.
        originalHeight = this.view.getLayoutParams().height;
        this.direction = direction;
        // An expand starts from height 0 so the first frame grows from nothing instead of flashing
        // at full size.
        if (this.direction == 0) {
            this.view.getLayoutParams().height = 0;
            this.view.setVisibility(View.VISIBLE);
        }
    }

    private Object transformHeight(int methodId, Object... args) {
        switch (methodId % (0xDFB3EDA4  ^ FastRandomSource.getSeed())) {
            case 3: {




                float interpolatedTime = (float) args[0];

                Transformation t = (Transformation) args[1];
                super.applyTransformation(interpolatedTime, t);
                // Example with originalHeight 200 at time 0.25: an expand sets 50, a collapse sets
                // 200 - 50 = 150.
                if (interpolatedTime < 1.0f) {
                    if (this.direction == 0) {
                        this.view
                                .getLayoutParams().height = (int) (this.originalHeight * interpolatedTime);
                    } else {
                        this.view
                                .getLayoutParams().height = this.originalHeight
                                - (int) (this.originalHeight * interpolatedTime);
                    }
                    this.view.requestLayout();
                } else {
                    // The final frame snaps an expand to the exact full height, avoiding the int
                    // truncation of earlier frames; a collapse hides the view, then resets the
                    // height to WRAP_CONTENT so a later re-show sizes to content.
                    if (this.direction == 0) {
                        this.view.getLayoutParams().height = originalHeight;
                        this.view.requestLayout();
                    } else {
                        this.view.getLayoutParams().height = 0;
                        this.view.setVisibility(View.GONE);
                        this.view.requestLayout();
                        this.view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                }
            }
        }
        return null;
    }

    public static Object measureFullHeight(int methodId, Object... args) {
        switch (methodId % (0xDFB3EDA4  ^ FastRandomSource.getSeed())) {
            case 2: {
                /** measure the view full height */

                Activity a = (Activity) args[0];
                View view = (View) args[1];




                DisplayMetrics displaymetrics = new DisplayMetrics();
                a.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int deviceWidth = displaymetrics.widthPixels;

                // EXACTLY at the display width with an UNSPECIFIED height lets the view report its
                // natural height for that width.
                view.measure(
                        View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                int fullheight = view.getMeasuredHeight();
                view.getLayoutParams().height = fullheight;
            }
        }
        return null;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Each animation frame goes through transformHeight with a fixed selector.
        transformHeight(178783, interpolatedTime, t);
    }

    public Object dispatch(int methodId, Object... args) {
        return transformHeight(methodId, args);
    }
}
