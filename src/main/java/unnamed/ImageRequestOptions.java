package unnamed;

import com.bumptech.glide.request.RequestOptions;

// The app's request options: the served RequestOptions.
public class ImageRequestOptions extends RequestOptions {
}
