/*
 * Contract pairing an id-keyed dispatch entry point with an enabled check.
 */
package unnamed;

public interface BooleanSource {
    Object dispatch(int id, Object... args);

    boolean isEnabled();
}
