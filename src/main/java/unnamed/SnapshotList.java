/*
 * Extends a raw List with a snapshot method returning another SnapshotList, adding zzdu values,
 * item access and the generic dispatcher.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdu;

import java.util.List;

public interface SnapshotList extends List {
  SnapshotList snapshot();

  void addField(zzdu value);
  Object getItem(int index);
  List<?> getItems();

  Object dispatch(int action, Object... params);
}
