/*
 * Binds to the Google Play services location service and drives its listener and last-location
 * calls, passing 23 to GmsClient as the service id. listenerMap links each callback key to the
 * ListenerTransport used for that key's service calls. Registration adds or reuses an entry and
 * removal takes it out, both while holding the map's lock. Each operation uses a newer call when
 * the service advertises a matching feature and an older updateLocation request otherwise, and it
 * reports through the TaskResultSource passed in. One case forwards an int to the superclass and
 * then empties all three maps.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdd;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;

import java.util.Objects;

import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyState;
import app.loader.RandomMixer;
import app.loader.ReflectionUtils;

public final class LocationClient extends GmsClient {

	/**
	 * Each of the three maps is guarded by synchronizing on the map itself.
	 */
	public final AbstractArrayMap pendingRequests = new AbstractArrayMap<>();
	public final AbstractArrayMap listenerMap = new AbstractArrayMap<>();
	public final AbstractArrayMap pendingRemovals = new AbstractArrayMap<>();

	public LocationClient(Context context, Looper looper, GmsClientSettings settings,
			ConnectedListener connectedListener, ConnectionFailedListener failedListener) {
		super(context, looper, 23, settings, connectedListener, failedListener);
	}

	// The selector is reduced by a runtime key before it picks a case.
	private Object dispatchCall(int id, Object... args) {
		Object result = null;
		int selector = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
		switch (selector) {
			case 1: {
				CallbackHolder.Key key = (CallbackHolder.Key) args[0];
				boolean removeFromService = (Boolean) args[1];
				TaskResultSource source = (TaskResultSource) args[2];
				synchronized (listenerMap) {
					ListenerTransport transport = (ListenerTransport) listenerMap.remove(key);
					// An unknown key completes the task with false and sends nothing to the
					// service.
					if (transport == null) {
						source.setResult(Boolean.FALSE);
						break;
					}
					transport.invoke(112379);
					// The service is contacted only when removeFromService is set; otherwise the
					// task completes with true at once.
					if (removeFromService) {
						if ((Boolean) invoke(204322, GmsFeatures.listenerFeature)) {
							ILocationService service = (ILocationService) getService();
							zzdb request = zzdb.b(null, transport, null, null);
							Boolean removed = Boolean.TRUE;
							service.invoke(122519, request, new StatusCallback(this, removed, source));
						} else {
							ILocationService service = (ILocationService) getService();
							Boolean removed = Boolean.TRUE;
							RemovalCallback callback = new RemovalCallback(removed, source);
							service.updateLocation(new zzdf(2, null, null, transport, null, callback, null));
						}
					} else {
						source.setResult(Boolean.TRUE);
					}
					break;
				}
			}
			case 2: {
				Feature feature = (Feature) args[0];
				Feature[] available = getAvailableFeatures();
				boolean supported = false;
				if (available != null) {
					int length = available.length;
					int index = 0;
					Feature match;
					while (true) {
						if (index >= length) {
							match = null;
							break;
						}
						match = available[index];
						// Features are matched by name and the first match wins; a feature counts
						// as supported only if the advertised version is at least the requested
						// one, so asking for version 2 against an advertised version 1 yields
						// false, and a null list means unsupported.
						if (feature.getName().equals(match.getName())) {
							break;
						}
						index++;
					}
					if (match != null && match.getVersion() >= feature.getVersion()) {
						supported = true;
					}
				}
				result = supported;
				break;
			}
			case 3: {
				LastLocationRequest request = (LastLocationRequest) args[0];
				TaskResultSource source = (TaskResultSource) args[1];
				invoke(117492);
				if ((Boolean) invoke(104716, GmsFeatures.lastLocationFeature)) {
					((ILocationService) getService()).requestLastLocation(request, new LastLocationCallback(this, source));
					break;
				}
				source.setResult(((ILocationService) getService()).getLastLocation());
				break;
			}
			case 4: {
				ListenerRegistration registration = (ListenerRegistration) args[0];
				LocationRequest request = (LocationRequest) args[1];
				TaskResultSource source = (TaskResultSource) args[2];
				CallbackHolder holder = (CallbackHolder) registration.invoke(196649);
				CallbackHolder.Key key = holder.getKey();
				// listenerMap is keyed by this value, so a null key throws NullPointerException
				// here before any map or service work.
				Objects.requireNonNull(key);
				boolean useListenerFeature = (Boolean) invoke(7664, GmsFeatures.listenerFeature);
				synchronized (listenerMap) {
					ListenerTransport previous = (ListenerTransport) listenerMap.get(key);
					ListenerTransport transport;
					// Without the listener feature an existing transport for the key is updated
					// with the new holder and reused; with the feature a fresh transport replaces
					// it in the map and the old one is passed to zzdb.b.
					if (previous != null && !useListenerFeature) {
						previous.invoke(186444, holder);
						transport = previous;
						previous = null;
					} else {
						transport = new ListenerTransport(registration);
						listenerMap.put(key, transport);
					}
					invoke(240084);
					String tag = (String) key.invoke(7663);
					if (useListenerFeature) {
						((ILocationService) getService()).invoke(56439, zzdb.b(previous, transport, null, tag), request,
								new StatusCallback(this, null, source));
					} else {
						ILocationService service = (ILocationService) getService();
						LocationRequest.Builder builder = new LocationRequest.Builder(request);
						// The builder copies the request, so clearing the work source leaves the
						// caller's LocationRequest unchanged.
						builder.setWorkSource(null);
						zzdd locationRequest = zzdd.b(null, builder.build());
						RegistrationCallback callback = new RegistrationCallback(source, transport);
						service.updateLocation(new zzdf(1, locationRequest, null, transport, null, callback, tag));
					}
					break;
				}
			}
			case 5:
				result = GmsFeatures.features;
				break;
			case 14:
				result = ReflectionUtils.decodeLiteral("",
						(short) (EntropyState.getCachedValue() ^ 0xfffff710));
				break;
			case 15:
				result = ElfUtils.decodeName("",
						(short) (RandomMixer.nextRandomInt() ^ 0x5ac));
				break;
			case 22: {
				// The superclass receives the int first; only then are the maps emptied, each
				// under its own lock.
				super.invoke(7684, ((Integer) args[0]).intValue());
				synchronized (pendingRequests) {
					pendingRequests.clear();
				}
				synchronized (listenerMap) {
					listenerMap.clear();
				}
				synchronized (pendingRemovals) {
					pendingRemovals.clear();
					break;
				}
			}
			case 28:
				result = true;
				break;
			case 34: {
				IBinder binder = (IBinder) args[0];
				// A null binder yields null; a binder that already implements ILocationService
				// locally is used directly, and any other is wrapped in LocationServiceProxy.
				if (binder == null) {
					result = null;
					break;
				}
				IInterface local = binder.queryLocalInterface(ReflectionUtils.decodeText("",
						(short) (KeyState.current() ^ 0xffff8641)));
				result = local instanceof ILocationService ? (ILocationService) local : new LocationServiceProxy(binder);
				break;
			}
			case 1575:
				result = 11717000;
				break;
			default:
				// Unmatched selectors go to the superclass with the already-reduced value, not the
				// original id.
				return super.invoke(selector, args);
		}
		return result;
	}

	@Override
	public final int getServiceVersion() {
		return (Integer) dispatchCall(239097);
	}

	@Override
	public final IInterface createServiceInterface(IBinder binder) {
		return (IInterface) dispatchCall(99640, binder);
	}

	@Override
	public Object invoke(int id, Object... args) {
		return dispatchCall(id, args);
	}
}
