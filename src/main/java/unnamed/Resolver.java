/*
 * Contract for attaching and detaching an ActionModeHost and resolving a host for a callback.
 */
package unnamed;

public interface Resolver {
    void detach(ActionModeHost host);

    void attach( ActionModeHost host);

    ActionModeHost resolve(ActionModeHost.Callback callback);

    Object dispatch(int hashedOp, Object... varArgs);
}
