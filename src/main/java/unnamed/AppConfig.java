/*
 * Holds seven string settings and builds them from a ConfigReader bound to a Context, returning
 * null when the first value read is empty. Apart from the constructor, every method routes through
 * an integer code that is reduced modulo 0xdfb3eda4 XOR the value of FastRandomSource.getSeed(),
 * and the remainder picks a switch case; equals, hashCode, toString and invoke all go through the
 * private dispatch this way. Comparison, hashing and the text form each hand the seven fields to
 * FlagStore in declaration order, so adding a field means changing the constructor, load and every
 * FlagStore case together.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextDecoder;
import app.loader.ZipUtil;

/**
 * Seven string values; the first one must not be empty.
 */
public final class AppConfig {
    /**
     * Assigned once in the constructor and never reassigned, so an instance's values are fixed
     * once it is built.
     */
    public final String appId, appSecret, token;
    public final String region, endpoint, projectId, bucket;

    /**
     * The parameter order is the order load reads the values in, and load passes them
     * positionally, so the two must stay aligned.
     */
    public AppConfig(String appId, String appSecret,
                     String token, String region,
                     String endpoint, String projectId,
                     String bucket) {
        // Only appId is tested, and the test runs before any field is assigned; the other six
        // values may be null or empty.
        Checks.dispatch(204335, !TextChecks.isEmpty(appId),
                TextDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffe726),
                        (short) (PcgRandom.nextSeed() ^ 0xffffae05)));
        this.appId = appId;
        this.appSecret = appSecret;
        this.token = token;
        this.region = region;
        this.endpoint = endpoint;
        this.projectId = projectId;
        this.bucket = bucket;
    }

    // Reads the values through a ConfigReader; null when the first one is empty
    public static Object load(int code, Object... args) {
        // Codes whose remainder matches no case fall through to the null at the end of the method.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 6: {
                Context ctx = (Context) args[0];
                // One reader serves all seven lookups in this call.
                ConfigReader reader = new ConfigReader(ctx);
                // Each value is fetched by passing an operation code and a decoded key string to
                // reader.invoke and casting the result to String.
                String appId = (String)
                        reader.invoke(120039,
                                ApkFormat.decodeText("",
                                        (short) (PcgRandom.nextSeed() ^ 0xffffdf54),
                                        (short) (PcgRandom.nextSeed() ^ 0xffffca31))
                        );
                // Returning here means the other six reads happen only when an id is present, and
                // this path never passes an empty appId to the constructor.
                if (TextUtils.isEmpty(appId)) {
                    return null;
                }
                String appSecret = (String) reader.invoke(114931,
                        ZipUtil.decodeString("",
                                (short) (EntropyState.getCachedValue() ^ 0xffffe40d)));
                String token = (String) reader.invoke(199213,
                        LibraryLoader.decodeString("",
                                (short) (SeedGenerator.currentSeed() ^ 0x1f3f),
                                (short) (SeedGenerator.currentSeed() ^ 0x788)));
                // decode the key literal
                short regionKey = (short) (EntropyState.getCachedValue() ^ 0xffffc4ce);
                // Each code point from the stream is turned into a number by the Codec chosen for
                // it, shifted down by key plus its position and up by the offset, then encoded
                // again; with key 5 and offset 2, position 3 is shifted by -(5+3)+2 = -6.
                short regionOffset = (short) (EntropyState.getCachedValue() ^ 0xffffffe4);
                // The output array has one slot per input character, and regionLength counts the
                // slots filled, so only that prefix becomes the String.
                int[] regionChars = new int["".length()];
                CharStream regionStream = new CharStream("");
                int regionLength = 0;
                while (regionStream.hasNext()) {
                    int ch = regionStream.next();
                    Codec codec = Codec.select(ch);
                    regionChars[regionLength] = codec.encode(codec.decode(ch) - (regionKey + regionLength) + regionOffset);
                    regionLength++;
                }
                String region = (String) reader.invoke(178781, new String(regionChars, 0, regionLength));
                String endpoint = (String) reader.invoke(240077,
                        ReflectionUtils.decodeLiteral("",
                                (short) (SeedGenerator.currentSeed() ^ 0x5548)));
                // region and projectId use the same operation code 178781 and differ only in the
                // key string passed.
                String projectId = (String) reader.invoke(178781,
                        ElfUtils.decodeName("",
                                (short) (EntropyState.getCachedValue() ^ 0xffffbee2)));
                // decode the key literal
                short bucketKey = (short) (RandomMixer.nextRandomInt() ^ 0x2c5);
                // This loop subtracts three times the key plus the position and adds no offset;
                // with key 2, position 1 is shifted down by 2+2+2+1 = 7.
                int[] bucketChars = new int["".length()];
                CharStream bucketStream = new CharStream("");
                int bucketLength = 0;
                while (bucketStream.hasNext()) {
                    int ch = bucketStream.next();
                    Codec codec = Codec.select(ch);
                    bucketChars[bucketLength] = codec.encode(codec.decode(ch) - (bucketKey + bucketKey + bucketKey + bucketLength));
                    bucketLength++;
                }
                // The bucket lookup sits inline as the last argument, so all seven reads finish
                // before the constructor runs its check.
                return new AppConfig(appId, appSecret, token, region, endpoint, projectId,
                        (String) reader.invoke(53635, new String(bucketChars, 0, bucketLength)));
            }
        }
        return null;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 992: {
                // The comparison case returns false for any argument that is not an AppConfig,
                // null included; otherwise each field pair goes to FlagStore with code 68959, and
                // && stops at the first pair that does not match.
                Object o = args[0];
                if (o instanceof AppConfig) {
                    AppConfig that = (AppConfig) o;
                    return ((Boolean)
                            FlagStore.
                                    dispatch(68959, this.appId, that.appId)
                    ) && ((Boolean)
                            FlagStore.
                                    dispatch(68959, this.appSecret, that.appSecret)
                    ) && ((Boolean)
                            FlagStore.
                                    dispatch(68959, this.token, that.token)
                    ) && ((Boolean)
                            FlagStore.
                                    dispatch(68959, this.region, that.region)
                    ) && ((Boolean)
                            FlagStore.
                                    dispatch(68959, this.endpoint, that.endpoint)
                    ) && ((Boolean)
                            FlagStore.
                                    dispatch(68959, this.projectId, that.projectId)
                    ) && ((Boolean)
                            FlagStore.
                                    dispatch(68959, this.bucket, that.bucket));
                }
                return false;
            }
            // These four cases return one field each; token, region and projectId have no
            // single-field case here.
            case 1: {
                return this.appSecret;
            }
            case 2: {
                return this.appId;
            }
            case 3: {
                return this.endpoint;
            }
            case 4: {
                return this.bucket;
            }
            case 1416: {
                // The seven fields are put in an array that is itself the only element of the
                // outer array; since the outer array fills the varargs parameter directly,
                // FlagStore receives all seven as a single array argument.
                return (int)
                        FlagStore.dispatch(71514,
                                new Object[]{
                                        new Object[]{
                                                this.appId, this.appSecret,
                                                this.token, this.region,
                                                this.endpoint, this.projectId,
                                                this.bucket
                                        }
                                }
                        );
            }
            case 2411: {
                // Starts a FlagStore builder for this object and adds one label and value pair per
                // field, in declaration order; the text form is the builder's toString.
                FlagStore.Builder builder = ((FlagStore.Builder)
                        FlagStore.dispatch(132811, this)
                ).add(
                        StringDecoder.decodeName("", (short) (EntropyState.
                                getCachedValue() ^ 0xffff9f0a))
                        , this.appId)
                        .add(
                                BinaryUtils.decodeText("", (short) (PcgRandom.nextSeed() ^
                                                0xffffb268),
                                        (short) (PcgRandom.nextSeed() ^ 0xffffd17c))
                                , this.appSecret
                        );
                // decode the label literal
                short tokenKey = (short) (RandomSource.nextInt() ^ 0xffffae47);
                // This loop adds key, position and offset to each code point; with key 1 and
                // offset 4, position 2 is shifted up by 7.
                short tokenOffset = (short) (RandomSource.nextInt() ^ 0xffff8fa7);
                int[] tokenChars = new int["".length()];
                CharStream tokenStream = new CharStream("");
                int tokenLength = 0;
                while (tokenStream.hasNext()) {
                    int ch = tokenStream.next();
                    Codec codec = Codec.select(ch);
                    tokenChars[tokenLength] = codec.encode(tokenKey + tokenLength + codec.decode(ch) + tokenOffset);
                    tokenLength++;
                }
                builder = builder.add(
                        new String(tokenChars, 0, tokenLength)
                        , this.token
                ).add(
                        ByteUtils.decodeKeyed("",
                                (short) (SlotStore.initSeed() ^ 0xffffea7e))
                        , this.endpoint
                ).add(
                        ApkFormat.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffffdec3),
                                (short) (EntropyState.getCachedValue() ^ 0xffffeec6))
                        , this.projectId
                );
                // decode the label literal
                short bucketKey = (short) (PcgRandom.nextSeed() ^ 0xffffb7af);
                int[] bucketChars = new int["".length()];
                CharStream bucketStream = new CharStream("");
                int bucketLength = 0;
                while (bucketStream.hasNext()) {
                    int ch = bucketStream.next();
                    Codec codec = Codec.select(ch);
                    // The bucket label is shifted down by key plus position; with key 3, position
                    // 2 is shifted down by 5.
                    bucketChars[bucketLength] = codec.encode(codec.decode(ch) - (bucketKey + bucketLength));
                    bucketLength++;
                }
                return builder.add(
                        new String(bucketChars, 0, bucketLength)
                        , this.bucket
                ).toString();
            }
        }
        // equals, hashCode and toString cast the result, so each depends on its code reaching a
        // case that returns the matching type.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(41856, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(75482);
    }

    @Override
    public String toString() {
        return (String) dispatch(99463);
    }

    public Object invoke(int code, Object... args) {
        // Public route into the private dispatch for callers that pass their own code and
        // arguments.
        return dispatch(code, args);
    }
}
