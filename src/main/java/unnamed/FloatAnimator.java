/*
 * Routes a selector to one of two actions: returning false, or passing the float in p1[0] with
 * 0.0F to the Painter in p1[3], which returns null; other selectors yield null.
 */
package unnamed;

import app.loader.FastRandomSource;

public class FloatAnimator {
    private Object handle(int n, Object... p1) {
        Boolean zVar = null;
        switch (n % (0xdfb3eda4 ^ FastRandomSource.nextSeed())) {
            case 13:
                zVar = false;
                break;
            case 14: {
                float from = (Float) p1[0];
                Painter painter = (Painter) p1[3];
                painter.dispatch(234981, from, 0.0F);
                break;
            }
            default:
                return null;
        }
        return zVar;
    }

    public Object dispatch(int n, Object... p1) {
        return handle(n, p1);
    }
}
