package app.loader;

import java.nio.ByteBuffer;

import app.integrity.ZipSupport;

// Finds the end-of-central-directory record in the tail of a zip file.
public class ZipEnd {
    public static int locate(ByteBuffer tail) {
        return ZipSupport.findEndOfCentralDirectory(tail);
    }
}
