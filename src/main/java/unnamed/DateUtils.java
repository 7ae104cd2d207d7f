/*
 * Parses, validates and formats date strings, Date and Calendar values, and rewrites a zone word
 * inside date text. Each public static helper hands a fixed integer key and its arguments to
 * dispatch. Dispatch reduces the key by a remainder, runs the matching case, and passes higher
 * remainders to dispatchRemaining. Many cases call other public helpers, so one request can pass
 * through dispatch several times; for example, a failed parse retries through normalizeDate.
 * Patterns, zone IDs and labels are rebuilt at run time from literals and keys supplied by seed
 * providers, and each call creates its own SimpleDateFormat, so no formatter is shared between
 * calls.
 */
package unnamed;

import com.cynelix.healowmom.utilities.CommonUtilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.ConfigKeys;
import app.integrity.Entropy;
import integrity.KeyPairDecoder;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Holds no fields, only static methods, so the only state a call depends on is what the seed
 * providers, the default locale and the default time zone return at that moment.
 */
public class DateUtils {
    /**
     * The parsers at cases 25 and 28 call this as a second attempt after a ParseException, so
     * whatever it returns is fed straight back into SimpleDateFormat.parse.
     */
    public static String normalizeDate(String input) {
        return (String) dispatch(129307, input);
    }

    /**
     * The Boolean cast is unboxed on return, so a null from dispatch would surface here as a
     * NullPointerException rather than as false.
     */
    public static boolean isValidDate(String dateStr) {
        return (Boolean) dispatch(190434, dateStr);
    }

    /**
     * The three strings travel in order as args[0], args[1] and args[2]; the case whose locals
     * carry these same names reads them in that order.
     */
    public static String formatWithPattern(String rawDate, String inputFormat, String outputFormat) {
        return (String) dispatch(124607, rawDate, inputFormat, outputFormat);
    }

    /**
     * A null Calendar is passed through as is; the case that casts a Calendar first checks it for
     * null before calling getTime.
     */
    public static String formatCalendar(Calendar date, String fmt) {
        return (String) dispatch(44674, date, fmt);
    }

    /**
     * Both values are passed unchanged. The case with these casts returns the placeholder when
     * either is null, and returns null when formatting itself throws a RuntimeException.
     */
    public static String formatDate(Date date, String fmt) {
        return (String) dispatch(124609, date, fmt);
    }

    /**
     * Unlike formatDate, the caller chooses the Locale here; it is handed to the SimpleDateFormat
     * constructor, which runs outside that case's try block.
     */
    public static String formatDateLocale(Date date, String fmt, Locale loc) {
        return (String) dispatch(230405, date, fmt, loc);
    }

    /**
     * Takes only the Date; the style and the locale are fixed inside dispatch, not chosen by the
     * caller.
     */
    public static String formatMediumDate(Date date) {
        return (String) dispatch(225704, date);
    }

    public static String formatDateWith(Date date, String fmt) {
        return (String) dispatch(18817, date, fmt);
    }

    /**
     * The boolean is autoboxed into args[1]; the case that unboxes it uses it only to decide
     * whether a prefix is written before a same-day time.
     */
    public static String formatDateTime(Date date, boolean isCurrentYear) {
        return (String) dispatch(148123, date, isCurrentYear);
    }

    /**
     * No arguments are passed, so args is an empty array. The Long cast is unboxed on return, so a
     * null result would throw here.
     */
    public static long getCurrentTimeMillis() {
        return (Long) dispatch(11766);
    }

    /**
     * The whole formats array becomes a single element, args[1], because dispatch receives dateStr
     * and formats as two separate varargs entries; case 12 casts that element back to String[].
     */
    public static Date parseAnyFormat(String dateStr, String... formats) {
        return (Date) dispatch(2363, dateStr, formats);
    }

    public static String convertDate(String dateStr, String fmt) {
        return (String) dispatch(138722, dateStr, fmt);
    }

    public static String reformatDate(String dateStr, String patternFrom, String patternTo) {
        return (String) dispatch(25875, dateStr, patternFrom, patternTo);
    }

    public static Date parseDate(String dateStr) {
        return (Date) dispatch(11770, dateStr);
    }

    /**
     * The int and the boolean are boxed into args; the receiving case unboxes both, and the
     * boolean picks which of two numbered lookups the int is sent to.
     */
    public static String formatRelativeDay(int dayOfYear, boolean isCurrentYear) {
        return (String) dispatch(72897, dayOfYear, isCurrentYear);
    }

    /**
     * The int is boxed into args[0] and read back as an Integer by a switch over fixed numbers;
     * numbers without a branch get that switch's default text.
     */
    public static String formatHour(int amPm) {
        return (String) dispatch(2368, amPm);
    }

    public static String formatHourLong(int amPm) {
        return (String) dispatch(178694, amPm);
    }

    public static String formatWithLocale(String dateStr, String currentFormat, String format) {
        return (String) dispatch(197503, dateStr, currentFormat, format);
    }

    public static String formatAs(String dateStr, String format) {
        return (String) dispatch(124623, dateStr, format);
    }

    /**
     * Like getCurrentTimeMillis, the result is unboxed from Long. The parsing case returns -1L
     * rather than null when parsing fails, so a failed parse does not throw here.
     */
    public static long parseMillis(String dateStr) {
        return (Long) dispatch(152836, dateStr);
    }

    /**
     * Passes no arguments; the output pattern and locale are decided inside dispatch.
     */
    public static String getCurrentDate() {
        return (String) dispatch(58797);
    }

    public static String formatDateString(String dateStr) {
        return (String) dispatch(70553, dateStr);
    }

    /**
     * Delegates through dispatch to the locale-taking parser with the default locale, so an empty
     * date string yields null rather than an exception.
     */
    public static Date parseDateWithFormat(String dateStr, String format) {
        return (Date) dispatch(232773, dateStr, format);
    }

    public static Date parseDateLocale(String dateStr, String format, Locale loc) {
        return (Date) dispatch(221019, dateStr, format, loc);
    }

    public static Calendar parseCalendar(String dateStr, String format) {
        return (Calendar) dispatch(11781, dateStr, format);
    }

    /**
     * The result is a GregorianCalendar whose zone is set from a string built inside dispatch, not
     * the device zone, so its field values can differ from parseCalendar's for the same input.
     */
    public static Calendar parseCalendarUtc(String dateStr, String format) {
        return (Calendar) dispatch(138736, dateStr, format);
    }

    public static Date parseDateInZone(String dateStr, String format, Locale loc) {
        return (Date) dispatch(131684, dateStr, format, loc);
    }

    /**
     * Shares parseCalendar's parsing but sets the calendar's zone from a helper-built string
     * before setting the time.
     */
    public static Calendar parseCalendarDefault(String dateStr, String format) {
        return (Calendar) dispatch(178705, dateStr, format);
    }

    // Callers outside this class number these calls by the other dispatch key (0xdfb3eda4, modulus
    // 2554); each remainder names the helper whose arguments and result the callers show.
    public static Object dateOpDispatch(int code, Object... args) {
        // Each branch forwards to a public helper, which enters dispatch again with its own key,
        // so this switch only translates numbering. Java's % keeps the sign of code, so a negative
        // code yields a negative remainder, matches no case and returns null, as any unlisted
        // remainder does.
        switch (code % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 5:
                return formatCalendar((Calendar) args[0], (String) args[1]);
            case 6:
                return formatDate((Date) args[0], (String) args[1]);
            case 8:
                return formatDateWith((Date) args[0], (String) args[1]);
            case 10:
                // The primitive long from getCurrentTimeMillis is boxed to Long to fit the Object
                // return type.
                return getCurrentTimeMillis();
            case 19:
                return reformatDate((String) args[0], (String) args[1], (String) args[2]);
            case 24:
                return parseDateWithFormat((String) args[0], (String) args[1]);
            case 26:
                return parseCalendar((String) args[0], (String) args[1]);
            default:
                return null;
        }
    }

