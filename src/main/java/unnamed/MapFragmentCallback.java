/*
 * Turns a status callback into a MapReadyListener call. onStatus and dispatch both go through
 * dispatchCall, which reduces the code by a runtime seed; one branch wraps the Invoker in a
 * MapDelegateWrapper for the delegate, and any other code goes to BinderStub2.
 */
package unnamed;

import com.google.android.gms.maps.SupportMapFragment;

import app.loader.SeedGenerator;

public final class MapFragmentCallback extends BinderStub2 {
    public final MapReadyListener delegate;

    /**
     * The owner argument is not stored; only the delegate is kept.
     */
    public MapFragmentCallback(SupportMapFragment.a owner, MapReadyListener delegate) {
        super();

        this.delegate = delegate;
    }
    private Object dispatchCall(int i, Object... args)
    {
        int code = i%(SeedGenerator.getCurrentSeed() ^ 0xDFB3EDA4);
        switch(code) {
            case 1656:
                Invoker invoker = (Invoker)args[0];

                MapReadyListener listener = this.delegate;
                MapDelegateWrapper wrapper = new MapDelegateWrapper(invoker);

                listener.onResult(wrapper);
                return null;
            default: break;
        }
        // The superclass receives the already reduced code, not the original i.
        return super.dispatch(code,args);
    }

    @Override
    public final void onStatus(Invoker invoker) {

        dispatchCall(80830,invoker);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i,args);
    }
}
