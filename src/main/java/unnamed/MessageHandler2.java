/*
 * Handler bound to the given Looper. Its dispatchMessage is routed through a code-keyed switch
 * back into Handler.dispatchMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.integrity.Entropy;

public final class MessageHandler2
extends Handler {
    public MessageHandler2(Looper looper) {
        super(looper);
    }

    private Object dispatchTask(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 3: {
                // This must call super. Calling this.dispatchMessage here would re-enter
                // dispatchTask and recurse without end.
                super.dispatchMessage((Message)args[0]);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void dispatchMessage(Message message) {
        this.dispatchTask(77586, message);
    }

    public Object dispatch(int code, Object ... args) {
        return this.dispatchTask(code, args);
    }
}
