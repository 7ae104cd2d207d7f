/*
 * Base for ObservableValue subclasses that are fed by a BroadcastReceiver. The receiver's
 * onReceive drops null intents and forwards context and intent to the outer dispatch, so
 * subclasses handle broadcasts in their own cases. One outer case logs the subclass's simple name
 * and registers the receiver with a filter obtained through dispatch. Another case logs and
 * unregisters it, and must follow a registration because Android's unregisterReceiver throws
 * IllegalArgumentException for a receiver that is not registered. Other selectors go to
 * ObservableValue.dispatch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.SignatureVerifier;
import loader.StringDecoder;

public abstract class ReceiverTask<T> extends ObservableValue<T> {
    /**
     * Computed once at class load by passing a decoded string to LogSink.staticDispatch, and
     * shared by every subclass.
     */
    public static final String TAG = (String) LogSink.staticDispatch(155804,
            SignatureVerifier.decodeStringAlt("", (short) (PcgRandom.getSeed() ^ 0xffffb5b9),
            (short) (PcgRandom.getSeed() ^ 0xfffff593)));
    /**
     * One receiver per instance. The same object must reach registerReceiver and
     * unregisterReceiver so the two calls match up.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        private Object route(int i, Object... args) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // A null intent is not forwarded, so outer handlers never receive null from
                    // this path.
                    if (intent != null) {
                        // Uses the outer instance's virtual dispatch, so an overriding subclass
                        // decides how the broadcast is handled.
                        ReceiverTask.this.dispatch(68967, context, intent);
                    }
                    break;
            }
            return null;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            route(227308, context, intent);
        }

        public Object dispatch(int i, Object... args) {
            return route(i, args);
        }
    };

    public ReceiverTask(Context context, Settings2 taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
    private Object route(int i, Object... args) {
        // The reduced id is kept so the default branch hands the superclass this reduced value
        // rather than the raw selector.
        int methodId = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (methodId) {
            case 5:
                {
                    LogSink logger = (LogSink) LogSink.staticDispatch(250300);
                    String tag = TAG;
                    Object[] formatArgs = new Object[]{this.getClass().getSimpleName()};
                    String formatString = StringDecoder.decode("", (short) (EntropyState.getSeed() ^ 0xffffc9d2));
                    String formatted = String.format(formatString, formatArgs);
                    Throwable[] throwables = new Throwable[0];
                    logger.dispatch(153241, tag, formatted, throwables);
                    // The filter is obtained through the virtual dispatch, so an overriding
                    // subclass can supply the broadcasts to listen for.
                    IntentFilter filter = (IntentFilter) this.dispatch(232422);
                    // appContext is inherited from ObservableValue.
                    appContext.registerReceiver(this.receiver, filter);
                    break;
                }
            case 6:
                {
                    LogSink logger = (LogSink) LogSink.staticDispatch(250300);
                    String tag = TAG;
                    Object[] formatArgs = new Object[]{this.getClass().getSimpleName()};
                    short key = (short) (FastRandomSource.getSeed() ^ 0xffff9d3b);
                    short step = (short) (FastRandomSource.getSeed() ^ 0xffffcba3);
                    // Builds the log format one character at a time. Each code point is decoded by
                    // its Codec, reduced by a KeyTable entry XORed with index*step+key, and
                    // re-encoded. codes has one slot per source character, so index stays within
                    // bounds.
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        codes[index] = codec.encode(value - (keys[index % keys.length] ^ index * step + key));
                        index++;
                    }
                    String formatted = String.format(new String(codes, 0, index), formatArgs);
                    Throwable[] throwables = new Throwable[0];
                    logger.dispatch(53635, tag, formatted, throwables);
                    // Logs before unregistering, mirroring the register path.
                    appContext.unregisterReceiver(this.receiver);
                    break;
                }
            default:
                // Unmatched selectors reach ObservableValue.dispatch with the reduced id.
                return super.dispatch(methodId, args);
        }

        return null;
    }
}
