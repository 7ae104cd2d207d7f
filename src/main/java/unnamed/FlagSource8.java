/*
 * Defines a source with a single boolean isEnabled check and a generic dispatch entry point that
 * takes a selector and varargs.
 */
package unnamed;

public interface FlagSource8 {
    Object dispatch(int i, Object... objArr);

    boolean isEnabled();
}
