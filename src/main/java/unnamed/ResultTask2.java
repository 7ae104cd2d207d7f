/*
 * Implements a task that is settled once: a result, an exception or a cancellation is recorded
 * under lock, and registered listeners and continuations are queued in a ListenerQueue that is
 * flushed after each state change. Every add method enqueues first and then calls notifyListeners,
 * so a listener added after completion is still flushed. The continuation methods return a new
 * ResultTask2 that is handed to the queued entry. Readers such as getResult require completion,
 * then throw on cancellation or on a stored exception.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.integrity.AppUtils;
import app.integrity.ApkUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringCodec;
import app.integrity.TwisterRandom;

/**
 * 任务实现：状态在锁内更新，完成后通过监听器队列通知已注册的监听器。
 */
public final class ResultTask2<TResult> extends Task3<TResult> {
    /**
     * Guards completed, result and exception. Every flush of the listener queue is called only
     * after this lock has been released.
     */
    public final Object lock=new Object();
    public final ListenerQueue<TResult> listeners = new ListenerQueue<>();

    @GuardedBy("mLock")
    public boolean completed;  // 任务是否完成
    /**
     * volatile so isCanceled can read it without taking the lock.
     */
    public volatile boolean cancelled;

    @GuardedBy("mLock")
    public TResult result;

    @GuardedBy("mLock")
    public Exception exception;

    /**** ------------------------------------  监听器相关 ------------------------------------ ****/

    /** 注册失败监听 */
    @Override
    public final Task3<TResult> addOnFailureListener(Executor executor, Releasable listener) {
        // Enqueue first, then notify. If the task has already finished, notifyListeners flushes at
        // once; otherwise the entry waits for the flush done by whichever setter completes the
        // task.
        listeners.add(new SyncManager<>(executor, listener));
        notifyListeners();
        return this;
    }

