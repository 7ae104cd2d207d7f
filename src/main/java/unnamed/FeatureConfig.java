/*
 * Declares five typed configuration flags on one FlagConfig built from a cached Uri, all created
 * once in the static initializer. Each flag name, and the server URL default, is assembled from a
 * stored character sequence. Every character is decoded by a Codec chosen for it, shifted by
 * seed-derived keys and its index, and re-encoded. dispatchValue reads and unboxes one flag's
 * current value per case, and isEnabled sends a fixed code through it and casts the result to
 * Boolean.
 */
package unnamed;

import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.ZipUtil;

public final class FeatureConfig implements ConfigFlag {

    public static final Flag2<Boolean> featureEnabled;
    public static final Flag2<Double> sampleRate;
    public static final Flag2<Long> retryCount;
    public static final Flag2<Long> timeoutMillis;
    public static final Flag2<String> serverUrl;

    static {
        Uri uri = (Uri) UriCache.getCachedUri(222200,
                SignatureVerifier.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0x57e7),
                        (short) (SeedGenerator.currentSeed() ^ 0x4ba2)));
        FlagConfig config = new FlagConfig(uri);

        short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffe042);
        int[] array1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int k1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.nextChar();
            Codec codec = Codec.select(ch);
            // Each output character is the decoded value plus key1 plus its position, re-encoded
            // by the same Codec; k1 counts the characters written, so the String below covers only
            // the filled slots.
            array1[k1] = codec.encode(key1 + k1 + codec.decode(ch));
            k1++;
        }
        featureEnabled = config.booleanFlag(new String(array1, 0, k1), false);

        short key2 = (short) (FastRandomSource.getSeed() ^ 0xfffffea7);
        short step2 = (short) (FastRandomSource.getSeed() ^ 0xffffe183);
        int[] array2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int k2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.nextChar();
            Codec codec = Codec.select(ch);
            int decoded = codec.decode(ch);
            short[] table = KeyTable.keys;
            // Java binds + and * before ^, so the amount subtracted is the KeyTable entry at k2
            // wrapped by the table length, xored with k2 * step2 + key2. For a table of 8 entries,
            // index 10 reads entry 2.
            array2[k2] = codec.encode(decoded - (table[k2 % table.length] ^ k2 * step2 + key2));
            k2++;
        }
        sampleRate = config.doubleFlag(new String(array2, 0, k2), -3.0);

        short key3 = (short) (SlotStore.initSeed() ^ 0xffffa614);
        short step3 = (short) (SlotStore.initSeed() ^ 0xffff9001);
        int[] array3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int k3 = 0;
        while (stream3.hasNext()) {
            int ch = stream3.nextChar();
            Codec codec = Codec.select(ch);
            int decoded = codec.decode(ch);
            short[] table = KeyTable.keys;
            // Here the table entry is xored with key3 + key3 + k3 * step3, and the result is added
            // to the decoded value rather than subtracted.
            array3[k3] = codec.encode((table[k3 % table.length] ^ key3 + key3 + k3 * step3) + decoded);
            k3++;
        }
        retryCount = config.longFlag(new String(array3, 0, k3), -2L);

        // This flag's name is decoded in one call by ZipUtil with a single seed-derived key.
        timeoutMillis = config.longFlag(ZipUtil.decodeString("", (short) (SlotStore.initSeed() ^ 0xffff9413)), -1L);

        short key5 = (short) (SlotStore.initSeed() ^ 0xffffb8a4);
        short step5 = (short) (SlotStore.initSeed() ^ 0xffffddd1);
        int[] array5 = new int["".length()];
        CharStream stream5 = new CharStream("");
        int k5 = 0;
        while (stream5.hasNext()) {
            int ch = stream5.nextChar();
            Codec codec = Codec.select(ch);
            // The amount subtracted is k5 * step5 xored with key5, because multiplication binds
            // before ^.
            array5[k5] = codec.encode(codec.decode(ch) - (k5 * step5 ^ key5));
            k5++;
        }
        // The name is built first because stringFlag below also needs the default value produced
        // by the next loop.
        String serverUrlName = new String(array5, 0, k5);

        short key6 = (short) (SeedGenerator.currentSeed() ^ 0x537a);
        short offset6 = (short) (SeedGenerator.currentSeed() ^ 0x3668);
        int[] array6 = new int["".length()];
        CharStream stream6 = new CharStream("");
        int k6 = 0;
        while (stream6.hasNext()) {
            int ch = stream6.nextChar();
            Codec codec = Codec.select(ch);
            // Each character loses key6 plus its index and gains offset6.
            array6[k6] = codec.encode(codec.decode(ch) - (key6 + k6) + offset6);
            k6++;
        }
        serverUrl = config.stringFlag(serverUrlName, new String(array6, 0, k6));
    }

    /**
     * Each case unboxes one flag's current value, which the Object return type boxes again.
     * Remainders that match no case give null.
     */
    private Object dispatchValue(int code, Object... payload) {
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2546: {
                return featureEnabled.get().booleanValue();
            }
            case 2547: {
                return sampleRate.get().doubleValue();
            }
            case 709: {
                return serverUrl.get();
            }
            case 585: {
                return timeoutMillis.get().longValue();
            }
            case 304: {
                return retryCount.get().longValue();
            }
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) dispatchValue(163448);
    }

    @Override
    public Object dispatch(int code, Object... payload) {
        return dispatchValue(code, payload);
    }
}
