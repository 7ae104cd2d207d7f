package unnamed;

public interface Callback5 {
    void onResult(Object result);
    void onMessage(String msg);
    /** Callbacks that route their members by number answer here; others have nothing to route. */
    default Object dispatch(int code, Object... args) {
        return null;
    }
}
