/*
 * Builds search request URLs, runs them as web service tasks and routes the outcome to a
 * SearchResultListener. fetchData and loadUrl each enter handleRequest with a fixed op code. One
 * case builds a URL from long and short URL arguments, or, on refresh, first locates the device
 * through a LocationSearchListener, asking for permission unless permissionGranted is set. The
 * other case stores showProgress and starts a BaseWebServiceTask whose callback is
 * responseCallback. The callback reads fields back through the static accessors, which all go
 * through accessField.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.cynelix.healowmom.pojo.practices.PracticeSearchResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import integrity.CharDecoder;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Helper class for fetching location based practices.
 */
public class PracticeSearchHelper {

    public Activity activity;
    public SearchResultListener view;

    // When set, the next location search starts without the permission request.
    public boolean permissionGranted;
    /**
     * Set by the loading case from its Boolean argument and read back by the result callback
     * through isShowingProgress.
     */
    public boolean showProgress = false;
    /**
     * Set from the refresh flag at the start of the fetch case and reported to onSearchResult with
     * each result.
     */
    public boolean refreshing = false;

    /**
     * Used as the tag for CrashHandler.log whenever a message arrives.
     */
    public String requestTag = CharDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x28f8));

    /**
     * Passed to every BaseWebServiceTask this helper starts. Its switch has one case for a message
     * and one for a result.
     */
    public WebServiceCallback responseCallback = new WebServiceCallback() {
        private Object dispatchResponse(int __op, Object... __args) {
            switch (__op % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 223: {
                    String message = (String) __args[0];
                    // A null message is replaced with a decoded default, so showErrorMessage and
                    // CrashHandler.log always get a string.
                    if (message == null) {
                        message = ByteHelper.decodeLiteral("", (short) (Entropy.lazyHash() ^ 0x6d8f));
                    }
                    CommonUtilities.showErrorMessage(PracticeSearchHelper.getActivity(PracticeSearchHelper.this), message);
                    CrashHandler.log(PracticeSearchHelper.getRequestTag(PracticeSearchHelper.this), message);
                    break;
                }
                case 560: {
                    PracticeSearchResponse response = (PracticeSearchResponse) __args[0];
                    // refreshing and showProgress are read when the result arrives, not when the
                    // request was sent, so a later fetch that changes them affects how a
                    // still-pending result is reported.
                    PracticeSearchHelper.getPresenter(PracticeSearchHelper.this).onSearchResult(response,
                            PracticeSearchHelper.isRefreshing(PracticeSearchHelper.this),
                            PracticeSearchHelper.isShowingProgress(PracticeSearchHelper.this));
                    break;
                }
            }
            return null;
        }

        @Override
        public void onMessage(String message) {
            dispatchResponse(37839, message);
        }

        @Override
        public void onResult(Object response) {
            dispatchResponse(92249, response);
        }

        @Override
        public Object dispatch(int __op, Object... __args) {
            return dispatchResponse(__op, __args);
        }
    };

    public PracticeSearchHelper(Activity activity, SearchResultListener view) {
        this.activity = activity;
        this.view = view;
    }

    private Object handleRequest(int __op, Object... __args) {
        // The remainder modulo 0x5eca1f1a XOR Entropy.lazyHash() picks the case. Case 1 expects
        // longUrl, shortUrl and two Booleans, case 2 expects a URL and a Boolean, and any other
        // remainder returns null.
        switch (__op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                String longUrl = (String) __args[0];
                String shortUrl = (String) __args[1];
                boolean isRefreshing = (Boolean) __args[2];
                boolean isShowProgress = (Boolean) __args[3];
                // Stored before branching, so the callback reports the refresh flag of the latest
                // fetch.
                this.refreshing = isRefreshing;
                if (isRefreshing) {
                    // On refresh, longUrl becomes the listener's query and isShowProgress its
                    // forceReload. The listener later calls loadUrl with the location-based URL.
                    LocationUpdateCallback callback = new LocationSearchListener(this, longUrl, isShowProgress);
                    // permissionGranted acts once: it skips the permission request a single time
                    // and is cleared as soon as locating starts.
                    if (permissionGranted) {
                        new LocationFinder(activity, callback).startLocating();
                        permissionGranted = false;
                        break;
                    }
                    String permAccessFineLocation = Utils.decodeWithKey("", (short) (SeedSource.getSeed() ^ 0xffff958a));
                    String[] permissions = {permAccessFineLocation};
                    short messageKey = (short) (TwisterRandom.getSeed() ^ 0xffffa495);
                    int[] messageChars = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Each code point is shifted down by three times messageKey plus its
                        // index. At index 2, for example, the shift is 3·messageKey + 2.
                        messageChars[messageLength] = strategy.encode(strategy.decode(ch)
                                - (messageKey + messageKey + messageKey + messageLength));
                        messageLength++;
                    }
                    String message = new String(messageChars, 0, messageLength);
                    // Locating starts here only when requestPermissionsWithRationale returns
                    // false. On true, nothing further happens in this call, and request code 101
                    // goes with the request.
                    if (!UiHelper.requestPermissionsWithRationale(activity, message, permissions, 101)) {
                        new LocationFinder(activity, callback).startLocating();
                    }
                    break;
                }
                try {
                    // An empty shortUrl gives: base URL, path, encoded longUrl, then a decoded
                    // suffix. Any other shortUrl instead appends a decoded parameter prefix and
                    // the encoded shortUrl.
                    boolean isShortUrlEmpty = "".equals(shortUrl);
                    short pathKey = (short) (PcgRandom.getSeed() ^ 0x25fa);
                    int[] pathChars = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathLength = 0;
                    while (pathCursor.hasNext()) {
                        int ch = pathCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Because + binds before ^, the subtracted amount is keys[i % keys.length]
                        // XOR (pathKey + i). At index 3 it is keys[3 % keys.length] ^ (pathKey +
                        // 3).
                        pathChars[pathLength] = strategy.encode(decoded - (keys[pathLength % keys.length] ^ pathKey + pathLength));
                        pathLength++;
                    }
                    String path = new String(pathChars, 0, pathLength);
                    short charsetKey = (short) (PcgRandom.getSeed() ^ 0x1634);
                    short charsetStep = (short) (PcgRandom.getSeed() ^ 0x5ae6);
                    int[] charsetChars = new int["".length()];
                    CharCursor charsetCursor = new CharCursor("");
                    int charsetLength = 0;
                    while (charsetCursor.hasNext()) {
                        int ch = charsetCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Here * binds before ^, so the shift is (index × charsetStep) XOR
                        // charsetKey. At index 0 that is charsetKey alone.
                        charsetChars[charsetLength] = strategy.encode(strategy.decode(ch) - (charsetLength * charsetStep ^ charsetKey));
                        charsetLength++;
                    }
                    // This is the encoding name used by every URLEncoder.encode call below, so a
                    // bad name sends control to the catch.
                    String charset = new String(charsetChars, 0, charsetLength);
                    if (isShortUrlEmpty) {
                        longUrl = new StringBuilder().append(Global.getApiBaseUrl()).append(path)
                                .append(URLEncoder.encode(CommonUtilities.escapeForJson(longUrl), charset))
                                .append(ApkUtils.decodeShortKey("", (short) (XorShiftRandom.getSeed() ^ 0x63b1)))
                                .toString();
                    } else {
                        StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl()).append(path)
                                .append(URLEncoder.encode(CommonUtilities.escapeForJson(longUrl), charset));
                        short prefixKey = (short) (PcgRandom.getSeed() ^ 0xa5a);
                        int[] prefixChars = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Unlike the other loops, this one adds: twice prefixKey plus the
                            // index goes onto each decoded code point.
                            prefixChars[prefixLength] = strategy.encode(prefixKey + prefixKey + prefixLength + strategy.decode(ch));
                            prefixLength++;
                        }
                        String paramPrefix = new String(prefixChars, 0, prefixLength);
                        longUrl = builder.append(paramPrefix)
                                .append(URLEncoder.encode(CommonUtilities.escapeForJson(shortUrl), charset))
                                .toString();
                    }
                    // Both branches end here, so a non-refresh fetch sends its request at once.
                    loadUrl(longUrl, isShowProgress);
                } catch (UnsupportedEncodingException e) {
                    // An unsupported charset is logged and no request is sent.
                    String message = e.getMessage();
                    CommonUtilities.logException(e, true, ApkUtils.decodeTwoKeys("", (short) (BitHash.getKey() ^ 0xffffa9f2),
                            (short) (BitHash.getKey() ^ 0xffff93b5)), message);
                }
                break;
            }
            case 2: {
                String url = (String) __args[0];
                // showProgress is kept for the callback. The loading dialog is created either way
                // and handed to the task.
                showProgress = (Boolean) __args[1];
                Dialog loader = DialogHelper.createLoadingDialog(activity);
                // RequestData gets the constants 1 and 11 plus the URL. The task runs with
                // PracticeSearchResponse.class, the type the callback's result case casts to.
                RequestData requestData = new RequestData(1, 11, url);

                BaseWebServiceTask task = new BaseWebServiceTask(activity, responseCallback, loader, requestData);
                task.execute(PracticeSearchResponse.class);
                break;
            }
        }
        return null;
    }

    public static boolean isRefreshing(PracticeSearchHelper instance) {
        // Each of these accessors passes a fixed op code to accessField. Its cases 4 to 8 return
        // refreshing, showProgress, view, activity and requestTag in turn.
        return (boolean) accessField(141064, instance);
    }

    public static boolean isShowingProgress(PracticeSearchHelper instance) {
        return (boolean) accessField(101098, instance);
    }

    public static String getRequestTag(PracticeSearchHelper instance) {
        return (String) accessField(143419, instance);
    }

    public static Activity getActivity(PracticeSearchHelper instance) {
        return (Activity) accessField(181034, instance);
    }
    public static SearchResultListener getPresenter(PracticeSearchHelper instance) {
        return (SearchResultListener) accessField(101099, instance);
    }
    public void loadUrl(String url, boolean isShowProgress) {
        // LocationSearchListener calls this once it has built a location-based URL.
        handleRequest(42320, url, isShowProgress);
    }

    public static Object accessField(int __op, Object... __args) {
        // Remainders outside 4 to 8 return null, and every case expects a PracticeSearchHelper as
        // its first argument.
        switch (__op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                PracticeSearchHelper that = (PracticeSearchHelper) __args[0];
                return that.refreshing;
            case 5:
                PracticeSearchHelper that1 = (PracticeSearchHelper) __args[0];
                return that1.showProgress;
            case 6:
                PracticeSearchHelper that2 = (PracticeSearchHelper) __args[0];
                return that2.view;
            case 7:
                PracticeSearchHelper that3 = (PracticeSearchHelper) __args[0];
                return that3.activity;
            case 8:
                PracticeSearchHelper that4 = (PracticeSearchHelper) __args[0];
                return that4.requestTag;
        }
        return null;
    }

    public void fetchData(String longUrl, String shortUrl, boolean isRefresh, boolean shouldDisplayProgress) {
        // The four arguments match the shape of handleRequest's case 1, where isRefresh chooses
        // the location path over building from longUrl and shortUrl.
        handleRequest(61127, longUrl, shortUrl, isRefresh, shouldDisplayProgress);
    }

    public Object dispatch(int __op, Object... __args) {
        return handleRequest(__op, __args);
    }
}
