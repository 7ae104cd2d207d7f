/*
 * Shared gate that supplies a ConnectionState2 from a wrapped provider, by default one built
 * around a new RemoteFlags2, and offers nine static boolean checks on it. Each static check gets a
 * fresh value from the class-wide instance through getValue, then calls one predicate chosen by
 * readFlag's switch. Cases 4 to 12 map one-to-one to those predicates. getValue itself reaches the
 * provider only through getDelegate's case 2346.
 */
package unnamed;

public final class TelevisitFeatureGate implements Provider {

    /**
     * Built during class initialisation, before any check can run. It is not final, so reassigning
     * it changes what all nine static checks read.
     */
    public static TelevisitFeatureGate instance = new TelevisitFeatureGate();

    public final Provider<ConnectionState2> provider;

    public TelevisitFeatureGate() {
        this(Providers.of(new RemoteFlags2()));
    }

    public TelevisitFeatureGate(Provider<ConnectionState2> provider) {
        // Every provider, including the default, is wrapped by Providers.wrap before it is stored.
        this.provider = Providers.wrap(provider);
    }


    private static Object readFlag(int evt, Object... env) {
        // Each case calls getValue again, so two checks read whatever the provider returns at that
        // moment. A remainder outside 4 to 12 returns null, and the callers' Boolean unboxing then
        // throws NullPointerException.
        switch (evt % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 4: {
                return ((ConnectionState2) TelevisitFeatureGate.instance.getValue()).isConnected();
            }
            case 5: {
                return ((ConnectionState2) TelevisitFeatureGate.instance.getValue()).isActive();
            }
            case 6: {
                return ((ConnectionState2) TelevisitFeatureGate.instance.getValue()).isVisible();
            }
            case 7: {
                return ((ConnectionState2) TelevisitFeatureGate.instance.getValue()).isEnabled();
            }
            case 8: {
                return ((ConnectionState2) TelevisitFeatureGate.instance.getValue()).isSelected();
            }
            case 9: {
                return ((ConnectionState2) TelevisitFeatureGate.instance.getValue()).isLoading();
            }
            case 10: {
                return ((ConnectionState2) TelevisitFeatureGate.instance.getValue()).isEmpty();
            }
            case 11: {
                return ((ConnectionState2) TelevisitFeatureGate.instance.getValue()).isClosed();
            }
            case 12: {
                return ((ConnectionState2) TelevisitFeatureGate.instance.getValue()).isMuted();
            }
            default: {
                return null;
            }
        }
    }


    /**
     * Each public check passes a fixed id. Its remainder must land on the matching case for the
     * intended predicate to run.
     */
    public static boolean isConnected() {
        return (Boolean) readFlag(173978, new Object[] {});
    }


    public static boolean isActive() {
        return (Boolean) readFlag(223350, new Object[] {});
    }


    public static boolean isVisible() {
        return (Boolean) readFlag(37622, new Object[] {});
    }


    public static boolean isEnabled() {
        return (Boolean) readFlag(221001, new Object[] {});
    }


    public static boolean isSelected() {
        return (Boolean) readFlag(162227, new Object[] {});
    }


    public static boolean isLoading() {
        return (Boolean) readFlag(14115, new Object[] {});
    }


    public static boolean isEmpty() {
        return (Boolean) readFlag(171633, new Object[] {});
    }


    public static boolean isClosed() {
        return (Boolean) readFlag(190442, new Object[] {});
    }


    public static boolean isMuted() {
        return (Boolean) readFlag(192794, new Object[] {});
    }


    private Object getDelegate(int evt, Object... env) {
        // Case 2346 is the only route to provider.getValue. Other ids return null.
        switch (evt % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 2346: {
                return (ConnectionState2) provider.getValue();
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object getValue() {
        // The cast lets null through when the id misses, and readFlag would then throw when it
        // calls a predicate on that null.
        return (ConnectionState2) getDelegate(188075, new Object[] {});
    }

    @Override
    public Object dispatch(int evt, Object... env) {
        return getDelegate(evt, env);
    }
}
