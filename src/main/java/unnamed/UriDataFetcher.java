/*
 * Base for Glide data fetchers that open data for a content Uri through a ContentResolver;
 * subclasses decide how to open and release it. The loading case stores the opened data in
 * cachedData and hands it to the callback. A FileNotFoundException is instead reported as a load
 * failure, with debug logging when that is enabled. The release case frees cachedData and ignores
 * IOException, and the data-source case returns DataSource.LOCAL. Every interface method goes
 * through one dispatcher keyed by a reduced index.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

import app.integrity.AppEnvironment;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import com.bumptech.glide.load.data.DataFetcher;

public abstract class UriDataFetcher<T> implements DataFetcher<T> {
    public final ContentResolver resolver;
    public final Uri uri;
    /**
     * Set only when fetchData succeeds. A failed load leaves any earlier value in place, and the
     * release case does not null it.
     */
    public T cachedData;

    public UriDataFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    // Selects the operation from the call index.
    private Object dispatchFetch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 543: {
                T data = this.cachedData;
                if (data != null) {
                    try {
                        release(data);
                    } catch (IOException e) {
                        // Failures while releasing are ignored.
                    }
                }
                break;
            }
            case 647:
                // This case does no work and leaves cachedData untouched.
                return null;
            case 821:
                return DataSource.LOCAL;
            case 891: {
                Priority priority = (Priority) args[0];
                DataFetcher.DataCallback callback = (DataFetcher.DataCallback) args[1];
                T data;
                try {
                    // fetchData runs on the calling thread. Its result is cached before the
                    // callback runs, so it can still be released if the callback throws.
                    data = this.cachedData = this.fetchData(this.uri, this.resolver);
                } catch (FileNotFoundException e) {
                    String tag = AppEnvironment.decodeString("", (short) (SeedStore.getSeed() ^ 0x1a7c));
                    // Level 3 is Log.DEBUG, so the message is built only when debug logging is
                    // enabled for the tag.
                    if (Log.isLoggable(tag, 3)) {
                        String encoded = "";
                        short base = (short) (SeedSource.getSeed() ^ 0xffffd43f);
                        short offset = (short) (SeedSource.getSeed() ^ 0xffffa5a5);
                        int[] codePoints = new int[encoded.length()];
                        CharCursor cursor = new CharCursor(encoded);
                        int position = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codePoints[position] = strategy.encode(strategy.decode(next) - (base + position) - offset);
                            position++;
                        }
                        Log.d(tag, new String(codePoints, 0, position), e);
                    }
                    // The failure goes to the callback and onDataReady is skipped. Unchecked
                    // exceptions from fetchData are not caught here.
                    callback.onLoadFailed(e);
                    break;
                }
                callback.onDataReady(data);
                break;
            }
        }
        return null;
    }

    /**
     * Opens the data for the Uri. A FileNotFoundException makes loading report a failure instead
     * of data.
     */
    public abstract T fetchData(Uri uri, ContentResolver resolver) throws FileNotFoundException;

    /**
     * Frees data returned by fetchData; an IOException thrown here is ignored by the release case.
     */
    public abstract void release(T data) throws IOException;

    @Override
    public void cancel() {
        dispatchFetch(160515);
    }

    @Override
    public void cleanup() {
        dispatchFetch(148656);
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        dispatchFetch(198375, priority, callback);
    }

    @Override
    public DataSource getDataSource() {
        return (DataSource) dispatchFetch(97212);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchFetch(index, args);
    }
}
