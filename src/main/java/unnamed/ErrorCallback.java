/*
 * Receives a Throwable and also offers generic opcode-based dispatch.
 */
package unnamed;

public interface ErrorCallback {
    void onError(Throwable error);

    Object dispatch(int opcode, Object... args);
}
