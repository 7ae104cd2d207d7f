/*
 * Wraps a map delegate Invoker and exposes marker, session, float-query and listener operations
 * through one op-code switch. Each operation is forwarded to the delegate, and any RemoteException
 * becomes the unchecked RuntimeRemoteException. Listeners are adapted into ViewFactoryAdapter or
 * DragListenerAdapter objects that also hold this wrapper, while a null listener is forwarded as
 * null under a separate code.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.loader.FastRandomSource;

public final class MapDelegateWrapper
{
    public interface ClickListener
    {
        Object invoke(int op, Object... args);
    }

    public interface DragListener
    {
        Object invoke(int op, Object... args);
    }

    public final Invoker mapDelegate;

    public MapDelegateWrapper(Invoker mapDelegate)
    {
        this.mapDelegate = Preconditions2.checkNotNull(mapDelegate);
    }

    // The operation is selected by the op code reduced with the runtime seed.
    private Object dispatchCall(int code, Object... args)
    {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
        {
            case 1:
                MarkerOptions markerOptions = (MarkerOptions) args[0];
                try
                {
                    IRemoteService result = (IRemoteService) mapDelegate.dispatch(13043, markerOptions);
                    // A null result from the delegate yields null to the caller rather than a
                    // UiAction around nothing.
                    return (result != null) ? new UiAction(result) : null;
                }
                catch (RemoteException e)
                {
                    throw new RuntimeRemoteException(e);
                }
            case 2:
                DelegateHolder wrapper = (DelegateHolder) args[0];
                try
                {
                    // The DelegateHolder is first asked for its session interface, and that
                    // object, not the holder itself, is what the delegate receives.
                    mapDelegate.dispatch(4125, (RemoteSessionInterface) wrapper.dispatch(58743));
                }
                catch (RemoteException e)
                {
                    throw new RuntimeRemoteException(e);
                }
                break;
            case 3:
                try
                {
                    // The delegate's result is cast to Float and unboxed, so the float read from
                    // the remote reply comes back as a primitive.
                    return (float) (Float) mapDelegate.dispatch(252815);
                }
                catch (RemoteException e)
                {
                    throw new RuntimeRemoteException(e);
                }
            case 4:
                wrapper = (DelegateHolder) args[0];
                try
                {
                    mapDelegate.dispatch(167563, (RemoteSessionInterface) wrapper.dispatch(158349));
                }
                catch (RemoteException e)
                {
                    throw new RuntimeRemoteException(e);
                }
                break;
            case 5:
                ClickListener clickListener = (ClickListener) args[0];
                try
                {
                    // A null listener is sent as null under its own op code; otherwise the
                    // listener is wrapped, together with this wrapper, in an adapter before
                    // forwarding.
                    if (clickListener == null)
                    {
                        mapDelegate.dispatch(188979, (Object) null);
                    }
                    else
                    {
                        mapDelegate.dispatch(114913, new ViewFactoryAdapter(this, clickListener));
                    }
                }
                catch (RemoteException e)
                {
                    throw new RuntimeRemoteException(e);
                }
                break;
            case 6:
                DragListener dragListener = (DragListener) args[0];
                try
                {
                    // The drag listener follows the same pattern: null and non-null listeners go
                    // out under different op codes.
                    if (dragListener == null)
                    {
                        mapDelegate.dispatch(130468, (Object) null);
                    }
                    else
                    {
                        mapDelegate.dispatch(245398, new DragListenerAdapter(this, dragListener));
                    }
                }
                catch (RemoteException e)
                {
                    throw new RuntimeRemoteException(e);
                }
                break;
            // Unrecognised remainders, like the cases that only forward a call, end in a null
            // return.
            default:
                break;
        }
        return null;
    }

    /**
     * Public entry point that adds nothing to the private switch.
     */
    public Object invoke(int op, Object... args)
    {
        return dispatchCall(op, args);
    }
}
