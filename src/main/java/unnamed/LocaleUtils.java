/*
 * Reads the locales of a Configuration as a LocaleListWrapper. On API 24 (N) and above it wraps
 * configuration.getLocales(). Below that it builds a one-element list from the legacy
 * configuration.locale field through LocaleListWrapper's factory dispatch.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;

import loader.SeedManager;

import java.util.Locale;

public final class LocaleUtils {
    /**
     * The single case casts args[0] to Configuration.
     */
    public static Object getLocaleList(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ SeedManager.resolveSeed())) {
            default:
                return null;
            case 1: return getLocaleList((Configuration) args[0]);
        }
    }

    private static LocaleListWrapper getLocaleList(Configuration configuration) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? LocaleListWrapper.wrap(configuration.getLocales()) : (LocaleListWrapper) LocaleListWrapper.dispatchFactory(109826, new Object[] {new Locale[] {configuration.locale}});
    }
}
