/*
 * Presents a MapDelegate through marker, camera, zoom and info-window calls. Each call turns a
 * RemoteException into a RuntimeRemoteException, so callers face no checked exceptions. The two
 * listener setters wrap the given object together with this proxy in a SessionWrapper or
 * ResultForwarder, and pass null to the delegate when given null. dispatch maps remainders 1 to 6
 * onto the same methods.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import app.integrity.Entropy;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MarkerProxy {
    public final MapDelegate delegate;

    public MarkerProxy(MapDelegate delegate) {
        // The delegate goes through Preconditions2.checkNotNull before it is stored.
        this.delegate = Preconditions2.checkNotNull(delegate);
    }

    public final MarkerWrapper addMarker(MarkerOptions options) {
        try {
            MarkerDelegate markerDelegate = delegate.addMarker(options);
            // A null marker delegate from the map becomes a null result rather than a wrapper
            // around null.
            return markerDelegate != null ? new MarkerWrapper(markerDelegate) : null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void moveCamera(WrappedValue wrappedValue) {
        try {
            // Only the wrapped value reaches the delegate; a null wrappedValue throws
            // NullPointerException before any remote call.
            delegate.moveCamera(wrappedValue.getValue());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void animateCamera(WrappedValue wrappedValue) {
        try {
            delegate.animateCamera(wrappedValue.getValue());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getZoom() {
        try {
            return delegate.getZoom();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        try {
            // Null clears the delegate's listener instead of wrapping nothing.
            if (adapter == null) {
                delegate.setMapListener(null);
            } else {
                delegate.setMapListener(new SessionWrapper(this, adapter));

            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setInfoWindowClickListener(InfoWindowClickCallback callback) {
        try {
            if (callback == null) {
                delegate.setMapConfig(null);
            } else {
                delegate.setMapConfig(new ResultForwarder(this, callback));

            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    // Routes an opcode to the matching operation.
    public Object dispatch(int opcode, Object... args) {
        // The opcode is reduced modulo an Entropy-derived divisor. args[0] must match the chosen
        // method's parameter type, and getZoom's float comes back boxed.
        switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
            case 1:
                return addMarker((MarkerOptions) args[0]);
            case 2:
                animateCamera((WrappedValue) args[0]);
                return null;
            case 3:
                return getZoom();
            case 4:
                moveCamera((WrappedValue) args[0]);
                return null;
            case 5:
                setInfoWindowAdapter((InfoWindowAdapter) args[0]);
                return null;
            case 6:
                setInfoWindowClickListener((InfoWindowClickCallback) args[0]);
                return null;
            default:
                return null;
        }
    }


    /**
     * Adapter given to setInfoWindowAdapter, which wraps it with this proxy in a SessionWrapper.
     */
    public interface InfoWindowAdapter {
        View windowView(MarkerWrapper marker);
        View contentsView(MarkerWrapper marker);
        Object dispatch(int opcode, Object... args);
    }

    /**
     * Callback given to setInfoWindowClickListener, which wraps it with this proxy in a
     * ResultForwarder.
     */
    public interface InfoWindowClickCallback {
        void onInfoWindowClick(MarkerWrapper marker);
        Object dispatch(int opcode, Object... args);
    }
}
