/*
 * Handler bound to the given Looper. It passes incoming messages, together with its owning client,
 * to a static routine on CloudMessagingClient, so that routine runs on the looper's thread.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import app.loader.FastRandomSource;

public final class WorkerMessageHandler extends LooperHandler4 {
    public final CloudMessagingClient owner;

    public WorkerMessageHandler(CloudMessagingClient cloudMessagingClient, Looper looper) {
        super(looper);
        this.owner = cloudMessagingClient;
    }

    // Runs the operation selected by the given code.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                {
                    Message message = (Message) args[0];
                    // The client routine's result is discarded and the handler returns null.
                    CloudMessagingClient.dispatchStatic(99619, this.owner, message);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        dispatch(209430, message);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
