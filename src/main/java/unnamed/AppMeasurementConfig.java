/*
 * Collects settings for a measurement session from an optional zzcl object. The application
 * context and install time are always stored. When a zzcl is given, its identifiers, enabled
 * state, session timeout, version and one bundle flag are copied into mutable public fields.
 * Without a zzcl, measurementEnabled stays true and the other copied fields keep their Java
 * defaults of null or 0.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcl;

import app.loader.ByteUtils;
import app.loader.RandomMixer;

public final class AppMeasurementConfig
{
  public final Context appContext;
  public String appId;
  public String appInstanceId;
  public String appVersion;
  public long sessionTimeout;
  public final Long installTime;
  /**
   * Stays null unless the zzcl carries a non-null bundle; it is read with a default of true, so a
   * bundle lacking the key still yields true.
   */
  public Boolean flagEnabled;
  public boolean measurementEnabled = true;
  public String gmpAppId;
  public zzcl metadata;
  
  public AppMeasurementConfig(Context paramContext, zzcl paramzzcl, Long paramLong)
  {
    Preconditions2.checkNotNull(paramContext);
    Context localContext = paramContext.getApplicationContext();
    Preconditions2.checkNotNull(localContext);
    // The application context derived from the argument is stored, not the caller's context
    // itself.
    appContext = localContext;
    installTime = paramLong;
    if (paramzzcl != null)
    {
      metadata = paramzzcl;
      appId = paramzzcl.o;
      gmpAppId = paramzzcl.n;
      appInstanceId = paramzzcl.m;
      measurementEnabled = paramzzcl.l;
      sessionTimeout = paramzzcl.k;
      appVersion = paramzzcl.q;
      Bundle localBundle = paramzzcl.p;
      if (localBundle != null) {
        flagEnabled = localBundle.getBoolean(ByteUtils.decode("", (short)(RandomMixer.nextRandomInt() ^ 0x1DCC)), true);
      }
    }
  }
}
