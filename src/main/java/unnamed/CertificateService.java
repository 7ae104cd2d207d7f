/*
 * Declares a binder-backed interface for certificate and signature checks, returning result
 * objects for requests and booleans for checks.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface CertificateService extends IInterface {

   zzq getSignatureResult(zzo signatureRequest);

   zzq getPackageResult(zzo packageAndCertRequest);

   boolean checkCertificate(zzs p2, RemoteSessionInterface p3);

   boolean isSafe() ;

   Object dispatch(int i, Object... args);

}
