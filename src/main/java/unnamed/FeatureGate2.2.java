/*
 * Shared gate that supplies a SelectionState from a wrapped provider and offers three static
 * boolean checks on it. The static checks always read through the class-wide instance, which by
 * default wraps a provider of a new FeatureFlags15. Each check goes through readFlag, whose
 * id-keyed switch picks the SelectionState predicate to call.
 */
package unnamed;

public final class FeatureGate2 implements Provider {

    /**
     * Created when the class loads and not final, so assigning a new instance changes what all
     * three static checks read.
     */
    public static FeatureGate2 instance = new FeatureGate2();

    public final Provider<SelectionState> provider;

    public FeatureGate2() {
        this(Providers.of(new FeatureFlags15()));
    }

    public FeatureGate2(Provider<SelectionState> provider) {
        // Providers.wrap is applied to every provider passed in, including the default one.
        this.provider = Providers.wrap(provider);
    }


    /**
     * Each case fetches a fresh value from the instance and casts it. A remainder outside 4 to 6
     * gives null, and the callers' Boolean unboxing then throws.
     */
    private static Object readFlag(int evt, Object... env) {
        switch (evt % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 4: {
                return ((SelectionState) FeatureGate2.instance.getValue())
                        .isEnabled();
            }
            case 5: {
                return ((SelectionState) FeatureGate2.instance.getValue())
                        .isActive();
            }
            case 6: {
                return ((SelectionState) FeatureGate2.instance.getValue())
                        .isChecked();
            }
            default: {
                return null;
            }
        }
    }

    public static boolean isBlocked() {
        return (Boolean) readFlag(129309, new Object[] {});
    }

    public static boolean isAllowed() {
        return (Boolean) readFlag(72886, new Object[] {});
    }

    public static boolean isRequired() {
        return (Boolean) readFlag(54079, new Object[] {});
    }


    /**
     * Case 2346 is the only path to the provider, so getValue relies on its fixed id landing
     * there.
     */
    private Object getDelegate(int evt, Object... env) {
        switch (evt % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 2346: {
                return (SelectionState) provider.getValue();
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object getValue() {
        return (SelectionState) getDelegate(115194, new Object[] {});
    }

    @Override
    public Object dispatch(int evt, Object... env) {
        return getDelegate(evt, env);
    }
}
