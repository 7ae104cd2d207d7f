/*
 * Holds one message of six fields plus a bitmask in zza, and answers field reads, factory calls
 * and schema requests through integer op codes. Callers go through dispatch, which hands off to
 * dispatchField. The op code is first reduced modulo a value derived from FastRandomSource's seed,
 * so case labels are matched against that remainder, not the raw code. Unknown instance ops fall
 * through to MessageBase. The static dispatcher makes builders, returns the shared default and
 * writes zzf, and DEFAULT_INSTANCE is registered with MessageBase when the class loads.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.FieldDecoder;
import loader.InfoDecoder;
import loader.KeyDecoder;
import loader.KeySource;
import loader.NameDecoder;
import app.loader.RandomSource;
import loader.SchemaDecoder;
import app.loader.SlotStore;

/**
 * Lite message with a presence bitmask and six fields.
 */
public final class DataSettings extends
        MessageBase<DataSettings, ParamsBuilder> implements ScreenHost {

    /**
     * Shared instance returned by the default-instance ops and used as the message handed to
     * MessageBase when the schema info is built.
     */
    public static final DataSettings DEFAULT_INSTANCE = new DataSettings();
    // Field names are resolved by name from the message schema.
    public int zza;
    public int zze;
    public Condition zzg;
    public boolean zzh;
    public boolean zzi;
    public boolean zzj;
    /**
     * Starts as an empty string rather than null; only the static write case replaces it.
     */
    public String zzf = "";

    static {
        // Runs once at class initialization, after DEFAULT_INSTANCE is assigned, because static
        // initializers run in textual order; placed earlier it would register null.
        MessageBase.registerDefault(DataSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * Field reads return boxed values: cases 4 and 10 test bits 0x1 and 0x20 of zza, and the other
     * read cases return a field directly. Case 68 expects a nested method number in args[0] and
     * reads args[1] and args[2] unconditionally, so all three must be present.
     */
    private Object dispatchField(int opId, Object... args) {
        // Java's % keeps the dividend's sign, so a zero or negative opId matches no positive label
        // and goes to MessageBase; if the XOR gives zero, the modulo throws ArithmeticException.
        int op = opId % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 4: {
                return (zza & 0x00000001) != 0;
            }
            case 5: {
                return zze;
            }
            case 6: {
                return zzf;
            }
            case 7: {
                Condition p = zzg;
                // An unset zzg is replaced by whatever Condition's static dispatcher returns for
                // that code, so this op does not hand back the null field itself.
                return p != null ? p : (Condition) Condition.staticDispatch(45986);
            }
            case 8: {
                return zzh;
            }
            case 9: {
                return zzi;
            }
            case 11: {
                return zzj;
            }
            case 10: {
                return (zza & 0x00000020) != 0;
            }
            case 68: {
                int method = (Integer) args[0];
                Object arg1 = (Object) args[1];
                Object arg2 = (Object) args[2];
                // Subtracting one maps method 1 to case 0; method 2, and anything from 7 up,
                // reaches default and yields null.
                switch (method - 1) {
                    case 0:
                        // Returned as a byte, not an int, so it boxes to Byte.
                        return (byte) 1;
                    case 2: {
                        // Seven entries, each a string from a decoder call or a keyed character
                        // loop; they are passed to MessageBase by position, so their order must be
                        // kept.
                        Object[] fields = new Object[7];
                        fields[0] = FieldDecoder.decode("", (short) (KeySource.nextKey() ^ 0xffffac31),
                                (short) (KeySource.nextKey() ^ 0xffffb23d));
                        fields[1] = InfoDecoder.decode("", (short) (KeySource.nextKey() ^ 0xfffff395),
                                (short) (KeySource.nextKey() ^ 0xffff90c9));
                        fields[2] = KeyDecoder.decodeKey("", (short) (FastRandomSource.getSeed() ^ 0xffffa7bd));
                        fields[3] = SchemaDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffc8c5),
                                (short) (EntropyState.getCachedValue() ^ 0xffffdd4e));
                        short fifthKey = (short) (EntropyState.getCachedValue() ^ 0xffffa136);
                        // Each keyed loop sizes its int buffer to the source length, writes one
                        // code point per character after subtracting the key plus the running
                        // index, re-encodes it through Codec, and builds the String from the
                        // filled prefix only.
                        int[] fifthChars = new int["".length()];
                        CharStream fifthStream = new CharStream("");
                        int fifthLength = 0;
                        while (fifthStream.hasNext()) {
                            int ch = fifthStream.next();
                            Codec codec = Codec.of(ch);
                            fifthChars[fifthLength] = codec.encode(codec.decode(ch) - (fifthKey + fifthLength));
                            fifthLength++;
                        }
                        fields[4] = new String(fifthChars, 0, fifthLength);
                        fields[5] = NameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x78ae));
                        short lastKey = (short) (KeySource.nextKey() ^ 0xffffa3ff);
                        int[] lastChars = new int["".length()];
                        CharStream lastStream = new CharStream("");
                        int lastLength = 0;
                        while (lastStream.hasNext()) {
                            int ch = lastStream.next();
                            Codec codec = Codec.of(ch);
                            lastChars[lastLength] = codec.encode(codec.decode(ch) - (lastKey + lastKey + lastLength));
                            lastLength++;
                        }
                        fields[6] = new String(lastChars, 0, lastLength);
                        DataSettings instance = DEFAULT_INSTANCE;
                        short infoKey = (short) (SlotStore.initSeed() ^ 0xffffea78);
                        short infoStep = (short) (SlotStore.initSeed() ^ 0xffffc189);
                        int[] infoChars = new int["".length()];
                        CharStream infoStream = new CharStream("");
                        int infoLength = 0;
                        while (infoStream.hasNext()) {
                            int ch = infoStream.next();
                            Codec codec = Codec.of(ch);
                            // Here the adjustment is the index times infoStep, XORed with infoKey,
                            // and it is added rather than subtracted; the multiplication binds
                            // before the XOR.
                            infoChars[infoLength] = codec.encode((infoLength * infoStep ^ infoKey) + codec.decode(ch));
                            infoLength++;
                        }
                        // Passes the default instance, the built info string and the field array
                        // to MessageBase's static dispatcher and returns its result unchanged.
                        return (Object) MessageBase.staticDispatch(237662, instance,
                                new String(infoChars, 0, infoLength), fields);
                    }
                    case 4:
                        // A new builder on every call, created with a null argument.
                        return new ParamsBuilder(null);
                    case 3:
                        // A fresh message, distinct from DEFAULT_INSTANCE.
                        return new DataSettings();
                    case 5:
                        return DEFAULT_INSTANCE;
                    default:
                        return null;
                }
            }
            default:
                // Forwards the already reduced code, not the original opId.
                return super.dispatch(op, args);
        }
    }

    /**
     * Uses the same modulo reduction as dispatchField, but unmatched codes return null instead of
     * deferring to MessageBase.
     */
    public static Object dispatchStatic(int opId, Object... args) {
        switch (opId % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 14: {
                return (ParamsBuilder) DEFAULT_INSTANCE.newBuilder();
            }
            case 15: {
                return DEFAULT_INSTANCE;
            }
            case 16: {
                DataSettings values = (DataSettings) args[0];
                String value = (String) args[1];
                // Bit 0x2 of zza is set together with the write; the string is stored exactly as
                // passed.
                values.zza |= 2;
                values.zzf = value;
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Returns the builder only if 211996 reduces to the builder case; any other case result would
     * fail the cast, and null passes through.
     */
    public static ParamsBuilder newBuilder3() {
        return (ParamsBuilder) dispatchStatic(211996);
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        // Single public entry point; every instance op goes through dispatchField.
        return dispatchField(opId, args);
    }
}
