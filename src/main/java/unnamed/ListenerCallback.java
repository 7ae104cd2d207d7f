/*
 * Callback contract with a typed event method and a generic integer-coded dispatch entry.
 */
package unnamed;

import java.util.List;

public interface ListenerCallback {

  void onEvent(
      int rawValue,
      final String packageName,
      final List<String> eventTypes,
      final boolean isStart,
      final
      boolean timeoutBased);

  Object dispatch(int _op, Object... _args);
}
