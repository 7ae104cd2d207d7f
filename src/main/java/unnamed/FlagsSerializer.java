/*
 * Implements TypedMarker for zzgs and declares no members.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgs;

public final class FlagsSerializer implements TypedMarker<zzgs> {
}
