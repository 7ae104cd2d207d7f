/*
 * Receives a loaded bitmap, encodes it as PNG bytes, and saves them through the asset database
 * helper under its key. It then passes the bitmap and transition on to an optional downstream
 * target. Both entry points and invoke go through one dispatch; one case performs the save, and
 * the other forwards to handleBitmap, which re-enters dispatch with its own code.
 */
package unnamed;

import android.graphics.Bitmap;

import app.loader.FastRandomSource;

import java.io.ByteArrayOutputStream;

public class ImageSaveCallback extends ImageTarget {

    public final ImageLoader imageLoader;
    public final AssetDatabaseHelper helper;
    public final String key;
    /**
     * Downstream receiver of the bitmap; null is allowed, and the bitmap is then only saved.
     */
    public final ImageTarget target;

    public ImageSaveCallback(ImageLoader imageLoader, AssetDatabaseHelper helper, String key, ImageTarget target) {
        this.imageLoader = imageLoader;
        this.helper = helper;
        this.key = key;
        this.target = target;
    }

    private Object dispatch(int method, Object... args) {
        int index = method % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 1: {
                Bitmap bitmap = (Bitmap) args[0];
                Matcher2<? super Bitmap> transition = (Matcher2<? super Bitmap>) args[1];

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 does not change the output; the
                // whole encoded image is held in memory as a byte array before it is saved.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                byte[] bytes = outputStream.toByteArray();

                // The save runs before the target is notified, so the target gets the bitmap only
                // after the bytes have been handed to the helper.
                helper.dispatch(63872, key, bytes);

                if (target != null) {
                    target.onResourceReady(bitmap, transition);
                }
            }
            return null;

            case 651: {
                Bitmap resource = (Bitmap) args[0];
                Matcher2<? super Bitmap> transition = (Matcher2<? super Bitmap>) args[1];
                handleBitmap(resource, transition);
            }
            return null;

            default:
                // Other remainders fall through to the parent's invoke.
                return super.invoke(index, args);
        }
    }

    @Override
    public void onResourceReady(Object resource, Matcher2 transition) {
        dispatch(171769, resource, transition);
    }

    public void handleBitmap(Bitmap bitmap, Matcher2<? super Bitmap> transition) {
        dispatch(240077, bitmap, transition);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
