/*
 * Static helpers for AsyncTask2: making tasks already completed with a value or an exception,
 * running a callable on an executor into a new task, blocking until a task ends with or without a
 * timeout, and reading its outcome. Every public method forwards to handle under its own key. The
 * blocking helpers return early for a finished task; otherwise they register a CountDownCompletion
 * through addListener, wait on it, then read the outcome through getResult. Any throwable from
 * handle, checked or not, leaves through rethrowUnchecked without wrapping.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    public static Object handle(int rnd, Object... t) {
        try {
            switch (rnd % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 3: {
                    var exec = (Executor)t[0];
                    var call = (Callable)t[1];

                    // Both arguments are checked before any task exists, so a null executor or
                    // callable fails without creating or scheduling anything.
                    Preconditions2.checkNotNullMessage(exec, ReflectionUtils.decodeString("",
                            (short) (SlotStore.initSeed() ^ 0xffffb36c)));
                    Preconditions2.checkNotNullMessage(call, StringDecoder.decode("",
                            (short) (SeedGenerator.currentSeed() ^ 0x1451)));
                    TaskImpl<Object> source;
                    source = new TaskImpl<>();
                    // The task is returned at once while CallableRunner fills it in later on the
                    // executor, so callers cannot assume it has finished.
                    exec.execute(new CallableRunner(source, call));
                    return source;
                }
                case 5: {
                    var result = (Object)t[0];
                    TaskImpl<Object> taskImpl;
                    taskImpl = new TaskImpl<>();
                    // Completed before it is returned, so a later await on it takes the
                    // early-return path.
                    taskImpl.setResult(result);
                    return taskImpl;
                }
                case 4: {
                    var exception = (Exception)t[0];
                    TaskImpl<Object> taskImpl;
                    taskImpl = new TaskImpl<>();
                    // Stored as the task's exception before return, so reading its outcome leads
                    // to ExecutionException rather than a value.
                    taskImpl.invoke(15342, exception);
                    return taskImpl;
                }
                case 6: {
                    var task = (AsyncTask2)t[0];
                    // The outcome is chosen in order: a true first check returns the result; a
                    // false second check wraps the task's stored exception in ExecutionException;
                    // otherwise a CancellationException is thrown.
                    if((Boolean) task.invoke(68974))
                        return task.getResult();
                    if(!(Boolean) task.invoke(148146)) {
                        var exc = (Exception)task.invoke(15335);
                        throw new ExecutionException(exc);
                    }
                    short key = (short) (RandomMixer.nextRandomInt() ^ 0x39aa);
                    short offset = (short) (RandomMixer.nextRandomInt() ^ 0x2c69);
                    // decodes the message text
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codePoints[length] = codec.fromValue(codec.toValue(ch) - (key + length) - offset);
                        length++;
                    }
                    String message = new String(codePoints, 0, length);
                    throw new CancellationException(message);
                }
                case 1: {
                    AsyncTask2<Object> task;
                    task = (AsyncTask2)t[0];
                    // The operation check runs before the null check on the task and before any
                    // waiting.
                    Preconditions2.checkOp(153249);
                    Preconditions2.checkNotNullMessage(task, LibraryLoader.decodeString("",
                            (short) (SlotStore.initSeed() ^ 0xffffb444),
                            (short) (SlotStore.initSeed() ^ 0xffff89cc)));
                    // A finished task skips the latch entirely and goes straight to getResult.
                    if((Boolean) task.invoke(79189)) {
                        return getResult(task);
                    }
                    CountDownCompletion<Object> completion = new CountDownCompletion<>(null);
                    // The completion is registered before the blocking wait on the next line; the
                    // outcome is then read through getResult, so failure and cancellation surface
                    // the same way as for a task that was already finished.
                    addListener(task, completion);
                    completion.invoke(186443);
                    return getResult(task);
                }
                case 2: {
                    AsyncTask2<Object> task;
                    long timeout;
                    TimeUnit unit;
                    task = (AsyncTask2)t[0];
                    timeout = (long)t[1];
                    unit = (TimeUnit)t[2];
                    Preconditions2.checkOp(153249);
                    Preconditions2.checkNotNullMessage(task, SignatureVerifier.decodeString("",
                            (short) (SeedGenerator.currentSeed() ^ 0x7337),
                            (short) (SeedGenerator.currentSeed() ^ 0x6909)));
                    Preconditions2.checkNotNullMessage(unit, ReflectionUtils.decodeLiteral("",
                            (short) (RandomMixer.nextRandomInt() ^ 0x7556)));

                    if((Boolean) task.invoke(222213)) {
                        return getResult(task);
                    }
                    CountDownCompletion<Object> completion = new CountDownCompletion<>(null);
                    addListener(task, completion);
                    // A true result from the timed wait leads to getResult; false leads to the
                    // TimeoutException below.
                    if((Boolean) completion.invoke(48528, timeout, unit)) {
                        return getResult(task);
                    }
                    short key = (short) (EntropyState.getCachedValue() ^ 0xffffd7f9);
                    // decodes the message text
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codePoints[length] = codec.fromValue(key + key + key + length + codec.toValue(ch));
                        length++;
                    }
                    String message = new String(codePoints, 0, length);
                    throw new TimeoutException(message);
                }
                case 7: {
                    var task = (AsyncTask2)t[0];
                    var listener = (CompositeSource)t[1];
                    // All three listener kinds share ExecutorHolder.listenerExecutor, so each
                    // callback to the listener is delivered through that one executor.
                    Executor executor = ExecutorHolder.listenerExecutor;
                    task.addFailureListener(executor, listener);
                    task.addCancelCallback(executor, listener);
                    task.addCanceledListener(executor, listener);
                    break;
                }
            }
            return null;
        } catch (Throwable throwable) {
            // Checked exceptions such as ExecutionException and TimeoutException pass through
            // unchanged; rethrowUnchecked always throws, so its return value is never produced.
            throw rethrowUnchecked(throwable);
        }
    }

    public static <TResult> TResult await(AsyncTask2<TResult> task) {
        return (TResult)handle(160903, task);
    }

    /**
     * The declared checked exceptions let callers catch what handle rethrows unwrapped for this
     * key.
     */
    public static <TResult> TResult awaitWithTimeout(AsyncTask2<TResult> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return (TResult)handle(163458, task, timeout, unit);
    }

    @Deprecated
    public static <TResult> AsyncTask2<TResult> callAsync(Executor executor, Callable<TResult> callable) {
        return (AsyncTask2<TResult>)handle(214539, executor, callable);
    }

    public static <TResult> AsyncTask2<TResult> forException(Exception exception) {
        return (AsyncTask2<TResult>)handle(45976, exception);
    }

    public static <TResult> AsyncTask2<TResult> forResult(TResult tresult) {
        return (AsyncTask2<TResult>)handle(250297, tresult);
    }

    /**
     * await and awaitWithTimeout call this only after the task has finished or their wait has
     * succeeded.
     */
    public static <TResult> TResult getResult(AsyncTask2<TResult> task) {
        return (TResult)handle(45978, task);
    }

    public static <T> void addListener(AsyncTask2<T> task,
                                       CompositeSource<? super T> listener) {
        handle(43425, task, listener);
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
     * without a throws clause at the call site; the RuntimeException return type lets callers
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
