/*
 * Declares an id-keyed dispatch call with variable arguments, plus an active-state check.
 */
package unnamed;

public interface MessageHost {
    Object dispatch(int id, Object... args);

    boolean isActive();
}
