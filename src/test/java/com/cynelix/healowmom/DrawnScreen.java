package com.cynelix.healowmom;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Lays a screen out and draws it into a bitmap, as the start command does, and tells whether one of its views
 * shows (laid out with a size, it and its parents visible).
 */
public final class DrawnScreen {

    private DrawnScreen() {
    }

    public static View draw(Activity activity) {
        return draw(activity.getWindow().getDecorView());
    }

    public static View draw(Dialog dialog) {
        return draw(dialog.getWindow().getDecorView());
    }

    public static View draw(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        return root;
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
