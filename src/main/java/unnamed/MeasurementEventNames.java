/*
 * Builds two fixed string tables once, when the class loads, and uses them to map an input string
 * to another through StringDecoder2. The static initializer fills each slot in one of two ways: by
 * calling a decode helper from another class, or by an inline loop. Each loop walks a CharCursor,
 * maps every code point through the CodeStrategy chosen for it, applies a position-dependent key
 * and maps the result back. Class initialization finishes both arrays before decrypt can run.
 * decrypt then goes through the keyed dispatch switch and hands the input and both tables to
 * StringDecoder2.decode.
 */
package unnamed;

import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.KeyedStringDecoder;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class MeasurementEventNames
{
    /**
     * Holds fourteen entries, filled in the order listed by the static initializer and passed as
     * the first table to StringDecoder2.decode.
     */
    public static final String[] strings;
    /**
     * Also holds fourteen entries, built after strings and passed as the second table.
     */
    public static final String[] moreStrings;
    
    // Decodes the entries of both string tables; each loop shifts every code point by its own key.
    static
    {
        // This one length is the capacity of every codes array below, so each cursor must yield no
        // more code points than that or the store throws ArrayIndexOutOfBoundsException; new
        // String then uses only the count actually written.
        final int length = "".length();
        String entry0 = KeyedStringDecoder.decodeString("", (short)(PcgRandom.getSeed() ^ 0x76B6), (short)(PcgRandom.getSeed() ^ 0x4646));
        String entry1 = ApkSignatures.decodeString("", (short)(TwisterRandom.getSeed() ^ 0x4BBC), (short)(TwisterRandom.getSeed() ^ 0x3DDE));
        String entry2 = ApkSignatures.decodeStringAlt("", (short)(Entropy.lazyHash() ^ 0x6866), (short)(Entropy.lazyHash() ^ 0x1330));
        // The cast keeps only the low 16 bits of the XOR, and the short is sign-extended back to
        // int in the arithmetic below, so every key lies between -32768 and 32767.
        short key3 = (short)(SeedSource.getSeed() ^ 0xFFFFC4BC);
        final int[] codes3 = new int[length];
        final CharCursor cursor3 = new CharCursor("");
        int count3 = 0;
        while (true) {
            // The position is captured before hasNext is checked and the count rises only after a
            // store, so after the loop count3 equals the number of code points written.
            int position = count3;
            if (!cursor3.hasNext()) {
                break;
            }
            int codePoint = cursor3.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // The offset is key3 XOR position, not a sum: with key3 = 5 the offsets at positions
            // 0, 1, 2 and 3 are 5, 4, 7 and 6. The shift is applied in the decoded space of the
            // strategy picked for that code point, and the same strategy encodes it back.
            codes3[position] = strategy.encode(strategy.decode(codePoint) + (key3 ^ position));
            ++count3;
        }
        String entry3 = new String(codes3, 0, count3);
        short key4a = (short)(Entropy.lazyHash() ^ 0x60B1);
        short key4b = (short)(Entropy.lazyHash() ^ 0x6E97);
        final int[] codes4 = new int[length];
        final CharCursor cursor4 = new CharCursor("");
        int count4 = 0;
        while (true) {
            int position = count4;
            if (!cursor4.hasNext()) {
                break;
            }
            int codePoint = cursor4.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            final int decoded = strategy.decode(codePoint);
            final short[] table = KeyTable.table;
            // Java binds + and * tighter than ^, so the table entry is XORed with key4a + key4a +
            // position * key4b, and the result is added to the decoded value; for key4a = 1 and
            // key4b = 2 at position 3 that sum is 8. position % table.length wraps the index, so a
            // four-entry table reuses entry 1 at position 5, and the table must be non-empty.
            codes4[position] = strategy.encode((table[position % table.length] ^ key4a + key4a + position * key4b) + decoded);
            ++count4;
        }
        String entry4 = new String(codes4, 0, count4);
        // The upper half of a mask such as 0xFFFFF58B only flips bits that the short cast drops,
        // so only its low 16 bits affect key5.
        short key5 = (short)(BitHash.getKey() ^ 0xFFFFF58B);
        final int[] codes5 = new int[length];
        final CharCursor cursor5 = new CharCursor("");
        int count5 = 0;
        while (true) {
            int position = count5;
            if (!cursor5.hasNext()) {
                break;
            }
            int codePoint = cursor5.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // Plain additive shift by key5 + position: key5 = 10 gives offsets 10, 11 and 12 at
            // positions 0, 1 and 2.
            codes5[position] = strategy.encode(key5 + position + strategy.decode(codePoint));
            ++count5;
        }
        String entry5 = new String(codes5, 0, count5);
        String entry6 = AppEnvironment.decodeString("", (short)(XorShiftRandom.nextInt() ^ 0xFFFFAF2C));
        final short key7a = (short)(PcgRandom.getSeed() ^ 0x1539);
        final short key7b = (short)(PcgRandom.getSeed() ^ 0x2E2A);
        final int[] codes7 = new int[length];
        final CharCursor cursor7 = new CharCursor("");
        int count7 = 0;
        while (true) {
            int position = count7;
            if (!cursor7.hasNext()) {
                break;
            }
            int codePoint = cursor7.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // This loop subtracts rather than adds, taking off key7a + position + key7b; with
            // key7a = 3 and key7b = 4, position 2 moves down by 9.
            codes7[position] = strategy.encode(strategy.decode(codePoint) - (key7a + position) - key7b);
            ++count7;
        }
        String entry7 = new String(codes7, 0, count7);
        String entry8 = SignatureUtil.decodeString("", (short)(PcgRandom.getSeed() ^ 0x6F76));
        final short key9 = (short)(Entropy.lazyHash() ^ 0x2840);
        final int[] codes9 = new int[length];
        final CharCursor cursor9 = new CharCursor("");
        int count9 = 0;
        while (true) {
            int position = count9;
            if (!cursor9.hasNext()) {
                break;
            }
            int codePoint = cursor9.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            final int decoded = strategy.decode(codePoint);
            final short[] table = KeyTable.table;
            // Same layout as entry4, except the position is added unscaled: the wrapped table
            // entry is XORed with key9 + key9 + position.
            codes9[position] = strategy.encode((table[position % table.length] ^ key9 + key9 + position) + decoded);
            ++count9;
        }
        String entry9 = new String(codes9, 0, count9);
        String entry10 = ByteHelper.decodeLiteral("", (short)(TwisterRandom.getSeed() ^ 0x1A93));
        final short key11 = (short)(BitHash.getKey() ^ 0xFFFFA3C8);
        final int[] codes11 = new int[length];
        final CharCursor cursor11 = new CharCursor("");
        int count11 = 0;
        while (true) {
            int position = count11;
            if (!cursor11.hasNext()) {
                break;
            }
            int codePoint = cursor11.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // Subtracts three times key11 plus the position; key11 = 2 gives offsets 6, 7 and 8 at
            // positions 0, 1 and 2.
            codes11[position] = strategy.encode(strategy.decode(codePoint) - (key11 + key11 + key11 + position));
            ++count11;
        }
        // The order of this initializer fixes each entry's index in the array, so reordering it
        // changes which index holds which string.
        strings = new String[] { entry0, entry1, entry2, entry3, entry4, entry5, entry6, entry7, entry8, entry9, entry10, new String(codes11, 0, count11), Utils.decodeWithKey("", (short)(XorShiftRandom.nextInt() ^ 0xFFFFE895)), KeyedStringDecoder.decodeStringAlt("", (short)(BitHash.getKey() ^ 0xFFFF9F4D), (short)(BitHash.getKey() ^ 0xFFFFC0AD)) };
        final short moreKey0 = (short)(XorShiftRandom.nextInt() ^ 0xFFFFFBEF);
        final int[] moreCodes0 = new int[length];
        final CharCursor moreCursor0 = new CharCursor("");
        int moreCount0 = 0;
        while (true) {
            int position = moreCount0;
            if (!moreCursor0.hasNext()) {
                break;
            }
            int codePoint = moreCursor0.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // Subtracts twice moreKey0 plus the position; moreKey0 = 5 at position 1 lowers the
            // value by 11.
            moreCodes0[position] = strategy.encode(strategy.decode(codePoint) - (moreKey0 + moreKey0 + position));
            ++moreCount0;
        }
        String moreEntry0 = new String(moreCodes0, 0, moreCount0);
        final short moreKey1 = (short)(PcgRandom.getSeed() ^ 0x2510);
        final int[] moreCodes1 = new int[length];
        final CharCursor moreCursor1 = new CharCursor("");
        int moreCount1 = 0;
        while (true) {
            int position = moreCount1;
            if (!moreCursor1.hasNext()) {
                break;
            }
            int codePoint = moreCursor1.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // The same expression as moreEntry0, added instead of subtracted: twice moreKey1 plus
            // the position.
            moreCodes1[position] = strategy.encode(moreKey1 + moreKey1 + position + strategy.decode(codePoint));
            ++moreCount1;
        }
        String moreEntry1 = new String(moreCodes1, 0, moreCount1);
        String moreEntry2 = ApkUtils.decodeString("", (short)(BitHash.getKey() ^ 0xFFFF97EF), (short)(BitHash.getKey() ^ 0xFFFF9D61));
        final short moreKey3a = (short)(Entropy.lazyHash() ^ 0x1A0);
        final short moreKey3b = (short)(Entropy.lazyHash() ^ 0x26FE);
        final int[] moreCodes3 = new int[length];
        final CharCursor moreCursor3 = new CharCursor("");
        int moreCount3 = 0;
        while (true) {
            int position = moreCount3;
            if (!moreCursor3.hasNext()) {
                break;
            }
            int codePoint = moreCursor3.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // * binds before ^, so the offset is (position * moreKey3b) XOR moreKey3a; at position
            // 0 it reduces to moreKey3a alone.
            moreCodes3[position] = strategy.encode((position * moreKey3b ^ moreKey3a) + strategy.decode(codePoint));
            ++moreCount3;
        }
        String moreEntry3 = new String(moreCodes3, 0, moreCount3);
        final short moreKey4a = (short)(Entropy.lazyHash() ^ 0x5B12);
        final short moreKey4b = (short)(Entropy.lazyHash() ^ 0x4B96);
        final int[] moreCodes4 = new int[length];
        final CharCursor moreCursor4 = new CharCursor("");
        int moreCount4 = 0;
        while (true) {
            int position = moreCount4;
            if (!moreCursor4.hasNext()) {
                break;
            }
            int codePoint = moreCursor4.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // The net offset is moreKey4b - moreKey4a - position, so it falls by one at each later
            // position; with moreKey4a = 2 and moreKey4b = 10 the offsets are 8, 7 and 6.
            moreCodes4[position] = strategy.encode(strategy.decode(codePoint) - (moreKey4a + position) + moreKey4b);
            ++moreCount4;
        }
        String moreEntry4 = new String(moreCodes4, 0, moreCount4);
        String moreEntry5 = ApkSignatures.decodeString("", (short)(Entropy.lazyHash() ^ 0x73CB), (short)(Entropy.lazyHash() ^ 0x31F0));
        final short moreKey6a = (short)(Entropy.lazyHash() ^ 0x3E4E);
        final short moreKey6b = (short)(Entropy.lazyHash() ^ 0x24F3);
        final int[] moreCodes6 = new int[length];
        final CharCursor moreCursor6 = new CharCursor("");
        int moreCount6 = 0;
        while (true) {
            int position = moreCount6;
            if (!moreCursor6.hasNext()) {
                break;
            }
            int codePoint = moreCursor6.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // The net offset is moreKey6a - moreKey6b + position, rising by one per position.
            moreCodes6[position] = strategy.encode(moreKey6a + position + strategy.decode(codePoint) - moreKey6b);
            ++moreCount6;
        }
        String moreEntry6 = new String(moreCodes6, 0, moreCount6);
        final short moreKey7 = (short)(SeedSource.getSeed() ^ 0xFFFF900E);
        final int[] moreCodes7 = new int[length];
        final CharCursor moreCursor7 = new CharCursor("");
        int moreCount7 = 0;
        while (true) {
            int position = moreCount7;
            if (!moreCursor7.hasNext()) {
                break;
            }
            int codePoint = moreCursor7.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // Uses the same key-XOR-position offset as entry3, here with moreKey7.
            moreCodes7[position] = strategy.encode((moreKey7 ^ position) + strategy.decode(codePoint));
            ++moreCount7;
        }
        String moreEntry7 = new String(moreCodes7, 0, moreCount7);
        final short moreKey8a = (short)(PcgRandom.getSeed() ^ 0x6D01);
        final short moreKey8b = (short)(PcgRandom.getSeed() ^ 0x5B19);
        final int[] moreCodes8 = new int[length];
        final CharCursor moreCursor8 = new CharCursor("");
        int moreCount8 = 0;
        while (true) {
            int position = moreCount8;
            if (!moreCursor8.hasNext()) {
                break;
            }
            int codePoint = moreCursor8.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            final int decoded = strategy.decode(codePoint);
            final short[] table = KeyTable.table;
            // Same table rule as entry4: the wrapped table entry is XORed with moreKey8a +
            // moreKey8a + position * moreKey8b before it is added.
            moreCodes8[position] = strategy.encode((table[position % table.length] ^ moreKey8a + moreKey8a + position * moreKey8b) + decoded);
            ++moreCount8;
        }
        String moreEntry8 = new String(moreCodes8, 0, moreCount8);
        String moreEntry9 = Utils.decodeString("", (short)(PcgRandom.getSeed() ^ 0xCE));
        final short moreKey10 = (short)(SeedSource.getSeed() ^ 0xFFFFE805);
        final int[] moreCodes10 = new int[length];
        final CharCursor moreCursor10 = new CharCursor("");
        int moreCount10 = 0;
        while (true) {
            int position = moreCount10;
            if (!moreCursor10.hasNext()) {
                break;
            }
            int codePoint = moreCursor10.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // Adds three times moreKey10 plus the position; compare entry11, which subtracts the
            // same form of expression.
            moreCodes10[position] = strategy.encode(moreKey10 + moreKey10 + moreKey10 + position + strategy.decode(codePoint));
            ++moreCount10;
        }
        String moreEntry10 = new String(moreCodes10, 0, moreCount10);
        final short moreKey11a = (short)(Entropy.lazyHash() ^ 0x6B6);
        final short moreKey11b = (short)(Entropy.lazyHash() ^ 0x7AD5);
        final int[] moreCodes11 = new int[length];
        final CharCursor moreCursor11 = new CharCursor("");
        int moreCount11 = 0;
        while (true) {
            int position = moreCount11;
            if (!moreCursor11.hasNext()) {
                break;
            }
            int codePoint = moreCursor11.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // Same subtraction as entry7: moreKey11a + position + moreKey11b is taken off each
            // decoded value.
            moreCodes11[position] = strategy.encode(strategy.decode(codePoint) - (moreKey11a + position) - moreKey11b);
            ++moreCount11;
        }
        String moreEntry11 = new String(moreCodes11, 0, moreCount11);
        final short moreKey12 = (short)(BitHash.getKey() ^ 0xFFFFD0CB);
        final int[] moreCodes12 = new int[length];
        final CharCursor moreCursor12 = new CharCursor("");
        int moreCount12 = 0;
        while (true) {
            int position = moreCount12;
            if (!moreCursor12.hasNext()) {
                break;
            }
            int codePoint = moreCursor12.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // Subtracts moreKey12 + position, so at position 0 the shift is the key alone.
            moreCodes12[position] = strategy.encode(strategy.decode(codePoint) - (moreKey12 + position));
            ++moreCount12;
        }
        // The last slot comes from SignatureUtil.decodeWithShift rather than from a local loop.
        moreStrings = new String[] { moreEntry0, moreEntry1, moreEntry2, moreEntry3, moreEntry4, moreEntry5, moreEntry6, moreEntry7, moreEntry8, moreEntry9, moreEntry10, moreEntry11, new String(moreCodes12, 0, moreCount12), SignatureUtil.decodeWithShift("", (short)(TwisterRandom.getSeed() ^ 0x4F66)) };
    }
    
    // Selects the operation by the remainder of the code modulo a runtime key.
    public static Object dispatch(final int code, final Object... args) {
        switch (code % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            default: {
                return null;
            }
            case 2: {
                // Only this case decodes; any other remainder returns null. Here args[0] must be a
                // String, or the cast throws ClassCastException.
                return StringDecoder2.decode((String)args[0], MeasurementEventNames.strings, MeasurementEventNames.moreStrings);
            }
        }
    }
    
    public static String decrypt(final String s) {
        // The fixed code selects the case: decrypt returns the StringDecoder2 result only when
        // 103446 modulo the runtime divisor is 2, and null otherwise.
        return (String)dispatch(103446, s);
    }
}
