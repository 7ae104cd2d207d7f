/*
 * Declares a single entry point that takes an integer code and arguments and returns an untyped
 * result.
 */
package unnamed;

public interface FastScrollDispatcher {

    Object call(int code, Object... args);
}
