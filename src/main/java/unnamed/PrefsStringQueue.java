/*
 * Keeps an in-memory deque of strings mirrored to one SharedPreferences entry, stored as items
 * each followed by a separator. Every operation goes through dispatch, which forwards to route,
 * where the selector's remainder modulo a seed-derived value picks a case: reload from prefs,
 * forced check, peek, remove, join, commit, or scheduling a ServiceRunnable. Load, peek, remove
 * and commit lock on the deque itself. The constructor derives key and separator from transformed
 * character streams, and create dispatches once on each new instance.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class PrefsStringQueue {

    /**
     * Holds only non-empty parts, in stored order; also the lock object for load, peek, remove and
     * commit.
     */
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public final SharedPreferences prefs;
    public final String key;
    public final String separator;
    public final Executor executor;
    /**
     * Read by the forced check: while false, a forced request triggers another dispatch before
     * answering true.
     */
    public boolean loaded = false;

    /**
     * Remainders without a case return null, as do the reload, dispatch-only, commit and
     * scheduling cases; only the check, peek, remove and join cases return a value.
     */
    private Object route(int selector, Object... args) {
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {

            case 1: {
                dispatch(89397);
                break;
            }

            case 2: {
                boolean force = (boolean) args[0];
                // force true and not loaded dispatches then returns true; force true and loaded
                // returns true directly; force false returns false.
                if (force && !loaded) {
                    dispatch(40872);
                    return true;
                }
                return force;
            }

            case 3: {
                // Clearing first makes a reload replace the contents rather than append to them.
                synchronized (queue) {
                    queue.clear();

                    String raw = prefs.getString(key, "");

                    // split treats the separator as a regular expression, and limit -1 keeps
                    // trailing empty strings. With separator S, "aSbSS" splits to a, b, "", "" and
                    // the queue becomes a, b; a value lacking S leaves the queue empty.
                    if (!TextUtils.isEmpty(raw) && raw.contains(separator)) {
                        String[] parts = raw.split(separator, -1);
                        // When the split yields no parts, a tag and message are built from
                        // transformed character streams and logged as an error.
                        if (parts.length == 0) {
                            short k1 = (short) (RandomSource.nextInt() ^ 0xffffd1bb);
                            final int[] ints = new int["".length()];
                            CharStream stringCharStream = new CharStream("");
                            int i = 0;
                            for (; stringCharStream.hasNext(); ++i) {
                                int c = stringCharStream.nextChar();
                                Codec codec = Codec.select(c);
                                ints[i] = codec.encode(codec.decode(c) - (KeyTable.table[i % KeyTable.table.length] ^ (k1 + i)));
                            }

                            String tag = new String(ints, 0, i);

                            short x1  = (short) (RandomMixer.nextRandomInt() ^ 0x66cf);
                            short x2  = (short) (RandomMixer.nextRandomInt() ^ 0x78e3);
                            int[] y1 = new int[""
                                    .length()];

                            CharStream stringCharStream2 = new CharStream("");
                            int i3 = 0;
                            for (; stringCharStream2.hasNext(); ++i3) {
                                int c2 = stringCharStream2.nextChar();
                                Codec code12 = Codec.select(c2);
                                y1[i3] = code12.encode(x1 + i3 + code12.decode(c2) - x2);
                            }

                            String message = new String(y1, 0, i3);
                            Log.e(tag, message);
                        }

                        for (int i = 0, l = parts.length; i < l; i++) {
                            String part = parts[i];
                            // Drops the empty pieces produced by adjacent or trailing separators.
                            if (!TextUtils.isEmpty(part)) {
                                queue.add(part);
                            }
                        }
                    }
                }
                break;
            }

            case 4: {
                synchronized (queue) {
                    // Returns the head without removing it, or null when the queue is empty.
                    return queue.peek();
                }
            }

            case 5: {
                Object value = args[0];
                synchronized (queue) {
                    // Removes only the first matching element; the outcome is passed to another
                    // dispatch while the lock is still held.
                    boolean result = queue.remove(value);
                    dispatch(130256, result);
                    return result;
                }
            }

            case 6: {
                StringBuilder sb = new StringBuilder();
                // Every item is followed by the separator, so an empty queue gives "", and a
                // single item still contains the separator, letting the reload case parse it back.
                for (String s : queue) sb.append(s).append(separator);
                return sb.toString();
            }

            case 7: {
                synchronized (queue) {
                    // commit writes synchronously while the lock is held, so the saved string
                    // matches the deque at that moment.
                    prefs.edit()
                            .putString(key, (String) dispatch(163462))
                            .commit();
                }
                break;
            }

            case 8: {
                // The runnable gets this instance and runs on whatever thread the executor
                // supplies.
                executor.execute(new ServiceRunnable(this));
                break;
            }

            default:
                return null;
        }
        return null;
    }

    /**
     * Remainder 10 casts args in order: prefs, key, separator, executor; other remainders return
     * null.
     */
    public static Object create(int factorySelector, Object... args) {
        switch (factorySelector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 10:{
                SharedPreferences prefs = (SharedPreferences) args[0];
                String key = (String) args[1];
                String separator = (String) args[2];
                Executor executor = (Executor) args[3];
                PrefsStringQueue adapter = null;

                // Each character is decoded, shifted down by j2 plus its position and by j3, then
                // re-encoded.
                short j2  = (short) (RandomMixer.nextRandomInt() ^ 0x2872);
                short j3  = (short) (RandomMixer.nextRandomInt() ^ 0x342c);

                int[] ix = new int[""
                        .length()];
                CharStream stringCharStream2 = new CharStream("");
                int i2 = 0;
                for (; stringCharStream2.hasNext(); ++i2) {
                    int c5 = stringCharStream2.nextChar();
                    Codec codec4 = Codec.select(c5);
                    ix[i2] = codec4.encode(codec4.decode(c5) - (j2 + i2) - j3);
                }

                String x = new String(ix, 0, i2);

                short s = (short)  (RandomMixer.nextRandomInt() ^ 0x69ce);
                short u  = (short)  (RandomMixer.nextRandomInt() ^ 0x7358);

                int position = 0;
                final int[] buffer = new int[""
                        .length()];

                CharStream reader = new CharStream("");
                while (reader.hasNext()) {
                    int character = reader.nextChar();
                    Codec codec = Codec.select(character);
                    int rawChar = codec.decode(character);

                    // Here the shift is upward, by s plus position plus u.
                    buffer[position] = codec.encode(s + position + rawChar + u);

                    position = position + 1;
                }

                String y = new String(buffer, 0, position);

                adapter = new PrefsStringQueue(prefs, x, y, executor);
                // Each new instance receives one dispatch before it is returned.
                adapter.dispatch(94501);
                return adapter;
            }
            default:
                return null;
        }
    }

    public PrefsStringQueue(SharedPreferences prefs, String key, String separator, Executor executor) {

        this.prefs = prefs;


        // Each character is decoded, lowered by three times h1 plus its position, and re-encoded.
        short h1 = (short) (EntropyState.getCachedValue() ^ 0xffffdf6a);
        int[] result8 = new int["".length()];
        CharStream stringCharStream = new CharStream("");
        int k = 0;
        for (; stringCharStream.hasNext(); ++k) {
            int c = stringCharStream.nextChar();
            Codec codec = Codec.select(c);
            result8[k] = codec.encode(codec.decode(c) - (h1 + h1 + h1 + k));
        }
        this.key = new String(result8, 0, k);


        short i1 = (short) (FastRandomSource.getSeed() ^ 0xffff931b);
        int[] result7 = new int[""
                .length()];
        CharStream stringCharStream2 = new CharStream("");
        int i = 0;
        for (; stringCharStream2.hasNext(); ++i) {
            int c2 = stringCharStream2.nextChar();
            Codec codec2 = Codec.select(c2);
            // Each character is raised by a key-table entry, cycling through the table, XORed with
            // twice i1 plus the position.
            result7[i] = codec2.encode(codec2.decode(c2) + (KeyTable.table[i % KeyTable.table.length] ^ (i1 + i1 + i)));
        }
        this.separator = new String(result7, 0, i);
        this.executor = executor;
    }

    /**
     * Public entry that forwards every selector and argument list to route.
     */
    public Object dispatch(int methodId, Object... args) {
        return route(methodId, args);
    }
}
