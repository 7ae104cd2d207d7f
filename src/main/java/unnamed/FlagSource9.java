/*
 * Reports an enabled state and forwards numbered calls through dispatch.
 */
package unnamed;

public interface FlagSource9 {
    boolean isEnabled();
    Object dispatch(int methodId, Object... args);
}
