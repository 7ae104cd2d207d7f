/*
 * Opens image input streams for content Uris by resolving them to a local file first. getPath
 * queries a cursor for a path in column 0, isValidFile requires the file to exist and be
 * non-empty, and openStream then opens a file Uri through the ContentResolver. getOrientation
 * reads the content stream directly with the configured header parsers and falls back to an
 * unknown orientation on failure. File access goes through FileOps, which the longer constructor
 * lets a caller replace.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.integrity.ByteHelper;
import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class UriStreamOpener {

  /**
   * Shared default used by the shorter constructor.
   */
  public static final FileOps DEFAULT_FILE_SERVICE = new FileOps();

  public final FileOps fileService;
  public final CursorProvider cursorSource;
  public final BufferPool arrayPool;
  public final ContentResolver contentResolver;
  public final List<ImageHeaderParser> parsers;

  public UriStreamOpener(
      List<ImageHeaderParser> parsers,
      CursorProvider cursorSource,
      BufferPool arrayPool,
      ContentResolver contentResolver) {
    this(parsers, DEFAULT_FILE_SERVICE, cursorSource, arrayPool, contentResolver);
  }

  public UriStreamOpener(
      List<ImageHeaderParser> parsers,
      FileOps fileService,
      CursorProvider cursorSource,
      BufferPool arrayPool,
      ContentResolver contentResolver) {
    this.fileService = fileService;
    this.cursorSource = cursorSource;
    this.arrayPool = arrayPool;
    this.contentResolver = contentResolver;
    this.parsers = parsers;
  }

  // Maps a call key to its implementation.
  private Object dispatch2(int opcode, Object... args) {

    try {
      // Any Throwable from a case, checked exceptions included, is rethrown unchanged by the catch
      // below.
      switch(opcode % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {

        case 1: {
          Uri uri = (Uri) args[0];
          // The tag is built once per call and used both for the level check and for the log line.
          String logTag = ByteHelper.decodeLiteral("", (short) (TwisterRandom.getSeed() ^ 0x763e));
          InputStream is = null;
          try {
            is = contentResolver.openInputStream(uri);
            // The finally block still closes the stream after this value is computed.
            return HeaderParserUtils.getOrientation(parsers, is, arrayPool);
          } catch (IOException | NullPointerException e) {
            // Open or parse failures are logged only when debug logging is enabled for the tag,
            // then fall through to the unknown-orientation result.
            if (Log.isLoggable(logTag, Log.DEBUG)) {
              short shift = (short) (XorShiftRandom.nextInt() ^ 0xffffeace);
              int[] chars = new int["".length()];
              CharCursor source = new CharCursor("");
              int n = 0;
              while (source.hasNext()) {
                int c = source.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(c);
                chars[n] = strategy.fromOffset(strategy.toOffset(c) - (shift + shift + shift + n));
                n++;
              }
              Log.d(logTag, new String(chars, 0, n) + uri, e);
            }
          } finally {
            if (is != null) {
              // A failed close is ignored, since the orientation result has already been decided.
              try {
                is.close();
              } catch (IOException e) {
                // ignored
              }
            }
          }

          return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        case 2: {
          Uri uri = (Uri) args[0];
          Cursor cursor = null;
          try {
            cursor = cursorSource.query(uri);
            // A null cursor, or one with no rows, yields a null path rather than an exception.
            if (cursor == null || !cursor.moveToFirst()) {
              return null;
            }

            // Only the first row's first column is read; any further rows are ignored.
            final String filePath = cursor.getString(0);
            return filePath;
          } finally {
            if (cursor != null) {
              cursor.close();
            }
          }
        }
        case 3: {
          File file = (File) args[0];
          // Both checks must pass, so a file that exists with length 0 returns false.
          return fileService.exists(file) && 0 < fileService.fileLength(file);
        }
        case 4: {
          Uri uri = (Uri) args[0];
          String path = getPath(uri);
          // A null or empty path ends the lookup with a null stream, so callers must handle null.
          if (TextUtils.isEmpty(path)) {
            return null;
          }
          File file = fileService.toFile(path);
          if (!isValidFile(file)) {
            return null;
          }
          // Opening through a file Uri lets the ContentResolver serve the resolved path.
          final Uri fileUri = Uri.fromFile(file);
          try {
            InputStream result = contentResolver.openInputStream(fileUri);
            return result;
          } catch (NullPointerException e) {
            String prefix = app.integrity.Utils.decodeWithKey("", (short) (XorShiftRandom.nextInt() ^ 0xffffe8e5));
            short key = (short) (XorShiftRandom.nextInt() ^ 0xffff82c5);
            short step = (short) (XorShiftRandom.nextInt() ^ 0xffffc00c);
            int[] chars = new int["".length()];
            CharCursor source = new CharCursor("");
            int n = 0;
            while (source.hasNext()) {
              int c = source.next();
              CodeStrategy strategy = CodeStrategy.forCodePoint(c);
              chars[n] = strategy.fromOffset(strategy.toOffset(c) - (n * step ^ key));
              n++;
            }
            // A NullPointerException from openInputStream becomes a FileNotFoundException naming
            // both the original and the file Uri, with the NPE kept as its cause.
            throw (FileNotFoundException)
                new FileNotFoundException(prefix + uri + new String(chars, 0, n) + fileUri)
                    .initCause(e);
          }
        }
      }

    }catch(Throwable thx) {

      // rethrow never returns; the throw keyword here satisfies Java's definite-return rules.
      throw rethrow(thx);

    }
    return null;
  }

  public int getOrientation(Uri uri) { return (int)dispatch2(185730,uri); }

  public final String getPath(Uri uri) {
    return (String)dispatch2(173976,uri);
  }

  public final boolean isValidFile(File file) { return (boolean)dispatch2(110500,file); }

  public InputStream openStream(Uri uri) { return (InputStream)dispatch2(213945,uri); }

  public Object dispatch(int opcode, Object... args) {
    return dispatch2(opcode, args);
  }

  /**
   * The unchecked cast to T lets a checked exception leave a method that does not declare it. The
   * cast is erased, so the Throwable is thrown as it is.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }
}
