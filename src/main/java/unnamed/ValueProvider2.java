/*
 * Provides one shared ValueProvider whose zza passes a fixed code to a private dispatcher. The one
 * branch returns AppSettings.defaultValue(), and any other reduced code returns null.
 * invokeDispatch lets callers supply the code themselves.
 */
package unnamed;

import app.integrity.Entropy;

/**
 * Provider that returns the default value from the app settings.
 */
public final class ValueProvider2 implements ValueProvider {
    public static final ValueProvider instance = new ValueProvider2();

    @Override
    public final Object zza() {
        return dispatchValue(131651);
    }

    private Object dispatchValue(int opcode, Object... args) {
        Object obfuscatedReturn = null;

        // The branch is chosen from the code reduced modulo a value derived from
        // Entropy.lazyHash(), not from the code directly.
        switch(opcode%(Entropy.lazyHash()^0x5ECA1F1A)){
            case 2346:
                obfuscatedReturn = AppSettings.defaultValue();

                break;
            default:
                obfuscatedReturn = null;
                break;
        }

        return obfuscatedReturn;
    }



    @Override
    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchValue(opcode, args);
    }
}
