/*
 * ReceiverTask subclass that derives a boolean state from broadcast Intents and from a
 * sticky-broadcast query. Every operation goes through dispatchEvent, which passes unknown
 * selectors on to the superclass dispatch. One branch builds an IntentFilter with two actions.
 * Another reads a sticky Intent and computes a value from a flag extra and the ratio of two
 * integer extras. A third handles a received Intent by calling updateState with TRUE or FALSE,
 * depending on which of two actions it carries.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.KeyedDecoder;
import app.loader.LibraryLoader;
import loader.MessageDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextUnmasker;

public class PowerStateMonitor extends ReceiverTask {
    public static final String TAG;

    public PowerStateMonitor(Context context, Settings2 flags) {
        super(context, flags);
    }

    static {
        short key = (short) (RandomSource2.nextInt2() ^ 0xffffd4d7);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            codes[length] = codec.encode(codec.decode(ch) - (key + length));
            length++;
        }
        // TAG is not the decoded text itself but whatever LogSink.staticDispatch returns for it.
        TAG = (String) LogSink.staticDispatch(155804, new String(codes, 0, length));
    }

    private Object dispatchEvent(int opcode, Object... args) {
        Object result = null;
        // The reduced selector, not the original opcode, is what unmatched cases forward to
        // super.dispatch.
        int selector = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (selector) {
            case 2: {
                // Calls this object's dispatch with a fixed opcode, which re-enters dispatchEvent
                // because dispatch is overridden below.
                result = (Boolean) dispatch(160909);
                break;
            }
            case 8: {
                // Returns one filter with two actions, each decoded with its own key from
                // SlotStore.initSeed().
                IntentFilter filter = new IntentFilter();
                result = filter;
                short firstKey = (short) (SlotStore.initSeed() ^ 0xfffff638);
                int[] firstCodes = new int["".length()];
                CharStream firstStream = new CharStream("");
                int firstLength = 0;
                while (firstStream.hasNext()) {
                    int ch = firstStream.nextChar();
                    Codec codec = Codec.select(ch);
                    firstCodes[firstLength] = codec.encode(firstKey + firstKey + firstLength + codec.decode(ch));
                    firstLength++;
                }
                filter.addAction(new String(firstCodes, 0, firstLength));
                short secondKey = (short) (SlotStore.initSeed() ^ 0xffff9c88);
                int[] secondCodes = new int["".length()];
                CharStream secondStream = new CharStream("");
                int secondLength = 0;
                while (secondStream.hasNext()) {
                    int ch = secondStream.nextChar();
                    Codec codec = Codec.select(ch);
                    secondCodes[secondLength] = codec.encode(codec.decode(ch) - (secondKey + secondKey + secondLength));
                    secondLength++;
                }
                filter.addAction(new String(secondCodes, 0, secondLength));
                break;
            }
            case 7: {
                IntentFilter filter = new IntentFilter(ApkFormat.decodeText("",
                        (short) (RandomMixer.nextRandomInt() ^ 0x5bac), (short) (RandomMixer.nextRandomInt() ^ 0x72a6)));
                // Registering a null receiver only returns the current sticky Intent that matches
                // the filter, without keeping a registration. null means no matching sticky
                // broadcast exists.
                Intent stickyIntent = context.registerReceiver(null, filter);
                if (stickyIntent == null) {
                    // With no sticky Intent the branch logs and breaks, so the result is null
                    // rather than false.
                    LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                    logSink.dispatch(204322, TAG,
                            MessageDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffa847)), new Throwable[0]);
                    break;
                }
                int flagValue = stickyIntent.getIntExtra(LibraryLoader.decode("",
                        (short) (PcgRandom.nextSeed() ^ 0xfffffddc), (short) (PcgRandom.nextSeed() ^ 0xffffd24f)), -1);
                // The first operand is cast to float, so the division is done in floating point.
                // Missing extras default to -1, so a missing numerator with 100 gives -0.01. A
                // zero denominator gives Infinity, -Infinity or NaN instead of throwing.
                float ratio = (float) stickyIntent.getIntExtra(TextUnmasker.unmask("",
                        (short) (FastRandomSource.getSeed() ^ 0xffff9898), (short) (FastRandomSource.getSeed() ^ 0xffffc7da)), -1)
                        / stickyIntent.getIntExtra(KeyedDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff9383)), -1);
                // The result is true when the flag extra is 1 or the ratio is above 0.15. For
                // example, flag 2 with 30 over 100 gives 0.3, which is true, while flag 2 with 10
                // over 100 gives false.
                result = flagValue == 1 || ratio > 0.15F;
                break;
            }
            case 9: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // Intents without an action are ignored and leave the result null.
                if (intent.getAction() == null) {
                    break;
                }
                LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                logSink.dispatch(66405, TAG,
                        String.format(TextUnmasker.unshift("", (short) (RandomMixer.nextRandomInt() ^ 0x39f6),
                                (short) (RandomMixer.nextRandomInt() ^ 0xfa5)), new Object[]{intent.getAction()}),
                        new Throwable[0]);
                String action = intent.getAction();
                action.hashCode();
                // The first decoded action sets the state to TRUE and the second sets it to FALSE.
                // Any other action leaves the state unchanged.
                if (!action.equals(StringDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff91fb)))) {
                    short offset = (short) (EntropyState.getCachedValue() ^ 0xfffff7cc);
                    short step = (short) (EntropyState.getCachedValue() ^ 0xffffd7bb);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        int value = codec.decode(ch);
                        short[] table = KeyTable.table;
                        // Same KeyTable step as the other decoders: the table entry is XORed with
                        // the whole sum index * step + offset.
                        codes[length] = codec.encode(value - (table[length % table.length] ^ length * step + offset));
                        length++;
                    }
                    if (!action.equals(new String(codes, 0, length))) {
                        break;
                    }
                    updateState(Boolean.FALSE);
                    break;
                }
                updateState(Boolean.TRUE);
                break;
            }
            default:
                // Unhandled selectors go to ReceiverTask.dispatch with the reduced selector and
                // the original args.
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public Object loadValue() {
        // Enters the dispatcher with a fixed opcode. The branch it reaches depends on the
        // seed-mixed modulus.
        return dispatchEvent(125148);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchEvent(opcode, args);
    }
}
