package unnamed;

import android.app.Activity;

import app.loader.FastRandomSource;

// Recreates an activity on the releases where Activity.recreate() alone misbehaves (API 24 to 27). The
// served helper does it through hidden framework members; none is reached here, so it reports that it
// did not recreate and the caller falls back to Activity.recreate().
public final class RecreateHelper {

    private RecreateHelper() {
    }

    public static Object staticDispatch(int code, Activity activity) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 10:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
