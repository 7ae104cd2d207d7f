/*
 * Singleton provider whose value is a boxed Boolean from ProviderHolder.checkEnabled, reachable
 * directly or through dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class FlagSupplier2 implements FlagProvider2 {
    public static final FlagProvider2 INSTANCE = new FlagSupplier2();

    @Override
    public Object dispatch(int selector, Object... rawArgs) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544:
                return getValue();
            default:
                return null;
        }
    }

    @Override
    public final Object getValue() {
        FlagValue<Long> chimeraFlag = Flags.longFlag;
        // Unboxing and then reboxing means a null from checkEnabled throws NullPointerException
        // here.
        return ((Boolean) ProviderHolder.checkEnabled(194109)).booleanValue();
    }
}
