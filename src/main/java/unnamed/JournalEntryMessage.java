/*
 * Holds a message with a string field zze, whose presence is recorded in bit 0 of zza, plus two
 * booleans and an int. The static block creates the one default instance and registers it with
 * GeneratedMessageBase before any dispatch can use it. Static dispatch returns the default
 * instance or sets zze. Instance dispatch reads fields, and its method-invocation case returns a
 * new message, a new builder, the default instance, a byte 1, or the result of
 * GeneratedMessageBase's static dispatch over five decoded entries.
 */
package unnamed;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import loader.TextDecoder;

public final class JournalEntryMessage extends GeneratedMessageBase<JournalEntryMessage, MessageBuilder> implements MessageOrBuilder {
    public static final JournalEntryMessage DEFAULT_INSTANCE;
    /**
     * Holds bit flags. Bit 0 (value 1) is set when zze is assigned, and bit 3 (value 8) is read by
     * the presence case.
     */
    public int zza;
    public boolean zzf;
    public boolean zzg;
    public int zzh;
    public String zze;

    public JournalEntryMessage() {
        // zze starts non-null, so reading it on a fresh message doesn't return null.
        zze = "";
    }

    static {
        DEFAULT_INSTANCE = new JournalEntryMessage();
        // Registration happens once, when the class is initialized.
        GeneratedMessageBase.registerDefaultInstance(JournalEntryMessage.class, DEFAULT_INSTANCE);
    }

    public static Object staticDispatch(int id, Object... args) {
        JournalEntryMessage result = null;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 11:
                result = DEFAULT_INSTANCE;
                break;
            case 12: {
                JournalEntryMessage message = (JournalEntryMessage) args[0];
                String value = (String) args[1];
                // A null value throws NullPointerException here, before zza or zze is changed.
                value.getClass();
                // Marks zze as set. Other bits of zza are kept because of the OR.
                message.zza |= 1;
                message.zze = value;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object invoke(int id, Object... args) {
        int index = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        Object result;
        switch (index) {
            case 4:
                result = this.zze;
                break;
            case 5:
                result = zzf;
                break;
            case 6:
                result = zzg;
                break;
            case 7:
                // Reports only bit 3 of zza. For example, zza = 9 gives true and zza = 1 gives
                // false.
                result = (zza & 8) != 0;
                break;
            case 8:
                result = zzh;
                break;
            case 68: {
                int methodToInvoke = (Integer) args[0];
                Object arg0 = (Object) args[1];
                Object arg1 = (Object) args[2];
                // The incoming number is shifted down by one. Values 1, 3, 4, 5 and 6 become 0, 2,
                // 3, 4 and 5, which give byte 1, the schema call, a new message, a new builder and
                // the default instance. Any other value gives null.
                int method = methodToInvoke - 1;
                if (method != 0) {
                    if (method != 2) {
                        if (method != 3) {
                            result = null;
                            if (method != 4) {
                                if (method != 5) {
                                    break;
                                }
                                result = JournalEntryMessage.DEFAULT_INSTANCE;
                                break;
                            }
                            // The builder is created with a null argument, and a new one is
                            // returned on every call.
                            result = new MessageBuilder(null);
                            break;
                        }
                        result = new JournalEntryMessage();
                        break;
                    }
                    // Each entry is decoded from an obfuscated literal.
                    Object[] objects = new Object[5];
                    short firstKey = (short) (EntropyState.getCachedValue() ^ 0xffff97a6);
                    int[] firstCodes = new int["".length()];
                    CharStream firstStream = new CharStream("");
                    int firstLength = 0;
                    while (firstStream.hasNext()) {
                        int ch = firstStream.next();
                        Codec codec = Codec.of(ch);
                        firstCodes[firstLength] = codec.encode((firstKey ^ firstLength) + codec.decode(ch));
                        firstLength++;
                    }
                    objects[0] = new String(firstCodes, 0, firstLength);
                    objects[1] = TextDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffff9d85));
                    short thirdKey = (short) (FastRandomSource.getSeed() ^ 0xffffa1e8);
                    int[] thirdCodes = new int["".length()];
                    CharStream thirdStream = new CharStream("");
                    int thirdLength = 0;
                    while (thirdStream.hasNext()) {
                        int ch = thirdStream.next();
                        Codec codec = Codec.of(ch);
                        thirdCodes[thirdLength] = codec.encode(codec.decode(ch) - (thirdKey + thirdKey + thirdKey + thirdLength));
                        thirdLength++;
                    }
                    objects[2] = new String(thirdCodes, 0, thirdLength);
                    short fourthKey = (short) (PcgRandom.nextSeed() ^ 0xfffff3b4);
                    int[] fourthCodes = new int["".length()];
                    CharStream fourthStream = new CharStream("");
                    int fourthLength = 0;
                    while (fourthStream.hasNext()) {
                        int ch = fourthStream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        fourthCodes[fourthLength] = codec.encode((keys[fourthLength % keys.length] ^ fourthKey + fourthKey + fourthLength) + value);
                        fourthLength++;
                    }
                    objects[3] = new String(fourthCodes, 0, fourthLength);
                    objects[4] = BinaryUtils.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xffff9752),
                            (short) (EntropyState.getCachedValue() ^ 0xfffff132));
                    // The default instance and a decoded info string go with the five entries to
                    // GeneratedMessageBase's static dispatch, and its result is returned as is.
                    JournalEntryMessage defaultInstance = JournalEntryMessage.DEFAULT_INSTANCE;
                    short infoKey = (short) (RandomMixer.current() ^ 0x2550);
                    short infoOffset = (short) (RandomMixer.current() ^ 0x261);
                    int[] infoCodes = new int["".length()];
                    CharStream infoStream = new CharStream("");
                    int infoLength = 0;
                    while (infoStream.hasNext()) {
                        int ch = infoStream.next();
                        Codec codec = Codec.of(ch);
                        infoCodes[infoLength] = codec.encode(infoKey + infoLength + codec.decode(ch) + infoOffset);
                        infoLength++;
                    }
                    result = GeneratedMessageBase.dispatchStatic(237662, defaultInstance, new String(infoCodes, 0, infoLength), objects);
                    break;
                }
                // Reached only when methodToInvoke is 1.
                result = (byte) 1;
                break;
            }
            default:
                // Unhandled remainders go to the superclass dispatch with the remainder, not the
                // original id.
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.invoke(id, args);
    }
}
