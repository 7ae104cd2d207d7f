/*
 * Receives a Repository result and registers it, wrapped in a new RepositoryHolder, with the
 * ContactCallbackHost given at construction. The panorama argument is not kept. onResult routes a
 * fixed code through handleCallback, and reduced values that match no case go to
 * ResultCallbackStub's dispatch.
 */
package unnamed;

import com.google.android.gms.maps.StreetViewPanoramaView;

public final class StreetViewCallbackAdapter extends ResultCallbackStub {
    public StreetViewCallbackAdapter(StreetViewPanoramaView.a panorama, ContactCallbackHost forwarder) {
        callback = forwarder;
    }

    private Object handleCallback(int code, Object... args) {
        int index = code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash());
        switch(index){
            case 268:{
                Repository repository = (Repository) args[0];
                callback.register(new RepositoryHolder(repository));
                return null;
            }
        }
        return super.dispatch(index, args);
    }

    @Override
    public final void onResult(Repository repository) {
        handleCallback(127222, repository);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCallback(code, args);
    }

    public final ContactCallbackHost callback;
}
