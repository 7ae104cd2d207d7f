package unnamed;

/**
 * Receives the outcome of a call made through ServiceCallTask: the parsed result, or a message
 * when the call failed.
 */
public interface ResultCallback3 {
    void onSuccess(Object result);

    void onFailure(String error);

    Object dispatch(int code, Object... args);
}
