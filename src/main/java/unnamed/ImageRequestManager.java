package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

// The app's request manager: the served RequestManager of a screen, making the app's request builders.
public class ImageRequestManager implements ItemKey, ImageRequests, xp {
    public final RequestManager requestManager;
    public final Context context;

    public ImageRequestManager(RequestManager requestManager, Context context) {
        this.requestManager = requestManager;
        this.context = context;
    }

    public <T> ImageRequestBuilder<T> as(Class<T> resourceClass) {
        return new wp<>(Glide.get(context), requestManager, resourceClass, context);
    }

    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>) as(Bitmap.class).apply(RequestOptions.decodeTypeOf(Bitmap.class));
    }

    public ImageRequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(String model) {
        return (ImageRequestBuilder<Drawable>) asDrawable().load(model);
    }

    public ImageRequestBuilder<Bitmap> newRequest() {
        return asBitmap();
    }

    @Override
    public ImageRequestBuilder<Bitmap> m() {
        return asBitmap();
    }
}
