/*
 * Builds SimpleDateFormat objects from date and time pattern parts through one static dispatch
 * method. The case is chosen by the remainder of the id modulo a value derived from
 * FastRandomSource's seed. Two cases each return a pattern part for an Integer style from 0 to 3,
 * decoding it either inline with a per-position shift loop or through a helper. A third case joins
 * a date part, a decoded middle piece and a time part, then wraps the result in a US-locale
 * formatter.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SlotStore;
import loader.StringCodec;
import app.loader.ZipUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {
    public static Object formatDispatch(int i, Object... objArr) {
        // The divisor is read from the seed at call time, so an id reaches a case only through
        // this remainder. A remainder with no case yields null.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // objArr[0] must be an Integer. Anything else fails with ClassCastException, and an
            // empty argument list fails with ArrayIndexOutOfBoundsException.
            case 1:
                // date part of the pattern, selected by style
                switch (((Integer) objArr[0]).intValue()) {
                    case 0: {
                        short key = (short) (SlotStore.initSeed() ^ 0xffff9591);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            // The shift is 2 × key + index, and it is subtracted. For example,
                            // with key 3 at index 1 the slot gets encode(v − 7).
                            codes[index] = codec.encode(codec.decode(ch) - (key + key + index));
                            index++;
                        }
                        return new String(codes, 0, index);
                    }
                    case 1: {
                        short key = (short) (RandomSource2.nextInt2() ^ 0xffffce73);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            // Mirror of style 0: the same 2 × key + index term is added instead of
                            // subtracted.
                            codes[index] = codec.encode(key + key + index + codec.decode(ch));
                            index++;
                        }
                        return new String(codes, 0, index);
                    }
                    case 2:
                        return ZipUtil.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xfffff919));
                    case 3:
                        return ZipUtil.decodeLabel("", (short) (FastRandomSource.getSeed() ^ 0xffffcf95));
                    default:
                        // Styles outside 0 to 3 throw, with a decoded message followed by the
                        // rejected style number.
                        throw new IllegalArgumentException(StringCodec.decodeAlt("", (short) (EntropyState.getCachedValue() ^ 0xffffb5e6), (short) (EntropyState.getCachedValue() ^ 0xffff9044)) + ((Integer) objArr[0]).intValue());
                }
            case 2:
                // time part of the pattern, selected by style
                switch (((Integer) objArr[0]).intValue()) {
                    // Styles 0 and 1 share one time-part branch, so both produce the same text.
                    case 0:
                    case 1: {
                        short key = (short) (RandomSource.nextInt() ^ 0xfffff457);
                        short step = (short) (RandomSource.nextInt() ^ 0xffff95b7);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            // Precedence makes the term keys[index % keys.length] XOR (2 × key +
                            // index × step), which is then added to the value.
                            codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index * step) + value);
                            index++;
                        }
                        return new String(codes, 0, index);
                    }
                    case 2: {
                        short key = (short) (RandomSource.nextInt() ^ 0xffffd67c);
                        short step = (short) (RandomSource.nextInt() ^ 0xffffa2db);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            // Here the KeyTable term is keys[index % keys.length] XOR (index ×
                            // step + key), and it is subtracted rather than added.
                            codes[index] = codec.encode(value - (keys[index % keys.length] ^ index * step + key));
                            index++;
                        }
                        return new String(codes, 0, index);
                    }
                    case 3: {
                        short key = (short) (EntropyState.getCachedValue() ^ 0xffffb818);
                        short step = (short) (EntropyState.getCachedValue() ^ 0xffff91b6);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            // (index × step) XOR key is added, with no KeyTable entry involved.
                            codes[index] = codec.encode((index * step ^ key) + codec.decode(ch));
                            index++;
                        }
                        return new String(codes, 0, index);
                    }
                    default: {
                        // The builder only joins the decoded message and the bad style number into
                        // the exception text.
                        StringBuilder stringBuilder = new StringBuilder();
                        short key = (short) (SlotStore.initSeed() ^ 0xffffae86);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            codes[index] = codec.encode(key + index + codec.decode(ch));
                            index++;
                        }
                        throw new IllegalArgumentException(stringBuilder.append(new String(codes, 0, index)).append(((Integer) objArr[0]).intValue()).toString());
                    }
                }
            // Every branch of the two style switches above returns or throws, so control never
            // falls through into this case. A new branch that did neither would fall through.
            case 3: {
                int dateStyle = ((Integer) objArr[0]).intValue();
                int timeStyle = ((Integer) objArr[1]).intValue();
                // This works only if the seed-derived remainder sends these two ids to the
                // date-part and time-part cases. A bad style in either lookup throws before any
                // formatter is built.
                String pattern = ((String) formatDispatch(150687, Integer.valueOf(dateStyle))) + ApkFormat.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffc4a1)) + ((String) formatDispatch(61298, Integer.valueOf(timeStyle)));
                // Locale.US fixes month names, day names and digits whatever the device locale.
                // Each call returns a new instance, which matters because SimpleDateFormat is not
                // thread-safe.
                return new SimpleDateFormat(pattern, Locale.US);
            }
            default:
                return null;
        }
    }
}
