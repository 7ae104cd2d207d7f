/*
 * Animator update listener that passes each ValueAnimator tick to the held CustomLoader's
 * onRotateAnim1Start through an id-keyed switch.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

public final class LoaderAnimationListener8 implements ValueAnimator.AnimatorUpdateListener {

    public final CustomLoader loader;

    public LoaderAnimationListener8(CustomLoader loader) {
        this.loader = loader;
    }

    private Object handleUpdate(int evt, Object... env) {
        switch (evt % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1576: {
                // env[0] must be the animator. dispatch callers with other ids get null and no
                // call to the loader.
                ValueAnimator animator = (ValueAnimator) env[0];
                loader.onRotateAnim1Start(animator);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // This is called on every animation frame, so the forwarded method runs once per update,
        // not only at the start, whenever the id lands on case 1576.
        handleUpdate(74457, new Object[] {animator});
    }

    public Object dispatch(int evt, Object... env) {
        return handleUpdate(evt, env);
    }
}
