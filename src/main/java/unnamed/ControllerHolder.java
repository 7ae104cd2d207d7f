/*
 * Wraps a RemoteSessionInterface in a final field, set from what Preconditions2.checkNotNull
 * returns at construction, and getController returns it.
 */
package unnamed;

/**
 * Holds the controller instance
 */
public final class ControllerHolder {
    public final RemoteSessionInterface controller;

    public ControllerHolder(RemoteSessionInterface controller) {
        this.controller = Preconditions2.checkNotNull(controller);
    }
    
    public final RemoteSessionInterface getController() {
        return controller;
    }
}
