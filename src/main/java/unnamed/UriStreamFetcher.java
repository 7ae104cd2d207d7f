/*
 * Loads an InputStream for a media Uri from the device's media store. The static factories pair
 * the Uri with an image or a video thumbnail query and a UriStreamOpener built from Glide's header
 * parsers, array pool and the content resolver. The case that takes a priority and a callback
 * opens the stream, stores it in the stream field so the close case can release it later, and
 * reports either the stream or a FileNotFoundException to the callback. When an orientation is
 * found, the stream is wrapped in OrientedInputStream. Instance and static methods each enter
 * their own private dispatch.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;
import app.integrity.AppUtils;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Fetches an {@link InputStream} using a {@link android.content.ContentResolver} and a content
 * {@link android.net.Uri}.
 */
public class UriStreamFetcher implements DataFetcher<InputStream> {
  /**
   * Holds the stream most recently opened in the load case, so the close case can close it.
   */
  public InputStream stream;
  public final Uri uri;
  public final UriStreamOpener source;

  // Picks the operation from the code, reduced by a divisor obtained at runtime.
  public static Object staticDispatch(int code, Object... args) {
    UriStreamFetcher fetcher;
    switch (code % (0x5eca1f1a ^ Entropy.value())) {
      case 3:
        {
          Context context = (Context) args[0];
          Uri uri = (Uri) args[1];
          ThumbnailQuery query = (ThumbnailQuery) args[2];
          // Glide.get returns the process-wide Glide instance, so the array pool and the header
          // parsers come from the same registry.
          ArrayPool byteArrayPool = Glide.get(context).getArrayPool();
          UriStreamOpener source =
              new UriStreamOpener(
                  Glide.get(context).getRegistry().getImageHeaderParsers(),
                  query,
                  byteArrayPool,
                  context.getContentResolver());
          fetcher = new UriStreamFetcher(uri, source);
          break;
        }
      case 4:
        {
          Context context = (Context) args[0];
          // This image variant looks up rows in MediaStore's image thumbnails table.
          fetcher =
              withQuery(
                  context, (Uri) args[1], new ImageThumbnailQuery(context.getContentResolver()));
          break;
        }
      case 5:
        {
          Context context = (Context) args[0];
          fetcher =
              withQuery(
                  context, (Uri) args[1], new VideoThumbnailQuery(context.getContentResolver()));
          break;
        }
      default:
        return null;
    }
    return fetcher;
  }

  public static UriStreamFetcher withQuery(Context context, Uri uri, ThumbnailQuery query) {
    return (UriStreamFetcher) staticDispatch(152818, context, uri, query);
  }

  public static UriStreamFetcher createForImage(Context context, Uri uri) {
    return (UriStreamFetcher) staticDispatch(230402, context, uri);
  }

  public static UriStreamFetcher createForVideo(Context context, Uri uri) {
    return (UriStreamFetcher) staticDispatch(143416, context, uri);
  }

  public static class VideoThumbnailQuery implements ThumbnailQuery {
    /**
     * The column list is built once, when the class loads, from a decoded string.
     */
    public static final String[] PROJECTION =
        new String[] {ApkUtils.decode("", (short) (XorShiftRandom.value() ^ 0xffff84ef))};
    public final ContentResolver resolver;

    public VideoThumbnailQuery(ContentResolver resolver) {
      this.resolver = resolver;
    }

    // Picks the operation from the code, reduced by a divisor obtained at runtime.
    private Object dispatch(int code, Object... args) {
      switch (code % (0x5eca1f1a ^ Entropy.value())) {
        case 294:
          {
            // The Uri's last path segment becomes the only selection argument, so a Uri ending in
            // /42 queries with the argument 42.
            String lastPathSegment = ((Uri) args[0]).getLastPathSegment();
            // The cursor isn't closed here and is handed back to the caller.
            return resolver.query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                PROJECTION,
                AppUtils.decode("", (short) (Entropy.value() ^ 0x5b99)),
                new String[] {lastPathSegment},
                /*sortOrder=*/ null);
          }
        default:
          return null;
      }
    }

    @Override
    public Cursor query(Uri uri) {
      return (Cursor) dispatch(37910, uri);
    }

