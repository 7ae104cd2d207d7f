/*
 * Runnable that hands a ScheduledWorkDispatcher one fixed opcode when it runs, so that dispatch
 * can be posted to an executor or handler.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class CallbackTask implements Runnable {
    public final ScheduledWorkDispatcher dispatcher;

    public CallbackTask(ScheduledWorkDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object transformOp(int opcodeSeed, Object... arguments) {
        // Only case 2146 reaches the dispatcher. Every other reduced opcode, whether it comes from
        // run or from dispatch, does nothing and returns null.
        switch (opcodeSeed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                this.dispatcher.dispatch(35759);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        transformOp(117076);
    }

    public Object dispatch(int opcodeSeed, Object... arguments) {
        return transformOp(opcodeSeed, arguments);
    }
}
