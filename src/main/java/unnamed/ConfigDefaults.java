/*
 * Holds a fixed set of typed configuration flags, each created once in the static initializer from
 * a name and a default value through one FlagConfig built on a cached Uri, and serves them by
 * integer code. The initializer computes every flag name, and the defaults of the string flags,
 * either with a helper decode call or with an inline loop. That loop shifts each character code by
 * a key taken from a seed source XORed with a constant, and the flag is then registered with
 * longFlag or stringFlag. dispatch forwards to resolveValue, which reduces the code by a
 * seed-dependent modulus, maps the remainder to one flag's resolved value, and returns null for
 * any other remainder.
 */
package unnamed;

import android.net.Uri;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;

/**
 * Implements Dispatcher5 so a caller can ask for a flag value by number; the class has no instance
 * fields, so every instance answers a given code the same way.
 */
public final class ConfigDefaults implements Dispatcher5 {
    /**
     * Each field below is a static final assigned once in the static block, with longFlag for Long
     * flags and stringFlag for String flags; the second argument there is the default value.
     */
    public static final Flag2<Long> requestTimeoutMs;
    public static final Flag2<Long> retryLimit;
    public static final Flag2<Long> dailyIntervalMs;
    /**
     * primaryEndpoint has no case in resolveValue, so dispatch never returns it, unlike
     * secondaryEndpoint and fallbackEndpoint.
     */
    public static final Flag2<String> primaryEndpoint;
    public static final Flag2<String> secondaryEndpoint;
    public static final Flag2<String> fallbackEndpoint;
    public static final Flag2<Long> pollIntervalMs;
    public static final Flag2<Long> maxRetryCount;
    public static final Flag2<Long> batchSize;
    public static final Flag2<Long> minBatchCount;
    public static final Flag2<Long> burstLimit;
    public static final Flag2<Long> idleTimeoutMs;
    public static final Flag2<Long> sampleLimit;
    public static final Flag2<Long> dailyRefreshMs;
    public static final Flag2<Long> reportIntervalMs;
    public static final Flag2<Long> weeklyRefreshMs;
    /**
     * hourlyRefreshMs has no case in resolveValue, so dispatch never returns it.
     */
    public static final Flag2<Long> hourlyRefreshMs;
    public static final Flag2<Long> connectTimeoutMs;
    /**
     * tertiaryEndpoint has no case in resolveValue, so dispatch never returns it.
     */
    public static final Flag2<String> tertiaryEndpoint;
    public static final Flag2<Long> dailyCleanupMs;
    public static final Flag2<Long> weeklyCleanupMs;
    public static final Flag2<Long> halfDayRefreshMs;
    public static final Flag2<Long> readTimeoutMs;
    public static final Flag2<Long> hourlySyncMs;
    public static final Flag2<Long> maxPayloadBytes;
    public static final Flag2<Long> eventQueueLimit;
    public static final Flag2<Long> sessionLimit;
    public static final Flag2<Long> errorCountLimit;
    public static final Flag2<Long> eventSampleLimit;
    public static final Flag2<Long> chunkSizeBytes;
    public static final Flag2<Long> largeSampleLimit;
    public static final Flag2<Long> monthlyRefreshMs;
    public static final Flag2<Long> hourlyExpiryMs;
    public static final Flag2<Long> writeTimeoutMs;
    public static final Flag2<Long> flushIntervalMs;
    public static final Flag2<Long> halfHourRefreshMs;
    /**
     * Registered through stringFlag, so dispatch code 2533 hands back its String as is, with no
     * unboxing.
     */
    public static final Flag2<String> cacheEntryLimit;
    public static final Flag2<Long> staleDataMs;

