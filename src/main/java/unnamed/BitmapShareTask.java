/*
 * Captures a fragment, activity and bitmap so that fragment.uploadProfileBitmap(activity, bitmap)
 * can be run later through Runnable.run, with the same values on every run.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

public final class BitmapShareTask implements Runnable {
    public final ProfilePhotoFragment fragment; public final Activity activity; public final Bitmap bitmap;
    public BitmapShareTask(ProfilePhotoFragment fragment, Activity activity, Bitmap bitmap){ this.fragment = fragment; this.activity = activity; this.bitmap = bitmap; }
    @Override public final void run(){ fragment.uploadProfileBitmap(activity, bitmap); }
}
