/*
 * Contract for a source that reports availability, load state and a state check, plus a generic
 * code-dispatch hook.
 */
package unnamed;

public interface ToggleSource {

    public abstract boolean isAvailable();

    public abstract boolean isLoaded();

    public abstract Object dispatch(int code, Object... args);

    boolean checkState();
}
