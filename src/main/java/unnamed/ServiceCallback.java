package unnamed;

// Receives the outcome of a web service call: its result, or a message when it fails.
public interface ServiceCallback extends Callback5 {
    void onResult(Object result);

    void onMessage(String message);

    Object dispatch(int code, Object... args);
}
