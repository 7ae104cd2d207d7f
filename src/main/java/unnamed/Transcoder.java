/*
 * Converts a Resource2 of one type into another under Glide Options; either method may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.Options;

public interface Transcoder<Z, R> {
    Resource2<R> transcode(Resource2<Z> resource2, Options options) throws IOException;

    Object invoke(int index, Object... args) throws IOException;
}
