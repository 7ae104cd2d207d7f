package unnamed;

/** The log tag of the web service callbacks. */
public final class Logging {
    public static final String TAG = Logging.class.getSimpleName();

    private Logging() {
    }
}
