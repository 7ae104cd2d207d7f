package app.loader;

import java.io.IOException;
import java.nio.ByteBuffer;

// Slices of the APK signature block.
public class Slices {
    // The next slice that is prefixed with its 32-bit length.
    public static ByteBuffer lengthPrefixed(ByteBuffer source) throws IOException {
        return ZipUtil.readFrame(source);
    }
}
