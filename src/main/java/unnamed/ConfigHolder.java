/*
 * Holds one non-null settings object and returns it through a numeric dispatch call; every other
 * call code yields null.
 */
package unnamed;

import app.loader.FastRandomSource;

/**
 * Container class for a {@link RemoteSessionInterface}
 */
public final class ConfigHolder {
     public final RemoteSessionInterface settings;

    public ConfigHolder(RemoteSessionInterface settings) {
        this.settings = Preconditions2.checkNotNull(settings);
    }

    private Object handleCall(int code, Object... args) {
        // The divisor is derived from the runtime seed, so which incoming code leaves remainder 1
        // and returns the settings depends on that seed.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return settings;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... callArgs) {
        return handleCall(i, callArgs);
    }
}
