package unnamed;

/** The base of the view holders that list adapters keep in their row views' tags. */
public abstract class BaseViewHolder {
}
