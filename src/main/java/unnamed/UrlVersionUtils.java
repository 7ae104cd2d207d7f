/*
 * Provides static checks on URLs, hosts and placeholder text, and compares version strings of
 * three parts. Each public method forwards a fixed op number to dispatch, which reduces it modulo
 * a run-time value and switches on the remainder. A remainder without a case returns null. The
 * static initializer fills the host and text fields once, when the class loads. The URL check
 * combines isTrustedHost with host labels read from StringVault.
 */
package unnamed;

import android.content.Context;
import android.webkit.URLUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.StringDecoderQL;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public abstract class UrlVersionUtils {
    public static String trustedHost = "";
    /**
     * Read once at class load from a system property, so it is null when that property is not set.
     */
    public static String systemOsVersion;
    public static String packageName = "";
    public static String hostSuffix = "";
    /**
     * The value that the emptiness and presence checks compare against, besides null.
     */
    public static String EMPTY_PLACEHOLDER = "";
    // The API version a search request sends and the text of an unmatched category; hidden like the placeholder.
    public static String VERSION = "";
    public static String FALLBACK_TEXT = "";
    // Joins two parts of a name or a token and its type.
    public static final String SEPARATOR = " ";
    /**
     * An alias of SEPARATOR.
     */
    public static final String EMPTY_SPACE = SEPARATOR;

    public static Object dispatch(final int _op, Object... args) {
        Object o = null;
        switch (_op % (Integer.parseInt("5eca1f1a".trim(), 16) ^ Entropy.lazyHash())) {
            // Compares two versions after normalising both. It returns 0 for text that is equal
            // ignoring case, -1 when the first is numerically at least the second, and 1 when the
            // first is older.
            case 2: {
                String first = normalizeVersion((String) args[0]);
                String second = normalizeVersion((String) args[1]);
                int result = 0;
                if (!first.equalsIgnoreCase(second)) {
                    String decoded = ApkSignatures.decodeString("", (short) (BitHash.getKey() ^ Integer.parseInt("e37c", 16)), (short) (BitHash.getKey() ^ Integer.parseInt("f830", 16)));
                    // Flag 16 is Pattern.LITERAL, so the separator text is matched as plain text,
                    // not as a regex. Integer.valueOf below throws NumberFormatException for any
                    // part that is not a number.
                    String[] firstParts = Pattern.compile(decoded, 16).split(first);
                    String[] secondParts = Pattern.compile(decoded, 16).split(second);
                    int firstMajor = Integer.valueOf(firstParts[0]);
                    int secondMajor = Integer.valueOf(secondParts[0]);
                    result = 1;
                    int firstMinor = Integer.valueOf(firstParts[1]);
                    int secondMinor = Integer.valueOf(secondParts[1]);
                    int firstPatch = Integer.valueOf(firstParts[2]);
                    int secondPatch = Integer.valueOf(secondParts[2]);
                    // The parts are compared as major, then minor, then patch. For 2.0.0 against
                    // 1.9.9 the major is greater, giving -1. For 1.2.3 against 1.3.0 the minor is
                    // smaller, so the result stays 1. Numerically equal text such as 1.02.0
                    // against 1.2.0 also gives -1.
                    if (firstMajor >= secondMajor && (firstMajor != secondMajor
                            || firstMinor >= secondMinor && (firstMinor != secondMinor || firstPatch >= secondPatch))) {
                        result = -1;
                    }
                }
                o = result;
                break;
            }
            // Remainder 7 always answers true.
            case 7:
                o = true;
                break;
            // Normalises a version to three parts. A null version is replaced by a default part. A
            // version that splits into exactly three parts is returned unchanged. Otherwise the
            // first three parts are kept, missing parts are filled with the default, and the parts
            // are joined with the separator. For example, 4<sep>1 becomes 4<sep>1<sep>default.
            case 8: {
                String version = (String) args[0];
                o = version;
                String id = ApkUtils.decodeStringWithTable("", (short) (Prng.getSeed() ^ Integer.parseInt("9c4d", 16)), (short) (Prng.getSeed() ^ Integer.parseInt("e566", 16)));
                if (o == null) {
                    version = id;
                    o = version;
                }
                String str = Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ Integer.parseInt("5e6b", 16)));
                // String.split drops trailing empty strings, so a version ending in the separator
                // counts fewer parts and gets padded.
                String[] splitter = Pattern.compile(str, 16).split(version);
                if (splitter.length == 3)
                    break;
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < 3; i++) {
                    if (splitter.length > i) {
                        sb.append(splitter[i]);
                    } else {
                        sb.append(id);
                    }

                    if (i != 2) {
                        sb.append(str);
                    }
                }
                o = sb.toString();
                break;
            }
            // True only for a URL that parses, whose host passes isTrustedHost, and whose
            // lowercased host contains one of three labels. The labels themselves are not
            // lowercased.
            case 4: {
                String url = (String) args[0];
                if (!UrlVersionUtils.isEmpty(url)) {
                    try {
                        final URL url2 = new URL(url);
                        if (UrlVersionUtils.isTrustedHost(url2.getHost()) && (url2.getHost().toLowerCase().contains(StringVault.getInstance().getPrimaryLabels()) || url2.getHost().toLowerCase().contains(StringVault.getInstance().getSecondaryLabels()) || url2.getHost().toLowerCase().contains(StringVault.getInstance().getHostLabels()))) {
                            return true;
                        }
                    } catch (MalformedURLException ex) {
                    }
                }
                return false;
            }
            // True for null or for the placeholder value.
            case 3: {
                String s = (String) args[0];
                return s == null || UrlVersionUtils.EMPTY_PLACEHOLDER.equals(s);
            }
            // The exact negation of the remainder-3 check.
            case 5:
                o = ((String) args[0] != null && !UrlVersionUtils.EMPTY_PLACEHOLDER.equals(args[0]));
                break;
            // False when the text equals either of two fixed literals, ignoring case, or when
            // URLUtil.isHttpsUrl accepts it. Everything else gives true.
            case 6: {
                String url3 = (String) args[0];
                if (ApkSignatures.decodeStringAlt("", (short) (SeedSource.getSeed() ^ Integer.parseInt("e2f1", 16)), (short) (SeedSource.getSeed() ^ Integer.parseInt("90a8", 16))).equalsIgnoreCase(url3))
                    return false;
                short key = (short) (Entropy.lazyHash() ^ Integer.parseInt("3287", 16));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    codes[count] = strategy.encode((key ^ count) + strategy.decode(code));
                    count++;
                }
                if (new String(codes, 0, count).equalsIgnoreCase(url3) || URLUtil.isHttpsUrl(url3))
                    return false;
                return true;
            }
        }
        // Cases that break return o here, and an unmatched remainder returns null.
        return o;
    }

    public static boolean isTrustedHost(String host) {
        return (boolean) dispatch(82290, host);
    }

    public static boolean isHttpsFallback(String url) {
        return (boolean) dispatch(173980, url);
    }

    /**
     * Forwards both the Context and the host string as arguments.
     */
    public static boolean isEnabled(Context url, String host) {
        return (boolean) dispatch(159875, url, host);
    }

    public static boolean isEmpty(String url) {
        return (boolean) dispatch(145765, url);
    }

    /**
     * The result sign follows the remainder-2 convention described above, not Comparable's
     * ordering.
     */
    public static int compareVersions(String version1, String version2) {
        return (int) dispatch(18810, version1, version2);
    }

    public static final boolean isPlaceholder(String trustedHost) {
        return (boolean) dispatch(9408, trustedHost);
    }

    public static String normalizeVersion(String uri) {
        return (String) dispatch(148121, uri);
    }

    static {
        // All four fields are reset to empty text before being computed, so they are never null
        // while the block runs.
        UrlVersionUtils.packageName = "";
        UrlVersionUtils.trustedHost = "";
        UrlVersionUtils.EMPTY_PLACEHOLDER = "";
        UrlVersionUtils.hostSuffix = "";
        // hostSuffix is built by shifting each code point by two seed-derived keys plus its
        // position.
        short first = (short) (BitHash.getKey() ^ Integer.parseInt("f38a", 16));
        short second = (short) (BitHash.getKey() ^ Integer.parseInt("ec78", 16));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            codes[count] = strategy.encode(first + count + strategy.decode(code) + second);
            count++;
        }
        UrlVersionUtils.hostSuffix = new String(codes, 0, count);
        UrlVersionUtils.trustedHost = AppUtils.decodeText("", (short) (Entropy.lazyHash() ^ Integer.parseInt("37f8", 16)));
        UrlVersionUtils.packageName = ApkUtils.decodeShortKey("", (short) (PcgRandom.getSeed() ^ Integer.parseInt("5749", 16)));
        // The property name is rebuilt at load time. A missing property leaves systemOsVersion
        // null.
        UrlVersionUtils.systemOsVersion = System.getProperty(StringDecoderQL.decodeWithKeys("", (short) (Entropy.lazyHash() ^ Integer.parseInt("42ba", 16)), (short) (Entropy.lazyHash() ^ Integer.parseInt("3b1d", 16))));
    }
}
