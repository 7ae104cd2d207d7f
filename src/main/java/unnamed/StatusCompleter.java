/*
 * Completes a TaskCompletionSource from a Status. completeVoid and complete both go through
 * dispatch. One case forwards to complete with a null value. The other sets the value when the
 * status succeeds, or fails the task with an ApiException that wraps the status. Every path
 * returns null.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.loader.FastRandomSource;

public class StatusCompleter {
    public static Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Void variant: it reuses the general path with a null result, so a successful
                // status completes the task with null.
                complete((Status) args[0], null, (TaskCompletionSource) args[1]);
                break;
            case 2:
                {
                    Status status = (Status) args[0];
                    Object value = (Object) args[1];
                    TaskCompletionSource taskSource = (TaskCompletionSource) args[2];
                    // A successful status sets the result, any other fails the task
                    if (status.x()) {
                        taskSource.setResult(value);
                        break;
                    }
                    // The failure goes through the task source's own dispatch rather than a typed
                    // setter, carrying the status inside the ApiException.
                    taskSource.dispatch(45974, new ApiException(status));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void completeVoid(Status status, TaskCompletionSource<Void> taskSource) {
        dispatch(7663, status, taskSource);
    }

    public static <TResult> void complete(Status status, TResult value, TaskCompletionSource<TResult> taskSource) {
        dispatch(155796, status, value, taskSource);
    }
}
