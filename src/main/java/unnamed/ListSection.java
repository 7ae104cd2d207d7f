package unnamed;

/** A row of a history list that groups the entries of one day under a week's section header. */
public interface ListSection extends HistoryItem {
}
