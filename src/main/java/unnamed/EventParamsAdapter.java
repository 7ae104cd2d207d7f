/*
 * An empty class whose only role is to implement TypedMarker for zzbj$zzd.zza.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbj$zzd;

public final class EventParamsAdapter implements TypedMarker<zzbj$zzd.zza> {}
