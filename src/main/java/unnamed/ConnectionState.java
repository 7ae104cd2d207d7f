/*
 * Declares three boolean queries on a connection: connected, ready and closed.
 */
package unnamed;

public interface ConnectionState {
    boolean isConnected();
    boolean isReady();
    boolean isClosed();
}
