package unnamed;

/** A choice that may be shown but not picked. */
public interface DisabledItem {
    boolean isEnabled();
}
