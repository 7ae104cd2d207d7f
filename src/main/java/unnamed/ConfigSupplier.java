/*
 * Singleton ScopedValueSource that hands out the SettingsStore held by BackendHolder. Static and
 * instance entry points pass numeric codes to dispatchStatic or dispatchInstance, which choose a
 * branch from the code's remainder against a modulus recomputed from Entropy.lazyHash(), returning
 * null when none matches. get() goes through the same instance dispatcher as loadConfig.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

public final class ConfigSupplier
        implements ScopedValueSource {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    public static ConfigSupplier getInstance() {
        return (ConfigSupplier) dispatchStatic(105799);
    }

    public static SettingsStore getConfig() {
        return (SettingsStore) dispatchStatic(37621);
    }

    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4: {
                return INSTANCE;
            }
            case 5: {
                Object object = BackendHolder.get();
                // Builds the message for the check below: each code point of the literal is
                // decoded, offset by twice the seed-derived key plus its index, and re-encoded;
                // chars is sized to the literal's length, so index stays in range.
                short k = (short)(SeedSource.getSeed() ^ 0xFFFFEAC1);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    chars[index] = strategy.encode((int)(k + k + index) + strategy.decode(codePoint));
                    ++index;
                }
                // The backend object is cast to SettingsStore before the check, so an object of
                // another type fails here with ClassCastException rather than in the caller.
                return (SettingsStore)Preconditions3.requireValueWithMessage((SettingsStore)object, new String(chars, 0, index));
            }
        }
        return null;
    }

    public SettingsStore loadConfig() {
        return (SettingsStore) dispatchInstance(11756);
    }

    private Object dispatchInstance(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                return getConfig();
            }
            case 948: {
                return loadConfig();
            }
        }
        return null;
    }

    @Override
    public Object get() {
        return (Object) dispatchInstance(205485);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchInstance(what, args);
    }
}
