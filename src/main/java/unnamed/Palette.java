/*
 * Holds thirteen color ints, each parsed by Color.parseColor from a string decoded during class
 * initialization. Some strings go through a helper decoder with seed-derived keys. Others use an
 * inline loop that decodes each character with its Codec, shifts it by a key mixed with the
 * character's index, and re-encodes it. Because this all runs in static initialization, a string
 * Color.parseColor rejects throws IllegalArgumentException and class initialization fails.
 */
package unnamed;

import android.graphics.Color;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

public abstract class Palette {
    /**
     * Field initializers and the static block run in textual order, so colorA is decoded before
     * any of the others.
     */
    public static final int colorA = Color.parseColor(SecurityUtils.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xffffba0c)));
    /**
     * Blank finals: each must be assigned exactly once in the static block, or the class does not
     * compile.
     */
    public static final int colorB;
    public static final int colorC;
    public static final int colorD;
    public static final int colorE;
    public static final int colorF;
    public static final int colorG;
    public static final int colorH;
    public static final int colorI;
    public static final int colorJ;
    public static final int colorK;
    public static final int colorL;
    public static final int colorM;

    // Color strings are decoded once at class load
    static {
        // Casting to short keeps only the low 16 bits of each XOR result.
        short keyB = (short) (PcgRandom.nextSeed() ^ 0xffffa9ca);
        short stepB = (short) (PcgRandom.nextSeed() ^ 0xffff9510);
        // Sized to the source string's length, so the loop assumes CharStream yields at most one
        // value per source char.
        int[] charsB = new int["".length()];
        CharStream streamB = new CharStream("");
        int lengthB = 0;
        while (streamB.hasNext()) {
            int ch = streamB.nextChar();
            Codec codec = Codec.select(ch);
            // * binds tighter than ^, so the shift is (index*step) XOR key. With step 3, key 5 and
            // index 2, the shift is 6^5 = 3.
            charsB[lengthB] = codec.encode((lengthB * stepB ^ keyB) + codec.decode(ch));
            lengthB++;
        }
        colorB = Color.parseColor(new String(charsB, 0, lengthB));
        short keyC = (short) (FastRandomSource.getSeed() ^ 0xffffa9ad);
        int[] charsC = new int["".length()];
        CharStream streamC = new CharStream("");
        int lengthC = 0;
        while (streamC.hasNext()) {
            int ch = streamC.nextChar();
            Codec codec = Codec.select(ch);
            // Adds key plus index. With key 10, index 0 gains 10 and index 1 gains 11.
            charsC[lengthC] = codec.encode(keyC + lengthC + codec.decode(ch));
            lengthC++;
        }
        colorC = Color.parseColor(new String(charsC, 0, lengthC));
        short keyD = (short) (RandomSource2.nextInt2() ^ 0xfffff7eb);
        short stepD = (short) (RandomSource2.nextInt2() ^ 0xffffb057);
        int[] charsD = new int["".length()];
        CharStream streamD = new CharStream("");
        int lengthD = 0;
        while (streamD.hasNext()) {
            int ch = streamD.nextChar();
            Codec codec = Codec.select(ch);
            int decoded = codec.decode(ch);
            short[] table = KeyTable.table;
            // The shift is table[i % length] XOR (i*step + key). Index 5 with a four-entry table
            // uses table[1], and an empty table would make % throw ArithmeticException.
            charsD[lengthD] = codec.encode(decoded - (table[lengthD % table.length] ^ lengthD * stepD + keyD));
            lengthD++;
        }
        colorD = Color.parseColor(new String(charsD, 0, lengthD));
        // Delegates decoding to ApkFormat.decodeText with two keys from EntropyState.
        colorE = Color.parseColor(ApkFormat.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xffff9eb4),
                (short) (EntropyState.getCachedValue() ^ 0xffffaf8d)));
        short keyF = (short) (SeedGenerator.currentSeed() ^ 0x60e2);
        int[] charsF = new int["".length()];
        CharStream streamF = new CharStream("");
        int lengthF = 0;
        while (streamF.hasNext()) {
            int ch = streamF.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts key XOR index. With key 7 and index 3, the character loses 4.
            charsF[lengthF] = codec.encode(codec.decode(ch) - (keyF ^ lengthF));
            lengthF++;
        }
        colorF = Color.parseColor(new String(charsF, 0, lengthF));
        short keyG = (short) (RandomSource2.nextInt2() ^ 0xffffcdc1);
        short stepG = (short) (RandomSource2.nextInt2() ^ 0xffffb5bb);
        int[] charsG = new int["".length()];
        CharStream streamG = new CharStream("");
        int lengthG = 0;
        while (streamG.hasNext()) {
            int ch = streamG.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts (index*step) XOR key, the inverse direction of colorB's loop.
            charsG[lengthG] = codec.encode(codec.decode(ch) - (lengthG * stepG ^ keyG));
            lengthG++;
        }
        colorG = Color.parseColor(new String(charsG, 0, lengthG));
        short keyH = (short) (SeedGenerator.currentSeed() ^ 0x2bbd);
        short offsetH = (short) (SeedGenerator.currentSeed() ^ 0x603b);
        int[] charsH = new int["".length()];
        CharStream streamH = new CharStream("");
        int lengthH = 0;
        while (streamH.hasNext()) {
            int ch = streamH.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts key plus index, then adds the offset. With key 4, offset 9 and index 1,
            // the character gains 4.
            charsH[lengthH] = codec.encode(codec.decode(ch) - (keyH + lengthH) + offsetH);
            lengthH++;
        }
        colorH = Color.parseColor(new String(charsH, 0, lengthH));
        short keyI = (short) (RandomSource2.nextInt2() ^ 0xfffffdf4);
        int[] charsI = new int["".length()];
        CharStream streamI = new CharStream("");
        int lengthI = 0;
        while (streamI.hasNext()) {
            int ch = streamI.nextChar();
            Codec codec = Codec.select(ch);
            // Adds key XOR index. With key 6 and index 2, the character gains 4.
            charsI[lengthI] = codec.encode((keyI ^ lengthI) + codec.decode(ch));
            lengthI++;
        }
        colorI = Color.parseColor(new String(charsI, 0, lengthI));
        short keyJ = (short) (SlotStore.initSeed() ^ 0xffffa841);
        int[] charsJ = new int["".length()];
        CharStream streamJ = new CharStream("");
        int lengthJ = 0;
        while (streamJ.hasNext()) {
            int ch = streamJ.nextChar();
            Codec codec = Codec.select(ch);
            // The key is added three times in int arithmetic plus the index. With key 100 and
            // index 2, the character gains 302.
            charsJ[lengthJ] = codec.encode(keyJ + keyJ + keyJ + lengthJ + codec.decode(ch));
            lengthJ++;
        }
        colorJ = Color.parseColor(new String(charsJ, 0, lengthJ));
        // Delegates to ReflectionUtils.decodeString with a single seed-derived key.
        colorK = Color.parseColor(ReflectionUtils.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x51b5)));
        short keyL = (short) (RandomSource2.nextInt2() ^ 0xffff8df7);
        int[] charsL = new int["".length()];
        CharStream streamL = new CharStream("");
        int lengthL = 0;
        while (streamL.hasNext()) {
            int ch = streamL.nextChar();
            Codec codec = Codec.select(ch);
            int decoded = codec.decode(ch);
            short[] table = KeyTable.table;
            // + binds tighter than ^, so this adds table[i % length] XOR (2*key + i). With table
            // entry 1, key 2 and index 0, that is 1^4 = 5.
            charsL[lengthL] = codec.encode((table[lengthL % table.length] ^ keyL + keyL + lengthL) + decoded);
            lengthL++;
        }
        colorL = Color.parseColor(new String(charsL, 0, lengthL));
        // The last color, decoded by BinaryUtils.decodeText with two keys from PcgRandom.
        colorM = Color.parseColor(BinaryUtils.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffcdce), (short) (PcgRandom.nextSeed() ^ 0xffffab57)));
    }
}
