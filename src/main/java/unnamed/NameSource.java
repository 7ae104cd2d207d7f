/*
 * Contract for listing names for a given seed string, plus a general selector-based dispatch
 * entry.
 */
package unnamed;

import java.util.List;

public interface NameSource {
  List<String> listNames(String seed);

  Object dispatch(int i, Object... args);
}
