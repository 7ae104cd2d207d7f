/*
 * Receives a MapDelegateWrapper result and offers generic opcode-based dispatch.
 */
package unnamed;

public interface MapReadyListener {
    void onResult(MapDelegateWrapper mapDelegateWrapper);

    Object dispatch(int opcode, Object... args);
}
