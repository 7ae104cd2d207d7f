/*
 * Keeps a process-wide Locale and applies a chosen country and language to the application's
 * resources. getInstance creates the single instance on first use and then runs init. If the app's
 * locale_language_list contains the device language, init uses the device's country and language,
 * otherwise the first entries of the country and language lists. setLocale builds the Locale,
 * writes it into the resources' configuration, records it through applyLocale and then pushes the
 * configuration, so getLocale returns the locale set last. Every public method passes an integer
 * code to dispatchStatic or dispatch.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;

import java.util.Arrays;
import java.util.Locale;

import app.integrity.Entropy;

/**
 * Locale manager to get and set locale dynamically.
 */

public class LocaleManager {
    /**
     * Created lazily by getInstance; it stays null until the first call.
     */
    public static LocaleManager instance;
    /**
     * Shared by all callers and replaced by each setLocale; it is null until a locale has been
     * set.
     */
    public static Locale locale;

    // Picks the case from the code modulo a runtime-computed key.
    private Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                return locale;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        LocaleManager result = null;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 3: {
                // Only the language is checked against the list; the device country is taken as
                // is.
                if (Arrays.asList(HealowApplication.getInstance().getResources().getStringArray(R.array.locale_language_list)).contains(Locale.getDefault().getLanguage())) {
                    setLocale(HealowApplication.getInstance(), Locale.getDefault().getCountry(), Locale.getDefault().getLanguage());
                } else {
                    // Index 0 of each list is used as the fallback pair, so both arrays must be
                    // non-empty and their first entries must belong together.
                    setLocale(HealowApplication.getInstance(), HealowApplication.getInstance().getResources().getStringArray(R.array.locale_country_list)[0], HealowApplication.getInstance().getResources().getStringArray(R.array.locale_language_list)[0]);
                }
                break;
            }
            case 4: {
                // Creating the instance also applies a locale, so the first getInstance call
                // changes the application's resource configuration.
                if (instance == null) {
                    instance = new LocaleManager();
                    init();
                }
                result = instance;
                break;
            }
            case 5: {
                Context context = (Context) args[0];
                String country = (String) args[1];
                String language = (String) args[2];
                Resources resources = context.getResources();
                Locale locale = new Locale(language, country);
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics dm = resources.getDisplayMetrics();
                // From API 17 the locale is set through setLocale; older versions assign the
                // public locale field.
                if (Build.VERSION.SDK_INT >= 17) {
                    configuration.setLocale(locale);
                } else {
                    configuration.locale = locale;
                }
                applyLocale(locale);
                // Above API 24 createConfigurationContext is called; up to 24 the resources are
                // updated in place with the current display metrics.
                if (Build.VERSION.SDK_INT > 24) {
                    context.createConfigurationContext(configuration);
                } else {
                    resources.updateConfiguration(configuration, dm);
                }
                break;
            }
            case 6: {
                LocaleManager.locale = (Locale) args[0];
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static void init() {
        dispatchStatic(178679);
    }

    public static void setLocale(Context context, String country, String language) {
        dispatchStatic(96396, context, country, language);
    }

    public static LocaleManager getInstance() {
        return (LocaleManager) dispatchStatic(230402);
    }

    public static void applyLocale(Locale locale) {
        dispatchStatic(14112, locale);
    }

    public Locale getLocale() {
        return (Locale) dispatch(157518);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
