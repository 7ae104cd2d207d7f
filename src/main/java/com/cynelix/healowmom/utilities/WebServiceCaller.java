/*
 * Performs HTTP and HTTPS calls for the app: GET, url-encoded POST, multipart file upload, bitmap
 * download and raw stream download. It also turns response bodies into JSON objects, typed
 * objects, parser output or plain strings. Most public methods pass an integer index to
 * dispatchInstance, which reduces it with a seed from FastRandomSource and runs the matching
 * branch. Indexes that branch does not handle fall through to dispatchExtra, and static helpers go
 * through dispatchStatic. The GET, POST and upload branches store the status code in responseCode
 * and the headers in responseHeaders, and the parsing step then reads both fields, so one instance
 * should serve one request at a time. Every HTTPS connection is first passed to applyPinning,
 * which can install a trust manager that records the server chain and a hostname verifier that
 * adds a host-specific certificate check.
 */
package com.cynelix.healowmom.utilities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.exception.ErrorPojo;
import com.cynelix.healowmom.pojo.exception.ValidationErrorResponse;
import com.google.gson.JsonSyntaxException;

import loader.ByteDecoder;
import loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import loader.CountState;
import loader.CounterState;
import loader.FactorState;
import app.loader.FastRandomSource;
import loader.FlagState;
import loader.HashDecoder;
import loader.HashState;
import loader.HolderState;
import loader.IndexState;
import loader.KeyDecoder;
import loader.KeyTable;
import loader.LabelDecoder;
import loader.LabelState;
import loader.LimitState;
import loader.MarkState;
import loader.MaskSource;
import loader.MixSource;
import loader.MixedDecoder;
import loader.ModeState;
import loader.NameState;
import loader.OffsetSource;
import loader.OffsetState;
import loader.PairDecoder;
import loader.PrefixState;
import loader.RangeDecoder;
import loader.SaltSource;
import loader.ScaleDecoder;
import loader.SeedSource;
import loader.ShiftSource;
import loader.ShortDecoder;
import app.loader.StatsHolder;
import loader.StringDecoder;
import loader.TextDecoder;
import loader.TextState;
import loader.XorSource;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.UrlVersionUtils;
import unnamed.AssetDatabaseHelper;
import unnamed.BaseXmlParser;
import unnamed.ConfigStrings;
import unnamed.CrashRecoveryHandler;
import unnamed.IndexedValue;
import unnamed.IntStringPair;
import unnamed.JsonParser;
import unnamed.NumberParser;
import unnamed.RequestData;
import unnamed.UrlHelper;

/**
 * 
 * File name : WebServiceCaller.java
 * Description : This class is used for connecting HTTP, HTTPS web service calls.
 */
public class WebServiceCaller {

	/**
	 * Log tag passed to reportException, logWarning and the CrashRecoveryHandler calls throughout
	 * the class; its text is produced in the static block at class load.
	 */
	public static String TAG;
	// Set when certificate pinning fails.
	public boolean pinFailed;
	// Server certificates captured by PinningTrustManager during the handshake.
	public X509Certificate[] certificates;
	// Set when reading the response body fails.
	public boolean hadError;
	/**
	 * Status code of the last GET, POST or upload. The parsing branch reads it to choose what to
	 * report, may rewrite a 401 or 400 to 200 and back, and uses it to decide whether token
	 * headers are applied.
	 */
	public int responseCode;
	/**
	 * Header map of the last GET, POST or upload, taken after the body is read. The parsing branch
	 * scans it for token-update and access-token headers, but only when the final code is 200.
	 */
	public Map<String, List<String>> responseHeaders;
	public String responseText = "";

	static {
		TAG = "";
		// The tag comes from StringDecoder keyed by two shorts derived from SeedSource, so its
		// text is fixed only at run time and not by the literal.
		TAG = StringDecoder.decode("", (short) (SeedSource.value() ^ 0x121c), (short) (SeedSource.value() ^ 0x1f46));
	}

	// -------------------------------------------------------------------------
	// Certificate pinning inner classes
	// -------------------------------------------------------------------------

	/**
	 * Trust manager that captures server certificates before delegating to the
	 * default system trust manager.
	 */
	private class PinningTrustManager implements X509TrustManager {

