/*
 * Builds constant service URLs when the class loads. Each one joins a server base address from
 * Global with a path suffix. A suffix comes either from a helper call or from an inline loop that
 * shifts every code point by a term built from a key and the position. Java runs field
 * initializers and static blocks in textual order, so serviceRoot is set before any later field
 * reads it. Fields built on serviceRoot extend the api base address. Those built on healowBaseUrl
 * extend the healow server address.
 */
package unnamed;

import com.cynelix.healowmom.utilities.Global;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringCodec;
import loader.StringDecoder;

public abstract class ApiUrls {
    public static final String apiBaseUrl = Global.getApiBaseUrl();
    /**
     * Each key is a runtime value XORed with a constant and cut to 16 bits. When the short later
     * joins int arithmetic it is sign-extended, so any result at or above 0x8000 becomes negative.
     */
    public static final String healowBaseUrl = Global.getHealowServerUrl() + SignatureVerifier.decodeStringAlt("", (short) (EntropyState.getCachedValue() ^ 0xfffff5e9), (short) (EntropyState.getCachedValue() ^ 0xffffaf98));

    public static final String serviceRoot;
    public static final String serviceRootAlt;

    // Path suffixes are decoded when the class is loaded.
    static {
        {
            short key = (short) (RandomSource.nextInt() ^ 0xffffe6f5);
            // The buffer has one slot per input char. new String then takes only the first index
            // entries, and it throws IllegalArgumentException if any entry is not a valid code
            // point.
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.select(ch);
                // The Codec chosen for each char maps it to an int, which is shifted up by key
                // plus position and then mapped back. For example, at index 2 with key k and value
                // v, the slot gets encode(k + 2 + v).
                codes[index] = codec.encode(key + index + codec.decode(ch));
                index++;
            }
            // serviceRoot must be assigned here, before the serviceUrlA initializer below reads
            // it. Moving that field above this block would not compile, because it would read a
            // blank final before it is definitely assigned.
            serviceRoot = apiBaseUrl + new String(codes, 0, index);
        }
        {
            short key = (short) (RandomSource.nextInt() ^ 0xffffcf29);
            short step = (short) (RandomSource.nextInt() ^ 0xffffeefa);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.select(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                // Java binds + and * tighter than ^, so the term is keys[index % keys.length] XOR
                // (index * step + key). The modulo reuses KeyTable entries cyclically once index
                // passes the table length.
                codes[index] = codec.encode(value - (keys[index % keys.length] ^ index * step + key));
                index++;
            }
            serviceRootAlt = healowBaseUrl + new String(codes, 0, index);
        }
    }

    public static final String serviceUrlA = serviceRoot + StringCodec.decode(
            "", (short) (RandomSource.nextInt() ^ 0xffffdd0a),
            (short) (RandomSource.nextInt() ^ 0xfffffa3b));
    public static final String serviceUrlB = serviceRoot + ApkFormat.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffff9a1d));

    public static final String serviceUrlC;

    static {
        short key = (short) (EntropyState.getCachedValue() ^ 0xfffff8fb);
        short step = (short) (EntropyState.getCachedValue() ^ 0xffffec16);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // Here (index * step) XOR key is subtracted, so the shift changes per position by step
            // rather than by one.
            codes[index] = codec.encode(codec.decode(ch) - (index * step ^ key));
            index++;
        }
        serviceUrlC = serviceRoot + new String(codes, 0, index);
    }

    public static final String serviceUrlD;

    static {
        short key = (short) (SlotStore.initSeed() ^ 0xffffafbe);
        short offset = (short) (SlotStore.initSeed() ^ 0xffffa56a);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // key + index is subtracted and offset is added, so at index 0 the net shift is offset
            // − key.
            codes[index] = codec.encode(codec.decode(ch) - (key + index) + offset);
            index++;
        }
        serviceUrlD = serviceRoot + new String(codes, 0, index);
    }

    public static final String serviceUrlE;

    static {
        short key = (short) (EntropyState.getCachedValue() ^ 0xffff8264);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // The parentheses make this (key XOR index) added to the value, not key + index.
            codes[index] = codec.encode((key ^ index) + codec.decode(ch));
            index++;
        }
        serviceUrlE = serviceRoot + new String(codes, 0, index);
    }

    public static final String serviceUrlI = serviceRoot + ElfUtils.decodeName(
            "", (short) (RandomMixer.nextRandomInt() ^ 0x1ef5));
    public static final String serviceUrlJ = serviceRoot + ByteUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffcace));
    public static final String serviceUrlK = serviceRoot + StringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffbd83));
    public static final String serviceUrlL;

    static {
        short key = (short) (RandomSource2.nextInt2() ^ 0xffffc6f5);
        short offset = (short) (RandomSource2.nextInt2() ^ 0xffffae34);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // Same shape as the serviceUrlD loop, but offset is subtracted, so at index 0 the
            // shift is −(key + offset).
            codes[index] = codec.encode(codec.decode(ch) - (key + index) - offset);
            index++;
        }
        serviceUrlL = healowBaseUrl + new String(codes, 0, index);
    }

    public static final String serviceUrlM = healowBaseUrl + ReflectUtil.decode(
            "", (short) (RandomSource2.nextInt2() ^ 0xffffaea4),
            (short) (RandomSource2.nextInt2() ^ 0xffffface));

    // Names the tracker screens use: baseUrl/weightUrl are the healow server address that callers
    // extend with the user's uid, as with healowBaseUrl; journalUrl is the journal path (the last
    // healow path, as ApiEndpoints.endpointN); pregnancyUrl is a further api path, hidden like the rest.
    public static final String baseUrl = healowBaseUrl;
    public static final String weightUrl = healowBaseUrl;
    /**
     * journalUrl shares serviceUrlM's value, so changing that suffix changes both names.
     */
    public static final String journalUrl = serviceUrlM;
    /**
     * The key here is the raw 16-bit cast of nextInt2, with no XOR constant, unlike the other
     * helper calls.
     */
    public static final String pregnancyUrl = serviceRoot + ByteUtils.decodeString("", (short) RandomSource2.nextInt2());
}
