/*
 * Wraps values in Provider objects. One branch returns a provider unchanged when it is already a
 * PlainWrapper or zzic, and otherwise wraps it. Another branch wraps a plain instance in zzie.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzic;
import com.google.android.gms.internal.measurement.zzie;

import app.loader.FastRandomSource;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ValueWrappers {

    public static Object dispatchStatic(int operation, Object... args) {
        Provider provider;
        // The seed-derived modulus picks a branch; unmatched codes return null.
        switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                provider = (Provider) args[0];
                // Skipping providers that are already wrapped prevents double wrapping; a
                // Serializable provider gets zzic, and any other gets PlainWrapper.
                if (!(provider instanceof PlainWrapper) && !(provider instanceof zzic)) {
                    provider = provider instanceof Serializable ? new zzic<>(provider) : new PlainWrapper<>(provider);
                }
                break;
            case 2:
                {
                    Object instance = args[0];
                    provider = new zzie<>(instance);
                    break;
                }
            default:
                return null;
        }
        return provider;
    }

    /**
     * Each public method passes a fixed operation code; which branch it reaches depends on the
     * modulus in dispatchStatic.
     */
    public static <T> Provider<T> ensureWrapped(Provider<T> provider) {
        return (Provider) dispatchStatic(66405, provider);
    }

    public static <T> Provider<T> wrapValue(@NullableDecl T instance) {
        return (Provider) dispatchStatic(48528, instance);
    }
}
