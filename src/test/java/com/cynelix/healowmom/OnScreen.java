package com.cynelix.healowmom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/**
 * Where the views of a screen drawn by {@link Drawn} lie on it (the screen is not attached to a window, so
 * getLocationOnScreen gives 0,0): each view's box moved by its parents' places and scrolls. Fails with the views'
 * ids when one doesn't show, shows no word, or covers another.
 */
public final class OnScreen {
    private OnScreen() {
    }

    public static Rect rect(View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            rect.offset(v.getLeft() - (v == view ? 0 : v.getScrollX()), v.getTop() - (v == view ? 0 : v.getScrollY()));
        }
        return rect;
    }

    /** Each view shows, and no two of them share a pixel. */
    public static void apart(View... views) {
        for (int i = 0; i < views.length; i++) {
            if (!Drawn.shows(views[i])) {
                throw new AssertionError(name(views[i]) + " doesn't show: " + rect(views[i]));
            }
            for (int j = 0; j < i; j++) {
                if (Rect.intersects(rect(views[i]), rect(views[j]))) {
                    throw new AssertionError(name(views[i]) + " " + rect(views[i]) + " covers " + name(views[j]) + " "
                            + rect(views[j]));
                }
            }
        }
    }

    /** Each view shows, each below the one before (one column). */
    public static void stacked(View... views) {
        for (int i = 0; i < views.length; i++) {
            if (!Drawn.shows(views[i])) {
                throw new AssertionError(name(views[i]) + " doesn't show: " + rect(views[i]));
            }
            if (i > 0 && rect(views[i]).top < rect(views[i - 1]).bottom) {
                throw new AssertionError(name(views[i]) + " " + rect(views[i]) + " isn't below " + name(views[i - 1])
                        + " " + rect(views[i - 1]));
            }
        }
    }

    /** Each part shows, inside the area's box (what a user sees of it is what they tap or see hidden with it). */
    public static void inside(View area, View... parts) {
        for (View part : parts) {
            if (!Drawn.shows(part) || !rect(area).contains(rect(part))) {
                throw new AssertionError(name(part) + " " + rect(part) + " isn't shown inside " + name(area) + " "
                        + rect(area));
            }
        }
    }

    /** Each text shows with a word in it. */
    public static void readable(TextView... texts) {
        for (TextView text : texts) {
            if (!Drawn.shows(text) || text.getText().toString().trim().isEmpty()) {
                throw new AssertionError(name(text) + " shows no word: '" + text.getText() + "' " + rect(text));
            }
        }
    }

    /** Each control is at least 48dp wide and high, the least a finger can tap (measured, if not laid out). */
    public static void tappable(View... controls) {
        for (View control : controls) {
            float least = 48 * control.getResources().getDisplayMetrics().density;
            if (control.getMeasuredWidth() < least || control.getMeasuredHeight() < least) {
                throw new AssertionError(name(control) + " is too small to tap: " + control.getMeasuredWidth() + "x"
                        + control.getMeasuredHeight());
            }
        }
    }

    /** Each text's colour reads at 4.5:1 or more on the nearest plain colour behind it. */
    public static void reads(TextView... texts) {
        for (TextView text : texts) {
            View behind = text;
            while (!(behind.getBackground() instanceof ColorDrawable)) {
                behind = (View) behind.getParent();
            }
            if (ColorUtils.calculateContrast(text.getCurrentTextColor(),
                    ((ColorDrawable) behind.getBackground()).getColor()) < 4.5) {
                throw new AssertionError(name(text) + " doesn't read on " + name(behind));
            }
        }
    }

    /** A finger down and up at the view's middle, handed to its window (a screen's or a dialog's) as a touch is. */
    public static void touch(View view) {
        Rect place = rect(view);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(
                    MotionEvent.obtain(now, now, action, place.centerX(), place.centerY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keys for each character of the text, handed to the screen as a keyboard's are (to the focused field). */
    public static void type(Activity screen, String text) {
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            screen.dispatchKeyEvent(key);
        }
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
