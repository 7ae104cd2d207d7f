/*
 * Adds one drawing case on top of the rectangle renderer: it reads a painter, an angle, an origin
 * factor and a height, then passes values derived from them to two painter calls. Any other
 * residue is handed to the superclass dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public class AngleTransform extends RectRenderer {

    public float angle = -1.0f;

    @Override
    public Object dispatch(int code, Object... args) {

        int residue = code % (0xdfb3eda4 ^ FastRandomSource.current());
        switch (residue) {
            case 1:

                Painter g = (Painter) args[0];
                float angle = (float) args[1];
                float originFactor = (float) args[2];
                float h = (float) args[3];

                g.dispatch(150701, 0.0f, h * originFactor, 180.0f, 180.0f - angle);
                // sin(90 − angle) equals cos(angle), so dx and dy are the sine and cosine of the
                // angle scaled by h·originFactor. For angle 30, h 10 and factor 0.5 they are 2.5
                // and about 4.33.
                double dx = Math.sin(Math.toRadians(angle));
                double dy = Math.sin(Math.toRadians(90.0f - angle));
                dx = dx * h * originFactor;
                dy = dy * h * originFactor;
                g.dispatch(222211, (float) dx, (float) dy);
                return null;
        }
        // The already-reduced residue is passed on, not the original code.
        return super.dispatch(residue, args);
    }
}
