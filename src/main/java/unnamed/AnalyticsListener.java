/*
 * Contract for receiving analytics events and user properties, plus a generic id-based dispatch
 * entry.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsListener {
    void onEvent(String source, String name, Bundle params);

    void setUserProperty(String source, String name, Object value);

    Object dispatch(int id, Object... args);
}
