package com.cynelix.healowmom;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Lays a screen out and draws it into a bitmap, as StartCommand does with the screen it lands on, and tells whether
 * one of its views shows (laid out with a size, it and its parents visible).
 */
public final class Drawn {
    private Drawn() {
    }

    public static <T extends Activity> T draw(T screen) {
        draw(screen.getWindow().getDecorView());
        return screen;
    }

    public static Bitmap draw(Dialog dialog) {
        return draw(dialog.getWindow().getDecorView());
    }

    /** The drawn screen's pixels. */
    public static Bitmap draw(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap drawn = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        return drawn;
    }

    public static boolean shows(View view) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
