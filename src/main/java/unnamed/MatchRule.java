/*
 * A lite protobuf-style message holding a string match rule: a numeric match type, an ignore-case
 * flag, a single value and a list of values, with presence bits in bitField. All reads go through
 * handle, where the seed-reduced opcode selects a getter. Opcode 68 is the message-runtime hook,
 * and its first argument chooses between a one-byte answer, the schema, a new message, a new
 * builder and the default instance. One DEFAULT_INSTANCE is created and registered with
 * LiteMessage in the static block, and the static dispatch hands out that same object. Codes that
 * match nothing fall through to LiteMessage.dispatch.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzew;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import loader.StringDecoder;
import loader.TextDecoder;

import java.util.List;

public final class MatchRule extends LiteMessage<MatchRule, ResultConsumer> implements ScreenHost {

    public static final MatchRule DEFAULT_INSTANCE;

    /**
     * Bit 0x1 is read by case 4, 0x2 by case 6 and 0x4 by case 8; a bitField of 5, for example,
     * reports true, false, true.
     */
    public int bitField;
    /**
     * Kept as a raw number and mapped to the zzew enum only when read.
     */
    public int matchType;
    public boolean ignoreCase;
    public String value_ = "";
    /**
     * These defaults mean a fresh message never returns null for its value or its list.
     */
    public ResizableList<String> values_ = LiteMessage.emptyList();

    private java.lang.Object handle(int i, java.lang.Object... args) {
        int opcode = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        Object result;
        switch (opcode) {
            case 4:
                result = (bitField & 0x00000001) != 0;
                break;

            case 5:
                result = zzew.zza(matchType);
                // A number that zzew.zza does not recognise gives null, and that null is replaced
                // with UNKNOWN_MATCH_TYPE so callers always receive an enum constant.
                if (result == null) result = zzew.UNKNOWN_MATCH_TYPE;
                break;

            case 6:
                result = (bitField & 0x00000002) != 0;
                break;

            case 7:
                result = value_;
                break;

            case 8:
                result = (bitField & 0x00000004) != 0;
                break;

            case 9:
                result = ignoreCase;
                break;

            case 10:
                result = values_;
                break;

            case 11:
                result = values_.size();
                break;

            case 68:
                // The first argument is cast to Integer, so a missing or non-Integer argument
                // fails here.
                switch ((Integer) args[0]) {
                    case 1:

                        {
                            result = (byte) 1;
                            break;
                        }
                    case 3:

                        {
                            // Build the message schema: field names plus the enum verifier
                            Object[] schemaObjects = new Object[6];
                            // The six slots are filled in a fixed order: two decoded names, the
                            // enum verifier from zzew.zzb in slot 2, then three more decoded
                            // names.
                            short firstSeed = (short) (RandomMixer.getSeed() ^ 0x4098);
                            short firstStep = (short) (RandomMixer.getSeed() ^ 0x4c95);
                            int[] firstCodes = new int["".length()];
                            CharStream firstStream = new CharStream("");
                            int firstLength = 0;
                            while (firstStream.hasNext()) {
                                int ch = firstStream.next();
                                Codec codec = Codec.of(ch);
                                // This decoder subtracts the position times the step, XORed with
                                // the seed, from each code point.
                                firstCodes[firstLength] = codec.encode(codec.decode(ch) - (firstLength * firstStep ^ firstSeed));
                                firstLength++;
                            }
                            schemaObjects[0] = new String(firstCodes, 0, firstLength);
                            short secondOffset = (short) (FastRandomSource.getSeed() ^ 0xffffa6cb);
                            short secondShift = (short) (FastRandomSource.getSeed() ^ 0xffffea09);
                            int[] secondCodes = new int["".length()];
                            CharStream secondStream = new CharStream("");
                            int secondLength = 0;
                            while (secondStream.hasNext()) {
                                int ch = secondStream.next();
                                Codec codec = Codec.of(ch);
                                // This decoder subtracts the offset plus the position from each
                                // code point and then adds the shift.
                                secondCodes[secondLength] = codec.encode(codec.decode(ch) - (secondOffset + secondLength) + secondShift);
                                secondLength++;
                            }
                            schemaObjects[1] = new String(secondCodes, 0, secondLength);
                            schemaObjects[2] = zzew.zzb();
                            schemaObjects[3] = StringDecoder.decode("", (short) (app.loader.PcgRandom.getSeed() ^ 0xffff97da));
                            short thirdSeed = (short) (EntropyState.getSeed() ^ 0xffffcc23);
                            int[] thirdCodes = new int["".length()];
                            CharStream thirdStream = new CharStream("");
                            int thirdLength = 0;
                            while (thirdStream.hasNext()) {
                                int ch = thirdStream.next();
                                Codec codec = Codec.of(ch);
                                // This decoder adds three times the seed plus the position to each
                                // code point.
                                thirdCodes[thirdLength] = codec.encode(thirdSeed + thirdSeed + thirdSeed + thirdLength + codec.decode(ch));
                                thirdLength++;
                            }
                            schemaObjects[4] = new String(thirdCodes, 0, thirdLength);
                            schemaObjects[5] = StringDecoder.unscramble("", (short) (EntropyState.getSeed() ^ 0xffffed52));
                            // The default instance, a decoded info string and the six schema
                            // objects go to LiteMessage's static dispatch, and whatever it returns
                            // becomes the result.
                            result = LiteMessage.dispatchStatic(237662, DEFAULT_INSTANCE,
                                    TextDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffc44a)), schemaObjects);
                            break;
                        }
                    case 4:

                        {
                            result = new MatchRule();
                            break;
                        }
                    case 5:

                        {
                            // Argument 5 yields a new ResultConsumer built with a null argument,
                            // and argument 4 above yields a new empty message.
                            result = new ResultConsumer(null);
                            break;
                        }
                    case 6:

                        {
                            result = DEFAULT_INSTANCE;
                            break;
                        }
                    default:
                        // Any other first argument yields null instead of an exception.
                        result = null;
                        break;
                }

                break;

            default:
                return super.dispatch(opcode, args);
        }

        return result;
    }

    /**
     * Both matching results return the one shared default instance, and any other code returns
     * null.
     */
    public static java.lang.Object dispatchStatic(int opcode, java.lang.Object... args) {
        MatchRule instance;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 14:
                instance = DEFAULT_INSTANCE;
                break;
            case 15:
                instance = DEFAULT_INSTANCE;
                break;
            default:
                return null;
        }
        return instance;
    }

    static {
        DEFAULT_INSTANCE = new MatchRule();
        // Registering right after creation, inside the static block, means the default can be
        // looked up by class as soon as the class is initialised.
        LiteMessage.registerDefaultInstance(MatchRule.class, DEFAULT_INSTANCE);
    }

    public final List<String> getValuesList() {
        // Reads the values list through handle with a fixed code; the result is cast to
        // List<String> without a check.
        return (List<String>) handle(166020);
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return handle(opcode, args);
    }
}
