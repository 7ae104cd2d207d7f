/*
 * Contract exposing availability and visibility checks alongside an id-keyed dispatch entry point.
 */
package unnamed;

public interface FlagProvider4 {
    boolean isAvailable();

    Object dispatch(int id, Object... args);

    boolean isVisible();
}
