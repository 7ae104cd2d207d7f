/*
 * Drives a WebView for an activity: it shows or hides a progress bar around loads, turns load
 * failures, HTTP errors and certificate errors into an error page or a dialog, and sends some URLs
 * to other apps through intents. Every public method forwards a fixed opcode and its arguments to
 * one private dispatch switch, whose branches hold the real work and call back into the other
 * public methods. Certificate dialogs are recorded in pendingDialogs with their SslErrorHandler so
 * a later resolution can proceed or cancel each load, and errorShown records that an error page
 * replaced the content.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.webkit.SafeBrowsingResponseCompat;
import androidx.webkit.WebViewClientCompat;
import androidx.webkit.WebViewFeature;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.LinkedHashMap;
import java.util.Map;

import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.Prng;
import app.integrity.SeedSource;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class BrowserWebViewClient extends WebViewClientCompat {
    /**
     * Host activity used for strings, dialogs, starting intents and finishing; the constructor
     * stores it without a null check.
     */
    public Activity activity;
    /**
     * Pairs each certificate dialog that was shown with the handler waiting on it; LinkedHashMap
     * keeps insertion order, so the resolving branch visits dialogs in the order they were shown.
     */
    public Map<Dialog, SslErrorHandler> pendingDialogs = new LinkedHashMap<>();
    /**
     * When false, the URL-check branch returns false for any URL, because the && stops before
     * UrlVersionUtils is consulted.
     */
    public final boolean allowExternal;
    /**
     * Only while this is true does the URL-override branch change the WebView's JavaScript setting
     * per URL.
     */
    public boolean javaScriptEnabled = false;
    /**
     * When true, certificate errors are accepted with proceed() and no dialog or error page
     * appears; nothing in this class assigns it, so it starts false.
     */
    public boolean sslAllowed;
    /**
     * May be null; both progress branches check it before changing visibility.
     */
    public ProgressBar progressBar;
    /**
     * The WebView that error pages are drawn into; several branches also act on a WebView passed
     * as an argument, which need not be this one.
     */
    public WebView webView;
    /**
     * Set when an error page is shown; while it is true, the branch for a finished, unblocked URL
     * skips resetLoading.
     */
    public boolean errorShown = false;

    public BrowserWebViewClient(Activity activity, ProgressBar progressBar, WebView webView, boolean allowExternal) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.webView = webView;
        this.allowExternal = allowExternal;
    }

    // Opcodes are reduced by the runtime key before a branch is chosen.
    private Object dispatch(int opcode, Object... args) {
        Boolean result = null;
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // Browsing-threat hit: after the base handling and a reset, it acts only if
            // WebViewFeature reports the decoded feature as supported, then loads a decoded URL,
            // asks the response to go back with reporting on, and clears the cache through
            // onViewRefresh.
            case 2: {
                WebView wv = (WebView) args[0];
                WebResourceRequest wrr = (WebResourceRequest) args[1];
                int code = (int) args[2];
                SafeBrowsingResponseCompat so = (SafeBrowsingResponseCompat) args[3];
                super.onSafeBrowsingHit(wv, wrr, code, so);
                resetState();
                if (WebViewFeature.isFeatureSupported(ApkSignatures.decodeStringAlt("", (short) (Prng.getSeed() ^ 0xffffe23a), (short) (Prng.getSeed() ^ 0xffff923c)))) {
                    // Each output character is the cursor's decoded code point shifted by key XOR
                    // its index, then re-encoded by the CodeStrategy chosen for that character;
                    // the other string loops follow this pattern with their own key formulas.
                    short key = (short) (Entropy.lazyHash() ^ 0x59e9);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy cs = CodeStrategy.strategyFor(ch);
                        codes[length] = cs.encode((key ^ length) + cs.decode(ch));
                        length++;
                    }
                    webView.loadUrl(new String(codes, 0, length));
                    so.backToSafety(true);
                    onViewRefresh(wv);
                }
                break;
            }
            // Drops the WebView's cache, disk files included since the argument is true.
            case 3:
                ((WebView) args[0]).clearCache(true);
                break;
            // Resolves every certificate dialog still on screen with one verdict, proceed() when
            // the flag is true and cancel() otherwise, then dismisses it; dialogs no longer
            // showing are skipped and their handlers left alone.
            case 4: {
                boolean sa = (boolean) args[0];
                for (Map.Entry<Dialog, SslErrorHandler> entry : pendingDialogs.entrySet()) {
                    Dialog dialog = entry.getKey();
                    if (dialog.isShowing()) {
                        if (sa) {
                            entry.getValue().proceed();
                        } else {
                            entry.getValue().cancel();
                        }
                        CommonUtilities.dismissDialog(dialog);
                    }
                }
                break;
            }
            case 5: {
                ProgressBar bar = progressBar;
                if (bar != null) {
                    bar.setVisibility(View.GONE);
                }
                break;
            }
            // URL check: true only when external handling is allowed and
            // UrlVersionUtils.isHttpsFallback accepts the URL.
            case 6: {
                String u = (String) args[0];
                result = allowExternal && UrlVersionUtils.isHttpsFallback(u);
                break;
            }
            // Forwards to handleSslDialog, which itself re-enters dispatch with another opcode.
            case 7:
                handleSslDialog((SslErrorHandler) args[0], (DialogInterface) args[1], (Integer) args[2]);
                break;
            // Opens the URL in another app: builds an intent from a decoded action and the parsed
            // URI, starts it, then finishes the host activity unless it is already finishing.
            case 8: {
                String u = (String) args[0];
                resetState();
                Uri uri = Uri.parse(u);
                short first = (short) (TwisterRandom.getSeed() ^ 0x61a0);
                short step = (short) (TwisterRandom.getSeed() ^ 0x7b5f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy cs = CodeStrategy.strategyFor(ch);
                    int decoded = cs.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Since + binds tighter than ^, this is keys[i % keys.length] ^ (first + first
                    // + i * step), plus the decoded character: with first 5, step 3 and i 2 the
                    // table entry is XORed with 16.
                    codes[length] = cs.encode((keys[length % keys.length] ^ first + first + length * step) + decoded);
                    length++;
                }
                String action = new String(codes, 0, length);
                Intent i = new Intent(action, uri);
                Activity a = activity;
                // A failure in refreshPayloads is swallowed so the intent still starts.
                try {
                    PayloadLoader.refreshPayloads();
                } catch (Exception ignored) {
                }
                a.startActivity(i);
                if (!activity.isFinishing()) activity.finish();
                break;
            }
            case 9:
                // Stores the flag read by the URL-override branch.
                javaScriptEnabled = (boolean) args[0];
                break;
            case 10: {
                ProgressBar bar = progressBar;
                if (bar != null) {
                    bar.setVisibility(View.VISIBLE);
                }
                break;
            }
            // The user declined a certificate dialog: the pending load is cancelled,
            // RESULT_CANCELED is reported to whoever started this activity, the activity finishes
            // and the dialog is cancelled.
            case 12: {
                SslErrorHandler handler = (SslErrorHandler) args[0];
                DialogInterface dialog = (DialogInterface) args[1];
                handler.cancel();
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                CommonUtilities.cancelDialog(dialog);
                break;
            }
            case 17: {
                // Resets state and clears the cache of the given WebView.
                WebView wv = (WebView) args[0];
                resetState();
                onViewRefresh(wv);
                break;
            }
            case 18: {
                // Finished-URL handling: a URL that shouldBlock accepts is stopped, replaced by a
                // decoded URL and passed to handleUrl; otherwise progress is reset unless an error
                // page is up.
                WebView wv = (WebView) args[0];
                String u = (String) args[1];
                if (shouldBlock(u)) {
                    wv.stopLoading();
                    short key = (short) (Entropy.lazyHash() ^ 0x7dc2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy cs = CodeStrategy.strategyFor(ch);
                        // Here the shift is key + index, added rather than XORed.
                        codes[length] = cs.encode(key + length + cs.decode(ch));
                        length++;
                    }
                    wv.loadUrl(new String(codes, 0, length));
                    handleUrl(u);
                } else {
                    if (!errorShown) {
                        resetLoading();
                    }
                }
                break;
            }
            case 19: {
                // Load failure: the error page text is a decoded prefix followed by the integer in
                // args[1], so a code of -2 appends "-2".
                WebView wv = (WebView) args[0];
                int w = (int) args[1];
                ErrorPage.show(this.webView, AppEnvironment.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffc04f)) + w);
                errorShown = true;
                resetState();
                onViewRefresh(wv);
                break;
            }
            case 20: {
                // Certificate error: with sslAllowed the load goes on at once; otherwise a known
                // primary error gets a localized message in a dialog, and any other value gets an
                // error page with its numeric code.
                WebView wv = (WebView) args[0];
                SslErrorHandler handler = (SslErrorHandler) args[1];
                SslError error = (SslError) args[2];
                if (sslAllowed) {
                    handler.proceed();
                    break;
                }
                String errorMessage = null;

                // A primary error not listed here leaves errorMessage null and takes the
                // error-page path.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_IDMISMATCH:
                        errorMessage = activity.getString(R.string.the_certificate_hostname_mismatch);
                        break;
                    case SslError.SSL_UNTRUSTED:
                        errorMessage = activity.getString(R.string.the_certificate_authority_is_not_trusted);
                        break;
                    case SslError.SSL_DATE_INVALID:
                        errorMessage = activity.getString(R.string.certificate_date_invalid);
                        break;
                    case SslError.SSL_INVALID:
                        errorMessage = activity.getString(R.string.ssl_connection_invalid);
                        break;
                    case SslError.SSL_EXPIRED:
                        errorMessage = activity.getString(R.string.the_certificate_has_expired);
                        break;
                    case SslError.SSL_NOTYETVALID:
                        errorMessage = activity.getString(R.string.certificate_not_valid);
                        break;
                }

                if (errorMessage != null) {
                    // The listener holds this handler so the user's click resolves this particular
                    // load.
                    DialogInterface.OnClickListener listener = new SslDialogClickListener(this, handler);
                    Activity host = activity;
                    String ok = host.getString(R.string.ok);
                    short key = (short) (Entropy.lazyHash() ^ 0x74da);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy cs = CodeStrategy.strategyFor(ch);
                        int decoded = cs.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Precedence makes this keys[i % keys.length] ^ (key + key + i), plus the
                        // decoded character: with key 4 and i 1 the table entry is XORed with 9.
                        codes[length] = cs.encode((keys[length % keys.length] ^ key + key + length) + decoded);
                        length++;
                    }
                    String title = new String(codes, 0, length);
                    Dialog dialog1 = DialogHelper.createMessageDialog(host, title, errorMessage, ok, listener);

                    CommonUtilities.showDialogSafely(activity, dialog1);
                    // The dialog is recorded only after it is shown, paired with its handler for
                    // the resolving branch.
                    pendingDialogs.put(dialog1, handler);
                } else {
                    // Every certificate dialog still visible is cancelled before the error page
                    // replaces the content.
                    resolvePendingDialogs(false);
                    short key = (short) (Prng.getSeed() ^ 0xffffbc7a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy cs = CodeStrategy.strategyFor(ch);
                        codes[length] = cs.encode(cs.decode(ch) - (key + length));
                        length++;
                    }
                    ErrorPage.show(this.webView, new String(codes, 0, length) + error.getPrimaryError());
                    errorShown = true;
                    resetState();
                }
                // Runs on every path that did not proceed, clearing the cache of the WebView that
                // reported the error.
                onViewRefresh(wv);
                break;
            }
            case 21: {
                // URL override: returns true when this client took the URL (an intent was started
                // or handleUrl ran) and false only when the WebView should load it itself. The URL
                // is tested in a fixed order: a decoded scheme, then a decoded site prefix, then a
                // decoded prefix or fragment, each of which starts an intent; only a URL matching
                // none of them reaches shouldBlock.
                String u = (String) args[1];
                // resetLoading runs before any test, on every path through this branch.
                resetLoading();
                short schemeKey = (short) (BitHash.getKey() ^ 0xffff93c6);
                int[] schemeCodes = new int["".length()];
                CharCursor schemeCursor = new CharCursor("");
                int schemeLength = 0;
                while (schemeCursor.hasNext()) {
                    int ch = schemeCursor.nextChar();
                    CodeStrategy cs = CodeStrategy.strategyFor(ch);
                    // Each character is decode(ch) - (schemeKey ^ index), subtracted rather than
                    // added.
                    schemeCodes[schemeLength] = cs.encode(cs.decode(ch) - (schemeKey ^ schemeLength));
                    schemeLength++;
                }
                boolean startsWithScheme = u.startsWith(new String(schemeCodes, 0, schemeLength));
                boolean handled = true;
                if (startsWithScheme) {
                    Activity a4 = activity;
                    Uri uri = Uri.parse(u);
                    short actionKey = (short) (BitHash.getKey() ^ 0xffffc213);
                    int[] actionCodes = new int["".length()];
                    CharCursor actionCursor = new CharCursor("");
                    int actionLength = 0;
                    while (actionCursor.hasNext()) {
                        int ch = actionCursor.nextChar();
                        CodeStrategy cs = CodeStrategy.strategyFor(ch);
                        // The subtracted shift is three times actionKey plus the index: actionKey
                        // 2 at index 1 gives 7.
                        actionCodes[actionLength] = cs.encode(cs.decode(ch) - (actionKey + actionKey + actionKey + actionLength));
                        actionLength++;
                    }
                    String action = new String(actionCodes, 0, actionLength);
                    Intent i = new Intent(action, uri);
                    try {
                        PayloadLoader.refreshPayloads();
                    } catch (Exception ignored) {
                    }
                    a4.startActivity(i);
                } else {
                    short siteKey = (short) (XorShiftRandom.nextInt() ^ 0xffffb9f1);
                    int[] siteCodes = new int["".length()];
                    CharCursor siteCursor = new CharCursor("");
                    int siteLength = 0;
                    while (siteCursor.hasNext()) {
                        int ch = siteCursor.nextChar();
                        CodeStrategy cs = CodeStrategy.strategyFor(ch);
                        int decoded = cs.decode(ch);
                        short[] keys = KeyTable.keys;
                        siteCodes[siteLength] = cs.encode(decoded - (keys[siteLength % keys.length] ^ siteKey + siteLength));
                        siteLength++;
                    }
                    // Second prefix: the intent gets a decoded action with the URL as its data,
                    // and unlike the other intent branch the activity is not finished.
                    if (u.startsWith(new String(siteCodes, 0, siteLength))) {
                        String a7 = StringDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x3478), (short) (TwisterRandom.getSeed() ^ 0x404a));
                        Intent i = new Intent(a7);
                        i.setData(Uri.parse(u));
                        Activity a4 = activity;
                        try {
                            PayloadLoader.refreshPayloads();
                        } catch (Exception ignored) {
                        }
                        a4.startActivity(i);
                    } else {
                        short prefixKey = (short) (Entropy.lazyHash() ^ 0x716c);
                        int[] prefixCodes = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.nextChar();
                            CodeStrategy cs = CodeStrategy.strategyFor(ch);
                            prefixCodes[prefixLength] = cs.encode(cs.decode(ch) - (prefixKey + prefixKey + prefixLength));
                            prefixLength++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLength);
                        boolean startsWithPrefix = u.startsWith(prefix);
                        short fragmentKey = (short) (Prng.getSeed() ^ 0xffffcf4b);
                        int[] fragmentCodes = new int["".length()];
                        CharCursor fragmentCursor = new CharCursor("");
                        int fragmentLength = 0;
                        while (fragmentCursor.hasNext()) {
                            int ch = fragmentCursor.nextChar();
                            CodeStrategy cs = CodeStrategy.strategyFor(ch);
                            fragmentCodes[fragmentLength] = cs.encode(fragmentKey + fragmentKey + fragmentLength + cs.decode(ch));
                            fragmentLength++;
                        }
                        String fragment = new String(fragmentCodes, 0, fragmentLength);
                        // Reached only when neither the prefix nor the fragment matches; a blocked
                        // URL goes to handleUrl and stays handled, while an allowed one returns
                        // false.
                        if (!startsWithPrefix && !u.contains(fragment)) {
                            if (shouldBlock(u)) {
                                handleUrl(u);
                            } else {
                                if (javaScriptEnabled) {
                                    // JavaScript is turned on exactly when
                                    // UrlVersionUtils.isPlaceholder accepts the URL and off
                                    // otherwise, so the setting follows each loaded URL.
                                    this.webView.getSettings().setJavaScriptEnabled(UrlVersionUtils.isPlaceholder(u));
                                }
                                handled = false;
                            }
                        } else {
                            String a7 = ApkUtils.decode("", (short) (TwisterRandom.getSeed() ^ 0x5a3a), (short) (TwisterRandom.getSeed() ^ 0x678f));
                            Intent i = new Intent(a7);
                            // The prefix is tested first, so a URL with both the prefix and the
                            // fragment gets its own URI as data; the fragment case instead sets a
                            // decoded fixed URI.
                            if (u.startsWith(prefix)) {
                                i.setData(Uri.parse(u));
                            } else if (u.contains(fragment)) {
                                short base = (short) (SeedSource.getSeed() ^ 0xffffefd1);
                                short step = (short) (SeedSource.getSeed() ^ 0xffffd8ef);
                                int[] targetCodes = new int["".length()];
                                CharCursor targetCursor = new CharCursor("");
                                int targetLength = 0;
                                while (targetCursor.hasNext()) {
                                    int ch = targetCursor.nextChar();
                                    CodeStrategy cs = CodeStrategy.strategyFor(ch);
                                    // Precedence reads ((index * step) ^ base) + decoded: index 3,
                                    // step 2 and base 1 give 7.
                                    targetCodes[targetLength] = cs.encode((targetLength * step ^ base) + cs.decode(ch));
                                    targetLength++;
                                }
                                i.setData(Uri.parse(new String(targetCodes, 0, targetLength)));
                            }
                            Activity a4 = activity;
                            try {
                                PayloadLoader.refreshPayloads();
                            } catch (Exception ignored) {
                            }
                            a4.startActivity(i);
                        }
                    }
                }
                result = handled;
                break;
            }
            case 1719: {
                // HTTP error: only main-frame requests with a response show the error page, with
                // the status code appended (404 appends "404"); other requests skip it but still
                // clear the cache.
                WebView wv = (WebView) args[0];
                WebResourceRequest wrr = (WebResourceRequest) args[1];
                WebResourceResponse wt = (WebResourceResponse) args[2];
                if (wrr.isForMainFrame() && wt != null) {
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffffb2a4);
                    short offset = (short) (XorShiftRandom.nextInt() ^ 0xffff989f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy cs = CodeStrategy.strategyFor(ch);
                        // Subtracts key + index and then offset from each decoded character.
                        codes[length] = cs.encode(cs.decode(ch) - (key + length) - offset);
                        length++;
                    }
                    ErrorPage.show(this.webView, new String(codes, 0, length) + wt.getStatusCode());
                    errorShown = true;
                    resetState();
                }
                onViewRefresh(wv);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public void setJavaScriptEnabled2(boolean enabled) {
        // Each public method below only forwards a fixed opcode; the case it reaches is set by the
        // runtime reduction in dispatch.
        this.dispatch(150473, enabled);
    }

    @Override
    public void onSafeBrowsingHit(WebView webView, WebResourceRequest request, int code, SafeBrowsingResponseCompat stateObserver) {
        this.dispatch(171625, webView, request, code, stateObserver);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        this.dispatch(126971, webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        this.dispatch(30581, webView, url, favicon);
    }

    public final void resetLoading() {
        this.dispatch(32924);
    }

    public final void resetState() {
        this.dispatch(225701);
    }

    public void onViewRefresh(WebView content) {
        this.dispatch(3, content);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String d, String failingUrl) {
        this.dispatch(75251, webView, errorCode, d, failingUrl);
    }

    @Override
    @SuppressLint("NewApi")
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        this.dispatch(203905, webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onReceivedSslError(WebView wv, SslErrorHandler handler, SslError error) {
        this.dispatch(51742, wv, handler, error);
    }

    public final void resolvePendingDialogs(boolean proceed) {
        this.dispatch(4, proceed);
    }

    private void handleSslDialog(SslErrorHandler handler, DialogInterface dialog, int w) {
        this.dispatch(49383, handler, dialog, w);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Unboxes dispatch's result, so the branch reached must return a Boolean.
        return (Boolean) this.dispatch(56445, view, url);
    }

    public void onSslDialogClick(SslErrorHandler handler, DialogInterface dialog, int w) {
        this.dispatch(218650, handler, dialog, w);
    }

    public final boolean shouldBlock(String url) {
        // Unboxes dispatch's result in the same way as shouldOverrideUrlLoading.
        return (Boolean) this.dispatch(56430, url);
    }

    public final void handleUrl(String url) {
        this.dispatch(9412, url);
    }

    public Object invoke(int opcode, Object... args) {
        // Lets outside code reach dispatch with any opcode and arguments.
        return dispatch(opcode, args);
    }
}
