package unnamed;

import com.bumptech.glide.load.Key;

// Another name the app uses for its request options; a0 sets the signature.
public class wx extends ImageRequestOptions {
    public wx a0(Key signature) {
        return (wx) signature(signature);
    }
}
