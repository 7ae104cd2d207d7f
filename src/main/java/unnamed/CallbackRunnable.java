package unnamed;

import app.integrity.Entropy;

/**
 * Runnable that passes the id of a {@link IpcRequest} to
 * {@link MessengerClient2#failRequest}.
 */
public final class CallbackRunnable implements Runnable {

    /** Owning client */
    public final MessengerClient2 target;

    /** Associated request */
    public final IpcRequest task;

    // Routes an operation code to its implementation.
    private Object dispatch(int token, Object... args) {
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                target.failRequest(task.requestId);
                return null;
            default:
                return null;
        }
    }

    public CallbackRunnable(MessengerClient2 target, IpcRequest task) {
        this.target = target;
        this.task = task;
    }

    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }

    /**
     * Marks the request as failed.
     */
    @Override
    public final void run() {
        dispatch(159486);
    }
}
