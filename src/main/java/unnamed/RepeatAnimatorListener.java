/*
 * Advances a LinearProgressAnimator's colour cycle each time its animator repeats.
 * onAnimationRepeat enters dispatchRepeat, which on remainder 1735 first runs the adapter's
 * default. It then writes the incremented colour index back through
 * LinearProgressAnimator.fieldAccess and sets the owner's restart flag, so the animator's next
 * colour step shifts in the new colour.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.loader.FastRandomSource;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public class RepeatAnimatorListener extends AnimatorListenerAdapter {
    public final LinearProgressAnimator owner;

    public RepeatAnimatorListener(LinearProgressAnimator owner) {
        super();
        this.owner = owner;
    }

    private Object dispatchRepeat(int id, Object... a) {
        Object result = null;
        int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 1735: {
                super.onAnimationRepeat((Animator) a[0]);
                // The increment wraps at indicatorColors.length, so with three colours index 2
                // becomes 0 and never runs past the palette. The casts match the index, spec and
                // restarting cases of fieldAccess.
                LinearProgressAnimator animator = this.owner;
                // advance to the next indicator color
                ((Integer) LinearProgressAnimator.fieldAccess(224770, animator,
                        (((Integer) LinearProgressAnimator.fieldAccess(81745, animator)).intValue() + 1) % ((BaseProgressIndicatorSpec) LinearProgressAnimator.fieldAccess(209447, this.owner)).indicatorColors.length))
                        .intValue();
                ((Boolean) LinearProgressAnimator.fieldAccess(74086, this.owner, true)).booleanValue();
                break;
            }
        }
        return result;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        dispatchRepeat(139651, animation);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchRepeat(id, args);
    }
}
