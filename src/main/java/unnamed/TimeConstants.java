package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Time-related constants.
 */
public final class TimeConstants {

    /**
     * Three minutes, in milliseconds.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3L);
}
