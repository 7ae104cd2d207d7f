/*
 * Abstract callbacks for changes to an active flag and a visible flag, plus an id-based dispatch
 * that each subclass supplies.
 */
package unnamed;

public abstract class StateObserver {
    public StateObserver() {
    }
    public abstract void onActiveChanged(boolean active);

    public abstract void onVisibleChanged(boolean visible);

    public abstract Object dispatch(int id, Object... args);
}
