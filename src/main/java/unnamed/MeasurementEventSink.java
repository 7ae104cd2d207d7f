/*
 * Final type implementing EventSink for zzew, with no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzew;

public final class MeasurementEventSink implements EventSink<zzew> {
}
