/*
 * Tracks at most one pending Runnable per work spec id. Case 1 first removes any runnable already
 * stored under the spec's id and passes it to the executor. It then stores a new ExpiryTask and
 * gives the executor a delay, from now to a time read from the spec, along with that task. Case 2
 * removes the runnable for a given id and passes it to the executor. A running ExpiryTask returns
 * its spec to this object's scheduler and logs under TAG.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;

import java.util.HashMap;
import java.util.Map;

public class TaskScheduler2
{
    public static final String TAG;
    public final WorkSpecScheduler scheduler;
    public final Dispatcher10 executor;
    /**
     * Maps each spec id to the runnable last handed to the executor for it.
     */
    public final Map<String, Runnable> pending;
    
    public TaskScheduler2(final WorkSpecScheduler scheduler, final Dispatcher10 executor) {
        this.scheduler = scheduler;
        this.executor = executor;
        this.pending = new HashMap<String, Runnable>();
    }
    
    private Object handle(final int n, final Object... array) {
        switch (n % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            default: {
                return null;
            }
            case 1: {
                final ValueWrapper2 valueWrapper2 = (ValueWrapper2)array[0];
                // The old runnable is removed and handed off before the new one is stored, so a
                // repeated id never leaves two tasks tracked under one key.
                final Runnable runnable = this.pending.remove(valueWrapper2.id);
                if (runnable != null) {
                    this.executor.dispatch(220296, new Object[] { runnable });
                }
                final ExpiryTask expiryTask = new ExpiryTask(this, valueWrapper2);
                this.pending.put(valueWrapper2.id, expiryTask);
                final long currentTimeMillis = System.currentTimeMillis();
                // The delay is the spec's time minus the current time. For example, 10,500 ms
                // against a clock of 10,000 ms gives 500; a time already past gives a negative
                // value.
                this.executor.dispatch(84680, (long)valueWrapper2.dispatch(211983, new Object[0]) - currentTimeMillis, expiryTask);
                return null;
            }
            case 2: {
                // An unknown id removes nothing and never reaches the executor.
                final Runnable runnable2 = this.pending.remove((String)array[0]);
                if (runnable2 != null) {
                    this.executor.dispatch(92596, new Object[] { runnable2 });
                    return null;
                }
                return null;
            }
        }
    }

    static {
        // TAG is built once at class load: characters from an encoded stream are re-encoded with
        // KeyTable entries and two seed-derived offsets, then passed through
        // LogSink.staticDispatch.
        final short n = (short)(FastRandomSource.getSeed() ^ 0xFFFFE90C);
        final short n2 = (short)(FastRandomSource.getSeed() ^ 0xFFFF8392);
        final int length = "".length();
        final int[] array = new int[length];
        final CharStream charStream = new CharStream("");
        int n3 = 0;
        while (charStream.hasNext()) {
            final int nextChar = charStream.nextChar();
            final Codec select = Codec.select(nextChar);
            final int decode = select.decode(nextChar);
            final short[] table = KeyTable.table;
            array[n3] = select.encode((table[n3 % table.length] ^ n + n + n3 * n2) + decode);
            ++n3;
        }
        TAG = (String)LogSink.staticDispatch(155804, new Object[] { new String(array, 0, n3) });
    }

    public Object dispatch2(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
