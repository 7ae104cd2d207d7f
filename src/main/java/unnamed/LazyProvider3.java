/*
 * Supplies a Dispatchable18 on demand. One path returns the single LazyProvider3 kept by the
 * nested Holder. The other builds an object through ObjectFactory and passes it, together with a
 * name computed at runtime, to ExecutorFactory3.check. get and dispatch both enter a seed-reduced
 * switch whose branches reach resolveStatic or re-enter dispatch, and resolveStatic in turn
 * selects the Holder path or the factory path.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;

public final class LazyProvider3 implements ResultSource {

    /**
     * Holder's INSTANCE is created once, when the JVM first initializes Holder, under
     * class-initialization locking.
     */
    public static final class Holder {
        public static final LazyProvider3 INSTANCE = new LazyProvider3();

        public static Object dispatchHolder(int i, Object... args) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    return INSTANCE;
                default:
                    return null;
            }
        }
    }

    public static Object resolveStatic(int i, Object... args) {
        Object result;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                result = (LazyProvider3) Holder.dispatchHolder(204322);
                break;
            case 4:
                // The factory result and the name built by the loop below are passed to
                // ExecutorFactory3.check. The cast return value of that call becomes the result.
                Dispatchable18 instance = (Dispatchable18) ObjectFactory.create(10218);
                short s = (short) (RandomSource.nextInt() ^ 0xffff8d65);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.next();
                    Codec codec = Codec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.VALUES;
                    // Addition binds tighter than XOR, so each code point is lowered by a KeyTable
                    // entry, chosen cyclically by position, XORed with (s + count).
                    chars[count] = codec.fromValue(value - (keys[count % keys.length] ^ s + count));
                    count++;
                }
                result = (Dispatchable18) ExecutorFactory3.check(instance, new String(chars, 0, count));
                break;
            default:
                return null;
        }
        return result;
    }

    private Object dispatchGet(int i, Object... args) {
        Dispatchable18 result;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                result = (Dispatchable18) resolveStatic(51084);
                break;
            case 1089:
                // Re-enters dispatch, so the outcome depends on which branch 48527 reduces to.
                result = (Dispatchable18) dispatch(48527);
                break;
            default:
                return null;
        }
        return result;
    }

    public LazyProvider3() {
    }

    @Override
    public Object get() {
        return dispatchGet(215625);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchGet(i, args);
    }
}
