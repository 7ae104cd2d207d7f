/*
 * A message value with a title, a summary, a timestamp, a weight, a ratio and a list of nested
 * TemplateMessages; bitField0 records which of the five scalar fields has been set. Reads, the
 * items list and a second-level operation switch go through the instance selector dispatchField,
 * which yv exposes. Writes and clears on a given instance go through the static selector
 * dispatchStatic. DEFAULT_INSTANCE is the shared message both selectors can hand out; unmapped
 * codes go to the superclass in dispatchField and return null in dispatchStatic.
 */
package unnamed;

import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.util.List;

public final class TemplateMessage extends ye1<TemplateMessage, MessageBuilder4> implements ScreenHost {
    public static final TemplateMessage DEFAULT_INSTANCE = new TemplateMessage();
    /**
     * Presence bits are 1 for title, 2 summary, 4 timestamp, 8 weight and 16 ratio; each presence
     * branch tests one of them.
     */
    public int bitField0;
    public ResizableList<TemplateMessage> items = ye1.s();
    public double ratio;
    public long timestamp;
    public float weight;
    /**
     * Text fields start non-null, and clearing summary copies DEFAULT_INSTANCE's value back.
     */
    public String title = "";
    public String summary = "";

    static {
        ye1.x(TemplateMessage.class, DEFAULT_INSTANCE);
    }

