/*
 * Adapts a MessengerClient2 to Handler.Callback. Each Message given to handleMessage is forwarded
 * to the dispatcher's handleMessage, and the dispatcher's Boolean answer is returned to the
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Messager Handler的处理回调
 *
 * 间接调用{@link MessengerClient2#handleMessage(Message)}
 */
public final class DispatchCallback implements Handler.Callback {
    public final MessengerClient2 dispatcher;

    public DispatchCallback(MessengerClient2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object dispatchMessage(int selector, Object... args) {
        Object ret = null;
        switch (selector % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 0x4e5:
                Message msg = (Message) args[0];
                ret = (boolean) (Boolean) this.dispatcher.handleMessage(msg);
                break;
        }
        return ret;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // The unboxing requires the dispatcher to return a non-null Boolean. True tells the
        // Handler that the message was handled.
        return (boolean) (Boolean) dispatchMessage(0x31180, msg);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchMessage(selector, args);
    }
}
