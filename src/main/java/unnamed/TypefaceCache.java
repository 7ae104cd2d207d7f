/*
 * Loads Android Typeface objects from the app's assets and keeps them in one static map so that
 * later requests reuse them. All work goes through dispatch, which reduces an int selector modulo
 * a value derived from FastRandomSource.getSeed() and then branches. Case 2 takes a Context and a
 * name, and loads under the map's lock; on failure it logs twice and returns null. Case 3 maps a
 * numeric font type and an alternate flag to a file name, then loads and caches that file, and
 * throws IllegalArgumentException for an unknown type. getTypeface and loadTypeface are the typed
 * entry points that pack their arguments into dispatch's varargs array.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import loader.SeedSource;
import loader.SimpleDecoder;
import app.loader.SlotStore;
import loader.TextDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members; being abstract it cannot be instantiated directly, so it acts as a
 * holder for the cache and its entry points.
 */
public abstract class TypefaceCache
{

    /**
     * Shared by both dispatch cases. Case 2 keys entries by the caller's name, and case 3 keys
     * them by the resolved file name, so the two share an entry whenever those strings match.
     * Nothing here removes entries. Case 2 never stores a failed load, so that load is retried on
     * the next call.
     */
    public static final Map<String, Typeface> cache = new HashMap<>();

