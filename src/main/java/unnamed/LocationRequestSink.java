/*
 * Keeps a SwitchableSource and a LocationRequest so that a later accept call can pass both, with
 * the given task completion, to a LocationClient's dispatch.
 */
package unnamed;

import com.google.android.gms.location.LocationRequest;

import app.loader.FastRandomSource;

public final class LocationRequestSink implements RemoteCall {
    public final SwitchableSource switchableSource;
    public final LocationRequest request;

    public LocationRequestSink(SwitchableSource switchableSource, LocationRequest request) {
        this.switchableSource = switchableSource;
        this.request = request;
    }

    /**
     * The case is chosen by id modulo a seed-derived value, so which case a fixed id reaches
     * depends on that seed.
     */
    private Object dispatchRequest(int id, Object... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 650:
                ApiHandle api = LocationApiRegistry.API;
                ((LocationClient) args[0]).dispatch(140474,
                        this.switchableSource,
                        this.request,
                        (TaskCompletion) args[1]
                );
                break;
        }

        return null;
    }

    /**
     * The first argument must be a LocationClient and the second a TaskCompletion, or the casts in
     * dispatchRequest throw ClassCastException.
     */
    @Override
    public final void accept(Object locationClient, Object taskCompletion) {
        dispatchRequest(102810, locationClient, taskCompletion);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchRequest(id, args);
    }
}
