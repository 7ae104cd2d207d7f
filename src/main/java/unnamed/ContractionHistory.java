/*
 * Holds one contraction-history record: a counter, several boolean flags, a label, nested
 * settings, a list of Condition entries and a presence bitmask, all reached through integer-coded
 * dispatch. Instance reads and the message operations run through dispatch, entered via yv. Writes
 * to the label and to list slots run through staticDispatch on an instance passed as args[0]. One
 * default instance is built in the static initializer and handed out whenever a default is asked
 * for.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.ReflectUtil;
import app.loader.ZipUtil;

import java.util.List;

public final class ContractionHistory extends ye1<ContractionHistory, MessageBuilder3> implements ag1 {
    public static final ContractionHistory DEFAULT_INSTANCE;
    /**
     * Presence bits: case 4 reads bit 1, case 10 reads bit 8, case 14 reads bit 64, and
     * staticDispatch case 20 sets bit 2 with the label. For example, a value of 9 makes cases 4
     * and 10 return true and case 14 false.
     */
    public int bitField0_;
    public int counter_;
    public boolean isActive_;
    public ContractionHistorySet settings_;
    public boolean isStarted_;
    public boolean isPaused_;
    public boolean isFinished_;
    public String label_ = "";
    /**
     * Starts as the list from ye1.s(); staticDispatch case 21 may replace it with the result of
     * ye1.t before writing.
     */
    public ff1<Condition> entries_ = ye1.s();

    // Field accessors and the generated-message operations (case 68); unknown codes go to the superclass.
    private Object dispatch(int op, Object... args) {
        // The divisor is rebuilt from the FastRandomSource seed on every call, so which case a
        // given op reaches depends on that seed; the default branch forwards this reduced code,
        // not op.
        int code = op % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed());
        switch (code) {
            case 4:
                return Boolean.valueOf((this.bitField0_ & 1) != 0);
            case 5:
                return Integer.valueOf(this.counter_);
            case 6:
                return this.label_;
            case 7:
                return this.entries_;
            case 8:
                return Integer.valueOf(this.entries_.size());
            case 9:
                // args[0] must be an Integer index into entries_.
                return this.entries_.get(((Integer) args[0]).intValue());
            case 10:
                return Boolean.valueOf((this.bitField0_ & 8) != 0);
            case 11:
                ContractionHistorySet contractionHistorySet = this.settings_;
                if (contractionHistorySet == null) {
                    // A null settings_ is not returned as such; the ContractionHistorySet from its
                    // own staticDispatch is returned in its place.
                    contractionHistorySet = (ContractionHistorySet) ContractionHistorySet.staticDispatch(30664);
                }
                return contractionHistorySet;
            case 12:
                return Boolean.valueOf(this.isStarted_);
            case 13:
                return Boolean.valueOf(this.isPaused_);
            case 14:
                return Boolean.valueOf((this.bitField0_ & 64) != 0);
            case 15:
                return Boolean.valueOf(this.isFinished_);
            case 68:
                // The operation is args[0] minus one, so a value of 1 lands on case 0 and returns
                // byte 1. args[1] and args[2] are read unconditionally, so args needs at least
                // three elements.
                int intValue = ((Integer) args[0]).intValue();
                Object firstArg = args[1];
                Object secondArg = args[2];
                switch (intValue - 1) {
                    case 0:
                        return (byte) 1;
                    case 2: {
                        // Ten slots are filled in order: decoded strings at indexes 0 to 3 and 5
                        // to 9, and the Condition class at index 4. The array goes to ye1.hhW
                        // together with DEFAULT_INSTANCE and one more decoded string.
                        Object[] fieldInfo = new Object[10];
                        fieldInfo[0] = ApkFormat.decodeText("C](", (short) (app.loader.SlotStore.initSeed() ^ 0xffffb3e1), (short) (app.loader.SlotStore.initSeed() ^ 0xffff8ded));
                        fieldInfo[1] = ZipUtil.decodeString("^_G", (short) (app.loader.SeedGenerator.currentSeed() ^ 0x92f));
                        {
                            // Each inline block walks its literal one character at a time, lets
                            // Codec.of choose the codec for that character, shifts the decoded
                            // value by an amount built from seed-derived keys and the position,
                            // re-encodes it, and collects the results into a new String.
                            short key = (short) (app.loader.RandomSource2.nextInt2() ^ 0xffffedf1);
                            short step = (short) (app.loader.RandomSource2.nextInt2() ^ 0xffffd52a);
                            int[] codes = new int["OH3".length()];
                            CharStream stream = new CharStream("OH3");
                            int pos = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[pos] = codec.encode(codec.decode(ch) - (pos * step ^ key));
                                pos++;
                            }
                            fieldInfo[2] = new String(codes, 0, pos);
                        }
                        {
                            short key = (short) (app.loader.RandomSource2.nextInt2() ^ 0xffffe6dc);
                            short offset = (short) (app.loader.RandomSource2.nextInt2() ^ 0xffff92f2);
                            int[] codes = new int["=>,".length()];
                            CharStream stream = new CharStream("=>,");
                            int pos = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                // Here key plus position is subtracted and the offset is then
                                // added back.
                                codes[pos] = codec.encode(codec.decode(ch) - (key + pos) + offset);
                                pos++;
                            }
                            fieldInfo[3] = new String(codes, 0, pos);
                        }
                        fieldInfo[4] = Condition.class;
                        {
                            short key = (short) (app.loader.FastRandomSource.getSeed() ^ 0xffffc8fd);
                            int[] codes = new int["}~m".length()];
                            CharStream stream = new CharStream("}~m");
                            int pos = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                // Here key XOR position is added instead of subtracted.
                                codes[pos] = codec.encode((key ^ pos) + codec.decode(ch));
                                pos++;
                            }
                            fieldInfo[5] = new String(codes, 0, pos);
                        }
                        fieldInfo[6] = ElfUtils.decodeName("~}k", (short) (app.loader.RandomMixer.nextRandomInt() ^ 0x5459));
                        {
                            short key = (short) (app.loader.SeedGenerator.currentSeed() ^ 0x7a53);
                            int[] codes = new int["\u001b\u001c\r".length()];
                            CharStream stream = new CharStream("\u001b\u001c\r");
                            int pos = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                // Here the key taken three times, plus the position, is
                                // subtracted.
                                codes[pos] = codec.encode(codec.decode(ch) - (key + key + key + pos));
                                pos++;
                            }
                            fieldInfo[7] = new String(codes, 0, pos);
                        }
                        {
                            short key = (short) (app.loader.SlotStore.initSeed() ^ 0xffff9d86);
                            int[] codes = new int["?\u0012\u0011".length()];
                            CharStream stream = new CharStream("?\u0012\u0011");
                            int pos = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                int value = codec.decode(ch);
                                short[] keys = app.loader.KeyTable.keys;
                                // Since + binds tighter than ^, the KeyTable entry, chosen
                                // cyclically by position modulo the table length, is XORed with
                                // key + key + pos before the decoded value is added.
                                codes[pos] = codec.encode((keys[pos % keys.length] ^ key + key + pos) + value);
                                pos++;
                            }
                            fieldInfo[8] = new String(codes, 0, pos);
                        }
                        {
                            short key = (short) (app.loader.RandomSource2.nextInt2() ^ 0xffffade6);
                            short offset = (short) (app.loader.RandomSource2.nextInt2() ^ 0xffffe7a4);
                            int[] codes = new int["~\u007fr".length()];
                            CharStream stream = new CharStream("~\u007fr");
                            int pos = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                // Here both key plus position and the offset are subtracted.
                                codes[pos] = codec.encode(codec.decode(ch) - (key + pos) - offset);
                                pos++;
                            }
                            fieldInfo[9] = new String(codes, 0, pos);
                        }
                        return ye1.hhW(237662, DEFAULT_INSTANCE, ReflectUtil.decode("qw\u03danmsr\u03d5i\u03d3g\u5ebf\u03d0e\u5ec0bczb\u5eba^`\u5eb9\\^\u5eb4Z\\\u5eb1XZ\u5eaeV", (short) (app.loader.RandomMixer.nextRandomInt() ^ 0xdf9), (short) (app.loader.RandomMixer.nextRandomInt() ^ 0x4941)), fieldInfo);
                    }
                    case 3:
                        return new ContractionHistory();
                    case 4:
                        return new MessageBuilder3(null);
                    case 5:
                        return DEFAULT_INSTANCE;
                    default:
                        return null;
                }
            default:
                // Unmatched codes go to the superclass yv, carrying the already reduced code.
                return super.yv(code, args);
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before ye1.x receives the class and the instance, so the
        // field is already set during that call.
        ContractionHistory historyDefaultInstance = new ContractionHistory();
        DEFAULT_INSTANCE = historyDefaultInstance;
        ye1.x(ContractionHistory.class, historyDefaultInstance);
    }

    public static Object staticDispatch(int op, Object... args) {
        // Only cases 18 and 19 produce a result; the two write cases and unmatched codes return
        // null.
        Object result = null;
        switch (op % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 18:
                // Obtained from the default instance through u() and cast to MessageBuilder3.
                result = (MessageBuilder3) DEFAULT_INSTANCE.u();
                break;
            case 19:
                result = DEFAULT_INSTANCE;
                break;
            case 20: {
                ContractionHistory history = (ContractionHistory) args[0];
                String label = (String) args[1];
                // The label is stored exactly as passed, and bit 2 is set alongside it.
                history.bitField0_ |= 2;
                history.label_ = label;
                break;
            }
            case 21: {
                ContractionHistory history = (ContractionHistory) args[0];
                // The index is unboxed from an Integer, so a null index throws
                // NullPointerException.
                int index = (Integer) args[1];
                Condition condition = (Condition) args[2];
                // Calling getClass makes a null condition throw NullPointerException before the
                // list is touched.
                condition.getClass();
                ff1<Condition> entries = history.entries_;
                // When zza reports false, entries_ is first replaced by the result of ye1.t, so
                // the set below writes into that returned list.
                if (!entries.zza()) {
                    history.entries_ = ye1.t(entries);
                }
                history.entries_.set(index, condition);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public final List<Condition> getContractionsList() {
        // Takes no arguments and casts the dispatch result to a List of Condition.
        return (List) dispatch(199219, new Object[0]);
    }

    @Override
    public Object yv(int op, Object... args) {
        return dispatch(op, args);
    }
}
