/*
 * Runs submitted work on two worker threads that start on first use. A priority thread drains a
 * priority queue, and a background thread drains a FIFO queue. execute, submit and submitCallable
 * wrap work in a PrioritizedTask and pass it to enqueueTask. enqueueTask adds the task under the
 * shared lock, then either starts the priority thread or wakes it. executeInBackground does the
 * same for the background queue. Static helpers expose the lock, the shutdown flag, the thread
 * fields and the permits, and can null a thread field so the next enqueue starts a fresh thread;
 * awaitResult blocks a caller for a bounded time until another task fills an AtomicReference.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import decoding.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import decoding.KeyTable;
import decoding.LabelDecoder;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import decoding.StringDecoder;
import decoding.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public final class SerialTaskExecutor extends BaseExecutor {
    /**
     * Static, so one counter is shared by every instance; this class only exposes it through
     * getSequenceCounter and never advances it.
     */
    public static final AtomicLong sequenceCounter = new AtomicLong(Long.MIN_VALUE);
    /**
     * Guards the check-then-create of both worker threads, so two callers cannot each see a null
     * field and start two threads.
     */
    public final Object lock = new Object();
    /**
     * Two permits, handed out only through getPermits; nothing in this class acquires or releases
     * them.
     */
    public final Semaphore permits = new Semaphore(2);
    /**
     * Without a comparator, PriorityBlockingQueue orders tasks by their natural ordering, so
     * PrioritizedTask must be Comparable or add throws ClassCastException.
     */
    public final PriorityBlockingQueue<PrioritizedTask<?>> priorityQueue = new PriorityBlockingQueue<>();
    /**
     * Unbounded FIFO queue used only by executeInBackground, so background tasks run in submission
     * order.
     */
    public final BlockingQueue<PrioritizedTask<?>> taskQueue = new LinkedBlockingQueue<>();
    public final Thread.UncaughtExceptionHandler priorityHandler;
    public final Thread.UncaughtExceptionHandler backgroundHandler;
    /**
     * Volatile so worker threads see a change without locking; no code here sets it.
     */
    public volatile boolean shutdown;
    /**
     * Null until the first enqueueTask, and null again after setPriorityThreadNull; identity
     * checks against Thread.currentThread rely on it.
     */
    public WorkerThread priorityThread;
    public WorkerThread backgroundThread;

    public SerialTaskExecutor(MeasurementManager measurement) {
        super(measurement);

        // The seed is XORed with a constant and truncated to a short before it mixes with each
        // character of the literal.
        short seed = (short) (SeedStore.getSeed() ^ 0x5f7e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.forChar(ch);
            int code = codec.decode(ch);
            short[] key = KeyTable.KEYS;
            // Since + binds tighter than ^, this is key ^ (2*seed + index), then adds the decoded
            // code; e.g. key 6, seed 3, index 1 gives 6 ^ 7 = 1.
            codes[index] = codec.encode((key[index % key.length] ^ seed + seed + index) + code);
            index++;
        }
        // Each worker thread gets its own handler instance, built with this executor and a derived
        // label.
        priorityHandler = new ThreadExceptionHandler(this, new String(codes, 0, index));
        backgroundHandler = new ThreadExceptionHandler(
                this, ByteHelper.decodeLiteral("", (short) (Entropy.getSeed() ^ 0x3fe1)));
    }

    /**
     * The val argument is ignored and the result is always null, so a caller can clear the field
     * inside an assignment expression.
     */
    public static WorkerThread resetBackgroundThread(SerialTaskExecutor executor, WorkerThread val) {
        executor.backgroundThread = null;
        return null;
    }

    public static boolean isShutdown(SerialTaskExecutor executor) {
        return executor.shutdown;
    }

    public static Object getLock(SerialTaskExecutor executor) {
        return executor.lock;
    }

    public static WorkerThread getPriorityThread(SerialTaskExecutor executor) {
        return executor.priorityThread;
    }

    public static WorkerThread getBackgroundThread(SerialTaskExecutor executor) {
        return executor.backgroundThread;
    }

    public static AtomicLong getSequenceCounter() {
        return sequenceCounter;
    }

    /**
     * Like resetBackgroundThread: val is unused, and nulling the field makes the next enqueueTask
     * create and start a new priority thread.
     */
    public static WorkerThread setPriorityThreadNull(SerialTaskExecutor executor, WorkerThread val) {
        executor.priorityThread = null;
        return null;
    }

    public static Semaphore getPermits(SerialTaskExecutor executor) {
        return executor.permits;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    // ==================== PRIORITY EXECUTION ====================

    public final void execute(Runnable runnable) {
        // The initialization check runs before the null check, so an uninitialized executor fails
        // first even for a null runnable.
        checkInitialized();
        Preconditions2.checkNotNull(runnable);
        String workerLabel = ByteHelper.decodeKey("", (short) (BitHash.getSeed() ^ 0xffffe810));
        // No inline shortcut here: even on the priority thread the runnable is queued and runs
        // after the current task returns.
        enqueueTask(new PrioritizedTask<>(this, runnable, false, workerLabel));
    }

    public final <V> Future<V> submitCallable(Callable<V> callable) {
        checkInitialized();
        Preconditions2.checkNotNull(callable);
        short seed = (short) (XorShiftRandom.getSeed() ^ 0xfffff0a0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.forChar(ch);
            int code = codec.decode(ch);
            short[] key = KeyTable.KEYS;
            // + binds before ^, so the subtrahend is key ^ (seed + index); the key repeats every
            // key.length characters via the modulo.
            codes[index] = codec.encode(code - (key[index % key.length] ^ seed + index));
            index++;
        }
        String workerLabel = new String(codes, 0, index);
        // The third argument is true here and false in submit and execute; it is the only
        // difference in how the task is built.
        PrioritizedTask<V> task = new PrioritizedTask<>(this, callable, true, workerLabel);
        // If this task were queued while already on the priority thread, it would never run if the
        // caller then blocked on the Future, because this thread is the queue's only consumer.
        if (Thread.currentThread() == priorityThread) {
            task.run(); // Execute immediately (we're already on priority)
        } else {
            enqueueTask(task);
        }
        return task;
    }

    public final <V> Future<V> submit(Callable<V> callable) {
        checkInitialized();
        Preconditions2.checkNotNull(callable);
        short seed = (short) (BitHash.getSeed() ^ 0xffff9a4d);
        short step = (short) (BitHash.getSeed() ^ 0xffffa81e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.forChar(ch);
            int code = codec.decode(ch);
            short[] key = KeyTable.KEYS;
            // Evaluates as key ^ (index * step + seed), e.g. index 2, step 3, seed 1 gives key ^
            // 7.
            codes[index] = codec.encode(code - (key[index % key.length] ^ index * step + seed));
            index++;
        }
        String workerLabel = new String(codes, 0, index);
        PrioritizedTask<V> task = new PrioritizedTask<>(this, callable, false, workerLabel);
        if (Thread.currentThread() == priorityThread) {
            // Running inline while other tasks are still waiting in the queue
            if (!priorityQueue.isEmpty()) {
                getLog().warn().log(TextDecoder.decode("",
                        (short) (TwisterRandom.getSeed() ^ 0x523b), (short) (TwisterRandom.getSeed() ^ 0x343a)));
            }
            task.run();
        } else {
            enqueueTask(task);
        }
        return task;
    }

    public final void enqueueTask(PrioritizedTask<?> task) {
        synchronized (lock) {
            // The task is queued before the thread is started or woken, so the worker finds it
            // whenever it next reads the queue.
            priorityQueue.add(task);
            if (priorityThread == null) {
                short seed = (short) (Entropy.getSeed() ^ 0x48b2);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy codec = CodeStrategy.forChar(ch);
                    // Each code is the decoded character plus (seed ^ index), re-encoded with the
                    // same strategy chosen for that character.
                    codes[index] = codec.encode((seed ^ index) + codec.decode(ch));
                    index++;
                }
                String threadName = new String(codes, 0, index);
                // The thread receives this executor and the queue it drains, and the handler is
                // set before start so no exception escapes unhandled.
                priorityThread = new WorkerThread(this, threadName, priorityQueue);
                priorityThread.setUncaughtExceptionHandler(priorityHandler);
                priorityThread.start();
            } else {
                // An existing thread is signalled through wake rather than replaced, so at most
                // one priority thread is live while the field is set.
                priorityThread.wake();
            }
        }
    }

    // ==================== BACKGROUND EXECUTION ====================

    public final void executeInBackground(Runnable runnable) {
        checkInitialized();
        Preconditions2.checkNotNull(runnable);
        short seed = (short) (SeedStore.getSeed() ^ 0x1278);
        short step = (short) (SeedStore.getSeed() ^ 0x2699);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.forChar(ch);
            // Multiplication binds first: index * step is XORed with seed, e.g. index 2, step 3,
            // seed 5 gives 6 ^ 5 = 3, subtracted from the code.
            codes[index] = codec.encode(codec.decode(ch) - (index * step ^ seed));
            index++;
        }
        String workerLabel = new String(codes, 0, index);
        PrioritizedTask<?> task = new PrioritizedTask<>(this, runnable, false, workerLabel);
        // Same start-or-wake pattern as enqueueTask, but with the FIFO queue and
        // backgroundHandler, and with no inline path even when called from the background thread.
        synchronized (lock) {
            taskQueue.add(task);
            if (backgroundThread == null) {
                String threadName = LabelDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0x5565));
                backgroundThread = new WorkerThread(this, threadName, taskQueue);
                backgroundThread.setUncaughtExceptionHandler(backgroundHandler);
                backgroundThread.start();
            } else {
                backgroundThread.wake();
            }
        }
    }

    /**
     * Returns false until the priority thread exists, because Thread.currentThread is never null.
     */
    public final boolean isOnPriorityThread() {
        return Thread.currentThread() == priorityThread;
    }

    @Override
    public final void checkOnBackgroundThread() {
        // Also throws when the background thread has not been created yet, since the field is then
        // null.
        if (Thread.currentThread() != backgroundThread) {
            short seed = (short) (BitHash.getSeed() ^ 0xffffb5c6);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy codec = CodeStrategy.forChar(ch);
                codes[index] = codec.encode(seed + seed + index + codec.decode(ch));
                index++;
            }
            throw new IllegalStateException(new String(codes, 0, index));
        }
    }

    @Override
    public final void checkOnPriorityThread() {
        // Fails for every caller except the current priority thread, including before it has
        // started.
        if (Thread.currentThread() != priorityThread) {
            short seed = (short) (XorShiftRandom.getSeed() ^ 0xffffc1b5);
            short offset = (short) (XorShiftRandom.getSeed() ^ 0xfffff8a9);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy codec = CodeStrategy.forChar(ch);
                codes[index] = codec.encode(seed + index + codec.decode(ch) + offset);
                index++;
            }
            throw new IllegalStateException(new String(codes, 0, index));
        }
    }

    /**
     * Posts warningAction through execute to the priority queue, then waits on ref's monitor for
     * at most timeoutMs; the task must notify on ref.
     */
    public final <T> T awaitResult(AtomicReference<T> ref, long timeoutMs, String timeoutMsg, Runnable warningAction) {
        // Posting while holding ref's monitor means the task cannot notify on ref before this wait
        // releases the monitor, so the notification cannot be lost.
        synchronized (ref) {
            getExecutor().execute(warningAction);
            try {
                // A timeout of 0 waits with no limit, and a negative value makes Object.wait throw
                // IllegalArgumentException.
                ref.wait(timeoutMs);
            } catch (InterruptedException _ignored) {
                // On interrupt, logs with timeoutMsg and returns null; the thread's interrupt
                // status, cleared by the exception, is not restored.
                getLog().warn().log(StringDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xfffff5cd), (short) (SeedSource.getSeed() ^ 0xffffa1e9)) + timeoutMsg);
                return null;
            }
        }
        // Read after the monitor is released; null covers both a timeout and a task that stored
        // nothing.
        T result = ref.get();
        if (result == null) {
            LogWriter writer = getLog().warn();
            short seed = (short) (PcgRandom.getSeed() ^ 0x4b3b);
            short step = (short) (PcgRandom.getSeed() ^ 0x6aeb);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy codec = CodeStrategy.forChar(ch);
                codes[index] = codec.encode((index * step ^ seed) + codec.decode(ch));
                index++;
            }
            writer.log(new String(codes, 0, index) + timeoutMsg);
        }
        return result;
    }

    @Override
    public final AppState getAppState() {
        return super.getAppState();
    }

    @Override
    public final Config getConfig() {
        return super.getConfig();
    }

    @Override
    public final Identifiers getIdentifiers() {
        return super.getIdentifiers();
    }

    @Override
    public final Utils getUtils() {
        return super.getUtils();
    }

    @Override
    public final Storage getStorage() {
        return super.getStorage();
    }

    @Override
    public final SerialTaskExecutor getExecutor() {
        return super.getExecutor();
    }

    @Override
    public final Clock getClock() {
        return super.getClock();
    }

    @Override
    public final Environment getEnvironment() {
        return super.getEnvironment();
    }

    @Override
    public final EventLog getLog() {
        return super.getLog();
    }

    @Override
    public final Context getContext() {
        return super.getContext();
    }

    @Override
    public final boolean needsInitialization() {
        // Always false, so the base class treats this component as not needing setup.
        return false;
    }

    /**
     * Routes a numeric operation id to the matching method of this class;
     * ids it does not handle go to the base class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int id, Object... args) {
        // Java's % keeps the sign of id, so a negative id yields a remainder of zero or less that
        // reaches the default branch; a zero divisor would throw ArithmeticException.
        int operation = id % (0x5eca1f1a ^ TwisterRandom.getSeed());
        switch (operation) {
            case 5:
                return needsInitialization();
            case 7:
                execute((Runnable) args[0]);
                return null;
            case 8:
                return submitCallable((Callable<Object>) args[0]);
            case 9:
                executeInBackground((Runnable) args[0]);
                return null;
            case 10:
                return isOnPriorityThread();
            case 11:
                // args[1] must be a boxed Long; an Integer there throws ClassCastException.
                return awaitResult((AtomicReference<Object>) args[0], (Long) args[1], (String) args[2], (Runnable) args[3]);
            case 12:
                return submit((Callable<Object>) args[0]);
            case 13:
                enqueueTask((PrioritizedTask<?>) args[0]);
                return null;
            case 61:
                // Calls the base method directly, matching onStart, which only delegates.
                super.onStart();
                return null;
            case 62:
                super.onStop();
                return null;
            case 63:
                checkOnBackgroundThread();
                return null;
            case 64:
                checkOnPriorityThread();
                return null;
            case 65:
                return super.getConfig();
            case 66:
                return super.getIdentifiers();
            case 67:
                return super.getUtils();
            case 68:
                return super.getStorage();
            case 69:
                return super.getEnvironment();
            case 829:
                return super.getAppState();
            case 1405:
                return super.getExecutor();
            case 1421:
                return super.getClock();
            case 1491:
                return super.getLog();
            case 1514:
                return super.getContext();
            default:
                // The base class receives the reduced operation value, not the original id.
                return super.dispatch(operation, args);
        }
    }
}
