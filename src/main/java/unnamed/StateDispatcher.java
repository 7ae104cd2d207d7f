/*
 * Publishes work results to two observers. Each result dispatched is posted to a LiveDataProxy. A
 * SettableValueFuture is set from a Loading result, or failed with the throwable taken from a
 * Failure. The constructor dispatches Outcomes.SUCCESS through the same switch.
 */
package unnamed;

import app.loader.FastRandomSource;
import androidx.work.ListenableWorker.Result;

public class StateDispatcher implements Outcomes {

    public final LiveDataProxy<Result> stateSubject = new LiveDataProxy<>();
    public final SettableValueFuture<Result.Loading> errorSubject = SettableValueFuture.create();

    public StateDispatcher() {
        dispatch(158349, Outcomes.SUCCESS);
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1:
                {
                    Result result = (Result) args[0];
                    // postValue is used rather than a direct set, so this may be called from any
                    // thread.
                    stateSubject.postValue(result);
                    // Results that are neither Loading nor Failure update only stateSubject.
                    if (result instanceof Result.Loading) {
                        errorSubject.set((Result.Loading) result);
                    } else if (result instanceof Result.Failure) {
                        Result.Failure failure = (Result.Failure) result;
                        errorSubject.setException((Throwable) failure.dispatch(35757));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
