/*
 * Animates a view's layout height linearly from a start to a target height, writing the value into
 * the layout params each frame and requesting layout. Both overrides go through handleAnimation
 * with a code reduced modulo a seed-derived value.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.loader.FastRandomSource;

public class ExpandAnimation2 extends Animation {

    public final View view;
    public final int startHeight;
    public float heightDelta;

    public ExpandAnimation2(View view, int startHeight, int targetHeight) {
        this.view = view;
        this.startHeight = startHeight;

        // Negative when shrinking: start 100 and target 40 give -60, so at interpolatedTime 0.5
        // the height is 70.
        heightDelta = targetHeight - startHeight;
    }

    private Object handleAnimation(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3: {
                return true;
            }

            case 2: {
                float interpolatedTime = (float) args[0];
                Transformation t = (Transformation) args[1];

                // The cast truncates toward zero; requestLayout is needed because editing the
                // params alone does not remeasure the view.
                view.getLayoutParams().height = (int) (startHeight + heightDelta * interpolatedTime);
                view.requestLayout();
            }
        }

        return null;
    }

	@Override
	public void applyTransformation(float interpolatedTime, Transformation t) {
        dispatch(2, interpolatedTime, t);
	}

	@Override
	public boolean willChangeBounds() {
		return (boolean) dispatch(40867);
	}

    public Object dispatch(int code, Object... args) {
        return handleAnimation(code, args);
    }

};
