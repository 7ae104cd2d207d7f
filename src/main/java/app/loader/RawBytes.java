package app.loader;

// A zero-filled byte table for LengthMessageSource.readHeaderWord.
public class RawBytes {
    public static byte[] get() {
        return new byte[256];
    }
}
