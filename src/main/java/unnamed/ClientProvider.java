/*
 * Supplies a Client, either through the shared INSTANCE or directly from
 * ClientModule.provideClient. Each public method passes a fixed integer to an instance or static
 * dispatcher. The dispatcher reduces it modulo a value mixed from a constant and Entropy.lazyHash
 * and runs the matching case. A code with no matching case yields null.
 */
package unnamed;

import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;

public final class ClientProvider implements ScopedValueSource {
    public static final ClientProvider INSTANCE = new ClientProvider();

    public static ClientProvider getInstance() {
        return (ClientProvider) ClientProvider.dispatchStatic(2355);
    }

    public Client createClient() {
        return (Client) this.dispatch(124604);
    }

    public static Client getClient() {
        return (Client) ClientProvider.dispatchStatic(5);
    }

    @Override
    public Object get() {
        return this.dispatch(50319);
    }

    /**
     * Case 4 returns the shared INSTANCE. Case 5 takes the client from ClientModule and passes it,
     * with a message built one code point at a time, to Preconditions3.requireValueWithMessage.
     */
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 4: {
                ClientProvider clientProvider = INSTANCE;
                return clientProvider;
            }
            case 5: {
                Client client = ClientModule.provideClient();
                // Casting to short keeps only the low 16 bits of the XOR, so the upper FFFF half
                // of the constant does not reach the key.
                short key = (short) (BitHash.getKey() ^ 0xFFFFD088);
                // The array is sized to the literal being walked, so index stays within its
                // length.
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Java gives + higher precedence than ^, so each shift is keys[index % n] ^
                    // (key + index), with the table cycled by index modulo its length.
                    chars[index] = strategy.fromValue(value - (keys[index % keys.length] ^ key + index));
                    index++;
                }
                return (Client) Preconditions3.requireValueWithMessage(client, new String(chars, 0, index));
            }
        }
        return null;
    }

    @Override
    public Object invoke(int op, Object... args) {
        return this.dispatch(op, args);
    }

    /**
     * Only two codes are handled here. The reduced code, not the raw op, picks the case.
     */
    private Object dispatch(int op, Object... args) {
        int code = op % (0x5ECA1F1A ^ Entropy.lazyHash());
        switch (code) {
            case 948: {
                return this.createClient();
            }
            case 1: {
                return ClientProvider.getClient();
            }
        }
        return null;
    }
}
