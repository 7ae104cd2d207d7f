/*
 * Posts Runnables to a Handler on the main Looper and cancels them, choosing the action from the
 * reduced opcode. Unmatched opcodes do nothing and return null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import app.loader.FastRandomSource;

public class MainHandler implements Dispatcher10 {

    /**
     * Created once per instance through HandlerFactory from the main Looper. Both branches act on
     * this same Handler.
     */
    public final Handler mainHandler = (Handler) HandlerFactory.dispatch(222199, Looper.getMainLooper());

    private Object dispatchHandlerOp(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 398:
                // The arguments come delay first, then the Runnable. As in Handler.postDelayed,
                // the delay is in milliseconds.
                mainHandler.postDelayed((Runnable) args[1], (Long) args[0]);
                return null;
            case 652:
                // Removes only pending posts of this same Runnable instance.
                mainHandler.removeCallbacks((Runnable) args[0]);
                return null;
            default:
                return null;
        }
    }
    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchHandlerOp(opcode, args);
    }
}
