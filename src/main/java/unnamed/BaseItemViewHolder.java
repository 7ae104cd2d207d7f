package unnamed;

/** The base of the view holders of a history list's entry rows. */
public abstract class BaseItemViewHolder extends BaseViewHolder {
}
