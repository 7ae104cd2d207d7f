/*
 * Supplies a value on demand by asking the stored SettingsReader's dispatcher for the entry under
 * the stored key.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class TokenSupplier implements ValueProvider {
    public final String key;
    public final SettingsReader source;

    private Object handleCall(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544:
                // The reader's reply is cast to String, so a non-String result throws
                // ClassCastException.
                return (String) this.source.dispatch(232416, this.key);
            default:
                return null;
        }
    }

    public TokenSupplier(SettingsReader source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    @Override
    public final Object getValue() {
        // getValue passes an empty argument array, and the key comes from the field rather than
        // from any argument.
        return handleCall(204310, new Object[0]);
    }
}
