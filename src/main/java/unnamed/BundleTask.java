/*
 * Builds an IPC request whose result is a Bundle. The response's nested bundle, looked up under a
 * key built at run time, becomes the result, and Bundle.EMPTY is used when that nested bundle is
 * absent. isOneWay, parseResponse and dispatch all go through handle. handle reduces the action
 * code modulo a value derived from Entropy.lazyHash() and passes remainders it does not match to
 * IpcRequest.dispatch.
 */
package unnamed;

import android.os.Bundle;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;

public final class BundleTask extends IpcRequest<Bundle> {
    public BundleTask(int i, int i2, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override
    public final boolean isOneWay() {
        return ((Boolean) handle(119905, new Object[0])).booleanValue();
    }

    private Object handle(int action, Object... args) {
        Boolean result = null;
        // The remainder, not the raw action code, picks the case and is also what gets forwarded
        // to the superclass below.
        int key = action % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (key) {
            case 1:
                {
                    Bundle bundle = (Bundle) args[0];
                    // decode the key of the nested result bundle
                    short seed = (short) (SeedStore.seed() ^ 0x2ca2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        // Each code point from the cursor is mapped through its strategy's encode,
                        // lowered by three times the seed plus its position, then mapped back
                        // through decode. count serves as both the write index and the position
                        // term.
                        codes[count] = strategy.decode(strategy.encode(code) - (seed + seed + seed + count));
                        count++;
                    }
                    Bundle nested = bundle.getBundle(new String(codes, 0, count));
                    // Using Bundle.EMPTY in place of a missing nested bundle means the stored
                    // result is never null.
                    setResult(nested == null ? Bundle.EMPTY : nested);
                    break;
                }
            case 4:
                result = false;
                break;
            default:
                // Codes this class does not handle reach IpcRequest with the already-reduced key.
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public final void parseResponse(Bundle bundle) {
        handle(2352, bundle);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
