package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynelix.healowmom.utilities.CommonUtilities;

/** Stores a loaded bitmap in the app's database under the given key. */
public class BitmapLoadTarget extends CustomTarget<Bitmap> {
    public final SessionManager sessionManager;
    public final String key;

    public BitmapLoadTarget(SessionManager sessionManager, String key) {
        this.sessionManager = sessionManager;
        this.key = key;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        sessionManager.cacheImage(key, CommonUtilities.compressBitmap(resource));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
