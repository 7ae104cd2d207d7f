/*
 * Declares how ActionModeBase handles are created from a callback, attached and released, plus a
 * keyed dispatch entry point.
 */
package unnamed;

public abstract interface HandleManager
{
    public abstract ActionModeBase createHandle(ActionModeBase.ActionModeCallback actionModecallback);
    
    public abstract void attach(ActionModeBase ActionModeBase);
    
    public abstract void release(ActionModeBase ActionModeBase);
    
    public abstract Object dispatch(int key, Object... args);
}
