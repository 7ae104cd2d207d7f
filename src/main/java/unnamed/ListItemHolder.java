package unnamed;

/** The base of the view holders of a history list's entry rows that hold a {@link ListItem}. */
public abstract class ListItemHolder extends BaseItemViewHolder {
}
