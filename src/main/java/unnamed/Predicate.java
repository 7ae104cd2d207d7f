/*
 * Declares a boolean test on one value plus a qL entry point taking an integer code and arguments.
 */
package unnamed;

public interface Predicate {
    boolean test(Object value);

    Object qL(int code, Object... args);

}
