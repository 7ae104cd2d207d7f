package app.integrity;

// Thrown when the APK signing block can't be read as expected.
public class IntegrityException extends Exception {
    public IntegrityException(String message) {
        super(message);
    }
}
