package unnamed;

/**
 * Base of the web service callbacks that take failures with their exception and status code:
 * ServiceCallTask hands those to dispatch (the failure case, 125147), and the result to
 * onSuccess, which subclasses take as onSuccess or onResult.
 */
public abstract class BaseDispatcher implements ResultCallback3 {

    @Override
    public void onSuccess(Object result) {
        onResult(result);
    }

    public void onResult(Object result) {
    }

    @Override
    public void onFailure(String error) {
        dispatch(125147, error, null, -1);
    }

    // Codes a subclass doesn't handle.
    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