    @Override
    public Object call(int code, Object... args) {
      return dispatch(code, args);
    }
  }

  public static class ImageThumbnailQuery implements ThumbnailQuery {
    public static final String[] PROJECTION;
    public final ContentResolver resolver;

    static {
      // A single 16-bit key is XORed with the index, so at index 5 a value gains key ^ 5.
      short key = (short) (SeedSource.value() ^ 0xffffd252);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int n = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CodeStrategy strategy = CodeStrategy.of(codePoint);
        codes[n] = strategy.toCodePoint((key ^ n) + strategy.toValue(codePoint));
        n++;
      }
      // The projection is a single decoded column name, built once per class load.
      PROJECTION = new String[] {new String(codes, 0, n)};
    }

    public ImageThumbnailQuery(ContentResolver resolver) {
      this.resolver = resolver;
    }

    // Picks the operation from the code, reduced by a divisor obtained at runtime.
    private Object dispatch(int code, Object... args) {
      switch (code % (0x5eca1f1a ^ Entropy.value())) {
        case 294:
          {
            String lastPathSegment = ((Uri) args[0]).getLastPathSegment();
            // The lookup matches the video query but targets image thumbnails and uses its own
            // selection string.
            return resolver.query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                PROJECTION,
                ApkUtils.decode(
                    "",
                    (short) (BitHash.value() ^ 0xffff8956),
                    (short) (BitHash.value() ^ 0xffff922f)),
                new String[] {lastPathSegment},
                /*sortOrder=*/ null);
          }
        default:
          return null;
      }
    }

    @Override
    public Cursor query(Uri uri) {
      return (Cursor) dispatch(16751, uri);
    }

    @Override
    public Object call(int code, Object... args) {
      return dispatch(code, args);
    }
  }

  public UriStreamFetcher(Uri uri, UriStreamOpener source) {
    this.uri = uri;
    this.source = source;
  }

  // Picks the operation from the code, reduced by a divisor obtained at runtime.
  private Object dispatch(int code, Object... args) {
    Object result = null;
    switch (code % (0x5eca1f1a ^ Entropy.value())) {
      case 1:
        {
          // openStream may return null, in which case no orientation is looked up and null is
          // returned.
          InputStream stream = source.openStream(uri);
          int orientation = stream != null ? source.getOrientation(uri) : -1;
          // An orientation of -1 means none was found and the raw stream is returned; any other
          // value, such as 90, wraps the stream in OrientedInputStream.
          result = orientation != -1 ? new OrientedInputStream(stream, orientation) : stream;
          break;
        }
      case 323:
        result = InputStream.class;
        break;
      case 543:
        {
          // The close case returns nothing, so an IOException from close is swallowed; the field
          // keeps its reference.
          InputStream current = stream;
          if (current != null) {
            try {
              current.close();
            } catch (IOException ignored) {
              // Ignored.
            }
          }
          break;
        }
      // Cancel has no effect, so a load that has already started runs to completion.
      case 647:
        // Do nothing.
        break;
      case 821:
        // The data comes from a local content provider rather than a remote source.
        result = DataSource.LOCAL;
        break;
      case 891:
        {
          Priority priority = (Priority) args[0];
          DataCallback callback = (DataCallback) args[1];
          InputStream data;
          try {
            // Lets the catch below compile; openInputStream may throw it undeclared.
            if (false) {
              throw (FileNotFoundException) null;
            }
            // The stream is stored before the callback sees it, so the close case can release it
            // later.
            data = stream = openInputStream();
          } catch (FileNotFoundException e) {
            // The tag is decoded on every failure, before checking whether debug logging is
            // enabled.
            String tag =
                SignatureUtil.decode(
                    "",
                    (short) (SeedSource.value() ^ 0xffffbdc7),
                    (short) (SeedSource.value() ^ 0xffffdf6a));
            // The message is built only when debug logging is enabled for the tag.
            if (Log.isLoggable(tag, Log.DEBUG)) {
              short key = (short) (TwisterRandom.value() ^ 0x642e);
              int[] codes = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int n = 0;
              while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Each value is reduced by key + n, so at index 4 it loses key + 4.
                codes[n] = strategy.toCodePoint(strategy.toValue(codePoint) - (key + n));
                n++;
              }
              Log.d(tag, new String(codes, 0, n), e);
            }
            // A missing file is reported through the callback rather than thrown, and the stream
            // field keeps whatever it held before.
            callback.onLoadFailed(e);
            break;
          }
          // The callback receives the same stream the field holds, and the close case still closes
          // it afterwards.
          callback.onDataReady(data);
          break;
        }
      default:
        return null;
    }
    return result;
  }

  @Override
  public Class<InputStream> getDataClass() {
    return (Class) dispatch(9727);
  }

  @Override
  public void cleanup() {
    dispatch(108689);
  }

  @Override
  public void cancel() {
    dispatch(172270);
  }

  @Override
  public DataSource getDataSource() {
    return (DataSource) dispatch(40788);
  }

  @Override
  public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
    dispatch(78474, priority, callback);
  }

  /**
   * Opens the stream, wrapping it for orientation when needed, without storing it in the field.
   */
  public final InputStream openInputStream() {
    return (InputStream) dispatch(25862);
  }

  @Override
  public Object call(int code, Object... args) {
    return dispatch(code, args);
  }
}
