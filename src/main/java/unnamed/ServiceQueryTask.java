/*
 * Runs on a worker to fetch conditional properties from a measurement service and hand the list to
 * a waiting thread through a shared AtomicReference. run forwards a fixed code to dispatch, where
 * a remainder against a divisor derived from Entropy.getSeed() picks the query case. That case
 * holds the reference's monitor and stores either the result or an empty list. It calls notify in
 * finally, so a thread waiting on the same object wakes when the task ends.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzm;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.integrity.BitHash;
import app.integrity.Entropy;
import app.integrity.Prng;
import integrity.StringDecoder;
import app.integrity.Utils;

public final class ServiceQueryTask implements Runnable {
	public final MeasurementServiceClient owner;
	public final AtomicReference                   reference;
	public final String packageName;
	public final String appId;
	public final String origin;
	public final zzm                                 appData;

	public ServiceQueryTask(MeasurementServiceClient owner, AtomicReference reference, String s, String appId, String origin, zzm appData) {
		this.owner = owner;
		this.reference = reference;
		this.packageName = s;
		this.appId = appId;
		this.origin = origin;
		this.appData = appData;
	}

	@Override
	public final void run() { dispatch(32_532); }

	public Object invoke(int a, Object... b) { return dispatch(a, b); }

	private Object dispatch(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			case 1_969 -> {
				// notify requires the monitor of this same object, which this block holds; a
				// waiting thread must wait on it for the handoff to work.
				synchronized (this.reference) {
					try {
						MeasurementService service = MeasurementServiceClient.getServiceField(owner);
						// With no service available, the attempt is logged with the package name,
						// app id and origin, and an empty list is stored; finally still notifies.
						if (service == null) {
							owner.getLogger().getChannel().logWithThreeArgs(Utils.decodeWithKey(
									"",
									(short)(Prng.getSeed() ^ 0xffff8dde)),
									AndroidLogger.newMessageHolder(packageName),
									appId,
									origin);
							this.reference.set(Collections.emptyList());
							return null;
						} else {
							// A null or empty packageName selects the lookup by app id, origin and
							// appData; otherwise the package name is passed along with app id and
							// origin.
							if (TextUtils.isEmpty(packageName)) {
								this.reference.set(service.getConditionalPropertiesForApp(appId, origin, appData));
							} else {
								this.reference.set(service.getConditionalProperties(packageName, appId, origin));
							}

							// Reached only when the query returned without a RemoteException.
							MeasurementServiceClient.clearServiceField(owner);
						}
					} catch (RemoteException localRemoteException) {
						owner.getLogger().getChannel().logWithThreeArgs(StringDecoder.decodeString(
								"",
								(short)(BitHash.getKey() ^ 0xfffff9f8),
								(short)(BitHash.getKey() ^ 0xffff9c5d)),
								AndroidLogger.newMessageHolder(packageName),
								appId,
								localRemoteException);
						// A RemoteException is logged and an empty list is stored, so the waiter
						// reads a list set by this run.
						this.reference.set(Collections.emptyList());
					} finally {
						this.reference.notify();
					}
					return null;
				}
			}
			default -> { return null; }
		}
	}
}
