/*
 * Declares one id-and-varargs dispatch method returning an untyped result.
 */
package unnamed;

public interface Dispatcher15 {
    Object dispatch(int faken, Object... args);
}
