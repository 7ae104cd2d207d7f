/*
 * Derives locale script and tag strings across Android releases. The static initializer resolves
 * methods by reflection depending on the release: two String-taking methods below API 21, one
 * Locale-taking method from 21 to 23, and none from 24. The static dispatch then uses ICU on API
 * 24 and above, and the reflected methods on older releases. On the oldest releases, the script
 * lookup goes through two further dispatch calls.
 */
package unnamed;

import android.icu.util.ULocale;
import android.os.Build;
import android.util.Log;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringCodec;
import app.loader.TextCodec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class LocaleCompat {
    /**
     * Set only by the static initializer, and null when not resolved; on API 24 and above neither
     * field is set.
     */
    public static Method forLanguageTagMethod;
    public static Method toLanguageTagMethod;

    static {
        String className = ByteUtils.decodeKeyed("", (short) (RandomSource2.nextInt2() ^ 0xffffd942));
        int i = Build.VERSION.SDK_INT;
        String methodName = ApkFormat.decodeName("", (short) (FastRandomSource.getSeed() ^ 0xffffe40d), (short) (FastRandomSource.getSeed() ^ 0xffff8c2b));
        // Any failure resets both fields to null, so a partial lookup never leaves just one method
        // set.
        if (i < 21) {
            // Older releases: look up both methods taking a String; failures are logged
            Exception failure = null;
            Class<?> cls = null;
            try {
                cls = Class.forName(className);
            } catch (Exception e) {
                failure = e;
            }
            if (cls != null) {
                String lookupName = ByteUtils.decode("", (short) (SlotStore.initSeed() ^ 0xffff9d83));
                try {
                    forLanguageTagMethod = cls.getMethod(lookupName, String.class);
                    toLanguageTagMethod = cls.getMethod(methodName, String.class);
                } catch (Exception e) {
                    failure = e;
                }
            }
            if (failure != null) {
                forLanguageTagMethod = null;
                toLanguageTagMethod = null;
                Log.w(TextCodec.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffea05)), failure);
            }
        } else if (i < 24) {
            try {
                toLanguageTagMethod = Class.forName(className).getMethod(methodName, Locale.class);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static Object dispatch(int i, Object... args) {
        String result;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                Locale locale = (Locale) args[0];
                String tag = StringCodec.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffb8e0));
                // Starts from locale.toString() and replaces it with the reflected method's answer
                // when that method is set. A reflective failure is logged, and the toString()
                // value is returned.
                result = locale.toString();
                try {
                    Method method = toLanguageTagMethod;
                    if (method != null) {
                        result = (String) method.invoke(null, result);
                    }
                } catch (IllegalAccessException e) {
                    Log.w(tag, e);
                } catch (InvocationTargetException e) {
                    Log.w(tag, e);
                }
                break;
            }
            case 3: {
                // Returns the reflected method's answer for the string, or null when the method is
                // unset or the call fails.
                String value = (String) args[0];
                short s2 = (short) (SeedGenerator.currentSeed() ^ 0x2e19);
                short s3 = (short) (SeedGenerator.currentSeed() ^ 0x529d);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int i1 = 0;
                while (stream.hasNext()) {
                    int c = stream.nextChar();
                    Codec codec = Codec.select(c);
                    codePoints[i1] = codec.encode((i1 * s3 ^ s2) + codec.decode(c));
                    i1++;
                }
                String tag = new String(codePoints, 0, i1);
                try {
                    Method method = forLanguageTagMethod;
                    if (method != null) {
                        result = (String) method.invoke(null, value);
                        break;
                    }
                } catch (IllegalAccessException e) {
                    Log.w(tag, e);
                } catch (InvocationTargetException e) {
                    Log.w(tag, e);
                }
                result = null;
                break;
            }
            case 4: {
                Locale locale = (Locale) args[0];
                short key = (short) (FastRandomSource.getSeed() ^ 0xffffbbde);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int i1 = 0;
                while (stream.hasNext()) {
                    int c = stream.nextChar();
                    Codec codec = Codec.select(c);
                    codePoints[i1] = codec.encode(key + i1 + codec.decode(c));
                    i1++;
                }
                String tag = new String(codePoints, 0, i1);
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 24) {
                    // ICU fills in likely subtags before reading the script, so a locale with no
                    // explicit script still gets one. For example, zh_CN becomes zh_Hans_CN and
                    // yields Hans.
                    result = ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();
                    break;
                }
                result = null;
                if (sdk >= 21) {
                    try {
                        Object[] invokeArgs = {locale};
                        // The reflected method returns a Locale whose script is read. If the call
                        // fails, a log entry is written and the input locale's own script is used.
                        result = ((Locale) toLanguageTagMethod.invoke(null, invokeArgs)).getScript();
                        break;
                    } catch (InvocationTargetException e) {
                        Log.w(tag, e);
                    } catch (IllegalAccessException e) {
                        Log.w(tag, e);
                    }
                    result = locale.getScript();
                    break;
                }
                // Oldest releases: convert through the string-based methods
                String languageTag = (String) dispatch(132810, locale);
                if (languageTag != null) {
                    result = (String) dispatch(84285, languageTag);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
