package unnamed;

/** A row of a tracker's history list that holds an entry; the other rows are the section headers. */
public interface HistoryItem {
}
