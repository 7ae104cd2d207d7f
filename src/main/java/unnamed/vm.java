package unnamed;

import com.bumptech.glide.load.Key;

// Another name the app uses for its request options; Q sets the signature.
public class vm extends ImageRequestOptions {
    public vm Q(Key signature) {
        return (vm) signature(signature);
    }
}