    /** 注册异步监听 */
    @Override
    public final Task3<TResult> addOnSuccessListener(Executor executor, PendingTask<TResult> listener) {
        // Same pattern as the failure listener, wrapping the listener in a TaskDispatcher with its
        // executor.
        listeners.add(new TaskDispatcher<>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final Task3<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        // Wrapped in a CanceledDispatcher. It is queued like the others, whether or not the task
        // was cancelled.
        listeners.add(new CanceledDispatcher<>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final Task3<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<? super TResult> listener) {
        // Wrapped in a CompleteDispatcher and queued with the others, in the same
        // enqueue-then-notify order.
        listeners.add(new CompleteDispatcher<>(executor, listener));
        notifyListeners();
        return this;
    }

    /**** ------------------------------------  异步任务相关 ------------------------------------ ****/

    /** 异步链式  */
    @Override
    public final <TContinuationResult> Task3<TContinuationResult> continueWith(Executor executor, BundleResolver<TResult,  TContinuationResult> continuation) {
        // The new task is passed to the queued entry together with the continuation, and it is
        // returned before either runs.
        final ResultTask2<TContinuationResult> task = new ResultTask2<>();
        listeners.add(new ContinuationCompleteListener<>(executor, continuation, task));
        notifyListeners();
        return task;
    }

    /** 异步链式  */
    @Override
    public final <TContinuationResult> Task3<TContinuationResult> continueWithTask(Executor executor, BundleResolver<TResult, Task3<TContinuationResult>> continuation) {
        // As in continueWith, but the continuation is typed to produce a Task3, and a TaskClient
        // is queued with the new task.
        final ResultTask2<TContinuationResult> task = new ResultTask2<>();
        listeners.add(new TaskClient<>(executor, continuation, task));
        notifyListeners();
        return task;
    }

    @Override
    public final Exception getException() {
        // Returns null while the task is incomplete or after success. No completion check is made.
        synchronized (lock) {
            return exception;
        }
    }

    /** 拿到结果或抛出异常 */
    @Override
    public final TResult getResult() {
        // Order matters. An incomplete task fails the state check first, a cancelled one throws
        // CancellationException next, and only then is a stored exception wrapped in
        // RuntimeExecutionException.
        synchronized (lock) {
            checkCompleted();
            checkNotCancelled();
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    /** 拿到结果或抛出异常 */
    @Override
    public final <X extends Throwable> TResult getResultOrThrow(Class<X> cls) {
        synchronized (lock) {
            checkCompleted();
            checkNotCancelled();
            // An exception of the requested type is thrown unwrapped through rethrow, which avoids
            // declaring a checked exception. Any other stored exception is wrapped, as in
            // getResult.
            if (cls.isInstance(exception)) throw ResultTask2.<RuntimeException>rethrow(cls.cast(exception));
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }


    @Override
    public final boolean isCanceled() {
        // Read without the lock. The volatile write in trySetCanceled makes the change visible.
        return cancelled;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A cancelled task is complete but not successful: after trySetCanceled, completed and
            // cancelled are both true, so this returns false.
            return completed && !cancelled && exception == null;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }


    /** 成功后，执行一个后续的任务 */
    @Override
    public final <TContinuationResult> Task3<TContinuationResult> continueWithSuccess(
            Executor executor, TokenSource<TResult, TContinuationResult> callable) {
        // Like continueWith, but the queued SuccessContinuationListener receives a TokenSource.
        ResultTask2<TContinuationResult> task = new ResultTask2<>();
        listeners.add(new SuccessContinuationListener<>(executor, callable, task));
        notifyListeners();
        return task;
    }

    /**** ------------------------------------  任务管理相关 ------------------------------------ ****/
    public final void setException(Exception onError){
        // A null argument is rejected before the lock is taken, so the task's state is left
        // unchanged.
        Preconditions2.checkNotNull(onError, StringCodec.decode("", (short) (Prng.getSeed() ^ 0xffffd008)));
        synchronized (lock) {
            // Fails the state check if an outcome was already recorded, unlike trySetException,
            // which returns false.
            checkNotCompleted();
            completed = true;
            exception = onError;
        }
        // Flushed after leaving the synchronized block, so the queue's work never happens while
        // this lock is held.
        listeners.flush(this);
    }

    public final void setResult(TResult result){
        synchronized (lock) {
            checkNotCompleted();
            completed = true;
            // A null result is accepted, and isSuccessful still reports true for it.
            this.result = result;
        }
        listeners.flush(this);
    }


    public final boolean trySetException(Exception onError){
        // Same null rejection as setException. It runs before the lock, so a null argument throws
        // even when the task is already complete.
        Preconditions2.checkNotNull(onError, ApkUtils.decodeString("", (short) (SeedSource.getSeed()^0xffffaa80), (short) (SeedSource.getSeed()^0xfffff47c)));
        synchronized (lock) {
            // Returns false and changes nothing once any outcome exists. A true return means this
            // call set the outcome and flushed the listeners.
            if (completed) {
                return false;
            } else {
                completed = true;
                exception = onError;
            }
        }
        listeners.flush(this);
        return true;
    }

    /**
     * Non-throwing counterpart of setResult. When called from several threads, only the first one
     * to take the lock records its value.
     */
    public final boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return false;
            } else {
                completed = true;
                this.result = result;
            }
        }
        listeners.flush(this);
        return true;
    }


    /**
     * 尚未完成时将任务标记为已取消并通知监听器
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            } else {
                completed = true;
                // Both flags are set, so isComplete reports true and getResult throws
                // CancellationException.
                cancelled = true;
            }
        }
        listeners.flush(this);
        return true;
    }

    /**** ------------------------------------  通用工具方法 ------------------------------------ ****/
    /**
     * 确保任务已完成
     */
    @GuardedBy("mLock")
    public final void checkCompleted() {
        // The failure message is built on every call, even when the check passes. Each literal
        // character's number is offset by index times nameKey, XOR key, before conversion.
        boolean isCompleted = completed;
        short key = (short) (SeedStore.nextInt() ^ 0x344c);
        short nameKey = (short) (SeedStore.nextInt() ^ 0x1b6f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            codes[index] = strategy.toChar((index * nameKey ^ key) + strategy.toNumber(ch));
            index++;
        }
        // Preconditions2.checkState receives the completion flag together with the message just
        // built.
        Preconditions2.checkState(isCompleted, new String(codes, 0, index));
    }

    /**
     * 确保任务尚未完成
     */
    @GuardedBy("mLock")
    public final void checkNotCompleted() {
        boolean notCompleted = !completed;
        short key = (short) (TwisterRandom.nextInt() ^ 0xc78);
        short offset = (short) (TwisterRandom.nextInt() ^ 0xe8f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Here each character's number has key plus the index subtracted and offset added.
            codes[index] = strategy.toChar(strategy.toNumber(ch) - (key + index) + offset);
            index++;
        }
        Preconditions2.checkState(notCompleted, new String(codes, 0, index));
    }

    /**
     * 确保任务没有被取消
     */
    @GuardedBy("mLock")
    public final void checkNotCancelled() {
        // Cancellation takes priority over a stored exception in both getResult methods, because
        // they call this before checking exception.
        if (cancelled) {
            throw new CancellationException(AppUtils.decodeWithShift("", (short) (Prng.getSeed()^0xffffd338), (short) (Prng.getSeed()^0xfffffb5b)));
        }
    }

    /**
     * 任务已完成时通知监听器
     */
    public final void notifyListeners() {
        // Only the check is locked. The flush runs after release, and an incomplete task leaves
        // its queued entries for the setter's later flush.
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listeners.flush(this);
    }

    /** 按编号分派到各方法 */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(int methodId, Object... args) {
        // The id is reduced modulo the divisor derived from Entropy.getKey(). Reduced values with
        // no case go to the superclass dispatcher with the reduced id, not the original.
        int index = methodId % (0x5eca1f1a ^ Entropy.getKey());
        switch (index) {
            case 1:
                return addOnFailureListener((Executor) args[0], (Releasable) args[1]);
            case 2:
                return addOnSuccessListener((Executor) args[0], (PendingTask<TResult>) args[1]);
            case 3:
                return addOnCanceledListener((Executor) args[0], (OnCanceledListener) args[1]);
            case 4:
                return addOnCompleteListener((Executor) args[0], (OnCompleteListener<? super TResult>) args[1]);
            case 5:
                return continueWith((Executor) args[0], (BundleResolver<TResult, Object>) args[1]);
            case 6:
                return continueWithTask((Executor) args[0], (BundleResolver<TResult, Task3<Object>>) args[1]);
            case 7:
                return getException();
            case 8:
                return getResult();
            case 9:
                return getResultOrThrow((Class<? extends Throwable>) args[0]);
            case 10:
                return isCanceled();
            case 11:
                return isComplete();
            case 12:
                return isSuccessful();
            case 13:
                return continueWithSuccess((Executor) args[0], (TokenSource<TResult, Object>) args[1]);
            case 14:
                setException((Exception) args[0]);
                return null;
            case 15:
                setResult((TResult) args[0]);
                return null;
            case 16:
                return trySetException((Exception) args[0]);
            case 17:
                return trySetResult((TResult) args[0]);
            case 18:
                return trySetCanceled();
            case 19:
                checkCompleted();
                return null;
            case 20:
                checkNotCompleted();
                return null;
            case 21:
                checkNotCancelled();
                return null;
            case 22:
                notifyListeners();
                return null;
            default:
                return super.invoke(index, args);
        }
    }

    // 抛出异常而不声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred T lets callers throw any Throwable without a throws clause. The
        // RuntimeException return type lets call sites write throw rethrow(...).
        throw (T) thrown;
    }

}
