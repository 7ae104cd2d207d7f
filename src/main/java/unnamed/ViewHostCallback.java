/*
 * Flusher that captures a PinFlow host and an index and, on flush, has the host fetchLinkedPortals
 * for that index through dispatchImpl.
 */
package unnamed;

import app.integrity.Entropy;

public final class ViewHostCallback implements Flusher {
    public final PinFlow host;
    public final int index;

    public ViewHostCallback(PinFlow host, int index) {
        this.host = host;
        this.index = index;
    }

    private Object dispatchImpl(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 231:
                host.fetchLinkedPortals(index);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void flush() {
        // A fixed code that lands on no case makes flush do nothing.
        dispatchImpl(122483);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchImpl(code, args);
    }
}
