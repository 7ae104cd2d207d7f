/*
 * Holds four public int edges and returns one of them, boxed as Integer, for a selector; dispatch2
 * is the public entry to the private dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

/**
 * Four edge values: left, top, right, bottom
 */
public final class Insets {

    /** Left edge */
    public int left;
    /** Top edge */
    public int top;
    /** Right edge */
    public int right;
    /** Bottom edge */
    public int bottom;

    private Object dispatch(int mode, Object... args) {
        Integer value;
        switch (mode % (0xdfb3eda4 ^ FastRandomSource
                .getSeed())) {
            // The selector order is top, bottom, left, right, which differs from the field order;
            // any other selector returns null.
            case 1:
                value = top;
                break;

            case 2:
                value = bottom;
                break;

            case 3:
                value = left;
                break;

            case 4:
                value = right;
                break;

            default:
                return null;
        }
        return value;
    }

    public Object dispatch2(int mode, Object... args) {
        return dispatch(mode, args);
    }
}
