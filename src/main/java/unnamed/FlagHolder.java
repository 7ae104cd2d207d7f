/*
 * Exposes one boolean flag that is created when the class loads, and reports that flag's current
 * value through isSatisfied by way of an opcode dispatcher.
 */
package unnamed;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.Entropy;
import app.integrity.TwisterRandom;

public final class FlagHolder implements Validatable {
    /**
     * Built during static initialization by a FlagBuilder keyed by a UriCache URI, with a flag
     * name decoded at runtime and a default of true.
     */
    public static final Flag<Boolean> enabledFlag = new FlagBuilder(UriCache.getUri(AppUtils.decodeTextAlt("", (short) (BitHash.getKey() ^ 0xffffe703)))).createBooleanFlag(ApkUtils.decodeStringWithTable("", (short) (TwisterRandom.getSeed() ^ 0x126e), (short) (TwisterRandom.getSeed() ^ 0x322c)), true);

    private Object readFlag(int opcode, Object... args) {
        // The opcode is reduced modulo a runtime key to select the action.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2350:
                // getValue must return non-null for the unboxing to work; the result is boxed
                // again as the Object return value.
                return enabledFlag.getValue().booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return readFlag(opcode, args);
    }

    @Override
    public final boolean isSatisfied() {
        // The cast unboxes the result, so a null from the default branch would throw
        // NullPointerException here.
        return (boolean) readFlag(68178);
    }
}
