/*
 * Adds an angle field, preset to -1, to RectRenderer, and a dispatch case that issues two Painter
 * calls built from a radius scaled by a side factor. All other codes fall through to the parent's
 * dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public class ArcShape extends RectRenderer {
    public float angle;

    @Override
    public Object dispatch(int op, Object... args) {
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 1:
                Painter canvas = (Painter) args[0];
                float rop = (float) args[1];
                float side = (float) args[2];
                float radius = (float) args[3];
                canvas.dispatch(79189, 0.0f, radius * side, 180.0f, 180.0f - rop);
                // The square bound is 2·radius·side, so radius 10 and side 1.5 give a 30 by 30 box
                // starting at the origin.
                canvas.dispatch(10217, 0.0f, 0.0f, 2 * radius * side, 2 * radius * side, 180.0f, rop);
                return null;
        }
        return super.dispatch(code, args);
    }

    public ArcShape() {
        this.angle = -1.0f;
    }
}
