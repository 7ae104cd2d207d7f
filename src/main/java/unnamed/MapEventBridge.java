/*
 * Wraps each map delegate passed to onResult in a MarkerProxy and registers it with the
 * ResponseRegistrar given at construction. onResult and invoke both go through dispatch, which
 * reduces the call code modulo a key derived from RuntimeSeed and hands any code it does not
 * handle to the superclass invoke.
 */
package unnamed;

import com.google.android.gms.maps.SupportMapFragment;

import integrity.RuntimeSeed;

public final class MapEventBridge extends ServiceBinderStub
{

    public final ResponseRegistrar listener;

    public MapEventBridge(SupportMapFragment.a mapCallback, ResponseRegistrar responseregistrar)
    {
        super();
        listener = responseregistrar;
    }

    private Object dispatch(int i, Object... args)
    {
        int i1 = i % (0x5eca1f1a ^ RuntimeSeed.get());
        switch (i1)
        {
        case 1430:
        {
            MapDelegate mapdelegate = (MapDelegate) args[0];
            listener.register(new MarkerProxy(mapdelegate));
            return null;
        }
        default:
            return super.invoke(i1, args);
        }
    }

    @Override
    public final void onResult(MapDelegate mapdelegate)
    {
        dispatch(60205, mapdelegate);
    }

    @Override
    public Object invoke(int i, Object... args)
    {
        return dispatch(i, args);
    }
}
