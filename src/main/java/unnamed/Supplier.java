/*
 * Declares a no-argument getter of a typed value plus a qL entry point taking an integer code and
 * arguments.
 */
package unnamed;

public interface Supplier<T> {
    T get();

    Object qL(int code, Object... args);

}
