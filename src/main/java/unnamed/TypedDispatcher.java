package unnamed;

public interface TypedDispatcher<T> {
    void accept(T value);

    /**
     * Routes a call chosen by numeric id with its arguments.
     */
    Object dispatch(int functionId, Object... args);
}
