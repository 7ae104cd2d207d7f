/*
 * Runnable that carries one map entry and a Callback2 and, when run, hands both to
 * EntryDispatcher.handle through a code-selected dispatch. create builds instances through
 * dispatchCreate in the same way, and either dispatch returns null when the code's remainder
 * matches no case.
 */
package unnamed;

import java.util.Map;

import app.integrity.Entropy;

public final class EntryRunnable implements Runnable {

    public final Map.Entry entry;

    public final Callback2 callback;

    public EntryRunnable(Map.Entry entry, Callback2 callback) {
        this.entry = entry;
        this.callback = callback;
    }

    private Object dispatchEntry(int code, Object... args) {
        // The switch value is the code's remainder by 0x5eca1f1a XOR Entropy.lazyHash(); no value
        // is ever returned, only the side effect of handling the entry.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                EntryDispatcher.handle(entry, callback);
                break;
        }
        return null;
    }

    public static Object dispatchCreate(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                Map.Entry entry = (Map.Entry) args[0];
                Callback2 callback = (Callback2) args[1];
                return new EntryRunnable(entry, callback);
            }
        }
        return null;
    }

    public static Runnable create(Map.Entry entry, Callback2 callback) {
        return (Runnable) dispatchCreate(0x10126, entry, callback);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchEntry(i, objArr);
    }

    @Override
    public void run() {
        // Does nothing if the fixed code does not reduce to the handling case, since dispatchEntry
        // ignores every other value.
        dispatch(0x1ee6c);
    }
}
