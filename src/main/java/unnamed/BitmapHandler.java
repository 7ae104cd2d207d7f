package unnamed;

import android.graphics.Bitmap;

import com.cynelix.healowmom.authentication.SSOActivity;

import app.loader.FastRandomSource;

public final class BitmapHandler implements BitmapCallback2 {

    public final SSOActivity activity;

    public BitmapHandler(SSOActivity activity) {
        this.activity = activity;
    }

    private Object dispatchCase(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 407: {
                Bitmap bitmap = (Bitmap) args[0];
                activity.onBitmapLoaded(bitmap);
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
