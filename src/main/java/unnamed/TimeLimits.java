/*
 * Holds a shared time limit of three minutes, which is 180000 milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeLimits {
   public static final long THREE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(3L);
}
