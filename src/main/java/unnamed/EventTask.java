/*
 * A Runnable that holds every argument for one logEventFromApp call on an
 * AppMeasurementEventHandler, so that call can run later on whichever thread executes the task.
 * The constructor copies its arguments into final fields. run forwards to dispatchInternal, whose
 * branch passes the fields on.
 */
package unnamed;

import android.os.Bundle;

import app.integrity.Entropy;

public final class EventTask
implements Runnable {
    public final String eventName;
    public final AppMeasurementEventHandler owner;
    /**
     * The Bundle is held by reference, so any change the caller makes to it before run executes is
     * what gets logged.
     */
    public final Bundle extras;
    public final String origin;
    public final String sessionId;
    public final long timestamp;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;

    private Object dispatchInternal(int selector, Object ... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                // The order here differs from the constructor: origin and timestamp come before
                // extras, and sessionId goes last.
                this.owner.logEventFromApp(this.eventName, this.origin, this.timestamp, this.extras, this.flagA, this.flagB, this.flagC, this.sessionId);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        this.dispatchInternal(119519, new Object[0]);
    }

    public EventTask(AppMeasurementEventHandler object, String string, String string2, long l, Bundle bundle, boolean bl, boolean bl2, boolean bl3, String string3) {
        this.owner = object;
        this.eventName = string;
        this.origin = string2;
        this.timestamp = l;
        this.extras = bundle;
        this.flagA = bl;
        this.flagB = bl2;
        this.flagC = bl3;
        this.sessionId = string3;
    }

    public Object dispatch(int selector, Object ... args) {
        return this.dispatchInternal(selector, args);
    }
}
