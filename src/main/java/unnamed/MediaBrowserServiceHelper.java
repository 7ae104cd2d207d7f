/*
 * Connects a platform MediaBrowserService to a ChildrenLoader that answers with lists of Parcels.
 * onLoadChildren in MediaBrowserServiceImpl wraps the platform Result in a ResultSender and passes
 * it to the loader. The loader then calls sendResult, which writes the flags into the Result
 * through a reflected field and sends MediaItems rebuilt from the parcels. The static initializer
 * resolves resultField once, at class load, before any ResultSender can use it. create builds a
 * service instance from a context and a loader. Each dispatch method picks its case from the index
 * modulo a seed-derived divisor.
 */
package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.SaltSource;
import app.loader.TagDecoder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MediaBrowserServiceHelper {
    public static class ResultSender {

        /**
         * The platform result that this sender completes.
         */
        public MediaBrowserService.Result result;

        private Object dispatchImpl(int index, Object... args) {
            switch (index % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    List<Parcel> parcelList = (List) args[0];
                    // A null list gives null rather than an empty list, so a null input is sent on
                    // as null.
                    if (parcelList == null) {
                        return null;
                    }
                    List<MediaBrowser.MediaItem> items = new ArrayList<>();
                    for (Parcel parcel : parcelList) {
                        // Each parcel is rewound to position 0 before it is read, then recycled.
                        // The caller must not use those parcels after conversion.
                        parcel.setDataPosition(0);
                        // Items keep the order of the parcel list.
                        items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                        parcel.recycle();
                    }
                    return items;
                }
                case 2: {
                    List<Parcel> parcelList2 = (List) args[0];
                    int flags = (Integer) args[1];
                    // The flags are written into the Result before sending. If access fails, only
                    // a warning is logged and the result is still sent.
                    try {
                        MediaBrowserServiceHelper.resultField.setInt(
                                result,
                                flags
                        );
                    } catch (IllegalAccessException e) {
                        short key = (short) (SaltSource.salt() ^ 0xffffcdc4);
                        int[] decoded = new int["".length()];
                        CharStream reader = new CharStream("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int raw = reader.nextChar();
                            Codec codec = Codec.select(raw);
                            decoded[count] = codec.encode(codec.decode(raw) - (key + count));
                            count++;
                        }
                        Log.w(
                                new String(decoded, 0, count),
                                e
                        );
                    }
                    result.sendResult(
                            toMediaItems(parcelList2)
                    );
                }
            }
            return null;

        }


        public ResultSender(MediaBrowserService.Result result) {
            this.result = result;
        }

        public List<MediaBrowser.MediaItem> toMediaItems(List<Parcel> parcelList) {
            return (List<MediaBrowser.MediaItem>) dispatch(102161, parcelList);
        }

        public void sendResult(List<Parcel> parcelList, int flags) {
            dispatch(99608, parcelList, flags);
        }

        public Object dispatch(int index, Object... args) {
            return dispatchImpl(index, args);
        }
    }

    /**
     * Receives the parent id, a ResultSender to answer through, and the options bundle.
     */
    public interface ChildrenLoader extends BrowserFactory.ItemLoader {
        void loadChildren(String parentId, ResultSender sender, Bundle options);

        @Override
        Object dispatch(int index, Object... args);
    }

    public static class MediaBrowserServiceImpl
            extends BrowserFactory.BrowserAdapter {
        public MediaBrowserServiceImpl(Context context, ChildrenLoader childrenLoader) {
            super(context, childrenLoader);
        }

        @Override
        public void onLoadChildren(String parentId, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result, Bundle options) {
            // Sets the bundle's class loader so that Parcelable extras in the options can be read;
            // a null bundle is accepted.
            MediaSessionCompat.ensureClassLoader(options);
            ((ChildrenLoader) loader).loadChildren(
                    parentId,
                    new ResultSender(result),
                    options
            );
        }
    }

    /**
     * Stays null when the field lookup below fails; in that case only a warning is logged.
     */
    public static Field resultField;

    static {
        short key = (short) (PcgRandom.next() ^ 0xffffcda2);
        short step = (short) (PcgRandom.next() ^ 0xfffffc36);
        int[] decoded = new int["".length()];
        CharStream reader = new CharStream("");
        int count = 0;
        while (reader.hasNext()) {
            int raw = reader.nextChar();
            Codec codec = Codec.select(raw);
            int idx = codec.decode(raw);
            short[] table = KeyTable.keys;
            decoded[count] = codec.encode((table[count % table.length] ^ key + key + count * step) + idx);
            count++;
        }
        // The field name is produced by the loop above and looked up on
        // MediaBrowserService.Result.
        String fieldName = new String(decoded, 0, count);
        try {
            resultField = MediaBrowserService.Result.class.getDeclaredField(fieldName);
            // Lets setInt write the field despite its access modifier.
            resultField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            Log.w(TagDecoder.decode("", (short) (EntropyState.current() ^ 0x2034))
                    , e);
        }
    }

    /**
     * Returns a new MediaBrowserServiceImpl for the matching remainder and null for any other.
     */
    public static Object create(int index, Object... args) {

        switch (index % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                Context context = (Context) args[0];
                ChildrenLoader childrenLoader = (ChildrenLoader) args[1];
                return new MediaBrowserServiceHelper.MediaBrowserServiceImpl(context, childrenLoader);
        }
        return null;
    }
}
