/*
 * Turns the bytes of a zzjd into printable text. The double quote, the apostrophe, the backslash
 * and each control byte from 7 through 13 are replaced by text that a per-case helper or inline
 * loop produces. Other printable ASCII bytes are copied as characters, and every remaining byte
 * becomes a backslash followed by three octal digits. The branch returns the built String.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.SecurityUtils;
import app.loader.SlotStore;
import app.loader.StringDecoder;

public final class TextEscaper {

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                {
                    zzjd input = (zzjd) args[0];
                    // zzc() gives both the loop bound and the starting capacity; each copied byte
                    // adds one char, and escapes just grow the builder.
                    StringBuilder builder = new StringBuilder(input.zzc());
                    for (int i = 0; i < input.zzc(); i++) {
                        byte b = input.zza(i);
                        // Cases match the signed byte value, so bytes from 0x80 up arrive negative
                        // and fall through to the default branch.
                        switch (b) {
                            case '\"':
                                {
                                    // The replacement is built by shifting each code point by seed
                                    // + index.
                                    short seed = (short) (SlotStore.initSeed() ^ 0xffffb67f);
                                    int[] codes = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int count = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.nextCodePoint();
                                        Codec codec = Codec.of(ch);
                                        codes[count] = codec.encode(seed + count + codec.decode(ch));
                                        count++;
                                    }
                                    builder.append(new String(codes, 0, count));
                                    break;
                                }
                            case '\'':
                                {
                                    short seed = (short) (FastRandomSource.getSeed() ^ 0xffffd737);
                                    short step = (short) (FastRandomSource.getSeed() ^ 0xffff9bde);
                                    int[] codes = new int["\f#".length()];
                                    CharStream stream = new CharStream("\f#");
                                    int count = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.nextCodePoint();
                                        Codec codec = Codec.of(ch);
                                        // Since * binds before ^, each code point is raised by
                                        // (index * step) XOR seed.
                                        codes[count] = codec.encode((count * step ^ seed) + codec.decode(ch));
                                        count++;
                                    }
                                    builder.append(new String(codes, 0, count));
                                    break;
                                }
                            case '\\':
                                // The backslash replacement comes from SecurityUtils.decodeWithKey
                                // with a key derived from RandomSource.
                                builder.append(SecurityUtils.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0xffffa969)));
                                break;
                            case 7:
                                builder.append(ApkSignatures.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffbd41)));
                                break;
                            case '\b':
                                {
                                    short seed = (short) (RandomSource.nextInt() ^ 0xffff9e8e);
                                    int[] codes = new int["4;".length()];
                                    CharStream stream = new CharStream("4;");
                                    int count = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.nextCodePoint();
                                        Codec codec = Codec.of(ch);
                                        // Each code point is lowered by seed + index.
                                        codes[count] = codec.encode(codec.decode(ch) - (seed + count));
                                        count++;
                                    }
                                    builder.append(new String(codes, 0, count));
                                    break;
                                }
                            case '\t':
                                builder.append(ApkFormat.decodeName("", (short) (RandomSource2.nextInt2() ^ 0xffffabb2),
                                        (short) (RandomSource2.nextInt2() ^ 0xffffe291)));
                                break;
                            case '\n':
                                builder.append(ByteUtils.decodeKeyed("", (short) (EntropyState.getCachedValue() ^ 0xffffaf48)));
                                break;
                            case 11:
                                builder.append(BinaryUtils.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffef15),
                                        (short) (RandomSource2.nextInt2() ^ 0xffffd551)));
                                break;
                            case '\f':
                                builder.append(ReflectUtil.decode(")4", (short) (SlotStore.initSeed() ^ 0xffff8510),
                                        (short) (SlotStore.initSeed() ^ 0xffffe1e9)));
                                break;
                            case '\r':
                                builder.append(StringDecoder.decodeKey("", (short) (FastRandomSource.getSeed() ^ 0xffffd15c)));
                                break;
                            default:
                                // Printable ASCII, from space through tilde, is copied unchanged.
                                if (b >= 0x20 && b <= 0x7e) {
                                    builder.append((char) b);
                                } else {
                                    // Other bytes become a three-digit octal escape. Masking after
                                    // the unsigned shift keeps only the low bits of the
                                    // sign-extended value, so -1 (0xFF) gives \377, 0x1F gives
                                    // \037 and 0 gives \000.
                                    builder.append('\\');
                                    builder.append((char) ('0' + ((b >>> 6) & 3)));
                                    builder.append((char) ('0' + ((b >>> 3) & 7)));
                                    builder.append((char) ('0' + (b & 7)));
                                }
                                break;
                        }
                    }
                    return builder.toString();
                }
            default:
                return null;
        }
    }
}
