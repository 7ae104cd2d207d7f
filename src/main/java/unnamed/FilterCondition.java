/*
 * Holds one filter condition as a lite generated message: a comparison type, an ignore-case flag
 * and three strings, with bits of bitField0 marking which of them are set. Every accessor is
 * reached through dispatchCall, which reduces its integer to an opcode by taking the remainder
 * against a divisor mixed from a constant and FastRandomSource's seed. Opcodes 4 to 13 read
 * presence bits and field values. Opcode 68 answers the message runtime's requests for a new
 * instance, a builder, the default instance or the field layout.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzep;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;

public final class FilterCondition extends GeneratedMessageLite<FilterCondition, DefaultValueBuilder> implements ScreenHost {
    /**
     * Single shared default instance. The static block registers it with GeneratedMessageLite, and
     * the default-instance requests return it.
     */
    public static final FilterCondition DEFAULT_INSTANCE = new FilterCondition();
    /**
     * Presence bits are 1 for comparison type, 2 for ignore case, 4 for subfilter name, 8 for
     * subfilter value and 0x10 for subsection name, as tested by opcodes 4, 6, 8, 10 and 12.
     */
    public int bitField0;
    /**
     * Raw number; opcode 5 maps it to a zzep constant, so a number zzep.zza does not know stays
     * stored here while the getter reports UNKNOWN_COMPARISON_TYPE.
     */
    public int comparisonType_;
    public boolean ignoreCase_;
    /**
     * The string fields start as empty strings, not null.
     */
    public String subfilterName_ = "";
    public String subfilterValue_ = "";
    public String subsectionName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FilterCondition.class, DEFAULT_INSTANCE);
    }

    private Object dispatchField(int i, Object... objArr) {
        // A negative i gives a negative remainder that matches no case, so it falls through to the
        // superclass.
        int op = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 4:
                // Each even opcode from 4 to 12 tests one presence bit, and the odd opcode after
                // it returns that field's value.
                return (this.bitField0 & 1) != 0;
            case 5:
                zzep forNumber = zzep.zza(this.comparisonType_);
                // Falls back to UNKNOWN_COMPARISON_TYPE when zzep.zza returns null for an unmapped
                // number.
                return forNumber == null ? zzep.UNKNOWN_COMPARISON_TYPE : forNumber;
            case 6:
                return (this.bitField0 & 2) != 0;
            case 7:
                return this.ignoreCase_;
            case 8:
                return (this.bitField0 & 4) != 0;
            case 9:
                return this.subfilterName_;
            case 10:
                return (this.bitField0 & 8) != 0;
            case 11:
                return this.subfilterValue_;
            case 12:
                return (this.bitField0 & 0x10) != 0;
            case 13:
                return this.subsectionName_;
            case 68: {
                // The request kind arrives boxed in objArr[0] and is shifted down by one, so kind
                // 1 selects case 0 and kind 3 selects case 2.
                int intValue = ((Integer) objArr[0]).intValue();
                Object arg1 = objArr[1];
                Object arg2 = objArr[2];
                switch (intValue - 1) {
                    case 0:
                        // Request kind 1 is answered with the byte 1.
                        return (byte) 1;
                    case 2: {
                        // Field names and the message layout are decoded at runtime.
                        Object[] fieldInfo = new Object[7];
                        fieldInfo[0] = ByteUtils.decode("", (short) (SeedGenerator.currentSeed() ^ 0x487c));
                        fieldInfo[1] = ReflectUtil.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff95bb));
                        fieldInfo[2] = zzep.zzb();
                        short salt = (short) (EntropyState.getCachedValue() ^ 0xffffd87e);
                        // Each decode loop walks its source by code point with CharStream. The
                        // character's Codec maps it to a numeric code, which is shifted by an
                        // offset built from the salt and the position and then mapped back. The
                        // array is sized by the source's char length, so every code point fits.
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            // The offset here is twice the salt plus the index, and it is
                            // subtracted from the code; for example, salt 3 at index 2 subtracts
                            // 8.
                            codes[length] = codec.fromCode(codec.toCode(ch) - (salt + salt + length));
                            length++;
                        }
                        fieldInfo[3] = new String(codes, 0, length);
                        short salt1 = (short) (RandomSource.nextValue() ^ 0xffffb9ba);
                        short salt2 = (short) (RandomSource.nextValue() ^ 0xffffa654);
                        int[] codes1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int length1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.next();
                            Codec codec = Codec.forChar(ch);
                            // The offset here is index times salt2, XORed with salt1, and it is
                            // added to the code; for example, salt1 5 and salt2 2 at index 3 add 6
                            // ^ 5 = 3.
                            codes1[length1] = codec.fromCode((length1 * salt2 ^ salt1) + codec.toCode(ch));
                            length1++;
                        }
                        fieldInfo[4] = new String(codes1, 0, length1);
                        fieldInfo[5] = StringDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffc2bd));
                        fieldInfo[6] = SecurityUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffb80d), (short) (PcgRandom.nextSeed() ^ 0xffff989c));
                        FilterCondition defaultInstance = DEFAULT_INSTANCE;
                        short salt3 = (short) (RandomMixer.nextRandomInt() ^ 0x7806);
                        short salt4 = (short) (RandomMixer.nextRandomInt() ^ 0x39d3);
                        int[] codes2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int length2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.next();
                            Codec codec = Codec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] keys = KeyTable.KEYS;
                            // The additions bind before the XOR, so the offset is the cycled
                            // KeyTable entry XORed with twice salt3 plus index times salt4. For
                            // key entry k, salt3 2, salt4 1 and index 3, the offset is k ^ 7,
                            // added to the code.
                            codes2[length2] = codec.fromCode((keys[length2 % keys.length] ^ salt3 + salt3 + length2 * salt4) + code);
                            length2++;
                        }
                        // Passes the default instance, the decoded layout string and fieldInfo to
                        // the runtime's static dispatcher and returns its result as the layout
                        // answer.
                        return GeneratedMessageLite.dispatchStatic(237662, defaultInstance, new String(codes2, 0, length2), fieldInfo);
                    }
                    case 3:
                        // Kinds 4, 5 and 6 return a fresh message, a new builder and the shared
                        // default instance.
                        return new FilterCondition();
                    case 4:
                        return new DefaultValueBuilder(null);
                    case 5:
                        return DEFAULT_INSTANCE;
                    default:
                        // Any other kind, including 2, yields null.
                        return null;
                }
            }
            default:
                // Unhandled opcodes reach the superclass as the already reduced op, not the
                // original i.
                return super.dispatchCall(op, objArr);
        }
    }

    /**
     * Both handled opcodes return the shared default instance; any other opcode yields null.
     */
    public static Object defaultInstance(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 16:
                return DEFAULT_INSTANCE;
            case 17:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public Object dispatchCall(int i, Object... objArr) {
        // Forwards the raw i, which dispatchField reduces itself.
        return dispatchField(i, objArr);
    }
}
