/*
 * Supplies LabResultData, by default a RemoteConfig held through a memoized provider, and exposes
 * five static readers over a shared instance. Each reader passes its own entry code to
 * routeStatic. The seed-reduced remainder picks one of the instance's getters: isReady, getRatio,
 * getStartTime, getEndTime or getName.
 */
package unnamed;

import app.integrity.Entropy;

/**
 * Provider of LabResultData values.
 */
public final class ResultsSettingsProvider implements Provider {

    public static ResultsSettingsProvider instance = new ResultsSettingsProvider();

    public final Provider<LabResultData> provider;

    public ResultsSettingsProvider(Provider<LabResultData> provider) {
        this.provider = Providers.memoize(provider);
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 2346:
                return (LabResultData) provider.get();
            default:
                return null;
        }
    }

    // Routes a static call to its body by operation code.
    public static Object routeStatic(int code, Object... args) {
        Object result;
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            // The result is boxed here and unboxed by the typed caller, so each reader's cast must
            // match the getter its remainder selects. A remainder outside 4 to 8 gives null, which
            // the primitive readers cannot unbox.
            case 4:
                result = ((LabResultData) instance.get()).isReady();
                break;
            case 5:
                result = ((LabResultData) instance.get()).getRatio();
                break;
            case 6:
                result = ((LabResultData) instance.get()).getStartTime();
                break;
            case 7:
                result = ((LabResultData) instance.get()).getEndTime();
                break;
            case 8:
                result = ((LabResultData) instance.get()).getName();
                break;
            default:
                return null;
        }
        return result;
    }

    public ResultsSettingsProvider() {
        // The RemoteConfig created here is what the memoized provider hands out to get and to the
        // static readers.
        this(Providers.ofInstance(new RemoteConfig()));
    }

    public static boolean isEnabled() {
        return (Boolean) routeStatic(213945);
    }

    public static double getDoubleValue() {
        return (Double) routeStatic(23515);
    }

    public static long getFirstLong() {
        return (Long) routeStatic(216298);
    }

    public static long getSecondLong() {
        return (Long) routeStatic(169279);
    }

    public static String getStringValue() {
        return (String) routeStatic(204545);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public final Object get() {
        return (Object) route(171618);
    }
}
