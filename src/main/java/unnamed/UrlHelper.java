/*
 * Groups static string helpers behind one dispatch keyed by a mode: version comparison and
 * padding, a null-or-equals check against cachedHostC, an https check with three exempt values,
 * and a host check against three ConfigStrings values. The static initializer fills the cached
 * host strings and systemProperty once, when the class loads, by decoding stored text. Named
 * wrappers such as isEmpty and isRestricted only route fixed modes into dispatch, and the cases
 * also call each other through it.
 */
package unnamed;

import android.content.Context;
import android.webkit.URLUtil;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SlotStore;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

/**
 * String checks, host detection and version comparison helpers
 */
public abstract class UrlHelper {
    /**
     * The only cached host that the static block does not replace with decoded text; the
     * null-or-equals branch and its negation compare against it.
     */
    public static String cachedHostC;
    public static String cachedHostD;
    public static String cachedHostB;
    public static String cachedHostA;
    /**
     * Read from System.getProperty with a decoded key; null when that property is not set.
     */
    public static String systemProperty;

    static {
        cachedHostA = "";
        cachedHostB = "";
        cachedHostC = "";
        cachedHostD = "";
        String previousHostD = cachedHostD;
        // decode the stored value of cachedHostD
        short keyD = (short) (RandomSource2.nextInt2() ^ 0xffffaf97);
        // The per-character shift is (index * stepD) ^ keyD, because * binds tighter than ^ in
        // Java.
        short stepD = (short) (RandomSource2.nextInt2() ^ 0xffff978c);
        int[] codesD = new int["".length()];
        CharStream streamD = new CharStream("");
        int countD = 0;
        while (streamD.hasNext()) {
            int ch = streamD.next();
            Codec codec = Codec.of(ch);
            codesD[countD] = codec.fromValue(codec.toValue(ch) - (countD * stepD ^ keyD));
            countD++;
        }
        cachedHostD = new String(codesD, 0, countD);
        String previousHostB = cachedHostB;
        // decode the stored value of cachedHostB
        short keyB = (short) (SlotStore.initSeed() ^ 0xffff844b);
        int[] codesB = new int["".length()];
        CharStream streamB = new CharStream("");
        int countB = 0;
        while (streamB.hasNext()) {
            int ch = streamB.next();
            Codec codec = Codec.of(ch);
            codesB[countB] = codec.fromValue(codec.toValue(ch) - (keyB ^ countB));
            countB++;
        }
        cachedHostB = new String(codesB, 0, countB);
        String previousHostA = cachedHostA;
        // cachedHostA and the system property key come from library decoders rather than an inline
        // loop.
        cachedHostA = ApkFormat.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffe2f4),
                (short) (SlotStore.initSeed() ^ 0xffffa5ca));
        systemProperty = System.getProperty(ApkSignatures.decodeString("",
                (short) (EntropyState.getCachedValue() ^ 0xffffa982)));
    }

    public static Object dispatch(int mode, Object... args) {
        Object result;
        // The selector is the mode modulo a value derived from FastRandomSource's seed; Java's %
        // keeps the sign of the dividend, so the positive modes used here give non-negative
        // selectors.
        switch (mode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                {
                    // compare versions: 0 if equal, 1 if the first is lower, -1 otherwise
                    String version1 = (String) args[0];
                    String version2 = (String) args[1];
                    // Both versions pass through another branch of this dispatch before they are
                    // compared.
                    String normalized1 = (String) dispatch(150694, version1);
                    String normalized2 = (String) dispatch(150694, version2);
                    // Versions that are equal ignoring case return 0 without being split or
                    // parsed.
                    boolean same = normalized1.equalsIgnoreCase(normalized2);
                    int comparison = 0;
                    if (!same) {
                        String separator = SecurityUtils.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xffff9659));
                        // Flag 16 is Pattern.LITERAL, so the separator is matched as plain text
                        // rather than as a regular expression.
                        String[] versionParts1 = Pattern.compile(separator, 16).split(normalized1);
                        String[] versionParts2 = Pattern.compile(separator, 16).split(normalized2);
                        // Each version needs at least three numeric parts: fewer parts throw
                        // ArrayIndexOutOfBoundsException, and non-digits throw
                        // NumberFormatException. Any parts after the third are ignored.
                        int major1 = Integer.valueOf(versionParts1[0]);
                        int major2 = Integer.valueOf(versionParts2[0]);
                        comparison = 1;
                        int minor1 = Integer.valueOf(versionParts1[1]);
                        int minor2 = Integer.valueOf(versionParts2[1]);
                        int patch1 = Integer.valueOf(versionParts1[2]);
                        int patch2 = Integer.valueOf(versionParts2[2]);
                        // Lexicographic test on major, minor and patch. Parts 1,2,3 against 1,3,0
                        // have equal majors and 2 < 3 in the minor, so the test fails and
                        // comparison stays 1. Parts 2,0,0 against 1,9,9 win on the major and give
                        // -1. Parts 1,02,3 against 1,2,3 differ as text but are equal as numbers,
                        // so they also give -1, not 0.
                        if (major1 >= major2 && (major1 != major2
                                || minor1 >= minor2 && (minor1 != minor2 || patch1 >= patch2))) {
                            comparison = -1;
                        }
                    }
                    result = comparison;
                    break;
                }
            case 3:
                {
                    String value = (String) args[0];
                    // True for null or for a value equal to cachedHostC; the branch below is its
                    // exact negation.
                    result = value == null || cachedHostC.equals(value);
                    break;
                }
            case 4:
                {
                    // true when the URL's host is, or is a subdomain of, one of the configured hosts
                    String url = (String) args[0];
                    // An empty URL, as judged by the same branch isEmpty uses, is never matched
                    // and yields false.
                    boolean empty = (Boolean) dispatch(163459, url);
                    boolean trusted = false;
                    if (!empty) {
                        try {
                            URL parsed = new URL(url);
                            String host = parsed.getHost();
                            // The host must first pass isRestricted and then match one of three
                            // ConfigStrings values. ConfigStrings.getInstance is called again for
                            // each value, and the checks stop at the first match.
                            if (isRestricted(host) && (hostMatches(host,
                                    (String) ((ConfigStrings) ConfigStrings.getInstance(5130)).dispatch2(143039))
                                    || hostMatches(host, (String) ((ConfigStrings) ConfigStrings.getInstance(5130)).dispatch2(68974))
                                    || hostMatches(host, (String) ((ConfigStrings) ConfigStrings.getInstance(5130)).dispatch2(201783)))) {
                                trusted = true;
                            }
                        } catch (MalformedURLException ignored) {
                        }
                    }
                    // A URL that fails to parse leaves the result false instead of throwing.
                    result = trusted;
                    break;
                }
            case 5:
                {
                    String value = (String) args[0];
                    result = value != null && !cachedHostC.equals(value);
                    break;
                }
            case 6:
                {
                    // true unless the URL equals one of three stored values or is an https URL
                    String url = (String) args[0];
                    // The three exempt strings are decoded afresh on every call, each later one
                    // only when the earlier one did not match, and every comparison ignores case.
                    short key1 = (short) (RandomSource.nextInt() ^ 0xffff884d);
                    short step1 = (short) (RandomSource.nextInt() ^ 0xffffb4e3);
                    int[] codes1 = new int[""
                            .length()];
                    CharStream stream1 = new CharStream("");
                    int count1 = 0;
                    while (stream1.hasNext()) {
                        int ch = stream1.next();
                        Codec codec = Codec.of(ch);
                        // Here the shift is added rather than subtracted: (index * step1) ^ key1.
                        codes1[count1] = codec.fromValue((count1 * step1 ^ key1) + codec.toValue(ch));
                        count1++;
                    }
                    boolean insecure;
                    if (!new String(codes1, 0, count1).equalsIgnoreCase(url)) {
                        short key2 = (short) (PcgRandom.nextSeed() ^ 0xffff8fd8);
                        int[] codes2 = new int[""
                                .length()];
                        CharStream stream2 = new CharStream("");
                        int count2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.next();
                            Codec codec = Codec.of(ch);
                            codes2[count2] = codec.fromValue(key2 + count2 + codec.toValue(ch));
                            count2++;
                        }
                        if (!new String(codes2, 0, count2).equalsIgnoreCase(url)) {
                            short key3 = (short) (FastRandomSource.getSeed() ^ 0xffffcb37);
                            short step3 = (short) (FastRandomSource.getSeed() ^ 0xffffb05f);
                            int[] codes3 = new int[""
                                    .length()];
                            CharStream stream3 = new CharStream("");
                            int count3 = 0;
                            while (stream3.hasNext()) {
                                int ch = stream3.next();
                                Codec codec = Codec.of(ch);
                                int value = codec.toValue(ch);
                                short[] keys = KeyTable.keys;
                                // Because + binds tighter than ^, the shift is keys[index %
                                // keys.length] XOR (index * step3 + key3), cycling through
                                // KeyTable.keys.
                                codes3[count3] = codec.fromValue(value - (keys[count3 % keys.length] ^ count3 * step3 + key3));
                                count3++;
                            }
                            if (!new String(codes3, 0, count3).equalsIgnoreCase(url)) {
                                // Only a value matching none of the three reaches the https test,
                                // which returns true for anything URLUtil does not treat as an
                                // https URL.
                                insecure = !URLUtil.isHttpsUrl(url);
                            } else {
                                insecure = false;
                            }
                        } else {
                            insecure = false;
                        }
                    } else {
                        insecure = false;
                    }
                    result = insecure;
                    break;
                }
            case 7:
                {
                    Context context = (Context) args[0];
                    String deviceId = (String) args[1];
                    // Returns true whatever context and device id are passed.
                    result = true;
                    break;
                }
            case 8:
                {
                    // pad a version string to three parts
                    String url = (String) args[0];
                    result = url;
                    String defaultPath = ApkFormat.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffb69d),
                            (short) (SlotStore.initSeed() ^ 0xffff9fb5));
                    // A null input is replaced by the decoded default before splitting, and that
                    // same default fills each missing part.
                    if (result == null) {
                        url = defaultPath;
                        result = url;
                    }
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffffe7b3);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.fromValue(codec.toValue(ch) - (key ^ count));
                        count++;
                    }
                    String separator = new String(codes, 0, count);
                    String[] parts = Pattern.compile(separator, 16).split(url);
                    // Exactly three parts return the input string unchanged, or the default when
                    // the input was null.
                    if (parts.length == 3) {
                        break;
                    }
                    StringBuffer builder = new StringBuffer();
                    // Otherwise the result always has three parts: for parts a and b it builds a,
                    // separator, b, separator, default, and any parts past the third are dropped.
                    for (int i = 0; i < 3; i++) {
                        if (parts.length > i) {
                            builder.append(parts[i]);
                        } else {
                            builder.append(defaultPath);
                        }
                        // No separator follows the last part.
                        if (i != 2) {
                            builder.append(separator);
                        }
                    }
                    result = builder.toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // The empty value, the separator of joined parts and the line break, as in UrlVersionUtils.
    public static final String EMPTY = "";
    /**
     * DEFAULT_VALUE aliases EMPTY, and DELIMITER and separator both alias
     * UrlVersionUtils.SEPARATOR, so changing one source changes all of them.
     */
    public static final String DEFAULT_VALUE = EMPTY;
    public static final String DELIMITER = UrlVersionUtils.SEPARATOR;
    public static final String separator = UrlVersionUtils.SEPARATOR;
    public static final String NEW_LINE = "\n";

    /** Whether the value is neither null nor empty. */
    public static boolean isTrustedHost(String value) {
        return UrlVersionUtils.isTrustedHost(value);
    }

    /**
     * hasText and isValid return exactly what isTrustedHost returns; all three delegate to
     * UrlVersionUtils.isTrustedHost.
     */
    public static boolean hasText(String value) {
        return UrlVersionUtils.isTrustedHost(value);
    }

    public static boolean isValid(String value) {
        return UrlVersionUtils.isTrustedHost(value);
    }

    public static boolean isEmpty(String value) {
        // The boxed Boolean from dispatch is unboxed here, so the mode must reach a branch that
        // returns a Boolean.
        return (Boolean) dispatch(163459, value);
    }

    public static boolean isRestricted(String url) {
        return (Boolean) dispatch(143029, url);
    }

    /**
     * Case-insensitive suffix match on whole labels: host a.b.c matches domain b.c or .b.c, but
     * host xb.c does not, because a dot is required before the domain. A null host, a null domain
     * or an empty domain returns false.
     */
    static boolean hostMatches(String host, String domain) {
        if (host == null || domain == null || domain.isEmpty()) {
            return false;
        }
        String h = host.toLowerCase();
        String d = domain.toLowerCase();
        return h.equals(d) || h.endsWith(d.startsWith(".") ? d : "." + d);
    }
}