    // Every public helper routes here; the remainder of the code selects the implementation.
    public static Object dispatch(int api, Object... args) {
        // Java's % takes the sign of api, so a negative key gives a negative index. No case here
        // matches it, and dispatchRemaining then returns null. Cases 2 to 16 are handled below and
        // every other index goes to dispatchRemaining; each case's casts mirror one public
        // helper's parameters.
        int index = api % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 2: {
                // Replaces a time zone abbreviation found before the last word of the text.
                String text = (String) args[0];
                // Declared outside the try so the comparison and replacement steps after it can
                // read them; they are only assigned once the token search succeeds.
                String zoneToken;
                int zoneHash;
                try {
                    // Worked example: for "12 MAR ABC 2020" the last space sits just before
                    // "2020". With no space at all, the text is returned unchanged.
                    int lastSpace = text.lastIndexOf(' ');
                    if (lastSpace == -1) {
                        return text;
                    }
                    // Searching only the part before the last space finds the second-to-last
                    // space; in the example this is the space before "ABC". With only one space
                    // there is no second word to test, and the text is returned.
                    int previousSpace = text.substring(0, lastSpace).lastIndexOf(' ');
                    if (previousSpace == -1) {
                        return text;
                    }
                    // Takes the word between the two spaces, "ABC" in the example. Two adjacent
                    // spaces produce an empty token, which the next check rejects.
                    String token = text.substring(previousSpace + 1, lastSpace);
                    if (!StringUtils.isNotEmpty(token)) {
                        return text;
                    }
                    // Both the token and the whole text are uppercased, so the comparison ignores
                    // case and the patterns used by replaceAll below run against uppercase text.
                    // As a result, every path past this point returns uppercased text, even when
                    // no zone matches.
                    zoneToken = token.toUpperCase();
                    text = text.toUpperCase();
                    // The hash is computed once so the switch below can narrow the candidates
                    // before any equals call.
                    zoneHash = zoneToken.hashCode();
                } catch (Exception e) {
                    return text;
                }
                String zone14;
                {
                    // Rebuilds a string from a literal. CharCursor walks its characters;
                    // CodeStrategy.strategyFor picks a strategy per character; decode turns the
                    // character into a number, which is offset by (key ^ position); encode maps
                    // the result back. The key is SeedSource.getSeed() XOR a constant, truncated
                    // to 16 bits. new String(int[], 0, length) reads the entries as code points,
                    // so an invalid code point makes the constructor throw.
                    short key = (short) (SeedSource.getSeed() ^ 0xffff939d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[length] = strategy.encode((key ^ length) + strategy.decode(ch));
                        length++;
                    }
                    zone14 = new String(codes, 0, length);
                }
                String zone17;
                {
                    // Same walk, but the offset comes from KeyTable.KEYS cycled by position modulo
                    // the table length. Because + binds tighter than ^, the expression is keys[i]
                    // ^ (key + key + i * step), not (keys[i] ^ key) + key + i * step.
                    short key = (short) (Prng.getSeed() ^ 0xffffbae6);
                    short step = (short) (Prng.getSeed() ^ 0xffffeea2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int plain = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = strategy.encode((keys[length % keys.length] ^ key + key + length * step) + plain);
                        length++;
                    }
                    zone17 = new String(codes, 0, length);
                }
                // The remaining zone strings come from shared helper methods that take 16-bit keys
                // from different seed providers. All of them are derived on every call before the
                // token is compared; only zone13 waits until its hash case is reached.
                String zone10 = Utils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff98c9));
                String zone11 = AppUtils.decodeText("", (short) (ConfigKeys.nextInt() ^ 0x548f));
                String zone15 = SignatureUtil.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x22f7), (short) (Entropy.lazyHash() ^ 0x208e));
                String zone16;
                {
                    short key = (short) (SeedSource.getSeed() ^ 0xffffc1e1);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Subtracting variant: the offset key + position is taken away from the
                        // decoded value instead of added to it.
                        codes[length] = strategy.encode(strategy.decode(ch) - (key + length));
                        length++;
                    }
                    zone16 = new String(codes, 0, length);
                }
                String zone8;
                {
                    short key = (short) (BitHash.getKey() ^ 0xffff881e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int plain = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        // Table variant without a step; the offset is keys[i] ^ (key + key + i),
                        // again because addition binds before XOR.
                        codes[length] = strategy.encode((keys[length % keys.length] ^ key + key + length) + plain);
                        length++;
                    }
                    zone8 = new String(codes, 0, length);
                }
                String zone9;
                {
                    short key = (short) (SeedSource.getSeed() ^ 0xffffbb1f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Subtracts key ^ position; the parentheses are needed, since without them
                        // the subtraction would happen before the XOR.
                        codes[length] = strategy.encode(strategy.decode(ch) - (key ^ length));
                        length++;
                    }
                    zone9 = new String(codes, 0, length);
                }
                String zone6;
                {
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffff8917);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // The offset is three times the key plus the position, computed in int
                        // before encode; only the key itself was cut to 16 bits.
                        codes[length] = strategy.encode(strategy.decode(ch) - (key + key + key + length));
                        length++;
                    }
                    zone6 = new String(codes, 0, length);
                }
                String zone7;
                {
                    short key = (short) (SeedSource.getSeed() ^ 0xffffea84);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int plain = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        // Subtracts keys[i] ^ (key + i) from the decoded value, with the table
                        // index wrapping at the table length.
                        codes[length] = strategy.encode(plain - (keys[length % keys.length] ^ key + length));
                        length++;
                    }
                    zone7 = new String(codes, 0, length);
                }
                String zone12 = KeyPairDecoder.decodeWithKeyPair("", (short) (XorShiftRandom.nextInt() ^ 0xffff8379), (short) (XorShiftRandom.nextInt() ^ 0xffff911f));
                String zone0;
                {
                    short key = (short) (Entropy.lazyHash() ^ 0x209b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[length] = strategy.encode(strategy.decode(ch) - (key + key + length));
                        length++;
                    }
                    zone0 = new String(codes, 0, length);
                }
                String zone2 = AppEnvironment.decodeString("", (short) (BitHash.getKey() ^ 0xffff8c81));
                String zone3 = ApkUtils.decodeString("", (short) (BitHash.getKey() ^ 0xffffc753),
                        (short) (BitHash.getKey() ^ 0xffffb710));
                String zone4;
                {
                    short key = (short) (Entropy.lazyHash() ^ 0x4efd);
                    short step = (short) (Entropy.lazyHash() ^ 0x4be0);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Adds (i * step) ^ key: the multiplication binds first, then the XOR,
                        // then the addition to the decoded value.
                        codes[length] = strategy.encode((length * step ^ key) + strategy.decode(ch));
                        length++;
                    }
                    zone4 = new String(codes, 0, length);
                }
                String zone5;
                {
                    short key = (short) (BitHash.getKey() ^ 0xfffff2e1);
                    short step = (short) (BitHash.getKey() ^ 0xffffb436);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Subtracts key + position and then adds step, evaluated left to right.
                        codes[length] = strategy.encode(strategy.decode(ch) - (key + length) + step);
                        length++;
                    }
                    zone5 = new String(codes, 0, length);
                }
                String zone1 = ApkSignatures.decodeString("", (short) (ConfigKeys.nextInt() ^ 0x7937), (short) (ConfigKeys.nextInt() ^ 0x42e0));
                int zoneIndex;
                // The hash only narrows the choice. The equals check that follows is still needed,
                // because two different tokens can share a hashCode. A token that matches neither
                // a listed hash nor the string behind it gets -1 and leaves the text as
                // uppercased.
                switch (zoneHash) {
                    case 65122:
                        zoneIndex = zoneToken.equals(zone1) ? 1 : -1;
                        break;
                    case 66579:
                        zoneIndex = zoneToken.equals(zone5) ? 5 : -1;
                        break;
                    case 67044:
                        zoneIndex = zoneToken.equals(zone4) ? 4 : -1;
                        break;
                    case 68501:
                        zoneIndex = zoneToken.equals(zone3) ? 3 : -1;
                        break;
                    case 68966:
                        zoneIndex = zoneToken.equals(zone2) ? 2 : -1;
                        break;
                    case 70888:
                        zoneIndex = zoneToken.equals(zone0) ? 0 : -1;
                        break;
                    case 71849:
                        zoneIndex = zoneToken.equals(zone12) ? 12 : -1;
                        break;
                    case 76189:
                        zoneIndex = zoneToken.equals(zone7) ? 7 : -1;
                        break;
                    case 76654:
                        zoneIndex = zoneToken.equals(zone6) ? 6 : -1;
                        break;
                    case 79072:
                        zoneIndex = zoneToken.equals(zone9) ? 9 : -1;
                        break;
                    case 79537:
                        zoneIndex = zoneToken.equals(zone8) ? 8 : -1;
                        break;
                    case 81955:
                        zoneIndex = zoneToken.equals(zone16) ? 16 : -1;
                        break;
                    case 82420:
                        zoneIndex = zoneToken.equals(zone15) ? 15 : -1;
                        break;
                    case 2010682:
                        zoneIndex = zoneToken.equals(zone11) ? 11 : -1;
                        break;
                    case 2011147:
                        zoneIndex = zoneToken.equals(zone10) ? 10 : -1;
                        break;
                    case 2067846:
                        zoneIndex = zoneToken.equals(zone17) ? 17 : -1;
                        break;
                    case 2209609:
                        zoneIndex = zoneToken.equals(zone14) ? 14 : -1;
                        break;
                    case 2210074: {
                        // zone13 is built only when its hash comes up, unlike the other zone
                        // strings prepared above.
                        String zone13 = ApkSignatures.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffffe548),
                                (short) (Prng.getSeed() ^ 0xffffbcfa));
                        zoneIndex = zoneToken.equals(zone13) ? 13 : -1;
                        break;
                    }
                    default:
                        zoneIndex = -1;
                        break;
                }
                String standardReplacement;
                {
                    // One replacement string is shared by the branches for indexes 12, 13 and 16;
                    // every other branch derives its own replacement.
                    short key = (short) (SeedSource.getSeed() ^ 0xffff8693);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[length] = strategy.encode((key ^ length) + strategy.decode(ch));
                        length++;
                    }
                    standardReplacement = new String(codes, 0, length);
                }
                // Each branch calls String.replaceAll. Its first argument is compiled as a regular
                // expression, and in its second argument $ and \ have special meaning. Every match
                // anywhere in the uppercased text is replaced, not only the token found above. Any
                // exception thrown here returns the uppercased text unchanged.
                switch (zoneIndex) {
                    case 0: {
                        String replacement = ApkSignatures.decodeString("", (short) (SeedStore.nextInt() ^ 0x6f5c),
                                (short) (SeedStore.nextInt() ^ 0x5356));
                        try {
                            return text.replaceAll(zone0, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 1: {
                        short key = (short) (Prng.getSeed() ^ 0xffff850a);
                        short step = (short) (Prng.getSeed() ^ 0xffffa4d1);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Same shape as the earlier subtracting variant with a step: decoded
                            // value minus (key + position), plus step.
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + length) + step);
                            length++;
                        }
                        String replacement = new String(codes, 0, length);
                        try {
                            return text.replaceAll(zone1, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 2: {
                        String replacement = AppUtils.decodeTextPair("", (short) (XorShiftRandom.nextInt() ^ 0xfffffbe0),
                                (short) (XorShiftRandom.nextInt() ^ 0xffffb6eb));
                        try {
                            return text.replaceAll(zone2, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 3: {
                        short key = (short) (PcgRandom.getSeed() ^ 0x2acb);
                        short step = (short) (PcgRandom.getSeed() ^ 0x2d6a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Adds key, position and step to the decoded value, so each later
                            // character is shifted by one more than the one before.
                            codes[length] = strategy.encode(key + length + strategy.decode(ch) + step);
                            length++;
                        }
                        String replacement = new String(codes, 0, length);
                        try {
                            return text.replaceAll(zone3, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 4: {
                        String replacement = AppEnvironment.decodeString("", (short) (Entropy.lazyHash() ^ 0x5f86));
                        try {
                            return text.replaceAll(zone4, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 5: {
                        String replacement = ApkUtils.decodeShortKey("", (short) (BitHash.getKey() ^ 0xffffbf3f));
                        try {
                            return text.replaceAll(zone5, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 6: {
                        short key = (short) (ConfigKeys.nextInt() ^ 0x2086);
                        short step = (short) (ConfigKeys.nextInt() ^ 0x1b3f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Subtracts (i * step) ^ key; the parentheses keep the subtraction
                            // from applying before the XOR.
                            codes[length] = strategy.encode(strategy.decode(ch) - (length * step ^ key));
                            length++;
                        }
                        String replacement = new String(codes, 0, length);
                        try {
                            return text.replaceAll(zone6, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 7: {
                        short key = (short) (PcgRandom.getSeed() ^ 0x5f72);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // Table variant: keys[i] ^ (key + i) is subtracted. KeyTable.KEYS is
                            // read inside the loop, and the index wraps at its length.
                            codes[length] = strategy.encode(plain - (keys[length % keys.length] ^ key + length));
                            length++;
                        }
                        String replacement = new String(codes, 0, length);
                        try {
                            return text.replaceAll(zone7, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 8: {
                        short key = (short) (Entropy.lazyHash() ^ 0x537c);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Three times the key plus the position is subtracted from each
                            // decoded value.
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + key + key + length));
                            length++;
                        }
                        String replacement = new String(codes, 0, length);
                        try {
                            return text.replaceAll(zone8, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 9: {
                        String replacement = ByteHelper.decodeLiteral("", (short) (Prng.getSeed() ^ 0xffffc3bb));
                        try {
                            return text.replaceAll(zone9, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 10: {
                        String replacement = SignatureUtil.decodeWithShift("", (short) (Entropy.lazyHash() ^ 0x776));
                        try {
                            return text.replaceAll(zone10, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 11: {
                        String replacement = SignatureUtil.decodeString("", (short) (SeedStore.nextInt() ^ 0x7266));
                        try {
                            return text.replaceAll(zone11, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    // Reuses the shared replacement prepared before this switch instead of
                    // deriving one.
                    case 12:
                        try {
                            return text.replaceAll(zone12, standardReplacement);
                        } catch (Exception e) {
                            return text;
                        }
                    case 13: {
                        // Unlike the other branches, this one passes replaceAll a pattern derived
                        // here rather than the zone string it was just compared against.
                        String pattern = SignatureUtil.decodeKeyed("", (short) (ConfigKeys.nextInt() ^ 0x404), (short) (ConfigKeys.nextInt() ^ 0x6ef4));
                        try {
                            return text.replaceAll(pattern, standardReplacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 14: {
                        short key = (short) (PcgRandom.getSeed() ^ 0xf18);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Three times the key plus the position is added to each decoded value
                            // before encode.
                            codes[length] = strategy.encode(key + key + key + length + strategy.decode(ch));
                            length++;
                        }
                        String replacement = new String(codes, 0, length);
                        try {
                            return text.replaceAll(zone14, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 15: {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffe11a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Adds key + position, so consecutive characters are shifted by
                            // consecutive offsets.
                            codes[length] = strategy.encode(key + length + strategy.decode(ch));
                            length++;
                        }
                        String replacement = new String(codes, 0, length);
                        try {
                            return text.replaceAll(zone15, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    case 16:
                        try {
                            return text.replaceAll(zone16, standardReplacement);
                        } catch (Exception e) {
                            return text;
                        }
                    case 17: {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffddb9);
                        short step = (short) (XorShiftRandom.nextInt() ^ 0xfffffea8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // Same table formula as zone17 above, keys[i] ^ (key + key + i *
                            // step), but with its own key and step values.
                            codes[length] = strategy.encode((keys[length % keys.length] ^ key + key + length * step) + plain);
                            length++;
                        }
                        String replacement = new String(codes, 0, length);
                        try {
                            return text.replaceAll(zone17, replacement);
                        } catch (Exception e) {
                            return text;
                        }
                    }
                    // Index -1, from an unknown or colliding token, lands here and returns the
                    // uppercased text without any replacement.
                    default:
                        return text;
                }
            }
            case 3: {
                // Checks the day, month and year fields captured by the pattern against each other.
                String value = (String) args[0];
                // The regular expression is rebuilt and compiled on every call, and matcher binds
                // it to the whole input value.
                Matcher matcher = Pattern.compile(ApkSignatures.decodeKeyed("",
                        (short) (SeedSource.getSeed() ^ 0xfffff667), (short) (SeedSource.getSeed() ^ 0xfffffb82))).matcher(value);
                // matches() requires the entire value to fit the pattern; partial matches leave
                // result false.
                boolean matches = matcher.matches();
                boolean result = false;
                check: {
                    if (matches) {
                        // reset clears the state left by matches(), and find() searches again from
                        // the start; the three groups read below come from that search.
                        matcher.reset();
                        if (matcher.find()) {
                            String firstField = matcher.group(1);
                            String secondField = matcher.group(2);
                            // Integer.parseInt throws NumberFormatException if group 3 holds
                            // anything other than an optional sign and digits, and the exception
                            // leaves dispatch. Groups 1 and 2 stay strings and are compared as
                            // whole strings.
                            int year = Integer.parseInt(matcher.group(3));
                            String firstLimit;
                            {
                                short key = (short) (SeedStore.nextInt() ^ 0x1b1d);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    codes[length] = strategy.encode((key ^ length) + strategy.decode(ch));
                                    length++;
                                }
                                firstLimit = new String(codes, 0, length);
                            }
                            // Only when the first field equals firstLimit are the following values
                            // tested against the second field; a match with any of them ends the
                            // check with result still false.
                            if (firstLimit.equals(firstField)) {
                                {
                                    short key = (short) (SeedSource.getSeed() ^ 0xffffdb69);
                                    short step = (short) (SeedSource.getSeed() ^ 0xffff8579);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.nextChar();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                        int plain = strategy.decode(ch);
                                        short[] keys = KeyTable.KEYS;
                                        codes[length] = strategy.encode((keys[length % keys.length] ^ key + key + length * step) + plain);
                                        length++;
                                    }
                                    if (new String(codes, 0, length).equals(secondField)) {
                                        break check;
                                    }
                                }
                                {
                                    short key = (short) (Prng.getSeed() ^ 0xffff9805);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.nextChar();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                        codes[length] = strategy.encode(key + length + strategy.decode(ch));
                                        length++;
                                    }
                                    if (new String(codes, 0, length).equals(secondField)) {
                                        break check;
                                    }
                                }
                                {
                                    short key = (short) (ConfigKeys.nextInt() ^ 0x320a);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.nextChar();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                        codes[length] = strategy.encode(key + key + key + length + strategy.decode(ch));
                                        length++;
                                    }
                                    // The || chain stops at the first helper whose result equals
                                    // the second field, so later helpers run only when earlier
                                    // ones did not match.
                                    if (new String(codes, 0, length).equals(secondField) || SignatureUtil.decodeKeyed("", (short) (SeedStore.nextInt() ^ 0x5ee0),
                                            (short) (SeedStore.nextInt() ^ 0x955)).equals(secondField)
                                            || SignatureUtil.decodeString("", (short) (SeedStore.nextInt() ^ 0x3e0)).equals(secondField)
                                            || SignatureUtil.decodeWithShift("", (short) (PcgRandom.getSeed() ^ 0x54b)).equals(secondField)
                                            || ByteHelper.decodeLiteral("", (short) (XorShiftRandom.nextInt() ^ 0xffffd2f8)).equals(secondField)) {
                                        break check;
                                    }
                                }
                            }
                            // When the second field equals neither of two derived values, the
                            // check ends with true right here; only those two values go on to the
                            // year test.
                            if (!ByteHelper.decodeKey("", (short) (SeedStore.nextInt() ^ 0x383b)).equals(secondField)) {
                                short key = (short) (XorShiftRandom.nextInt() ^ 0xffffda84);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    int plain = strategy.decode(ch);
                                    short[] keys = KeyTable.KEYS;
                                    codes[length] = strategy.encode(plain - (keys[length % keys.length] ^ key + length));
                                    length++;
                                }
                                if (!new String(codes, 0, length).equals(secondField)) {
                                    result = true;
                                    break check;
                                }
                            }
                            // Only divisibility by four is tested. For example, year 2024 gives
                            // remainder 0 and the two-value list below, while 2023 gives 3 and the
                            // three-value list; a negative year such as -3 gives -3 and also takes
                            // the three-value list.
                            int remainder = year % 4;
                            String secondLimit = KeyPairDecoder.decodeWithKeyPair("", (short) (XorShiftRandom.nextInt() ^ 0xffffddcd), (short) (XorShiftRandom.nextInt() ^ 0xffff9946));
                            if (remainder == 0) {
                                // With remainder 0, the first field must differ from both
                                // secondLimit and firstLimit for the value to pass.
                                if (!secondLimit.equals(firstField) && !firstLimit.equals(firstField)) {
                                    result = true;
                                }
                            } else if (!ApkUtils.decodeShortKey("", (short) (XorShiftRandom.nextInt() ^ 0xffff8012)).equals(firstField)
                                    && !secondLimit.equals(firstField) && !firstLimit.equals(firstField)) {
                                result = true;
                            }
                        }
                    }
                }
                // Stays false when the value does not match the pattern, when find fails, or when
                // a rejection rule applied.
                return result;
            }
            case 4: {
                String rawDate = (String) args[0];
                String inputFormat = (String) args[1];
                String outputFormat = (String) args[2];
                // parseCalendar returns null when the text cannot be parsed or is empty, and that
                // null chooses the placeholder instead of a formatted string.
                Calendar calendar = parseCalendar(rawDate, inputFormat);
                if (calendar != null) {
                    return formatCalendar(calendar, outputFormat);
                }
                // UrlVersionUtils.EMPTY_PLACEHOLDER is returned rather than null, so callers can
                // tell a parse failure apart from the null that case 6 returns after a formatting
                // error.
                return UrlVersionUtils.EMPTY_PLACEHOLDER;
            }
            case 5: {
                Calendar calendar = (Calendar) args[0];
                String fmt = (String) args[1];
                if (calendar == null) {
                    return UrlVersionUtils.EMPTY_PLACEHOLDER;
                }
                // Formats the calendar's instant through formatDate, so the calendar's own time
                // zone is not applied; the formatter uses the default zone.
                return formatDate(calendar.getTime(), fmt);
            }
            case 6: {
                Date date = (Date) args[0];
                String fmt = (String) args[1];
                if (date != null && fmt != null) {
                    // The constructor runs outside the try, so an invalid pattern throws
                    // IllegalArgumentException to the caller. Only exceptions thrown during format
                    // become null. A new formatter is built on every call.
                    SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.getDefault());
                    try {
                        return format.format(date);
                    } catch (RuntimeException e) {
                        return null;
                    }
                }
                // Either a null date or a null pattern lands here and yields the placeholder, not
                // null.
                return UrlVersionUtils.EMPTY_PLACEHOLDER;
            }
            case 7: {
                Date date = (Date) args[0];
                String fmt = (String) args[1];
                Locale locale = (Locale) args[2];
                if (date != null && fmt != null) {
                    // Same as case 6 but with the caller's locale; a null locale makes this
                    // constructor throw, outside the try.
                    SimpleDateFormat format = new SimpleDateFormat(fmt, locale);
                    try {
                        return format.format(date);
                    } catch (RuntimeException e) {
                        return null;
                    }
                }
                return UrlVersionUtils.EMPTY_PLACEHOLDER;
            }
            case 8: {
                Date date = (Date) args[0];
                try {
                    // Uses the MEDIUM date style with Locale.US whatever the device default is,
                    // and creates a new formatter each time.
                    return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(date);
                } catch (RuntimeException e) {
                    // Any RuntimeException while formatting is logged through
                    // CommonUtilities.logException with the flag false and this class's simple
                    // name, and an empty string is returned.
                    CommonUtilities.logException(e, false, DateUtils.class.getSimpleName(),
                            AppEnvironment.decodeString("", (short) (SeedStore.nextInt() ^ 0x399f)));
                    return "";
                }
            }
            case 9:
                // Pins Locale.US; the caller's pattern and date are passed on unchanged, so null
                // handling follows case 7.
                return formatDateLocale((Date) args[0], (String) args[1], Locale.US);
            case 10: {
                Date date = (Date) args[0];
                // The flag only matters on the same-day branch, where it decides whether a prefix
                // precedes the formatted time.
                boolean withPrefix = (Boolean) args[1];
                if (date == null) {
                    return UrlVersionUtils.EMPTY_PLACEHOLDER;
                }
                StringBuilder builder = new StringBuilder("");
                // Both calendars use the default zone and locale. Comparing year first and then
                // day of year means only dates in the current calendar year reach the day and week
                // branches.
                Calendar now = Calendar.getInstance();
                Calendar dateCal = Calendar.getInstance();
                dateCal.setTime(date);
                if (now.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR)) {
                    // Example: if today is day 100 and the date is also day 100 of this year, this
                    // branch runs; with the flag false, only the formatDateLocale output is
                    // appended.
                    if (now.get(Calendar.DAY_OF_YEAR) == dateCal.get(Calendar.DAY_OF_YEAR)) {
                        if (withPrefix) {
                            builder.append(ApkUtils.decodeString("", (short) (PcgRandom.getSeed() ^ 0x26ca),
                                    (short) (PcgRandom.getSeed() ^ 0x7f26)));
                        }
                        Locale locale = Locale.US;
                        builder.append(formatDateLocale(date,
                                AppUtils.decodeTextPair("", (short) (Prng.getSeed() ^ 0xffffdc63),
                                (short) (Prng.getSeed() ^ 0xffffbd8e)), locale));
                    } else if (dateCal.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1) {
                        short key = (short) (ConfigKeys.nextInt() ^ 0x102);
                        short step = (short) (ConfigKeys.nextInt() ^ 0x41f9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + length) + step);
                            length++;
                        }
                        builder.append(new String(codes, 0, length));
                    } else if (dateCal.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR)) {
                        Locale locale = Locale.US;
                        builder.append(formatDateLocale(date,
                                ApkSignatures.decodeString("", (short) (Entropy.lazyHash() ^ 0x293a), (short) (Entropy.lazyHash() ^ 0x3c13)), locale));
                    } else {
                        // Any other date of the current year that is neither today, yesterday nor
                        // in this week is formatted with a different pattern.
                        Locale locale = Locale.US;
                        short key = (short) (ConfigKeys.nextInt() ^ 0x16b0);
                        short step = (short) (ConfigKeys.nextInt() ^ 0x5377);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(key + length + strategy.decode(ch) - step);
                            length++;
                        }
                        builder.append(formatDateLocale(date, new String(codes, 0, length), locale));
                    }
                } else if (now.get(Calendar.YEAR) > dateCal.get(Calendar.YEAR)) {
                    Locale locale = Locale.US;
                    short key = (short) (SeedStore.nextInt() ^ 0x4bfa);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[length] = strategy.encode((key ^ length) + strategy.decode(ch));
                        length++;
                    }
                    builder.append(formatDateLocale(date, new String(codes, 0, length), locale));
                }
                return builder.toString();
            }
            case 11: {
                // Builds a calendar in a derived zone, but it sets and then reads the same epoch
                // milliseconds. The returned value therefore equals System.currentTimeMillis() at
                // that moment; the zone changes only the calendar's field values.
                Calendar calendar = Calendar.getInstance();
                short key = (short) (SeedSource.getSeed() ^ 0xffffe88f);
                short step = (short) (SeedSource.getSeed() ^ 0xfffff950);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    int plain = strategy.decode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = strategy.encode((keys[length % keys.length] ^ key + key + length * step) + plain);
                    length++;
                }
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an
                // unexpected derived string still yields a usable zone.
                calendar.setTimeZone(TimeZone.getTimeZone(new String(codes, 0, length)));
                calendar.setTimeInMillis(System.currentTimeMillis());
                return calendar.getTimeInMillis();
            }
            case 12: {
                String text = (String) args[0];
                String[] formats = (String[]) args[1];
                Date parsed = null;
                // A null or empty text skips all parsing and returns null without logging
                // anything.
                if (text != null && !"".equals(text)) {
                    try {
                        // Formats are tried in array order, and the check at the top stops at the
                        // first one that parses. Example: for {A, B}, if A gives null and B gives
                        // a Date, B's result is returned and any later formats are never tried. A
                        // null array throws inside this try and is logged.
                        for (String format : formats) {
                            if (parsed != null) {
                                break;
                            }
                            // parseDateLocale catches its own ParseException, so a format that
                            // does not match yields null and the loop moves on. An
                            // IllegalArgumentException from a bad pattern is a RuntimeException
                            // and ends the loop in the catch below.
                            parsed = parseDateLocale(text, format, Locale.US);
                        }
                    } catch (RuntimeException e) {
                        // Failures are reported twice, through CrashHandler and through
                        // CommonUtilities with the flag true. Whatever was parsed before the
                        // exception, normally null, is still returned.
                        CrashHandler.logThrowableMessage(e, Utils.decodeString("", (short) (ConfigKeys.nextInt() ^ 0x4f74)),
                                AppUtils.decodeText("", (short) (ConfigKeys.nextInt() ^ 0x6a01)));
                        String className = DateUtils.class.getSimpleName();
                        short key = (short) (SeedSource.getSeed() ^ 0xffffaf93);
                        short step = (short) (SeedSource.getSeed() ^ 0xffffed01);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + length) - step);
                            length++;
                        }
                        CommonUtilities.logException(e, true, className, new String(codes, 0, length));
                    }
                }
                return parsed;
            }
            case 13: {
                String text = (String) args[0];
                String pattern = (String) args[1];
                Date date;
                SimpleDateFormat target;
                try {
                    // The parse uses the default zone explicitly. Any failure to build the
                    // formatter or to parse returns the input text unchanged.
                    SimpleDateFormat source = new SimpleDateFormat(pattern);
                    source.setTimeZone(TimeZone.getDefault());
                    date = source.parse(text);
                    // The output uses the same pattern as the input, so only the zone shift
                    // changes the text; the same instant is shown in the derived zone.
                    target = new SimpleDateFormat(pattern);
                } catch (Exception e) {
                    return text;
                }
                short key = (short) (Entropy.lazyHash() ^ 0x2cef);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    codes[length] = strategy.encode(strategy.decode(ch) - (key + length));
                    length++;
                }
                String zoneId = new String(codes, 0, length);
                try {
                    // An unknown zone ID falls back to GMT in TimeZone.getTimeZone rather than
                    // throwing. A formatting failure returns the original text, not null.
                    target.setTimeZone(TimeZone.getTimeZone(zoneId));
                    return target.format(date);
                } catch (Exception e) {
                    return text;
                }
            }
            case 14: {
                String rawDate = (String) args[0];
                String fromFormat = (String) args[1];
                String toFormat = (String) args[2];
                try {
                    // Parsing uses Locale.US and formatting the default locale, so month and day
                    // names can change language between input and output. Any failure returns
                    // null, unlike case 13, which returns the input.
                    Date date = new SimpleDateFormat(fromFormat, Locale.US).parse(rawDate);
                    return new SimpleDateFormat(toFormat).format(date);
                } catch (Exception e) {
                    return null;
                }
            }
            case 15:
                // Parses with a fixed derived pattern; the result is a Date from
                // parseDateWithFormat, or null when parsing fails.
                return parseDateWithFormat((String) args[0],
                        SignatureUtil.decodeWithShift("", (short) (Entropy.lazyHash() ^ 0x1568)));
            case 16: {
                int value = (Integer) args[0];
                // The boolean picks which numbered lookup receives the int; both of those helpers
                // enter dispatch again with their own keys.
                if ((Boolean) args[1]) {
                    return formatHourLong(value);
                }
                return formatHour(value);
            }
            default:
                // The already reduced index is passed on. dispatchRemaining reduces it again by
                // the same modulus, which leaves a non-negative index unchanged as long as
                // Entropy.lazyHash() returns the same value on both calls.
                return dispatchRemaining(index, args);
        }
    }

    public static Object dispatchRemaining(int api, Object... args) {
        // Cases 17 to 29 live here. Any other index, including the negative ones passed on by
        // dispatch, reaches the default and yields null.
        switch (api % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 17:
                // Looks up the text for the given number.
                switch ((Integer) args[0]) {
                    case 1: {
                        short key = (short) (SeedStore.nextInt() ^ 0x2e6e);
                        short step = (short) (SeedStore.nextInt() ^ 0x4b2d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Adds key, position and step to each decoded value; the key and step
                            // are two 16-bit values taken from SeedStore.nextInt().
                            codes[length] = strategy.encode(key + length + strategy.decode(ch) + step);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 2:
                        return AppEnvironment.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff87fc));
                    case 3:
                        return ApkUtils.decodeShortKey("", (short) (XorShiftRandom.nextInt() ^ 0xffff9606));
                    case 4:
                        return KeyPairDecoder.decodeWithKeyPair("", (short) (ConfigKeys.nextInt() ^ 0x4433),
                                (short) (ConfigKeys.nextInt() ^ 0x3450));
                    case 5: {
                        short key = (short) (SeedSource.getSeed() ^ 0xffffb985);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // Table variant: keys[i] ^ (key + i) is subtracted, with the index
                            // wrapping at the KeyTable.KEYS length.
                            codes[length] = strategy.encode(plain - (keys[length % keys.length] ^ key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 6: {
                        short key = (short) (PcgRandom.getSeed() ^ 0x720a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + key + key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 7: {
                        short key = (short) (Entropy.lazyHash() ^ 0x870);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key ^ length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 9: {
                        short key = (short) (Entropy.lazyHash() ^ 0x1db8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // Adds keys[i] ^ (key + key + i); the XOR applies to the whole sum
                            // because + binds first.
                            codes[length] = strategy.encode((keys[length % keys.length] ^ key + key + length) + plain);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 10: {
                        short key = (short) (PcgRandom.getSeed() ^ 0x1af);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 11: {
                        short key = (short) (PcgRandom.getSeed() ^ 0x7d56);
                        short step = (short) (PcgRandom.getSeed() ^ 0x20fa);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Subtracts key + position and then step as well, so every character
                            // is shifted down by step more than in the plain subtracting form.
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + length) - step);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 12:
                        return AppUtils.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xffffe359));
                    case 13: {
                        short key = (short) (SeedStore.nextInt() ^ 0x3c31);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(key + length + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 14: {
                        short key = (short) (Entropy.lazyHash() ^ 0x7816);
                        short step = (short) (Entropy.lazyHash() ^ 0x7033);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // keys[i] ^ (key + key + i * step) is added to each decoded value, the
                            // same formula zone17 uses in case 2 with other key values.
                            codes[length] = strategy.encode((keys[length % keys.length] ^ key + key + length * step) + plain);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 15: {
                        short key = (short) (Prng.getSeed() ^ 0xffffceef);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode((key ^ length) + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 16:
                        return ApkSignatures.decodeKeyed("", (short) (ConfigKeys.nextInt() ^ 0x3b19), (short) (ConfigKeys.nextInt() ^ 0x2fec));
                    case 17: {
                        short key = (short) (SeedSource.getSeed() ^ 0xffffaa3e);
                        short step = (short) (SeedSource.getSeed() ^ 0xffffe968);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // Here the sum is i * step + key, so the XOR applies to keys[i] and
                            // that whole sum before it is subtracted.
                            codes[length] = strategy.encode(plain - (keys[length % keys.length] ^ length * step + key));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 18: {
                        short key = (short) (SeedStore.nextInt() ^ 0x287);
                        short step = (short) (SeedStore.nextInt() ^ 0x1fa6);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + length) + step);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 19: {
                        short key = (short) (BitHash.getKey() ^ 0xffffa3a4);
                        short step = (short) (BitHash.getKey() ^ 0xffffab8d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // (i * step) ^ key is added, so the offset changes with the position
                            // in a way that is not linear.
                            codes[length] = strategy.encode((length * step ^ key) + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 20:
                        return ApkUtils.decodeString("", (short) (PcgRandom.getSeed() ^ 0x43c3), (short) (PcgRandom.getSeed() ^ 0x2ee6));
                    case 21: {
                        short key = (short) (SeedSource.getSeed() ^ 0xffffdb29);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Twice the key plus the position is added to each decoded value.
                            codes[length] = strategy.encode(key + key + length + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 22:
                        return ApkUtils.decodeShortKey("JKLM", (short) (Entropy.lazyHash() ^ 0x522a));
                    case 23:
                        return KeyPairDecoder.decodeWithKeyPair("", (short) (SeedStore.nextInt() ^ 0x3b0d), (short) (SeedStore.nextInt() ^ 0x68e9));
                    case 24: {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffb4f8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[length] = strategy.encode(plain - (keys[length % keys.length] ^ key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 25:
                        return ByteHelper.decodeKey("", (short) (SeedStore.nextInt() ^ 0x1a2));
                    case 26:
                        return ByteHelper.decodeLiteral("", (short) (SeedSource.getSeed() ^ 0xffffc185));
                    case 27:
                        return SignatureUtil.decodeWithShift("", (short) (SeedStore.nextInt() ^ 0x934));
                    case 28: {
                        short key = (short) (Entropy.lazyHash() ^ 0x44f4);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 29:
                        return SignatureUtil.decodeKeyed("", (short) (ConfigKeys.nextInt() ^ 0x7808), (short) (ConfigKeys.nextInt() ^ 0x95d));
                    case 30: {
                        short key = (short) (Prng.getSeed() ^ 0xffffc041);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Three times the key plus the position is added before encode.
                            codes[length] = strategy.encode(key + key + key + length + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 31: {
                        short key = (short) (PcgRandom.getSeed() ^ 0x64ab);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(key + length + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 32:
                        return ApkUtils.decodeMixed("", (short) (SeedStore.nextInt() ^ 0x140f),
                                (short) (SeedStore.nextInt() ^ 0x6e7e));
                    case 33: {
                        short key = (short) (Entropy.lazyHash() ^ 0x3cf);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode((key ^ length) + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 34: {
                        short key = (short) (PcgRandom.getSeed() ^ 0x40e1);
                        short step = (short) (PcgRandom.getSeed() ^ 0x65e7);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Adds key and position, then subtracts step, evaluated left to right
                            // in int.
                            codes[length] = strategy.encode(key + length + strategy.decode(ch) - step);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 35: {
                        short key = (short) (SeedStore.nextInt() ^ 0x1058);
                        short step = (short) (SeedStore.nextInt() ^ 0x5792);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // Subtracts keys[i] ^ (i * step + key), with both the table cycle and
                            // the step depending on the position.
                            codes[length] = strategy.encode(plain - (keys[length % keys.length] ^ length * step + key));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 36:
                        return KeyPairDecoder.decodeWithKeyPairAlt("",
                                (short) (Prng.getSeed() ^ 0xffffa4d3), (short) (Prng.getSeed() ^ 0xffff8a13));
                    case 37: {
                        short key = (short) (BitHash.getKey() ^ 0xffff82f8);
                        short step = (short) (BitHash.getKey() ^ 0xfffffdd8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Same shape as case 19 of this lookup, (i * step) ^ key added, but
                            // with BitHash keys.
                            codes[length] = strategy.encode((length * step ^ key) + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 38: {
                        short key = (short) (Prng.getSeed() ^ 0xffffb484);
                        short step = (short) (Prng.getSeed() ^ 0xffffdb7e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(key + length + strategy.decode(ch) + step);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 39:
                        return AppEnvironment.decodeString("", (short) (Prng.getSeed() ^ 0xffffcfd9));
                    case 40: {
                        short key = (short) (BitHash.getKey() ^ 0xffffdbc9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Twice the key plus the position is subtracted from each decoded
                            // value.
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 41:
                        return KeyPairDecoder.decodeWithKeyPair("", (short) (XorShiftRandom.nextInt() ^ 0xffff9489), (short) (XorShiftRandom.nextInt() ^ 0xfffff55e));
                    case 42:
                        return Utils.decodeShifted("", (short) (SeedSource.getSeed() ^ 0xffff98e4));
                    case 43: {
                        short key = (short) (Entropy.lazyHash() ^ 0x52df);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Three times the key plus the position is subtracted; it is the last
                            // numbered branch, so every number above it takes the default.
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + key + key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    default:
                        // The fallback text for unknown numbers, including 8, which has no branch.
                        return ByteHelper.decodeLiteral("", (short) (PcgRandom.getSeed() ^ 0x10a8));
                }
            case 18:
                // Looks up the longer text for the given number.
                switch ((Integer) args[0]) {
                    case 1:
                        return ApkUtils.decodeMixed("", (short) (SeedSource.getSeed() ^ 0xffffe2fe),
                                (short) (SeedSource.getSeed() ^ 0xffffb0e1));
                    case 2:
                        return AppEnvironment.decodeText("", (short) (PcgRandom.getSeed() ^ 0x5763));
                    case 3: {
                        short key = (short) (Entropy.lazyHash() ^ 0x6ef7);
                        short step = (short) (Entropy.lazyHash() ^ 0x7647);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Adds key and position and subtracts step, with values taken from
                            // Entropy.lazyHash().
                            codes[length] = strategy.encode(key + length + strategy.decode(ch) - step);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 4: {
                        short key = (short) (ConfigKeys.nextInt() ^ 0x1f77);
                        short step = (short) (ConfigKeys.nextInt() ^ 0x51f6);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // Subtracts keys[i] ^ (i * step + key); addition binds before the XOR.
                            codes[length] = strategy.encode(plain - (keys[length % keys.length] ^ length * step + key));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 5:
                        return KeyPairDecoder.decodeWithKeyPairAlt("",
                                (short) (SeedSource.getSeed() ^ 0xffffb5cb), (short) (SeedSource.getSeed() ^ 0xffff8cd9));
                    case 6:
                        return AppUtils.decodeTextPair("", (short) (SeedSource.getSeed() ^ 0xffff819d),
                                (short) (SeedSource.getSeed() ^ 0xffffba67));
                    case 7: {
                        short key = (short) (Prng.getSeed() ^ 0xffffbd8f);
                        short step = (short) (Prng.getSeed() ^ 0xffffcf91);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(key + length + strategy.decode(ch) + step);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 9: {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffc18d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Twice the key plus the position is added before encode.
                            codes[length] = strategy.encode(key + key + length + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 10:
                        return ApkUtils.decodeShortKey("", (short) (XorShiftRandom.nextInt() ^ 0xffff8ce4));
                    case 11:
                        return KeyPairDecoder.decodeWithKeyPair("",
                                (short) (BitHash.getKey() ^ 0xffffd912), (short) (BitHash.getKey() ^ 0xffff9cd8));
                    case 12:
                        return Utils.decodeShifted("", (short) (Entropy.lazyHash() ^ 0x62ab));
                    case 13: {
                        short key = (short) (SeedStore.nextInt() ^ 0x5752);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + key + key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 14:
                    // Shared by 14 and 25, so changing this block changes the text for both
                    // numbers.
                    case 25: {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffff11);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Subtracts key ^ position; the parentheses keep the XOR ahead of the
                            // subtraction.
                            codes[length] = strategy.encode(strategy.decode(ch) - (key ^ length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 15:
                        return SignatureUtil.decodeWithShift("", (short) (ConfigKeys.nextInt() ^ 0x44cf));
                    case 16:
                        return SignatureUtil.decodeString("", (short) (PcgRandom.getSeed() ^ 0x85f));
                    case 17: {
                        short key = (short) (Prng.getSeed() ^ 0xffff961d);
                        short step = (short) (Prng.getSeed() ^ 0xffff8f6e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + length) - step);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 18:
                        return AppUtils.decodeText("", (short) (SeedSource.getSeed() ^ 0xffffd30f));
                    case 19: {
                        short key = (short) (ConfigKeys.nextInt() ^ 0x7268);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(key + length + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 20: {
                        short key = (short) (Entropy.lazyHash() ^ 0x6030);
                        short step = (short) (Entropy.lazyHash() ^ 0x55c0);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // Adds keys[i] ^ (key + key + i * step), with the table index wrapping
                            // at its length.
                            codes[length] = strategy.encode((keys[length % keys.length] ^ key + key + length * step) + plain);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 21:
                        return AppEnvironment.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xffffd699));
                    case 22:
                        return ApkSignatures.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x59f9), (short) (Entropy.lazyHash() ^ 0x3883));
                    case 23:
                        return ApkSignatures.decodeString("", (short) (Prng.getSeed() ^ 0xffffe4eb), (short) (Prng.getSeed() ^ 0xffffdc43));
                    case 24: {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffb636);
                        short step = (short) (XorShiftRandom.nextInt() ^ 0xffffe369);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + length) + step);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 26:
                        return AppUtils.decodeTextPair("", (short) (Entropy.lazyHash() ^ 0x7aaf), (short) (Entropy.lazyHash() ^ 0x2880));
                    case 27: {
                        short key = (short) (Entropy.lazyHash() ^ 0x13d8);
                        short step = (short) (Entropy.lazyHash() ^ 0x7bbb);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(key + length + strategy.decode(ch) + step);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 28: {
                        short key = (short) (SeedStore.nextInt() ^ 0x4e04);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Twice the key plus the position is added.
                            codes[length] = strategy.encode(key + key + length + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 29:
                        return ApkUtils.decodeShortKey("", (short) (Entropy.lazyHash() ^ 0x7011));
                    case 30:
                        return KeyPairDecoder.decodeWithKeyPair("", (short) (SeedSource.getSeed() ^ 0xfffffc8a),
                                (short) (SeedSource.getSeed() ^ 0xffffcb43));
                    case 31: {
                        short key = (short) (Entropy.lazyHash() ^ 0x1ff8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // keys[i] ^ (key + i) is subtracted from each decoded value.
                            codes[length] = strategy.encode(plain - (keys[length % keys.length] ^ key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 32: {
                        short key = (short) (SeedStore.nextInt() ^ 0x641b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + key + key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 33:
                        return ByteHelper.decodeLiteral("", (short) (SeedSource.getSeed() ^ 0xffffc356));
                    case 34: {
                        short key = (short) (BitHash.getKey() ^ 0xffffa81e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // keys[i] ^ (key + key + i) is added, the table form without a step.
                            codes[length] = strategy.encode((keys[length % keys.length] ^ key + key + length) + plain);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 35: {
                        short key = (short) (PcgRandom.getSeed() ^ 0x2ad1);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(strategy.decode(ch) - (key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 36:
                        return SignatureUtil.decodeKeyed("", (short) (PcgRandom.getSeed() ^ 0x49e2),
                                (short) (PcgRandom.getSeed() ^ 0x6769));
                    case 37: {
                        short key = (short) (SeedSource.getSeed() ^ 0xffffeee0);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[length] = strategy.encode(key + key + key + length + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 38:
                        return Utils.decodeString("", (short) (ConfigKeys.nextInt() ^ 0x7fee));
                    case 39: {
                        short key = (short) (PcgRandom.getSeed() ^ 0x53c7);
                        short step = (short) (PcgRandom.getSeed() ^ 0x7866);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int plain = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // Table form with a step: keys[i] ^ (key + key + i * step) is added.
                            codes[length] = strategy.encode((keys[length % keys.length] ^ key + key + length * step) + plain);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 40: {
                        short key = (short) (Prng.getSeed() ^ 0xffffe1de);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Adds (key ^ position), so the offset changes bit by bit rather than
                            // rising steadily.
                            codes[length] = strategy.encode((key ^ length) + strategy.decode(ch));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 41: {
                        short key = (short) (ConfigKeys.nextInt() ^ 0x332);
                        short step = (short) (ConfigKeys.nextInt() ^ 0x6aae);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Adds key and position and subtracts step.
                            codes[length] = strategy.encode(key + length + strategy.decode(ch) - step);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    case 42:
                        return ApkSignatures.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff809c),
                                (short) (XorShiftRandom.nextInt() ^ 0xffffe2c5));
                    case 43:
                        return KeyPairDecoder.decodeWithKeyPairAlt("", (short) (ConfigKeys.nextInt() ^ 0x2cf0), (short) (ConfigKeys.nextInt() ^ 0x4eb7));
                    default:
                        // The fallback text of this lookup, returned for 8, 0, negative numbers
                        // and anything above 43.
                        return AppUtils.decodeTextPair("", (short) (ConfigKeys.nextInt() ^ 0x55e1),
                                (short) (ConfigKeys.nextInt() ^ 0x3401));
                }
            case 19: {
                String dateStr = (String) args[0];
                String currentFormat = (String) args[1];
                String format = (String) args[2];
                // A single-format parse through parseAnyFormat, followed by formatDateWith in
                // Locale.US. When parsing fails, null reaches formatDateWith, and case 7 then
                // returns the placeholder.
                return formatDateWith(parseAnyFormat(dateStr, currentFormat), format);
            }
            case 20: {
                String inputDate = (String) args[0];
                String format = (String) args[1];
                Locale locale = Locale.US;
                Date date = parseDateLocale(inputDate, format, locale);
                // Second attempt for long inputs. Example: a 28-character string loses indexes 20
                // to 23, leaving its first 20 and last 4 characters (24 in all); a 24-character
                // string has nothing removed and is simply tried again with the second pattern.
                if (date == null && inputDate.length() >= 24) {
                    StringBuilder builder = new StringBuilder(inputDate);
                    builder.delete(20, inputDate.length() - 4);
                    date = parseDateLocale(builder.toString(),
                            Utils.decodeString("",
                            (short) (ConfigKeys.nextInt() ^ 0x299)), locale);
                }
                // The flag is fixed to true, so a same-day date gets the prefix. A date still null
                // after both attempts yields the placeholder from case 10.
                return formatDateTime(date, true);
            }
            case 21: {
                String dateStr = (String) args[0];
                Locale locale = Locale.getDefault();
                // The parse pattern is derived here and used with the default locale, not with a
                // pattern from the caller.
                short key = (short) (SeedSource.getSeed() ^ 0xffff84af);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    codes[length] = strategy.encode(key + key + key + length + strategy.decode(ch));
                    length++;
                }
                String pattern = new String(codes, 0, length);
                SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
                Date parsed = null;
                try {
                    parsed = format.parse(dateStr);
                } catch (ParseException ignored) {
                }
                // Any ParseException leaves parsed null, so the result is -1L. A date whose epoch
                // value is exactly -1 ms would return the same number.
                return parsed != null ? parsed.getTime() : -1L;
            }
            case 22: {
                Locale locale = Locale.getDefault();
                String pattern = SignatureUtil.decodeKeyed("", (short) (ConfigKeys.nextInt() ^ 0x5059), (short) (ConfigKeys.nextInt() ^ 0x4555));
                // Formats the current moment with a derived pattern in the default locale and the
                // default zone; a fresh Date and formatter are made on every call.
                return new SimpleDateFormat(pattern, locale).format(new Date());
            }
            case 23: {
                String dateStr = (String) args[0];
                // The reverse of case 13: the input is read in a derived zone and written in the
                // default zone, using one derived pattern for both sides.
                short key = (short) (SeedStore.nextInt() ^ 0x25f6);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    codes[length] = strategy.encode(strategy.decode(ch) - (key + length));
                    length++;
                }
                String pattern = new String(codes, 0, length);
                SimpleDateFormat source;
                try {
                    source = new SimpleDateFormat(pattern);
                } catch (Exception e) {
                    // A pattern the constructor rejects returns the input text instead of
                    // throwing.
                    return dateStr;
                }
                String zoneId = SignatureUtil.decodeWithShift("", (short) (SeedSource.getSeed() ^ 0xffffda49));
                try {
                    // An unknown zone ID gives GMT. Any parse or format failure returns the input
                    // text unchanged, so callers never get null from a non-null input.
                    source.setTimeZone(TimeZone.getTimeZone(zoneId));
                    Date date = source.parse(dateStr);
                    SimpleDateFormat target = new SimpleDateFormat(pattern);
                    target.setTimeZone(TimeZone.getDefault());
                    return target.format(date);
                } catch (Exception e) {
                    return dateStr;
                }
            }
            case 24:
                // Fixes the locale to the default and lets case 25 handle empty input and parse
                // failures.
                return parseDateLocale((String) args[0], (String) args[1], Locale.getDefault());
            case 25: {
                String dateStr = (String) args[0];
                String pattern = (String) args[1];
                Locale locale = (Locale) args[2];
                // An empty string or a null pattern skips parsing and returns null. The formatter
                // is built outside the try, so a malformed pattern throws IllegalArgumentException
                // to the caller.
                boolean empty = StringUtils.isEmpty(dateStr);
                Date parsed = null;
                if (!empty && pattern != null) {
                    SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
                    try {
                        // SimpleDateFormat.parse(String) can succeed without consuming the whole
                        // string, so trailing text after a valid date is ignored rather than
                        // rejected.
                        parsed = format.parse(dateStr);
                    } catch (ParseException e) {
                        try {
                            // After a ParseException the text is retried once after normalizeDate
                            // rewrites a zone word in it. Any failure in that retry is swallowed,
                            // leaving null.
                            parsed = format.parse(normalizeDate(dateStr));
                        } catch (Exception ignored) {
                        }
                    }
                }
                return parsed;
            }
            case 26: {
                // Converts the parsed Date into a GregorianCalendar in the default zone and
                // locale; null is passed through when parsing failed.
                Date date = parseDateLocale((String) args[0], (String) args[1], Locale.getDefault());
                if (date != null) {
                    GregorianCalendar calendar = new GregorianCalendar();
                    calendar.setTime(date);
                    return calendar;
                }
                return null;
            }
            case 27: {
                // The parse locale comes from LocaleManager rather than the device default, and
                // parsing goes through the zone-setting parser in case 28.
                Date date = parseDateInZone((String) args[0], (String) args[1], LocaleManager.getInstance().getLocale());
                if (date != null) {
                    GregorianCalendar calendar = new GregorianCalendar();
                    short key = (short) (Prng.getSeed() ^ 0xffff8997);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[length] = strategy.encode(strategy.decode(ch) - (key ^ length));
                        length++;
                    }
                    // The zone is set before the time. Either order gives the same instant, but
                    // the field values the caller reads depend on this zone.
                    calendar.setTimeZone(TimeZone.getTimeZone(new String(codes, 0, length)));
                    calendar.setTime(date);
                    return calendar;
                }
                return null;
            }
            case 28: {
                String dateStr = (String) args[0];
                String pattern = (String) args[1];
                Locale locale = (Locale) args[2];
                // Same flow as case 25, except that the formatter's zone is set from a derived ID,
                // so a date string with no zone is read as a time in that zone.
                boolean empty = StringUtils.isEmpty(dateStr);
                Date parsed = null;
                if (!empty && pattern != null) {
                    SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
                    format.setTimeZone(TimeZone.getTimeZone(ByteHelper.decodeKey("", (short) (Prng.getSeed() ^ 0xffffd833))));
                    try {
                        parsed = format.parse(dateStr);
                    } catch (ParseException e) {
                        try {
                            // Only ParseException is caught on the retry here, so any other
                            // exception from the second parse leaves dispatch; case 25 swallows
                            // every exception at this point.
                            parsed = format.parse(normalizeDate(dateStr));
                        } catch (ParseException ignored) {
                        }
                    }
                }
                return parsed;
            }
            case 29: {
                Date date = parseDateLocale((String) args[0], (String) args[1], Locale.getDefault());
                if (date != null) {
                    GregorianCalendar calendar = new GregorianCalendar();
                    // Like case 26, but the calendar's zone is set from a derived ID, so its
                    // fields show the parsed instant in that zone.
                    calendar.setTimeZone(TimeZone.getTimeZone(Utils.decodeShifted("", (short) (Entropy.lazyHash() ^ 0x1d56))));
                    calendar.setTime(date);
                    return calendar;
                }
                return null;
            }
            default:
                // Indexes with no case here return null; the public helpers that unbox a Boolean
                // or a Long would then throw.
                return null;
        }
    }
}
