package unnamed;

/** The base of the view holders of a history list's day rows. */
public abstract class ItemHolder extends BaseItemViewHolder {
}
