/*
 * A Binder interface (it extends IInterface) listing calls that take event, user-property and
 * conditional-property objects from the Google Play services measurement library, along with
 * per-app registration, session and data-clearing calls. invoke is an opcode-based entry point
 * into the same implementation.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;
import com.google.android.gms.measurement.internal.zzv;

import java.util.List;

public interface MeasurementService extends IInterface {
    /**
     * The only call here that returns raw bytes, given an event and an app id.
     */
    byte[] uploadEventBundle(zzan event, String appId);

    void setConditionalProperty(zzv property, zzm app);

    void clearConditionalProperty(zzv property);

    void beginSession(zzm app);

    void setEventParams(zzan event, String appId, String origin);

    Object invoke(int opcode, Object... args);

    String getAppInstanceId(zzm app);

    List<zzkz> getUserPropertiesForApp(zzm app, boolean includeInternal);

    List<zzkz> getUserPropertiesByOrigin(String appId, String origin, String name, boolean includeInternal);

    List<zzv> getConditionalProperties(String appId, String origin, String name);

    void clearAppData(zzm app);

    /**
     * Takes a timestamp and three strings instead of a property object.
     */
    void setUserProperty(long timestamp, String name, String origin, String value);

    void setUserAttribute(zzkz attribute, zzm app);

    List<zzv> getConditionalPropertiesForApp(String origin, String name, zzm app);

    List<zzkz> getUserProperties(String origin, String name, boolean includeInternal, zzm app);

    void logEvent(zzan event, zzm app);

    void registerApp(zzm app);
}
