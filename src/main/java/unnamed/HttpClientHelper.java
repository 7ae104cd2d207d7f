/*
 * Opens and configures HTTP connections, reads response bodies into byte arrays and checks whether
 * an active network is connected. It works on top of AbstractStore, whose accessors and lifecycle
 * calls it forwards unchanged. The exceptions are isReady, which is fixed to false, and
 * isNetworkAvailable, which calls checkInitialized before reading the context. Two integer
 * dispatchers map call ids to these methods: invoke for instance calls and invokeStatic for the
 * static readers. Any id that invoke does not handle is passed on to AbstractStore.invoke.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

/**
 * 负责连接管理
 *
 */
public final class HttpClientHelper extends AbstractStore {
    /**
     * A LegacySslSocketFactory is created only below API 19; on newer devices the field stays null
     * and connections keep their default factory.
     */
    public final SSLSocketFactory sslSocketFactory = Build.VERSION.SDK_INT < 19 ? new LegacySslSocketFactory() : null;

    public HttpClientHelper(AnalyticsUploader config) {
        super(config);
    }

    public static Object invokeStatic(int methodId, Object... args) throws IOException {
        // The remainder of methodId modulo an Entropy-derived divisor selects the method: 4 reads
        // via readResponseBody, 5 via readStreamBytes, and anything else returns null.
        switch (methodId % (0x5eca1f1a ^ Entropy.current())) {
            case 4:
                return readResponseBody((HttpClientHelper) args[0], (HttpURLConnection) args[1]);
            case 5:
                return readStreamBytes((HttpURLConnection) args[0]);
            default:
                return null;
        }
    }

