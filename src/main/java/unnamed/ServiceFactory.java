/*
 * Supplies an application setting as a ValueProvider by calling AppSettings.getSettingD0 on each
 * get, with dispatch offering the same read by opcode.
 */
package unnamed;

import app.integrity.Entropy;

public final class ServiceFactory implements ValueProvider {

    public static final ValueProvider INSTANCE = new ServiceFactory();


    @Override
    public final Object get() {
        return AppSettings.getSettingD0();
    }

    // Routes an opcode to the matching operation.
    @Override
    public Object dispatch(int opcode, Object... args) {
        // Only a remainder of 2346, after the Entropy-derived modulus, returns the setting; any
        // other opcode yields null.
        switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
            case 2346:
                return AppSettings.getSettingD0();
            default:
                return null;
        }
    }
}
