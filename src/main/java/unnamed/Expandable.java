package unnamed;

/**
 * Contract for an item exposing a boolean value, visibility and id-keyed dispatch.
 */
public interface Expandable {
    boolean getValue();

    boolean isVisible();

    Object dispatch(int id, Object... args);
}
