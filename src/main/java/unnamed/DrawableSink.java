/*
 * Base class whose setDrawable passes the drawable to a private dispatch. Dispatch casts it to
 * Drawable in two cases and returns null on every path, and invoke exposes the same dispatch to
 * callers.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import app.loader.FastRandomSource;

public abstract class DrawableSink {
    // The base implementation only checks the argument type and ignores the drawable.
    private Object dispatch(int op, Object... args) {
        Drawable drawable;
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                drawable = (Drawable) args[0];
                break;
            case 2:
                drawable = (Drawable) args[0];
                break;
        }
        return null;
    }

    public void setDrawable(Drawable drawable) {
        dispatch(102161, drawable);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
