/*
 * Adapts a ViewGroup's overlay to the Dispatcher19 callbacks, turning drawable-added and
 * drawable-removed events into adds and removes on that overlay through dispatch.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import app.loader.FastRandomSource;

public class OverlayWrapper2 implements Dispatcher19 {

    public final ViewGroupOverlay overlay;

    public OverlayWrapper2(ViewGroup viewGroup) {
        // The overlay is fetched once, so every later add or remove acts on this same
        // ViewGroupOverlay.
        this.overlay = viewGroup.getOverlay();
    }

    @Override
    public void onDrawableAdded(Drawable drawable) {
        this.dispatch(64261, drawable);
    }

    @Override
    public void onDrawableRemoved(Drawable drawable) {
        this.dispatch(179410, drawable);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        // Four remainders add or remove a Drawable or a View. params[0] must have the type its
        // case casts to, and other codes return null without touching the overlay.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 411:
                Drawable drawable = (Drawable) params[0];
                overlay.add(drawable);
                return null;
            case 630:
                drawable = (Drawable) params[0];
                overlay.remove(drawable);
                return null;
            case 722:
                View view = (View) params[0];
                overlay.add(view);
                return null;
            case 869:
                view = (View) params[0];
                overlay.remove(view);
                return null;
        }
        return null;
    }
}
