/*
 * Interface for a collection of strings that can list them all, remove one, and accept numbered
 * operations.
 */
package unnamed;

import java.util.List;

public interface StringCollector {
    List<String> getAll();

    void remove(String string);

    Object dispatch(int op, Object... args);
}