    /**
     * Maps a reduced code to exactly one flag and returns what that flag's resolve() yields: 35
     * codes match, 32 of them Long flags and 3 of them String flags; args is passed in but not
     * read here.
     */
    private Object resolveValue(int code, Object... args) {
        // The divisor is a constant XORed with a runtime seed, so which raw codes hit a case
        // depends on that seed; Java's % keeps the sign of the dividend, so a negative code gives
        // a remainder of zero or below, matches no case and returns null, and a divisor of zero
        // throws ArithmeticException.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 210:
                // resolve() yields a Long, which is unboxed by longValue() and boxed again for the
                // Object return, so a null from resolve() would throw NullPointerException here
                // instead of being returned.
                return halfDayRefreshMs.resolve().longValue();
            case 215:
                return hourlyExpiryMs.resolve().longValue();
            case 220:
                return weeklyRefreshMs.resolve().longValue();
            case 225:
                return staleDataMs.resolve().longValue();
            case 229:
                return writeTimeoutMs.resolve().longValue();
            case 234:
                return sessionLimit.resolve().longValue();
            case 239:
                return chunkSizeBytes.resolve().longValue();
            case 304:
                return dailyIntervalMs.resolve().longValue();
            case 604:
                // String flags return resolve() directly, so the caller gets a String rather than
                // a Long for this code, for 709 and for 2533.
                return secondaryEndpoint.resolve();
            case 709:
                return fallbackEndpoint.resolve();
            case 848:
                return batchSize.resolve().longValue();
            case 946:
                return idleTimeoutMs.resolve().longValue();
            case 1005:
                return maxRetryCount.resolve().longValue();
            case 1066:
                return connectTimeoutMs.resolve().longValue();
            case 1381:
                return minBatchCount.resolve().longValue();
            case 1429:
                return pollIntervalMs.resolve().longValue();
            case 1538:
                return readTimeoutMs.resolve().longValue();
            case 1557:
                return sampleLimit.resolve().longValue();
            case 1577:
                return flushIntervalMs.resolve().longValue();
            case 1612:
                return errorCountLimit.resolve().longValue();
            case 1647:
                return largeSampleLimit.resolve().longValue();
            case 1677:
                return burstLimit.resolve().longValue();
            case 1966:
                return hourlySyncMs.resolve().longValue();
            case 2034:
                return dailyCleanupMs.resolve().longValue();
            case 2045:
                return eventSampleLimit.resolve().longValue();
            case 2153:
                return dailyRefreshMs.resolve().longValue();
            case 2354:
                return maxPayloadBytes.resolve().longValue();
            case 2432:
                return halfHourRefreshMs.resolve().longValue();
            case 2462:
                return weeklyCleanupMs.resolve().longValue();
            case 2476:
                return monthlyRefreshMs.resolve().longValue();
            case 2521:
                return reportIntervalMs.resolve().longValue();
            case 2525:
                return eventQueueLimit.resolve().longValue();
            case 2533:
                return cacheEntryLimit.resolve();
            case 2543:
                return requestTimeoutMs.resolve().longValue();
            case 2548:
                return retryLimit.resolve().longValue();
            // Any remainder with no case, including a negative one, gives null, so callers must
            // handle null as "no such flag".
            default:
                return null;
        }
    }

    /**
     * Public entry point of Dispatcher5; it passes code and args through unchanged, so every code
     * rule of resolveValue applies here.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return resolveValue(code, args);
    }

    static {
        // Flag names and their defaults are decoded when the class loads.
        Uri uri = (Uri) UriCache.getCachedUri(222200,
                StringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff8e16)));
        // All flags share this one FlagConfig, so each flag created below is tied to the same Uri.
        FlagConfig config = new FlagConfig(uri);
        // Name computed by a helper from a source text and two short keys, each being a seed value
        // XORed with a constant; the default 10000 is used when the flag has no other value.
        requestTimeoutMs = config.longFlag(SecurityUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffd1e9),
                (short) (RandomSource2.nextInt2() ^ 0xffffa202)), 10000L);
        // Same pattern as above, with both keys drawn from RandomMixer; the default is 100.
        retryLimit = config.longFlag(ApkFormat.decodeText("",
                (short) (RandomMixer.nextRandomInt() ^ 0x1ded), (short) (RandomMixer.nextRandomInt() ^ 0x2820)), 100L);

        // Casting to short keeps only the low 16 bits of the XOR, and the short is sign-extended
        // in int arithmetic, so 0x8000 in those bits becomes -32768 inside the loop.
        short dailyIntervalKey = (short) (RandomMixer.nextRandomInt() ^ 0x1b06);
        // The array is sized from the source text, and only its first dailyIntervalLength entries
        // are used when the String is built, so any unfilled tail is ignored.
        int[] dailyIntervalCodes = new int["".length()];
        CharStream dailyIntervalStream = new CharStream("");
        int dailyIntervalLength = 0;
        // Each value the stream yields is turned into a code by its Codec, shifted down by key ^
        // index, and turned back into a character by the same Codec; with a key of 0x10, index 3
        // subtracts 0x13.
        while (dailyIntervalStream.hasNext()) {
            int ch = dailyIntervalStream.next();
            Codec codec = Codec.of(ch);
            dailyIntervalCodes[dailyIntervalLength] = codec.fromCode(codec.toCode(ch) - (dailyIntervalKey ^ dailyIntervalLength));
            dailyIntervalLength++;
        }
        // The index counts the values written, so the String holds exactly the decoded characters;
        // 86400000 ms is 24 × 60 × 60 × 1000.
        dailyIntervalMs = config.longFlag(new String(dailyIntervalCodes, 0, dailyIntervalLength), 86400000L);

        // Two keys are read in turn from the same source, so swapping these lines would change
        // which constant each value is XORed with whenever the source returns a different value
        // per call.
        short primaryNameKey = (short) (RandomMixer.nextRandomInt() ^ 0x3b9f);
        short primaryNameStep = (short) (RandomMixer.nextRandomInt() ^ 0x761a);
        int[] primaryNameCodes = new int["".length()];
        CharStream primaryNameStream = new CharStream("");
        int primaryNameLength = 0;
        while (primaryNameStream.hasNext()) {
            int ch = primaryNameStream.next();
            Codec codec = Codec.of(ch);
            // Multiplication binds tighter than ^, so the shift is (index × step) ^ key; with step
            // 2 and key 1, index 3 subtracts 6 ^ 1 = 7.
            primaryNameCodes[primaryNameLength] = codec.fromCode(codec.toCode(ch) - (primaryNameLength * primaryNameStep ^ primaryNameKey));
            primaryNameLength++;
        }
        // This String is the flag name; the loop below builds its default value.
        String primaryName = new String(primaryNameCodes, 0, primaryNameLength);
        short primaryDefaultKey = (short) (RandomSource.nextInt() ^ 0xffff9faa);
        short primaryDefaultOffset = (short) (RandomSource.nextInt() ^ 0xffff9cf0);
        int[] primaryDefaultCodes = new int["".length()];
        CharStream primaryDefaultStream = new CharStream("");
        int primaryDefaultLength = 0;
        while (primaryDefaultStream.hasNext()) {
            int ch = primaryDefaultStream.next();
            Codec codec = Codec.of(ch);
            // The shift is code − (key + index) + offset; with key 5 and offset 2, index 1
            // subtracts a net 4.
            primaryDefaultCodes[primaryDefaultLength] = codec.fromCode(codec.toCode(ch) - (primaryDefaultKey + primaryDefaultLength) + primaryDefaultOffset);
            primaryDefaultLength++;
        }
        // A String flag whose name and default are both computed in this block.
        primaryEndpoint = config.stringFlag(primaryName, new String(primaryDefaultCodes, 0, primaryDefaultLength));

        // A single key drawn from SlotStore feeds the loop below.
        short secondaryNameKey = (short) (SlotStore.initSeed() ^ 0xffffd5c0);
        int[] secondaryNameCodes = new int["".length()];
        CharStream secondaryNameStream = new CharStream("");
        int secondaryNameLength = 0;
        while (secondaryNameStream.hasNext()) {
            int ch = secondaryNameStream.next();
            Codec codec = Codec.of(ch);
            // This loop adds key ^ index rather than subtracting it, the opposite direction of the
            // daily interval loop.
            secondaryNameCodes[secondaryNameLength] = codec.fromCode((secondaryNameKey ^ secondaryNameLength) + codec.toCode(ch));
            secondaryNameLength++;
        }
        // The default for this String flag comes from a helper decode call, not from a loop.
        secondaryEndpoint = config.stringFlag(new String(secondaryNameCodes, 0, secondaryNameLength),
                ElfUtils.decodeName("", (short) (SeedGenerator.currentSeed() ^ 0x7a16)));
        // Both the name and the default come from helper calls keyed on FastRandomSource.
        fallbackEndpoint = config.stringFlag(ReflectionUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffd054)),
                StringDecoder.decodeAlt("", (short) (FastRandomSource.getSeed() ^ 0xffffe474)));

        short pollIntervalKey = (short) (RandomMixer.nextRandomInt() ^ 0x3203);
        short pollIntervalOffset = (short) (RandomMixer.nextRandomInt() ^ 0x4e62);
        int[] pollIntervalCodes = new int["".length()];
        CharStream pollIntervalStream = new CharStream("");
        int pollIntervalLength = 0;
        while (pollIntervalStream.hasNext()) {
            int ch = pollIntervalStream.next();
            Codec codec = Codec.of(ch);
            // Both the key plus index and the offset are subtracted; with key 4 and offset 1,
            // index 2 subtracts 7.
            pollIntervalCodes[pollIntervalLength] = codec.fromCode(codec.toCode(ch) - (pollIntervalKey + pollIntervalLength) - pollIntervalOffset);
            pollIntervalLength++;
        }
        // The default is 1000.
        pollIntervalMs = config.longFlag(new String(pollIntervalCodes, 0, pollIntervalLength), 1000L);
        // Both keys come from EntropyState.getCachedValue(); the default is 4.
        maxRetryCount = config.longFlag(ReflectUtil.decode("",
                (short) (EntropyState.getCachedValue() ^ 0xffff8df4), (short) (EntropyState.getCachedValue() ^ 0xffff83c8)), 4L);

        short batchSizeKey = (short) (SlotStore.initSeed() ^ 0xffff94c0);
        int[] batchSizeCodes = new int["".length()];
        CharStream batchSizeStream = new CharStream("");
        int batchSizeLength = 0;
        while (batchSizeStream.hasNext()) {
            int ch = batchSizeStream.next();
            Codec codec = Codec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.table;
            // Addition binds tighter than ^, so the shift is table[index % length] ^ (key +
            // index); the table is indexed cyclically, so index 5 with a table of length 4 reads
            // entry 1, and an empty table would make % throw ArithmeticException.
            batchSizeCodes[batchSizeLength] = codec.fromCode(code - (table[batchSizeLength % table.length] ^ batchSizeKey + batchSizeLength));
            batchSizeLength++;
        }
        // The default is 100000.
        batchSize = config.longFlag(new String(batchSizeCodes, 0, batchSizeLength), 100000L);

        short minBatchKey = (short) (EntropyState.getCachedValue() ^ 0xffffa18a);
        short minBatchOffset = (short) (EntropyState.getCachedValue() ^ 0xffff99cc);
        int[] minBatchCodes = new int["".length()];
        CharStream minBatchStream = new CharStream("");
        int minBatchLength = 0;
        while (minBatchStream.hasNext()) {
            int ch = minBatchStream.next();
            Codec codec = Codec.of(ch);
            // The result is key + index + code − offset; with key 3 and offset 1, index 0 adds 2.
            minBatchCodes[minBatchLength] = codec.fromCode(minBatchKey + minBatchLength + codec.toCode(ch) - minBatchOffset);
            minBatchLength++;
        }
        // The default is 50.
        minBatchCount = config.longFlag(new String(minBatchCodes, 0, minBatchLength), 50L);

        short burstLimitKey = (short) (SeedGenerator.currentSeed() ^ 0x1fb6);
        int[] burstLimitCodes = new int["".length()];
        CharStream burstLimitStream = new CharStream("");
        int burstLimitLength = 0;
        while (burstLimitStream.hasNext()) {
            int ch = burstLimitStream.next();
            Codec codec = Codec.of(ch);
            // The shift is key + index subtracted; with key 7, index 2 subtracts 9.
            burstLimitCodes[burstLimitLength] = codec.fromCode(codec.toCode(ch) - (burstLimitKey + burstLimitLength));
            burstLimitLength++;
        }
        // The default is 200.
        burstLimit = config.longFlag(new String(burstLimitCodes, 0, burstLimitLength), 200L);

        short idleTimeoutKey = (short) (EntropyState.getCachedValue() ^ 0xfffff587);
        int[] idleTimeoutCodes = new int["".length()];
        CharStream idleTimeoutStream = new CharStream("");
        int idleTimeoutLength = 0;
        while (idleTimeoutStream.hasNext()) {
            int ch = idleTimeoutStream.next();
            Codec codec = Codec.of(ch);
            // The key is added twice, so the shift is 2 × key + index; with key 4, index 1 adds 9.
            idleTimeoutCodes[idleTimeoutLength] = codec.fromCode(idleTimeoutKey + idleTimeoutKey + idleTimeoutLength + codec.toCode(ch));
            idleTimeoutLength++;
        }
        // The default is 60000.
        idleTimeoutMs = config.longFlag(new String(idleTimeoutCodes, 0, idleTimeoutLength), 60000L);
        // The name comes from a helper taking one key from SeedGenerator; the default is 500.
        sampleLimit = config.longFlag(SecurityUtils.decodeWithKey("",
                (short) (SeedGenerator.currentSeed() ^ 0x2ece)), 500L);
        // The name comes from a helper with two EntropyState keys; the default is 86400000.
        dailyRefreshMs = config.longFlag(SignatureVerifier.decodeStringAlt("",
                (short) (EntropyState.getCachedValue() ^ 0xffffcbfc), (short) (EntropyState.getCachedValue() ^ 0xffffe28f)), 86400000L);

        short reportIntervalKey = (short) (RandomMixer.nextRandomInt() ^ 0x2d87);
        int[] reportIntervalCodes = new int["".length()];
        CharStream reportIntervalStream = new CharStream("");
        int reportIntervalLength = 0;
        while (reportIntervalStream.hasNext()) {
            int ch = reportIntervalStream.next();
            Codec codec = Codec.of(ch);
            // The shift is key + index, added; with key 6, index 2 adds 8.
            reportIntervalCodes[reportIntervalLength] = codec.fromCode(reportIntervalKey + reportIntervalLength + codec.toCode(ch));
            reportIntervalLength++;
        }
        // The default is 10000.
        reportIntervalMs = config.longFlag(new String(reportIntervalCodes, 0, reportIntervalLength), 10000L);
        // Both keys come from SeedGenerator.currentSeed(); the default is 604800000, which is 7 ×
        // 86400000.
        weeklyRefreshMs = config.longFlag(SecurityUtils.decodeString("",
                (short) (SeedGenerator.currentSeed() ^ 0x15a0), (short) (SeedGenerator.currentSeed() ^ 0x3e2e)), 604800000L);

        short hourlyRefreshKey = (short) (PcgRandom.nextSeed() ^ 0xffffadf5);
        short hourlyRefreshStep = (short) (PcgRandom.nextSeed() ^ 0xffffc6b5);
        int[] hourlyRefreshCodes = new int["".length()];
        CharStream hourlyRefreshStream = new CharStream("");
        int hourlyRefreshLength = 0;
        while (hourlyRefreshStream.hasNext()) {
            int ch = hourlyRefreshStream.next();
            Codec codec = Codec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.table;
            // Since + and × bind tighter than ^, the shift added is table[index % length] ^ (2 ×
            // key + index × step); with key 1, step 3 and index 2, the right side is 8.
            hourlyRefreshCodes[hourlyRefreshLength] = codec.fromCode((table[hourlyRefreshLength % table.length] ^ hourlyRefreshKey + hourlyRefreshKey + hourlyRefreshLength * hourlyRefreshStep) + code);
            hourlyRefreshLength++;
        }
        // The default is 3600000, which is 60 × 60 × 1000.
        hourlyRefreshMs = config.longFlag(new String(hourlyRefreshCodes, 0, hourlyRefreshLength), 3600000L);

        short connectTimeoutKey = (short) (PcgRandom.nextSeed() ^ 0xffff8ec8);
        int[] connectTimeoutCodes = new int["".length()];
        CharStream connectTimeoutStream = new CharStream("");
        int connectTimeoutLength = 0;
        while (connectTimeoutStream.hasNext()) {
            int ch = connectTimeoutStream.next();
            Codec codec = Codec.of(ch);
            // The same key ^ index subtraction as the daily interval loop, with a key from
            // PcgRandom.
            connectTimeoutCodes[connectTimeoutLength] = codec.fromCode(codec.toCode(ch) - (connectTimeoutKey ^ connectTimeoutLength));
            connectTimeoutLength++;
        }
        // The default is 5000.
        connectTimeoutMs = config.longFlag(new String(connectTimeoutCodes, 0, connectTimeoutLength), 5000L);

        // The name comes from a helper with two EntropyState keys, and the default is built by the
        // loop below.
        String tertiaryName = LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffd5e1),
                (short) (EntropyState.getCachedValue() ^ 0xffffdf66));
        short tertiaryDefaultKey = (short) (RandomSource.nextInt() ^ 0xffff81c3);
        short tertiaryDefaultOffset = (short) (RandomSource.nextInt() ^ 0xffffcc5e);
        int[] tertiaryDefaultCodes = new int["".length()];
        CharStream tertiaryDefaultStream = new CharStream("");
        int tertiaryDefaultLength = 0;
        while (tertiaryDefaultStream.hasNext()) {
            int ch = tertiaryDefaultStream.next();
            Codec codec = Codec.of(ch);
            // The same code − (key + index) + offset rule as the primary endpoint default, with
            // keys from RandomSource.
            tertiaryDefaultCodes[tertiaryDefaultLength] = codec.fromCode(codec.toCode(ch) - (tertiaryDefaultKey + tertiaryDefaultLength) + tertiaryDefaultOffset);
            tertiaryDefaultLength++;
        }
        // The second String flag whose name and default are both computed in this block.
        tertiaryEndpoint = config.stringFlag(tertiaryName, new String(tertiaryDefaultCodes, 0, tertiaryDefaultLength));

        short dailyCleanupKey = (short) (SlotStore.initSeed() ^ 0xffff9b0f);
        int[] dailyCleanupCodes = new int["".length()];
        CharStream dailyCleanupStream = new CharStream("");
        int dailyCleanupLength = 0;
        while (dailyCleanupStream.hasNext()) {
            int ch = dailyCleanupStream.next();
            Codec codec = Codec.of(ch);
            // Adds key ^ index, as in the secondary endpoint loop.
            dailyCleanupCodes[dailyCleanupLength] = codec.fromCode((dailyCleanupKey ^ dailyCleanupLength) + codec.toCode(ch));
            dailyCleanupLength++;
        }
        // The default is 86400000.
        dailyCleanupMs = config.longFlag(new String(dailyCleanupCodes, 0, dailyCleanupLength), 86400000L);
        // The name comes from a single-key helper; the default is 604800000.
        weeklyCleanupMs = config.longFlag(ElfUtils.decodeName("",
                (short) (PcgRandom.nextSeed() ^ 0xffffda3b)), 604800000L);

        short halfDayKey = (short) (EntropyState.getCachedValue() ^ 0xffff9c33);
        int[] halfDayCodes = new int["".length()];
        CharStream halfDayStream = new CharStream("");
        int halfDayLength = 0;
        while (halfDayStream.hasNext()) {
            int ch = halfDayStream.next();
            Codec codec = Codec.of(ch);
            // The key is subtracted three times, so the shift is 3 × key + index; with key 2,
            // index 1 subtracts 7.
            halfDayCodes[halfDayLength] = codec.fromCode(codec.toCode(ch) - (halfDayKey + halfDayKey + halfDayKey + halfDayLength));
            halfDayLength++;
        }
        // The default is 43200000, half of 86400000.
        halfDayRefreshMs = config.longFlag(new String(halfDayCodes, 0, halfDayLength), 43200000L);

        short readTimeoutKey = (short) (RandomSource.nextInt() ^ 0xffff8b3c);
        int[] readTimeoutCodes = new int["".length()];
        CharStream readTimeoutStream = new CharStream("");
        int readTimeoutLength = 0;
        while (readTimeoutStream.hasNext()) {
            int ch = readTimeoutStream.next();
            Codec codec = Codec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.table;
            // The shift added is table[index % length] ^ (2 × key + index), because + binds
            // tighter than ^.
            readTimeoutCodes[readTimeoutLength] = codec.fromCode((table[readTimeoutLength % table.length] ^ readTimeoutKey + readTimeoutKey + readTimeoutLength) + code);
            readTimeoutLength++;
        }
        // The default is 15000.
        readTimeoutMs = config.longFlag(new String(readTimeoutCodes, 0, readTimeoutLength), 15000L);
        // Both keys come from RandomMixer; the default is 3600000.
        hourlySyncMs = config.longFlag(BinaryUtils.decodeText("", (short) (RandomMixer.nextRandomInt() ^ 0x7d36),
                (short) (RandomMixer.nextRandomInt() ^ 0x46e)), 3600000L);

        short maxPayloadKey = (short) (PcgRandom.nextSeed() ^ 0xffffdd5a);
        short maxPayloadOffset = (short) (PcgRandom.nextSeed() ^ 0xffff810b);
        int[] maxPayloadCodes = new int["".length()];
        CharStream maxPayloadStream = new CharStream("");
        int maxPayloadLength = 0;
        while (maxPayloadStream.hasNext()) {
            int ch = maxPayloadStream.next();
            Codec codec = Codec.of(ch);
            // Key, index, code and offset are all added; with key 1 and offset 2, index 3 adds 6.
            maxPayloadCodes[maxPayloadLength] = codec.fromCode(maxPayloadKey + maxPayloadLength + codec.toCode(ch) + maxPayloadOffset);
            maxPayloadLength++;
        }
        // The default is 65536.
        maxPayloadBytes = config.longFlag(new String(maxPayloadCodes, 0, maxPayloadLength), 65536L);
        // These three flags take their names from helper calls with keys from RandomSource or
        // FastRandomSource; their defaults are 100, 500 and 1000.
        eventQueueLimit = config.longFlag(ByteUtils.decodeKeyed("",
                (short) (RandomSource.nextInt() ^ 0xffffbacf)), 100L);
        sessionLimit = config.longFlag(ApkFormat.decodeName("",
                (short) (FastRandomSource.getSeed() ^ 0xffffeb22), (short) (FastRandomSource.getSeed() ^ 0xfffff568)), 500L);
        errorCountLimit = config.longFlag(ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffd107)), 1000L);

        short eventSampleKey = (short) (EntropyState.getCachedValue() ^ 0xffffbbee);
        int[] eventSampleCodes = new int["".length()];
        CharStream eventSampleStream = new CharStream("");
        int eventSampleLength = 0;
        while (eventSampleStream.hasNext()) {
            int ch = eventSampleStream.next();
            Codec codec = Codec.of(ch);
            // The shift is 2 × key + index, added, as in the idle timeout loop.
            eventSampleCodes[eventSampleLength] = codec.fromCode(eventSampleKey + eventSampleKey + eventSampleLength + codec.toCode(ch));
            eventSampleLength++;
        }
        // The default is 1000.
        eventSampleLimit = config.longFlag(new String(eventSampleCodes, 0, eventSampleLength), 1000L);

        short chunkSizeKey = (short) (FastRandomSource.getSeed() ^ 0xffffb76b);
        int[] chunkSizeCodes = new int["".length()];
        CharStream chunkSizeStream = new CharStream("");
        int chunkSizeLength = 0;
        while (chunkSizeStream.hasNext()) {
            int ch = chunkSizeStream.next();
            Codec codec = Codec.of(ch);
            // The shift subtracted is 2 × key + index; with key 3, index 1 subtracts 7.
            chunkSizeCodes[chunkSizeLength] = codec.fromCode(codec.toCode(ch) - (chunkSizeKey + chunkSizeKey + chunkSizeLength));
            chunkSizeLength++;
        }
        // The default is 100000.
        chunkSizeBytes = config.longFlag(new String(chunkSizeCodes, 0, chunkSizeLength), 100000L);

        short largeSampleKey = (short) (EntropyState.getCachedValue() ^ 0xffffc3a1);
        short largeSampleStep = (short) (EntropyState.getCachedValue() ^ 0xffffe34a);
        int[] largeSampleCodes = new int["".length()];
        CharStream largeSampleStream = new CharStream("");
        int largeSampleLength = 0;
        while (largeSampleStream.hasNext()) {
            int ch = largeSampleStream.next();
            Codec codec = Codec.of(ch);
            // The shift added is (index × step) ^ key, with the product taken first.
            largeSampleCodes[largeSampleLength] = codec.fromCode((largeSampleLength * largeSampleStep ^ largeSampleKey) + codec.toCode(ch));
            largeSampleLength++;
        }
        // The default is 50000.
        largeSampleLimit = config.longFlag(new String(largeSampleCodes, 0, largeSampleLength), 50000L);
        // The default 2419200000 is larger than Integer.MAX_VALUE, so it must stay a long literal.
        monthlyRefreshMs = config.longFlag(StringDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xfffffa89)), 2419200000L);
        // Both keys come from RandomSource; the default is 10.
        hourlyExpiryMs = config.longFlag(SecurityUtils.decodeString("",
                (short) (RandomSource.nextInt() ^ 0xffffef64), (short) (RandomSource.nextInt() ^ 0xffffca8b)), 10L);

        short writeTimeoutKey = (short) (PcgRandom.nextSeed() ^ 0xffffca06);
        short writeTimeoutStep = (short) (PcgRandom.nextSeed() ^ 0xffffca70);
        int[] writeTimeoutCodes = new int["".length()];
        CharStream writeTimeoutStream = new CharStream("");
        int writeTimeoutLength = 0;
        while (writeTimeoutStream.hasNext()) {
            int ch = writeTimeoutStream.next();
            Codec codec = Codec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.table;
            // The same table-based rule as the hourly refresh loop, with keys from PcgRandom.
            writeTimeoutCodes[writeTimeoutLength] = codec.fromCode((table[writeTimeoutLength % table.length] ^ writeTimeoutKey + writeTimeoutKey + writeTimeoutLength * writeTimeoutStep) + code);
            writeTimeoutLength++;
        }
        // The default is 65536.
        writeTimeoutMs = config.longFlag(new String(writeTimeoutCodes, 0, writeTimeoutLength), 65536L);

        short flushIntervalKey = (short) (EntropyState.getCachedValue() ^ 0xffffd4a2);
        int[] flushIntervalCodes = new int["".length()];
        CharStream flushIntervalStream = new CharStream("");
        int flushIntervalLength = 0;
        while (flushIntervalStream.hasNext()) {
            int ch = flushIntervalStream.next();
            Codec codec = Codec.of(ch);
            // The same key ^ index subtraction as the daily interval loop; the default below is 6.
            flushIntervalCodes[flushIntervalLength] = codec.fromCode(codec.toCode(ch) - (flushIntervalKey ^ flushIntervalLength));
            flushIntervalLength++;
        }
        flushIntervalMs = config.longFlag(new String(flushIntervalCodes, 0, flushIntervalLength), 6L);

        short halfHourKey = (short) (RandomSource2.nextInt2() ^ 0xfffff197);
        short halfHourStep = (short) (RandomSource2.nextInt2() ^ 0xffffe1fc);
        int[] halfHourCodes = new int["".length()];
        CharStream halfHourStream = new CharStream("");
        int halfHourLength = 0;
        while (halfHourStream.hasNext()) {
            int ch = halfHourStream.next();
            Codec codec = Codec.of(ch);
            // The shift subtracted is (index × step) ^ key, as in the primary endpoint name loop.
            halfHourCodes[halfHourLength] = codec.fromCode(codec.toCode(ch) - (halfHourLength * halfHourStep ^ halfHourKey));
            halfHourLength++;
        }
        // The default is 1800000, half of 3600000.
        halfHourRefreshMs = config.longFlag(new String(halfHourCodes, 0, halfHourLength), 1800000L);

        // The name comes from a helper with two EntropyState keys, and the loop below builds the
        // default value; this is the third String flag.
        String cacheEntryName = SignatureVerifier.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff8dd1),
                (short) (EntropyState.getCachedValue() ^ 0xffffddb2));
        short cacheEntryKey = (short) (EntropyState.getCachedValue() ^ 0xffff8880);
        int[] cacheEntryCodes = new int["".length()];
        CharStream cacheEntryStream = new CharStream("");
        int cacheEntryLength = 0;
        while (cacheEntryStream.hasNext()) {
            int ch = cacheEntryStream.next();
            Codec codec = Codec.of(ch);
            // Adds key ^ index to each code.
            cacheEntryCodes[cacheEntryLength] = codec.fromCode((cacheEntryKey ^ cacheEntryLength) + codec.toCode(ch));
            cacheEntryLength++;
        }
        // Registered through stringFlag, matching its Flag2<String> field type.
        cacheEntryLimit = config.stringFlag(cacheEntryName, new String(cacheEntryCodes, 0, cacheEntryLength));
        // The last flag; its name comes from a single-key helper and its default is 3600000.
        staleDataMs = config.longFlag(ElfUtils.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffd50e)), 3600000L);
    }
}
