/*
 * Forwards animator start and end events to a CircularRevealWidget so the widget can begin and
 * finish a reveal. Each callback passes a fixed key to the shared handler. That key's remainder
 * decides whether onRevealStart or onRevealEnd runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.loader.FastRandomSource;
import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget widget;

    public RevealAnimatorListener(CircularRevealWidget widget) {
        this.widget = widget;
    }

    // Selects the operation from the key modulo a runtime-derived value.
    private Object handle(int key, Object... rest) {
        switch (key % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1731:
                // rest[0] must be an Animator, or the cast throws before the widget is notified.
                Animator animation = (Animator) rest[0];
                widget.onRevealEnd();
                break;
            case 1738:
                animation = (Animator) rest[0];
                widget.onRevealStart();
                break;
        }

        // Returns null for every key; keys that match neither case change nothing.
        return null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handle(229037, animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        handle(60480, animation);
    }

    public Object dispatch(int key, Object... rest) {
        return handle(key, rest);
    }
}
