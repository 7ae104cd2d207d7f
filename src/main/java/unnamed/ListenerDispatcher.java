/*
 * Coordinates seven SelectionTracker checkers, each built over the application context and a
 * Settings2 object, and relays their change events to an optional ListListener. Every public entry
 * point sends a fixed selector into dispatchListenerEvent. That method reduces the selector modulo
 * a seed-derived value and picks a case. Every case that does work holds the shared lock, so
 * checker updates, per-entry checks and listener callbacks never interleave. One case clears the
 * checkers, gives them new entries and registers this object as their listener, in that order.
 * Another filters removed keys through a nested dispatch before it reports them.
 */
package unnamed;

import android.content.Context;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

import java.util.ArrayList;
import java.util.List;

public class ListenerDispatcher implements SelectionTracker.SelectionListener {
    /**
     * Assigned once, in the static block, from a string built at class load and passed through
     * LogSink.staticDispatch.
     */
    public static final String LOG_TAG;
    public final ListListener listener;
    public final SelectionTracker<?>[] checkers;
    /**
     * Guards each checker loop and each listener call in dispatchListenerEvent.
     */
    public final Object lock;

    static {
        // Two seed-derived shorts drive the transform. Each code point is decoded by the codec
        // chosen for it, lowered by offset plus its index, raised by shift and then re-encoded.
        int k = EntropyState.getCachedValue();
        String raw = "";
        short offset = (short) (k ^ 0xffff8ef8);
        k = EntropyState.getCachedValue();
        short shift = (short) (k ^ 0xffff8cc7);
        // The array is sized to the input length, and idx counts the code points written, so the
        // string is built from exactly idx entries.
        int[] out = new int[raw.length()];
        CharStream charStream = new CharStream(raw);
        int idx = 0;
        while (charStream.hasNext()) {
            int cp = charStream.nextChar();
            Codec codec = Codec.select(cp);
            int cpDecoded = codec.decode(cp);
            cpDecoded = cpDecoded - (offset + idx);
            cpDecoded = cpDecoded + shift;
            int cpEncoded = codec.encode(cpDecoded);
            out[idx] = cpEncoded;
            idx++;
        }
        String result = new String(out, 0, idx);
        LOG_TAG = (String) LogSink.staticDispatch(155804, result);
    }

    public ListenerDispatcher(Context context, Settings2 cfg, ListListener listener) {
        // The checkers receive only the application context, not the context passed in.
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        // The checkers are consulted in this array order. Because of the early break below, the
        // first checker that flags an entry is the one named in the log message.
        this.checkers = new SelectionTracker[]{
                new ContextBridge(appContext, cfg),
                new ContextBackedStore(appContext, cfg),
                new BooleanResultHandler(appContext, cfg),
                new NetworkConstraint(appContext, cfg),
                new MeteredNetworkController2(appContext, cfg),
                new NetworkNotRoamingController(appContext, cfg),
                new MeteredNetworkController(appContext, cfg)
        };
        this.lock = new Object();
    }

    private Object dispatchListenerEvent(int selector, Object... args) {
        // The divisor comes from a runtime seed, so which case a selector reaches depends on that
        // seed. Selectors that match no case return null.
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: { // false as soon as one checker flags the entry
                String entry = (String) args[0];
                synchronized (lock) {
                    boolean accepted = true;
                    for (SelectionTracker<?> checker : checkers) {
                        Boolean rejected = (Boolean) checker.dispatch(232417, entry);
                        if (rejected) {
                            // The message is formatted with the entry and the simple class name of
                            // the checker that flagged it.
                            LogSink logger = (LogSink) LogSink.staticDispatch(250300);
                            String msg = String.format(
                                    ElfUtils.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffe996)),
                                    entry,
                                    checker.getClass().getSimpleName()
                            );
                            logger.dispatch(84283, LOG_TAG, msg, new Throwable[0]);
                            accepted = false;
                            // After the first rejection, the remaining checkers are not consulted
                            // for this entry.
                            break;
                        }
                    }
                    return accepted;
                }
            }
            case 2: { // processAll
                Iterable<ValueWrapper2> values = (Iterable<ValueWrapper2>) args[0];
                synchronized (lock) {
                    // Each pass finishes over all checkers before the next pass starts. So no
                    // checker is registered with this listener until every checker has been
                    // cleared and has received the new items.
                    for (SelectionTracker<?> checker : checkers) {
                        // The null is wrapped in an explicit array, so varargs receives one null
                        // argument instead of a null array.
                        checker.dispatch(137922, new Object[]{null});
                    }
                    for (SelectionTracker<?> checker : checkers) {
                        checker.setItems(values);
                    }
                    for (SelectionTracker<?> checker : checkers) {
                        checker.dispatch(10222, this);
                    }
                    return null;
                }
            }
            case 3: {
                synchronized (lock) {
                    for (SelectionTracker<?> checker : checkers) {
                        // Sends each checker a selector with no arguments while the lock is held.
                        checker.dispatch(247743);
                    }
                    return null;
                }
            }
            case 467: {
                List<String> keys = (List<String>) args[0];
                synchronized (lock) {
                    List<String> accepted = new ArrayList<>();
                    for (String key : keys) {
                        // Re-enters this method through the public dispatch on the same thread. If
                        // the nested case takes the lock again, Java monitors are reentrant, so
                        // the thread does not block on itself.
                        Boolean keep = (Boolean) dispatch(188997, key);
                        if (keep) {
                            LogSink logger = (LogSink) LogSink.staticDispatch(250300);
                            int localFix = FastRandomSource.getSeed();
                            String raw = "";
                            short mask = (short) (localFix ^ 0xfffffc04);
                            int[] out = new int[raw.length()];
                            CharStream charStream = new CharStream(raw);
                            int idx2 = 0;
                            while (charStream.hasNext()) {
                                int cp = charStream.nextChar();
                                Codec codec = Codec.select(cp);
                                int decoded = codec.decode(cp);
                                // Each code point is shifted by mask XOR its position before it is
                                // re-encoded.
                                int transformed = (mask ^ idx2) + decoded;
                                out[idx2] = codec.encode(transformed);
                                idx2++;
                            }
                            String result = new String(out, 0, idx2);
                            // The decoded text serves as a format pattern, with the key as its one
                            // argument.
                            logger.dispatch(206875, LOG_TAG, String.format(result, key), new Throwable[0]);
                            accepted.add(key);
                        }
                    }
                    // The listener is optional. Without one, the accepted keys are only logged.
                    if (this.listener != null) {
                        this.listener.onRemoved(accepted);
                    }
                    return null;
                }
            }
            case 660: {
                // The list goes to the listener unchanged, without passing through the checkers.
                List<String> values = (List<String>) args[0];
                synchronized (lock) {
                    if (this.listener != null) {
                        this.listener.onAdded(values);
                    }
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void onAdded(List<String> addedNames) {
        dispatchListenerEvent(158815, addedNames);
    }

    @Override
    public void onRemoved(List<String> removedNames) {
        dispatchListenerEvent(82388, removedNames);
    }

    public void processAll(Iterable<ValueWrapper2> entries) {
        dispatchListenerEvent(66406, entries);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchListenerEvent(selector, args);
    }
}
