/*
 * Wraps an AnalyticsCore. logEvent forwards its three arguments directly. invoke goes through
 * dispatch: remainder 2 forwards two strings and a value with a trailing true, remainder 3
 * forwards an unboxed boolean, and other remainders do nothing. Every path through dispatch
 * returns null.
 */
package unnamed;

import android.os.Bundle;

import app.loader.FastRandomSource;

public class EventTracker {

    private Object dispatch(int code, Object... args) {
        switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 2:
                this.analytics.dispatch(12788, (String) args[0], (String) args[1], (Object) args[2], true);
                return null;
            case 3:
                // Unboxing args[0] throws NullPointerException if it is null.
                this.analytics.dispatch(28105, ((Boolean) args[0]).booleanValue());
                return null;
        }
        return null;
    }

    public final AnalyticsCore analytics;

    public void logEvent(String eventType, String eventName, Bundle bundle) {
        this.analytics.logEvent(eventType, eventName, bundle);
    }

    public EventTracker(AnalyticsCore analyticsCore) {
        this.analytics = analyticsCore;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
