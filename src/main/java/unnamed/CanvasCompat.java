/*
 * Saves an alpha canvas layer over a rectangle and returns the boxed save count.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

import app.loader.FastRandomSource;

public class CanvasCompat {
    public static Object saveLayerAlphaCompat(int id, Object... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                Canvas canvas = (Canvas) args[0];
                float left = (float) args[1];
                float top = (float) args[2];
                float right = (float) args[3];
                float bottom = (float) args[4];
                int alpha = (int) args[5];
                // API 21 itself takes the six-argument path, because the test is strictly greater
                // than 21. Arguments 1 to 4 must be boxed Float and argument 5 a boxed Integer, or
                // the casts throw ClassCastException.
                return Build.VERSION.SDK_INT > 21 ? canvas.saveLayerAlpha(left, top, right, bottom, alpha)
                        : canvas.saveLayerAlpha(left, top, right, bottom, alpha, 31);
        }
        return null;
    }
}
