/*
 * Read-only state flags for a connection-like object, plus a dispatch entry point that takes a
 * code.
 */
package unnamed;

public interface ConnectionState2 {
   boolean isActive();

   boolean isVisible();

   boolean isEnabled();

   boolean isSelected();

   boolean isLoading();

   boolean isEmpty();

   boolean isClosed();

   boolean isMuted();

   Object dispatch(int i, Object... args);

   boolean isConnected();
}
