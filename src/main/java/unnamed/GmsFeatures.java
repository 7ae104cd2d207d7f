/*
 * Builds eleven Google Play services Feature constants once, in the static initialiser, then
 * gathers them in order into one array. Each name is decoded either by a helper call with
 * seed-derived keys or by an inline loop. The loop shifts each character's code by an amount that
 * changes with its position. Every Feature gets version 1 except feature4, which gets version 2.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SlotStore;
import loader.TextDecoder;
import app.loader.ZipUtil;

public final class GmsFeatures {
    public static final Feature feature0;
    public static final Feature feature1;
    public static final Feature feature2;
    public static final Feature feature3;
    public static final Feature feature4;
    public static final Feature feature5;
    public static final Feature feature6;
    public static final Feature feature7;
    public static final Feature feature8;
    public static final Feature feature9;
    public static final Feature feature10;
    /**
     * Array order matches feature0 through feature10, so index n holds featureN.
     */
    public static final Feature[] features;

    static {
        // Each feature name is decoded from an obfuscated string when the class loads.
        short key0 = (short) (FastRandomSource.getSeed() ^ 0xffffb840);
        short step0 = (short) (FastRandomSource.getSeed() ^ 0xffffc68f);
        // The buffer has one slot per input character, and index0 ends as the number of codes
        // actually written.
        int[] codes0 = new int["".length()];
        CharStream stream0 = new CharStream("");
        int index0 = 0;
        while (stream0.hasNext()) {
            int ch = stream0.nextChar();
            Codec codec = Codec.select(ch);
            int value = codec.decode(ch);
            short[] table = KeyTable.keys;
            // Each decoded value is reduced by the KeyTable entry at position modulo table length,
            // XORed with (position × step + key), then re-encoded with the same codec that decoded
            // it.
            codes0[index0] = codec.encode(value - (table[index0 % table.length] ^ index0 * step0 + key0));
            index0++;
        }
        // Only the first index0 codes form the name, so its length equals the number of characters
        // read.
        String name0 = new String(codes0, 0, index0);
        feature0 = new Feature(name0, 1L);
        String name1 = ApkFormat.decodeText("", (short) (SlotStore.initSeed() ^ 0xfffff335),
                (short) (SlotStore.initSeed() ^ 0xffff804e));
        feature1 = new Feature(name1, 1L);
        String name2 = ZipUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff8e1c));
        feature2 = new Feature(name2, 1L);
        short key3 = (short) (EntropyState.getCachedValue() ^ 0xffff93a6);
        short step3 = (short) (EntropyState.getCachedValue() ^ 0xffffc6c9);
        int[] codes3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int index3 = 0;
        while (stream3.hasNext()) {
            int ch = stream3.nextChar();
            Codec codec = Codec.select(ch);
            // This loop has no table: the shift is (position × step) XORed with the key.
            codes3[index3] = codec.encode(codec.decode(ch) - (index3 * step3 ^ key3));
            index3++;
        }
        String name3 = new String(codes3, 0, index3);
        feature3 = new Feature(name3, 1L);
        short key4 = (short) (RandomSource.nextInt() ^ 0xffff8f4c);
        short offset4 = (short) (RandomSource.nextInt() ^ 0xffffd0b0);
        int[] codes4 = new int["".length()];
        CharStream stream4 = new CharStream("");
        int index4 = 0;
        while (stream4.hasNext()) {
            int ch = stream4.nextChar();
            Codec codec = Codec.select(ch);
            // This variant subtracts key plus position, then adds a fixed offset.
            codes4[index4] = codec.encode(codec.decode(ch) - (key4 + index4) + offset4);
            index4++;
        }
        String name4 = new String(codes4, 0, index4);
        // feature4 is the only Feature created with version 2.
        feature4 = new Feature(name4, 2L);
        String name5 = ReflectionUtils.decodeLiteral("",
                (short) (RandomSource2.nextInt2() ^ 0xfffff61f));
        feature5 = new Feature(name5, 1L);
        String name6 = ElfUtils.decodeName("", (short) (RandomSource2.nextInt2() ^ 0xffff8a01));
        feature6 = new Feature(name6, 1L);
        String name7 = ReflectionUtils.decodeString("",
                (short) (SlotStore.initSeed() ^ 0xffffc598));
        feature7 = new Feature(name7, 1L);
        String name8 = TextDecoder.decode("",
                (short) (SlotStore.initSeed() ^ 0xffffe4f2));
        feature8 = new Feature(name8, 1L);
        String name9 = BinaryUtils.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffff9351),
                (short) (PcgRandom.nextSeed() ^ 0xffffb4f7));
        feature9 = new Feature(name9, 1L);
        short key10 = (short) (RandomSource2.nextInt2() ^ 0xffffbb8c);
        short offset10 = (short) (RandomSource2.nextInt2() ^ 0xffffad53);
        int[] codes10 = new int["".length()];
        CharStream stream10 = new CharStream("");
        int index10 = 0;
        while (stream10.hasNext()) {
            int ch = stream10.nextChar();
            Codec codec;
            // Here the key, position and offset are all added rather than subtracted. The
            // assignment inside the expression runs first, so the same codec both decodes and
            // encodes.
            codes10[index10] = (codec = Codec.select(ch)).encode(key10 + index10 + codec.decode(ch) + offset10);
            index10++;
        }
        String name10 = new String(codes10, 0, index10);
        feature10 = new Feature(name10, 1L);
        // The array is built after every field is assigned, so each slot refers to a constructed
        // Feature.
        features = new Feature[]{feature0
        ,feature1
        ,feature2
        ,feature3
        ,feature4
        ,feature5
        ,feature6
        ,feature7
        ,feature8
        ,feature9
        ,feature10
        };
    }
}
