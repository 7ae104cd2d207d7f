/*
 * Declares abstract hooks to set active and paused state and to dispatch by integer code.
 */
package unnamed;

public abstract class AbstractToggle {

    public abstract void setActive(boolean active);

    public abstract void setPaused(boolean paused);

    public abstract Object dispatch(int code, Object... payload);
}
