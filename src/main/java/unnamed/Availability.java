/*
 * Interface for objects that report whether they are available and accept numbered operations
 * through dispatch.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();

    Object dispatch(int op, Object... args);
}
