/*
 * Query contract over stored work specs: lookups by name, tag, time, state, ID and limit, plus an
 * existence check, running-work listing and opcode-based dispatch.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@SuppressLint({"UnknownNullness"})
public interface WorkSpecDao {
    Object dispatch(int op, Object... args);

    List<ValueWrapper2> getAllWorkSpecs();

    boolean hasWork();

    List<String> getIdsByName(String name);

    List<ValueWrapper2.Summary> getWorkInfoByTag(String tag);

    List<ValueWrapper2> getWorkSpecsSince(long since);

    List<ValueWrapper2> getWorkSpecsByState(int state);

    List<Combinable> getDependencies(String workSpecId);

    List<ValueWrapper2> getRunningWork();

    List<ValueWrapper2> getWorkSpecsByLimit(int limit);
}
