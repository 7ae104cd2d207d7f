/*
 * Decides whether a locale lays out right to left, answering with a boxed Integer where 1 means
 * right to left and 0 left to right. One branch inspects the directionality of the first character
 * of the locale's name written in its own language. The other uses the framework's TextUtils
 * answer on API 17 and above. On older releases it compares a string from LocaleCompat with two
 * strings built at run time, and falls back to the name check when that string is null.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource;

import java.util.Locale;

public final class LocaleUtils2 {
    /**
     * Empty language and country; on pre-17 devices a null locale or one equal to this is answered
     * with 0.
     */
    public static final Locale ROOT_LOCALE = new Locale("", "");

    public static Object getLayoutDirection(int i, Object... objArr) {
        Object obj;
        boolean z;
        switch (i % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2: {
                Locale displayLocale = (Locale) objArr[0];
                // An empty display name makes charAt(0) throw StringIndexOutOfBoundsException.
                // Values 1 and 2 are Character.DIRECTIONALITY_RIGHT_TO_LEFT and
                // DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC; any other directionality, including
                // left-to-right or neutral characters, yields 0.
                byte directionality = Character.getDirectionality(displayLocale.getDisplayName(displayLocale).charAt(0));
                if (directionality == 1 || directionality == 2) {
                    z = true;
                } else {
                    z = false;
                }
                obj = Integer.valueOf(z ? 1 : 0);
                break;
            }
            case 3: {
                Locale locale = (Locale) objArr[0];
                if (Build.VERSION.SDK_INT >= 17) {
                    obj = Integer.valueOf(TextUtils.getLayoutDirectionFromLocale(locale));
                } else if (locale != null && !locale.equals(ROOT_LOCALE)) {
                    String str = (String) LocaleCompat.dispatch(66408, locale);
                    if (str == null) {
                        // With no string from LocaleCompat, it recurses with the same locale under
                        // another action code and unboxes the Integer that comes back.
                        obj = Integer.valueOf(((Integer) getLayoutDirection(28096, locale)).intValue());
                    } else {
                        short key = (short) (PcgRandom.nextSeed() ^ 0xffffc10c);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            decoded[count] = codec.encode(codec.decode(ch) - (key ^ count));
                            count++;
                        }
                        // Both comparisons ignore case, so differently capitalised forms still
                        // match. A match on the first string short-circuits to 1 without building
                        // the second.
                        if (!str.equalsIgnoreCase(new String(decoded, 0, count))) {
                            short base = (short) (RandomSource.nextInt() ^ 0xffffd4f0);
                            short step = (short) (RandomSource.nextInt() ^ 0xffffb1b0);
                            int[] decoded2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int count2 = 0;
                            while (stream2.hasNext()) {
                                int ch = stream2.next();
                                Codec codec = Codec.of(ch);
                                decoded2[count2] = codec.encode(codec.decode(ch) - (count2 * step ^ base));
                                count2++;
                            }
                            obj = Integer.valueOf(str.equalsIgnoreCase(new String(decoded2, 0, count2)) ? 1 : 0);
                        } else {
                            obj = 1;
                        }
                    }
                } else {
                    obj = 0;
                }
                break;
            }
            default:
                return null;
        }
        return obj;
    }
}
