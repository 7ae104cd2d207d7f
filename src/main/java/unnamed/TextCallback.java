/*
 * Callback contract that pairs a code-based dispatch method with a handler that accepts a single
 * string.
 */
package unnamed;

public interface TextCallback {

    Object dispatch(int code, Object... args);
    void accept(String message);

}
