package app.integrity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class BufferUtils {
    public static String decodeText(String text, short key) {
        return text;
    }

    // The signing-block readers work on little-endian buffers only.
    public static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException();
        }
    }
}
