/*
 * Tracks a boolean state from broadcast intents as a ReceiverTask subclass. Case 8 builds the
 * IntentFilter, picking its two actions by whether the SDK is at least 23. Case 7 fetches the
 * current sticky broadcast without registering a receiver and reads the state from it through case
 * 10. Case 9 handles each received intent: it logs the action, compares it with four action
 * strings and sets the state false or true. LOG_TAG2 is built once in the static initializer and
 * used by every log call here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.Codec;
import app.loader.CharStream;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringDecoderQv;

public class PowerStateReceiver extends ReceiverTask {
    public static final String LOG_TAG2;

    private Object dispatchImpl(int i, Object... objArr) {
        // XOR is commutative, so this modulus equals the one the other classes use.
        int code = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 2:
                // Re-enters through the public dispatch with selector 135369 and casts the result
                // to Boolean.
                return (Boolean) dispatch(135369);
            case 7: {
                IntentFilter intentFilter = new IntentFilter(BinaryUtils.decodeText("",
                        (short) (SlotStore.initSeed() ^ 0xffffb8b8), (short) (SlotStore.initSeed() ^ 0xffff8397)));
                // Registering a null receiver registers nothing and returns the latest sticky
                // broadcast that matches the filter, or null if there is none.
                Intent registerReceiver = this.context.registerReceiver(null, intentFilter);
                // With no sticky intent, the method logs and returns null rather than false, so
                // callers must handle null.
                if (registerReceiver == null) {
                    LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                    // decode the log message
                    short seed = (short) (SeedGenerator.currentSeed() ^ 0x17fc);
                    // Each output code is the input code plus seed, offset and the character
                    // index, so the message depends on the runtime seed values.
                    short offset = (short) (SeedGenerator.currentSeed() ^ 0x3adb);
                    // n counts the filled entries, and new String(iArr, 0, n) reads only those.
                    int[] iArr = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.forChar(c);
                        iArr[n] = codec.fromCode(seed + n + codec.toCode(c) + offset);
                        n++;
                    }
                    logSink.dispatch(247740, LOG_TAG2, new String(iArr, 0, n), new Throwable[0]);
                    return null;
                }
                // The sticky intent goes through dispatch with selector 132818, which can reach
                // case 10 to turn its extras into the state.
                return Boolean.valueOf(((Boolean) dispatch(132818, registerReceiver)).booleanValue());
            }
            case 8: {
                IntentFilter intentFilter = new IntentFilter();
                // The two actions added depend on whether the device runs API 23 or later.
                if (Build.VERSION.SDK_INT >= 23) {
                    intentFilter.addAction(SecurityUtils.decodeString("",
                            (short) (SeedGenerator.currentSeed() ^ 0x5e72), (short) (SeedGenerator.currentSeed() ^ 0x35fa)));
                    intentFilter.addAction(ApkFormat.decodeText("",
                            (short) (RandomMixer.nextRandomInt() ^ 0x172f), (short) (RandomMixer.nextRandomInt() ^ 0x40de)));
                } else {
                    // The first action is built inline: each code is reduced by the seed XOR its
                    // index.
                    short seed = (short) (PcgRandom.nextSeed() ^ 0xffffdcff);
                    int[] iArr = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.forChar(c);
                        iArr[n] = codec.fromCode(codec.toCode(c) - (seed ^ n));
                        n++;
                    }
                    intentFilter.addAction(new String(iArr, 0, n));
                    intentFilter.addAction(LibraryLoader.decodeString("",
                            (short) (SlotStore.initSeed() ^ 0xffffe2ac), (short) (SlotStore.initSeed() ^ 0xffff91f1)));
                }
                // The filter is returned to the caller, which uses it to register this receiver.
                return intentFilter;
            }
            case 9: {
                Context context = (Context) objArr[0];
                String action = ((Intent) objArr[1]).getAction();
                // Intents with no action are dropped before logging, and the state is left
                // unchanged.
                if (action == null) {
                    return null;
                }
                LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                // The action is the only format argument for the logged template.
                Object[] formatArgs = {action};
                // decode the log message format
                short seed = (short) (PcgRandom.nextSeed() ^ 0xffffd0dd);
                short offset = (short) (PcgRandom.nextSeed() ^ 0xffffbf43);
                int[] iArr = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.forChar(c);
                    iArr[n] = codec.fromCode(codec.toCode(c) - (seed + n) + offset);
                    n++;
                }
                logSink.dispatch(214537, LOG_TAG2, String.format(new String(iArr, 0, n), formatArgs), new Throwable[0]);
                int actionIndex;
                // The hash picks one candidate and equals confirms it, because different strings
                // can share a hash code; a failed equals gives -1.
                switch (action.hashCode()) {
                    case -1886648615:
                        if (action.equals(StringDecoderQv.decodeString("", (short) (SlotStore.initSeed() ^ 0xffff8370)))) {
                            actionIndex = 0;
                            break;
                        }
                        actionIndex = -1;
                        break;
                    case -54942926: {
                        // This candidate is built inline with the seed added three times plus the
                        // index.
                        short seed2 = (short) (SlotStore.initSeed() ^ 0xffffa792);
                        int[] iArr2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int n2 = 0;
                        while (stream2.hasNext()) {
                            int c = stream2.next();
                            Codec codec = Codec.forChar(c);
                            iArr2[n2] = codec.fromCode(codec.toCode(c) - (seed2 + seed2 + seed2 + n2));
                            n2++;
                        }
                        if (action.equals(new String(iArr2, 0, n2))) {
                            actionIndex = 1;
                            break;
                        }
                        actionIndex = -1;
                        break;
                    }
                    case 948344062:
                        if (action.equals(ElfUtils.decodeName("", (short) (RandomMixer.nextRandomInt() ^ 0x597)))) {
                            actionIndex = 2;
                            break;
                        }
                        actionIndex = -1;
                        break;
                    case 1019184907:
                        if (action.equals(ReflectionUtils.decodeLiteral("", (short) (PcgRandom.nextSeed() ^ 0xffffc8ad)))) {
                            actionIndex = 3;
                            break;
                        }
                        actionIndex = -1;
                        break;
                    default:
                        actionIndex = -1;
                        break;
                }
                // Indexes 0 and 1 set FALSE, 2 and 3 set TRUE, and -1 leaves the state as it was.
                switch (actionIndex) {
                    case 0:
                    case 1:
                        setState(Boolean.FALSE);
                        break;
                    case 2:
                    case 3:
                        setState(Boolean.TRUE);
                        break;
                }
                return null;
            }
            case 10: {
                Intent intent = (Intent) objArr[0];
                // Below API 23, the state is true when the int extra is nonzero; a missing extra
                // defaults to 0 and gives false.
                if (Build.VERSION.SDK_INT < 23) {
                    return Boolean.valueOf(intent.getIntExtra(ApkFormat.decodeName("", (short) (SeedGenerator.currentSeed() ^ 0x9bf),
                            (short) (SeedGenerator.currentSeed() ^ 0x7302)), 0) != 0);
                }
                // decode the extra name
                short seed = (short) (RandomSource2.nextInt2() ^ 0xfffffe7e);
                int[] iArr = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.forChar(c);
                    int value = codec.toCode(c);
                    // Each character's key is taken from KeyTable.keys, cycled by index modulo the
                    // table length; for example, index 5 with a 4-entry table uses keys[1].
                    short[] keys = KeyTable.keys;
                    iArr[n] = codec.fromCode(value - (keys[n % keys.length] ^ seed + n));
                    n++;
                }
                // A missing extra defaults to -1, which matches neither accepted value, so the
                // result is false.
                int intValue = intent.getIntExtra(new String(iArr, 0, n), -1);
                // Only extra values 2 and 5 give true.
                return Boolean.valueOf(intValue == 2 || intValue == 5);
            }
            default:
                // Remainders with no case here fall through to ReceiverTask's dispatch.
                return super.dispatch(code, objArr);
        }
    }

    public PowerStateReceiver(Context context, Configuration2 configuration) {
        super(context, configuration);
    }

    static {
        // decode the log tag
        short seed = (short) (RandomMixer.nextRandomInt() ^ 0x7857);
        // Runs once at class load, so every instance shares the same tag.
        int[] iArr = new int["".length()];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.forChar(c);
            iArr[i] = codec.fromCode(seed + i + codec.toCode(c));
            i++;
        }
        // The built text is passed through LogSink.staticDispatch, and the result, cast to String,
        // becomes the tag.
        LOG_TAG2 = (String) LogSink.staticDispatch(155804, new String(iArr, 0, i));
    }

    @Override
    public Object getInitialState() {
        // The initial state comes from whichever case the remainder of 229862 selects.
        return dispatchImpl(229862);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Both outside callers and this class's own re-entrant calls arrive here first.
        return dispatchImpl(i, objArr);
    }
}
