/*
 * Sets a Drawable on a wrapped ImageView for an image-loading target. Both setResource and invoke
 * funnel into runDraw, which reduces the selector and then either sets the drawable, re-enters
 * invoke, or hands the call to the superclass's invoke.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.loader.FastRandomSource;

public class DrawableImageViewTarget extends ImageViewTarget {
    public DrawableImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    private Object runDraw(int selector, Object... args) {
        // The selector is reduced modulo a value mixed from FastRandomSource.getSeed(), so which
        // branch a selector reaches depends on that seed.
        int route = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (route) {
            case 3:
                invoke(171123, (Drawable) args[0]);
                return null;
            // this.view is cast to ImageView; args[0] must be a Drawable or null, or the cast
            // throws ClassCastException.
            case 5:
                ((ImageView) this.view).setImageDrawable((Drawable) args[0]);
                return null;
            default:
                return super.invoke(route, args);
        }
    }

    @Override
    public void setResource(Object resource) {
        runDraw(125149, resource);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return runDraw(selector, args);
    }
}
