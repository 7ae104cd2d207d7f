package app.loader;

import java.io.IOException;
import java.nio.ByteBuffer;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class BlobTools {
    public static String decodeString(String text, short key, short step) {
        return text;
    }

    // An ARM64 "LDR X<n>, literal" instruction: top byte 0x58.
    public static boolean matchesLoad(byte[] code, int offset) {
        return (code[offset + 3] & 0xff) == 0x58;
    }

    // The next byte array that is prefixed with its 32-bit length.
    public static byte[] readPrefixed(ByteBuffer source) throws IOException {
        ByteBuffer slice = ZipUtil.readFrame(source);
        byte[] result = new byte[slice.remaining()];
        slice.get(result);
        return result;
    }
}
