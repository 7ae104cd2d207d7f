/*
 * Forwards every animation frame of a ValueAnimator to CustomLoader.onRotateStep1 through
 * onUpdate, which picks its case by reducing the code modulo a value built from FastRandomSource's
 * seed. Codes matching no case do nothing, and every path returns null.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.loader.FastRandomSource;

public final class RotateListener5 implements ValueAnimator.AnimatorUpdateListener {
    public final CustomLoader loader;

    public RotateListener5(CustomLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updater) {
        onUpdate(27281, updater);
    }

    private Object onUpdate(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1741:
                ValueAnimator rotate = (ValueAnimator) args[0];
                loader.onRotateStep1(rotate);
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return onUpdate(op, args);
    }
}
