/*
 * Receives marker results from ServiceBinderStub's transaction handling and registers each one,
 * wrapped in a MarkerProxy, with the ResponseRegistrar given at construction. onResult routes
 * through handle. Remainders other than 1430 fall back to ServiceBinderStub's dispatch with the
 * reduced id.
 */
package unnamed;

import com.google.android.gms.maps.MapView;

import app.integrity.Entropy;

public final class MapCallbackAdapter extends ServiceBinderStub {

    public final ResponseRegistrar callback;

    public MapCallbackAdapter(MapView.a mapView, ResponseRegistrar callback1) {
        super();
        callback = callback1;
    }

    private Object handle(int id, Object... args) {
        int reduced = id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (reduced) {
            case 1430: {
                MapDelegate markerImpl = (MapDelegate) args[0];
                callback.register(new MarkerProxy(markerImpl));
                return null;
            }
            default: return super.dispatch(reduced, args);
        }
    }

    @Override
    public final void onResult(MapDelegate markerImpl) {
        handle(1430, markerImpl);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
