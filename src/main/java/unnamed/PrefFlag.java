/*
 * Exposes a boolean flag kept in a URI-backed configuration. A static initializer resolves a URI
 * through UriCache, wraps it in UriConfig and obtains a boolean RemoteValue whose call passes true
 * as the second argument. isEnabled reads that value through the private switch.
 */
package unnamed;

import android.net.Uri;

import app.loader.ApkFormat;
import app.loader.FastRandomSource;
import loader.KeyedDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource2;

public final class PrefFlag implements FlagSource {
    public static final RemoteValue<Boolean> debugFlag;

    static {
        // Runs once when the class loads; an exception here fails class initialization, and every
        // later use of the class fails too.
        Uri uri = (Uri) UriCache.getCachedUri(222200, KeyedDecoder.decode("",
                (short) (RandomMixer.nextRandomInt() ^ 0x6b78)));
        RemoteValue<Boolean> flag = new UriConfig(uri).booleanFlag(ApkFormat.decodeName("",
                (short) (RandomSource2.nextInt2() ^ 0xffffc36e), (short) (RandomSource2.nextInt2() ^ 0xffffb08e)), true);
        debugFlag = flag;
    }

    private Object computeFlag(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2546:
                // Asks the RemoteValue on every call rather than keeping its own copy, so the flag
                // follows later changes in the configuration.
                return debugFlag.get().booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return computeFlag(i, args);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) computeFlag(127692, new Object[0]);
    }
}
