package unnamed;

import android.os.Bundle;

public interface AnalyticsListener {
    void onEvent(String source, String name, Bundle params);

    Object dispatch(int id, Object... args);
}
