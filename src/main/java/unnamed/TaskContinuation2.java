/*
 * Forwards the outcome of a continuation to a TaskImpl. Every listener callback calls handleEvent
 * with a fixed opcode, and the seed-reduced opcode picks the action: store a result in source,
 * signal it, pass it an exception, or run a ContinuationRunner for a next task on executor.
 * readField exposes continuation and source through its own opcode switch.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

/**
 * Listener that forwards the outcome of a continuation task to {@link #source}.
 */
public final class TaskContinuation2<TResult, TContinuationResult>
    implements FailureListener<TContinuationResult>, Dispatcher9, CanceledListener, Completable {
  /**
   * Runs each ContinuationRunner, so the thread the continuation runs on is chosen by this
   * executor.
   */
  public final Executor executor;
  public final Continuation<TResult, AsyncTask2<TContinuationResult>> continuation;
  public final TaskImpl<TContinuationResult> source;

  private Object handleEvent(int opcode, Object... args) {
    // Opcodes that match no case return null and do nothing, so such a constant is silently
    // ignored.
    switch (opcode % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
      case 388:
        throw new UnsupportedOperationException();
      case 649:
        Object finalResult = args[0];
        source.setResult((TContinuationResult) finalResult);
        return null;
      case 716:
        // the returned flag is not used
        ((Boolean) source.dispatch(58762)).booleanValue();
        return null;
      case 886:
        AsyncTask2 nextTask = (AsyncTask2) args[0];
        // The runner receives this listener and the next task, and its work happens whenever the
        // executor runs it.
        executor.execute(new ContinuationRunner(this, nextTask));
        return null;
      case 966:
        Exception error = (Exception) args[0];
        // The failure is passed on as the argument of a source dispatch rather than being stored
        // here.
        source.dispatch(28112, error);
        return null;
      default:
        return null;
    }
  }

  public TaskContinuation2(
      Executor paramExecutor,
      Continuation<TResult, AsyncTask2<TContinuationResult>> paramContinuation,
      TaskImpl<TContinuationResult> paramTaskCompletionSource) {
    this.executor = paramExecutor;
    this.continuation = paramContinuation;
    this.source = paramTaskCompletionSource;
  }

  public static Object readField(int opcode, Object... args) {
    switch (opcode % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
      case 2:
        TaskContinuation2 instance = (TaskContinuation2) args[0];
        return instance.continuation;
      case 3:
        instance = (TaskContinuation2) args[0];
        return instance.source;
      default:
        return null;
    }
  }

  @Override
  public final void onCancel() {
    handleEvent(110210);
  }

  @Override
  public final void setResult(TContinuationResult paramTContinuationResult) {
    handleEvent(181983, paramTContinuationResult);
  }

  @Override
  public final void onFinish() {
    handleEvent(113092);
  }

  @Override
  public final void runContinuation(AsyncTask2 paramTask) {
    handleEvent(28980, paramTask);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return this.handleEvent(opcode, args);
  }
}
