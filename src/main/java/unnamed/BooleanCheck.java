/*
 * Declares an index-based dispatch entry point and a boolean test of an int flag.
 */
package unnamed;

public interface BooleanCheck {
    Object dispatch(int index, Object... args);

    boolean checkFlag(int flag);
}
