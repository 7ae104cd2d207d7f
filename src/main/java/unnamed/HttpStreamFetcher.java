/*
 * Fetches an image stream over HttpURLConnection for Glide and follows redirects itself by
 * recursion, up to a fixed limit. loadData resolves the GlideUrl, calls loadDataWithRedirects with
 * a redirect count of zero and reports either the stream or the IOException to the callback. Each
 * hop opens a connection and applies headers and timeouts. It then returns the body stream, or
 * cleans up and recurses on a redirect, or throws HttpException. The stream and connection fields
 * hold the current hop so cleanup can close them; cancel only sets a volatile flag that is checked
 * after connecting.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import app.integrity.AppEnvironment;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

public class HttpStreamFetcher implements DataFetcher<InputStream> {
  /**
   * Shared default factory that opens connections with URL.openConnection.
   */
  public static final ConnectionFactory DEFAULT_CONNECTION_FACTORY = new DefaultConnectionFactory();
public final ConnectionFactory connectionFactory;
  public final GlideUrl glideUrl;
/**
 * Used for both the connect and the read timeout of every hop, in milliseconds.
 */
public final int timeoutMs;
  /**
   * Current response stream; each hop overwrites it and cleanup closes it.
   */
  public InputStream stream;
public HttpURLConnection connection;
  /**
   * Volatile so that a cancel on another thread is seen by the loading thread. It is read once per
   * hop, after connect, so a connect already under way is not interrupted.
   */
  public volatile boolean isCancelled;

  public HttpStreamFetcher(GlideUrl glideUrl, int timeout) {
    this(glideUrl, timeout, DEFAULT_CONNECTION_FACTORY);
  }

  public HttpStreamFetcher(GlideUrl glideUrl, int timeoutMs, ConnectionFactory connectionFactory) {
    this.glideUrl = glideUrl;
    this.timeoutMs = timeoutMs;
    this.connectionFactory = connectionFactory;
  }

  private Object dispatch(int i, Object... args) {
    try {
      Object o = null;
      switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1: {
          HttpURLConnection urlConnection=(HttpURLConnection) args[0];
          String encoding = urlConnection.getContentEncoding();
          // With no Content-Encoding, the length header matches the bytes read, so the stream is
          // wrapped to enforce that length. With any encoding, the raw stream is used, because the
          // header length would not match the bytes the caller reads.
          if (TextUtils.isEmpty(encoding)) {
            int contentLength = urlConnection.getContentLength();
            stream =
                ContentLengthInputStream.obtain(urlConnection.getInputStream(), contentLength);
          } else {
            short tagKey = (short) (Entropy.lazyHash() ^ 0x709b);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
              int next = tagCursor.next();
              CodeStrategy strategy = CodeStrategy.forChar(next);
              tagCodes[tagLength] = strategy.charOf(strategy.codeOf(next) - (tagKey + tagKey + tagKey + tagLength));
              tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            // The message is built only when debug logging is enabled for the tag.
            if (Log.isLoggable(tag, Log.DEBUG)) {
              short messageKey = (short) (BitHash.getKey() ^ 0xffffb58a);
              int[] messageCodes = new int["".length()];
              CharCursor messageCursor = new CharCursor("");
              int messageLength = 0;
              while (messageCursor.hasNext()) {
                int next = messageCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(next);
                int code = strategy.codeOf(next);
                short[] keys = KeyTable.KEYS;
                messageCodes[messageLength] = strategy.charOf(code - (keys[messageLength % keys.length] ^ messageKey + messageLength));
                messageLength++;
              }
              Log.d(tag, new String(messageCodes, 0, messageLength)
                  + urlConnection.getContentEncoding());
            }
            stream = urlConnection.getInputStream();
          }
          o=stream;
          break;
        }
        case 2: {
          URL url=(URL) args[0];
          int redirects=(Integer) args[1];
          URL referrer=(URL) args[2];
          Map headers=(Map) args[3];
          // Hops with counts 0 to 4 connect. The fifth redirect arrives with a count of 5 and
          // throws before opening anything, so at most four redirects are followed.
          if (redirects >= 5) {
            short key = (short) (TwisterRandom.getSeed() ^ 0x383c);
            short step = (short) (TwisterRandom.getSeed() ^ 0x276f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int next = cursor.next();
              CodeStrategy strategy = CodeStrategy.forChar(next);
              int code = strategy.codeOf(next);
              short[] keys = KeyTable.KEYS;
              codes[length] = strategy.charOf(code - (keys[length % keys.length] ^ length * step + key));
              length++;
            }
            throw new HttpException(new String(codes, 0, length));
          } else {
            // A redirect back to the previous URL is treated as a loop.
            try {
              // URIs are compared, so only a redirect straight back to the previous URL is caught
              // here. A longer cycle such as A to B to C to A ends at the redirect limit instead.
              // If either URL can't be parsed as a URI, the check is skipped and the hop proceeds.
              if (referrer != null && url.toURI().equals(referrer.toURI())) {
                throw new HttpException(ApkUtils.decodeString("",(short)(PcgRandom.getSeed()^0x3f72),(short)(PcgRandom.getSeed()^0x417e)));
              }
            } catch (URISyntaxException e) {
              // Ignored.
            }
          }
          // Stored in the field before use, so cleanup can disconnect it even if a later step
          // throws.
          connection = connectionFactory.openConnection(url);
          // Headers are added rather than set, so repeated names keep each value. The same map
          // goes unchanged to every redirect hop.
          for (Map.Entry headerEntry : (Set<Map.Entry>) headers.entrySet()) {
            connection.addRequestProperty((String) headerEntry.getKey(), (String) headerEntry.getValue());
          }
          connection.setConnectTimeout(timeoutMs);
          connection.setReadTimeout(timeoutMs);
          connection.setUseCaches(false);
          connection.setDoInput(true);
          // Stop the urlConnection instance of HttpUrlConnection from following redirects so that
          // redirects will be handled by recursive calls to this method, loadDataWithRedirects.
          connection.setInstanceFollowRedirects(false);
          connection.connect();
          // Set the stream so that it's closed in cleanup.
          stream = connection.getInputStream();
          // A cancelled load returns null and leaves the stream and connection for cleanup to
          // close.
          if (isCancelled) {
            o=null;
            break;
          }
          // Status classes come from integer division by 100. Example: 304 / 100 is 3, so a 304
          // takes the redirect branch and needs a redirect header.
          final int statusCode = connection.getResponseCode();
          if (isHttpSuccess(statusCode)) {
            o=getStreamForSuccessfulRequest(connection);
            break;
          } else if (isHttpRedirect(statusCode)) {
            String redirectUrlString =
                connection.getHeaderField(AppEnvironment.decodeStringWithKeys("",(short)(TwisterRandom.getSeed()^0x613),(short)(TwisterRandom.getSeed()^0x7821)));
            // A missing or empty redirect header fails the load instead of retrying the same URL.
            if (TextUtils.isEmpty(redirectUrlString)) {
              throw new HttpException(StringDecoder.decodeString("",(short)(BitHash.getKey()^0xffff8399),(short)(BitHash.getKey()^0xffffdc83)));
            }
            // Resolved against the current URL, so relative targets such as a bare path work.
            URL redirectUrl = new URL(url, redirectUrlString);
            // Close the stream and disconnect before following the redirect.
            cleanup();
            // The current URL becomes the referrer of the next hop, which feeds the loop check
            // above.
            o=loadDataWithRedirects(redirectUrl, redirects + 1, url, headers);
            break;
          } else if (statusCode == -1) {
            throw new HttpException(statusCode);
          } else {
            throw new HttpException(connection.getResponseMessage(), statusCode);
          }
        }
        case 323:o=InputStream.class;
        break;
        // Close errors are swallowed so that disconnect still runs. The null check on connection
        // lets cleanup run again after a redirect hop has already cleaned up.
        case 543:if (stream != null) {
            try {
              stream.close();
            } catch (IOException e) {
              // Ignored
            }
          }
            if (connection != null) {
              connection.disconnect();
            }
            connection = null;
        break;
        // Only sets the flag; the open connection is left for cleanup.
        case 647:isCancelled = true;
        break;
        // Tells Glide the data came from the network.
        case 821:o=DataSource.REMOTE;
        break;
        case 891: {
          Priority priority=(Priority) args[0];
          DataFetcher.Callback<? super InputStream> callback=(DataFetcher.Callback<? super InputStream>) args[1];
          short key = (short) (TwisterRandom.getSeed() ^ 0x362b);
          short step = (short) (TwisterRandom.getSeed() ^ 0x22a0);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int next = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(next);
            codes[length] = strategy.charOf(strategy.codeOf(next) - (length * step ^ key));
            length++;
          }
          String timingPrefix = new String(codes, 0, length);
          String tag=ApkUtils.decodeShortKey("",(short)(BitHash.getKey()^0xffffc139));
          // Start time for the verbose timing log in finally, which is written on success and on
          // failure.
          long startTime =TimeUtil.currentTime();
          try {
            // Loading may throw IOException without declaring it.
            if (false) {
              throw (IOException) null;
            }
            // The first hop starts with a count of 0 and no referrer, and the GlideUrl's headers
            // are reused on every hop.
            InputStream result = loadDataWithRedirects(glideUrl.toURL(), 0, null, glideUrl.getHeaders());
            // A cancelled load yields null, which is passed to onDataReady as is.
            callback.onDataReady(result);
          } catch (IOException e) {
            if (Log.isLoggable(tag, Log.DEBUG)) {
              Log.d(tag,AppUtils.decodeText("",(short)(Prng.getSeed()^0xffffff57)), e);
            }
            // HttpException is an IOException, so redirect-limit and status failures reach the
            // callback here. Other throwables propagate out of loadData.
            callback.onLoadFailed(e);
          } finally {
            if (Log.isLoggable(tag, Log.VERBOSE)) {
              Log.v(tag,timingPrefix + TimeUtil.elapsedSince(startTime));
            }
          }
        break;
        }
      }
