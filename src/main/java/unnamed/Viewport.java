/*
 * Holds a bounds rectangle and two scale factors. Its getters read them through an id-keyed
 * switch, with case 1 for bounds and cases 2 and 3 for the x and y scales.
 */
package unnamed;

import android.graphics.RectF;

public class Viewport {
    /**
     * The fields are public and mutable, so the getters return whatever was last assigned.
     * getBounds returns the same RectF reference that is held here.
     */
    public RectF bounds;
    public double scaleX;
    public double scaleY;

    public Viewport(RectF bounds, double scaleX, double scaleY) {
        this.bounds = bounds;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }


    private Object readField(int idx, Object... args) {
        switch (idx % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1: {
                return bounds;
            }
            case 2: {
                // The doubles are boxed here and unboxed by getScaleX and getScaleY. A missed case
                // returns null, and unboxing it then throws.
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

    public RectF getBounds() {
        return (RectF) readField(190432, new Object[] {});
    }

    public double getScaleX() {
        return (Double) readField(206890, new Object[] {});
    }

    public double getScaleY() {
        return (Double) readField(176328, new Object[] {});
    }

    public Object dispatch(int idx, Object... args) {
        return readField(idx, args);
    }
}
