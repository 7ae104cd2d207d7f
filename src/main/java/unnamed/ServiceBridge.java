/*
 * Adapts a platform MediaBrowserService to a ServiceCallbacks object. BridgeService receives root
 * and children requests and hands them to the callbacks, and ResultWrapper turns the Parcels the
 * callbacks supply into MediaBrowser.MediaItem objects before sending them on the platform Result.
 * Static helpers create the service and call its onCreate and onBind. Each method passes a token
 * to a dispatch that reduces it modulo a value computed from Entropy.lazyHash() and runs the
 * matching case, and an unmatched token yields null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

import app.integrity.Entropy;

/**
 * Bridges a {@link MediaBrowserService} to a {@link ServiceCallbacks} implementation.
 */
public class ServiceBridge {

    /**
     * Callbacks that handle the media browsing requests of a {@link BridgeService}.
     */
    public interface ServiceCallbacks {

        /**
         * The callback gets a ResultWrapper rather than the raw Result, so items it sends as
         * Parcels are unparcelled before reaching the platform.
         */
        void loadChildren(String parentId, ServiceBridge.ResultWrapper<List<Parcel>> result);

        /**
         * When this returns null, onGetRoot also returns null instead of building a BrowserRoot.
         */
        ServiceBridge.BrowserRootInfo getRoot(String packageName, int uid, Bundle rootHints);

        Object invoke(int token, Object... args);
    }

    /**
     * Holds the id and extras of the root node exposed by the media browser service.
     */
    public static class BrowserRootInfo {
        /**
         * rootId and extras are passed unchanged into the BrowserRoot constructor.
         */
        public String rootId;
        public Bundle extras;
    }

    /**
     * Wraps a {@link MediaBrowserService.Result} and turns parcelled media items
     * into {@link MediaBrowser.MediaItem} objects before sending them.
     */
    public static class ResultWrapper<T> {
        /**
         * The platform result that every sendResult call is forwarded to.
         */
        public MediaBrowserService.Result result;

        public ResultWrapper(MediaBrowserService.Result result) {
            this.result = result;
        }

        // Routes an operation code to its implementation.
        private Object dispatch(int token, Object... args) {
            // Stays null for the sending case, so only the conversion case returns a list.
            List list = null;
            switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1: {
                    List data = (List) args[0];
                    // A null input gives a null result, not an empty list.
                    if (data == null) {
                        list = null;
                        break;
                    }
                    list = new ArrayList<>();
                    for (Parcel p : (List<Parcel>) data) {
                        // The read position is rewound to the start first, since a Parcel that was
                        // just written is positioned at its end and reading from there would not
                        // see the item.
                        p.setDataPosition(0);
                        list.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(p));
                        // Each Parcel is recycled once read, so the caller must not use the
                        // Parcels again after handing them over.
                        p.recycle();
                    }
                    break;
                }
                case 2: {
                    Object data = args[0];
                    // The case is chosen by runtime type: a List of three Parcels becomes a List
                    // of three MediaItems, a single Parcel becomes one MediaItem, and anything
                    // else, null included, sends null.
                    if (data instanceof List) {
                        result.sendResult(convertItems((List) data));
                    } else if (data instanceof Parcel) {
                        Parcel p = (Parcel) data;
                        p.setDataPosition(0);
                        result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(p));
                        p.recycle();
                    } else {
                        result.sendResult(null);
                    }
                    break;
                }
                default:
                    return null;
            }
            return list;
        }

        /**
         * Converts parcelled media items into a MediaBrowser-compatible list.
         */
        public List<MediaBrowser.MediaItem> convertItems(List<Parcel> data) {
            return (List) dispatch(98743, data);
        }

        public void sendResult(T data) {
            dispatch(181029, data);
        }

        public Object invoke(int token, Object... args) {
            return dispatch(token, args);
        }
    }

    /**
     * MediaBrowserService implementation that forwards
     * its browsing requests to a ServiceCallbacks instance.
     */
    public static class BridgeService extends MediaBrowserService {

        public final ServiceCallbacks callbacks;

        /**
         * Attaching the context here gives the service a base context even though it is
         * constructed directly.
         */
        public BridgeService(Context context, ServiceCallbacks callbacks) {
            this.attachBaseContext(context);
            this.callbacks = callbacks;
        }

        // Routes an operation code to its implementation.
        private Object dispatch(int token, Object... args) {
            BrowserRoot root = null;
            switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 4: {
                    String clientPackageName = (String) args[0];
                    int clientUid = (Integer) args[1];
                    Bundle rootHints = (Bundle) args[2];
                    MediaSessionCompat.a(rootHints);
                    ServiceCallbacks target = callbacks;
                    root = null;
                    BrowserRootInfo info = target.getRoot(
                            clientPackageName,
                            clientUid,
                            rootHints != null ? new Bundle(rootHints) : null
                    );
                    // A null BrowserRootInfo gives a null root.
                    root = info == null ? null : new BrowserRoot(info.rootId, info.extras);
                    break;
                }
                case 5: {
                    String parentId = (String) args[0];
                    MediaBrowserService.Result result = (MediaBrowserService.Result) args[1];
                    callbacks.loadChildren(parentId, new ServiceBridge.ResultWrapper<>(result));
                    break;
                }
                default:
                    return null;
            }
            // Only the root case sets root, so the children case returns null.
            return root;
        }

        @Override
        public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
            return (BrowserRoot) dispatch(195137, clientPackageName, clientUid, rootHints);
        }

        @Override
        public void onLoadChildren(
                String parentId,
                final MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result
        ) {
            dispatch(218648, parentId, result);
        }

        public Object invoke(int token, Object... args) {
            return dispatch(token, args);
        }
    }

    // Routes an operation code to its implementation.
    public static Object dispatch(int token, Object... args) {
        Object result = null;
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                Context context = (Context) args[0];
                ServiceCallbacks callbacks = (ServiceCallbacks) args[1];
                // Builds a BridgeService that holds the given callbacks.
                result = new BridgeService(context, callbacks);
                break;
            }
            case 2: {
                Object service = args[0];
                Intent intent = (Intent) args[1];
                // The service argument is cast to MediaBrowserService, so any other type throws
                // ClassCastException.
                result = ((MediaBrowserService) service).onBind(intent);
                break;
            }
            case 3:
                ((MediaBrowserService) args[0]).onCreate();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * service is typed Object but must be a MediaBrowserService, such as the one newBridge
     * returns.
     */
    public static IBinder bindService(Object service, Intent intent) {
        return (IBinder) dispatch(148115, service, intent);
    }

    /**
     * Returns the BridgeService as a plain Object.
     */
    public static Object newBridge(Context context, ServiceCallbacks callbacks) {
        return dispatch(18809, context, callbacks);
    }

    /**
     * Calls onCreate on the service directly and returns nothing.
     */
    public static void startService(Object service) {
        dispatch(35268, service);
    }
}
