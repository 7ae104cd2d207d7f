/*
 * Starts an asynchronous bitmap load for a URL and passes the decoded bitmap to an
 * ImageSaveCallback. That callback stores the bitmap in the asset database under the given name
 * and then forwards it to the caller's target, which may be null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import app.loader.FastRandomSource;

public class ImageLoader {

    private Object dispatch(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                String imageUrl = (String) args[0];
                String imageName = (String) args[1];
                Context context = (Context) args[2];
                ImageTarget<Bitmap> target = (ImageTarget<Bitmap>) args[3];

                // The helper is fetched once here and captured by the callback, so the later save
                // does not look it up again.
                AssetDatabaseHelper helper = AssetDatabaseHelper.getInstance();

                ((ItemKey) GlideHolder.dispatchStatic(89412,
                        context)).asBitmap().load(imageUrl).into(
                        new ImageSaveCallback(this, helper, imageName, target)
                );
            }
            return null;

            default:

                // Any other remainder is ignored and yields null.
                return null;
        }
    }

    public void load(String imageUrl, String imageName, Context context, ImageTarget<Bitmap> target) {
        dispatch(40865, imageUrl, imageName, context, target);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
