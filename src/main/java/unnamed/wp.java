package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

// Another name the app uses for its request builder: the one the request manager makes.
public class wp<T> extends ImageRequest<T> {
    public wp(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
