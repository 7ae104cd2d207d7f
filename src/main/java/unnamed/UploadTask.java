/*
 * Performs one HTTP request on the calling thread and passes the outcome to the client's transport
 * executor as a DeliverResponseTask. The constructor rejects an empty tag, a null URL and a null
 * listener; the headers and the body may be null. When there is a body, it is run through the
 * pool's encode, its length is logged, one extra header is added, and the encoded bytes are sent
 * in fixed-length streaming mode. An IOException is captured and delivered, not thrown.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.HeaderNameKey;
import integrity.HeaderValueKey;
import integrity.LogPrefixKey;
import integrity.LogTagKey;
import integrity.StringDecoder;
import integrity.TagDecoder;

public final class UploadTask implements Runnable {
    public final URL url;
    public final ResponseCallback listener;
    public final String tag;
    public final byte[] body;
    public final Map<String, String> headers;
    public final HttpClientHelper client;

    public UploadTask(
        final HttpClientHelper client,
        final String tag,
        final URL url,
        final byte[] body,
        final Map headers,
        final ResponseCallback listener) {
        this.client = client;
        Preconditions2.checkNotEmpty(tag);
        Preconditions2.checkNotNull(url);
        Preconditions2.checkNotNull(listener);
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.tag = tag;
        this.headers = headers;
    }

    @Override
    public final void run() {
        // This local shadows the tag field and is used only as the log tag when closing the stream
        // fails.
        final String tag = TagDecoder.decode("", (short) (LogTagKey.value() ^ 0xffff9a8b));
        this.client.stop();
        OutputStream os = null;
        HttpURLConnection conn = null;
        Map<String, List<String>> headers = null;
        // The listener receives these defaults, a code of 0 and nulls, when the request fails
        // before a response is read.
        int resCode = 0;
        byte[] responseBody = null;
        IOException caught = null;

        try {
            conn = this.client.openConnection(this.url);
            if (this.headers != null) {
                for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                    // addRequestProperty appends, so a key that is already set gets a second value
                    // instead of being replaced.
                    conn.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (this.body != null) {
                final byte[] poolBody = this.client.getPool().encode(this.body);
                final TaggedLogger logger = this.client.getErrorHandler().getRequestLogger();
                final String prefix = StringDecoder.decode("",
                        (short) (LogPrefixKey.value() ^ 0xffffa336), (short) (LogPrefixKey.value() ^ 0xffffb637));
                logger.logWithArg(prefix, poolBody.length);
                conn.setDoOutput(true);

                // header name and value are decoded character by character
                final short nameKey = (short) (HeaderNameKey.value() ^ 0xffff9be8);
                final int[] nameChars = new int["".length()];
                final CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    final int codePoint = nameCursor.next();
                    final CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    // Each code point is shifted down by twice the key plus its own index, so
                    // equal characters at different positions decode differently.
                    nameChars[nameLength] = strategy.fromValue(strategy.toValue(codePoint) - (nameKey + nameKey + nameLength));
                    nameLength++;
                }
                final String headerName = new String(nameChars, 0, nameLength);
                final short valueKey = (short) (HeaderValueKey.value() ^ 0x272e);
                final int[] valueChars = new int["".length()];
                final CharCursor valueCursor = new CharCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    final int codePoint = valueCursor.next();
                    final CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    // The value's code points are shifted up by twice the key plus the index, the
                    // opposite direction from the name.
                    valueChars[valueLength] = strategy.fromValue(valueKey + valueKey + valueLength + strategy.toValue(codePoint));
                    valueLength++;
                }
                final String headerValue = new String(valueChars, 0, valueLength);
                conn.addRequestProperty(headerName, headerValue);

                // The fixed length is taken from the encoded bytes, not the original body, because
                // those are the bytes that get written.
                conn.setFixedLengthStreamingMode(poolBody.length);
                conn.connect();
                os = conn.getOutputStream();
                os.write(poolBody);
                os.close();
                // closed successfully, nothing left to close afterwards
                os = null;
            }

            // For a request with no body, asking for the response code is what makes the
            // connection.
            resCode = conn.getResponseCode();
            headers = conn.getHeaderFields();
            responseBody = HttpClientHelper.readResponseBody(this.client, conn);
        } catch (IOException e) {
            caught = e;
        } finally {
            // The stream is still non-null here only if the write or the close above threw.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e2) {
                    this.client.getErrorHandler().getErrorLogger().logWithArgs(tag, AndroidLogger.formatArg(this.tag), e2);
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
            // the result is delivered on every path, also when an unchecked exception propagates
            this.client.getTransport().execute(
                new DeliverResponseTask(
                    this.tag,
                    this.listener,
                    resCode,
                    caught,
                    responseBody,
                    headers,
                    null
                )
            );
        }
    }
}
