/*
 * A generic contract to test a sample of T, return a T through get, and accept dispatch calls.
 */
package unnamed;

public interface Validator<T> {
    boolean validate(T sample);
    Object dispatch(int opcode, Object... args);

    T get();
}
