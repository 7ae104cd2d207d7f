/*
 * Binder-style callback that receives a Play services Status together with a Location, plus a
 * numbered dispatch entry.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface LocationStatusListener extends IInterface {
  void onLocation(final Status status,final Location location);
  Object dispatch(final int _callsiteId, Object... args);
}
