/*
 * Adapts a ConnectionManager3 to Handler.Callback. handleMessage passes the message through
 * handle, and only remainder 1405 asks the delegate, with selector 30652, whether the message was
 * handled. The delegate's Boolean is unboxed and boxed again. Any other remainder returns null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import app.loader.FastRandomSource;

public final class MessageCallbackAdapter implements Handler.Callback {
    public final ConnectionManager3 delegate;

    private Object handle(int code, Object... args) {
        if ((code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) != 1405) {
            return null;
        }
        Message message = (Message) args[0];
        return Boolean.valueOf(((Boolean) this.delegate.dispatch(30652, message)).booleanValue());
    }

    public MessageCallbackAdapter(ConnectionManager3 connectionManager) {
        this.delegate = connectionManager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // If handle returns null, unboxing throws NullPointerException inside the handler's
        // message loop.
        return ((Boolean) handle(98457, message)).booleanValue();
    }

    public Object invoke(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
