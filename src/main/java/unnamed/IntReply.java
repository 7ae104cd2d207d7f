/*
 * Runnable carrying an integer result code to a FontRequestLoader.FontCallback. run routes a fixed
 * id through runInternal, whose matching case forwards resultCode through the callback's dispatch.
 * TypefaceResultCallbackHolder posts it on a Handler, so the callback fires on that handler's
 * thread.
 */
package unnamed;

import app.loader.FastRandomSource;

public class IntReply implements Runnable {
    public final TypefaceResultCallbackHolder owner;
    public final FontRequestLoader.FontCallback callback;
    public final int resultCode;

    public IntReply(TypefaceResultCallbackHolder cbHolder, FontRequestLoader.FontCallback cb, int resultCode) {
        this.owner = cbHolder;
        this.callback = cb;
        this.resultCode = resultCode;
    }

    private Object runInternal(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                callback.dispatch(232415, resultCode);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        runInternal(242222);
    }

    public Object dispatch(int id, Object... args) {
        return runInternal(id, args);
    }
}
