/*
 * Supplies a SettingsStore through a shared singleton that also serves as a ScopedValueSource. get
 * and createBackend pass codes to an instance dispatch, and both of its cases call the static
 * createDefaultBackend. That static path fetches the store from BackendHolder and hands it to
 * Preconditions3 together with a message decoded at run time.
 */
package unnamed;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;

public final class BackendFactory implements ScopedValueSource {
    public static final BackendFactory INSTANCE = new BackendFactory();

    private Object dispatch(int _op, Object... _args) {
        switch (_op % (BitHash.getKey() ^ 0x5ECA1F1A)) {
            // Both instance cases end in the static factory, so no per-instance state affects the
            // result.
            case 1:
                return createDefaultBackend();
            case 948:
                return this.createBackend();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int _op, Object... _args) {
        switch (_op % (BitHash.getKey() ^ 0x5ECA1F1A)) {
            case 4:
                return INSTANCE;
            case 5: {
                // The store is fetched from BackendHolder on every call; this class keeps no copy
                // of it.
                SettingsStore store = BackendHolder.getStore();
                short key = (short) (BitHash.getKey() ^ 0x65c3);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                    int ch = charCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each output code point is the input shifted down by a runtime key XORed with
                    // its position.
                    iArr[index] = strategy.encode(strategy.decode(ch) - (key ^ index));
                    index++;
                }
                // The store and the decoded message go to Preconditions3.requireValueWithMessage,
                // and whatever it returns is the backend.
                return Preconditions3.requireValueWithMessage(store, new String(iArr, 0, index));
            }
            default:
                return null;
        }
    }

    public static BackendFactory getInstance() {
        return (BackendFactory) dispatchStatic(209243, new Object[0]);
    }

    public static SettingsStore createDefaultBackend() {
        return (SettingsStore) dispatchStatic(162224, new Object[0]);
    }

    public SettingsStore createBackend() {
        return (SettingsStore) dispatch(56425, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatch(69127, new Object[0]);
    }

    @Override
    public Object invokeMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

}
