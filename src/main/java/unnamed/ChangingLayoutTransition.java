/*
 * LayoutTransition subclass whose isChangingLayout answer comes from a keyed switch that returns
 * true only for case 2.
 */
package unnamed;

import android.animation.LayoutTransition;

import app.loader.FastRandomSource;

public final class ChangingLayoutTransition extends LayoutTransition{

    @Override
    public boolean isChangingLayout() {
        // The unboxing cast throws NullPointerException when the key misses case 2, because the
        // switch then yields null.
        boolean isChanging = (boolean) this.dispatchChanging(89392);
        return isChanging;
    }

    private Object dispatchChanging(int i, Object... objects) {
            switch (i%(0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    return true;
        }
        return null;
    }

    public Object dispatch(int i, Object... objects){
        return dispatchChanging(i, objects);
    }
}
