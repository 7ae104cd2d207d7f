package app.loader;

// Thrown when the APK signing block before the central directory is malformed.
public class BlockFormatException extends Exception {
    public BlockFormatException(String message) {
        super(message);
    }
}