    /**
     * i picks the case, and args carries that case's arguments in a fixed order. The casts and
     * unboxing throw ClassCastException, NullPointerException or ArrayIndexOutOfBoundsException if
     * a caller passes the wrong types, nulls or too few values. Returns the Typeface, or null for
     * an unmatched selector or a failed load in case 2.
     */
    public static Object dispatch(int i, Object... args)
    {
        // map and typeface are declared before the switch so that both cases can assign them
        // before the common return at the end.
        Map map;
        Typeface typeface;
        // The divisor is a constant XORed with a runtime seed, so which case a given i reaches
        // depends on that seed. Any remainder other than 2 or 3 falls to the default and returns
        // null. If the XOR yields zero, the modulo throws ArithmeticException.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
        {
        case 2:
        {
            // Loads a typeface from the app's assets by name, caching it; returns null if loading fails
            Context context = (Context) args[0];
            // name is both the cache key and the suffix of the asset path.
            String name = (String) args[1];
            map = cache;
            // The whole check-then-load runs under the map's monitor, so within this case two
            // threads asking for the same name cannot both create it, and the HashMap is not
            // mutated concurrently.
            synchronized (map)
            {
                // Only an absent name triggers loading; a name already present goes straight to
                // the lookup below.
                if (!map.containsKey(name))
                {
                    try
                    {
                        // The asset path is a decoded prefix followed by name. The decode key is
                        // the low 16 bits of RandomSource.nextInt() XOR a constant. The map is
                        // updated only if createFromAsset returns without throwing.
                        map.put(name, Typeface.createFromAsset(context.getAssets(),
                                ByteUtils.decode("", (short) (RandomSource.nextInt() ^ 0xffffd455)) + name));
                    }
                    catch (Exception e)
                    {
                        // The catch block builds a log tag, a separator and a warning tag, each by
                        // walking a CharStream one code point at a time. Codec.select picks a
                        // codec for the point, decode turns it into a number, a key-based offset
                        // is added, and encode turns it back. Here the offset is twice the key
                        // plus the index, so with key 5 the point at index 2 shifts by 12.
                        short tagKey = (short) (FastRandomSource.getSeed() ^ 0xffffeffa);
                        // The buffer is sized by the source length in chars. That is enough
                        // because the loop writes one code per code point, and a string never has
                        // more code points than chars.
                        int[] tagCodes = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext())
                        {
                            int codePoint = tagStream.next();
                            Codec codec = Codec.select(codePoint);
                            // tagLength is both the write index and the position term of the
                            // offset, so it must be incremented only after the write.
                            tagCodes[tagLength] = codec.encode(tagKey + tagKey + tagLength + codec.decode(codePoint));
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        // The error message is assembled as a decoded prefix, the failing name,
                        // the separator and the exception text, in that order.
                        StringBuilder builder = new StringBuilder()
                                .append(SecurityUtils.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xffff91ad)))
                                .append(name);
                        // Key and step come from two successive RandomMixer.nextRandomInt() calls,
                        // so the call order fixes which value becomes which.
                        short separatorKey = (short) (RandomMixer.nextRandomInt() ^ 0x5482);
                        short separatorStep = (short) (RandomMixer.nextRandomInt() ^ 0x7921);
                        int[] separatorCodes = new int["".length()];
                        CharStream separatorStream = new CharStream("");
                        int separatorLength = 0;
                        while (separatorStream.hasNext())
                        {
                            int codePoint = separatorStream.next();
                            Codec codec = Codec.select(codePoint);
                            // Precedence makes this (index * step) XOR key, added to the decoded
                            // point. With step 3 and key 1, index 2 gives 6 ^ 1 = 7.
                            separatorCodes[separatorLength] = codec.encode((separatorLength * separatorStep ^ separatorKey) + codec.decode(codePoint));
                            separatorLength++;
                        }
                        // Log.e receives the decoded tag and the assembled message. If
                        // e.getMessage() is null, StringBuilder appends it as the text null.
                        Log.e(tag, builder.append(new String(separatorCodes, 0, separatorLength)).append(e.getMessage()).toString());
                        // The same failure is reported a second time, through
                        // CrashRecoveryHandler.logWarning with its own tag. That tag's offset is
                        // key plus index, so key 5 at index 2 gives 7.
                        short warningTagKey = (short) (PcgRandom.nextSeed() ^ 0xffffb883);
                        int[] warningTagCodes = new int["".length()];
                        CharStream warningTagStream = new CharStream("");
                        int warningTagLength = 0;
                        while (warningTagStream.hasNext())
                        {
                            int codePoint = warningTagStream.next();
                            Codec codec = Codec.select(codePoint);
                            warningTagCodes[warningTagLength] = codec.encode(warningTagKey + warningTagLength + codec.decode(codePoint));
                            warningTagLength++;
                        }
                        // The warning text is a decoded prefix, the name, a decoded middle part,
                        // then the exception message. Each two-key decoder call draws two
                        // successive seeds from its source for its two keys.
                        CrashRecoveryHandler.logWarning(new String(warningTagCodes, 0, warningTagLength),
                                SecurityUtils.decodeString("",
                                (short) (SeedSource.nextValue() ^ 0xffffc889), (short) (SeedSource.nextValue() ^ 0xffff85b4)) + name
                                + ApkFormat.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffff8b),
                                (short) (SlotStore.initSeed() ^ 0xffffd47c)) + e.getMessage());
                        // Returning null without caching means a later call with the same name
                        // tries the load again. The break exits the outer switch, which also
                        // releases the monitor.
                        typeface = null;
                        break;
                    }
                }
                // Reached when the name was already present or the load just succeeded. The lookup
                // stays inside the synchronized block, so it sees the value put above.
                typeface = (Typeface) map.get(name);
                break;
            }
        }
        case 3:
        {
            // Picks the asset file for the given font type and loads it through the cache
            AssetManager assets = (AssetManager) args[0];
            // Unboxing throws NullPointerException if args[1] is null. The value picks the file
            // name below.
            int fontType = (Integer) args[1];
            ((Boolean) args[2]).booleanValue();
            // For most types this flag picks between two file names; types 7, 8, 17, 18 and 19
            // ignore it.
            boolean useAlternate = (Boolean) args[3];
            String fileName;
            // Types 1 to 19 are handled here and 26 to 33 in the nested switch under default.
            // Every other value, including 20 to 25 and negatives, reaches the inner default and
            // throws. Each arm that does not throw must assign fileName before breaking out to the
            // shared lookup.
            switch (fontType)
            {
            case 1:
            {
                if (useAlternate)
                {
                    // Key and step come from two successive PcgRandom.nextSeed() calls.
                    short key = (short) (PcgRandom.nextSeed() ^ 0xfffffc9e);
                    short step = (short) (PcgRandom.nextSeed() ^ 0xffffca1c);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext())
                    {
                        int codePoint = stream.next();
                        Codec codec = Codec.select(codePoint);
                        // This groups as decoded - ((index * step) ^ key). With step 2 and key 4,
                        // the point at index 3 loses 6 ^ 4 = 2.
                        codes[length] = codec.encode(codec.decode(codePoint) - (length * step ^ key));
                        length++;
                    }
                    fileName = new String(codes, 0, length);
                    break;
                }
                // Without the alternate flag, type 1 takes its key and step from RandomSource
                // instead, and each point becomes decoded - (key + index) + step.
                short key = (short) (RandomSource.nextInt() ^ 0xffffe62d);
                short step = (short) (RandomSource.nextInt() ^ 0xffff9512);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext())
                {
                    int codePoint = stream.next();
                    Codec codec = Codec.select(codePoint);
                    // With key 10 and step 3, a decoded 100 at index 2 becomes 100 - 12 + 3 = 91.
                    codes[length] = codec.encode(codec.decode(codePoint) - (key + length) + step);
                    length++;
                }
                fileName = new String(codes, 0, length);
                break;
            }
            case 2:
            {
                if (useAlternate)
                {
                    short key = (short) (EntropyState.getCachedValue() ^ 0xffffc101);
                    short step = (short) (EntropyState.getCachedValue() ^ 0xffffb3b9);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext())
                    {
                        int codePoint = stream.next();
                        Codec codec = Codec.select(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] keys = KeyTable.keys;
                        // Because + binds tighter than ^, the shift is keys[index mod table
                        // length] XOR (2 * key + index * step). With a table entry of 1, key 2,
                        // step 3 and index 1, this is 1 ^ 7 = 6. The modulo cycles through
                        // KeyTable.keys for long input; an empty table would make it throw
                        // ArithmeticException.
                        codes[length] = codec.encode((keys[length % keys.length] ^ key + key + length * step) + decoded);
                        length++;
                    }
                    fileName = new String(codes, 0, length);
                    break;
                }
                short key = (short) (FastRandomSource.getSeed() ^ 0xfffff004);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext())
                {
                    int codePoint = stream.next();
                    Codec codec = Codec.select(codePoint);
                    // Subtracts key XOR index: key 8 at index 3 gives 8 ^ 3 = 11.
                    codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                    length++;
                }
                fileName = new String(codes, 0, length);
                break;
            }
            // Types 3 and 4 share both file names. The library decoders take one or two 16-bit
            // keys built the same way as the inline loops.
            case 3:
            case 4:
                if (useAlternate)
                {
                    fileName = SimpleDecoder.decode("", (short) (SeedSource.nextValue() ^ 0xffff893b));
                    break;
                }
                // The two keys come from consecutive EntropyState.getCachedValue() calls.
                fileName = SecurityUtils.decodeString("",
                        (short) (EntropyState.getCachedValue() ^ 0xffffd4cd), (short) (EntropyState.getCachedValue() ^ 0xffffb51e));
                break;
            case 5:
                if (useAlternate)
                {
                    // The subtracted offset is key + key + index, so key 4 at index 1 subtracts 9.
                    short key = (short) (SeedGenerator.currentSeed() ^ 0x2cb4);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext())
                    {
                        int codePoint = stream.next();
                        Codec codec = Codec.select(codePoint);
                        codes[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
                        length++;
                    }
                    fileName = new String(codes, 0, length);
                    break;
                }
                // BinaryUtils.decodeText takes two keys drawn one after another from RandomSource.
                fileName = BinaryUtils.decodeText("",
                        (short) (RandomSource.nextInt() ^ 0xfffffca3), (short) (RandomSource.nextInt() ^ 0xffffa0ed));
                break;
            case 6:
            {
                if (useAlternate)
                {
                    fileName = ByteUtils.decode("",
                            (short) (EntropyState.getCachedValue() ^ 0xffffe6e6));
                    break;
                }
                short key = (short) (EntropyState.getCachedValue() ^ 0xffffc548);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext())
                {
                    int codePoint = stream.next();
                    Codec codec = Codec.select(codePoint);
                    // Adds twice the key plus the index; key 3 at index 2 adds 8.
                    codes[length] = codec.encode(key + key + length + codec.decode(codePoint));
                    length++;
                }
                fileName = new String(codes, 0, length);
                break;
            }
            // Types 7 and 8 resolve to one file whatever the alternate flag says.
            case 7:
            case 8:
                fileName = ApkFormat.decodeName("",
                        (short) (EntropyState.getCachedValue() ^ 0xffff8f57), (short) (EntropyState.getCachedValue() ^ 0xffff84ae));
                break;
            case 9:
            {
                if (useAlternate)
                {
                    fileName = ReflectUtil.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x2aae),
                            (short) (RandomMixer.nextRandomInt() ^ 0x483f));
                    break;
                }
                short key = (short) (EntropyState.getCachedValue() ^ 0xfffff113);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext())
                {
                    int codePoint = stream.next();
                    Codec codec = Codec.select(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    // Parses as decoded - (keys[index mod length] ^ (key + index)). With a table
                    // entry of 5, key 2 and index 1, it subtracts 5 ^ 3 = 6.
                    codes[length] = codec.encode(decoded - (keys[length % keys.length] ^ key + length));
                    length++;
                }
                fileName = new String(codes, 0, length);
                break;
            }
            case 10:
            {
                if (useAlternate)
                {
                    short key = (short) (PcgRandom.nextSeed() ^ 0xffffa745);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext())
                    {
                        int codePoint = stream.next();
                        Codec codec = Codec.select(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] keys = KeyTable.keys;
                        // Same form as the type 2 alternate loop but without the step term: the
                        // entry XOR (2 * key + index) is added.
                        codes[length] = codec.encode((keys[length % keys.length] ^ key + key + length) + decoded);
                        length++;
                    }
                    fileName = new String(codes, 0, length);
                    break;
                }
                short key = (short) (FastRandomSource.getSeed() ^ 0xffff8376);
                short step = (short) (FastRandomSource.getSeed() ^ 0xffff98f8);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext())
                {
                    int codePoint = stream.next();
                    Codec codec = Codec.select(codePoint);
                    // Subtracts key + index and then step. With key 10 and step 3, a decoded 100
                    // at index 2 becomes 100 - 12 - 3 = 85.
                    codes[length] = codec.encode(codec.decode(codePoint) - (key + length) - step);
                    length++;
                }
                fileName = new String(codes, 0, length);
                break;
            }
            case 11:
            case 12:
            {
                if (useAlternate)
                {
                    short key = (short) (RandomMixer.nextRandomInt() ^ 0x64c6);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext())
                    {
                        int codePoint = stream.next();
                        Codec codec = Codec.select(codePoint);
                        // Types 11 and 12 share this arm. The alternate name adds three times the
                        // key plus the index.
                        codes[length] = codec.encode(key + key + key + length + codec.decode(codePoint));
                        length++;
                    }
                    fileName = new String(codes, 0, length);
                    break;
                }
                short key = (short) (FastRandomSource.getSeed() ^ 0xffffdec4);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext())
                {
                    int codePoint = stream.next();
                    Codec codec = Codec.select(codePoint);
                    // The default name subtracts 3 * key + index, so key 2 at index 1 subtracts 7.
                    codes[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
                    length++;
                }
                fileName = new String(codes, 0, length);
                break;
            }
            case 13:
                if (useAlternate)
                {
                    short key = (short) (SlotStore.initSeed() ^ 0xffffbf85);
                    short step = (short) (SlotStore.initSeed() ^ 0xffffad94);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext())
                    {
                        int codePoint = stream.next();
                        Codec codec = Codec.select(codePoint);
                        // Same formula as the type 1 default, decoded - (key + index) + step, but
                        // with keys from SlotStore.initSeed().
                        codes[length] = codec.encode(codec.decode(codePoint) - (key + length) + step);
                        length++;
                    }
                    fileName = new String(codes, 0, length);
                    break;
                }
                fileName = ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.currentSeed() ^ 0x2d25));
                break;
            case 14:
                if (useAlternate)
                {
                    short key = (short) (RandomSource.nextInt() ^ 0xffffa6fa);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext())
                    {
                        int codePoint = stream.next();
                        Codec codec = Codec.select(codePoint);
                        // Subtracts key XOR index, the same form as the type 2 default loop.
                        codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                        length++;
                    }
                    fileName = new String(codes, 0, length);
                    break;
                }
                // LibraryLoader.decodeString gets two keys from consecutive RandomMixer calls.
                fileName = LibraryLoader.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x5518),
                        (short) (RandomMixer.nextRandomInt() ^ 0x23bc));
                break;
            case 15:
            case 16:
                if (useAlternate)
                {
                    fileName = SecurityUtils.decodeString("",
                            (short) (SeedSource.nextValue() ^ 0xffffdab6), (short) (SeedSource.nextValue() ^ 0xfffff060));
                    break;
                }
                fileName = ApkFormat.decodeText("", (short) (RandomSource.nextInt() ^ 0xfffffd37),
                        (short) (RandomSource.nextInt() ^ 0xffffe322));
                break;
            case 17:
            case 18:
                // Types 17 and 18 share one name and ignore the alternate flag.
                fileName = SimpleDecoder.decode("", (short) (SeedSource.nextValue() ^ 0xffffc27b));
                break;
            case 19:
            {
                short key = (short) (SeedGenerator.currentSeed() ^ 0x5bd6);
                short step = (short) (SeedGenerator.currentSeed() ^ 0x12f3);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext())
                {
                    int codePoint = stream.next();
                    Codec codec = Codec.select(codePoint);
                    // Adds (index * step) XOR key, the same form as the separator loop in case 2.
                    codes[length] = codec.encode((length * step ^ key) + codec.decode(codePoint));
                    length++;
                }
                fileName = new String(codes, 0, length);
                break;
            }
            default:
                // Re-switches on the same fontType to cover 26 to 33. Its arms break only out of
                // this inner switch; the break after it then leaves the outer one.
                switch (fontType)
                {
                case 26:
                    if (useAlternate)
                    {
                        short key = (short) (PcgRandom.nextSeed() ^ 0xffffe207);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext())
                        {
                            int codePoint = stream.next();
                            Codec codec = Codec.select(codePoint);
                            // Adds twice the key plus the index.
                            codes[length] = codec.encode(key + key + length + codec.decode(codePoint));
                            length++;
                        }
                        fileName = new String(codes, 0, length);
                        break;
                    }
                    fileName = SecurityUtils.decodeWithKey("", (short) (SlotStore.initSeed() ^ 0xffffca14));
                    break;
                case 27:
                    if (useAlternate)
                    {
                        short key = (short) (SeedGenerator.currentSeed() ^ 0x6618);
                        short step = (short) (SeedGenerator.currentSeed() ^ 0x36fd);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext())
                        {
                            int codePoint = stream.next();
                            Codec codec = Codec.select(codePoint);
                            // The offset is key + index - step, added to the decoded point.
                            codes[length] = codec.encode(key + length + codec.decode(codePoint) - step);
                            length++;
                        }
                        fileName = new String(codes, 0, length);
                        break;
                    }
                    fileName = ByteUtils.decode("", (short) (SeedSource.nextValue() ^ 0xffffb935));
                    break;
                case 28:
                case 29:
                {
                    if (useAlternate)
                    {
                        short key = (short) (EntropyState.getCachedValue() ^ 0xffffbc36);
                        short step = (short) (EntropyState.getCachedValue() ^ 0xffffdef7);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext())
                        {
                            int codePoint = stream.next();
                            Codec codec = Codec.select(codePoint);
                            // The offset is key + index + step, added to the decoded point.
                            codes[length] = codec.encode(key + length + codec.decode(codePoint) + step);
                            length++;
                        }
                        fileName = new String(codes, 0, length);
                        break;
                    }
                    short key = (short) (SlotStore.initSeed() ^ 0xffff9108);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext())
                    {
                        int codePoint = stream.next();
                        Codec codec = Codec.select(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] keys = KeyTable.keys;
                        // Same form as the type 9 default: the table entry XOR (key + index) is
                        // subtracted.
                        codes[length] = codec.encode(decoded - (keys[length % keys.length] ^ key + length));
                        length++;
                    }
                    fileName = new String(codes, 0, length);
                    break;
                }
                case 30:
                    if (useAlternate)
                    {
                        short key = (short) (SeedSource.nextValue() ^ 0xffff8bae);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext())
                        {
                            int codePoint = stream.next();
                            Codec codec = Codec.select(codePoint);
                            int decoded = codec.decode(codePoint);
                            short[] keys = KeyTable.keys;
                            // Same form as the type 10 alternate: the table entry XOR (2 * key +
                            // index) is added.
                            codes[length] = codec.encode((keys[length % keys.length] ^ key + key + length) + decoded);
                            length++;
                        }
                        fileName = new String(codes, 0, length);
                        break;
                    }
                    fileName = TextDecoder.decode("",
                            (short) (RandomSource.nextInt() ^ 0xffffabd8), (short) (RandomSource.nextInt() ^ 0xffff821c));
                    break;
                case 31:
                    if (useAlternate)
                    {
                        short key = (short) (RandomMixer.nextRandomInt() ^ 0x3813);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext())
                        {
                            int codePoint = stream.next();
                            Codec codec = Codec.select(codePoint);
                            codes[length] = codec.encode(key + key + key + length + codec.decode(codePoint));
                            length++;
                        }
                        fileName = new String(codes, 0, length);
                        break;
                    }
                    fileName = ReflectionUtils.decodeText("", (short) (RandomMixer.nextRandomInt() ^ 0x115f));
                    break;
                case 32:
                // Types 32 and 33 share both names.
                case 33:
                    if (useAlternate)
                    {
                        fileName = BinaryUtils.decodeBytes("", (short) (SeedGenerator.currentSeed() ^ 0x5d6b),
                                (short) (SeedGenerator.currentSeed() ^ 0x3a67));
                        break;
                    }
                    fileName = ReflectionUtils.decodeLiteral("", (short) (RandomMixer.nextRandomInt() ^ 0x5ba));
                    break;
                default:
                {
                    // Unsupported types end here. The message is a decoded prefix, the numeric
                    // fontType and a decoded suffix. The IllegalArgumentException propagates out
                    // of dispatch and loadTypeface before the cache is touched.
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (RandomSource.nextInt() ^ 0xffffbdb2);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext())
                    {
                        int codePoint = stream.next();
                        Codec codec = Codec.select(codePoint);
                        codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                        length++;
                    }
                    String message = builder.append(new String(codes, 0, length)).append(fontType)
                            .append(LibraryLoader.decodeString("", (short) (SlotStore.initSeed() ^ 0xffff9e61),
                            (short) (SlotStore.initSeed() ^ 0xfffff3b8))).toString();
                    throw new IllegalArgumentException(message);
                }
                }
                // Leaves the outer fontType switch once the nested switch has set fileName.
                break;
            }
            // The cache key is the resolved file name, not the font type, so types that resolve to
            // the same file share one Typeface.
            map = cache;
            typeface = (Typeface) map.get(fileName);
            // A miss creates the typeface from a decoded prefix plus the file name and stores it.
            // Unlike case 2 there is no catch, so a createFromAsset failure propagates to the
            // caller and nothing is stored.
            if (typeface == null)
            {
                typeface = Typeface.createFromAsset(assets,
                        ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffff91aa)) + fileName);
                map.put(fileName, typeface);
            }
            break;
        }
        default:
            // Any remainder other than 2 or 3 yields null without touching the cache.
            return null;
        }
        // Shared exit for both cases; case 2 may return null here after a logged failure.
        return typeface;
    }
    /** The typeface of an asset font file, loaded once and cached; null when it cannot be loaded. */
    public static Typeface getTypeface(Context context, String name) {
        // The fixed selector reaches a case only through the seed-dependent modulo in dispatch.
        return (Typeface) dispatch(94500, context, name);
    }

    /** The typeface of one of the app's font types (see dispatch case 3). */
    public static Typeface loadTypeface(AssetManager assets, int fontType, boolean italic, boolean bold) {
        // Boxes fontType and the two flags into args[1] to args[3]; dispatch reads args[3] as the
        // flag that picks the alternate file name.
        return (Typeface) dispatch(120041, assets, fontType, italic, bold);
    }
}
