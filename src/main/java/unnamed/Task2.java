/*
 * Contract for a resettable value holder and a typed factory that creates one.
 */
package unnamed;

public interface Task2<T> {
    T get();

    void reset();

    public interface TaskFactory<T> {
        Task2<T> create(T t);

        Class<T> getType();

        Object dispatch(int action, Object... args);
    }

    Object dispatch(int action, Object... args);
}