		/**
		 * Validates a client chain by delegating to the platform's default X509TrustManager. A new
		 * TrustManagerFactory is built on every call, using the JSSE default algorithm.
		 */
		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			TrustManagerFactory trustManagerFactory = null;
			try {
				trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				// A null KeyStore makes the factory use the platform's default trust anchors
				// rather than an app-supplied store.
				trustManagerFactory.init((KeyStore) null);
			} catch (KeyStoreException | NoSuchAlgorithmException e) {
				CommonUtilities.reportException(e, false, TAG, e.getMessage());
			}
			if (trustManagerFactory != null) {
				for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
					if (trustManager instanceof X509TrustManager) {
						X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
						x509TrustManager.checkClientTrusted(chain, authType);
						// Only the first X509TrustManager that the factory returns is consulted.
						break;
					}
				}
			}
		}

		/**
		 * Runs during the TLS handshake: it records the presented chain on the outer instance,
		 * then lets the default X509TrustManager accept or reject it.
		 */
		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			// The chain is stored before validation, so certificates holds the server's chain even
			// when the delegate then throws CertificateException.
			certificates = chain;
			TrustManagerFactory trustManagerFactory = null;
			try {
				trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				trustManagerFactory.init((KeyStore) null);
			} catch (KeyStoreException | NoSuchAlgorithmException e) {
				CommonUtilities.reportException(e, false, TAG, e.getMessage());
			}
			if (trustManagerFactory != null) {
				for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
					if (trustManager instanceof X509TrustManager) {
						X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
						x509TrustManager.checkServerTrusted(chain, authType);
						break;
					}
				}
			}
		}

		/**
		 * Returns the accepted issuers of the default X509TrustManager. The result is an empty
		 * array when the factory has no X509 manager, and null when creating or initialising the
		 * factory throws before the array is assigned.
		 */
		@Override
		public X509Certificate[] getAcceptedIssuers() {
			X509Certificate[] x509Certificates = null;
			TrustManagerFactory trustManagerFactory;
			try {
				trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				trustManagerFactory.init((KeyStore) null);
				// Start from an empty array so that a factory without an X509TrustManager yields
				// no issuers instead of null.
				x509Certificates = new X509Certificate[]{};
				for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
					if (trustManager instanceof X509TrustManager) {
						X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
						x509Certificates = x509TrustManager.getAcceptedIssuers();
						break;
					}
				}
			} catch (Exception e) {
				CommonUtilities.reportException(e, false, TAG, e.getMessage());
			}
			return x509Certificates;
		}
	}

	/**
	 * Hostname verifier that checks peer certificates against backend pinning (isInvalidServerCertificate).
	 * Delegates default verification first, then runs pinning when the server certificate chain is available.
	 */
	private class PinningHostnameVerifier implements HostnameVerifier {

		/**
		 * Accepts the host only when the default verifier passes and isInvalidServerCertificate
		 * returns false for the peer chain. Because && short-circuits, the pinning check runs only
		 * for hosts the default verifier already accepted.
		 */
		@Override
		public boolean verify(String hostname, SSLSession session) {
			HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
			try {
				Certificate[] peerCertificates = session.getPeerCertificates();
				X509Certificate[] certificates = new X509Certificate[peerCertificates.length];
				for (int i = 0, length = peerCertificates.length; i < length; i++) {
					// Each peer certificate is cast to X509Certificate because the pinning check
					// works on X.509 fields such as subject and issuer names.
					certificates[i] = (X509Certificate) peerCertificates[i];
				}

				return defaultHostnameVerifier.verify(hostname, session)
						&& !isInvalidServerCertificate(certificates, hostname);
			} catch (SSLPeerUnverifiedException e) {
				// Without a verified peer chain there is nothing to check against the pin lists,
				// so the default verifier alone decides.
				return defaultHostnameVerifier.verify(hostname, session);
			}
		}
	}

	/**
	 * Marks the request as failed by certificate pinning and throws a
	 * {@link CertificatePinningException}.
	 */
	public final void resetState() {
		// Any exception raised by the dispatched branch is rethrown unchanged by rethrow, so a
		// CertificatePinningException reaches the caller even though this method declares no
		// checked exception.
		dispatchInstance(222213);
	}

	// -------------------------------------------------------------------------
	// Core connection helpers
	// -------------------------------------------------------------------------

	/**
	 * Attaches the pinning trust manager and hostname verifier to an HTTPS
	 * connection when pinning is enabled. Must be called before connection.connect().
	 */
	public void applyPinning(HttpsURLConnection connection) {
		// Called on every HttpsURLConnection the request branches open, right after openConnection
		// and before any header or response access. The socket factory and hostname verifier take
		// effect only if they are set before the connection is made.
		dispatchInstance(15325, connection);
	}

	/**
	 * Executes an HTTP GET request and returns the response body as a typed object.
	 *
	 * @param strUrl   the full URL to call.
	 * @param headers  optional request headers; null to use defaults.
	 * @param classTag the target class to deserialise the response into.
	 * @return an IndexedValue containing the HTTP status code and the deserialised object
	 *         (null for 401), or null on network / parse failure.
	 */
	public <T> IndexedValue<T> getResponse(String strUrl, Map<String, String> headers, Class<T> classTag) {
		// The cast is unchecked. Callers receive null when the request or parsing failed, and an
		// IndexedValue holding the code and a null value for a 401.
		return (IndexedValue<T>) dispatchInstance(229862, strUrl, headers, classTag);
	}

	/**
	 * Posts the given parameters and returns the typed response.
	 * 
	 * @param strUrl
	 *            as webservice URL
	 * @param headers
	 *            of webservice call
	 * @param params
	 *            of webservice call
	 * @param classTag
	 *            of webservice call
	 * @return IndexedValue of HTTP status code and de-serialised response, or null on failure
	 */
	public <T> IndexedValue<T> getResponseWithHeaders(String strUrl, Map<String, String> headers,
			Map<String, String> params, Class<T> classTag) {
		// The result is null when the request or parsing threw. Otherwise it holds responseCode as
		// it stands after parsing, which may have been rewritten from the raw server code.
		return (IndexedValue<T>) dispatchInstance(15329, strUrl, headers, params, classTag);
	}

	/**
	 * Uploads a file as multipart form data together with the given parameters.
	 *
	 * @return the HTTP status code and the response body (null for 401).
	 */
	public IntStringPair uploadFile(String strUrl, Map<String, String> headers, Map<String, String> params,
			String filePath, String rn, String attachmentName) {
		// The returned pair carries responseCode as left by the upload. A failure before the
		// request, such as an unreadable file, is reported and still produces a pair built from
		// the current field.
		return (IntStringPair) dispatchInstance(17882, strUrl, headers, params, filePath, rn, attachmentName);
	}

	/**
	 * Downloads an image and decodes it into a bitmap.
	 *
	 * @return the bitmap, or null when the response code is not 200.
	 */
	public Bitmap loadBitmap(String strUrl, String method, boolean addFollowRedirectHeader) {
		// Every HTTPS connection opened for the image, including a redirect target, is pinned
		// before it connects.
		return (Bitmap) dispatchInstance(58749, strUrl, method, addFollowRedirectHeader);
	}

	/**
	 * Executes the given request and returns its parsed response, or the
	 * exception that occurred.
	 */
	public <T> Object executeRequest(Class<T> classTag, RequestData request) {
		// The result is either the parsed object or the exception that was caught. Callers must
		// test it with instanceof before using it as a response.
		return (Object) dispatchInstance(89398, classTag, request);
	}

	/**
	 * This is for getting responseCode from Web Service.
	 * 
	 * @return the HTTP response code of the last call
	 */
	public int getLastResponseCode() {
		// The Integer returned by the dispatcher is unboxed here.
		return (Integer) dispatchInstance(22996);
	}

	/**
	 * This is for getting information about request has been failed due to Pin
	 * Key and SSLChain.
	 * 
	 * @return true when certificate pinning failed
	 */
	public boolean isServerUntrusted() {
		// Reads the pinFailed flag, which is set just before a CertificatePinningException is
		// thrown.
		return isPinFailed();
	}

	/**
	 * Alias of getLastResponseCode and reads the same stored value.
	 */
	public int getResponseCode() {
		return getLastResponseCode();
	}

	/**
	 * Alias of getLastResponseCode and reads the same stored value.
	 */
	public int getStatusCode() {
		return getLastResponseCode();
	}

	/**
	 * Alias of executeRequest. The result can be an exception object, just as with executeRequest.
	 */
	public <T> Object execute(Class<T> classTag, RequestData request) {
		return executeRequest(classTag, request);
	}

	/**
	 * Alias of executeRequest. The result can be an exception object, just as with executeRequest.
	 */
	public <T> Object callService(Class<T> classTag, RequestData request) {
		return executeRequest(classTag, request);
	}

	/**
	 * Alias of getResponseWithHeaders for url-encoded POST calls.
	 */
	public <T> IndexedValue<T> callService(String strUrl, Map<String, String> headers, Map<String, String> params, Class<T> classTag) {
		return getResponseWithHeaders(strUrl, headers, params, classTag);
	}

	public Bitmap downloadBitmap(String strUrl, String method, boolean addFollowRedirectHeader) throws IOException {
		// Although the method declares IOException, failures inside loadBitmap are rethrown as
		// raised by the dispatcher.
		return loadBitmap(strUrl, method, addFollowRedirectHeader);
	}

	/** Copies the body at the URL into the stream, over a connection pinned like every other. */
	public boolean downloadToStream(String strUrl, java.io.OutputStream out) {
		HttpURLConnection connection = null;
		try {
			// A URL whose connection is not an HttpURLConnection fails this cast with
			// ClassCastException. The RuntimeException handler below catches it and the method
			// returns false.
			connection = (HttpURLConnection) new java.net.URL(strUrl).openConnection();
			if (connection instanceof HttpsURLConnection) {
				applyPinning((HttpsURLConnection) connection);
			}
			// getResponseCode sends the request. Any status other than 200 returns false without
			// reading the body, and the finally block still runs.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			// Try-with-resources closes the response stream even when copying fails part way.
			try (java.io.InputStream in = connection.getInputStream()) {
				CommonUtilities.copyStream(in, out);
			}
			return true;
		} catch (IOException | RuntimeException e) {
			// Only the exception message is logged. The caller learns of the failure from the
			// false result alone.
			CrashRecoveryHandler.logWarning(TAG, e.getMessage());
			return false;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			try {
				// The output stream is closed in every outcome, including non-200 responses and
				// failures, so the caller must not write to it after this method returns.
				out.close();
			} catch (IOException ignored) {
			}
		}
	}

	public boolean isPinFailed() {
		// Returns the pinFailed field, boxed by the dispatcher and unboxed here.
		return (Boolean) dispatchInstance(25552);
	}

	// -------------------------------------------------------------------------
	// Helpers
	// -------------------------------------------------------------------------

	/**
	 * Parses the response body of a finished call into the target class,
	 * reports unexpected responses and applies token update headers.
	 *
	 * @param strUrl              the URL that was called.
	 * @param requestMethod       1, 2 or 3 depending on the kind of call.
	 * @param headers             request headers.
	 * @param params              request parameters.
	 * @param classTag            the target class to deserialise the response body into.
	 * @param parser              parser used for response content type 22.
	 * @param responseContentType 11, 22 or 33 - identifies the expected response format.
	 * @param defaultRequestBody  the response body read from the connection.
	 * @return the deserialised object, or null.
	 */
	public final <T> T executeCall(String strUrl, int requestMethod, Map<String, String> headers,
			Map<String, String> params, Class<T> classTag, BaseXmlParser parser,
			int responseContentType, String defaultRequestBody, Exception ne) {
		// Must run after the request branch has set responseCode and responseHeaders, because
		// parsing, error reporting and token handling all depend on them. ne is passed on to
		// reportError as the cause.
		return (T) dispatchInstance(201780, strUrl, requestMethod, headers, params, classTag, parser, responseContentType, defaultRequestBody, ne);
	}

	/** Performs a GET request, following one redirect, and returns the response body. */
	public final String buildUrlParams(String strUrl, Map<String, String> params, int responseContentType) {
		// The map passed as params is applied by the GET branch as request headers, not as query
		// parameters. getResponse passes its merged header map here.
		return (String) dispatchInstance(201769, strUrl, params, responseContentType);
	}

	/** Posts the parameters as an url-encoded form and returns the response body. */
	public final String buildBody(String strUrl, Map<String, String> headers, Map<String, String> params, int responseContentType) {
		// Only params go into the request body. The headers map is set as request properties
		// before the body is written.
		return (String) dispatchInstance(66410, strUrl, headers, params, responseContentType);
	}

	/** Reads and returns the response body. Branches on status code to select the correct stream. */
	public final String readResponse(HttpURLConnection con, int responseContentType) {
		// The body is returned as UrlHelper.cachedHostC when responseCode is 503, when the
		// selected stream is null, or when reading fails. So responseCode must be set before this
		// is called.
		return (String) dispatchInstance(74075, con, responseContentType);
	}

	/** Signs out when an upload's response was a 401; returns whether it was. */
	public static boolean handleResponse(Activity activity, IntStringPair response) {
		// A null response or any code other than 401 returns false. A 401 triggers a logout
		// through HealowApplication, with true as the second argument.
		if (response != null && response.code == 401) {
			HealowApplication.getInstance().logout(activity, true);
			return true;
		}
		return false;
	}

	/**
	 * Logs out on a 401 response and shows the validation errors of a 400 response.
	 * Returns true when the response was a 401.
	 */
	public static <T> boolean handleErrorResponse(Activity activity, IndexedValue<T> response) {
		// The result comes from the static branch that logs out on 401 and hands the value of a
		// 400 response to CommonUtilities for display.
		return (Boolean) dispatchStatic(17904, activity, response);
	}

	/** Reads and returns a string from the given reader. */
	public final String readText(BufferedReader in) {
		// Reads the whole reader in 128-character chunks until read returns -1. An empty reader
		// gives "".
		return (String) dispatchInstance(209439, in);
	}

	/** Extracts the user id from the request parameters or the URL. Returns null if not found. */
	public static Integer resolveUid(String url, int contentType, Map<String, String> params) {
		// Named parameters are checked first. The URL query and a URL pattern are tried only for
		// request method 1.
		return (Integer) dispatchStatic(183907, url, contentType, params);
	}

	/** Logs the request details and reports the error. */
	public final <T> void reportError(String message, String strUrl, int requestMethod,
			Map<String, String> headers, Map<String, String> params, Class<T> classTag,
			String defaultRequestBody, Exception ne) {
		// The call returns without logging anything when strUrl is null or ends with a suffix that
		// is excluded from reporting.
		dispatchInstance(38323, message, strUrl, requestMethod, headers, params, classTag, defaultRequestBody, ne);
	}

	/** Returns true when the certificate chain of a pinned host is not trusted. */
	public static boolean isInvalidServerCertificate(X509Certificate[] partnerServerCertificateChain, String partnerHostName) {
		// Called from PinningHostnameVerifier after default hostname verification. True makes
		// verify reject the host.
		return (Boolean) dispatchStatic(173692, partnerServerCertificateChain, partnerHostName);
	}

	/** Runs one of this caller's operations selected by index. */
	public Object dispatch(int methodIndex, Object... args) {
		// Public entry into the instance branches, with any index and untyped arguments.
		return dispatchInstance(methodIndex, args);
	}

	/**
	 * The branch is chosen by methodIndex modulo a constant XORed with FastRandomSource.getSeed(),
	 * so the mapping from index to branch depends on that seed. Reduced values other than 1 to 7
	 * go to dispatchExtra. Whatever a branch throws is caught as Throwable and rethrown unchanged.
	 */
	private Object dispatchInstance(int methodIndex, Object... args) {
		try {
			int index = methodIndex % (0xdfb3eda4 ^ FastRandomSource.getSeed());
			switch (index) {
				case 1: {
					HttpsURLConnection con = (HttpsURLConnection) args[0];
					// Runs for every connection passed to the pinning branch, before the
					// TLS-version check.
					HealowTamperAction.sslConnectionDetectionTamperAction();
					// Install the pinning trust manager and hostname verifier on this connection.
					if (Global.getTLSVersionSupported() == 1) {
						TrustManager[] trustManagers = {new PinningTrustManager()};
						PinningHostnameVerifier hostnameVerifier = new PinningHostnameVerifier();
						short salt = (short) (MaskSource.value() ^ 0xffa);
						// Builds the protocol name for SSLContext: each code point from the source
						// is shifted down by three times salt plus its position, so position 2
						// loses 3*salt+2.
						int[] chars = new int["".length()];
						CharStream source = new CharStream("");
						int pos = 0;
						while (source.hasNext()) {
							int codePoint = source.next();
							Codec codec = Codec.forCodePoint(codePoint);
							chars[pos] = codec.encode(codec.decode(codePoint) - (salt + salt + salt + pos));
							pos++;
						}
						String protocol = new String(chars, 0, pos);
						try {
							SSLContext sslContext = SSLContext.getInstance(protocol);
							// Null key managers mean no client certificate is offered. Trust
							// decisions go to PinningTrustManager, which records the server chain
							// into certificates.
							sslContext.init(null, trustManagers, new SecureRandom());
							con.setSSLSocketFactory(sslContext.getSocketFactory());
							// The verifier is set on this connection only; other connections keep
							// the default verifier.
							con.setHostnameVerifier(hostnameVerifier);
						} catch (RuntimeException | NoSuchAlgorithmException | KeyManagementException e) {
							CommonUtilities.reportException(e, false, TAG, e.getMessage());
						}
					}
					break;
				}
				// GET branch. It merges headers, fetches the body through buildUrlParams with
				// response type 11, then parses it with request method 1 and wraps the code and
				// object.
				case 2: {
					String strUrl = (String) args[0];
					Map<String, String> headers = (Map<String, String>) args[1];
					Class classTag = (Class) args[2];
					Object obj = null;
					try {
						// Lets the compiler accept the checked exceptions passed through the dispatcher.
						if (false) {
							throw (IOException) null;
						}
						if (false) {
							throw (JSONException) null;
						}
						if (false) {
							throw (XmlPullParserException) null;
						}
						// Default headers from CommonUtilities are merged first, so a caller
						// header with the same name replaces the default.
						Map<String, String> map = CommonUtilities.getDefaultHeaders();
						if (headers != null && !headers.isEmpty()) {
							map.putAll(headers);
						}

						// Argument evaluation runs buildUrlParams before executeCall, so
						// responseCode and responseHeaders are already set when parsing starts.
						// Type 11 selects the JSON path.
						Object obj2 = executeCall(strUrl, 1, map, null, classTag, null, 11, buildUrlParams(strUrl, map, 11), null);
						int code = this.responseCode;
						// A 401 keeps its code but drops the parsed object, so handleErrorResponse
						// can still trigger a logout.
						Object value = code == 401 ? null : obj2;
						obj = new IndexedValue<>(code, value);
					} catch (IOException | JSONException | XmlPullParserException | RuntimeException e2) {
						// The exception goes to the static reporting branch, obj stays null, and
						// the caller receives null instead of an IndexedValue.
						dispatchStatic(153261, e2);
					}
					return obj;
				}
				// GET with manual redirect: it opens and pins the connection, applies headers,
				// reads the status, follows at most one 301, 302 or 303 by hand, then reads the
				// body and stores the headers.
				case 3: {
					String strUrl2 = (String) args[0];
					Map<String, String> headers2 = (Map<String, String>) args[1];
					int responseContentType = (Integer) args[2];
					HttpURLConnection redirectedConnection = (HttpURLConnection) new URL(strUrl2).openConnection();
					if (redirectedConnection instanceof HttpsURLConnection) {
						applyPinning((HttpsURLConnection) redirectedConnection);
					}

					// HttpURLConnection does not follow redirects that switch between http and
					// https. A 301, 302 or 303 that still comes back is therefore followed once by
					// hand below.
					redirectedConnection.setInstanceFollowRedirects(true);
					// Read and connect timeouts are 60000 ms, so a stalled server ends the call
					// after one minute per phase.
					redirectedConnection.setReadTimeout(60000);
					redirectedConnection.setConnectTimeout(60000);
					if (headers2 != null) {
						for (Map.Entry<String, String> entry : headers2.entrySet()) {
							redirectedConnection.setRequestProperty(entry.getKey(), entry.getValue());
						}
					}

					// getResponseCode sends the request. The code is stored at once, so it is
					// correct even when no redirect follows.
					int code = redirectedConnection.getResponseCode();
					this.responseCode = code;
					boolean shouldRedirect = code == 302
							|| code == 301
							|| code == 303;
					if (shouldRedirect) {
						short salt = (short) (MixSource.value() ^ 0xffff8617);
						int[] chars = new int["".length()];
						CharStream source = new CharStream("");
						int pos = 0;
						while (source.hasNext()) {
							int codePoint = source.next();
							Codec codec = Codec.forCodePoint(codePoint);
							int decodedValue = codec.decode(codePoint);
							short[] table = KeyTable.table;
							chars[pos] = codec.encode((table[pos % table.length] ^ salt + salt + pos) + decodedValue);
							pos++;
						}
						// The target URL is read from a response header whose name is built by the
						// loop above.
						String redirectUrl = redirectedConnection.getHeaderField(new String(chars, 0, pos));
						// The value of a second response header is carried onto the redirected
						// request under the request-header name set below.
						String headerValue = redirectedConnection.getHeaderField(StringDecoder.decode("",
								(short) (OffsetSource.value() ^ 0xffffce3c), (short) (OffsetSource.value() ^ 0xffff8c1f)));
						// When the target header is absent, new URL(null) throws
						// MalformedURLException, which dispatchInstance passes up to the caller.
						redirectedConnection = (HttpURLConnection) new URL(redirectUrl).openConnection();
						if (redirectedConnection instanceof HttpsURLConnection) {
							applyPinning((HttpsURLConnection) redirectedConnection);
						}

						redirectedConnection.setInstanceFollowRedirects(true);
						redirectedConnection.setRequestProperty(RangeDecoder.decode("", (short) (XorSource.value() ^ 0xffffe69e),
								(short) (XorSource.value() ^ 0xffffa017)), headerValue);
						redirectedConnection.setReadTimeout(60000);
						redirectedConnection.setConnectTimeout(60000);
						if (headers2 != null) {
							for (Map.Entry<String, String> entry2 : headers2.entrySet()) {
								redirectedConnection.setRequestProperty(entry2.getKey(), entry2.getValue());
							}
						}

						// The code is replaced by the second hop's code. A further redirect from
						// that hop is left to setInstanceFollowRedirects.
						this.responseCode = redirectedConnection.getResponseCode();
					}

					// The body is read before the headers are captured, and readResponse chooses
					// between the input and error stream from the code just stored.
					Object obj = readResponse(redirectedConnection, responseContentType);
					this.responseHeaders = redirectedConnection.getHeaderFields();
					redirectedConnection.disconnect();
					return obj;
				}
				// Multipart upload. It prepares boundary and line constants, opens and pins the
				// connection, writes one file part and one part per parameter, then records the
				// code, body and headers and runs the parsing step for its side effects.
				case 4: {
					String strUrl3 = (String) args[0];
					Map<String, String> headers3 = (Map<String, String>) args[1];
					Map<String, String> params = (Map<String, String>) args[2];
					String filePath = (String) args[3];
					String rn = (String) args[4];
					String attachmentName = (String) args[5];

					// Build a set of precomputed multi-part form data constants.
					String fieldSuffix = ShortDecoder.decodeLine("", (short) (XorSource.value() ^ 0xffffe9b7));
					String fieldPrefix = PairDecoder.decode("",
							(short) (OffsetSource.value() ^ 0xffff9275), (short) (OffsetSource.value() ^ 0xffffaa78));
					String boundaryPrefix = ShortDecoder.decode("", (short) (SeedSource.value() ^ 0x6dd8));
					StringBuilder boundaryBuilder = new StringBuilder();
					short salt1 = (short) (SeedSource.value() ^ 0x740f);
					int[] chars1 = new int["".length()];
					CharStream source1 = new CharStream("");
					int pos1 = 0;
					while (source1.hasNext()) {
						int codePoint = source1.next();
						Codec codec = Codec.forCodePoint(codePoint);
						chars1[pos1] = codec.encode(salt1 + salt1 + pos1 + codec.decode(codePoint));
						pos1++;
					}
					String boundaryMark = new String(chars1, 0, pos1);
					// The boundary is the mark string, the current time in milliseconds, and the
					// mark again, so two uploads started in different milliseconds use different
					// boundaries.
					String boundary = boundaryBuilder.append(boundaryMark).append(Long.toString(System.currentTimeMillis()))
							.append(boundaryMark).toString();
					short salt2 = (short) (ShiftSource.value() ^ 0xfffff98a);
					int[] chars2 = new int["".length()];
					CharStream source2 = new CharStream("");
					int pos2 = 0;
					while (source2.hasNext()) {
						int codePoint = source2.next();
						Codec codec = Codec.forCodePoint(codePoint);
						chars2[pos2] = codec.encode(codec.decode(codePoint) - (salt2 + salt2 + pos2));
						pos2++;
					}
					String lineEnd = new String(chars2, 0, pos2);
					short salt3 = (short) (SeedSource.value() ^ 0x724b);
					short step3 = (short) (SeedSource.value() ^ 0x7ce2);
					int[] chars3 = new int["".length()];
					CharStream source3 = new CharStream("");
					int pos3 = 0;
					while (source3.hasNext()) {
						int codePoint = source3.next();
						Codec codec = Codec.forCodePoint(codePoint);
						chars3[pos3] = codec.encode((pos3 * step3 ^ salt3) + codec.decode(codePoint));
						pos3++;
					}

					// Extract the file's name so it can be used in the upload
					String[] strImageName = filePath.split(new String(chars3, 0, pos3));
					int strLength = strImageName.length - 1;

					FileInputStream fileInputStream = null;
					DataOutputStream dataOutputStream = null;
					HttpURLConnection httpUrlConnection = null;
					String responseBody = null;
					try {
						// Lets the compiler accept the checked exceptions passed through the dispatcher.
						if (false) {
							throw (JSONException) null;
						}
						if (false) {
							throw (XmlPullParserException) null;
						}
						// The file is opened before any connection. A missing file throws
						// FileNotFoundException, which is reported by the catch below with no
						// network traffic.
						fileInputStream = new FileInputStream(new File(filePath));

						// Get a connection
						httpUrlConnection = (HttpURLConnection) new URL(strUrl3).openConnection();
						if (httpUrlConnection instanceof HttpsURLConnection) {
							applyPinning((HttpsURLConnection) httpUrlConnection);
						}

						// Set the connection so that it can be used for input and output
						httpUrlConnection.setDoInput(true);
						httpUrlConnection.setDoOutput(true);
						httpUrlConnection.setUseCaches(false);
						httpUrlConnection.setReadTimeout(60000);
						httpUrlConnection.setConnectTimeout(60000);

						// The request method comes from ScaleDecoder rather than a literal.
						httpUrlConnection.setRequestMethod(ScaleDecoder.decode("", (short) (SeedSource.value() ^ 0x55db)));

						String headerName1 = KeyDecoder.decodePair("",
								(short) (FastRandomSource.getSeed() ^ 0xffffc9d9), (short) (FastRandomSource.getSeed() ^ 0xffff9293));
						short salt4 = (short) (MixSource.value() ^ 0xffffcb86);
						short step4 = (short) (MixSource.value() ^ 0xffff8db6);
						int[] chars4 = new int["".length()];
						CharStream source4 = new CharStream("");
						int pos4 = 0;
						while (source4.hasNext()) {
							int codePoint = source4.next();
							Codec codec = Codec.forCodePoint(codePoint);
							int decodedValue = codec.decode(codePoint);
							short[] table = KeyTable.table;
							chars4[pos4] = codec.encode((table[pos4 % table.length] ^ salt4 + salt4 + pos4 * step4) + decodedValue);
							pos4++;
						}
						// This fixed header and the one set below are applied before the caller's
						// headers, so a caller header with the same name replaces them.
						httpUrlConnection.setRequestProperty(headerName1, new String(chars4, 0, pos4));

						short salt5 = (short) (MixSource.value() ^ 0xffffd2c1);
						int[] chars5 = new int["".length()];
						CharStream source5 = new CharStream("");
						int pos5 = 0;
						while (source5.hasNext()) {
							int codePoint = source5.next();
							Codec codec = Codec.forCodePoint(codePoint);
							chars5[pos5] = codec.encode(codec.decode(codePoint) - (salt5 ^ pos5));
							pos5++;
						}
						String headerName2 = new String(chars5, 0, pos5);
						short salt6 = (short) (MaskSource.value() ^ 0x7a24);
						short step6 = (short) (MaskSource.value() ^ 0x3a9b);
						int[] chars6 = new int["".length()];
						CharStream source6 = new CharStream("");
						int pos6 = 0;
						while (source6.hasNext()) {
							int codePoint = source6.next();
							Codec codec = Codec.forCodePoint(codePoint);
							chars6[pos6] = codec.encode(codec.decode(codePoint) - (pos6 * step6 ^ salt6));
							pos6++;
						}
						httpUrlConnection.setRequestProperty(headerName2, new String(chars6, 0, pos6));

						// Defaults are merged under the caller's headers. The merged map is also
						// what executeCall later receives for error reporting.
						Map<String, String> headerMap = CommonUtilities.getDefaultHeaders();
						if (headers3 != null && !headers3.isEmpty()) {
							headerMap.putAll(headers3);
						}

						for (Map.Entry<String, String> headerEntry : headerMap.entrySet()) {
							httpUrlConnection.setRequestProperty(headerEntry.getKey(), headerEntry.getValue());
						}

						String boundaryHeader = ByteDecoder.decodeKeyed("",
								(short) (MaskSource.value() ^ 0x7304), (short) (MaskSource.value() ^ 0x6194));
						StringBuilder boundaryValue = new StringBuilder();
						short salt7 = (short) (OffsetSource.value() ^ 0xffffc28d);
						int[] chars7 = new int["".length()];
						CharStream source7 = new CharStream("");
						int pos7 = 0;
						while (source7.hasNext()) {
							int codePoint = source7.next();
							Codec codec = Codec.forCodePoint(codePoint);
							chars7[pos7] = codec.encode((salt7 ^ pos7) + codec.decode(codePoint));
							pos7++;
						}
						String boundaryValuePrefix = new String(chars7, 0, pos7);
						// The header value is a prefix followed by the boundary, matching the
						// boundary that separates the parts below.
						httpUrlConnection.setRequestProperty(boundaryHeader,
								boundaryValue.append(boundaryValuePrefix).append(boundary).toString());

						// getOutputStream connects. Every request property must already be set,
						// because headers cannot change after this point.
						dataOutputStream = new DataOutputStream(httpUrlConnection.getOutputStream());
						// Opening boundary line of the file part.
						dataOutputStream.writeBytes(boundaryPrefix + boundary + lineEnd);

						StringBuilder nameLine = new StringBuilder().append(fieldPrefix).append(rn);
						String fileNameLabel = LabelDecoder.decode("", (short) (SaltSource.value() ^ 0xffffefd0));
						// Part header for the file: field prefix, rn, a label, the file name taken
						// from filePath, the field suffix and a line end.
						dataOutputStream.writeBytes(nameLine.append(fileNameLabel).append(strImageName[strLength])
								.append(fieldSuffix).append(lineEnd).toString());
						StringBuilder attachmentLine = new StringBuilder();
						String attachmentLabel = MixedDecoder.decodeTail("", (short) (SeedSource.value() ^ 0x3c82));
						dataOutputStream.writeBytes(attachmentLine.append(attachmentLabel).append(attachmentName)
								.append(lineEnd).toString());
						StringBuilder extraLine = new StringBuilder();
						short salt8 = (short) (SeedSource.value() ^ 0x27a7);
						int[] chars8 = new int["".length()];
						CharStream source8 = new CharStream("");
						int pos8 = 0;
						while (source8.hasNext()) {
							int codePoint = source8.next();
							Codec codec = Codec.forCodePoint(codePoint);
							int decodedValue = codec.decode(codePoint);
							short[] table = KeyTable.table;
							chars8[pos8] = codec.encode((table[pos8 % table.length] ^ salt8 + salt8 + pos8) + decodedValue);
							pos8++;
						}
						String extraHeaderLine = new String(chars8, 0, pos8);
						dataOutputStream.writeBytes(extraLine.append(extraHeaderLine).append(lineEnd).toString());
						// A blank line ends the part headers; the raw file bytes follow.
						dataOutputStream.writeBytes(lineEnd);

						final int MAX_BUFFER_SIZE = 1024 * 1024;
						// available() sizes the buffer, capped at 1 MiB. For a 2.5 MiB file the
						// reads are 1 MiB, 1 MiB and 0.5 MiB; then available() is 0, a zero-length
						// read returns 0, and the loop stops. An empty file writes no bytes.
						int bufferSize = Math.min(fileInputStream.available(), MAX_BUFFER_SIZE);
						byte[] buffer = new byte[bufferSize];

						// Read file
						for (int bytesRead = fileInputStream.read(buffer, 0, bufferSize); bytesRead > 0;
								bytesRead = fileInputStream.read(buffer, 0, bufferSize)) {
							dataOutputStream.write(buffer, 0, bufferSize);
							bufferSize = Math.min(fileInputStream.available(), MAX_BUFFER_SIZE);
						}

						// Ends the file part before the parameter parts.
						dataOutputStream.writeBytes(lineEnd);

						// Add the parameters into the request
						if (params != null) {
							for (Map.Entry<String, String> entry : params.entrySet()) {
								dataOutputStream.writeBytes(boundaryPrefix + boundary + lineEnd);
								dataOutputStream.writeBytes(fieldPrefix + entry.getKey() + fieldSuffix + lineEnd);
								StringBuilder valueLine = new StringBuilder();
								short salt9 = (short) (ShiftSource.value() ^ 0xffffb12c);
								short step9 = (short) (ShiftSource.value() ^ 0xffffd806);
								int[] chars9 = new int["".length()];
								CharStream source9 = new CharStream("");
								int pos9 = 0;
								while (source9.hasNext()) {
									int codePoint = source9.next();
									Codec codec = Codec.forCodePoint(codePoint);
									chars9[pos9] = codec.encode(codec.decode(codePoint) - (salt9 + pos9) - step9);
									pos9++;
								}
								String valueHeaderLine = new String(chars9, 0, pos9);
								dataOutputStream.writeBytes(valueLine.append(valueHeaderLine).append(lineEnd).toString());
								dataOutputStream.writeBytes(lineEnd);
								dataOutputStream.writeBytes(entry.getValue());
								dataOutputStream.writeBytes(lineEnd);
							}
						}

						// Write the final boundary
						dataOutputStream.writeBytes(boundaryPrefix + boundary + boundaryPrefix + lineEnd);

						// Reading the status completes the upload. The code is stored before
						// readResponse, which picks its stream from it.
						this.responseCode = httpUrlConnection.getResponseCode();

						responseBody = readResponse(httpUrlConnection, 33);
						this.responseHeaders = httpUrlConnection.getHeaderFields();
						// The return value is discarded. The call runs the parsing step's
						// reporting of unexpected codes and its token-header handling, using
						// request method 3 and raw type 33.
						executeCall(strUrl3, 3, headerMap, params, String.class, null, 33, responseBody, null);
					} catch (IOException | JSONException | XmlPullParserException | RuntimeException e6) {
						dispatchStatic(153261, e6);
					} finally {
						if (fileInputStream != null) {
							try {
								fileInputStream.close();
							} catch (IOException e) {
								// ignored on close
							}
						}

						if (dataOutputStream != null) {
							try {
								dataOutputStream.flush();
								dataOutputStream.close();
							} catch (IOException e) {
								// ignored on close
							}
						}

						if (httpUrlConnection != null) {
							httpUrlConnection.disconnect();
						}
					}

					int code = this.responseCode;
					// A 401 returns the code with a null body, which handleResponse uses to log
					// out.
					String value = code == 401 ? null : responseBody;
					return new IntStringPair(code, value);
				}
				// POST branch. It merges headers, picks the response type from the target class,
				// posts through buildBody, parses with request method 2 and wraps the code and
				// object.
				case 5: {
					String strUrl4 = (String) args[0];
					Map<String, String> headers4 = (Map<String, String>) args[1];
					Map<String, String> params2 = (Map<String, String>) args[2];
					Class classTag2 = (Class) args[3];
					Object obj5 = null;
					try {
						// Lets the compiler accept the checked exceptions passed through the dispatcher.
						if (false) {
							throw (IOException) null;
						}
						if (false) {
							throw (JSONException) null;
						}
						if (false) {
							throw (XmlPullParserException) null;
						}
						Map<String, String> map4 = CommonUtilities.getDefaultHeaders();
						if (headers4 != null && !headers4.isEmpty()) {
							map4.putAll(headers4);
						}

						// A target assignable to String gets type 33 (the raw body); every other
						// class gets type 11 (JSON parsing).
						int responseContentType3 = String.class.isAssignableFrom(classTag2) ? 33 : 11;
						// buildBody runs first as an argument, so the code and headers it stores
						// are in place when executeCall reads them.
						Object obj6 = executeCall(strUrl4, 2, map4, params2, classTag2, null, responseContentType3,
								buildBody(strUrl4, map4, params2, responseContentType3), null);
						int code = this.responseCode;
						Object value = code == 401 ? null : obj6;
						obj5 = new IndexedValue<>(code, value);
					} catch (IOException | JSONException | XmlPullParserException | RuntimeException e4) {
						dispatchStatic(153261, e4);
					}
					return obj5;
				}
				// Url-encoded POST. It opens and pins the connection, sets the method, redirects,
				// output and 60 s timeouts, applies headers, writes the encoded params, then
				// stores the code, body and headers.
				case 6: {
					String strUrl5 = (String) args[0];
					Map<String, String> headers5 = (Map<String, String>) args[1];
					Map<String, String> params3 = (Map<String, String>) args[2];
					int responseContentType4 = (Integer) args[3];
					HttpURLConnection connection = (HttpURLConnection) new URL(strUrl5).openConnection();
					if (connection instanceof HttpsURLConnection) {
						applyPinning((HttpsURLConnection) connection);
					}

					connection.setRequestMethod(RangeDecoder.decode("", (short) (XorSource.value() ^ 0xffffc6bd),
							(short) (XorSource.value() ^ 0xffffb9cc)));
					// The separator is appended before every pair except the first. Three params
					// produce pair, separator, pair, separator, pair.
					boolean firstParam = true;
					connection.setInstanceFollowRedirects(true);
					connection.setDoOutput(true);
					connection.setConnectTimeout(60000);
					connection.setReadTimeout(60000);
					if (headers5 != null) {
						for (Map.Entry<String, String> entry3 : headers5.entrySet()) {
							connection.setRequestProperty(entry3.getKey(), entry3.getValue());
						}
					}

					StringBuilder postData = new StringBuilder();
					if (params3 != null) {
						for (Map.Entry<String, String> entry4 : params3.entrySet()) {
							if (firstParam) {
								firstParam = false;
							} else {
								short salt1 = (short) (XorSource.value() ^ 0xffff9b66);
								int[] chars1 = new int["".length()];
								CharStream source1 = new CharStream("");
								int pos1 = 0;
								while (source1.hasNext()) {
									int codePoint = source1.next();
									Codec codec = Codec.forCodePoint(codePoint);
									int decodedValue = codec.decode(codePoint);
									short[] table = KeyTable.table;
									chars1[pos1] = codec.encode(decodedValue - (table[pos1 % table.length] ^ salt1 + pos1));
									pos1++;
								}
								postData.append(new String(chars1, 0, pos1));
							}
							String paramName = entry4.getKey();
							String paramValue = entry4.getValue();
							short salt2 = (short) (MaskSource.value() ^ 0x1345);
							short step2 = (short) (MaskSource.value() ^ 0x183c);
							int[] chars2 = new int["".length()];
							CharStream source2 = new CharStream("");
							int pos2 = 0;
							while (source2.hasNext()) {
								int codePoint = source2.next();
								Codec codec = Codec.forCodePoint(codePoint);
								chars2[pos2] = codec.encode(salt2 + pos2 + codec.decode(codePoint) - step2);
								pos2++;
							}
							// The charset name given to URLEncoder.encode for both names and
							// values.
							String encoding = new String(chars2, 0, pos2);
							if (paramName != null) {
								postData.append(URLEncoder.encode(paramName, encoding));
							} else {
								// StringBuilder.append of a null String appends the four
								// characters "null", so a null key is sent as that text.
								postData.append(paramName);
							}
							postData.append(ShortDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffd06f)));
							if (paramValue != null) {
								postData.append(URLEncoder.encode(paramValue, encoding));
							} else {
								// A null value is likewise sent as "null" after the name-value
								// separator.
								postData.append(paramValue);
							}
						}
					}

					// getOutputStream opens the connection. The body is written, flushed and
					// closed before the status is read.
					DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
					wr.writeBytes(postData.toString());
					wr.flush();
					wr.close();
					// Stored before readResponse, which selects its stream by this code.
					this.responseCode = connection.getResponseCode();
					Object obj = readResponse(connection, responseContentType4);
					this.responseHeaders = connection.getHeaderFields();
					connection.disconnect();
					return obj;
				}
				// Bitmap download. It opens and pins the connection, prepares it through
				// CommonUtilities, optionally follows one redirect given in a response header,
				// then decodes the body only for status 200.
				case 7: {
					String strUrl6 = (String) args[0];
					String method = (String) args[1];
					boolean addFollowRedirectHeader = (Boolean) args[2];
					HttpURLConnection connection = (HttpURLConnection) new URL(strUrl6).openConnection();
					if (connection instanceof HttpsURLConnection) {
						applyPinning((HttpsURLConnection) connection);
					}

					URLConnection urlConnection;
					if (method == null) {
						// One of two CommonUtilities.dispatchStatic calls is chosen by whether
						// method is null; the second also receives the method.
						urlConnection = (URLConnection) CommonUtilities.dispatchStatic(150775, connection);
					} else {
						urlConnection = (URLConnection) CommonUtilities.dispatchStatic(117576, connection, method);
					}

					connection.setDoInput(true);
					// Automatic redirects are off. A redirect is followed only through the header
					// check below, and only when addFollowRedirectHeader is true.
					connection.setInstanceFollowRedirects(false);
					if (addFollowRedirectHeader) {
						// Reading a header sends the first request. When that header holds a
						// non-empty value, a second pinned connection to it is prepared the same
						// way.
						String redirectUrl = connection.getHeaderField(TextDecoder.decode("",
								(short) (MixSource.value() ^ 0xffffc504)));
						if (redirectUrl != null && !redirectUrl.isEmpty()) {
							connection = (HttpURLConnection) new URL(redirectUrl).openConnection();
							if (connection instanceof HttpsURLConnection) {
								applyPinning((HttpsURLConnection) connection);
							}

							URLConnection urlConnection2;
							if (method == null) {
								urlConnection2 = (URLConnection) CommonUtilities.dispatchStatic(150775, connection);
							} else {
								urlConnection2 = (URLConnection) CommonUtilities.dispatchStatic(117576, connection, method);
							}

							connection.setDoInput(true);
							connection.setInstanceFollowRedirects(false);
						}
					}

					// connect has no effect when the header read above already connected.
					connection.connect();
					// Only a 200 with a non-null stream is decoded. BitmapFactory.decodeStream
					// itself returns null for data it cannot decode, so null can mean either case.
					Bitmap bitmap = connection.getResponseCode() == 200 && connection.getInputStream() != null
							? BitmapFactory.decodeStream(connection.getInputStream()) : null;
					connection.disconnect();
					return bitmap;
				}
				default:
					// The reduced index is handed on. dispatchExtra reduces it again with the same
					// modulus, which leaves it unchanged.
					return dispatchExtra(index, args);
			}
			// Reached only by branches that end with break, such as the pinning installer, so
			// their callers receive null.
			return null;
		} catch (Throwable thrown) {
			// Checked and unchecked throwables alike leave through rethrow without being wrapped.
			throw rethrow(thrown);
		}
	}

	/**
	 * Second half of the instance dispatch. It covers the request-object call, reading a response,
	 * the stored code, reading text, the pin flag, error reporting, parsing and the pinning
	 * failure. Any other index returns null.
	 */
	private Object dispatchExtra(int methodIndex, Object... args) throws CertificatePinningException, IOException, JSONException, XmlPullParserException {
		switch (methodIndex % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			// Runs a prepared RequestData. The URL, scheme, request method, parser and content
			// type come from RequestData.dispatch2 values, and failures are returned as the result
			// instead of being thrown.
			case 8: {
				Class tag = (Class) args[0];
				RequestData request = (RequestData) args[1];
				Object obj;
				try {
					// Lets the compiler accept the checked exceptions passed through the dispatcher.
					if (false) {
						throw (JSONException) null;
					}
					if (false) {
						throw (IOException) null;
					}
					if (false) {
						throw (XmlPullParserException) null;
					}
					String body = null;
					int scheme = (Integer) request.dispatch2(237528);
					// Scheme 1 fetches with buildUrlParams and scheme 2 with buildBody. Any other
					// value leaves body null, and executeCall still runs on that null body.
					if (scheme != 1) {
						if (scheme == 2) {
							body = buildBody((String) request.dispatch2(163465), request.getHeaders(), request.getParams(), (Integer) request.dispatch2(224759));
						}
					} else {
						body = buildUrlParams((String) request.dispatch2(51089), request.getHeaders(), (Integer) request.dispatch2(160909));
					}

					obj = executeCall((String) request.dispatch2(17887), (Integer) request.dispatch2(247744), request.getHeaders(), request.getParams(), tag,
							(BaseXmlParser) request.dispatch2(196668), (Integer) request.dispatch2(252853), body, null);
				} catch (JSONException | IOException | XmlPullParserException | RuntimeException e) {
					// The caught exception becomes the return value and is also reported through
					// the static reporting branch.
					obj = e;
					dispatchStatic(153261, obj);
				}
				return obj;
			}
			// Reads the response body as a string: it picks the input stream for 200 and the error
			// stream otherwise, and uses a fixed charset only for type 22.
			case 9: {
				HttpURLConnection httpURLConnection = (HttpURLConnection) args[0];
				int responseContentType = (Integer) args[1];
				int code = this.responseCode;
				// For 503 no stream is read and UrlHelper.cachedHostC is returned.
				if (code == 503) {
					return UrlHelper.cachedHostC;
				}

				short salt = (short) (OffsetSource.value() ^ 0xfffff9df);
				int[] chars = new int["".length()];
				CharStream source = new CharStream("");
				int pos = 0;
				while (source.hasNext()) {
					int codePoint = source.next();
					Codec codec = Codec.forCodePoint(codePoint);
					chars[pos] = codec.encode(codec.decode(codePoint) - (salt + salt + pos));
					pos++;
				}
				// Prefix placed before the exception class and message in the failure logs below.
				String strErrorMessage = new String(chars, 0, pos);
				try {
					InputStream inputStream;
					// 200 reads the input stream. Every other code, including 400, 401 and 500,
					// reads the error stream, which can be null when the server sent no body.
					if (code == 200) {
						inputStream = httpURLConnection.getInputStream();
					} else if (code != 401 && code != 500 && code != 400) {
						inputStream = httpURLConnection.getErrorStream();
					} else {
						inputStream = httpURLConnection.getErrorStream();
					}
					if (inputStream == null) {
						return UrlHelper.cachedHostC;
					}
					// Types other than 22 use the platform default charset; type 22 uses a charset
					// named by ByteDecoder.
					if (responseContentType != 22) {
						InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
						try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
							return readText(bufferedReader);
						}
					}
					String charset = ByteDecoder.decode("", (short) (SeedSource.value() ^ 0x3cb4),
							(short) (SeedSource.value() ^ 0x3c8b));
					InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
					try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
						return readText(bufferedReader);
					}
				} catch (IOException e) {
					// hadError makes the parsing step return null quietly for an empty-marked body
					// instead of reporting it as an unexpected response.
					this.hadError = true;
					String entry = TAG;
					String message = strErrorMessage + e.getClass().getName() + UrlHelper.cachedHostB + e.getMessage();
					CrashRecoveryHandler.dispatch(127706, 5, entry, message);
					return UrlHelper.cachedHostC;
				} catch (RuntimeException e) {
					this.hadError = true;
					String entry = TAG;
					String message = strErrorMessage + e.getClass().getName() + UrlHelper.cachedHostB + e.getMessage();
					CrashRecoveryHandler.dispatch(127706, 5, entry, message);
					// Runtime failures are also passed to reportException with true, on top of the
					// log entry that IO failures get.
					CommonUtilities.reportException(e, true, entry,
							ScaleDecoder.decode("", (short) (MixSource.value() ^ 0xfffff284)));
					return UrlHelper.cachedHostC;
				}
			}
			case 10:
				// Current stored status code; getLastResponseCode unboxes it.
				return this.responseCode;
			case 11: {
				// Appends each chunk as a new String of exactly read characters, so a short final
				// read adds no stale buffer content.
				BufferedReader in = (BufferedReader) args[0];
				StringBuilder builder = new StringBuilder();
				char[] buffer = new char[128];
				for (int read = in.read(buffer, 0, 128); read != -1; read = in.read(buffer, 0, 128)) {
					builder.append(new String(buffer, 0, read));
				}
				return builder.toString();
			}
			case 12:
				// Flag that is set only together with the CertificatePinningException throw below.
				return pinFailed;
			// Error reporting: it logs the message, the last two path segments, the request kind,
			// parameter names (not values), the target class and the status code, then reports an
			// IllegalStateException that wraps ne.
			case 13: {
				String message = (String) args[0];
				String strUrl = (String) args[1];
				int requestMethod = (Integer) args[2];
				Map<String, String> headers = (Map<String, String>) args[3];
				Map<String, String> params = (Map<String, String>) args[4];
				Class classTag = (Class) args[5];
				String defaultRequestBody = (String) args[6];
				Exception ne = (Exception) args[7];
				// With a null URL nothing is logged or reported.
				if (strUrl != null) {
					short salt1 = (short) (MaskSource.value() ^ 0x30d9);
					short step1 = (short) (MaskSource.value() ^ 0x2117);
					int[] chars1 = new int["".length()];
					CharStream source1 = new CharStream("");
					int pos1 = 0;
					while (source1.hasNext()) {
						int codePoint = source1.next();
						Codec codec = Codec.forCodePoint(codePoint);
						int decodedValue = codec.decode(codePoint);
						short[] table = KeyTable.table;
						chars1[pos1] = codec.encode(decodedValue - (table[pos1 % table.length] ^ pos1 * step1 + salt1));
						pos1++;
					}
					String ignoredSuffix = new String(chars1, 0, pos1);
					try {
						// URLs that end with this suffix are excluded from reporting altogether.
						if (strUrl.endsWith(ignoredSuffix)) {
							return null;
						}
						CrashRecoveryHandler.logWarning(TAG, message);
						String hostPart = null;
						URL urlParsed = null;
						try {
							// A malformed URL only suppresses the path line; the remaining details
							// are still logged.
							urlParsed = new URL(strUrl);
						} catch (MalformedURLException ignored) {
							// the path is only logged for valid URLs
						}
						if (urlParsed != null) {
							String path = urlParsed.getPath();
							if (UrlVersionUtils.isTrustedHost(path)) {
								int slashCount = 0;
								int len = path.length();
								int startIdx;
								// Walk back to the second '/' from the end to keep the last two path segments.
								for (startIdx = len - 1; startIdx >= 0 && (path.charAt(startIdx) != '/' || ++slashCount != 2); startIdx--) {
								}
								hostPart = path.substring(startIdx, len);
							}
							if (hostPart != null) {
								StringBuilder builder = new StringBuilder();
								String pathLabel = PairDecoder.decodeShifted("", (short) (SaltSource.value() ^ 0xffff8d71),
										(short) (SaltSource.value() ^ 0xffff80c3));
								CrashRecoveryHandler.logWarning(TAG, builder.append(pathLabel).append(hostPart).toString());
							}
						}
						// Method 1 logs one fixed line. Methods 2 and 3 each log their own line
						// plus every parameter name behind a label; any other method logs no
						// request line.
						if (requestMethod == 1) {
							CrashRecoveryHandler.logWarning(TAG, MixedDecoder.decode("", (short) (MaskSource.value() ^ 0x345c)));
						} else {
							short salt2 = (short) (FastRandomSource.getSeed() ^ 0xffffa79e);
							int[] chars2 = new int["".length()];
							CharStream source2 = new CharStream("");
							int pos2 = 0;
							while (source2.hasNext()) {
								int codePoint = source2.next();
								Codec codec = Codec.forCodePoint(codePoint);
								chars2[pos2] = codec.encode(codec.decode(codePoint) - (salt2 ^ pos2));
								pos2++;
							}
							String paramLabel = new String(chars2, 0, pos2);
							if (requestMethod == 2) {
								CrashRecoveryHandler.logWarning(TAG, ByteDecoder.decodeKeyed("",
										(short) (MixSource.value() ^ 0xffffe745), (short) (MixSource.value() ^ 0xfffff3f4)));
								if (params != null && !params.isEmpty()) {
									for (Map.Entry<String, String> entry3 : params.entrySet()) {
										CrashRecoveryHandler.logWarning(TAG, paramLabel + entry3.getKey());
									}
								}
							} else if (requestMethod == 3) {
								short salt3 = (short) (MaskSource.value() ^ 0x5962);
								short step3 = (short) (MaskSource.value() ^ 0x7461);
								int[] chars3 = new int["".length()];
								CharStream source3 = new CharStream("");
								int pos3 = 0;
								while (source3.hasNext()) {
									int codePoint = source3.next();
									Codec codec = Codec.forCodePoint(codePoint);
									chars3[pos3] = codec.encode(codec.decode(codePoint) - (pos3 * step3 ^ salt3));
									pos3++;
								}
								CrashRecoveryHandler.logWarning(TAG, new String(chars3, 0, pos3));
								if (params != null && !params.isEmpty()) {
									for (Map.Entry<String, String> entry3 : params.entrySet()) {
										CrashRecoveryHandler.logWarning(TAG, paramLabel + entry3.getKey());
									}
								}
							}
						}
						if (classTag != null) {
							StringBuilder builder = new StringBuilder();
							short salt4 = (short) (MixSource.value() ^ 0xffffd6fe);
							int[] chars4 = new int["".length()];
							CharStream source4 = new CharStream("");
							int pos4 = 0;
							while (source4.hasNext()) {
								int codePoint = source4.next();
								Codec codec = Codec.forCodePoint(codePoint);
								chars4[pos4] = codec.encode(salt4 + salt4 + salt4 + pos4 + codec.decode(codePoint));
								pos4++;
							}
							String classLabel = new String(chars4, 0, pos4);
							CrashRecoveryHandler.logWarning(TAG, builder.append(classLabel).append(classTag.getName()).toString());
						}
						String codeLabel = MixedDecoder.decodeTail("", (short) (XorSource.value() ^ 0xffffa021));
						CrashRecoveryHandler.logWarning(TAG, new StringBuilder().append(codeLabel).append(this.responseCode).toString());
						// The cause passed in as ne is kept inside the reported
						// IllegalStateException.
						CommonUtilities.reportException(new IllegalStateException(message, ne), true, TAG, message);
					} catch (RuntimeException e) {
						short salt5 = (short) (ShiftSource.value() ^ 0xffffa1f1);
						int[] chars5 = new int["".length()];
						CharStream source5 = new CharStream("");
						int pos5 = 0;
						while (source5.hasNext()) {
							int codePoint = source5.next();
							Codec codec = Codec.forCodePoint(codePoint);
							int decodedValue = codec.decode(codePoint);
							short[] table = KeyTable.table;
							chars5[pos5] = codec.encode((table[pos5 % table.length] ^ salt5 + salt5 + pos5) + decodedValue);
							pos5++;
						}
						CommonUtilities.reportException(e, true, TAG, new String(chars5, 0, pos5));
					}
				}
				return null;
			}
			// Parses a finished response. It reports unexpected codes, may reinterpret a 401 or
			// 400 body as an error object, converts the body according to the content type,
			// applies token headers on 200, and casts the result to the target class.
			case 14: {
				String strUrl2 = (String) args[0];
				int requestMethod2 = (Integer) args[1];
				Map<String, String> headers2 = (Map<String, String>) args[2];
				Map<String, String> params2 = (Map<String, String>) args[3];
				Class classTag2 = (Class) args[4];
				BaseXmlParser parser = (BaseXmlParser) args[5];
				int responseContentType2 = (Integer) args[6];
				String defaultRequestBody2 = (String) args[7];
				Exception ne2 = (Exception) args[8];
				String errorReasonKey = StringDecoder.decode("", (short) (MixSource.value() ^ 0xffffbb0a),
						(short) (MixSource.value() ^ 0xffff8946));
				int code = this.responseCode;
				// Codes 200, 401, 503, 400 and 0 (no code stored) are treated as expected. Any
				// other code, such as 500, is reported before parsing continues.
				if (code != 200 && code != 401 && code != 503 && code != 0 && code != 400) {
					short salt1 = (short) (MaskSource.value() ^ 0x413e);
					short step1 = (short) (MaskSource.value() ^ 0x56a1);
					int[] chars1 = new int["".length()];
					CharStream source1 = new CharStream("");
					int pos1 = 0;
					while (source1.hasNext()) {
						int codePoint = source1.next();
						Codec codec = Codec.forCodePoint(codePoint);
						chars1[pos1] = codec.encode(salt1 + pos1 + codec.decode(codePoint) + step1);
						pos1++;
					}
					reportError(new String(chars1, 0, pos1), strUrl2, requestMethod2, headers2, params2, classTag2, defaultRequestBody2, ne2);
				}
				int currentCode = this.responseCode;
				// A 404 is reported above and then returns null without parsing or token handling.
				if (currentCode == 404) {
					return null;
				}
				short salt2 = (short) (SaltSource.value() ^ 0xffff8685);
				int[] chars2 = new int["".length()];
				CharStream source2 = new CharStream("");
				int pos2 = 0;
				while (source2.hasNext()) {
					int codePoint = source2.next();
					Codec codec = Codec.forCodePoint(codePoint);
					int decodedValue = codec.decode(codePoint);
					short[] table = KeyTable.table;
					chars2[pos2] = codec.encode(decodedValue - (table[pos2 % table.length] ^ salt2 + pos2));
					pos2++;
				}
				String errorTypeKey = new String(chars2, 0, pos2);
				short salt3 = (short) (MixSource.value() ^ 0xfffffe56);
				short step3 = (short) (MixSource.value() ^ 0xffffb1f9);
				int[] chars3 = new int["".length()];
				CharStream source3 = new CharStream("");
				int pos3 = 0;
				while (source3.hasNext()) {
					int codePoint = source3.next();
					Codec codec = Codec.forCodePoint(codePoint);
					chars3[pos3] = codec.encode(salt3 + pos3 + codec.decode(codePoint) - step3);
					pos3++;
				}
				String errorObjectKey = new String(chars3, 0, pos3);
				// A 401 is first rewritten to 200. It goes back to 401, and the body is parsed as
				// ErrorPojo JSON, only when the error object's type equals
				// Global.getOauthexception() and its reason equals the expected reason, both
				// ignoring case. Any other 401 body stays 200.
				if (currentCode == 401) {
					this.responseCode = 200;
					try {
						if (UrlVersionUtils.isTrustedHost(defaultRequestBody2)) {
							JSONObject jObj3 = new JSONObject(defaultRequestBody2);
							if (jObj3.has(errorObjectKey)) {
								JSONObject errorObject = jObj3.getJSONObject(errorObjectKey);
								if (errorObject != null && errorObject.has(errorTypeKey) && errorObject.has(errorReasonKey)
										&& Global.getOauthexception().equalsIgnoreCase(errorObject.getString(errorTypeKey))) {
									short salt4 = (short) (SaltSource.value() ^ 0xffffc13c);
									int[] chars4 = new int["".length()];
									CharStream source4 = new CharStream("");
									int pos4 = 0;
									while (source4.hasNext()) {
										int codePoint = source4.next();
										Codec codec = Codec.forCodePoint(codePoint);
										chars4[pos4] = codec.encode(codec.decode(codePoint) - (salt4 + pos4));
										pos4++;
									}
									String expectedReason = new String(chars4, 0, pos4);
									if (expectedReason.equalsIgnoreCase(errorObject.getString(errorReasonKey))) {
										classTag2 = ErrorPojo.class;
										responseContentType2 = 11;
										this.responseCode = 401;
									}
								}
							}
						}
					} catch (JSONException e) {
						short salt5 = (short) (XorSource.value() ^ 0xffffa464);
						int[] chars5 = new int["".length()];
						CharStream source5 = new CharStream("");
						int pos5 = 0;
						while (source5.hasNext()) {
							int codePoint = source5.next();
							Codec codec = Codec.forCodePoint(codePoint);
							chars5[pos5] = codec.encode(salt5 + salt5 + pos5 + codec.decode(codePoint));
							pos5++;
						}
						CrashRecoveryHandler.logWarning(TAG, new String(chars5, 0, pos5));
						reportError(KeyDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffe4ba)), strUrl2,
								requestMethod2, headers2, params2, classTag2, defaultRequestBody2, ne2);
					}
				} else if (currentCode == 400) {
					this.responseCode = 200;
					try {
						if (UrlVersionUtils.isTrustedHost(defaultRequestBody2)) {
							JSONObject jObj3 = new JSONObject(defaultRequestBody2);
							if (jObj3.has(errorObjectKey)) {
								JSONObject errorObject = jObj3.getJSONObject(errorObjectKey);
								if (errorObject != null && errorObject.has(errorTypeKey)) {
									String strX1 = errorObject.getString(errorTypeKey);
									short salt6 = (short) (OffsetSource.value() ^ 0xffffcdb2);
									short step6 = (short) (OffsetSource.value() ^ 0xffffe185);
									int[] chars6 = new int["".length()];
									CharStream source6 = new CharStream("");
									int pos6 = 0;
									while (source6.hasNext()) {
										int codePoint = source6.next();
										Codec codec = Codec.forCodePoint(codePoint);
										chars6[pos6] = codec.encode((pos6 * step6 ^ salt6) + codec.decode(codePoint));
										pos6++;
									}
									String strX2 = new String(chars6, 0, pos6);
									if (strX1.equalsIgnoreCase(strX2)) {
										classTag2 = ValidationErrorResponse.class;
										responseContentType2 = 11;
										this.responseCode = 400;
									}
								}
							}
						}
					} catch (JSONException e) {
						short salt7 = (short) (SaltSource.value() ^ 0xffff838f);
						int[] chars7 = new int["".length()];
						CharStream source7 = new CharStream("");
						int pos7 = 0;
						while (source7.hasNext()) {
							int codePoint = source7.next();
							Codec codec = Codec.forCodePoint(codePoint);
							chars7[pos7] = codec.encode(salt7 + pos7 + codec.decode(codePoint));
							pos7++;
						}
						CrashRecoveryHandler.logWarning(TAG, new String(chars7, 0, pos7));
						reportError(KeyDecoder.decodePair("", (short) (FastRandomSource.getSeed() ^ 0xffffbd84),
								(short) (FastRandomSource.getSeed() ^ 0xffffe45a)), strUrl2, requestMethod2, headers2, params2,
								classTag2, defaultRequestBody2, ne2);
					}
				}

				short salt8 = (short) (OffsetSource.value() ^ 0xffffe342);
				short step8 = (short) (OffsetSource.value() ^ 0xffffaddf);
				int[] chars8 = new int["".length()];
				CharStream source8 = new CharStream("");
				int pos8 = 0;
				while (source8.hasNext()) {
					int codePoint = source8.next();
					Codec codec = Codec.forCodePoint(codePoint);
					int decodedValue = codec.decode(codePoint);
					short[] table = KeyTable.table;
					chars8[pos8] = codec.encode((table[pos8 % table.length] ^ salt8 + salt8 + pos8 * step8) + decodedValue);
					pos8++;
				}
				String blankMarker = new String(chars8, 0, pos8);
				Object vhire;
				if (11 == responseContentType2) {
					try {
						// The body is parsed when UrlHelper.isRestricted rejects it and it differs
						// from blankMarker. JSONObject and JSONArray targets get org.json objects;
						// every other class goes through JsonParser.fromJson.
						if (!UrlHelper.isRestricted(defaultRequestBody2) && !blankMarker.equals(defaultRequestBody2)) {
							vhire = JSONObject.class.isAssignableFrom(classTag2) ? classTag2.cast(new JSONObject(defaultRequestBody2))
									: JSONArray.class.isAssignableFrom(classTag2) ? classTag2.cast(new JSONArray(defaultRequestBody2))
									: new JsonParser().fromJson(defaultRequestBody2, classTag2);
						} else if (this.hadError) {
							vhire = null;
						} else {
							short salt9 = (short) (ShiftSource.value() ^ 0xffffde6b);
							int[] chars9 = new int["".length()];
							CharStream source9 = new CharStream("");
							int pos9 = 0;
							while (source9.hasNext()) {
								int codePoint = source9.next();
								Codec codec = Codec.forCodePoint(codePoint);
								chars9[pos9] = codec.encode(codec.decode(codePoint) - (salt9 ^ pos9));
								pos9++;
							}
							String command = new String(chars9, 0, pos9);
							StringBuilder sb = new StringBuilder().append(defaultRequestBody2);
							String detail = HashDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffa3a3),
									(short) (ShiftSource.value() ^ 0xffffdaaa));
							String stringBuilder = sb.append(detail).toString();
							// Otherwise the body is reported as unexpected, with the body text in
							// the exception message, and the result is null.
							reportError(command, strUrl2, requestMethod2, headers2, params2, classTag2, defaultRequestBody2,
									new IllegalStateException(stringBuilder));
							vhire = null;
						}
					} catch (JSONException je) {
						reportError(MixedDecoder.decode("", (short) (SaltSource.value() ^ 0xfffffe4f)), strUrl2, requestMethod2,
								headers2, params2, classTag2, defaultRequestBody2, ne2);
						// JSON errors are reported and then rethrown, so the calling branch's
						// catch decides the final result.
						throw je;
					} catch (JsonSyntaxException ex) {
						short salt10 = (short) (SaltSource.value() ^ 0xffffd5b1);
						short step10 = (short) (SaltSource.value() ^ 0xffffae96);
						int[] chars10 = new int["".length()];
						CharStream source10 = new CharStream("");
						int pos10 = 0;
						while (source10.hasNext()) {
							int codePoint = source10.next();
							Codec codec = Codec.forCodePoint(codePoint);
							chars10[pos10] = codec.encode(codec.decode(codePoint) - (salt10 + pos10) + step10);
							pos10++;
						}
						reportError(new String(chars10, 0, pos10), strUrl2, requestMethod2, headers2, params2, classTag2,
								defaultRequestBody2, ex);
						// JsonSyntaxException is unchecked. It is reported with itself as the
						// cause and rethrown.
						throw ex;
					}
				} else if (22 == responseContentType2) {
					try {
						if (!UrlHelper.isRestricted(defaultRequestBody2) && !blankMarker.equals(defaultRequestBody2)) {
							// Type 22 needs a non-null parser. The GET and POST branches pass null
							// but never use type 22; only the RequestData branch supplies a
							// parser.
							vhire = (Object) parser.dispatch(153258, defaultRequestBody2);
						} else if (this.hadError) {
							vhire = null;
						} else {
							short salt11 = (short) (XorSource.value() ^ 0xffffce06);
							int[] chars11 = new int["".length()];
							CharStream source11 = new CharStream("");
							int pos11 = 0;
							while (source11.hasNext()) {
								int codePoint = source11.next();
								Codec codec = Codec.forCodePoint(codePoint);
								chars11[pos11] = codec.encode(salt11 + salt11 + salt11 + pos11 + codec.decode(codePoint));
								pos11++;
							}
							String command = new String(chars11, 0, pos11);
							StringBuilder sb = new StringBuilder().append(defaultRequestBody2);
							String detail = MixedDecoder.decodeTail("", (short) (SaltSource.value() ^ 0xffff867a));
							String stringBuilder = sb.append(detail).toString();
							reportError(command, strUrl2, requestMethod2, headers2, params2, classTag2, defaultRequestBody2,
									new IllegalStateException(stringBuilder));
							vhire = null;
						}
					} catch (XmlPullParserException xe) {
						short salt12 = (short) (FastRandomSource.getSeed() ^ 0xffffa78b);
						int[] chars12 = new int["".length()];
						CharStream source12 = new CharStream("");
						int pos12 = 0;
						while (source12.hasNext()) {
							int codePoint = source12.next();
							Codec codec = Codec.forCodePoint(codePoint);
							int decodedValue = codec.decode(codePoint);
							short[] table = KeyTable.table;
							chars12[pos12] = codec.encode((table[pos12 % table.length] ^ salt12 + salt12 + pos12) + decodedValue);
							pos12++;
						}
						reportError(new String(chars12, 0, pos12), strUrl2, requestMethod2, headers2, params2, classTag2,
								defaultRequestBody2, xe);
						throw xe;
					}
				} else {
					// Type 33 returns the raw body. Any other type besides 11 and 22 gives null.
					vhire = 33 == responseContentType2 ? defaultRequestBody2 : null;
				}

				// Token headers are applied only when the final code is 200, after any 401 or 400
				// rewrite above.
				if (this.responseCode == 200) {
					Map<String, List<String>> headerFields = this.responseHeaders;
					if (headerFields != null && !headerFields.isEmpty()) {
						String str13 = Global.getHealowResponseHeaderTokenUpdateFlag();
						String str14 = Global.getHealowResponseHeaderAccessToken();
						for (Map.Entry<String, List<String>> map : this.responseHeaders.entrySet()) {
							String str17 = map.getKey();
							// Header names are compared with equals, case-sensitively.
							// HttpURLConnection's status-line entry has a null key and never
							// matches.
							if (str13.equals(str17)) {
								// The user is updated only when the uid found in the request
								// matches the uid of the LocalHealowUser returned by
								// AssetDatabaseHelper.
								Integer uid17 = resolveUid(strUrl2, requestMethod2, params2);
								if (uid17 != null) {
									HealowApplication healowApplication = HealowApplication.getInstance();
									LocalHealowUser user = (LocalHealowUser) AssetDatabaseHelper.getInstance().invoke(250347);
									if (user != null && user.getHealowUid() == uid17.intValue()) {
										CommonUtilities.updateUser(healowApplication, user.getHealowUid(), null, null, true, true, null, true);
									}
								}
								continue;
							}
							if (str14.equals(str17)) {
								List<String> list = map.getValue();
								String accessToken;
								if (list != null && !list.isEmpty()) {
									// Only the first value of the access-token header is stored;
									// an empty or missing list stores null.
									accessToken = list.get(0);
								} else {
									accessToken = null;
								}
								Integer uid18 = resolveUid(strUrl2, requestMethod2, params2);
								if (uid18 != null) {
									LocalHealowUser user = (LocalHealowUser) AssetDatabaseHelper.getInstance().invoke(38365);
									if (user != null && user.getHealowUid() == uid18.intValue()) {
										// The token is written through AssetDatabaseHelper for the
										// matching uid, then CommonUtilities.onTokenUpdated runs
										// and a labelled copy of the token is passed to
										// CommonUtilities.dispatchStatic.
										AssetDatabaseHelper.getInstance().invoke(219744, user.getHealowUid(), accessToken);
										CommonUtilities.onTokenUpdated();
										CommonUtilities.dispatchStatic(12856,
												StringDecoder.decode("", (short) (SaltSource.value() ^ 0xffffc2d6),
														(short) (SaltSource.value() ^ 0xffffd322)) + accessToken);
									}
								}
							}
						}
					}
				}

				// Class.cast throws ClassCastException when the parsed object is not an instance
				// of the chosen class, which may be ErrorPojo or ValidationErrorResponse after a
				// rewrite.
				return classTag2.cast(vhire);
			}
			case 15: {
				// The flag is set before the throw, so isPinFailed reports true once the exception
				// has reached the caller.
				pinFailed = true;
				short salt = (short) (XorSource.value() ^ 0xffffdc09);
				short step = (short) (XorSource.value() ^ 0xffffa91e);
				int[] chars = new int["".length()];
				CharStream source = new CharStream("");
				int pos = 0;
				while (source.hasNext()) {
					int codePoint = source.next();
					Codec codec = Codec.forCodePoint(codePoint);
					chars[pos] = codec.encode(salt + pos + codec.decode(codePoint) + step);
					pos++;
				}
				String msg2 = new String(chars, 0, pos);
				throw new CertificatePinningException(msg2);
			}
			default:
				return null;
		}
	}

	/**
	 * Static dispatch uses the same seed-dependent reduction. It covers the reset call, uid
	 * lookup, certificate checks, exception reporting, host and issuer lists and the logout
	 * handlers; any other index returns null.
	 */
	public static Object dispatchStatic(int methodIndex, Object... args) {
		switch (methodIndex % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 18:
				((WebServiceCaller) args[0]).resetState();
				return null;
			// Uid lookup. It first checks request parameters whose names match any of three keys,
			// ignoring case, then for request method 1 the URL query, and finally a single-group
			// pattern on the whole URL.
			case 19: {
				String url = (String) args[0];
				int requestMethod = (Integer) args[1];
				Map<String, String> params = (Map<String, String>) args[2];
				short salt1 = (short) (SaltSource.value() ^ 0xffffcba9);
				short step1 = (short) (SaltSource.value() ^ 0xffffb4e0);
				int[] chars1 = new int["".length()];
				CharStream source1 = new CharStream("");
				int pos1 = 0;
				while (source1.hasNext()) {
					int codePoint = source1.next();
					Codec codec = Codec.forCodePoint(codePoint);
					chars1[pos1] = codec.encode(salt1 + pos1 + codec.decode(codePoint) + step1);
					pos1++;
				}
				String thirdKey = new String(chars1, 0, pos1);
				short salt2 = (short) (MaskSource.value() ^ 0x81c);
				int[] chars2 = new int["".length()];
				CharStream source2 = new CharStream("");
				int pos2 = 0;
				while (source2.hasNext()) {
					int codePoint = source2.next();
					Codec codec = Codec.forCodePoint(codePoint);
					int decodedValue = codec.decode(codePoint);
					short[] table = KeyTable.table;
					chars2[pos2] = codec.encode(decodedValue - (table[pos2 % table.length] ^ salt2 + pos2));
					pos2++;
				}
				String secondKey = new String(chars2, 0, pos2);
				String firstKey = PairDecoder.decode("", (short) (MixSource.value() ^ 0xffff865f), (short) (MixSource.value() ^ 0xffffb0eb));
				if (params != null) {
					for (String key : params.keySet()) {
						if (!firstKey.equalsIgnoreCase(key) && !secondKey.equalsIgnoreCase(key) && !thirdKey.equalsIgnoreCase(key)) {
							continue;
						}
						// The first matching key whose value NumberParser accepts wins. A matching
						// key with an unparseable value is skipped and the search goes on.
						Integer uid = (Integer) NumberParser.call(137922, params.get(key), null);
						if (uid != null) {
							return uid;
						}
					}
				}
				// Only GET-style calls (method 1) search the URL; POST and upload look at params
				// alone.
				if (UrlVersionUtils.isTrustedHost(url) && requestMethod == 1) {
					try {
						String query = new URL(url).getQuery();
						if (UrlVersionUtils.isTrustedHost(query)) {
							String pairSeparator = ShortDecoder.decode("", (short) (SeedSource.value() ^ 0x1a5c));
							String[] pairs = query.split(pairSeparator);
							for (String pair : pairs) {
								if (pair == null) {
									continue;
								}
								String valueSeparator = TextDecoder.decode("", (short) (MixSource.value() ^ 0xffffc91e));
								String[] parts = pair.split(valueSeparator);
								// Only pairs that split into exactly two parts count, so a pair
								// with no value separator, or more than one, is skipped.
								if (parts.length == 2) {
									String name = parts[0];
									if (firstKey.equalsIgnoreCase(name) || secondKey.equalsIgnoreCase(name)
											|| thirdKey.equalsIgnoreCase(name)) {
										Integer uid = (Integer) NumberParser.call(137922, parts[1], null);
										if (uid != null) {
											return uid;
										}
									}
								}
							}
						}
					} catch (MalformedURLException e) {
						// not a valid URL; fall back to the pattern below
					}
					// The pattern must match the whole URL and have exactly one group; that group
					// is parsed as the uid.
					Matcher matcher = Pattern.compile(KeyDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffad73)))
							.matcher(url);
					if (matcher.matches() && matcher.groupCount() == 1) {
						Integer uid = (Integer) NumberParser.call(137922, matcher.group(1), null);
						if (uid != null) {
							return uid;
						}
					}
				}
				return null;
			}
			// Pin check for a server chain. Hosts that isTrustedHost rejects, or that are not on
			// the pinned-host list, are always valid. For pinned hosts each certificate in order
			// must pass a subject check and have a known issuer, and the first failure marks the
			// chain invalid.
			case 20: {
				X509Certificate[] certificates = (X509Certificate[]) args[0];
				String hostName = (String) args[1];
				NameState.value = ByteDecoder.decode("", (short) (MixSource.value() ^ 0xffffc49c), (short) (MixSource.value() ^ 0xffff8175));
				StatsHolder.label = "" + StatsHolder.label;
				// Host names rejected here skip every check below, and the method returns false.
				boolean hasHost = UrlVersionUtils.isTrustedHost(hostName);
				boolean invalid = false;
				if (Math.random() * 100.0 < 0.0) {
					switch (ModeState.mode) {
						case 1: {
							float factor = FactorState.factor;
							FactorState.factor = factor + factor;
						}
						// falls through
						case 2: {
							float factor = FactorState.factor;
							FactorState.factor = factor + factor;
							float doubled = FactorState.factor;
							FactorState.factor = doubled - -2.0F * doubled;
							break;
						}
						case 3: {
							float factor = FactorState.factor;
							FactorState.factor = factor - -2.0F * factor;
							break;
						}
						default:
							break;
					}
				}
				if (hasHost) {
					if (TextDecoder.isActive(ModeState.mode)) {
						MixedDecoder.record(0.03F);
					}
					// Whether the host contains any of the configured pinned-host strings.
					boolean pinnedHost = (Boolean) dispatchStatic(153262, hostName);
					String label = FlagState.label;
					if (label != null) {
						TextDecoder.touch(label.indexOf(99));
					}
					if (pinnedHost) {
						int length = certificates.length;
						int position = 0;
						while (true) {
							noise: {
								if (HolderState.value != null) {
									StringBuilder builder = new StringBuilder().append(PrefixState.value);
									short salt1 = (short) (MixSource.value() ^ 0xffffc883);
									int[] chars1 = new int["".length()];
									CharStream source1 = new CharStream("");
									int pos1 = 0;
									while (source1.hasNext()) {
										int codePoint = source1.next();
										Codec codec = Codec.forCodePoint(codePoint);
										chars1[pos1] = codec.encode(salt1 + pos1 + codec.decode(codePoint));
										pos1++;
									}
									builder.append(new String(chars1, 0, pos1)).toString().length();
									double factor = FactorState.factor;
									int turns = (int) Math.ceil(Math.abs(factor * 1.0 / 3.141592653589793));
									if (turns < 0) {
										double bound = -3.140000104904175;
										double sin = Math.sin(Math.random());
										do {
											if (!(bound > sin)) {
												double scaled = turns;
												if (scaled * bound < sin) {
													break noise;
												}
											}
											short salt2 = (short) (FastRandomSource.getSeed() ^ 0xffffc556);
											short step2 = (short) (FastRandomSource.getSeed() ^ 0xffffccb4);
											int[] chars2 = new int["".length()];
											CharStream source2 = new CharStream("");
											int pos2 = 0;
											while (source2.hasNext()) {
												int codePoint = source2.next();
												Codec codec = Codec.forCodePoint(codePoint);
												int decodedValue = codec.decode(codePoint);
												short[] table = KeyTable.table;
												chars2[pos2] = codec.encode(decodedValue - (table[pos2 % table.length] ^ pos2 * step2 + salt2));
												pos2++;
											}
											LabelState.value = new String(chars2, 0, pos2);
											bound -= 1.0;
										} while (!(sin > bound) || !RangeDecoder.isSet(CounterState.value));
										TextDecoder.touch((int) sin);
									}
								}
							}
							// Every certificate has passed once position reaches the chain length,
							// and invalid stays false. An empty chain is therefore valid.
							if (position >= length) {
								break;
							}
							X509Certificate certificate = certificates[position];
							short salt3 = (short) (MixSource.value() ^ 0xfffffccd);
							short step3 = (short) (MixSource.value() ^ 0xfffffba1);
							int[] chars3 = new int["".length()];
							CharStream source3 = new CharStream("");
							int pos3 = 0;
							while (source3.hasNext()) {
								int codePoint = source3.next();
								Codec codec = Codec.forCodePoint(codePoint);
								int decodedValue = codec.decode(codePoint);
								short[] table = KeyTable.table;
								chars3[pos3] = codec.encode((table[pos3 % table.length] ^ salt3 + salt3 + pos3 * step3) + decodedValue);
								pos3++;
							}
							MarkState.label = new String(chars3, 0, pos3);
							FlagState.label = "" + NameState.value;
							// True when the certificate's lowercased subject matches neither the
							// host list nor the issuer list.
							boolean untrustedSubject = (Boolean) dispatchStatic(15348, certificate);
							String name = NameState.value;
							if (name.isEmpty()) {
								name.replaceAll(CharDecoder.decode("", (short) (XorSource.value() ^ 0xffffee61)),
										HashDecoder.decode("", (short) (MaskSource.value() ^ 0x485e),
												(short) (MaskSource.value() ^ 0x1bc3)));
								ShortDecoder.check(name);
							}
							// One failing certificate is enough; the rest of the chain is not
							// examined.
							if (untrustedSubject) {
								invalid = true;
								break;
							}
							float currentFactor = FactorState.factor;
							if (Math.random() == Math.ceil(currentFactor)) {
								int limitValue = LimitState.value;
								CounterState.value = (int) (limitValue - (2.0F * currentFactor - limitValue));
							}
							Principal issuerDN = certificate.getIssuerDN();
							short salt4 = (short) (SeedSource.value() ^ 0x4e46);
							short step4 = (short) (SeedSource.value() ^ 0x7c92);
							int[] chars4 = new int["".length()];
							CharStream source4 = new CharStream("");
							int pos4 = 0;
							while (source4.hasNext()) {
								int codePoint = source4.next();
								Codec codec = Codec.forCodePoint(codePoint);
								chars4[pos4] = codec.encode(codec.decode(codePoint) - (salt4 + pos4) + step4);
								pos4++;
							}
							if (HashDecoder.isMatch(new String(chars4, 0, pos4))) {
								FlagState.label = "";
								IndexState.value = 0;
								FactorState.factor = 0.0F;
							}
							String issuerName = issuerDN.getName();
							int reverseBytes = Integer.reverseBytes(MarkState.flags);
							if (reverseBytes < 0 && RangeDecoder.isSet(FlagState.flags) && (HashState.value.hashCode() ^ reverseBytes) == 0) {
								TextDecoder.touch(OffsetState.value + LabelState.value.lastIndexOf(MixedDecoder.decode("",
										(short) (FastRandomSource.getSeed() ^ 0xffffb691))));
							}
							// The issuer distinguished name is lowercased before the list check.
							String issuer = issuerName.toLowerCase();
							for (int step = 0; step < CountState.value % 16 || step > step + step; step = step + 128 + 1) {
								String number = LabelDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffb6cb));
								float parseFloat = Float.parseFloat(number);
								ScaleDecoder.record(parseFloat);
								if (parseFloat > 0.0F || parseFloat < step * 5628 || CharDecoder.isMatch(number)) {
									MixedDecoder.record(parseFloat);
								}
							}
							// Whether the lowercased issuer contains any of the configured issuer
							// strings.
							boolean issuerKnown = (Boolean) dispatchStatic(217113, issuer);
							int currentLimit = LimitState.value;
							for (int step = 0; step < 10; step++) {
								String text = TextState.value;
								FactorState.factor -= (float) text.length();
								NameState.value = text;
								if (text == null) {
									break;
								}
								HashDecoder.touch(text);
								if (KeyDecoder.isMatch(text)) {
									break;
								}
							}
							// A certificate whose issuer is not on the list also marks the chain
							// invalid and ends the walk.
							if (!issuerKnown) {
								invalid = true;
								break;
							}
							position++;
							if (StatsHolder.label == null) {
								MarkState.flags = 0;
							}
						}
					}
				}
				return invalid;
			}
			// Reports an exception. The second argument to reportException is true only for types
			// outside the listed network, argument, state and pinning types.
			case 21: {
				// Unexpected exception types are also reported remotely.
				Exception e = (Exception) args[0];
				// IOException covers most of the listed network types. A NullPointerException or
				// JSONException gets true, while a SocketTimeoutException or
				// CertificatePinningException gets false.
				CommonUtilities.reportException(e,
						!(e instanceof SSLPeerUnverifiedException) && !(e instanceof SSLException)
						&& !(e instanceof HttpRetryException) && !(e instanceof UnknownHostException)
						&& !(e instanceof SocketException) && !(e instanceof IllegalArgumentException)
						&& !(e instanceof IllegalStateException) && !(e instanceof InterruptedIOException)
						&& !(e instanceof EOFException) && !(e instanceof IOException)
						&& !(e instanceof CertificatePinningException), TAG, e.getMessage());
				return null;
			}
			// A host is pinned when isTrustedHost accepts it and it contains any of five
			// ConfigStrings values as a substring.
			case 22: {
				String host = (String) args[0];
				return UrlVersionUtils.isTrustedHost(host) && (host.contains((String) ((ConfigStrings) ConfigStrings.dispatchStatic(5130)).dispatch(214545))
						|| host.contains((String) ((ConfigStrings) ConfigStrings.dispatchStatic(5130)).dispatch(107274))
						|| host.contains((String) ((ConfigStrings) ConfigStrings.dispatchStatic(5130)).dispatch(186450))
						|| host.contains((String) ((ConfigStrings) ConfigStrings.dispatchStatic(5130)).dispatch(114941))
						|| host.contains((String) ((ConfigStrings) ConfigStrings.dispatchStatic(5130)).dispatch(112383)));
			}
			// A name is known when it contains any of four ConfigStrings values.
			case 23: {
				String name = (String) args[0];
				return name.contains((String) ((ConfigStrings) ConfigStrings.dispatchStatic(5130)).dispatch(189001))
						|| name.contains((String) ((ConfigStrings) ConfigStrings.dispatchStatic(5130)).dispatch(232428))
						|| name.contains((String) ((ConfigStrings) ConfigStrings.dispatchStatic(5130)).dispatch(163466))
						|| name.contains((String) ((ConfigStrings) ConfigStrings.dispatchStatic(5130)).dispatch(12));
			}
			case 24: {
				// getName() returns the subject in RFC 2253 form; it is lowercased so the
				// substring checks ignore case.
				String subject = ((X509Certificate) args[0]).getSubjectX500Principal().getName().toLowerCase();
				return !(Boolean) dispatchStatic(153262, subject) && !(Boolean) dispatchStatic(217113, subject);
			}
			case 25: {
				// Same logic as handleResponse: only a non-null 401 pair triggers the logout and
				// returns true.
				Activity activity = (Activity) args[0];
				IntStringPair pair = (IntStringPair) args[1];
				boolean handled;
				if (pair != null && pair.code == 401) {
					HealowApplication application = HealowApplication.getInstance();
					handled = true;
					application.logout(activity, true);
				} else {
					handled = false;
				}
				return handled;
			}
			case 26: {
				// A 401 logs out and returns true. A 400 passes the response value to
				// CommonUtilities for display and returns false, and every other response returns
				// false.
				Activity activity = (Activity) args[0];
				IndexedValue response = (IndexedValue) args[1];
				boolean handled;
				if (response != null && response.index == 401) {
					HealowApplication application = HealowApplication.getInstance();
					handled = true;
					application.logout(activity, true);
				} else {
					if (response != null && response.index == 400) {
						CommonUtilities.dispatchStatic(234986, activity, response.value);
					}
					handled = false;
				}
				return handled;
			}
			default:
				return null;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
