/*
 * Adapts media-browser subscription callbacks to a ChildrenListener. wrap passes the listener
 * through a token switch whose case builds a ChildrenSubscription around it. onChildrenLoaded and
 * onError send their arguments through a second switch, which hands the Bundle to
 * MediaSessionCompat.a and then calls deliverChildren or deliverError on the wrapped listener.
 * Tokens that match no case there go to the parent wrapper's dispatchMessage.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

import app.integrity.Entropy;

public class MediaBrowserCallbacks {

    /**
     * A listener receives loaded children or an error for a subscription id, each with its options
     * Bundle.
     */
    public interface ChildrenListener extends SubscriptionCallbacks.SubscriptionHandler {
        void deliverChildren(String str, List<?> children, Bundle bundle);

        void deliverError(String str, Bundle bundle);

        @Override
        Object invoke(int token, Object... args);
    }

    // The token is reduced modulo a runtime key to select the case.
    public static Object dispatch(int token, Object... args) {
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return new ChildrenSubscription<>((ChildrenListener) args[0]);
            default:
                return null;
        }
    }

    /**
     * The result is the ChildrenSubscription from the dispatcher, or null if the token's remainder
     * matches no case.
     */
    public static Object wrap(ChildrenListener childrenListener) {
        return dispatch(32915, childrenListener);
    }

    public static class ChildrenSubscription<T extends ChildrenListener> extends SubscriptionCallbacks.SubscriptionCallbackWrapper<T> {
        public ChildrenSubscription(T subscriptionHandler) {
            super(subscriptionHandler);
        }

        private Object dispatch64(int token, Object... args) {
            int index = token % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (index) {
                case 5:
                    // The list reaches the listener as List<?>, unchanged from what
                    // onChildrenLoaded received.
                    List<?> children = ((List) args[1]);
                    // The Bundle goes to MediaSessionCompat.a before the listener sees it, in both
                    // the children and the error case.
                    MediaSessionCompat.a((Bundle) ((Bundle) args[2]));
                    ((ChildrenListener) this.mCallback).deliverChildren((String) args[0], children, ((Bundle) args[2]));
                    return null;
                case 6:
                    MediaSessionCompat.a((Bundle) ((Bundle) args[1]));
                    ((ChildrenListener) this.mCallback).deliverError((String) args[0], ((Bundle) args[1]));
                    return null;
                default:
                    // Unhandled cases go to the parent with the already reduced index.
                    return super.dispatchMessage(index, args);
            }
        }

        @Override
        public void onChildrenLoaded(String str, List<MediaBrowser.MediaItem> list, Bundle bundle) {
            dispatch64(141065, str, list, bundle);
        }

        @Override
        public void onError(String str, Bundle bundle) {
            dispatch64(28218, str, bundle);
        }

        @Override
        public Object dispatchMessage(int token, Object... args) {
            return dispatch64(token, args);
        }
    }
}
