/*
 * Lays out text as Code 93 barcode modules: a start character, nine modules for each input
 * character, two weighted check characters, a stop character and a final bar. Calls pass a
 * constant to a branch table, where the selector is the constant modulo a value mixed from
 * 0x5eca1f1a and Entropy.lazyHash(). Selectors no instance branch matches go to
 * BarcodeWriter.dispatch. The instance branches check length and format and place the patterns.
 * The static branches turn a table value into nine module flags, copy those flags into the output,
 * and compute the mod-47 checksums.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Map;

import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;

public class Code93Writer extends BarcodeWriter {

    public static void toBits(int cVal, int[] pattern) {
        dispatchStatic(96397, cVal, pattern);
    }

    public static int writeBits(boolean[] image, int pos, int[] pattern) {
        return (int) dispatchStatic(171627, image, pos, pattern);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format,
                            int width, int height, Map<EncodeHintType, ?> hints) {
        return (BitMatrix) dispatchEncode(228359, contents, format, width, height, hints);
    }

    @Override
    public boolean[] encodeBits(String contents) {
        return (boolean[]) dispatchEncode(37617, contents);
    }

    @Override
    public Object dispatch(int pc, Object... args) {
        return dispatchEncode(pc, args);
    }

    /**
     * Unmatched selectors reach BarcodeWriter.dispatch with the already reduced selector, not the
     * original one.
     */
    private Object dispatchEncode(int pc, Object... __p) {
        Object _r;
        int _m = pc % (0x5eca1f1a ^ Entropy.lazyHash());
        int len;
        String constents;
        String checkBy;
        boolean[] result;
        short _h;
        String _c;
        switch (_m) {
            case 1:
                _c = (String) __p[0];
                len = _c.length();
                // Input longer than 80 characters is rejected with a message that ends in the
                // length.
                if (len > 80) {
                    _h = (short) (SeedSource.getSeed() ^ -9737);
                    String _msg = ByteHelper.decodeKey("", _h);
                    checkBy = new StringBuilder(_msg).append(len).toString();
                    throw new IllegalArgumentException(checkBy);
                }
                int[] pattern = new int[9];
                // Example: "AB" gives (2+2+2)*9+1 = 55 modules, with start at 0–8, data at 9–26,
                // checks at 27–44, stop at 45–53 and the termination bar at 54.
                int codeWidth = (_c.length() + 2 + 2) * 9 + 1;
                // start character
                toBits(CharTables.intTable[47], pattern);
                result = new boolean[codeWidth];
                _r = result;
                int _i = 0;
                // writeBits returns 9, so pos advances one character at a time.
                int pos = writeBits(result, 0, pattern);
                // The alphabet string is decoded on each pass before the exit test, so constents
                // still holds it when the check characters use it below.
                while (true) {
                    _h = (short) (Prng.getSeed() ^ -27581);
                    int[] decoded = new int["".length()];
                    CharCursor _cs1 = new CharCursor("");
                    int _t1 = 0;
                    while (_cs1.hasNext()) {
                        int tgtRaw = _cs1.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(tgtRaw);
                        int decodeTmp = strategy.decode(tgtRaw);
                        decoded[_t1] = strategy.encode(decodeTmp - (_h ^ _t1));
                        _t1++;
                    }
                    constents = new String(decoded, 0, _t1);

                    if (_i >= len) {
                        break;
                    }
                    // The character's position in the alphabet selects its table entry; a
                    // character outside the alphabet gives -1, which indexes out of bounds.
                    int _ind = constents.indexOf(_c.charAt(_i));
                    toBits(CharTables.intTable[_ind], pattern);
                    pos += writeBits(result, pos, pattern);
                    _i++;
                }

                // two check characters, then the stop character and the termination bar
                int check = checksum(_c, 20);
                int[] table = CharTables.intTable;
                toBits(table[check], pattern);

                int _pos = pos + writeBits(result, pos, pattern);

                // The second check covers the text plus the first check's alphabet character with
                // weights up to 15, so the first check must be computed first.
                toBits(table[checksum(_c + constents.charAt(check), 15)], pattern);
                _pos += writeBits(result, _pos, pattern);

                toBits(table[47], pattern);
                // writeBits returns 9, so this sets the module right after the stop character,
                // which is the last slot of result.
                result[_pos + writeBits(result, _pos, pattern)] = true;
                break;
            case 312:
                _c = (String) __p[0];
                BarcodeFormat _bf = (BarcodeFormat) __p[1];
                int w1 = (int) __p[2];
                int _w2 = (int) __p[3];
                Map<EncodeHintType, ?> tm = (Map<EncodeHintType, ?>) __p[4];
                // Only CODE_93 is passed on; any other format throws with a message that ends in
                // the format name.
                if (_bf == BarcodeFormat.CODE_93) {
                    _r = super.encode(_c, _bf, w1, _w2, tm);
                    break;
                }
                short _s3 = (short) (PcgRandom.getSeed() ^ 13790);

                int[] codes = new int["".length()];
                int idx = 0;
                CharCursor cs = new CharCursor("");
                while (cs.hasNext()) {
                    int _t = cs.nextChar();
                    CodeStrategy cso = CodeStrategy.strategyFor(_t);
                    int decodeTmp = cso.decode(_t);
                    short[] keys = KeyTable.keys;
                    // Because + binds tighter than ^, the key is XORed with (2*_s3 + idx) before
                    // the decoded index is added.
                    codes[idx] = cso.encode((keys[idx % keys.length] ^ _s3 + _s3 + idx) + decodeTmp);
                    idx++;
                }
                constents = new String(codes, 0, idx);
                StringBuilder sb = new StringBuilder(constents);
                checkBy = sb.append(_bf).toString();
                throw new IllegalArgumentException(checkBy);
            default:
                _r = super.dispatch(_m, __p);
                break;
        }
        return _r;
    }

    public static Object dispatchStatic(int c, Object... _p) {
        Object o = null;
        int position;
        int[] var;
        int pc = c % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (pc) {
            case 4:
                boolean[] arr = (boolean[]) _p[0];
                position = (int) _p[1];
                var = (int[]) _p[2];
                // Non-zero entries become bars; the branch returns 9 whatever the pattern's
                // length.
                for (int _t3 : var) {
                    arr[position++] = _t3 != 0;
                }
                o = 9;
                break;
            case 5:
                String output = (String) _p[0];
                int maxWeight = (int) _p[1];
                int weight = 1;
                int target = 0;
                // Weights run 1, 2, 3 from the last character back and restart at 1 after passing
                // maxWeight; with maxWeight 15, the 16th character from the end gets weight 1
                // again.
                for (position = output.length() - 1; position >= 0; position--) {
                    char ch = output.charAt(position);
                    target += SignatureUtil.decodeString("", (short) (SeedStore.nextInt() ^ 28086)).indexOf(ch) * weight++;
                    if (weight > maxWeight) {
                        weight = 1;
                    }
                }
                // Example: three characters with alphabet indexes a, b and c give (3a + 2b + c) %
                // 47.
                o = target % 47;
                break;
            case 6:
                int index = (int) _p[0];
                var = (int[]) _p[1];
                // one entry per bar/space module, most significant bit first
                for (int startIndex0 = 0; startIndex0 < 9; startIndex0++) {
                    int bits = 1;
                    // This parses as (1 << (8 - i)) & index; for example, 0b110100100 fills the
                    // pattern with 1,1,0,1,0,0,1,0,0.
                    if ((1 << 8 - startIndex0 & index) == 0) {
                        bits = 0;
                    }
                    var[startIndex0] = bits;
                }
                break;
        }
        return o;
    }

    public static int checksum(String value, int maxWeight) {
        return (int) dispatchStatic(202191, value, maxWeight);
    }
}
