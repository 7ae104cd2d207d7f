/*
 * Defines a boolean remote flag. It reads its value through a config created once in the static
 * initializer from a decoded URI. check() reads the flag's current value through the coded
 * dispatch.
 */
package unnamed;

import android.net.Uri;

import app.loader.KeyProvider;
import app.loader.LabelDecoder;
import app.loader.SeedGenerator;
import app.loader.TextDecoder;

public final class RemoteFlag implements Checkable
{
    public static final Flag2<Boolean> enabledFlag;
    static
    {
        String uriText = TextDecoder.decode("",
                (short)(KeyProvider.get() ^ 0xffffb03a), (short)(KeyProvider.get() ^ 0xffff8ab5));

        // The URI is fetched through UriCache before FlagConfig is built, so any failure there
        // stops this class from initialising.
        Uri uri = (Uri)UriCache.getCachedUri(222200, uriText);
        FlagConfig config = new FlagConfig(uri);
        String flagName = LabelDecoder.decode("", (short)(SeedGenerator.get() ^ 0x1d3), (short)(SeedGenerator.get() ^ 0x6642));
        // The flag is registered with false as its default. The flag name is decoded from its own
        // two keys.
        enabledFlag = config.boolFlag(flagName, false);
    }

    private Object dispatchInternal(int code, Object... args)
    {
        Object result;
        switch ( code % (0xdfb3eda4 ^ KeyProvider.get())) {
            case 2546 :
                // The value is unboxed and boxed again, so a null from get() would throw
                // NullPointerException here.
                result = Boolean.valueOf(((Boolean)enabledFlag.get()).booleanValue());
                break;
            default :
                result = null;
        }

        return result;
    }

    @Override
    public Object dispatch(int code, Object... args)
    {
        return this.dispatchInternal(code, args);
    }

    @Override
    public final boolean check()
    {
        return (Boolean) this.dispatchInternal(240068);
    }

}
