/*
 * Handler whose dispatchMessage goes through handle to Handler's own dispatchMessage, so messages
 * still reach the message callback, then the Handler.Callback, then handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.integrity.Entropy;

public class TaskHandler extends Handler {
    public TaskHandler(Looper looper) {
        super(looper);
    }

    public TaskHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5:
                // super is required here; calling the overridden dispatchMessage would re-enter
                // handle without end.
                super.dispatchMessage((Message) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // android.os.Handler
    public final void dispatchMessage(Message message) {
        handle(152820, message);
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
