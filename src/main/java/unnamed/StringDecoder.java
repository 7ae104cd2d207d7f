/*
 * Turns a numeric id into a text value: decodeString reduces its first argument against a
 * seed-derived modulus, and its handled case takes an int selector from args[0] and picks one
 * routine. Some selectors call a decoder in another class with keys built from a seed source; the
 * rest run an inline loop that maps each character to a number through a Codec, shifts it by a key
 * and its index, and encodes it back. The static decode-style methods below share the
 * string-plus-short-keys signature.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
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
import loader.TextDecoder;
import app.loader.ZipUtil;

public class StringDecoder {
    // The operation id is reduced by a runtime-derived modulus before dispatch.
    public static Object decodeString(int xorKey, Object... args) {
        // Only an id that reduces to 1 is handled; every other result, including a negative
        // remainder from a negative id, returns null.
        switch (xorKey % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // args[0] must be an Integer; an empty args array throws
                // ArrayIndexOutOfBoundsException and another type ClassCastException.
                int caseId = (Integer) args[0];
                String str = null;
                // Selectors 1, 9, 11 and 12, and any outside -1 to 22, fall to default.
                switch (caseId) {
                    // Selector -1 and several others hand the text and two seed-derived keys to
                    // another class's decoder instead of looping here.
                    case -1: str = LibraryLoader.decodeString(new String(new char[]{}), (short) (RandomMixer.nextRandomInt() ^ 0x1561), (short) (RandomMixer.nextRandomInt() ^ 0x4373)); break;
                    case 0: {
                        int i = 0;
                        // The cast keeps only the low 16 bits and sign-extends them in later int
                        // arithmetic; e.g. low bits 0xFFFF make b equal -1.
                        short b = (short) (SeedGenerator.currentSeed() ^ 15356);
                        StringBuilder sb = new StringBuilder();
                        final String from = "";
                        CharStream it = new CharStream(from);
                        // One pass per character; the counter i starts at zero and feeds the
                        // per-position shift.
                        while (it.hasNext()) {
                            int ch = it.nextChar();
                            // The Codec is chosen from the character itself, and the same Codec
                            // encodes the result, so each character goes back through a matching
                            // pair.
                            Codec cs = Codec.select(ch);
                            int temp = cs.decode(ch);
                            // The parenthesized b ^ i is taken first: with b 5 and i 3 the shift
                            // is 6, so a decoded 70 becomes 64.
                            int temp2 = temp - (b ^ i);
                            int temp3 = cs.encode(temp2);
                            i++;
                            // appendCodePoint throws IllegalArgumentException if encode returns a
                            // value outside the code point range.
                            sb.appendCodePoint(temp3);
                        }
                        // The builder's text is kept in str and leaves through the break to the
                        // shared return below.
                        str = sb.toString();
                        break;
                    }
                    case 2: str = ApkFormat.decodeText(new String(new char[]{}), (short) (RandomMixer.nextRandomInt() ^ 0x5e3), (short) (RandomMixer.nextRandomInt() ^ 0x46d)); break;
                    case 3: {
                        int i = 0;
                        short b1 = (short) (SeedGenerator.currentSeed() ^ 0x367);
                        short b2 = (short) (SeedGenerator.currentSeed() ^ 0x50cb);
                        StringBuilder sb = new StringBuilder();
                        final String from = "";
                        CharStream it = new CharStream(from);
                        while (it.hasNext()) {
                            int codeCh = it.nextChar();
                            Codec codesCsHodel = Codec.select(codeCh);
                            int temp = codesCsHodel.decode(codeCh);
                            // KeyTable.table is cycled by index, so strings longer than the table
                            // reuse its entries from the start.
                            int c = KeyTable.table[i % KeyTable.table.length];
                            // By Java precedence this is c ^ (i * b2 + b1): with i 2, b2 3, b1 1
                            // and c 4 the shift is 4 ^ 7 = 3, so 50 becomes 47.
                            int temp2 = temp - (c ^ i * b2 + b1);
                            int temp3 = codesCsHodel.encode(temp2);
                            i++;
                            sb.appendCodePoint(temp3);
                        }
                        str = sb.toString();
                        break;
                    }
                    case 4: str = TextDecoder.decodeSecond(new String(new char[]{}), (short) (RandomMixer.nextRandomInt() ^ 0x599a)); break;
                    case 5: {
                        int i = 0;
                        // SlotStore.initSeed is called once per key, and each result is cast on
                        // its own, so b1 and b2 keep separate low 16 bits.
                        short b1 = (short) (SlotStore.initSeed() ^ 0xffffa085);
                        short b2 = (short) (SlotStore.initSeed() ^ 0xffffdb90);
                        StringBuilder sb = new StringBuilder();
                        final String from = "";
                        CharStream it = new CharStream(from);
                        while (it.hasNext()) {
                            int codeCh = it.nextChar();
                            Codec codesCsHodel = Codec.select(codeCh);
                            int temp2 = codesCsHodel.decode(codeCh);
                            int temp3 = i * b2;
                            // Unlike cases 0 and 3 the shift is added: with i 1, b2 6 and b1 3 it
                            // is 6 ^ 3 = 5, so 65 becomes 70.
                            int temp = (temp3 ^ b1) + temp2;
                            int temp1 = codesCsHodel.encode(temp);
                            i++;
                            sb.appendCodePoint(temp1);
                        }
                        str = sb.toString();
                        break;
                    }
                    // Single-key delegates take one short; the constant XORed into the seed
                    // differs per selector.
                    case 6: str = SecurityUtils.decodeWithKey(new String(new char[]{}), (short) (FastRandomSource.getSeed() ^ 0xfffff2cd)); break;
                    case 7: str = ApkSignatures.decodeString(new String(new char[]{}), (short) (RandomSource.nextInt() ^ 0xffffb6d5)); break;
                    case 8: {
                        int i = 0;
                        short b = (short) (RandomSource.nextInt() ^ 0xffffa8eb);
                        StringBuilder sb = new StringBuilder();
                        final String from = "";
                        CharStream it = new CharStream(from);
                        while (it.hasNext()) {
                            int codeCh = it.nextChar();
                            Codec codesCsHodel = Codec.select(codeCh);
                            int temp = codesCsHodel.decode(codeCh);
                            // The shift grows by one per character: with b 10, the first three
                            // characters drop by 10, 11 and 12.
                            int temp2 = temp - (b + i);
                            int temp1 = codesCsHodel.encode(temp2);
                            i++;
                            sb.appendCodePoint(temp1);
                        }
                        str = sb.toString();
                        break;
                    }
                    case 10: {
                        int i = 0;
                        // b1 and b2 are fixed before the loop, so only i varies the shift from one
                        // character to the next.
                        short b1 = (short) (PcgRandom.nextSeed() ^ 0xfffffe38);
                        short b2 = (short) (PcgRandom.nextSeed() ^ 0xffffee50);
                        StringBuilder sb = new StringBuilder();
                        final String from = "";
                        CharStream it = new CharStream(from);
                        while (it.hasNext()) {
                            int codeCh = it.nextChar();
                            Codec codesCsHodel = Codec.select(codeCh);
                            int temp2 = codesCsHodel.decode(codeCh);
                            int temp3 = b1 + i;
                            int temp = temp3 + temp2;
                            // The net change is b1 + i - b2; with b1 9, b2 4 and i 0 a decoded 40
                            // becomes 45.
                            int temp1 = temp - b2;
                            int temp4 = codesCsHodel.encode(temp1);
                            i++;
                            sb.appendCodePoint(temp4);
                        }
                        str = sb.toString();
                        break;
                    }
                    case 13: {
                        int i = 0;
                        short b1 = (short) (SeedGenerator.currentSeed() ^ 0x15f6);
                        StringBuilder sb = new StringBuilder();
                        final String from = "";
                        CharStream it = new CharStream(from);
                        while (it.hasNext()) {
                            int codeCh = it.nextChar();
                            Codec codesCsHodel = Codec.select(codeCh);
                            int temp = codesCsHodel.decode(codeCh);
                            int temp2 = b1 + i;
                            int c = KeyTable.table[i % KeyTable.table.length];
                            // The shift is (b1 + i) ^ c: with b1 1, i 2 and c 5 it is 3 ^ 5 = 6,
                            // so 20 becomes 14.
                            int temp3 = temp - (temp2 ^ c);
                            int temp4 = codesCsHodel.encode(temp3);
                            i++;
                            sb.appendCodePoint(temp4);
                        }
                        str = sb.toString();
                        break;
                    }
                    // Like the other two-key delegates, both keys come from one source with
                    // different XOR constants.
                    case 14: str = ReflectUtil.decode(new String(new char[]{}), (short) (SlotStore.initSeed() ^ 0xffffd446), (short) (SlotStore.initSeed() ^ 0xffff9dd0)); break;
                    case 15: {
                        int i = 0;
                        short b1 = (short) (PcgRandom.nextSeed() ^ 0xffff86f9);
                        short b2 = (short) (PcgRandom.nextSeed() ^ 0xffff957b);
                        StringBuilder sb = new StringBuilder();
                        final String from = "";
                        CharStream it = new CharStream(from);
                        while (it.hasNext()) {
                            int codeCh = it.nextChar();
                            Codec codesCsHodel = Codec.select(codeCh);
                            int temp = codesCsHodel.decode(codeCh);
                            int temp2 = b1 + i;
                            int temp3 = temp - temp2;
                            // Both keys are subtracted along with i: with b1 2, b2 3 and i 1 a
                            // decoded 30 becomes 24.
                            int temp1 = temp3 - b2;
                            int encode = codesCsHodel.encode(temp1);
                            i++;
                            sb.appendCodePoint(encode);
                        }
                        str = sb.toString();
                        break;
                    }
                    // Selectors 4 and 16 both go to TextDecoder, through decodeSecond and
                    // decodeFirst respectively, each with one key.
                    case 16: str = TextDecoder.decodeFirst(new String(new char[]{}), (short) (RandomSource2.nextInt2() ^ 0xfffffd92)); break;
                    case 17: str = ReflectionUtils.decodeString(new String(new char[]{}), (short) (EntropyState.getCachedValue() ^ 0xffffd1fc)); break;
                    case 18: {
                        int i = 0;
                        // The key uses the same FastRandomSource seed as the switch modulus, XORed
                        // with its own constant.
                        short b = (short) (FastRandomSource.getSeed() ^ 0xffff9b38);
                        StringBuilder sb = new StringBuilder();
                        final String from = "";
                        CharStream it = new CharStream(from);
                        while (it.hasNext()) {
                            int codeCh = it.nextChar();
                            Codec codesCsHodel = Codec.select(codeCh);
                            int temp = codesCsHodel.decode(codeCh);
                            int temp1 = i + b;
                            // Adds 3b + i in total: with b 2 and i 1 the decoded value rises by 7.
                            int temp2 = b + b + temp1;
                            int temp3 = temp2 + temp;
                            int temp4 = codesCsHodel.encode(temp3);
                            i++;
                            sb.appendCodePoint(temp4);
                        }
                        str = sb.toString();
                        break;
                    }
                    case 19: str = ReflectionUtils.decodeLiteral(new String(new char[]{}), (short) (EntropyState.getCachedValue() ^ 0xffffeffd)); break;
                    // Selectors 20 and 21 pass two keys each; 21 uses the same LibraryLoader
                    // method as -1 but with PcgRandom keys.
                    case 20: str = SignatureVerifier.decodeString(new String(new char[]{}), (short) (SeedGenerator.currentSeed() ^ 0x36f3), (short) (SeedGenerator.currentSeed() ^ 0x2f2)); break;
                    case 21: str = LibraryLoader.decodeString(new String(new char[]{}), (short) (PcgRandom.nextSeed() ^ 0xffff867b), (short) (PcgRandom.nextSeed() ^ 0xffff8e9e)); break;
                    case 22: str = ZipUtil.decodeString(new String(new char[]{}), (short) (RandomSource2.nextInt2() ^ 0xffff828c)); break;
                    // Unknown selectors get the default decoder's text with the selector number
                    // appended, e.g. selector 9 ends in "9".
                    default: str = ApkFormat.decodeText(new String(new char[]{}), (short) (FastRandomSource.getSeed() ^ 0xfffff9f8), (short) (FastRandomSource.getSeed() ^ 0xffffa882)) + caseId; break;
                }
                // Only reached from case 1; whatever the chosen routine built is returned as the
                // Object result.
                return str;
            }

            default: {
                return null;
            }
        }
    }

    // The literals handed to these members are empty; each returns its input as it is.
    public static String decode(String str, short key) {
        // Key arguments are ignored here, yet a caller still evaluates them, so any seed source
        // call in the argument list still runs.
        return str;
    }

    public static String decode(String str, short key, short step) {
        return str;
    }

    public static String decodeAlt(String str, short key, short step) {
        return str;
    }

    public static String decodeKeyed(String str, short key, short step) {
        return str;
    }

    public static String decodeKeyedPair(String str, short key, short step) {
        return str;
    }

    public static String decodeKeys(String str, short key, short step) {
        return str;
    }

    public static String decodeMasked(String str, short key) {
        return str;
    }

    public static String decodeMasked(String str, short key, short step) {
        return str;
    }

    public static String decodeMixed(String str, short key, short step) {
        return str;
    }

    public static String decodeOffset(String str, short key, short step) {
        return str;
    }

    public static String decodePair(String str, short key, short step) {
        return str;
    }

    public static String decodePairAlt(String str, short key, short step) {
        return str;
    }

    public static String decodeSeeded(String str, short key, short step) {
        return str;
    }

    public static String decodeShifted(String str, short key) {
        return str;
    }

    /**
     * The one-key and two-key overloads of a name behave alike, so which overload is chosen by
     * argument count changes nothing in the result.
     */
    public static String decodeShifted(String str, short key, short step) {
        return str;
    }

    public static String decodeStepped(String str, short key, short step) {
        return str;
    }

    public static String decodeString(String str, short key) {
        return str;
    }

    public static String decodeString(String str, short key, short step) {
        return str;
    }

    public static String decodeStringWithKeys(String str, short key, short step) {
        return str;
    }

    public static String decodeStringWithShorts(String str, short key, short step) {
        return str;
    }

    public static String decodeText(String str, short key) {
        return str;
    }

    public static String decodeTwoKey(String str, short key, short step) {
        return str;
    }

    public static String decodeVariant(String str, short key, short step) {
        return str;
    }

    public static String decodeWithKey(String str, short key) {
        return str;
    }

    public static String decodeWithKey(String str, short key, short step) {
        return str;
    }

    public static String decodeWithKeys(String str, short key, short step) {
        return str;
    }

    public static String decodeWithPair(String str, short key, short step) {
        return str;
    }

    public static String decodeWithShift(String str, short key) {
        return str;
    }

    public static String decodeWithShift(String str, short key, short step) {
        return str;
    }

    public static String decodeWithTable(String str, short key, short step) {
        return str;
    }

    public static String unmask(String str, short key, short step) {
        return str;
    }

    public static String unscramble(String str, short key, short step) {
        return str;
    }

    /**
     * Returns str without touching any state, despite its name.
     */
    public static String updateState(String str, short key, short step) {
        return str;
    }
}