    private Object dispatchField(int i, Object... objArr) {
        int action = i % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (action) {
            case 4:
                // Each presence branch masks a single bit; for example, a bitField0 of 5 (binary
                // 101) reports title and timestamp as set and summary as not set.
                return Boolean.valueOf((this.bitField0 & 1) != 0);
            case 5:
                return this.title;
            case 6:
                return Boolean.valueOf((this.bitField0 & 2) != 0);
            case 7:
                return this.summary;
            case 8:
                return Boolean.valueOf((this.bitField0 & 4) != 0);
            case 9:
                return Long.valueOf(this.timestamp);
            case 10:
                return Boolean.valueOf((this.bitField0 & 8) != 0);
            case 11:
                return Float.valueOf(this.weight);
            case 12:
                return Boolean.valueOf((this.bitField0 & 16) != 0);
            case 13:
                return Double.valueOf(this.ratio);
            case 14:
                return this.items;
            case 15:
                return Integer.valueOf(this.items.size());
            case 16:
                ResizableList<TemplateMessage> resizableList = this.items;
                // Returns null either way; the only effect is possibly replacing items, so callers
                // should re-read the field afterwards rather than keep an older reference.
                if (!resizableList.isTrimmed()) {
                    this.items = ye1.t(resizableList);
                    return null;
                } else {
                    return null;
                }
            case 68:
                // objArr[0] is an operation number from 1 upward, shifted to a zero-based index. 1
                // gives the byte 1, 3 builds the info array, 4 a new empty message, 5 a new
                // MessageBuilder4 and 6 DEFAULT_INSTANCE; 2, 7 or any other number gives null.
                // Every inner branch returns, so control never reaches the outer default.
                switch (((Integer) objArr[0]).intValue() - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                    case 6:
                    default:
                        return null;
                    case 2: {
                        // Eight slots hold seven strings built at run time followed by this class.
                        // They go to ye1.hhW together with DEFAULT_INSTANCE and one more run-time
                        // string, and its result is returned.
                        Object[] objArr2 = new Object[8];
                        objArr2[0] = ByteUtils.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffb461));
                        objArr2[1] = ApkSignatures.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffff8f));
                        short key = (short) (SlotStore.initSeed() ^ 0xffff96eb);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            decoded[count] = codec.encode(codec.decode(ch) - (key + key + count));
                            count++;
                        }
                        objArr2[2] = new String(decoded, 0, count);
                        objArr2[3] = SignatureVerifier.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0x4e6f), (short) (SeedGenerator.currentSeed() ^ 0x7e47));
                        objArr2[4] = StringDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x1f9d));
                        objArr2[5] = SecurityUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffce43), (short) (EntropyState.getCachedValue() ^ 0xffffa8a8));
                        short base = (short) (SeedGenerator.currentSeed() ^ 0x10fb);
                        short step = (short) (SeedGenerator.currentSeed() ^ 0x25a2);
                        int[] decoded2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int count2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.next();
                            Codec codec = Codec.of(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            // Java binds + tighter than ^, so the key-table entry is XORed with
                            // the whole of base + base + count2 * step before the character value
                            // is added.
                            decoded2[count2] = codec.encode((keys[count2 % keys.length] ^ base + base + count2 * step) + value);
                            count2++;
                        }
                        objArr2[6] = new String(decoded2, 0, count2);
                        objArr2[7] = TemplateMessage.class;
                        short infoKey = (short) (SlotStore.initSeed() ^ 0xffffe8fa);
                        int[] decoded3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int count3 = 0;
                        while (stream3.hasNext()) {
                            int ch = stream3.next();
                            Codec codec = Codec.of(ch);
                            decoded3[count3] = codec.encode(codec.decode(ch) - (infoKey ^ count3));
                            count3++;
                        }
                        return ye1.hhW(237662, DEFAULT_INSTANCE, new String(decoded3, 0, count3), objArr2);
                    }
                    case 3:
                        return new TemplateMessage();
                    case 4:
                        return new MessageBuilder4(null);
                    case 5:
                        return DEFAULT_INSTANCE;
                }
            default:
                // The superclass receives the reduced action, not the original code.
                return super.yv(action, objArr);
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        switch (i % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 19:
                // Only the two branches that break return a value: a MessageBuilder4 from
                // DEFAULT_INSTANCE.u() or DEFAULT_INSTANCE itself. Every setter and clearer
                // returns null.
                obj = (MessageBuilder4) DEFAULT_INSTANCE.u();
                break;
            case 20:
                obj = DEFAULT_INSTANCE;
                break;
            case 21:
                TemplateMessage templateMessage = (TemplateMessage) objArr[0];
                String str = (String) objArr[1];
                // getClass() on a null string throws NullPointerException, so a null title leaves
                // both bitField0 and title unchanged.
                str.getClass();
                templateMessage.bitField0 |= 1;
                templateMessage.title = str;
                return null;
            case 22:
                TemplateMessage templateMessage2 = (TemplateMessage) objArr[0];
                String str2 = (String) objArr[1];
                str2.getClass();
                templateMessage2.bitField0 |= 2;
                templateMessage2.summary = str2;
                return null;
            case 23:
                TemplateMessage templateMessage3 = (TemplateMessage) objArr[0];
                // -3 is ~2 in two's complement, so only the summary bit is cleared; the timestamp
                // and ratio clearers use -5 and -17 in the same way.
                templateMessage3.bitField0 &= -3;
                templateMessage3.summary = DEFAULT_INSTANCE.summary;
                return null;
            case 24:
                TemplateMessage templateMessage4 = (TemplateMessage) objArr[0];
                long longValue = ((Long) objArr[1]).longValue();
                // Setting timestamp marks bit 4, and the ratio setter below uses bit 16, matching
                // the presence checks in dispatchField.
                templateMessage4.bitField0 |= 4;
                templateMessage4.timestamp = longValue;
                return null;
            case 25:
                TemplateMessage templateMessage5 = (TemplateMessage) objArr[0];
                templateMessage5.bitField0 &= -5;
                templateMessage5.timestamp = 0;
                return null;
            case 26:
                TemplateMessage templateMessage6 = (TemplateMessage) objArr[0];
                double doubleValue = ((Double) objArr[1]).doubleValue();
                templateMessage6.bitField0 |= 16;
                templateMessage6.ratio = doubleValue;
                return null;
            case 27:
                TemplateMessage templateMessage7 = (TemplateMessage) objArr[0];
                templateMessage7.bitField0 &= -17;
                templateMessage7.ratio = 0.0d;
                return null;
            case 28:
                TemplateMessage templateMessage8 = (TemplateMessage) objArr[0];
                TemplateMessage templateMessage9 = (TemplateMessage) objArr[1];
                // The element is null-checked before the list is touched, and the instance runs
                // another action before the add.
                templateMessage9.getClass();
                templateMessage8.yv(15340);
                templateMessage8.items.add(templateMessage9);
                return null;
            case 29:
                TemplateMessage templateMessage10 = (TemplateMessage) objArr[0];
                Iterable iterable = (Iterable) objArr[1];
                templateMessage10.yv(160918);
                od1.n(iterable, templateMessage10.items);
                return null;
            case 30:
                ((TemplateMessage) objArr[0]).items = ye1.s();
                return null;
            default:
                return null;
        }
        return obj;
    }

    public static MessageBuilder4 newBuilder2() {
        // Routes through dispatchStatic with no arguments and casts the Object it returns.
        return (MessageBuilder4) dispatchStatic(130273, new Object[0]);
    }

    public final List<TemplateMessage> getItemsList() {
        // Casts the selector's Object result to a List; nothing is copied here.
        return (List) dispatchField(206888, new Object[0]);
    }

    @Override
    public Object yv(int i, Object... objArr) {
        return dispatchField(i, objArr);
    }
}
