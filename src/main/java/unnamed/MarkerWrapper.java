/*
 * Wraps a MarkerDelegate and turns each RemoteException into an unchecked RuntimeRemoteException.
 * equals and hashCode come from the delegate's equalsRemote and hashCodeRemote, so two wrappers
 * are equal when their remote markers say so.
 */
package unnamed;

import android.os.RemoteException;

import app.integrity.Entropy;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MarkerWrapper {

	public final MarkerDelegate delegate;

	public MarkerWrapper(MarkerDelegate delegate) {
		this.delegate = Preconditions2.checkNotNull(delegate);
	}

	public final void remove() {
		invoke(141062);
	}

	public final void setTag(Object tag) {
		invoke(176326, tag);
	}

	@Override
	public final boolean equals(Object that) {
		return (Boolean) invoke(861, that);
	}

	@Override
	public final int hashCode() {
		return (Integer) invoke(210503);
	}

	private Object invoke(int opcode, Object... args) {
		Object result = null;
		try {
			switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
				case 1:
					// The tag is wrapped through ObjectWrapper.wrap before crossing to the
					// delegate.
					Object wrapped = (Object) args[0]; delegate.setTag(ObjectWrapper.wrap(wrapped)); break;
				case 2: delegate.remove(); break;
				case 861: {
					Object other = (Object) args[0];
					// Any non-MarkerWrapper argument, including null, gives false without a remote
					// call.
					result = (other instanceof MarkerWrapper) && delegate.equalsRemote(((MarkerWrapper) other).delegate); break;
				}
				case 1264: result = delegate.hashCodeRemote(); break;
			}
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
		return result;
	}
	public Object dispatch(int opcode, Object... args) { return invoke(opcode, args); }}
