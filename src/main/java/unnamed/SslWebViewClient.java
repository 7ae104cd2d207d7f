/*
 * Handles a WebView's page, error, SSL and link events for a host activity. Each platform callback
 * forwards its arguments to dispatchWebEvent under an opcode, and that switch calls itself back
 * through dispatch for follow-up steps. Load errors, main-frame HTTP errors and unrecognised SSL
 * errors report a message through WebViewLoader and set pageErrorShown. Recognised SSL errors open
 * an OK dialog whose handler is kept in sslDialogs for later cancellation. Link urls are tested
 * against several prefixes in turn: the first match starts another activity, and anything
 * unmatched is left to the WebView.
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

import androidx.webkit.WebViewClientCompat;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import loader.CharDecoder;
import app.loader.CharStream;
import loader.CharUnmasker;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PayloadLoader;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringCodec;
import loader.StringDecoder;
import loader.StringDescrambler;
import loader.StringShifter;
import loader.TextCipher;
import loader.TextDecoder;
import loader.TextUnscrambler;

import java.util.LinkedHashMap;
import java.util.Map;

public class SslWebViewClient extends WebViewClientCompat {

    /**
     * Used for string resources, starting activities and finishing. Cases 8 and 12 end it, so no
     * call should use it after either has run.
     */
    public Activity activity;
    /**
     * May be null; both cases that touch it check before changing its visibility.
     */
    public ProgressBar progressBar;
    /**
     * Changed only by case 9. While true, a link that no prefix claims has the WebView's
     * JavaScript setting recomputed from UrlHelper for that link.
     */
    public boolean javaScriptEnabled = false;
    /**
     * Error reports and the JavaScript setting use this field, not the view argument a callback
     * passes in.
     */
    public WebView webView;
    /**
     * Raised by main-frame HTTP errors, load errors and unrecognised SSL errors. While set, case
     * 18 skips its follow-up step for an unlisted url. No code here resets it to false.
     */
    public boolean pageErrorShown = false;
    /**
     * Maps each SSL dialog shown to the handler it must answer. LinkedHashMap keeps insertion
     * order, which is the order case 4 walks. Entries are only ever added, so dialogs no longer
     * showing are skipped rather than removed.
     */
    public Map<Dialog, SslErrorHandler> sslDialogs = new LinkedHashMap<>();
    /**
     * Fixed at construction; when false, case 6 answers false without consulting UrlHelper.
     */
    public final boolean loadAllowed;
    public boolean ignoreSslErrors;

    public SslWebViewClient(Activity activity, ProgressBar progressBar, WebView webView, boolean loadAllowed) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.webView = webView;
        this.loadAllowed = loadAllowed;
    }

    /**
     * Central dispatch point for the page, error, SSL and link handling of this client.
     *
     * @param format dispatch opcode
     * @param args   opcode-specific arguments
     * @return result depending on opcode, or {@code null} for unknown opcodes
     */
    private Object dispatchWebEvent(int format, Object... args) {
        int offset;
        Object result = null;
        // Only the remainder picks a case. Any remainder without a case returns null, which the
        // Boolean-returning override near the end cannot unbox.
        switch ((offset = format % (0xdfb3eda4 ^ FastRandomSource.getSeed()))) {
            case 3: {
                WebView webView = (WebView) args[0];
                // Passing true also drops disk-cached files, not only in-memory resources.
                webView.clearCache(true);
                break;
            }
            case 4: {
                boolean proceed = (Boolean) args[0];
                // Only dialogs still showing have their handler cancelled and are passed to
                // CommonUtilities; the others stay in the map untouched.
                for (Map.Entry<Dialog, SslErrorHandler> entry : sslDialogs.entrySet()) {
                    Dialog dialog = entry.getKey();
                    if (dialog.isShowing()) {
                        entry.getValue().cancel();
                        CommonUtilities.invoke(66413, dialog);
                    }
                }
                break;
            }
            case 5: {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
                break;
            }
            case 6: {
                String url = (String) args[0];
                // The && short-circuits, so UrlHelper is consulted only when loadAllowed is true.
                // The cast needs UrlHelper to return a non-null Boolean.
                result = loadAllowed && (Boolean) UrlHelper.dispatch(132814, url);
                break;
            }
            case 7: {
                SslErrorHandler handler = (SslErrorHandler) args[0];
                DialogInterface dialog = (DialogInterface) args[1];
                int which = (Integer) args[2];
                // Re-enters this switch under another opcode with the same handler, dialog and
                // button index.
                dispatchWebEvent(150698, handler, dialog, which);
                break;
            }
            case 8: {
                String url = (String) args[0];

                dispatch(102165);

                Uri uri = Uri.parse(url);

                Intent intent = new Intent(StringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffea6a)), uri);
                try { PayloadLoader.purgeExpired(); } catch (Exception ignored) {}
                activity.startActivity(intent);
                // The isFinishing guard avoids a second finish when the activity is already on its
                // way out.
                if (!activity.isFinishing())
                    activity.finish();
                break;
            }
            case 9: {
                javaScriptEnabled = (Boolean) args[0];
                break;
            }
            case 10: {
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
                break;
            }
            case 12: {
                SslErrorHandler handler = (SslErrorHandler) args[0];
                DialogInterface dialog = (DialogInterface) args[1];
                int which = (Integer) args[2];
                // The handler is cancelled so the WebView abandons the failing request, and
                // RESULT_CANCELED is set before finish so the caller receives it. Only then is the
                // dialog passed to CommonUtilities.
                handler.cancel();
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                CommonUtilities.invoke(209440, dialog);
                break;
            }
            case 17: {
                WebView view = (WebView) args[0];
                String description = (String) args[1];
                dispatch(117489);
                dispatch(15327, view);
                break;
            }
            case 18: {
                WebView view = (WebView) args[0];
                String url = (String) args[1];
                Bitmap favicon = (Bitmap) args[2];
                boolean urlIsBlackListed = (Boolean) dispatch(150692, url);
                if (urlIsBlackListed) { // stop loading
                    // Loading stops before the replacement address is loaded in its place. The
                    // original url then goes on to a further step.
                    view.stopLoading();
                    short seed = (short) (SlotStore.initSeed() ^ 0xffffc0d0);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        chars[length] = codec.fromCode((keys[length % keys.length] ^ seed + seed + length) + code);
                        length++;
                    }
                    view.loadUrl(new String(chars, 0, length));
                    dispatch(178788, url);
                } else {
                    // only when no error page has been reported yet
                    if (!pageErrorShown) {
                        dispatch(114940);
                    }
                }
                break;
            }
            case 19: {
                WebView view = (WebView) args[0];
                int errorCode = (Integer) args[1];
                String description = (String) args[2];
                String failingUrl = (String) args[3];

                // The message is the decoded text with errorCode appended as decimal digits, so an
                // errorCode of -2 adds "-2".
                WebViewLoader.dispatch(237523, webView,
                        TextDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff88ef),
                                (short) (FastRandomSource.getSeed() ^ 0xffff9fb9)) + errorCode);

                // Once set, case 18 skips its follow-up step for later unlisted urls.
                pageErrorShown = true;
                dispatch(211987);
                dispatch(3, view);
                break;
            }
            case 20: {
                WebView view = (WebView) args[0];
                SslErrorHandler handler = (SslErrorHandler) args[1];
                SslError error = (SslError) args[2];
                {
                    String errorMessage = null;
                    // Only the primary error is examined. Any code outside these six cases leaves
                    // errorMessage null and takes the no-dialog path.
                    switch (error.getPrimaryError()) {
                        case SslError.SSL_UNTRUSTED:
                            errorMessage = activity.getString(R.string.the_certificate_authority_is_not_trusted);
                            break;
                        case SslError.SSL_EXPIRED:
                            errorMessage = activity.getString(R.string.the_certificate_has_expired);
                            break;
                        case SslError.SSL_IDMISMATCH:
                            errorMessage = activity.getString(R.string.the_certificate_hostname_mismatch);
                            break;
                        case SslError.SSL_NOTYETVALID:
                            errorMessage = activity.getString(R.string.certificate_not_valid);
                            break;
                        case SslError.SSL_DATE_INVALID:
                            errorMessage = activity.getString(R.string.certificate_date_invalid);
                            break;
                        case SslError.SSL_INVALID:
                            errorMessage = activity.getString(R.string.ssl_connection_invalid);
                            break;
                    }
                    if (errorMessage == null) {
                        // No dialog appears for an unrecognised code. Its number is reported the
                        // same way as a load error, and pageErrorShown is raised.
                        dispatch(7666, false);
                        WebViewLoader.dispatch(237523, webView,
                                CharDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffd510)) + error.getPrimaryError());
                        pageErrorShown = true;
                        dispatch(81733);
                    } else {
                        // The listener is bound to this handler, so pressing OK answers this SSL
                        // request and no other.
                        SslDialogClickListener2 dialogClickListener = new SslDialogClickListener2(this, handler);
                        String posText = activity.getString(R.string.ok);
                        String title =
                                StringCodec.decode("", (short) (SlotStore.initSeed() ^ 0xffffaf78),
                                        (short) (SlotStore.initSeed() ^ 0xffffa9d2));
                        Dialog dialog = DialogFactory.createOkDialog(activity, title, errorMessage, posText, dialogClickListener);
                        CommonUtilities.showDialog(activity, dialog);
                        // Recorded after showing, so case 4 can cancel this handler later while
                        // the dialog is still up.
                        sslDialogs.put(dialog, handler);
                    }

                    // Runs on both the dialog and the no-dialog path.
                    dispatch(186445, view);

                }
                break;
            }
            case 21: {
                WebView view = (WebView) args[0];
                String url = (String) args[1];
                dispatch(61306);
                // Prefixes are tried in a fixed order and the first match wins. Each match starts
                // an activity and yields true; the url override returns that true, so the WebView
                // does not load the url itself. A null url would throw here.
                if (url.startsWith(CharDecoder.unmask("", (short) (SeedGenerator.currentSeed() ^ 0x6413)))) {
                    Uri uri = Uri.parse(url);
                    short seed = (short) (RandomSource.nextInt() ^ 0xffffbd80);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        chars[length] = codec.fromCode(seed + seed + length + codec.toCode(ch));
                        length++;
                    }
                    Intent intent = new Intent(new String(chars, 0, length), uri);
                    // Exceptions from purgeExpired are swallowed, so they cannot stop the activity
                    // from starting.
                    try { PayloadLoader.purgeExpired(); } catch (Exception ignored) {}
                    activity.startActivity(intent);
                    result = true;
                } else {
                    short seed = (short) (PcgRandom.nextSeed() ^ 0xffff9edf);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        chars[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + length));
                        length++;
                    }
                    if (url.startsWith(new String(chars, 0, length))) {
                        Intent intent = new Intent(TextCipher.decode("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffe4b6), (short) (RandomSource2.nextInt2() ^ 0xffffb3aa)));
                        intent.setData(Uri.parse(url));
                        try { PayloadLoader.purgeExpired(); } catch (Exception ignored) {}
                        activity.startActivity(intent);
                        result = true;
                    } else {
                        short linkSeed = (short) (FastRandomSource.getSeed() ^ 0xffffceb4);
                        int[] linkChars = new int["".length()];
                        CharStream linkStream = new CharStream("");
                        int linkLength = 0;
                        while (linkStream.hasNext()) {
                            int ch = linkStream.next();
                            Codec codec = Codec.forChar(ch);
                            linkChars[linkLength] = codec.fromCode(linkSeed + linkLength + codec.toCode(ch));
                            linkLength++;
                        }
                        String linkPrefix = new String(linkChars, 0, linkLength);
                        // Either the prefix at the start or the marker anywhere in the url selects
                        // this branch.
                        boolean hasLinkPrefix = url.startsWith(linkPrefix);
                        String linkMarker = StringShifter.decode("",
                                (short) (SeedGenerator.currentSeed() ^ 0x6abb), (short) (SeedGenerator.currentSeed() ^ 0x1f7c));
                        if (hasLinkPrefix || url.contains(linkMarker)) {
                            Intent intent = new Intent(StringCodec.unmask("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffff9c92), (short) (RandomSource2.nextInt2() ^ 0xffffa7da)));
                            // Entry needed the prefix or the marker, so one of these two always
                            // sets the data. A prefix match forwards the url itself; otherwise a
                            // fixed decoded address is used.
                            if (url.startsWith(linkPrefix)) {
                                intent.setData(Uri.parse(url));
                            } else if (url.contains(linkMarker)) {
                                intent.setData(Uri.parse(TextUnscrambler.decode("", (short) (SlotStore.initSeed() ^ 0xffff958f))));
                            }
                            try { PayloadLoader.purgeExpired(); } catch (Exception ignored) {}
                            activity.startActivity(intent);
                            result = true;
                        } else {
                            // The cast needs dispatch to yield a non-null Boolean. A true answer
                            // passes the url to a further step and claims it.
                            Boolean handledUrl = (Boolean) dispatch(173678, url);
                            if (handledUrl) {
                                dispatch(112384, url);
                                result = true;
                            } else {
                                // all other links are left to the web view
                                if (javaScriptEnabled) {
                                    // The setting is recomputed per link only while
                                    // javaScriptEnabled is on; otherwise it keeps its last value.
                                    webView.getSettings().setJavaScriptEnabled((Boolean) UrlHelper.dispatch(28098, url));
                                }
                                // A false result lets the WebView load the link itself.
                                result = false;
                            }
                        }
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void b(WebView view, WebResourceRequest request, int errorCode, AbstractToggle descriptionId) {
        // The superclass runs first, then a further dispatch step. Only when StrictUtils accepts
        // the decoded value is the web view sent to a second decoded address, descriptionId set
        // active and the view passed on.
        super.b(view, request, errorCode, descriptionId);
        dispatch(130259);
        short seed = (short) (FastRandomSource.getSeed() ^ 0xffffec35);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            chars[length] = codec.fromCode((seed ^ length) + codec.toCode(ch));
            length++;
        }
        if ((Boolean) StrictUtils.dispatch(38311, new String(chars, 0, length))) {
            webView.loadUrl(StringDescrambler.decode("", (short) (SeedGenerator.currentSeed() ^ 0x1ff7)));
            descriptionId.setActive(true);
            dispatch(194107, view);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        // Only main-frame responses count, so failed images, scripts and other subresources do not
        // raise pageErrorShown. The status code, for example 404, is appended to the reported
        // message.
        if (request.isForMainFrame() && response != null) {
            WebViewLoader.dispatch(237523, webView,
                    CharUnmasker.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffce05),
                            (short) (EntropyState.getCachedValue() ^ 0xffffb678)) + response.getStatusCode());
            pageErrorShown = true;
            dispatch(10221);
        }
        // Runs for every HTTP error, whether main frame or not.
        dispatch(30651, view);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // These callbacks only forward their arguments under an opcode; all the work happens in
        // dispatchWebEvent.
        dispatchWebEvent(125163, view, url);
    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        dispatchWebEvent(112394, view, url, favicon);
    }
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        dispatchWebEvent(28113, view, errorCode, description, failingUrl);
    }
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        dispatchWebEvent(120058, view, handler, error);
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Unboxing needs a Boolean result; a null result would throw NullPointerException.
        return (Boolean)dispatchWebEvent(28115, view, url);
    }

    /**
     * Public entry into the same switch. Internal follow-up steps also go through it, so a
     * subclass overriding dispatch would intercept them.
     */
    public Object dispatch(int format, Object... args) { return dispatchWebEvent(format, args); }
}
