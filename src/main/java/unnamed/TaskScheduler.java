/*
 * Keyed one-shot timer. A task is scheduled under a string key with a millisecond delay and a
 * Callback. When the task fires, the callback is dispatched with that key. tasks and callbacks are
 * two maps changed only while holding lock. They are read from callers' threads and from the
 * executor thread, and a fired task whose key is missing from tasks only logs. A single-thread
 * scheduled executor runs every task on one named thread, and a separate selector shuts that
 * executor down.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class TaskScheduler
{
    /**
     * Gives each executor thread a decoded name prefix followed by a running count.
     */
    public final ThreadFactory threadFactory;
    /**
     * Maps each key to its pending ScheduledTask. An entry here is what lets a fired task deliver
     * its callback.
     */
    public final Map<String, ScheduledTask> tasks;
    /**
     * Holds the Callback for each scheduled key. It is filled and emptied together with tasks.
     */
    public final Map<String, Callback> callbacks;
    /**
     * Guards both HashMaps, which are not thread-safe on their own.
     */
    public final Object lock;
    /**
     * One worker thread, so fired tasks and their callbacks never run concurrently with each
     * other.
     */
    public final ScheduledExecutorService executor;
    public static final String tag;

    static {
        // decode the log tag
        short key = (short) (SlotStore.currentValue() ^ 0xfffff95d);
        // codes is sized to the input length. Each character is decoded by Codec, shifted down by
        // the key XOR its position, and re-encoded, while index counts the characters produced.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[index] = codec.encode(codec.decode(ch) - (key ^ index));
            index++;
        }
        // The result of LogSink.staticDispatch on the decoded text becomes the tag used by every
        // log call in this class.
        tag = (String) LogSink.staticDispatch(155804, new String(codes, 0, index));
    }

    /**
     * Receives the key of a task when it fires, through a numbered dispatch.
     */
    public interface Callback {
        public Object dispatch(int id, Object ... args);
    }

    public TaskScheduler() {
        this.threadFactory = new ThreadFactory(){
            // The old value is appended before incrementing, so the first thread name ends in 0,
            // the next in 1, and so on.
            public int threadCount = 0;

            @Override
            public Thread newThread(Runnable runnable) {
                return (Thread)this.dispatchNewThread(162567, runnable);
            }

            private Object dispatchNewThread(int n, Object ... args) {
                switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    default: {
                        break;
                    }
                    case 1665: {
                        Runnable runnable = (Runnable)args[0  ];
                        // The default factory creates the thread; only its name is changed here.
                        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                        int threadCount = this.threadCount;
                        this.threadCount = threadCount + 1;
                        StringBuilder stringBuilder = new StringBuilder();
                        // decode the thread name prefix
                        short key = (short) (RandomSource2.nextValue() ^ 0xffffb758);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // Because + binds tighter than ^, each position subtracts the KeyTable
                            // entry XOR (key + index), not (entry XOR key) + index. Table entries
                            // cycle by index modulo the table length.
                            codes[index] = codec.encode(value - (keys[index % keys.length] ^ key + index));
                            index++;
                        }
                        stringBuilder.append(new String(codes, 0, index));
                        stringBuilder.append(threadCount);
                        thread.setName(stringBuilder.toString());
                        return (Thread)thread;
                    }
                }
                return null;
            }

            public Object invoke(int n, Object ... args) {
                return this.dispatchNewThread(n, args);
            }
        };
        this.tasks = new HashMap();
        this.callbacks = new HashMap();
        this.lock = new Object();
        // Created last, because it needs threadFactory already assigned.
        this.executor = Executors.newSingleThreadScheduledExecutor(this.threadFactory);
    }

    private Object dispatchSchedule(int n, Object ... args) {
        switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: {
                break;
            }
            case 3: {
                Object lockObject = this.lock;
                synchronized (lockObject) {
                    // Removing the task from tasks stops its callback: the executor's scheduled
                    // run is left in place, but when it fires it finds no entry and only logs. The
                    // callback is removed only if a task was pending.
                    ScheduledTask scheduledTask = this.tasks.remove((String)args[0  ]);
                    if (scheduledTask != null) {
                        ((LogSink) LogSink.staticDispatch(250300)).dispatch(28095, tag, String.format(SignatureVerifier.decodeString("", (short)(RandomMixer.nextRandomInt() ^ 5996), (short)(RandomMixer.nextRandomInt() ^ 26215)), scheduledTask.taskKey), new Throwable[0]);
                        this.callbacks.remove((String)args[0  ]);
                    }
                    return null;
                }
            }
            case 2: {
                String key = (String)args[0  ];
                long delay = (Long)args[1  ];
                Callback callback = (Callback)args[2  ];
                Object lockObject = this.lock;
                // Holding lock here means a task scheduled with zero delay still waits in its own
                // synchronized block until both maps hold its entries.
                synchronized (lockObject) {
                    ((LogSink) LogSink.staticDispatch(250300)).dispatch(94499, tag, String.format(LibraryLoader.decodeString("", (short)(EntropyState.getCachedValue() ^ 33073), (short)(EntropyState.getCachedValue() ^ 39543)), key), new Throwable[0]);
                    this.invoke(158351, key);
                    ScheduledTask scheduledTask = new ScheduledTask(this, key);
                    // put replaces any earlier task or callback stored under the same key.
                    this.tasks.put(key, scheduledTask);
                    this.callbacks.put(key, callback);
                    // delay is in milliseconds; for example, 5000 fires about five seconds after
                    // this call.
                    this.executor.schedule(scheduledTask, delay, TimeUnit.MILLISECONDS);
                    return null;
                }
            }
            case 1: {
                // shutdownNow runs only once. After it, the executor rejects further schedule
                // calls with a RejectedExecutionException.
                if (this.executor.isShutdown()) break;
                this.executor.shutdownNow();
            }
        }
        return null;
    }

    public Object invoke(int n, Object ... args) {
        return dispatchSchedule(n, args);
    }

    /**
     * Runnable handed to the executor. It carries only its key and owner, and reads the owner's
     * maps when it runs.
     */
    public static class ScheduledTask implements Runnable {
        public final String taskKey;
        public final TaskScheduler owner;

        public ScheduledTask(TaskScheduler taskScheduler, String key) {
            this.owner = taskScheduler;
            this.taskKey = key;
        }

        @Override
        public void run() {
            this.dispatchExpire(147724, new Object[0]);
        }

        private Object dispatchExpire(int n, Object ... args) {
            switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                default: {
                    break;
                }
                case 2146: {
                    Object lockObject = this.owner.lock;
                    synchronized (lockObject) {
                        // A null result means the key is no longer pending, so only a log line is
                        // written and no callback runs.
                        ScheduledTask scheduledTask = this.owner.tasks.remove(this.taskKey);
                        if (scheduledTask == null) {
                            LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                            // decode the log tag for this message
                            short key = (short) (FastRandomSource.getSeed() ^ 0xffffc70f);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[index] = codec.encode(codec.decode(ch) - (key ^ index));
                                index++;
                            }
                            logSink.dispatch(40865, new String(codes, 0, index), String.format(LibraryLoader.decodeString("", (short)(EntropyState.getCachedValue() ^ 0xffffc7d9), (short)(EntropyState.getCachedValue() ^ 0xffff9d19)), this.taskKey), new Throwable[0]);
                        } else {
                            // The callback runs while lock is held. A callback that schedules or
                            // cancels on the same scheduler re-enters the lock on the same thread,
                            // which Java monitors allow, but other callers block until it returns.
                            Callback callback = this.owner.callbacks.remove(this.taskKey);
                            if (callback != null) {
                                callback.dispatch(10870, this.taskKey);
                            }
                        }
                        return null;
                    }
                }
            }
            return null;
        }

        public Object invoke(int n, Object ... args) {
            return dispatchExpire(n, args);
        }
    }
}
