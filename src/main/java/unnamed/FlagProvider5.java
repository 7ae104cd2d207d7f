/*
 * Implements MessageInfo by routing isActive, getConfig, getVersion and dispatch through
 * dispatchFlag. Each of its three handled cases throws NoSuchMethodError. Any other remainder
 * returns null, and unboxing that null in isActive or getVersion throws NullPointerException.
 */
package unnamed;

import app.integrity.Entropy;

public final class FlagProvider5
implements MessageInfo {
    private Object dispatchFlag(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 422: {
                throw new NoSuchMethodError();
            }
            case 541: {
                throw new NoSuchMethodError();
            }
            case 2344: {
                throw new NoSuchMethodError();
            }
        }
        return null;
    }

    @Override
    public final boolean isActive() {
        return (Boolean)this.dispatchFlag(108568, new Object[0]);
    }

    @Override
    public final Message2 getConfig() {
        return (Message2)this.dispatchFlag(9945, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.dispatchFlag(code, args);
    }

    @Override
    public final int getVersion() {
        return (Integer)this.dispatchFlag(86980, new Object[0]);
    }
}
