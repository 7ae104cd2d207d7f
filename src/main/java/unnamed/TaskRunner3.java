/*
 * Runs tasks on two lazily started worker threads. The worker in currentThread drains a
 * PriorityBlockingQueue, and the worker in backgroundThread drains a LinkedBlockingQueue. All
 * public methods go through dispatchInternal, which reduces the code modulo a value from
 * FastRandomSource.resolveToken() and passes unmatched results to BaseComponent.dispatch. Each
 * queue add, together with the null check and start or wake-up of its worker, happens under lock,
 * so a worker is started only while its field is null. The static accessField lets code outside
 * the instance read the fields and clear either thread reference.
 */
package unnamed;

import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner3 extends BaseComponent {

    /**
     * Static, so one counter serves every TaskRunner3. Starting at Long.MIN_VALUE leaves the whole
     * long range above it, and accessField hands out the AtomicLong itself.
     */
    public static final AtomicLong sequenceCounter = new AtomicLong(Long.MIN_VALUE);

    /**
     * Assigned on the first priority submission while lock is held; it becomes null again only
     * through accessField.
     */
    public TaskThread currentThread;

    /**
     * Same lifecycle as currentThread, but for the FIFO queue.
     */
    public TaskThread backgroundThread;

    /**
     * Volatile, so a write is visible to other threads without taking lock.
     */
    public volatile boolean shutdown;

    /**
     * Shared by both submission paths so that two callers cannot both see a null worker field and
     * start two threads.
     */
    public final Object lock = new Object();

    /**
     * Created with two permits and exposed only through accessField.
     */
    public final Semaphore semaphore = new Semaphore(2);

    /**
     * Uses ExecutorTask's natural ordering, since no comparator is given, and only the
     * currentThread worker receives it.
     */
    public final PriorityBlockingQueue<ExecutorTask<?>> priorityQueue = new PriorityBlockingQueue<>();

    public final BlockingQueue<ExecutorTask<?>> queue = new LinkedBlockingQueue<>();

    public final Thread.UncaughtExceptionHandler mainExceptionHandler;

    /**
     * Both handlers are bound to this runner and differ only by label; each is attached to its
     * worker before start().
     */
    public final Thread.UncaughtExceptionHandler backgroundExceptionHandler;

    public TaskRunner3(MeasurementCore core) {
        super(core);
        // Both keys come from successive SeedGenerator.nextSeed() calls, so their values depend on
        // call order.
        short key = (short) (SeedGenerator.nextSeed() ^ 0xffffc326);
        short key2 = (short) (SeedGenerator.nextSeed() ^ 0xffff8f60);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            // Each code point is decoded by its own Codec, offset by key + index - key2, and
            // re-encoded, so equal input characters map differently at different positions.
            chars[index] = codec.encode(key + index + codec.decode(ch) - key2);
            index++;
        }
        String mainLabel = new String(chars, 0, index);
        this.mainExceptionHandler = new ThreadExceptionHandler(this, mainLabel);
        String backgroundLabel = ByteUtils.decode("",
                (short) (SeedGenerator.nextSeed() ^ 0xffffe9f7));
        this.backgroundExceptionHandler = new ThreadExceptionHandler(this, backgroundLabel);
    }

    // Routes an operation code to its handler; unknown codes go to the base class.
    private Object dispatchInternal(int code, Object... args) {
        Object result = null;
        // This reduced value, not the raw code, is what the default branch forwards to
        // super.dispatch.
        int operation = code % (0xDFB3EDA4 ^ FastRandomSource.resolveToken());
        switch (operation) {
            // Adds the task first, then starts the worker on first use or signals the existing
            // one. Holding lock across both steps keeps the null check and the assignment atomic.
            case 1: {
                ExecutorTask<?> task = (ExecutorTask<?>) args[0];
                synchronized (this.lock) {
                    this.priorityQueue.add(task);
                    TaskThread thread = this.currentThread;
                    if (thread == null) {
                        String label = ApkSignatures.decode("",
                                (short) (EntropyState.currentEntropy() ^ 0x2d32));
                        PriorityBlockingQueue<ExecutorTask<?>> priorityQueue = this.priorityQueue;
                        (this.currentThread = new TaskThread(this, label, priorityQueue))
                                .setUncaughtExceptionHandler(this.mainExceptionHandler);
                        this.currentThread.start();
                    } else {
                        // An existing worker is only signalled, never restarted, and it keeps
                        // reading the same priorityQueue.
                        thread.dispatch(51081);
                    }
                    break;
                }
            }
            case 2:
                // True only on the stored worker. Since Thread.currentThread() is never null, this
                // is false while no worker exists.
                result = Thread.currentThread() == this.currentThread;
                break;
            // Wraps the Callable in an ExecutorTask with flag false. On the priority worker it
            // runs inline rather than waiting behind the queue, and a message is logged first if
            // tasks are still pending. From any other thread it goes through enqueue.
            case 3: {
                Callable callable = (Callable) args[0];
                dispatch(212035);
                Preconditions2.checkNotNull(callable);
                short key = (short) (RandomMixer.value() ^ 0xba4);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    chars[index] = codec.encode(key + index + codec.decode(ch));
                    index++;
                }
                String label = new String(chars, 0, index);
                ExecutorTask<?> tasking = new ExecutorTask<>(this, callable, false, label);
                result = tasking;

                if (Thread.currentThread() == this.currentThread) {
                    if (!this.priorityQueue.isEmpty()) {
                        Logger2 logger = (Logger2) Services.logging().dispatch(181338);
                        short logKey = (short) (RandomSource.value() ^ 0xffffa640);
                        short logKey2 = (short) (RandomSource.value() ^ 0xffffb292);
                        int[] logChars = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logIndex = 0;
                        while (logStream.hasNext()) {
                            int ch = logStream.next();
                            Codec codec = Codec.of(ch);
                            int value = codec.decode(ch);
                            short[] table = KeyTable.keys;
                            // Because + binds tighter than ^, each character subtracts table[i %
                            // length] ^ (i * logKey2 + logKey), and the table repeats for inputs
                            // longer than it.
                            logChars[logIndex] = codec.encode(value - (table[logIndex % table.length] ^ logIndex * logKey2 + logKey));
                            logIndex++;
                        }
                        logger.dispatch(237523, new String(logChars, 0, logIndex));
                    }
                    tasking.run();
                } else {
                    enqueue(tasking);
                }
                break;
            }
            // Same flow as the Callable case above, but the flag is true and there is no
            // pending-task log before running inline.
            case 4: {
                Callable callable = (Callable) args[0];
                dispatch(176279);
                Preconditions2.checkNotNull(callable);
                short key = (short) (SeedGenerator.nextSeed() ^ 0xffff9125);
                short key2 = (short) (SeedGenerator.nextSeed() ^ 0xffffb52e);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.decode(ch);
                    short[] table = KeyTable.keys;
                    // By precedence this adds value to table[i % length] ^ (2 * key + i * key2).
                    chars[index] = codec.encode((table[index % table.length] ^ key + key + index * key2) + value);
                    index++;
                }
                String label = new String(chars, 0, index);
                ExecutorTask<?> tasking = new ExecutorTask<>(this, callable, true, label);
                result = tasking;

                if (Thread.currentThread() == this.currentThread) {
                    tasking.run();
                } else {
                    enqueue(tasking);
                }
                break;
            }
            // The Runnable is wrapped with flag false and always queued, even from the priority
            // worker, so it never runs inline.
            case 5: {
                Runnable task = (Runnable) args[0];
                dispatch(232467);
                Preconditions2.checkNotNull(task);
                short key = (short) (FastRandomSource.resolveToken() ^ 0xffffbdd1);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    chars[index] = codec.encode(codec.decode(ch) - (key ^ index));
                    index++;
                }
                String label = new String(chars, 0, index);
                enqueue(new ExecutorTask<>(this, task, false, label));
                break;
            }
            // Blocks on the monitor of the AtomicReference itself and returns its value. A timeout
            // of 0 means no time limit, per Object.wait.
            case 6: {
                AtomicReference future = (AtomicReference) args[0];

                long timeout = (Long) args[1];

                String tag = (String) args[2];

                Runnable onTimeout = (Runnable) args[3];
                synchronized (future) {
                    // The Runnable is handed to the scheduler while the monitor is held. If it
                    // locks the same reference to set and notify, it cannot do so until wait()
                    // releases the monitor, so the notify cannot arrive before the wait begins.
                    Services.scheduler().dispatch(58747, onTimeout);
                    try {
                        future.wait(timeout);
                    } catch (InterruptedException e) {
                        Logger2 logger = (Logger2) Services.logging().dispatch(168568);
                        short key = (short) (PcgRandom.value() ^ 0xffffa194);
                        short key2 = (short) (PcgRandom.value() ^ 0xffffb621);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            chars[index] = codec.encode(codec.decode(ch) - (key + index) + key2);
                            index++;
                        }
                        String prefix = new String(chars, 0, index);
                        // An empty tag logs the prefix alone; otherwise the tag is appended to it.
                        logger.dispatch(102161, tag.length() != 0 ? prefix.concat(tag) : new String(prefix));
                        result = null;
                        // This break leaves the whole switch and skips the read below, so an
                        // interrupted wait returns null.
                        break;
                    }
                }
                // Read whether the wait ended by notify or by timeout. A null value is logged with
                // the tag and returned as null.
                result = future.get();

                if (result == null) {
                    Logger2 logger = (Logger2) Services.logging().dispatch(181338);
                    short key = (short) (SeedGenerator.nextSeed() ^ 0xffff8518);
                    short key2 = (short) (SeedGenerator.nextSeed() ^ 0xfffff5c7);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        chars[index] = codec.encode(codec.decode(ch) - (index * key2 ^ key));
                        index++;
                    }
                    String prefix = new String(chars, 0, index);
                    logger.dispatch(12771, tag.length() != 0 ? prefix.concat(tag) : new String(prefix));
                }
                break;
            }
            // The Runnable is wrapped with flag true and always queued through enqueue.
            case 7: {
                Runnable runnable = (Runnable) args[0];
                dispatch(20485);
                Preconditions2.checkNotNull(runnable);
                short key = (short) (SeedGenerator.nextSeed() ^ 0xffffdb58);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    chars[index] = codec.encode((key ^ index) + codec.decode(ch));
                    index++;
                }
                String label = new String(chars, 0, index);
                enqueue(new ExecutorTask<>(this, runnable, true, label));
                break;
            }
            // Background submission, which never runs inline. The task joins the FIFO queue, and
            // the background worker is started or signalled under lock, as in the priority path.
            case 8: {
                Runnable runnable = (Runnable) args[0];
                dispatch(2607);
                Preconditions2.checkNotNull(runnable);
                short key = (short) (SeedGenerator.nextSeed() ^ 0xffff80e3);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    chars[index] = codec.encode(key + key + key + index + codec.decode(ch));
                    index++;
                }
                String label = new String(chars, 0, index);
                ExecutorTask<?> task = new ExecutorTask<>(this, runnable, false, label);
                synchronized (this.lock) {
                    this.queue.add(task);
                    TaskThread backgroundThread = this.backgroundThread;
                    if (backgroundThread == null) {
                        short threadKey = (short) (SeedGenerator.nextSeed() ^ 0xffff9f30);
                        int[] threadChars = new int["".length()];
                        CharStream threadStream = new CharStream("");
                        int threadIndex = 0;
                        while (threadStream.hasNext()) {
                            int ch = threadStream.next();
                            Codec codec = Codec.of(ch);
                            // Subtracts 3 * threadKey + index from each decoded code point before
                            // re-encoding it.
                            threadChars[threadIndex] = codec.encode(codec.decode(ch) - (threadKey + threadKey + threadKey + threadIndex));
                            threadIndex++;
                        }
                        String threadLabel = new String(threadChars, 0, threadIndex);
                        BlockingQueue<ExecutorTask<?>> queue = this.queue;
                        (this.backgroundThread = new TaskThread(this, threadLabel, queue))
                                .setUncaughtExceptionHandler(this.backgroundExceptionHandler);
                        this.backgroundThread.start();
                    } else {
                        // An existing background worker is signalled, not replaced.
                        backgroundThread.dispatch(183889);
                    }
                    break;
                }
            }

            case 48:
                // Throws on any thread other than backgroundThread, including when no background
                // worker has been started.
                if (Thread.currentThread() != this.backgroundThread)

                    throw new IllegalStateException(SecurityUtils.decode("",
                            (short) (EntropyState.currentEntropy() ^ 0x1c54)));
                break;

            case 49: {
                // Returns normally only on the currentThread worker; any other caller gets
                // IllegalStateException with a message built at runtime.
                if (Thread.currentThread() == this.currentThread) {
                    break;
                }
                short key = (short) (RandomSource.value() ^ 0xffff94f7);
                short key2 = (short) (RandomSource.value() ^ 0xfffff90f);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    chars[index] = codec.encode((index * key2 ^ key) + codec.decode(ch));
                    index++;
                }
                throw new IllegalStateException(new String(chars, 0, index));
            }

            case 50:
                // Always false, whatever the arguments.
                result = Boolean.valueOf(false);
                break;

            default:
                // Unmatched operations are delegated with the already reduced value.
                return super.dispatch(operation, args);
        }

        return result;
    }

    /**
     * Static field access keyed by the same modulus as the instance switch. It returns
     * currentThread, backgroundThread, lock, semaphore or sequenceCounter, or sets a thread field
     * to null. args[0] must be a TaskRunner3 in every case except the counter.
     */
    public static Object accessField(int code, Object... args) {
        Object result;
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.resolveToken())) {
            case 11:
                result = ((TaskRunner3) args[0]).backgroundThread;
                break;
            case 12: {
                TaskRunner3 runner = (TaskRunner3) args[0];
                TaskThread thread = (TaskThread) args[1];
                result = null;
                runner.backgroundThread = null;
                break;
            }
            case 13:
                result = sequenceCounter;
                break;
            case 14:
                result = ((TaskRunner3) args[0]).semaphore;
                break;
            case 15: {
                boolean shutdown = ((TaskRunner3) args[0]).shutdown;
                result = false;
                break;
            }
            case 16:
                result = ((TaskRunner3) args[0]).lock;
                break;
            case 17:
                result = ((TaskRunner3) args[0]).currentThread;
                break;
            case 18: {
                TaskRunner3 runner = (TaskRunner3) args[0];
                TaskThread thread = (TaskThread) args[1];
                result = null;
                runner.currentThread = null;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public final void enqueue(ExecutorTask<?> task) {
        // Used by the submission cases above whenever a task is queued instead of run inline.
        dispatchInternal(102161, task);
    }

    public final <V> Future<V> submit(Callable<V> callable) {
        // The unchecked cast assumes the selected handler returns its ExecutorTask, which is then
        // used as the Future.
        return (Future<V>) dispatchInternal(155797, callable);
    }

    public final <V> Future<V> submitBackground(Callable<V> callable) {
        return (Future<V>) dispatchInternal(132812, callable);
    }

    public final <T> T waitFor(AtomicReference<T> atomicReference, long timeout, String tag, Runnable runnable) {
        // timeout is boxed as a Long, which matches the cast in the wait handler. The return value
        // is the reference's content, or null after an interrupt or when nothing was set.
        return (T) dispatchInternal(153246, atomicReference, timeout, tag, runnable);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
