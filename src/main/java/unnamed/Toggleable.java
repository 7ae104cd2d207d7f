/*
 * Declares an enabled check plus a generic dispatch that takes an action code and arguments.
 */
package unnamed;

public interface Toggleable {
    boolean isEnabled();

    Object dispatch(int action, Object... args);
}
