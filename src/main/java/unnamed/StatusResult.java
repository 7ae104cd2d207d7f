/*
 * Exposes a Status and a keyed invoke entry point.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();

    Object invoke(final int method, final Object... args);
}
