/*
 * Supplies an Executor through integer-coded entry points: the remainder of a code against a
 * divisor built from FastRandomSource.getSeed() picks the branch, and a code matching no case
 * yields null. The static createExecutor either returns the shared provider kept by Holder or
 * fetches an executor from ExecutorFactory2 and wraps it with a generated name through
 * ExecutorFactory3. get and dispatch both run through the private handle, which reaches an
 * executor by calling createExecutor or by re-entering dispatch.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SlotStore;

import java.util.concurrent.Executor;

public final class GmsExecutorProvider implements ResultSource {
    public static Object createExecutor(int keyId, Object... params) {
        Object result;
        // All three switches in this class use this same divisor, so a code reaches a case label
        // only when its remainder equals that label.
        switch (keyId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                GmsExecutorProvider provider = (GmsExecutorProvider) GmsExecutorProvider.Holder.getInstance(237524);
                result = provider;
                break;
            case 4:
                Executor executor = (Executor) ExecutorFactory2.dispatch(17879);

                short s = (short) (SlotStore.initSeed() ^ 0xffffb6c2);
                short s2 = (short) (SlotStore.initSeed() ^ 0xffff89f0);
                int[] chars = new int["".length()];
                CharStream charStream = new CharStream("");
                int length = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.select(ch);
                    int value = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Each output character is the decoded input value plus a key from
                    // KeyTable.keys, chosen by cycling the position, XORed with s + s + length *
                    // s2. At length 3 that key is keys[3 % keys.length] ^ (2s + 3·s2).
                    chars[length] = codec.encode((keys[length % keys.length] ^ (s + s + length * s2)) + value);
                    length++;
                }
                result = (Executor) ExecutorFactory3.wrap(executor, new String(chars, 0, length));
                break;
            default:
                return null;
        }
        return result;
    }

    private Object handle(int d, Object... dArray) {
        Executor executor;
        switch (d % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                executor = (Executor) GmsExecutorProvider.createExecutor(206878);
                return executor;
            case 1089:
                executor = (Executor) this.dispatch(166011);
                break;
            default:
                return null;
        }
        return executor;
    }

    @Override
    public Object get() {
        return this.handle(1089);
    }

    @Override
    public Object dispatch(int d, Object... dArray) {
        return this.handle(d, dArray);
    }

    public static final class Holder {
        /**
         * Created once when Holder is first loaded, and handed out unchanged by getInstance.
         */
        public static final GmsExecutorProvider INSTANCE = new GmsExecutorProvider();

        public static Object getInstance(int schemaVersion, Object... args) {
            switch (schemaVersion % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    return INSTANCE;
                default:
                    return null;
            }
        }
    }
}
