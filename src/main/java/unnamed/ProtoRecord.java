/*
 * Message type built on LiteMessage: fields zza through zzj hold the record's data, and
 * dispatchInternal answers field reads by case. It also handles the numbered sub-operations of
 * case 68, which create instances and builders, return the default instance, or build a nine-entry
 * object array that is handed with DEFAULT_INSTANCE to LiteMessage.dispatchStatic. The static
 * block registers DEFAULT_INSTANCE with LiteMessage when the class loads, and getItemsList reads
 * zzf through dispatch.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgs;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SlotStore;
import app.loader.StringDecoder;

import java.util.List;

public final class ProtoRecord extends LiteMessage<ProtoRecord, ConfigBuilder2> implements ScreenHost {
    public static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

    /**
     * Presence bits: 4, 8 and 16 are tested by cases 7, 9 and 11. For zza = 12, cases 7 and 9
     * report true and case 11 reports false.
     */
    public int zza;
    /**
     * Starts as the list from LiteMessage.emptyList(), so the default instance and new records
     * begin with no nested records.
     */
    public ResizableList<ProtoRecord> zzf = LiteMessage.emptyList();
    public String zzg = "";
    public String zzh = "";
    /**
     * Stored as a number and turned into a zzgs value only when it is read through case 4.
     */
    public int zze;
    public boolean zzi;
    public double zzj;

    private Object dispatchInternal(int op, Object... args) {
        // The code is op reduced modulo a value derived from FastRandomSource.getSeed(); codes not
        // handled here go to super.dispatchCall as this reduced code, not as op.
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        Object result;
        switch (code) {
            case 4 -> {
                result = zzgs.zza(this.zze);
                // Numbers that zzgs.zza does not map read back as zzgs.UNKNOWN rather than null.
                if (result == null) {
                    result = zzgs.UNKNOWN;
                }
            }
            case 5 -> result = this.zzf;
            case 6 -> result = this.zzg;
            case 7 -> result = (this.zza & 4) != 0;
            case 8 -> result = this.zzh;
            case 9 -> result = (this.zza & 8) != 0;
            case 10 -> result = this.zzi;
            case 11 -> result = (this.zza & 16) != 0;
            case 12 -> result = this.zzj;
            case 68 -> {
                int sub = (int) args[0];
                Object obj = (Object) args[1];
                Object obj2 = (Object) args[2];
                // Sub-operations are numbered from 1, so sub = 1 hits case 0 and returns (byte) 1,
                // while sub = 4 hits case 3 and returns a new ProtoRecord.
                result = switch (sub - 1) {
                    case 0 -> (byte) 1;
                    case 1 -> null;
                    case 2 -> {
                        // The nine slots are filled in order with decoded strings, zzgs.zzb() and
                        // this class; dispatchStatic receives them in that order.
                        Object[] objects = new Object[9];
                        objects[0] = StringDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff948e));
                        {
                            // Each block decodes one literal code point by code point:
                            // Codec.decode, then an index-dependent shift, then Codec.encode. Here
                            // the value is lowered by shift plus the index plus offset.
                            short shift = (short) (SlotStore.initSeed() ^ 0xfffff859);
                            short offset = (short) (SlotStore.initSeed() ^ 0xffffaca4);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.encode(codec.decode(ch) - (shift + length) - offset);
                                length++;
                            }
                            objects[1] = new String(codes, 0, length);
                        }
                        objects[2] = zzgs.zzb();
                        {
                            short shift = (short) (RandomSource.nextInt() ^ 0xffffb9fb);
                            short offset = (short) (RandomSource.nextInt() ^ 0xffff9a31);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                // Same scheme, except that shift, index and offset are added
                                // instead of subtracted.
                                codes[length] = codec.encode(shift + length + codec.decode(ch) + offset);
                                length++;
                            }
                            objects[3] = new String(codes, 0, length);
                        }
                        objects[4] = ProtoRecord.class;
                        {
                            short shift = (short) (SlotStore.initSeed() ^ 0xffff9c25);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                int value = codec.decode(ch);
                                short[] keys = KeyTable.keys;
                                // Because + binds tighter than ^, the amount subtracted is keys[i
                                // % keys.length] XOR (shift + i), and the key index wraps around
                                // the table.
                                codes[length] = codec.encode(value - (keys[length % keys.length] ^ shift + length));
                                length++;
                            }
                            objects[5] = new String(codes, 0, length);
                        }
                        objects[6] = DualKeyDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffba35),
                                (short) (EntropyState.getCachedValue() ^ 0xffffa45f));
                        {
                            short shift = (short) (RandomMixer.nextRandomInt() ^ 0x77a1);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.encode(codec.decode(ch) - (shift + length));
                                length++;
                            }
                            objects[7] = new String(codes, 0, length);
                        }
                        {
                            short shift = (short) (SlotStore.initSeed() ^ 0xffffe533);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                // Adds shift twice plus the index; the final block below subtracts
                                // the same kind of amount, using its own shift.
                                codes[length] = codec.encode(shift + shift + length + codec.decode(ch));
                                length++;
                            }
                            objects[8] = new String(codes, 0, length);
                        }
                        ProtoRecord defaultInstance = ProtoRecord.DEFAULT_INSTANCE;
                        short shift = (short) (RandomSource2.nextInt2() ^ 0xffffe23f);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[length] = codec.encode(codec.decode(ch) - (shift + shift + length));
                            length++;
                        }
                        // Passes DEFAULT_INSTANCE, one more decoded string and the array to
                        // LiteMessage.dispatchStatic, and returns its result for this
                        // sub-operation.
                        yield (Object) LiteMessage.dispatchStatic(237662, defaultInstance, new String(codes, 0, length), objects);
                    }
                    case 3 -> new ProtoRecord();
                    case 4 -> new ConfigBuilder2(null);
                    case 5 -> DEFAULT_INSTANCE;
                    default -> null;
                };
            }
            default -> result = super.dispatchCall(code, args);
        }
        return result;
    }

    public static Object dispatchDefaults(int op, Object... args) {
        return switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 15 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    public final List<ProtoRecord> getItemsList() {
        // Returns zzf as stored, with no copy made here, when the selector reaches case 5.
        return (List<ProtoRecord>) this.dispatchInternal(250297);
    }

    @Override
    public Object dispatchCall(int op, Object... args) {
        return this.dispatchInternal(op, args);
    }

    static {
        // Registration runs at class load, after DEFAULT_INSTANCE is assigned, so LiteMessage can
        // find the default by class.
        LiteMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }
}
