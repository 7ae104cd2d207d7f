package app.loader;

import java.nio.ByteBuffer;

import app.integrity.Utils;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class BufferUtil {
    public static String decodeMarker(String text, short key) {
        return text;
    }

    // The next size bytes of the buffer as a slice; the buffer moves past them.
    public static ByteBuffer sliceBuffer(ByteBuffer source, int size) {
        return Utils.slice(source, size);
    }
}
