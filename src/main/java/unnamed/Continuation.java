package unnamed;

import java.io.IOException;

/**
 * Describes a continuation.
 *
 * @param <TResult> Type of the successful result of the task the continuation is run against.
 * @param <TContinuationResult> Type of the result of {@link #then(AsyncTask2)}.
 */
public interface Continuation<TResult, TContinuationResult> {

    /**
     * Runs the continuation logic.
     *
     * @param task Completed task.
     * @return TContinuationResult as defined by the implementing classes.
     * @throws IOException If the continuation fails.
     */
    TContinuationResult then(AsyncTask2<TResult> task) throws IOException;

    Object dispatch(int id, Object... args) throws IOException;
}
