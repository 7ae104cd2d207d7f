/*
 * Client side of a binder interface for a map delegate. Each operation fills a request parcel and
 * writes its argument through ParcelUtils2. It then sends a transaction through the inherited
 * dispatch and, for calls with results, reads the reply and recycles it. Codes not handled here
 * fall back to the parent RemoteProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.MarkerOptions;

import app.loader.FastRandomSource;
import loader.StringDecoder;

public final class MapDelegateProxy extends RemoteProxy implements Invoker
{
    public MapDelegateProxy(IBinder target)
    {
        // The interface descriptor handed to the parent is produced by StringDecoder from two
        // seed-derived keys.
        super(target, StringDecoder.decode("", (short)(FastRandomSource.getSeed() ^ 0xffffe3be), (short)(FastRandomSource.getSeed() ^ 0xffff8211)));
    }

    private Object dispatch79(int op, Object... args)
    {
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code)
        {
            case 214:
                MapsRemoteInterface listener = (MapsRemoteInterface) args[0];
                // The listener, session and callback cases send the parcel with a transaction
                // number (32, 4, 5, 33) and do not read the result, so they return null.
                Parcel data = (Parcel) dispatch(97053);
                ParcelUtils2.dispatch(132811, data, listener);
                dispatch(125149, 32, data);
                break;

            case 273:
                MarkerOptions options = (MarkerOptions) args[0];
                data = (Parcel) dispatch(137917);
                ParcelUtils2.dispatch(132812, data, options);
                // Transaction 11 replies with a binder, which BinderHelper turns into an
                // IRemoteService; the reply is recycled only after the binder has been read.
                Parcel reply = (Parcel) dispatch(171120, 11, data);
                IRemoteService remote = (IRemoteService) BinderHelper.staticDispatch(127702, reply.readStrongBinder());
                reply.recycle();
                return remote;

            case 1553:
                RemoteSessionInterface service = (RemoteSessionInterface) args[0];
                data = (Parcel) dispatch(22987);
                ParcelUtils2.dispatch(132811, data, service);
                dispatch(20435, 4, data);
                break;

            case 1571:
                service = (RemoteSessionInterface) args[0];
                data = (Parcel) dispatch(232415);
                ParcelUtils2.dispatch(132811, data, service);
                dispatch(20435, 5, data);
                break;

            case 2523:
                data = (Parcel) dispatch(56189);
                // Transaction 2 replies with a single float read straight from the reply parcel.
                reply = (Parcel) dispatch(143026, 2, data);
                float value = reply.readFloat();
                reply.recycle();
                return value;

            case 2537:
                MapsRemoteCallback callback = (MapsRemoteCallback) args[0];
                data = (Parcel) dispatch(247739);
                ParcelUtils2.dispatch(132811, data, callback);
                dispatch(107271, 33, data);
                break;

            default:
                // The parent receives the already reduced code, not the original op.
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args)
    {
        return dispatch79(op, args);
    }
}