    /**
     * 打开连接并配置
     */
    public final HttpURLConnection openConnection3(URL url) {
        try {
            URLConnection params = url.openConnection();
            if (params instanceof HttpURLConnection) {
                SSLSocketFactory sslFactory = sslSocketFactory;
                // The custom factory is applied only to HTTPS connections and only when one was
                // created; plain HTTP connections are left untouched.
                if (sslFactory != null && params instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) params).setSSLSocketFactory(sslFactory);
                }
                HttpURLConnection connection = (HttpURLConnection) params;
                connection.setDefaultUseCaches(false);
                connection.setConnectTimeout(60000);
                // The read timeout is one second longer than the connect timeout: 60000 ms to
                // connect and 61000 ms to read.
                connection.setReadTimeout(60000 + 1000);
                // Redirects are not followed, so a 3xx response reaches the caller as is.
                connection.setInstanceFollowRedirects(false);
                connection.setDoInput(true);
                return connection;
            }
            // 解码异常信息
            short key = (short) (BitHash.current() ^ 0xffffc7b0);
            short offset = (short) (BitHash.current() ^ 0xffffd3d2);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                codes[index] = strategy.fromValue(strategy.toValue(code) - (key + index) + offset);
                index++;
            }
            throw new IOException(new String(codes, 0, index));
        } catch (Throwable t) {
            // Everything thrown in the try, including the IOException above, goes through rethrow.
            // It therefore leaves this method unchanged even though the signature declares no
            // checked exception.
            throw rethrow(t);
        }
    }

    public final boolean isNetworkAvailable() {
        // checkInitialized runs before getContext, so the context is only read after that check.
        checkInitialized();
        Context ctx = getContext();
        // 解码系统服务名
        short key = (short) (BitHash.current() ^ 0xffffc460);
        short step = (short) (BitHash.current() ^ 0xffffc0c2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Because * binds tighter than ^, each character adds ((index * step) ^ key) to its
            // value; for example, index 2 with step s adds (2*s) ^ key.
            codes[index] = strategy.fromValue((index * step ^ key) + strategy.toValue(code));
            index++;
        }
        ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(new String(codes, 0, index));
        NetworkInfo activeNetwork = null;
        try {
            activeNetwork = connMgr.getActiveNetworkInfo();
        } catch (SecurityException ignored) {}
        // The method returns true only when there is an active network and it reports itself
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static byte[] readStreamBytes(HttpURLConnection conn) throws IOException {
        byte[] data;
        // 创建缓冲区，读取 InputStream 到 ByteArrayOutputStream
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        InputStream is = null;
        try {
            is = conn.getInputStream();
            // Data is copied in 1024-byte chunks; for example, reads of 1024, 1024 and 452 bytes
            // followed by -1 give a 2500-byte array.
            byte[] chunk = new byte[1024];
            int len;
            // The loop stops when read returns -1 at end of stream, and also on a 0-byte read.
            while ((len = is.read(chunk)) > 0) {
                buffer.write(chunk, 0, len);
            }
            data = buffer.toByteArray();
        } finally {
            // The stream is closed in finally, so it is released even when a read throws; if
            // getInputStream itself threw, is is still null and nothing is closed.
            if (is != null) {
                is.close();
            }
        }
        return data;
    }

    public static byte[] readResponseBody(HttpClientHelper helper, HttpURLConnection connection) throws IOException {
        // The helper argument is not used; the body is read straight from the connection.
        return readStreamBytes(connection);
    }

    @Override
    public final void prepare() {
        super.prepare();
    }

    @Override
    public final void start() {
        super.start();
    }

    @Override
    public final void stop() {
        super.stop();
    }

    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final AndroidLogger getErrorHandler() {
        return super.getErrorHandler();
    }

    @Override
    public final Context getContext() {
        return super.getContext();
    }

    @Override
    public final AppAudienceEvaluator getConfig() {
        return super.getConfig();
    }

    @Override
    public final MeasurementLogPrinter getPool() {
        return super.getPool();
    }

    @Override
    public final DatabaseStore getRetryPolicy() {
        return super.getRetryPolicy();
    }

    @Override
    public final MeasurementConfigStore getDispatcher() {
        return super.getDispatcher();
    }

    @Override
    public final boolean isReady() {
        // Always false, without consulting the superclass.
        return false;
    }

    @Override
    public final ActivityHelper getSettings() {
        return super.getSettings();
    }

    @Override
    public final AccountPresenceChecker getCache() {
        return super.getCache();
    }

    @Override
    public final MeasurementLogFormatter getRequestBuilder() {
        return super.getRequestBuilder();
    }

    @Override
    public final MeasurementUtils getCookieStore() {
        return super.getCookieStore();
    }

    @Override
    public final MeasurementPreferences getResponseCache() {
        return super.getResponseCache();
    }

    @Override
    public final SerialTaskExecutor getTransport() {
        return super.getTransport();
    }

    @Override
    public final Clock getExecutor() {
        return super.getExecutor();
    }

    @Override
    public final ConfigCache getListener() {
        return super.getListener();
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        // The dispatch key is methodId reduced modulo the Entropy-derived divisor. That reduced
        // value, not the original methodId, is what the default branch hands to super.invoke.
        int id = methodId % (0x5eca1f1a ^ Entropy.current());
        switch (id) {
            case 1:
                return isNetworkAvailable();
            case 2:
                return openConnection3((URL) args[0]);
            // Id 22 mirrors isReady and returns false. Ids 59 to 71 and 829 to 1514 go straight to
            // the superclass members, bypassing the final overrides above.
            case 22:
                return false;
            case 59:
                return super.getResponseCache();
            case 60:
                return super.getTransport();
            case 61:
                super.prepare();
                return null;
            case 62:
                super.start();
                return null;
            case 63:
                super.stop();
                return null;
            case 64:
                super.finish();
                return null;
            case 65:
                return super.getConfig();
            case 66:
                return super.getPool();
            case 67:
                return super.getRetryPolicy();
            case 68:
                return super.getDispatcher();
            case 69:
                return super.getRequestBuilder();
            case 70:
                return super.getExecutor();
            case 71:
                return super.getListener();
            case 829:
                return super.getErrorHandler();
            case 1405:
                return super.getSettings();
            case 1421:
                return super.getCache();
            case 1491:
                return super.getCookieStore();
            case 1514:
                return super.getContext();
            default:
                return super.invoke(id, args);
        }
    }

    // 在不声明受检异常的情况下重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable r) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is.
        // The RuntimeException return type lets callers write throw rethrow(t) so the compiler
        // sees the path end.
        throw (T) r;
    }

}
