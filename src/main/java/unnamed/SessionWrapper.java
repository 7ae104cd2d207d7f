/*
 * Answers two info-view requests for a marker on the binder side. fetchFirst and fetchSecond pass
 * a fixed code and the MarkerDelegate to route. The matching case wraps the delegate in a
 * MarkerWrapper and asks infoViewProvider for windowView or contentsView. It returns that view
 * wrapped by ObjectWrapper.wrap.
 */
package unnamed;

import app.integrity.Entropy;

public final class SessionWrapper extends BinderStub2 {

    public final MarkerProxy.InfoWindowAdapter infoViewProvider;

    public SessionWrapper(MarkerProxy markerProxy, MarkerProxy.InfoWindowAdapter infoViewProvider) {
        this.infoViewProvider = infoViewProvider;
    }

    // Routes a call code to its handler; the divisor is computed at runtime.
    private Object route(int i, Object... args) {
        int index = i % (0x5eca1f1a ^ Entropy.lazyHash());
        RemoteSessionInterface result;
        switch (index) {
            case 273:
                // A new MarkerWrapper is made per call, so the adapter never sees the raw
                // MarkerDelegate.
                result = ObjectWrapper.wrap(this.infoViewProvider.windowView(new MarkerWrapper((MarkerDelegate) args[0])));
                break;
            case 2167:
                result = ObjectWrapper.wrap(this.infoViewProvider.contentsView(new MarkerWrapper((MarkerDelegate) args[0])));
                break;
            default:
                // Unmatched codes go to BinderStub2.dispatch with the reduced index.
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public final RemoteSessionInterface fetchFirst(MarkerDelegate markerDelegate) {
        return (RemoteSessionInterface) route(23783, markerDelegate);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public final RemoteSessionInterface fetchSecond(MarkerDelegate markerDelegate) {
        return (RemoteSessionInterface) route(56240, markerDelegate);
    }
}
