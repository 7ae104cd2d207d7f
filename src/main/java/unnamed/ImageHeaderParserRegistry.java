/*
 * Collects Glide ImageHeaderParser instances in registration order in an ArrayList. Adds and reads
 * go through a private dispatch, and both take the registry's own lock.
 */
package unnamed;

import app.integrity.Entropy;
import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    public final List<ImageHeaderParser> parsers = new ArrayList<>();

    // Routes each call by its index modulo a runtime key.
    private Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                var imageHeaderParser = (ImageHeaderParser) args[0];

                synchronized (this) {
                    parsers.add(imageHeaderParser);

                    return null;
                }
            case 2:
                synchronized (this) {
                    // Returns the live list, not a copy; a caller that iterates it holds no lock
                    // and can see parsers added later.
                    return parsers;
                }
        }

        return null;
    }

    public void register(ImageHeaderParser imageHeaderParser) {
        dispatch(82286, imageHeaderParser);
    }

    public List<ImageHeaderParser> getParsers() {
        return (List<ImageHeaderParser>) dispatch(173976);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
