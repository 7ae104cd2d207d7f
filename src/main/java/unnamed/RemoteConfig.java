/*
 * Builds five typed remote-config flags once, in a static initializer, from a FlagBuilder bound to
 * a URI. Each flag has a key computed at runtime and its own default value. The LabResultData
 * getters read these flags through a single private switch selected by an integer code, and each
 * getter casts the result to the type it returns. The flags are static, so every instance reads
 * the same values, and dispatch exposes the same switch publicly.
 */
package unnamed;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.XorShiftRandom;

/**
 * Typed accessors over remote-config flags.
 */
public final class RemoteConfig implements LabResultData {

    /**
     * Built with default false.
     */
    public static final Flag<Boolean> flagEnabled;

    /**
     * Built with default -3.0.
     */
    public static final Flag<Double> ratio;

    /**
     * Built with default -2L.
     */
    public static final Flag<Long> maxAgeMillis;

    /**
     * Built with default -1L.
     */
    public static final Flag<Long> refreshIntervalMillis;

    /**
     * Its default string is itself computed at runtime in the static block.
     */
    public static final Flag<String> serverUrl;

    // Flag keys are stored obfuscated and decoded once at class load.
    static {
        // All five flags come from this builder, so they share the URI that UriCache returns for a
        // runtime-computed string.
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(ApkUtils.decodeString("",
                (short) (Entropy.lazyHash() ^ 0x407d), (short) (Entropy.lazyHash() ^ 0x4303))));

        // Every flag key uses its own pair of seed-derived keys and its own per-character formula.
        short enabledKeyA = (short) (PcgRandom.getSeed() ^ 0x3aa8);
        short enabledKeyB = (short) (PcgRandom.getSeed() ^ 0x7af0);
        int[] enabledCodes = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int ch = enabledCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Adds (index × keyB) XOR keyA to each decoded character; at index 0 that term is 0
            // XOR keyA, so only keyA is added.
            enabledCodes[enabledLength] = strategy.encode((enabledLength * enabledKeyB ^ enabledKeyA) + strategy.decode(ch));
            enabledLength++;
        }
        flagEnabled = builder.flagBoolean(new String(enabledCodes, 0, enabledLength), false);

        short ratioKeyA = (short) (PcgRandom.getSeed() ^ 0x6dcf);
        short ratioKeyB = (short) (PcgRandom.getSeed() ^ 0x605);
        int[] ratioCodes = new int["".length()];
        CharCursor ratioCursor = new CharCursor("");
        int ratioLength = 0;
        while (ratioCursor.hasNext()) {
            int ch = ratioCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Each decoded character becomes decoded − (keyA + index) + keyB.
            ratioCodes[ratioLength] = strategy.encode(strategy.decode(ch) - (ratioKeyA + ratioLength) + ratioKeyB);
            ratioLength++;
        }
        ratio = builder.flagDouble(new String(ratioCodes, 0, ratioLength), -3.0);

        // These keys come from SeedSource, unlike the PcgRandom keys above.
        short maxAgeKeyA = (short) (SeedSource.getSeed() ^ 0xffff9f20);
        short maxAgeKeyB = (short) (SeedSource.getSeed() ^ 0xffffbc67);
        int[] maxAgeCodes = new int["".length()];
        CharCursor maxAgeCursor = new CharCursor("");
        int maxAgeLength = 0;
        while (maxAgeCursor.hasNext()) {
            int ch = maxAgeCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            int decoded = strategy.decode(ch);
            short[] keys = KeyTable.keys;
            // Because + binds tighter than ^, the subtracted term is table[index mod length] XOR
            // (index × keyB + keyA); with a 4-entry table, index 5 uses entry 1.
            maxAgeCodes[maxAgeLength] = strategy.encode(decoded - (keys[maxAgeLength % keys.length] ^ maxAgeLength * maxAgeKeyB + maxAgeKeyA));
            maxAgeLength++;
        }
        maxAgeMillis = builder.flagLong(new String(maxAgeCodes, 0, maxAgeLength), -2L);

        short refreshKeyA = (short) (Prng.getSeed() ^ 0xffff89db);
        short refreshKeyB = (short) (Prng.getSeed() ^ 0xffffe50b);
        int[] refreshCodes = new int["".length()];
        CharCursor refreshCursor = new CharCursor("");
        int refreshLength = 0;
        while (refreshCursor.hasNext()) {
            int ch = refreshCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Each decoded character becomes keyA + index + decoded − keyB.
            refreshCodes[refreshLength] = strategy.encode(refreshKeyA + refreshLength + strategy.decode(ch) - refreshKeyB);
            refreshLength++;
        }
        refreshIntervalMillis = builder.flagLong(new String(refreshCodes, 0, refreshLength), -1L);

        // This key alone is used for every character, combined with the index by XOR.
        short serverKey = (short) (XorShiftRandom.nextInt() ^ 0xffffc500);
        int[] serverCodes = new int["".length()];
        CharCursor serverCursor = new CharCursor("");
        int serverLength = 0;
        while (serverCursor.hasNext()) {
            int ch = serverCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // At index 0 the term is key XOR 0, so only the key is added.
            serverCodes[serverLength] = strategy.encode((serverKey ^ serverLength) + strategy.decode(ch));
            serverLength++;
        }
        // The default value is decoded by ApkUtils.decodeStringWithTable with two BitHash-derived
        // keys.
        serverUrl = builder.flagString(new String(serverCodes, 0, serverLength),
                ApkUtils.decodeStringWithTable("", (short) (BitHash.getKey() ^ 0xffffdc80), (short) (BitHash.getKey() ^ 0xffffc45e)));
    }

    // Dispatches by operation code; the modulus is computed at runtime.
    private Object dispatchImpl(int code, Object... args) {
        Object result;
        // As in the dialog, the remainder of code divided by a runtime value picks the case, and
        // an unmatched remainder returns null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 287:
                // get() yields a boxed value that is unboxed and then boxed again as the Object
                // result.
                result = ratio.get().doubleValue();
                break;
            case 510:
                result = maxAgeMillis.get().longValue();
                break;
            case 593:
                result = refreshIntervalMillis.get().longValue();
                break;
            case 739:
                result = serverUrl.get();
                break;
            case 2350:
                result = flagEnabled.get().booleanValue();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public final double getRatio() {
        // Each getter passes one fixed code and casts the Object result to its return type.
        return (Double) dispatchImpl(233036);
    }

    @Override
    public final long getStartTime() {
        return (Long) dispatchImpl(233259);
    }

    @Override
    public final long getEndTime() {
        return (Long) dispatchImpl(233342);
    }

    @Override
    public final String getName() {
        return (String) dispatchImpl(68918);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) dispatchImpl(112847);
    }
}
