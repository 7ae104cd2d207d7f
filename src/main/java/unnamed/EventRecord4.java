/*
 * A protobuf-lite message with two optional fields, a string and a long, whose presence is kept in
 * a bit mask. The protobuf runtime calls dispatch with a method ordinal to get an initialized
 * flag, schema info, a new instance, a builder or the shared default instance. The static block
 * builds and registers that default instance at class load, before any dispatch can use it. Static
 * setters reached through dispatchStatic7 store a field and set its presence bit.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.ReflectUtil;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

public final class EventRecord4 extends GeneratedMessageLite<EventRecord4, RecordBuilder> implements ScreenHost {
    /**
     * Presence bits: 1 marks zze as set and 2 marks zzf; setters OR them in, so a bit set earlier
     * is kept.
     */
    public int zza;
    public String zze = "";
    public long zzf;
    public static final EventRecord4 DEFAULT_INSTANCE;

    private Object dispatchProto(int code, Object... args) {
        // Reduce the call code to a case key.
        int key = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 68: {
                Object result = null;
                // The method ordinal, counted from zero.
                switch ((Integer) args[0] - 1) {
                    case 0: {
                        // Returns byte 1 for the first ordinal; ordinals with no case, such as 2,
                        // leave the result null.
                        result = (byte) 1;
                        break;
                    }
                    case 2: {
                        // These field entries go with the encoded schema string to build the
                        // message info from the default instance.
                        Object[] objectInfoFields = {ReflectUtil.decode("\u001b\u001a\u007f", (short) (FastRandomSource.getSeed() ^ 0xffffeca0), (short) (FastRandomSource.getSeed() ^ 0xffffc757)), ByteUtils.decodeKeyed("c\u0013{", (short) (SlotStore.initSeed() ^ 0xffffdbae)), ApkFormat.decodeName("#\"\r", (short) (SeedGenerator.currentSeed() ^ 0x2064), (short) (SeedGenerator.currentSeed() ^ 0x5b5d))};
                        result = GeneratedMessageLite.dispatchStatic(237662, DEFAULT_INSTANCE,
                                ByteUtils.decode("eg\u02d0hikl\u02d5\u02d6\u02d7o\u55eb\u02das\u55e8t", (short) (RandomMixer.nextRandomInt() ^ 0x3e48)), objectInfoFields);
                        break;
                    }
                    case 3: {
                        result = new EventRecord4();
                        break;
                    }
                    case 4: {
                        result = new RecordBuilder(null);
                        break;
                    }
                    case 5: {
                        result = DEFAULT_INSTANCE;
                        break;
                    }
                }
                return result;
            }
            default:
                // Keys this class does not handle go to the superclass dispatch with the already
                // reduced key.
                return super.dispatch(key, args);
        }
    }

    static {
        // Created and registered once, so the runtime can look up the default for this class.
        EventRecord4 defaultInstance = new EventRecord4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventRecord4.class, DEFAULT_INSTANCE);
    }

    public static Object dispatchStatic7(int internalStaticCode, Object... args) {
        Object result = null;
        // Reduce the call code to a case key.
        switch (internalStaticCode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 6: {
                // A builder started from the shared default instance.
                result = (RecordBuilder) DEFAULT_INSTANCE.newBuilder();
                break;
            }
            case 7: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 8: {
                EventRecord4 base = (EventRecord4) args[0];
                String value = (String) args[1];
                // Throws on a null value.
                value.getClass();
                // With a null value the call above has already thrown, so neither the bit nor the
                // field changes.
                base.zza |= 1;
                base.zze = value;
                break;
            }
            case 9: {
                EventRecord4 base = (EventRecord4) args[0];
                long value = (Long) args[1];
                // Unboxing a null Long throws here, before the presence bit or the field changes.
                base.zza |= 2;
                base.zzf = value;
                break;
            }
            default:
                // Unmatched keys return null and touch no instance.
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... argv) {
        return dispatchProto(code, argv);
    }
}