return o;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static boolean isHttpSuccess(int statusCode) {
    return (Boolean)dispatchStatic(14112,statusCode);
  }

  public static boolean isHttpRedirect(int statusCode) {
    return (Boolean)dispatchStatic(89345,statusCode);
  }

  /**
   * Integer division groups codes by their first digit. For example, 201 / 100 is 2 (success), 399
   * / 100 is 3 (redirect) and 404 / 100 is 4 (neither).
   */
  public static Object dispatchStatic(int i, Object... args) {
      Object o = null;
      switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 6:
          o=((Integer) args[0]) / 100 == 2;
        break;
        case 7:
          o=((Integer) args[0]) / 100 == 3;
        break;
      }
return o;
  }

  @Override
  public void loadData(Priority priority, DataFetcher.Callback<? super InputStream> callback) {
    dispatch(59666,priority,callback);
  }

  @Override
  public void cleanup() {
    dispatch(162762);
  }

  @Override
  public void cancel() {
    dispatch(167568);
  }

  @Override
  public Class<InputStream> getDataClass() {
    return (Class<InputStream>)dispatch(33237);
  }

  /**
   * One hop of the fetch; lastUrl is null on the first call and is the previous URL on each
   * redirect.
   */
  public final InputStream loadDataWithRedirects(
      URL url, int redirects, URL lastUrl, Map<String, String> headers) {
    return (InputStream)dispatch(122254,url,redirects,lastUrl,headers);
  }

  @Override
  public DataSource getDataSource() {
    return (DataSource)dispatch(228868);
  }

  public final InputStream getStreamForSuccessfulRequest(HttpURLConnection connection) {
    return (InputStream)dispatch(218644,connection);
  }

  @Override
  public Object dispatch2(int i, Object... args) {
    return dispatch(i,args);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Lets callers control how connections are opened; the three-argument constructor takes one.
   */
  public interface ConnectionFactory {
    HttpURLConnection openConnection(URL url) throws IOException;
    Object dispatch2(int i, Object... args) throws IOException;
  }

  public static class DefaultConnectionFactory implements ConnectionFactory {
    @Override
    public HttpURLConnection openConnection(URL url) throws IOException {
      return (HttpURLConnection)dispatch(84970,url);
    }

    private Object dispatch(int i, Object... args) throws IOException {
      Object o = null;
      switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
        // Only opens the connection; the fetcher connects later, after applying headers and
        // timeouts.
        case 334:URL url=(URL) args[0];
          o=(HttpURLConnection) url.openConnection();
        break;
      }
return o;
    }

    @Override
    public Object dispatch2(int i, Object... args) throws IOException {
      return dispatch(i,args);
    }
  }
}
