/*
 * Wraps a Double as a script Value and stores null as NaN. Equality, hashing, the truth test, the
 * string form and method lookup all go through one code switch. For NaN and the two infinities the
 * string form returns fixed texts. For finite numbers it uses a DecimalFormat rendering and
 * switches to plain digits for moderate exponents. Lookup recognises one method name and returns a
 * StringValue for it; any other name throws IllegalArgumentException.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import loader.TextDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public final class NumberValue implements Value {
    public final Double value;

    public NumberValue(Double value) {
        // Because null becomes NaN, the field is never null, so later unboxing and equals calls on
        // it need no null check.
        if (value == null) {
            this.value = Double.NaN;
        } else {
            this.value = value;
        }
    }

    private Object handle(final int code, final Object...args){
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 992: {
                final Object x = args[0];
                Boolean result;
                if (x == this) {
                    result = true;
                } else if (!(x instanceof NumberValue)) {
                    result = false;
                } else {
                    final NumberValue c = (NumberValue)x;
                    // Double.equals compares bit patterns, so two NaN values count as equal here
                    // while 0.0 and -0.0 do not.
                    result = this.value.equals(c.value);
                }
                return result;
            }
            case 1416: {
                // Double.hashCode follows the same bit-pattern rule as Double.equals, so equal
                // wrappers hash alike.
                return this.value.hashCode();
            }
            case 1433: {
                return null;
            }
            case 600: {
                return this.value;
            }
            case 1543: {
                final Double value = this.value;
                return new NumberValue(value);

            }
            case 351: {
                String result;
                // NaN and each infinity get their own decoded text before any formatting, because
                // BigDecimal.valueOf throws NumberFormatException for them.
                if (Double.isNaN(this.value)) {
                    short firstKey = (short) (RandomMixer.mix() ^ 0x2f7c);
                    short secondKey = (short) (RandomMixer.mix() ^ 0x2492);
                    int[] buf = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int current = stream.nextChar();
                        Codec codec = Codec.select(current);
                        int raw = codec.decode(current);
                        short[] keys = KeyTable.keys;
                        buf[count] = codec.encode((keys[count % keys.length] ^ firstKey + firstKey + count * secondKey) + raw);
                        count++;
                    }
                    result = new String(buf, 0, count);
                } else if (Double.isInfinite(this.value)) {
                    if (this.value > 0) {
                        short key = (short) (RandomSource.next() ^ 0xfffff566);
                        int[] buf = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int current = stream.nextChar();
                            Codec codec = Codec.select(current);
                            buf[count] = codec.encode(codec.decode(current) - (key ^ count));
                            count++;
                        }
                        result = new String(buf, 0, count);
                    } else {
                        short firstKey = (short) (SeedGenerator.currentSeed() ^ 0x1ec8);
                        short secondKey = (short) (SeedGenerator.currentSeed() ^ 0x2a21);
                        int[] buf = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int current = stream.nextChar();
                            Codec codec = Codec.select(current);
                            buf[count] = codec.encode(codec.decode(current) - (count * secondKey ^ firstKey));
                            count++;
                        }
                        result = new String(buf, 0, count);
                    }
                } else {
                    // valueOf goes through Double.toString, so 0.1 stays 0.1 rather than its full
                    // binary expansion. stripTrailingZeros turns 2.50 into 2.5 and 1500.0 into
                    // 1.5E+3, which has scale -2.
                    final BigDecimal decimal = BigDecimal.valueOf(this.value).stripTrailingZeros();
                    short firstKey = (short) (RandomMixer.mix() ^ 0x6f1e);
                    short secondKey = (short) (RandomMixer.mix() ^ 0x6269);
                    int[] buf = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int current = stream.nextChar();
                        Codec codec = Codec.select(current);
                        buf[count] = codec.encode(codec.decode(current) - (firstKey + count) + secondKey);
                        count++;
                    }
                    final String pattern = new String(buf, 0, count);
                    final NumberFormat format = new DecimalFormat(pattern);
                    // HALF_UP rounds a dropped 5 away from zero.
                    format.setRoundingMode(RoundingMode.HALF_UP);
                    int precision;
                    // When there is a fractional part, the minimum fraction digits are precision
                    // minus one; otherwise they are scale minus one. For example, 2.5 (precision
                    // 2) gives 1, 1.25 gives 2, and 5 (scale 0) gives -1.
                    if (decimal.scale() > 0) {
                        precision = decimal.precision();
                    } else {
                        precision = decimal.scale();
                    }
                    --precision;
                    format.setMinimumFractionDigits(precision);
                    result = format.format(decimal);
                    final String EXPONENT = TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffdc23));
                    final int index = result.indexOf(EXPONENT);
                    // Only a marker found after position 0 counts. The exponent is parsed from the
                    // text after it and throws NumberFormatException if that text is not an
                    // integer.
                    if (index > 0) {
                        final int exp = Integer.parseInt(result.substring(index + 1));
                        // Exponents from -6 through 20 are shown in plain digits instead: 1500.0
                        // formatted with exponent 3 becomes 1500, while exponent -7 keeps the
                        // exponent form.
                        if (exp < 0 && exp > -7 || exp >= 0 && exp < 21) {
                            result = decimal.toPlainString();
                        } else {
                            short searchKey = (short) (RandomMixer.mix() ^ 0x3350);
                            int[] searchBuf = new int["".length()];
                            CharStream searchStream = new CharStream("");
                            int searchCount = 0;
                            while (searchStream.hasNext()) {
                                int current = searchStream.nextChar();
                                Codec codec = Codec.select(current);
                                searchBuf[searchCount] = codec.encode(searchKey + searchKey + searchKey + searchCount + codec.decode(current));
                                searchCount++;
                            }
                            // Outside that range, two decoded substitutions rewrite the text:
                            // first one decoded fragment, then the exponent marker itself.
                            String replaced = result.replace(new String(searchBuf, 0, searchCount),
                                    TextDecoder.decodeAlt("", (short) (RandomSource.next() ^ 0xffffce72)));
                            short exponentKey = (short) (FastRandomSource.getSeed() ^ 0xffffcc8f);
                            int[] exponentBuf = new int["".length()];
                            CharStream exponentStream = new CharStream("");
                            int exponentCount = 0;
                            while (exponentStream.hasNext()) {
                                int current = exponentStream.nextChar();
                                Codec codec = Codec.select(current);
                                int raw = codec.decode(current);
                                short[] keys = KeyTable.keys;
                                exponentBuf[exponentCount] = codec.encode((keys[exponentCount % keys.length] ^ exponentKey + exponentKey + exponentCount) + raw);
                                exponentCount++;
                            }
                            result = replaced.replace(EXPONENT, new String(exponentBuf, 0, exponentCount));
                        }
                    }
                }
                return result;

            }
            case 704: {
                // False for NaN and for zero, including -0.0 because -0.0 != 0 is false. Every
                // other value, infinities included, is true.
                final boolean result = !Double.isNaN(this.value) && this.value != 0;
                return result;
            }
            case 2411: {
                return (String)this.dispatch(153591);
            }
            case 1680: {
                final String name = (String)args[0];
                final VariableScope scope = (VariableScope)args[1];
                final List arguments = (List)args[2];
                short nameFirstKey = (short) (EntropyState.getCachedValue() ^ 0xffffe097);
                short nameSecondKey = (short) (EntropyState.getCachedValue() ^ 0xffffa370);
                int[] nameBuf = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameCount = 0;
                while (nameStream.hasNext()) {
                    int current = nameStream.nextChar();
                    Codec codec = Codec.select(current);
                    nameBuf[nameCount] = codec.encode(codec.decode(current) - (nameFirstKey + nameCount) - nameSecondKey);
                    nameCount++;
                }
                // Only this one name is answered, and the number's text comes back wrapped in a
                // StringValue.
                if (new String(nameBuf, 0, nameCount).equals(name)) {
                    return new StringValue((String)this.dispatch(89741));
                }

                Object[] formatArgs = {(String)this.dispatch(176577), name};
                short firstKey = (short) (SeedGenerator.currentSeed() ^ 0x6115);
                short secondKey = (short) (SeedGenerator.currentSeed() ^ 0x7419);

                int[] sdkBuf = new int["".length()];
                CharStream sdkStream = new CharStream("");
                int sdkCount = 0;
                while (sdkStream.hasNext()) {
                    int sdkCurrent = sdkStream.nextChar();
                    Codec sdkCodec = Codec.select(sdkCurrent);
                    int sdkRaw = sdkCodec.decode(sdkCurrent);

                    sdkBuf[sdkCount] = sdkCodec.encode(firstKey + sdkCount + sdkRaw + secondKey);

                    sdkCount++;
                }
                String sdkLabel = new String(sdkBuf, 0, sdkCount);

                // Any other name ends here, with a message built from a decoded format, a text
                // taken from this value, and the requested name.
                throw new IllegalArgumentException(String.format(sdkLabel, formatArgs));
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final boolean equals(final Object x) {
        return (boolean)this.handle(187434, x);
    }

    @Override
    public final int hashCode() {
        return (int)this.handle(11632, new Object[0]);
    }

    @Override
    public final Iterator<Value> iterator() {
        return (Iterator<Value>)this.handle(215969, new Object[0]);
    }

    @Override
    public final Value lookup(final String name, final VariableScope scope, final List<Value> arguments) {
        return (Value)this.handle(85962, name, scope, arguments);
    }

    @Override
    public final String toString() {
        return (String)this.handle(76477, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
