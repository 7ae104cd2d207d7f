/*
 * Defers logging an analytics event with its name, value, Bundle params, two flags and an optional
 * timestamp. When the matching case runs, it resolves the timestamp and fetches the session's
 * logger through AnalyticsCore. It then passes all of these to logEvent. Other codes go to
 * DeferredTask's dispatch.
 */
package unnamed;

import android.os.Bundle;

import app.loader.FastRandomSource;

public final class LogEventAction extends DeferredTask {
    public final AnalyticsCore session;
    public final String eventName;
    public final String eventValue;
    public final Bundle params;
    public final boolean shouldRecord;
    public final boolean shouldPersist;
    public final Long timestampMs;

    private Object execute(int op, Object... args) {
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 1:
                // A null timestamp falls back to the inherited startMillis. For example, null with
                // startMillis 1000 logs at 1000, while 2500L logs at 2500.
                long tmp = timestampMs == null ? startMillis : timestampMs.longValue();
                // The logger comes from AnalyticsCore's static dispatch for this session and goes
                // through Preconditions2.checkNotNull before logEvent.
                AnalyticsLogger logger = (AnalyticsLogger) AnalyticsCore.staticDispatch(109851, session);
                Preconditions2.checkNotNull(logger).logEvent(eventName, eventValue, params, shouldRecord, shouldPersist, tmp);
                return null;
        }

        return super.dispatch(code, args);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return execute(op, args);
    }

    public LogEventAction(AnalyticsCore session, Long timestampMillis, String name, String value, Bundle extras,
                          boolean record, boolean persist) {
        // The session and the flag true go to DeferredTask; the session is also kept here for the
        // logger lookup.
        super(session, true);
        this.session = session;
        this.timestampMs = timestampMillis;
        this.eventName = name;
        this.eventValue = value;
        this.params = extras;
        this.shouldRecord = record;
        this.shouldPersist = persist;
    }
}
