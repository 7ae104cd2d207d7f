/*
 * ServiceStub that builds map and street-view delegates from a click listener. Each getter wraps
 * the IRemoteService in a UiAction, asks the listener for a View by dispatching a fixed opcode,
 * and returns Proxy.onReconnected of that View. Routing goes through handle with a seed-derived
 * modulus, and unmatched remainders go to ServiceStub.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

public final class ViewFactoryAdapter extends ServiceStub {
    private Object handle(int op, Object... args) {
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 290: {
                final IRemoteService service = (IRemoteService) args[0];
                // The listener's result must be a View or the cast fails. Whatever
                // Proxy.onReconnected returns is then cast by the getter to
                // RemoteSessionInterface.
                return Proxy.onReconnected((View) this.listener.dispatch(44013, new UiAction(service)));
            }
            case 2438: {
                final IRemoteService service = (IRemoteService) args[0];
                final View view = (View) this.listener.dispatch(184207, new UiAction(service));
                return Proxy.onReconnected(view);
            }
            default: {
                return super.dispatch(code, args);
            }
        }
    }

    public final MapDelegateWrapper.ClickListener listener;

    public ViewFactoryAdapter(final MapDelegateWrapper mapDelegateWrapper, final MapDelegateWrapper.ClickListener listener) {
        // Only the listener is kept; the map delegate wrapper argument is not stored.
        this.listener = listener;
    }

    @Override
    public final RemoteSessionInterface getMapDelegate(final IRemoteService service) {
        return (RemoteSessionInterface) this.handle(212272, service);
    }

    @Override
    public final RemoteSessionInterface getStreetViewDelegate(final IRemoteService service) {
        return (RemoteSessionInterface) this.handle(158232, service);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
