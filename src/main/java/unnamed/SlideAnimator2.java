/*
 * Computes a time value for a view from its distance to a transition's epicenter. The value is the
 * transition duration times the view's distance as a fraction of the scene root's diagonal,
 * divided by speedFactor. dispatch sends every opcode to computeDuration, which handles one case
 * and passes the rest to ViewStateManager. distance supplies the straight-line lengths.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;

import app.loader.FastRandomSource;

public class SlideAnimator2 extends ViewStateManager {

    // Divides the transition duration when computing the delay
    public float speedFactor = 3f;

    private Object computeDuration(int opcode, Object... args) {
        int op = opcode % (0xdfb3eda4 ^ FastRandomSource.value());
        switch (op) {
            case 6: {
                ViewGroup sceneRoot = (ViewGroup) args[0];
                Transition transition = (Transition) args[1];
                ViewTransitionValues startValues = (ViewTransitionValues) args[2];
                ViewTransitionValues endValues = (ViewTransitionValues) args[3];
                // With neither state there is no view to place, so the result is zero.
                if (startValues == null && endValues == null) {
                    return 0L;
                }

                int directionMultiplier = 1;
                ViewTransitionValues referenceValues;
                // The end state is used only when it exists and the check on startValues returns
                // non-zero. Otherwise the start state is used with a multiplier of -1, which makes
                // the result negative.
                if (endValues != null && (Integer) dispatch(120039, startValues) != 0) {
                    referenceValues = endValues;
                } else {
                    referenceValues = startValues;
                    directionMultiplier = -1;
                }

                int viewX = (Integer) dispatch(137918, referenceValues);
                int viewY = (Integer) dispatch(89393, referenceValues);

                Rect transitionEpicenter = transition.getEpicenter();
                int centerX, centerY;
                if (transitionEpicenter != null) {
                    centerX = transitionEpicenter.centerX();
                    centerY = transitionEpicenter.centerY();
                } else {
                    // Without an epicenter, the root's on-screen centre stands in: its location
                    // plus half its size plus its translation. The halving is integer division.
                    int[] loc = new int[2];
                    sceneRoot.getLocationOnScreen(loc);
                    centerX = Math.round(loc[0] + sceneRoot.getWidth() / 2 + sceneRoot.getTranslationX());
                    centerY = Math.round(loc[1] + sceneRoot.getHeight() / 2 + sceneRoot.getTranslationY());
                }

                float distance = (Float) distance(22994, (float) viewX, (float) viewY, (float) centerX, (float) centerY);
                float startDistance = 0f;
                // maxDistance is the root's diagonal. A 300x400 root gives 500, so a view 250 px
                // from the centre has a fraction of 0.5. A zero-size root gives 0, making the
                // fraction infinite or NaN.
                float maxDistance = (Float) distance(22994, startDistance, startDistance, (float) sceneRoot.getWidth(), (float) sceneRoot.getHeight());
                float distanceFraction = distance / maxDistance;

                long duration = transition.v();

                // A negative duration is replaced by 300 ms before scaling.
                if (duration < 0) {
                    duration = 300L;
                }

                // Worked example: duration 300, multiplier 1, speedFactor 3 and fraction 0.5 give
                // 300 / 3 * 0.5 = 50.
                return (long) Math.round((duration * directionMultiplier / speedFactor * distanceFraction));
            }
        }
        // The reduced op is forwarded, not the original opcode.
        return super.dispatch(op, args);
    }

    public static Object distance(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 8: {
                float x1 = (Float) args[0];
                float y1 = (Float) args[1];
                float x2 = (Float) args[2];
                float y2 = (Float) args[3];
                // Euclidean distance between the two points, returned as a float.
                return (float) Math.sqrt(((x2 - x1) * (x2 - x1)
                                                  + (y2 - y1) * (y2 - y1)));
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return computeDuration(opcode, args);
    }
}
