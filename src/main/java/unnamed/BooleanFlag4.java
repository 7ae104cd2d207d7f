/*
 * Reports whether a flag is on: isEnabled reaches the one handled case, which reads the shared
 * static flag and returns its value boxed.
 */
package unnamed;

import app.integrity.ByteHelper;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.Utils;

public final class BooleanFlag4 implements MessageHost {
    /**
     * Built once when the class loads, from a decoded URI and key, with default true; every
     * instance reads this same flag.
     */
    public static final Flag<Boolean> enabledFlag = new FlagBuilder(UriCache.getUri(ByteHelper.decodeKey("",
            (short) (PcgRandom.getSeed() ^ 0x561))))
            .createFlag(Utils.decodeWithKey("",
            (short) (Prng.getSeed() ^ 0xffffd4b4)), true);

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2350:
                return enabledFlag.getValue().booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public final boolean isEnabled() {
        // If the code reached no case, dispatchInternal would return null and this unboxing would
        // throw NullPointerException.
        return (Boolean) dispatchInternal(37615);
    }
}
