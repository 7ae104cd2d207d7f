/*
 * Resolves a Uri to a File for Glide. It queries the content resolver for a single column and
 * wraps the returned path in a File. The loader, its factory and the fetcher each route their
 * public calls through a private handle method, which reduces a fixed selector modulo a divisor
 * derived from DispatchSeed.value(); unmatched remainders return null. buildLoadData pairs a
 * ModelKey of the Uri with a MediaStoreFileFetcher, whose loadData runs the query and reports
 * either the File or a FileNotFoundException to the callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

import integrity.DispatchSeed;
import app.integrity.SeedStore;
import integrity.SeedUtils;
import unnamed.StringDecoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.Options;

/**
 * Loads {@link File File}s from {@link Uri Uri}s.
 */
public final class UriFileLoader implements ModelLoader<Uri, File> {
  /**
   * Used only to reach the content resolver through the fetcher it builds.
   */
  public final Context context;

  public UriFileLoader(Context context) {
    this.context = context;
  }

  // Routes a selector to the member it stands for.
  private Object handle(int selector, Object... args) {
    Object result;
    switch (selector % (0x5eca1f1a ^ DispatchSeed.value())) {
      case 1: {
        Uri uri = (Uri) args[0];
        // The cache key comes from the Uri alone, so requests for the same Uri at different sizes
        // share one key.
        result = new LoadData<>(new ModelKey(uri), new MediaStoreFileFetcher(context, uri));
        break;
      }
      case 2:
        // Whether a Uri is accepted is decided entirely by UriTypes.isSupported.
        result = UriTypes.isSupported((Uri) args[0]);
        break;
      case 318:
        // These two cases call back into the public methods, which call handle again with their
        // own selectors.
        result = buildLoadData((Uri) args[0], (Integer) args[1], (Integer) args[2], (Options) args[3]);
        break;
      case 577:
        result = handles((Uri) args[0]);
        break;
      default:
        return null;
    }
    return result;
  }

  @Override
  public LoadData<File> buildLoadData(
      Uri uri, int width, int height, Options options) {
    return (LoadData<File>) handle(188081, uri, width, height, options);
  }

  @Override
  public boolean handles(Uri uri) {
    return (Boolean) handle(213943, uri);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return handle(selector, args);
  }

  /** Factory for loading {@link File File}s from {@link Uri Uri}s. */
  public static final class UriFileLoaderFactory implements Converter2<Uri, File> {
    public final Context context;

    public UriFileLoaderFactory(Context context) {
      this.context = context;
    }

    private Object handle(int selector, Object... args) {
      switch (selector % (0x5eca1f1a ^ DispatchSeed.value())) {
        case 527:
          // Creates a new loader for each convert call, built from the factory's context; the
          // passed factory is not used.
          return new UriFileLoader(context);
        default:
          return null;
      }
    }

    @Override
    public ModelLoader<Uri, File> convert(Source multiModelLoaderFactory) {
      return (ModelLoader<Uri, File>) handle(12282, multiModelLoaderFactory);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
      return handle(selector, args);
    }
  }

  public static class MediaStoreFileFetcher implements DataFetcher<File> {
    /**
     * A single-column projection, computed once when the class is initialized.
     */
    public static final String[] PROJECTION = new String[] {
            StringDecoder.decodeKeyed("", (short) (SeedStore.nextInt() ^ 0x3392), (short) (SeedStore.nextInt() ^ 0x1f6d)) };
    public final Context context;
    public final Uri uri;

    public MediaStoreFileFetcher(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
    }

    private Object handle(int selector, Object... args) {
      Object result = null;
      switch (selector % (0x5eca1f1a ^ DispatchSeed.value())) {
        case 323:
          result = File.class;
          break;
        // Two no-op cases. The query runs to completion inside loadData, so nothing is left to
        // release or stop afterwards.
        case 543:
        case 647:
          // Do nothing.
          break;
        case 821:
          // Always reported as a local source.
          result = DataSource.LOCAL;
          break;
        case 891: {
          DataCallback<? super File> callback = (DataCallback<? super File>) args[1];
          // No selection, arguments or sort order are given. The resolver may return null, which
          // leads to the failure branch below.
          Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null,
                  null /*selectionArgs*/,
                  null /*sortOrder*/);

          String filePath = null;
          if (cursor != null) {
            try {
              // Only the first row is read. An empty cursor leaves filePath null.
              if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent.
                // That exception leaves loadData instead of reaching the callback, though the
                // finally block still closes the cursor.
                filePath = cursor.getString(cursor.getColumnIndexOrThrow(
                        StringDecoder.decode("", (short) (SeedUtils.getNextSeed() ^ 0xffff9af7))));
              }
            } finally {
              // The cursor is closed even if reading the column throws.
              cursor.close();
            }
          }
          // A null or empty path is reported as FileNotFoundException, with the Uri appended to
          // the message. The break skips onDataReady, so the callback is invoked exactly once.
          if (TextUtils.isEmpty(filePath)) {
            callback.onLoadFailed(
                    new FileNotFoundException(
                            StringDecoder.decodeWithShift("", (short) (SeedStore.nextInt() ^ 0x607)) + uri));
            break;
          }

          // The File is built from the path without checking that it exists.
          callback.onDataReady(new File(filePath));
          break;
        }
        default:
          return null;
      }
      return result;
    }

    @Override
    public Class<File> getDataClass() {
      return (Class<File>) handle(134330);
    }

    @Override
    public void cleanup() {
      handle(151007);
    }

    @Override
    public void cancel() {
      handle(125250);
    }

    @Override
    public DataSource getDataSource() {
      return (DataSource) handle(153636);
    }

    @Override
    public void loadData(Priority priority,
        DataCallback<? super File> callback) {
      // Priority goes into args[0] but is not read; the callback is taken from args[1].
      handle(62017, priority, callback);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
      return handle(selector, args);
    }
  }
}
