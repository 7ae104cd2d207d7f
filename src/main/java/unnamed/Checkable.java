/*
 * Declares a boolean check plus a generic invoke that takes an integer selector and a variable
 * argument list.
 */
package unnamed;

public interface Checkable {
    boolean check();

    Object invoke(int i, Object... args);
}
