/*
 * Defines three boolean flags, each defaulting to true, on one FlagBuilder built from a cached
 * URI, and exposes them through the ToggleSource methods. The URI string and the flag keys are
 * decoded once, during class initialisation. Each public method passes a code to one dispatcher,
 * and the remainder of that code against a value derived from Entropy.lazyHash() picks which
 * flag's get() is returned.
 */
package unnamed;

import app.integrity.AppEnvironment;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.XorShiftRandom;

public final class FlagsConfig implements ToggleSource {

    public static final Flag<Boolean> firstFlag;
    public static final Flag<Boolean> secondFlag;
    public static final Flag<Boolean> thirdFlag;

    static {
        // All three flags below are defined on this one builder, in the order first, second,
        // third.
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(AppEnvironment.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff9259))));
        firstFlag = builder.define(SignatureUtil.decodeKeyed("", (short) (SeedStore.nextInt() ^ 0x60f9), (short) (SeedStore.nextInt() ^ 0x6199)), true);
        // Decodes the key of the second flag
        short shift = (short) (SeedSource.getSeed() ^ 0xffff99e7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Each character's value is lowered by shift plus its position; with shift 4, the
            // character at count 2 drops by 6.
            codes[count] = strategy.fromValue(strategy.toValue(ch) - (shift + count));
            count++;
        }
        secondFlag = builder.define(new String(codes, 0, count), true);
        thirdFlag = builder.define(SignatureUtil.decodeWithShift("", (short) (SeedSource.getSeed() ^ 0xffff8df0)), true);
    }

    private Object dispatchFlag(int code, Object... args) {
        int opcode = code % (Entropy.lazyHash() ^ 0x5eca1f1a);
        switch (opcode) {
            case 422:
                return secondFlag.get();
            case 574:
                return thirdFlag.get();
            case 2350:
                return firstFlag.get();

            default:
                return null;
        }
    }

    @Override
    public final boolean isAvailable() {
        // The cast unboxes the result, so a remainder that matches no flag yields null and throws
        // NullPointerException; the other two checks behave the same way.
        return (Boolean) dispatchFlag(0x14313);
    }

    @Override
    public final boolean checkState() {
        return (Boolean) dispatchFlag(0xe7d5);
    }

    @Override
    public final boolean isLoaded() {
        return (Boolean) dispatchFlag(0x89c0);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchFlag(code, args);
    }
}
