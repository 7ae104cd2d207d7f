package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

// The app's signature key for a request: the served ObjectKey of its value.
public class ImageSignatureKey implements Key {
    private final ObjectKey key;

    public ImageSignatureKey(Object value) {
        this.key = new ObjectKey(value);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageSignatureKey && key.equals(((ImageSignatureKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
