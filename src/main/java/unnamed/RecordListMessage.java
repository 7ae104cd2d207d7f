/*
 * Holds a list of EventRecord4 items and a type value, plus one shared default instance that is
 * created and passed to ye1.x when the class loads. Instance operations arrive through yv. It
 * reduces the code by a seed-derived modulus, switches on the first argument when the remainder
 * matches, and sends other remainders to the superclass. The static entry point uses the same
 * reduction to return a builder or the default instance, or to append an item to a given message.
 * That append is the only shown path that changes items.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzga;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import loader.StringDecoder;

public final class RecordListMessage extends ye1<RecordListMessage, MessageBuilder> implements ScreenHost {
    public static final RecordListMessage DEFAULT_INSTANCE;
    public int bitField;
    /**
     * Starts as the result of ye1.s(). The static append may replace this list before adding to
     * it.
     */
    public ResizableList<EventRecord4> items = ye1.s();

    public int type = 1;

    // Message operations selected by operation code: 1 = initialized flag, 3 = schema info,
    // 4 = new message, 5 = new builder, 6 = default instance.
    private Object handleCase(int i, Object... objArr) {
        // Both dispatchers take the remainder of the incoming code by the same seed-derived
        // modulus, so the case labels are compared with that remainder rather than with the raw
        // code.
        int code = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 68: {
                int intValue = ((Integer) objArr[0]).intValue();
                Object obj = (Object) objArr[1];
                Object obj2 = (Object) objArr[2];
                switch (intValue) {
                    case 1:
                        return (byte) 1;
                    case 3: {
                        // The schema array holds five values in order: two decoded strings,
                        // zzga.zzb(), a third decoded string and the EventRecord4 class.
                        Object[] objects = new Object[5];
                        objects[0] = StringDecoder.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffff8867));
                        short offset = (short) (RandomMixer.nextRandomInt() ^ 0x4e1c);
                        short step = (short) (RandomMixer.nextRandomInt() ^ 0x82a);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            // Each character is decoded by its own Codec and reduced by a KeyTable
                            // key, chosen by index modulo the table length and XORed with
                            // index*step+offset. The result is then re-encoded. Only the first
                            // index entries of the array become the string.
                            decoded[index] = codec.encode(value - (keys[index % keys.length] ^ index * step + offset));
                            index++;
                        }
                        objects[1] = new String(decoded, 0, index);
                        objects[2] = zzga.zzb();
                        objects[3] = ApkFormat.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffbc5b),
                                (short) (FastRandomSource.getSeed() ^ 0xffffacbe));
                        objects[4] = EventRecord4.class;
                        RecordListMessage defaultInstance = DEFAULT_INSTANCE;
                        short key = (short) (FastRandomSource.getSeed() ^ 0xffffafdb);
                        int[] infoChars = new int["".length()];
                        CharStream infoStream = new CharStream("");
                        int infoIndex = 0;
                        while (infoStream.hasNext()) {
                            int ch = infoStream.next();
                            Codec codec = Codec.forChar(ch);
                            // Uses the same per-character scheme, but with one key XORed with the
                            // position.
                            infoChars[infoIndex] = codec.encode(codec.decode(ch) - (key ^ infoIndex));
                            infoIndex++;
                        }
                        return ye1.hhW(237662, defaultInstance, new String(infoChars, 0, infoIndex), objects);
                    }
                    case 4:
                        return new RecordListMessage();
                    case 5:
                        return new MessageBuilder(null);
                    case 6:
                        return DEFAULT_INSTANCE;
                    default:
                        return null;
                }
            }
            default:
                // Passes the reduced code to the superclass, not the original i.
                return super.yv(code, objArr);
        }
    }

    // Static operations: 6 = new builder, 7 = default instance, 8 = append an item.
    public static Object handleStatic(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 6:
                return DEFAULT_INSTANCE.u();
            case 7:
                return DEFAULT_INSTANCE;
            case 8:
                RecordListMessage recordListMessage = (RecordListMessage) objArr[0];
                EventRecord4 eventRecord4 = (EventRecord4) objArr[1];
                // Calling getClass throws NullPointerException for a null item before the list is
                // read or changed.
                eventRecord4.getClass();
                ResizableList<EventRecord4> resizableList = recordListMessage.items;
                // When isTrimmed reports false, the field is replaced by ye1.t of the current
                // list, and the add below goes to that replacement.
                if (!resizableList.isTrimmed()) {
                    recordListMessage.items = ye1.t(resizableList);
                }
                recordListMessage.items.add(eventRecord4);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object yv(int i, Object... objArr) {
        // Every instance operation goes through the seed-reduced switch in handleCase.
        return handleCase(i, objArr);
    }

    static {
        // The field is assigned before the instance is handed to ye1.x, so both dispatchers return
        // this same object.
        RecordListMessage recordListMessage = new RecordListMessage();
        DEFAULT_INSTANCE = recordListMessage;
        ye1.x(RecordListMessage.class, recordListMessage);
    }
}
