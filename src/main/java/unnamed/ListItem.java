package unnamed;

/**
 * A row of a sectioned list: a section header or an entry. A row is no section unless it says so.
 */
public interface ListItem {

    default boolean isSection() {
        return false;
    }

    Object dispatch(int id, Object... args);
}
