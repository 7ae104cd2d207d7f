/*
 * Callback interface that receives string lists on additions and removals, plus a numbered
 * dispatch entry.
 */
package unnamed;

import java.util.List;

public interface ListListener {
    void onAdded(List<String> list);

    void onRemoved(List<String> list);

    Object dispatch(int op, Object... args);
}
