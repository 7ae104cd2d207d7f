/*
 * Exposes two boolean flags and a fixed value through the ConnectionState methods. A static
 * initializer builds one FlagBuilder from a URI looked up by decoded text and defines both flags
 * on it with a default of false. Each public query then passes a fixed opcode to handle, which
 * reads the current value of one flag or returns true.
 */
package unnamed;

import app.integrity.ApkSignatures;
import integrity.ConfigConstants;
import app.integrity.Prng;
import app.integrity.SeedStore;
import unnamed.StringDecoder;

public final class FeatureFlags4 implements ConnectionState {

    /**
     * Defined in the static block with default false and read fresh on each query rather than
     * cached here.
     */
    public static final Flag<Boolean> enabledFlag;

    public static final Flag<Boolean> debugFlag;

    /**
     * Every case yields a Boolean; an opcode whose remainder matches no case gives null.
     */
    private Object handle(int opcode, Object... args) {
        Boolean valueOf;
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 422:
                valueOf = Boolean.valueOf(enabledFlag.get().booleanValue());
                break;
            case 574:
                valueOf = Boolean.valueOf(debugFlag.get().booleanValue());
                break;
            case 2350:
                valueOf = true;
                break;
            default:
                return null;
        }
        return valueOf;
    }

    static {
        // Both flags are defined on this one builder, so they come from the same URI.
        FlagBuilder flagBuilder = new FlagBuilder(UriCache.getUri(ApkSignatures.decodeString("", (short) (SeedStore.nextInt() ^ 0xffffc2ac), (short) (SeedStore.nextInt() ^ 0xffff96e2))));
        enabledFlag = flagBuilder.define(StringDecoder.decode("", (short) (Prng.getSeed() ^ 0x911), (short) (Prng.getSeed() ^ 0x3137)), false);
        debugFlag = flagBuilder.define(StringDecoder.decodeAlt("", (short) (SeedStore.nextInt() ^ 0xffffd780), (short) (SeedStore.nextInt() ^ 0xffffd94d)), false);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) handle(190853, new Object[0])).booleanValue();
    }

    @Override
    public final boolean isDebugEnabled() {
        return ((Boolean) handle(219217, new Object[0])).booleanValue();
    }

    @Override
    public final boolean isLocked() {
        return ((Boolean) handle(216291, new Object[0])).booleanValue();
    }
}
