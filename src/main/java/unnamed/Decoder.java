/*
 * Contract for checking whether a source can be decoded, then decoding it into a sized Glide
 * Resource.
 */
package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.Options;

public interface Decoder<T, Z> {
    public boolean handles(T source, Options options) throws IOException;

    public com.bumptech.glide.load.engine.Resource<Z> decode(T source, int width, int height, Options options) throws IOException;

    public Object invoke(int id, Object ... args) throws IOException;
}
