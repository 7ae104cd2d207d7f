package unnamed;

/**
 * Contract for state offering active, checked and enabled flags plus id-keyed dispatch.
 */
public interface SelectionState {
    boolean isActive();

    boolean isChecked();

    boolean isEnabled();

    Object dispatch(int id, Object... args);
}
