package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.loader.FastRandomSource;

public final class LocationCallbackTransport extends LocationCallbackStub
{

    public final Dispatchable9 host;

    @Override
    public Object dispatch(int id,Object... args)
    {
    	return handleEvent(id,args);
    }

    public LocationCallbackTransport(Dispatchable9 host) {
        this.host = host;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        dispatch(149026,locationResult);
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        dispatch(207155,locationAvailability);
    }

    @Override
    public final void onLocationRemoved() {
        dispatch(57624);
    }

    private Object handleEvent(int id, Object... args)
    {
        LocationCallbackTransport result = null;
        int key = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 2: {
                ListenerHandle handle = (ListenerHandle) args[0];
                result = this;
                host.dispatch(243108, handle);
                break;
            }
            case 3:
                ((ListenerHandle) host.dispatch(122583)).dispatch(166011);
                break;
            case 281: {
                LocationAvailability locationAvailability = (LocationAvailability) args[0];
                ((ListenerHandle) host.dispatch(58733)).post(new LocationAvailabilityCallback(this, locationAvailability));
                break;
            }
            case 894: {
                LocationResult locationResult = (LocationResult) args[0];
                ((ListenerHandle) host.dispatch(58733)).post(new LocationResultCallback(this, locationResult));
                break;
            }
            case 1436:
                ((ListenerHandle) host.dispatch(145569)).post(new LocationRemovalCallback(this));
                break;
            default:
                return super.dispatch(key,args);
        }
        return result;
    }

    public static Object getProvider(int id,Object... args)
    {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 9:
                LocationCallbackTransport callback = (LocationCallbackTransport)args[0];
                return callback.host;
            default:
                return null;
        }
    }
}
