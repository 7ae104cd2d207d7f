/*
 * Takes a bitmap through the shared invoke(id, args) entry and hands it, with the ImageView
 * captured at construction, to a SelectLinkedPortalActivity.ImageBinder under a fixed id, so the
 * binder decides how the image is shown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cynelix.healowmom.authentication.SelectLinkedPortalActivity;

import app.loader.FastRandomSource;

public final class BitmapImageCallback
implements BitmapCallback2
{
    public final ImageView             imageView;
    public final SelectLinkedPortalActivity.ImageBinder callback;
    
    public BitmapImageCallback(SelectLinkedPortalActivity.ImageBinder paramBinder, ImageView paramImageView) {
        callback = paramBinder;
        imageView = paramImageView;
    }
    
    // Runs the handler that the call id selects.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 407:
                {
                    // The first argument must be a Bitmap; any other type fails the cast with
                    // ClassCastException.
                    Bitmap paramBitmap = (Bitmap) args[0];
                    // The view goes first and the bitmap second, matching the argument order the
                    // binder's handler reads.
                    callback.invoke(79176, imageView, paramBitmap);
                    return null;
                }
            default:
                return null;
        }
    }
    
    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
