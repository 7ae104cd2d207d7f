/*
 * Holds a target dispatcher together with an event, a transport and a policy, so run() can forward
 * all three to the target's dispatch under one fixed code. run() passes its own code to
 * runDispatch, which reduces it modulo a seed-derived value. Only the matching case makes the
 * call, and any other code returns null without acting.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ScheduledDispatchTask implements Runnable {

    public final Dispatcher11 target;
    public final TransportEvent event;
    public final Dispatcher3 transport;
    public final BaseCacheEntry policy;

    public ScheduledDispatchTask(Dispatcher11 target,
                                 TransportEvent event,
                                 Dispatcher3 transport,
                                 BaseCacheEntry policy) {
        this.target = target;
        this.event = event;
        this.transport = transport;
        this.policy = policy;
    }

    private Object runDispatch(int code, Object... payload) {
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                target.dispatch(0x31428, event, transport, policy);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        runDispatch(142616);
    }

    public Object dispatch(int code, Object... payload) {
        return runDispatch(code, payload);
    }
}
