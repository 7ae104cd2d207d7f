/*
 * Protocol-buffer-lite message with an int and a long field, each with its own presence bit in
 * bitField (1 for the int, 2 for the long). Reads and message hooks go through dispatch53.
 * dispatchStatic3 provides the static setters, a builder and the default instance. Both choose
 * their case by the opcode's remainder under the seed-derived divisor. The schema hook builds
 * three strings with char-by-char loops and passes them, together with a fourth string, to
 * GeneratedMessageLite.dispatchStatic.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.OffsetSource;
import app.loader.PcgRandom;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;

public final class ValueMessage
        extends GeneratedMessageLite<ValueMessage, ValueMessageBuilder>
        implements ScreenHost {

    public static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 marks intValue as set and bit 2 marks longValue. The setters in dispatchStatic3 set
     * the bit and the value together, so the has-checks agree with what was assigned.
     */
    public int bitField;
    public int intValue;
    public long longValue;

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, valueMessage);
    }

    private Object dispatch53(int selector, Object... args) {
        int selector2 = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        Object result;
        switch (selector2) {
            case 4:
                // Presence is tracked apart from the value: an int set to 0 through the setter
                // still reports true here.
                result = (bitField & 1) != 0;
                break;
            case 5:
                result = intValue;
                break;
            case 6:
                result = (bitField & 2) != 0;
                break;
            case 7:
                result = longValue;
                break;
            case 68:
                int p0 = (int) args[0];
                Object p1 = args[1];
                Object p2 = args[2];
                // p0 is one-based. Example: p0 = 1 gives case 0 and byte 1 (initialised); p0 = 5
                // gives case 4 and a new builder; p1 and p2 are not used.
                switch (p0 - 1) {
                    case 0:
                        result = (byte) 1;
                        break;
                    case 1:
                    default:
                        result = null;
                        break;
                    case 2:
                        Object[] info = new Object[3];
                        short shift = (short) (FastRandomSource.getSeed() ^ 0xffff9880);
                        // Each loop sizes its output buffer to the input length and reads chars
                        // from a CharStream. Codec.select picks a codec for each char, which
                        // decodes it, applies a shift that depends on the position, and encodes it
                        // back into an int code point.
                        int[] first = new int["".length()];
                        CharStream firstStream = new CharStream("");
                        int firstLength = 0;
                        while (firstStream.hasNext()) {
                            int ch = firstStream.nextChar();
                            Codec codec = Codec.select(ch);
                            // First string: subtracts shift plus the index, so each position gets
                            // a different offset.
                            first[firstLength] = codec.encode(codec.decode(ch) - (shift + firstLength));
                            firstLength++;
                        }
                        info[0] = new String(first, 0, firstLength);
                        short offset = (short) (OffsetSource.currentOffset() ^ 0xffffda84);
                        int[] second = new int["".length()];
                        CharStream secondStream = new CharStream("");
                        int secondLength = 0;
                        while (secondStream.hasNext()) {
                            int ch = secondStream.nextChar();
                            Codec codec = Codec.select(ch);
                            // Second string: adds twice offset plus the index.
                            second[secondLength] = codec.encode(offset + offset + secondLength + codec.decode(ch));
                            secondLength++;
                        }
                        info[1] = new String(second, 0, secondLength);
                        // The third array entry comes from a library decoder call instead of an
                        // inline loop.
                        info[2] = SecurityUtils.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xfffff995));
                        ValueMessage defaultInstance = DEFAULT_INSTANCE;
                        short mask = (short) (SeedGenerator.currentSeed() ^ 0x19ba);
                        short step = (short) (SeedGenerator.currentSeed() ^ 0x41cf);
                        int[] third = new int["".length()];
                        CharStream thirdStream = new CharStream("");
                        int thirdLength = 0;
                        while (thirdStream.hasNext()) {
                            int ch = thirdStream.nextChar();
                            Codec codec = Codec.select(ch);
                            // Schema string: adds (index * step) xor mask at each position.
                            third[thirdLength] = codec.encode((thirdLength * step ^ mask) + codec.decode(ch));
                            thirdLength++;
                        }
                        result = (Object) GeneratedMessageLite.dispatchStatic(237662,
                                defaultInstance, new String(third, 0, thirdLength), info);
                        break;
                    case 3:
                        result = new ValueMessage();
                        break;
                    case 4:
                        result = new ValueMessageBuilder(null);
                        break;
                    case 5:
                        result = DEFAULT_INSTANCE;
                        break;
                }
                break;
            default:
                // Passes on the selector already reduced by the modulo, not the original one.
                return super.invoke(selector2, args);
        }
        return result;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch53(selector, args);
    }

    public static Object dispatchStatic3(int selector, Object... args) {
        int selector2 = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (selector2) {
            case 10:
                return (ValueMessageBuilder) DEFAULT_INSTANCE.newBuilder();
            case 11:
                return DEFAULT_INSTANCE;
            case 12:
                ValueMessage msg2 = (ValueMessage) args[0];
                int p1 = (int) args[1];
                // Changes the given message in place, setting presence bit 1 together with the
                // value.
                msg2.bitField |= 1;
                msg2.intValue = p1;
                return null;
            case 13:
                ValueMessage msg = (ValueMessage) args[0];
                long p12 = (long) args[1];
                // Same for the long field, with presence bit 2.
                msg.bitField |= 2;
                msg.longValue = p12;
                return null;
        }
        return null;
    }
}
