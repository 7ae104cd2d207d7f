package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

// The app's request builder: the served RequestBuilder, with the short names some screens call it by.
public class ImageRequestBuilder<T> extends RequestBuilder<T> {

    protected ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public ImageRequestBuilder<T> r(String model) {
        return (ImageRequestBuilder<T>) load(model);
    }

    public ImageRequestBuilder<T> w0(String model) {
        return (ImageRequestBuilder<T>) load(model);
    }

    public ImageRequestBuilder<T> U(int resourceId) {
        return (ImageRequestBuilder<T>) placeholder(resourceId);
    }

    public ImageRequestBuilder<T> a(BaseRequestOptions<?> options) {
        return (ImageRequestBuilder<T>) apply(options);
    }

    public ImageRequestBuilder<T> j0(BaseRequestOptions<?> options) {
        return (ImageRequestBuilder<T>) apply(options);
    }

    public <Y extends Target<T>> Y m(Y target) {
        return into(target);
    }

    public <Y extends Target<T>> Y q0(Y target) {
        return into(target);
    }
}
