/*
 * Relays foreground changes from ForegroundTracker to the owner's handler as message 1 carrying
 * the boxed flag. The handler processes it on its own thread, not the caller's.
 */
package unnamed;

import app.integrity.Entropy;

public final class MessageSender
implements ForegroundTracker.ForegroundListener {
    public final ApiMethodHolder owner;

    public MessageSender(ApiMethodHolder apiMethodHolder) {
        this.owner = apiMethodHolder;
    }

    private Object dispatchInternal(int code, Object ... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 420: {
                boolean foreground = (Boolean)args[0];
                // The same handler is fetched twice, once to obtain the message and once to send
                // it.
                ApiMethodHolder.getHandler(this.owner).sendMessage(ApiMethodHolder.getHandler(this.owner).obtainMessage(1, Boolean.valueOf(foreground)));
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onForegroundChanged(boolean foreground) {
        this.dispatchInternal(7473, foreground);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.dispatchInternal(code, args);
    }
}
