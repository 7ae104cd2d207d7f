/*
 * Bridges media-browser item requests to a pluggable loader. BrowserAdapter receives each
 * onLoadItem call, wraps the platform result in a ResultWrapper and hands it to its proxy as an
 * ItemLoader, while createAdapter builds that adapter from untyped arguments.
 */
package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

import app.loader.FastRandomSource;

public class BrowserFactory {
    public interface ItemLoader extends BrowserServiceApi.ServiceProxy {
        void loadItem(String itemId, BrowserServiceApi.ResultWrapper<Parcel> result);

        @Override
        Object dispatch(int methodId, Object... args);
    }


    public static class BrowserAdapter extends BrowserServiceApi.ServiceAdapter {
        public BrowserAdapter(Context context, ItemLoader loader) {
            super(context, loader);
        }

        /**
         * The cast assumes the proxy given to the constructor is an ItemLoader; the loader
         * completes the request through the wrapper.
         */
        @Override
        public void onLoadItem(String itemId,
                               MediaBrowserService.Result<MediaBrowser.MediaItem> parent) {
            ((ItemLoader) this.proxy).loadItem(itemId, new BrowserServiceApi.ResultWrapper<>(parent));
        }
    }

    /**
     * Only remainder 1 of selector modulo the seed-derived value builds an adapter, from args[0]
     * and args[1]; others yield null.
     */
    public static Object createAdapter(int factorySelector, Object... args) {
        switch (factorySelector % (0xDFB3EDA4  ^ FastRandomSource.getSeed())) {
            case 1:{
                Context ctx2 = (Context) args[0];
                ItemLoader loader2 = (ItemLoader) args[1];
                return new BrowserAdapter(ctx2, loader2);
            }
            default:
                return null;
        }
    }
}
