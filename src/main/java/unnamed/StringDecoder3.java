/*
 * Turns the bytes of a zzdu into escaped text, one byte at a time. Bytes 34, 39 and 92, and bytes
 * 7 through 13, are each replaced by a string built at run time, either by a helper decoder or by
 * an inline keyed loop. Other printable ASCII bytes are copied as characters, and every remaining
 * byte becomes a backslash followed by three octal digits. decode is the public entry and reaches
 * this work only when its fixed id's remainder hits case 1.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdu;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedSource;
import integrity.ShiftDecoder;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public final class StringDecoder3 {
    /**
     * Returns null for any id whose remainder modulo the divisor derived from Entropy.lazyHash()
     * is not 1. env[0] must be a zzdu.
     */
    public static Object decodeString(int id, Object... env) {
        switch (id % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1: {
                zzdu escapedString = (zzdu) env[0];
                // The accessor supplies the length and the byte at each index. The builder starts
                // sized to the byte count, and escapes may grow it past that.
                ByteReader reader = new ByteArrayAccessor(escapedString);
                StringBuilder out = new StringBuilder(reader.length());
                for (int i = 0; i < reader.length(); i++) {
                    byte b = reader.byteAt(i);
                    // The nested checks handle 34, 39 and 92 first and then switch on the rest. b
                    // is a signed byte, so values above 127 arrive as negatives and fall to the
                    // default branch.
                    if (b != 34) {
                        if (b != 39) {
                            if (b != 92) {
                                switch (b) {
                                    case 7:
                                        // Bytes 7 to 13 each get a fixed replacement from a
                                        // different helper with its own key.
                                        out.append(ByteHelper.decodeLiteral("", (short) (XorShiftRandom.nextInt() ^ 0xffffde0e)));
                                        break;
                                    case 8: {
                                        // In this inline loop, each value gets KeyTable.keys[n %
                                        // length] XOR (2*key + n) added to it. Java evaluates key
                                        // + key + n before the XOR because + binds tighter than ^.
                                        short key = (short) (app.integrity.Entropy.lazyHash() ^ 0x52ec);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int n = 0;
                                        while (cursor.hasNext()) {
                                            final int ch = cursor.nextChar();
                                            final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                            final int decoded = strategy.decode(ch);
                                            final short[] keys = KeyTable.keys;
                                            codes[n] = strategy.encode((keys[n % keys.length] ^ key + key + n) + decoded);
                                            n++;
                                        }
                                        out.append(new String(codes, 0, n));
                                        break;
                                    }
                                    case 9:
                                        out.append(SignatureUtil.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffd436)));
                                        break;
                                    case 10:
                                        out.append(SignatureUtil.decodeKeyed(" 3", (short) (Prng.getSeed() ^ 0xfffff7ae), (short) (Prng.getSeed() ^ 0xffffc26c)));
                                        break;
                                    case 11:
                                        out.append(AppEnvironment.decodeString("", (short) (app.integrity.Entropy.lazyHash() ^ 0x3001)));
                                        break;
                                    case 12: {
                                        // Here each decoded value simply has key + n added, so
                                        // each character is shifted one more than the one before.
                                        short key = (short) (TwisterRandom.getSeed() ^ 0x7119);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int n = 0;
                                        while (cursor.hasNext()) {
                                            final int ch = cursor.nextChar();
                                            final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                            codes[n] = strategy.encode(key + n + strategy.decode(ch));
                                            n++;
                                        }
                                        out.append(new String(codes, 0, n));
                                        break;
                                    }
                                    case 13:
                                        out.append(ApkUtils.decodeStringWithTable("", (short) (Prng.getSeed() ^ 0xffffc2cb), (short) (Prng.getSeed() ^ 0xffff9297)));
                                        break;
                                    default:
                                        // Printable ASCII from 32 through 126 passes through
                                        // unchanged.
                                        if (b >= 32 && b <= 126) {
                                            out.append((char) b);
                                        } else {
                                            // encode non printable ASCII as octal escape
                                            out.append('\\');
                                            // For example, b = 31 gives \037, and b = -1 (0xFF)
                                            // gives (b>>>6)&3 = 3, (b>>>3)&7 = 7 and b&7 = 7, so
                                            // \377. The masks drop the sign-extended high bits, so
                                            // each digit stays between 0 and 7.
                                            out.append((char) (((b >>> 6) & 3) + '0'));
                                            out.append((char) (((b >>> 3) & 7) + '0'));
                                            out.append((char) ((b & 7) + '0'));
                                        }
                                        break;
                                }
                            } else {
                                // This is the path for byte 92. Each decoded value has 3*key + n
                                // subtracted from it, using a key from TwisterRandom.
                                short key = (short) (TwisterRandom.getSeed() ^ 0x4b42);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int n = 0;
                                while (cursor.hasNext()) {
                                    final int ch = cursor.nextChar();
                                    final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    codes[n] = strategy.encode(strategy.decode(ch) - (key + key + key + n));
                                    n++;
                                }
                                out.append(new String(codes, 0, n));
                            }
                        } else {
                            // Byte 39 is replaced by a helper-decoded string whose key comes from
                            // BitHash.
                            out.append(Utils.decodeWithKey("$?", (short) (BitHash.getKey() ^ 0xffffce39)));
                        }
                    } else {
                        // Byte 34 is replaced through ShiftDecoder using two keys derived from
                        // SeedSource.
                        out.append(ShiftDecoder.decodeShifted("( ", (short) (SeedSource.getSeed() ^ 0xffffd24f), (short) (SeedSource.getSeed() ^ 0xffffe0d7)));
                    }
                }
                String unescaped = out.toString();
                return unescaped;
            }
            default: {
                return null;
            }
        }
    }


    /**
     * The String cast lets null through when the id misses case 1, so callers can receive null.
     */
    public static String decode(zzdu escapedString) {
        return (String) decodeString(202187, new Object[] {escapedString});
    }

}
