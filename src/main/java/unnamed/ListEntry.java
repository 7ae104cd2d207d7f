package unnamed;

/** An entry of a sectioned list: a section header or a row under it. */
public interface ListEntry {
    boolean isSection();

    /** Entries that route their members by number answer here; others have nothing to route. */
    default Object dispatch(int code, Object... args) {
        return null;
    }
}
