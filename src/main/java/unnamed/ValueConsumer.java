package unnamed;

/**
 * A consumer that accepts a value and returns no result.
 *
 * @param <T> the type of the accepted value
 */
public abstract class ValueConsumer<T> {
    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    public abstract void accept(T t);

    public abstract Object dispatch(int id, Object... args);

}
