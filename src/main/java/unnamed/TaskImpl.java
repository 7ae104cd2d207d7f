/*
 * Holds the single outcome of an asynchronous operation (a result, an exception or a cancellation)
 * and runs queued listeners and continuations once that outcome is set. Every public method passes
 * an opcode and its arguments to dispatchImpl, whose switch picks a body by the opcode's
 * remainder; remainders it does not handle go to the superclass's invoke. Registration bodies wrap
 * a listener with its executor, enqueue it on callbackQueue and then call invoke with a further
 * opcode. Completion bodies change state while holding lock, release it, and only then drain
 * callbackQueue, so callbacks never run while the lock is held.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.TextDecoder;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class TaskImpl<TResult> extends AsyncTask2<TResult> {

  /**
   * Wrapped listeners and continuations wait here until drain is called with this task; each
   * completion body calls drain after it has left the synchronized block.
   */
  public final TaskCompletionQueue<TResult> callbackQueue;
  /**
   * Set once by whichever completion body wins. The throwing setters refuse a second completion
   * through ensureNotComplete, and the try variants return false instead.
   */
  @GuardedBy("mLock") public boolean completed;
  public volatile boolean canceled; // Set under the lock, but also read without it.
  /**
   * Only meaningful when completed is true and exception is null; a null result still counts as
   * success.
   */
  @GuardedBy("mLock") public TResult result;
  /**
   * A non-null value marks failure; the getters check it before returning result.
   */
  @GuardedBy("mLock") public Exception exception;
  /**
   * Guards completed, result and exception; canceled is also written inside it.
   */
  public final Object lock;

  public TaskImpl() {
    lock = new Object();
    callbackQueue = new TaskCompletionQueue<>();
  }

  // Runs the body that belongs to the given opcode; unknown opcodes go to the superclass.
  private Object dispatchImpl(int opcode, Object... args) {
    // The raw opcode is reduced modulo a value computed at runtime, and the remainder picks the
    // case, so the constants the public methods pass only line up with their bodies for the
    // matching divisor.
    int op = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (op) {
      case 1: {
        Executor executor = (Executor) args[0];
        CanceledListener listener = (CanceledListener) args[1];
        {
          callbackQueue.enqueue(new ExecutorListener<>(executor, listener));
          invoke(252872);
          return this;
        }
      }
      case 2: {
        ResultTask<TResult> listener = (ResultTask<TResult>) args[0];
        // This overload has no executor argument, so the listener is wrapped with the main
        // executor.
        callbackQueue.enqueue(new ExecutorTaskListener<>(TaskExecutors.mainExecutor, listener));
        invoke(33228);
        return this;
      }
      case 3: {
        Executor executor = (Executor) args[0];
        ResultTask<TResult> listener = (ResultTask<TResult>) args[1];
        {
          callbackQueue.enqueue(new ExecutorTaskListener<>(executor, listener));
          invoke(178806);
          return this;
        }
      }
      case 4: {
        Activity activity = (Activity) args[0];
        Dispatcher9 listener = (Dispatcher9) args[1];
        {
          // With an Activity, the same wrapper is both enqueued and added to the fragment that
          // fragmentFor returns for that activity.
          FailureCallback<TResult> b = new FailureCallback<>(TaskExecutors.mainExecutor, listener);
          callbackQueue.enqueue(b);
          ((LifecycleCallbackFragment) LifecycleCallbackFragment.fragmentFor(143036, activity)).addCallback(b);
          invoke(158374);
          return this;
        }
      }
      case 5: {
        Executor executor = (Executor) args[0];
        Dispatcher9 listener = (Dispatcher9) args[1];
        {
          callbackQueue.enqueue(new FailureCallback<TResult>(executor, listener));
          invoke(132834);
          return this;
        }
      }
      case 6: {
        Activity activity = (Activity) args[0];
        FailureListener<? super TResult> listener = (FailureListener) args[1];
        {
          CompletionListenerTask<TResult> d = new CompletionListenerTask<>(TaskExecutors.mainExecutor, listener);
          callbackQueue.enqueue(d);
          ((LifecycleCallbackFragment) LifecycleCallbackFragment.fragmentFor(143036, activity)).addCallback(d);
          invoke(99632);
          return this;
        }
      }
      case 7: {
        FailureListener<? super TResult> listener = (FailureListener) args[0];
        // Delegates to the executor overload, supplying the main executor.
        addFailureListener(TaskExecutors.mainExecutor, listener);
        return this;
      }
      case 8: {
        Executor executor = (Executor) args[0];
        FailureListener<? super TResult> listener = (FailureListener) args[1];
        {
          callbackQueue.enqueue((new CompletionListenerTask<TResult>(executor, listener)));
          invoke(222224);
          return this;
        }
      }
      case 9: {
        Executor executor = (Executor) args[0];
        Continuation cont = (Continuation) args[1];
        {
          // The caller gets this new, still incomplete task rather than this; the enqueued wrapper
          // holds it so it can be completed from the continuation's outcome.
          TaskImpl task = new TaskImpl<>();
          callbackQueue.enqueue(new ContinuationTask(executor, cont, task));
          invoke(68984);
          return task;
        }
      }
      case 10: {
        Executor executor = (Executor) args[0];
        Continuation cont = (Continuation) args[1];
        {
          TaskImpl task = new TaskImpl<>();
          callbackQueue.enqueue(new TaskContinuation2<>(executor, cont, task));
          invoke(45998);
          return task;
        }
      }
      case 11: {
        synchronized (lock) {
          return exception;
        }
      }
      case 12: {
        synchronized (lock) {
          // Cancelling sets completed to true while leaving exception and result null, so
          // ensureComplete alone would let a canceled task return null here; checking cancellation
          // first avoids that.
          ensureNotCanceled();
          ensureComplete();
          if (exception != null) {
            // Failure is reported wrapped in RuntimeExecutionException, never as the raw
            // exception.
            throw new RuntimeExecutionException(exception);
          }
          return result;
        }
      }
      case 13: {
        Class clazz = (Class) args[0];
        {
          synchronized (lock) {
            ensureNotCanceled();
            ensureComplete();
            // An exception of the requested class is thrown as itself through rethrow, so a
            // checked type escapes without being declared; any other stored exception is wrapped
            // as in the plain getter.
            if (clazz.isInstance(exception)) {
              throw TaskImpl.<RuntimeException>rethrow((Throwable) clazz.cast(exception));
            }
            if (exception != null) {
              throw new RuntimeExecutionException(exception);
            }
            return result;
          }
        }
      }
      case 14: {
        // Read without the lock; this relies on the field being volatile.
        return canceled;
      }
      case 15: {
        synchronized (lock) {
          return completed;
        }
      }
      case 16: {
        synchronized (lock) {
          // Example: a canceled task has completed == true and exception == null, and is still not
          // a success because canceled is true.
          return completed && !canceled && exception == null;
        }
      }
      case 17: {
        Executor executor = (Executor) args[0];
        SuccessContinuation succSuccessContinuation = (SuccessContinuation) args[1];
        {
          TaskImpl task = new TaskImpl<>();
          callbackQueue.enqueue(new TaskContinuation<>(executor, succSuccessContinuation, task));
          invoke(181360);
          return task;
        }
      }
      case 18: {
        Exception exception = (Exception) args[0];
        // A null exception is rejected before the lock is taken, so no state changes.
        Preconditions2.checkNotNullMessage(exception, TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffe0fa)));
        synchronized (lock) {
          // A second setException or setResult throws through ensureNotComplete and leaves the
          // stored outcome unchanged.
          ensureNotComplete();
          completed = true;
          this.exception = exception;
        }
        callbackQueue.drain(this);
        return null;
      }
      case 19: {
        TResult result = (TResult) args[0];
        synchronized (lock) {
          ensureNotComplete();
          completed = true;
          this.result = result;
        }
        callbackQueue.drain(this);
        return null;
      }
      case 20: {
        {
          synchronized (lock) {
            // Returns false if any path has already completed the task; otherwise it marks the
            // task both completed and canceled.
            if (completed) {
              return false;
            }
            completed = true;
            canceled = true;
          }
          callbackQueue.drain(this);
          return true;
        }
      }
      case 21: {
        Exception exception = (Exception) args[0];
        short key = (short) (RandomSource2.nextInt() ^ 0xffffbbe7);
        // Decodes the message one character at a time.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
          int ch = stream.next();
          Codec codec = Codec.of(ch);
          codes[count] = codec.encode(codec.decode(ch) - (key + key + count));
          count++;
        }
        Preconditions2.checkNotNullMessage(exception, new String(codes, 0, count));
        {
          synchronized (lock) {
            // Unlike the setter above, a duplicate completion here returns false instead of
            // throwing.
            if (completed) {
              return false;
            }
            completed = true;
            this.exception = exception;
          }
          callbackQueue.drain(this);
          return true;
        }
      }
      case 22: {
        TResult result = (TResult) args[0];
        {
          synchronized (lock) {
            if (completed) {
              return false;
            }
            completed = true;
            this.result = result;
          }
          callbackQueue.drain(this);
          return true;
        }
      }
      case 23: {
        // completed is read without taking the lock; the callers are annotated as already holding
        // it.
        boolean isComplete = completed;
        short key = (short) (SlotStore.getValue() ^ 0xffff90d2);
        short step = (short) (SlotStore.getValue() ^ 0xfffff9ab);
        // Decodes the message one character at a time.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
          int ch = stream.next();
          Codec codec = Codec.of(ch);
          codes[count] = codec.encode((count * step ^ key) + codec.decode(ch));
          count++;
        }
        // Fails through checkState when the task has not yet completed.
        Preconditions2.checkState(isComplete, new String(codes, 0, count));
        return null;
      }
      case 24: {
        // A canceled task makes every getter throw CancellationException.
        if (canceled) {
          throw new CancellationException(StringDecoder.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffa8f7)));
        }
        return null;
      }
      case 25: {
        if (completed) {
          // Thrown by the throwing setters when the task already has an outcome.
          throw DuplicateTaskCompletionException.of(this);
        }
        return null;
      }
      case 26: {
        // Drains only after completion; before that, queued wrappers stay in the queue until a
        // completion body drains it.
        synchronized (lock) {
          if (!completed) {
            return null;
          }
        }
        callbackQueue.drain(this);
        return null;
      }
      default:
        // The superclass receives the reduced remainder, not the original opcode.
        return (Object) super.invoke(op, args);
    }
  }

  @Override
  public final AsyncTask2<TResult> addCanceledListener(Executor executor, CanceledListener listener) {
    return (AsyncTask2<TResult>) dispatchImpl(122593, executor, listener);
  }

  @Override
  public final AsyncTask2<TResult> addSuccessListener(final ResultTask<TResult> listener) {
    return (AsyncTask2<TResult>) dispatchImpl(183890, listener);
  }

  @Override
  public final AsyncTask2<TResult> addSuccessListener(Executor executor, final ResultTask<TResult> listener) {
    return (AsyncTask2<TResult>) dispatchImpl(61299, executor, listener);
  }

  @Override
  public final AsyncTask2<TResult> addCancelCallback(Activity activity, Dispatcher9 listener) {
    return (AsyncTask2<TResult>) dispatchImpl(224756, activity, listener);
  }

  @Override
  public final AsyncTask2<TResult> addCancelCallback(Executor executor, Dispatcher9 listener) {
    return (AsyncTask2<TResult>) dispatchImpl(7667, executor, listener);
  }

  @Override
  public final AsyncTask2<TResult> addFailureListener(Activity activity, FailureListener<? super TResult> listener) {
    return (AsyncTask2<TResult>) dispatchImpl(94504, activity, listener);
  }

  @Override
  public final AsyncTask2<TResult> addFailureListener(FailureListener<? super TResult> listener) {
    return (AsyncTask2<TResult>) dispatchImpl(51087, listener);
  }

  @Override
  public final AsyncTask2<TResult> addFailureListener(Executor executor, FailureListener<? super TResult> listener) {
    return (AsyncTask2<TResult>) dispatchImpl(245192, executor, listener);
  }

  @Override
  public final <TContinuationResult> AsyncTask2<TContinuationResult> continueWith( Executor executor, Continuation<TResult, TContinuationResult> cont) {
    return (AsyncTask2<TContinuationResult>) dispatchImpl(97061, executor, cont);
  }

  @Override
  public final <TContinuationResult> AsyncTask2<TContinuationResult> continueWithTask( Executor executor, Continuation<TResult, AsyncTask2<TContinuationResult>> cont) {
    return (AsyncTask2<TContinuationResult>) dispatchImpl(79184, executor, cont);
  }

  @Override
  public final TResult getResult() {
    return (TResult) dispatchImpl(148144);
  }

  @Override
  public final <X extends Throwable> TResult getResult(Class<X> clazz) {
    return (TResult) dispatchImpl(125159, clazz);
  }

  @Override
  public final <TContinuationResult> AsyncTask2<TContinuationResult> continueWithSuccess( Executor executor, SuccessContinuation<TResult, TContinuationResult> succSuccessContinuation) {
    return (AsyncTask2<TContinuationResult>) dispatchImpl(229877, executor, succSuccessContinuation);
  }

  /**
   * Throws on a second completion, whereas trySetResult reports it by returning false.
   */
  public final void setResult(TResult result) {
    dispatchImpl(227325, result);
  }

  public final boolean trySetResult(TResult result) {
    return (boolean) dispatchImpl(219666, result);
  }

  /**
   * Like the two checks below, this is meant to be called while holding lock, as the getter bodies
   * do.
   */
  @GuardedBy("mLock")
  public final void ensureNotCanceled() {
    dispatchImpl(153263);
  }

  @GuardedBy("mLock")
  public final void ensureComplete() {
    dispatchImpl(168588);
  }

  @GuardedBy("mLock")
  public final void ensureNotComplete() {
    dispatchImpl(74091);
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    // Used by the registration bodies for their follow-up opcodes, and as the override of the
    // superclass entry point.
    return dispatchImpl(opcode, args);
  }

  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
