/*
 * Downloads an image from a URL and turns it into a Bitmap, with all work routed through a
 * dispatcher that reduces operation ids against a runtime seed. A static factory builds a loader
 * from a string and returns null for an empty or malformed one. One case starts a BitmapLoadTask
 * for this loader on a given executor and stores it for getBitmap. Another downloads the bytes,
 * with a 1 MiB cap, and a third decodes them into a Bitmap, throwing IOException on failure. The
 * stream being read is kept in a volatile field so that close can shut it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyCipher;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeySource;
import app.loader.KeyTable;
import loader.MixedCipher;
import loader.OffsetCipher;
import loader.PairCipher;
import app.loader.RandomMixer;
import loader.SeedCache;
import loader.SeedSource;
import loader.SeedState;
import loader.StringCipher;
import loader.StringDecoder;
import loader.TextCipher;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;

public class UrlBitmapLoader implements Closeable {
   /**
    * Null until the executor case runs; the getter case passes it through Checks.checkNotNull.
    */
   public AsyncTask2<Bitmap> bitmapTask;
   public final URL url;
   /**
    * Holds the stream being read so close can reach it; volatile so a close on another thread sees
    * the latest value.
    */
   public volatile InputStream stream;

   public UrlBitmapLoader(URL url) {
      this.url = url;
   }

   private Object dispatch(int op, Object... args) {
      // Any Throwable, checked ones included, is thrown again unchanged through rethrow, so
      // IOException escapes even though dispatch declares none.
      try {
         Object result = null;
         switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
               // The size check uses the length the server reports: above 1048576 bytes it throws
               // IOException before the body is read, while -1 for an unknown length passes and is
               // caught by the check after reading.
               URLConnection connection = url.openConnection();
               // Images larger than 1 MiB are rejected.
               if (connection.getContentLength() > 1048576) {
                  String message = TextCipher.decodeAlternate("",
                        (short) (SeedSource.getSeed() ^ 0xffff9214));
                  throw new IOException(message);
               }
               InputStream inputStream = connection.getInputStream();
               byte[] bytes;
               readBlock: {
                  try {
                     // Stored before reading starts, so close can reach the stream while the read
                     // is still running.
                     stream = inputStream;
                     // The stream and 1048577, one more than the 1 MiB cap, go to one StreamUtils
                     // call, and its result feeds another that yields the bytes; the check below
                     // treats any result longer than 1048576 as too large.
                     bytes = (byte[]) StreamUtils.dispatchStatic(40866, (InputStream) StreamUtils.dispatchStatic(112379, inputStream, 1048577L));
                     result = bytes;
                     if (inputStream == null) {
                        break readBlock;
                     }
                  } catch (Throwable e) {
                     // On failure the stream is closed before the first error is thrown again; an
                     // error from close goes to ThrowableUtils together with the first error and
                     // does not replace it.
                     if (inputStream != null) {
                        try {
                           inputStream.close();
                        } catch (Throwable closeError) {
                           ThrowableUtils.dispatchStatic(204322, e, closeError);
                        }
                     }
                     throw e;
                  }
                  // On the normal path the stream is closed as soon as reading ends.
                  inputStream.close();
               }
               String tag = DualKeyCipher.decode("", (short) (KeySource.getSeed() ^ 0x4515),
                     (short) (KeySource.getSeed() ^ 0x6d95));
               // The byte count and URL are logged only when the tag is loggable at level 2,
               // VERBOSE.
               if (Log.isLoggable(tag, 2)) {
                  String urlText = String.valueOf(url);
                  // The URL length plus 34 is only a starting capacity for the builder.
                  int capacity = urlText.length() + 34;
                  StringBuilder builder = new StringBuilder(capacity)
                        .append(StringCipher.decode("", (short) (RandomMixer.getSeed() ^ 0xffffc59a),
                        (short) (RandomMixer.getSeed() ^ 0xffffa498))).append(bytes.length);
                  short charKey = (short) (SeedSource.getSeed() ^ 0xffffc340);
                  int[] chars = new int["".length()];
                  CharStream charStream = new CharStream("");
                  int index = 0;
                  while (charStream.hasNext()) {
                     int next = charStream.nextChar();
                     Codec codec = Codec.select(next);
                     chars[index] = codec.encode((charKey ^ index) + codec.decode(next));
                     index++;
                  }
                  Log.v(tag, builder.append(new String(chars, 0, index)).append(urlText).toString());
               }
               // Up to 1048576 bytes is accepted; anything longer means the body went past the
               // cap, and the rest of this case throws IOException.
               if (bytes.length <= 1048576) {
                  break;
               }
               short charKey = (short) (SeedCache.getSeed() ^ 0xffffd206);
               int[] chars = new int["".length()];
               CharStream charStream = new CharStream("");
               int index = 0;
               while (charStream.hasNext()) {
                  int next = charStream.nextChar();
                  Codec codec = Codec.select(next);
                  chars[index] = codec.encode(charKey + charKey + charKey + index + codec.decode(next));
                  index++;
               }
               String message = new String(chars, 0, index);
               throw new IOException(message);
            }
            case 2:
               // Returns the task stored by the executor case.
               result = (AsyncTask2<Bitmap>) Checks.checkNotNull(bitmapTask);
               break;
            case 3:
               // Each call replaces the stored task with a new one, so getBitmap returns the
               // latest.
               bitmapTask = AsyncTasks.call((Executor) args[0], new BitmapLoadTask(this));
               break;
            case 4: {
               String urlText = String.valueOf(url);
               int capacity = urlText.length() + 22;
               String message = new StringBuilder(capacity)
                     .append(MixedCipher.decode("", (short) (SeedSource.getSeed() ^ 0xffffc2ef),
                     (short) (SeedSource.getSeed() ^ 0xffff94c0))).append(urlText).toString();
               String tag = OffsetCipher.decode("", (short) (SeedCache.getSeed() ^ 0xffffb9a2));
               // An info log with the URL is written on every call, before the download starts.
               Log.i(tag, message);
               // Fetches the bytes through dispatchCall and decodes the whole array; BitmapFactory
               // returns null when the bytes are not an image it can decode.
               byte[] bytes = (byte[]) dispatchCall(120039);
               result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
               if (result != null) {
                  // The success is logged only when the tag is loggable at level 3, DEBUG.
                  if (Log.isLoggable(tag, 3)) {
                     String loadedUrl = String.valueOf(url);
                     int loadedCapacity = loadedUrl.length() + 31;
                     StringBuilder builder = new StringBuilder(loadedCapacity);
                     short firstKey = (short) (SeedCache.getSeed() ^ 0xffffdd84);
                     short secondKey = (short) (SeedCache.getSeed() ^ 0xffffa242);
                     int[] chars = new int[""
                           .length()];
                     CharStream charStream = new CharStream("");
                     int index = 0;
                     while (charStream.hasNext()) {
                        int next = charStream.nextChar();
                        Codec codec = Codec.select(next);
                        chars[index] = codec.encode(firstKey + index + codec.decode(next) - secondKey);
                        index++;
                     }
                     Log.d(tag, builder.append(new String(chars, 0, index)).append(loadedUrl).toString());
                  }
                  break;
               }
               // A null decode result ends in an IOException carrying the URL, so this case never
               // returns a null Bitmap.
               String failedUrl = String.valueOf(url);
               int failedCapacity = failedUrl.length() + 24;
               StringBuilder builder = new StringBuilder(failedCapacity);
               short charKey = (short) (SeedState.getSeed() ^ 0x3d5e);
               int[] chars = new int["".length()];
               CharStream charStream = new CharStream("");
               int index = 0;
               while (charStream.hasNext()) {
                  int next = charStream.nextChar();
                  Codec codec = Codec.select(next);
                  chars[index] = codec.encode(codec.decode(next) - (charKey + index));
                  index++;
               }
               String errorMessage = builder.append(new String(chars, 0, index)).append(failedUrl).toString();
               throw new IOException(errorMessage);
            }
            case 792:
               try {
                  // Closes the stream last stored by the download; a NullPointerException from
                  // this call is logged instead of thrown, so close still returns normally.
                  IoUtils.dispatchStatic(173675, stream);
                  break;
               } catch (NullPointerException e) {
                  Log.e(StringDecoder.decode("", (short) (EntropyState.getSeed() ^ 0xfffff568)),
                        PairCipher.decode("",
                        (short) (KeySource.getSeed() ^ 0x23ca), (short) (KeySource.getSeed() ^ 0x7f9b)), e);
                  break;
               }
            default:
               return null;
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Static factory: a null or empty string gives null with no log, a string that URL rejects
    * gives null after a warning that includes the string, and anything else gives a new loader.
    */
   public static Object fromString(int op, Object... args) {
      switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 6: {
            String spec = (String) args[0];
            boolean empty = TextUtils.isEmpty(spec);
            UrlBitmapLoader created = null;
            if (!empty) {
               try {
                  // new URL only parses the string; no connection is made until the download case
                  // runs.
                  created = new UrlBitmapLoader(new URL(spec));
               } catch (MalformedURLException e) {
                  String specText = String.valueOf(spec);
                  short firstKey = (short) (FastRandomSource.getSeed() ^ 0xffffc0d8);
                  short secondKey = (short) (FastRandomSource.getSeed() ^ 0xffffb0a5);
                  int[] chars = new int[""
                        .length()];
                  CharStream charStream = new CharStream("");
                  int index = 0;
                  while (charStream.hasNext()) {
                     int next = charStream.nextChar();
                     Codec codec = Codec.select(next);
                     int decoded = codec.decode(next);
                     short[] keys = KeyTable.keys;
                     chars[index] = codec.encode((keys[index % keys.length] ^ firstKey + firstKey + index * secondKey) + decoded);
                     index++;
                  }
                  String prefix = new String(chars, 0, index);
                  String message = specText.length() != 0 ? prefix.concat(specText) : new String(prefix);
                  short tagKey = (short) (EntropyState.getSeed() ^ 0xffffe205);
                  int[] tagChars = new int["".length()];
                  CharStream tagStream = new CharStream("");
                  int tagIndex = 0;
                  while (tagStream.hasNext()) {
                     int next = tagStream.nextChar();
                     Codec codec = Codec.select(next);
                     tagChars[tagIndex] = codec.encode(codec.decode(next) - (tagKey ^ tagIndex));
                     tagIndex++;
                  }
                  // A malformed URL is logged as a warning instead of thrown, so the caller just
                  // gets null.
                  Log.w(new String(tagChars, 0, tagIndex), message);
               }
            }
            return created;
         }
         default:
            return null;
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   public Object dispatchCall(int op, Object... args) {
      return this.dispatch(op, args);
   }

   public AsyncTask2<Bitmap> getBitmap() {
      // The cast relies on the dispatcher returning the stored task.
      return (AsyncTask2) this.dispatch(35758);
   }

   @Override
   public void close() {
      // Close goes through the dispatcher to shut the stream stored by the download.
      this.dispatch(49318);
   }
}
