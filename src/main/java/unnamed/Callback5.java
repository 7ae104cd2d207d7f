package unnamed;

public interface Callback5 {
    void onResult(Object result);
    void onMessage(String msg);
    Object dispatch(int code, Object... args);
}
