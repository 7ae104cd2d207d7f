/*
 * Mutable holder for a RectF and two scale factors. handle returns one of the three fields for
 * remainders 1 to 3 and null otherwise, so the doubles come back boxed.
 */
package unnamed;

import android.graphics.RectF;

import app.loader.FastRandomSource;

public class RectBounds {
    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                return bounds;
            }
            case 2: {
                return scaleX;
            }
            case 3: {
                return scaleY;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The rectangle reference is kept as given, so later changes to that RectF show through here.
     */
    public RectF bounds;
    public double scaleX;
    public double scaleY;

    public RectBounds(android.graphics.RectF bounds, double scaleX, double scaleY) {
        this.bounds = bounds;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
