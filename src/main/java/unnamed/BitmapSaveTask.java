package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import app.loader.FastRandomSource;

/**
 * A Runnable that passes the activity and bitmap to the fragment when run, holding all three
 * references for as long as the task lives.
 */
public final class BitmapSaveTask implements Runnable {
    public final ProfilePhotoFragment saver;
    public final Activity context;
    public final Bitmap bitmap;

    public BitmapSaveTask(ProfilePhotoFragment saver, Activity activity, Bitmap bitmap) {
        this.saver = saver;
        this.context = activity;
        this.bitmap = bitmap;
    }

    // Runs the operation selected by the given code; unknown codes do nothing.
    private Object dispatchSave(final int type, final Object... args) {
        switch(type % (0xdfb3eda4^FastRandomSource.getSeed())) {
            case 2146: {
                // Hands the activity and bitmap to the saver.
                saver.updateProfileBitmap(context, bitmap);
                break;
            }
        }
        // Returns null for every code.
        return null;
    }

    @Override
    public final void run() {
        dispatchSave(160494);
    }

    public Object dispatch(final int type, final Object... args) {
        return dispatchSave(type, args);
    }
}
