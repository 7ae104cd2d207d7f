/*
 * Holds a message with a repeated list of TemplateMessage items, a string, two longs and an int
 * zzi, and uses zza as a bit set that records which singular fields were set. A static dispatcher
 * carries the builder-side mutations, and an instance dispatcher carries the getters and the
 * message-method switch. Both pick their case from the key's remainder against a seed-derived
 * divisor. Each list insert, replace or removal first makes a dispatchCall on the message, and
 * each singular setter also sets its presence bit. A shared default instance is registered with
 * GeneratedMessageLite when the class loads.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import loader.SeedCounter;
import loader.StringDecoder;
import loader.TextDecoder;

import java.util.List;

public final class PregnancyHistory extends GeneratedMessageLite<PregnancyHistory, SettingsViewModel> implements ScreenHost
{
    /**
     * Shared empty instance. It is the prototype for new builders and is returned wherever a
     * default is requested.
     */
    public static final PregnancyHistory defaultInstance = new PregnancyHistory();
    /**
     * Presence bits: 1 for zzf, 2 for zzg, 4 for zzh, and 8 is tested for zzi. For example, after
     * zzf and zzh are set the value is 5.
     */
    public int zza;
    public long zzg;
    public long zzh;
    public int zzi;
    /**
     * Starts as the shared empty list until a mutation or a clear replaces or changes it.
     */
    public ResizableList<TemplateMessage> zze = emptyList();
    public String zzf = "";

    static
    {
        // Runs once at class load, after defaultInstance above has been created, because static
        // initializers run in textual order.
        GeneratedMessageLite.registerDefaultInstance(PregnancyHistory.class, defaultInstance);
    }

    /**
     * Builder-side operations that take the target message as args[0]. Only the default-builder
     * and default-instance cases return a value; the rest return null.
     */
    public static Object dispatchStatic(final int key, final Object... args)
    {
        Object result = null;
        switch(key % (0xdfb3eda4 ^ (FastRandomSource.getSeed())))
        {
            case 0x11:
            {
                result = (Object)((SettingsViewModel)(defaultInstance.newBuilder()));
                break;
            }
            case 0x12:
            {
                result = (Object)(defaultInstance);
                break;
            }
            case 0x13:
            {
                PregnancyHistory message = (PregnancyHistory)args[0];
                int index = (Integer)args[1];
                TemplateMessage value = (TemplateMessage)args[2];
                // getClass() on a null value throws NullPointerException, so null elements are
                // rejected before the list is touched.
                value.getClass();
                // The preparing call on the message comes before the list is changed.
                message.dispatchCall(48540);
                message.zze.set(index, value);
                break;
            }
            case 0x14:
            {
                PregnancyHistory message = (PregnancyHistory)args[0];
                TemplateMessage value = (TemplateMessage)args[1];
                value.getClass();
                message.dispatchCall(183902);
                message.zze.add(value);
                break;
            }
            case 0x15:
            {
                PregnancyHistory message = (PregnancyHistory)args[0];
                Iterable values = (Iterable)args[1];
                message.dispatchCall(234982);
                // Appends every element of values through AbstractMessage.addAll, after the same
                // kind of preparing call.
                AbstractMessage.addAll(values, message.zze);
                break;
            }
            case 0x16:
            {
                ((PregnancyHistory)args[0]).zze = emptyList();
                break;
            }
            case 0x17:
            {
                PregnancyHistory message = (PregnancyHistory)args[0];
                int index = (Integer)args[1];
                message.dispatchCall(135376);
                message.zze.remove(index);
                break;
            }
            case 0x18:
            {
                PregnancyHistory message = (PregnancyHistory)args[0];
                String string = (String)args[1];
                string.getClass();
                // Setting zzf records bit 1; a null string is rejected first by getClass().
                message.zza |= 1;
                message.zzf = string;
                break;
            }
            case 0x19:
            {
                PregnancyHistory message = (PregnancyHistory)args[0];
                long value = (Long)args[1];
                // Bit 2 marks zzg as set, so any long, including zero, then counts as present.
                message.zza |= 2;
                message.zzg = value;
                break;
            }
            case 0x1a:
            {
                PregnancyHistory message = (PregnancyHistory)args[0];
                long value = (Long)args[1];
                // Bit 4 marks zzh as set, independent of the value stored.
                message.zza |= 4;
                message.zzh = value;
                break;
            }
            default:
            {
                return null;
            }
        }
        return result;
    }

    /**
     * Getter-side operations on this instance. Unmatched keys go to the superclass with the
     * already reduced key, not the original one.
     */
    private Object dispatchInstance(final int key, final Object... args)
    {
        Object result = null;
        int reducedKey = key % (0xdfb3eda4 ^ (FastRandomSource.getSeed()));
        switch(reducedKey)
        {
            case 4:
            {
                result = (Object)(zze);
                break;
            }
            case 5:
            {
                result = (Object)(zze.size());
                break;
            }
            case 6:
            {
                int index = (Integer)args[0];
                result = (Object)((TemplateMessage)(zze.get(index)));
                break;
            }
            case 7:
            {
                result = (Object)(zzf);
                break;
            }
            case 8:
            {
                // Presence comes from the zza bits, so a field holding its default value still
                // reports present if its setter was called.
                result = (Object)((zza & 2) != 0);
                break;
            }
            case 9:
            {
                result = (Object)(zzg);
                break;
            }
            case 10:
            {
                result = (Object)((zza & 4) != 0);
                break;
            }
            case 11:
            {
                result = (Object)(zzh);
                break;
            }
            case 12:
            {
                // Reports the presence of zzi through bit 8.
                result = (Object)((zza & 8) != 0);
                break;
            }
            case 13:
            {
                result = (Object)(zzi);
                break;
            }
            case 14:
            {
                ResizableList<TemplateMessage> list = zze;
                // When isTrimmed reports false, the list is replaced by a mutable copy, so later
                // changes act on that copy.
                if (!(list.isTrimmed()))
                {
                    zze = mutableCopyOf(list);
                }
                break;
            }
            // Message-method switch on args[0]: method 1 returns byte 1, 3 builds the message
            // info, 4 a new message, 5 a new builder and 6 the default instance. Any other method
            // returns null.
            case 68:
            {
                int method = (Integer)args[0];
                Object firstArg = (Object)args[1];
                Object secondArg = (Object)args[2];
                // Works on method - 1. For example, method 4 gives step 3 and a new
                // PregnancyHistory.
                int step = method - 1;
                if (step != 0)
                {
                    if (step != 2)
                    {
                        if (step != 3)
                        {
                            result = null;
                            if (step != 4)
                            {
                                if (step != 5)
                                {
                                    break;
                                }
                                result = defaultInstance;
                                break;
                            }
                            result = new SettingsViewModel(null);
                            break;
                        }
                        result = new PregnancyHistory();
                        break;
                    }
                    // arguments for the message info of this type
                    Object[] objects = new Object[7];
                    // Slots 0 to 6 are rebuilt strings, except slot 2, which holds the
                    // TemplateMessage element class. The consumer reads them by position, so the
                    // order must stay as it is.
                    objects[0] = StringDecoder.decodeShifted("", (short)(RandomSource.nextInt() ^ 0xffffb34a));
                    short secondKey = (short)(EntropyState.getCachedValue() ^ 0xffffbe54);
                    short secondShift = (short)(EntropyState.getCachedValue() ^ 0xffffa822);
                    int[] secondChars = new int["".length()];
                    CharStream secondStream = new CharStream("");
                    int secondLength = 0;
                    while (secondStream.hasNext())
                    {
                        int codePoint = secondStream.nextChar();
                        Codec codec = Codec.select(codePoint);
                        // Subtracts (secondKey + index) and then secondShift from each decoded
                        // value.
                        secondChars[secondLength] = codec.encode(codec.decode(codePoint) - (secondKey + secondLength) - secondShift);
                        secondLength++;
                    }
                    objects[1] = new String(secondChars, 0, secondLength);
                    objects[2] = TemplateMessage.class;
                    short fourthKey = (short)(RandomMixer.mix() ^ 0x1aea);
                    short fourthShift = (short)(RandomMixer.mix() ^ 0x2a98);
                    int[] fourthChars = new int["".length()];
                    CharStream fourthStream = new CharStream("");
                    int fourthLength = 0;
                    while (fourthStream.hasNext())
                    {
                        int codePoint = fourthStream.nextChar();
                        Codec codec = Codec.select(codePoint);
                        fourthChars[fourthLength] = codec.encode(fourthKey + fourthLength + codec.decode(codePoint) + fourthShift);
                        fourthLength++;
                    }
                    objects[3] = new String(fourthChars, 0, fourthLength);
                    short fifthKey = (short)(RandomSource.nextInt() ^ 0xffffa9ca);
                    int[] fifthChars = new int["".length()];
                    CharStream fifthStream = new CharStream("");
                    int fifthLength = 0;
                    while (fifthStream.hasNext())
                    {
                        int codePoint = fifthStream.nextChar();
                        Codec codec = Codec.select(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] table = KeyTable.table;
                        // A KeyTable entry, chosen by index modulo the table length so the table
                        // repeats, is XORed with fifthKey + index, since ^ binds looser than +.
                        // For example, entry 3 with fifthKey 1 at index 1 gives 3 ^ 2 = 1.
                        fifthChars[fifthLength] = codec.encode(decoded - (table[fifthLength % table.length] ^ fifthKey + fifthLength));
                        fifthLength++;
                    }
                    objects[4] = new String(fifthChars, 0, fifthLength);
                    short sixthKey = (short)(FastRandomSource.getSeed() ^ 0xffffd7b5);
                    short sixthShift = (short)(FastRandomSource.getSeed() ^ 0xffffe575);
                    int[] sixthChars = new int["".length()];
                    CharStream sixthStream = new CharStream("");
                    int sixthLength = 0;
                    while (sixthStream.hasNext())
                    {
                        int codePoint = sixthStream.nextChar();
                        Codec codec = Codec.select(codePoint);
                        sixthChars[sixthLength] = codec.encode(sixthKey + sixthLength + codec.decode(codePoint) - sixthShift);
                        sixthLength++;
                    }
                    objects[5] = new String(sixthChars, 0, sixthLength);
                    objects[6] = TextDecoder.decode("", (short)(EntropyState.getCachedValue() ^ 0xffffef45));
                    PregnancyHistory instance = defaultInstance;
                    short lastKey = (short)(SeedCounter.next() ^ 0xffffef9e);
                    int[] lastChars = new int["".length()];
                    CharStream lastStream = new CharStream("");
                    int lastLength = 0;
                    while (lastStream.hasNext())
                    {
                        int codePoint = lastStream.nextChar();
                        Codec codec = Codec.select(codePoint);
                        lastChars[lastLength] = codec.encode(lastKey + lastKey + lastLength + codec.decode(codePoint));
                        lastLength++;
                    }
                    // The generic factory builds the message info from the default instance, the
                    // rebuilt info string and the positional objects array.
                    result = (Object)GeneratedMessageLite.dispatchStatic(237662, instance, new String(lastChars, 0, lastLength), objects);
                    break;
                }
                // Reached only for method 1.
                result = (byte) 1;
                break;
            }
            default:
            {
                return super.dispatchCall(reducedKey, args);
            }
        }
        return result;
    }

    /**
     * Returns the zze reference itself, so callers see the live list rather than a copy.
     */
    public final List<TemplateMessage> getItems() {
        return (List<TemplateMessage>)dispatchInstance(33206);
    }

    /**
     * Hook used by the superclass and the static cases; it routes every key to the instance
     * dispatcher.
     */
    @Override
    public Object dispatchCall(int key, Object... args)
    {
        return dispatchInstance(key, args);
    }

}
