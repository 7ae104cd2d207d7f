/*
 * A WebView client that tracks the load state for an Activity: it shows and hides a progress bar
 * or loading dialog, routes links either to outside apps through Intents or back into the WebView,
 * and reports HTTP, network and SSL failures. Most callbacks forward their arguments to dispatch,
 * whose cases share the fields hasLoadError, paused and pendingSslDialogs. SSL failures with a
 * known cause open a dialog and park the SslErrorHandler in pendingSslDialogs until the user
 * answers or the pending dialogs are cancelled. hasLoadError, once set, suppresses the loading
 * indicator in case 21 and part of the URL test in case 9.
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
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.HealowTamperAction;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.IntegrityCheck;
import loader.KeyedDecoder;
import loader.MaskedDecoder;
import loader.OffsetDecoder;
import loader.PairDecoder;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import loader.SecondaryRandom;
import app.loader.SeedGenerator;
import loader.SeedMixer;
import loader.ShiftDecoder;
import loader.SingleKeyDecoder;
import app.loader.SlotStore;
import loader.TextDecoder;
import loader.XorTable;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebPageViewClient extends WebViewClientCompat {
     /**
      * When true, SSL errors go to the default WebViewClient handling instead of the dialog path.
      */
     public boolean ignoreSslErrors;
     /**
      * Each shown SSL dialog maps to the handler still waiting for its decision; LinkedHashMap
      * keeps insertion order for the cancel loop in case 5.
      */
     public Map<Dialog, SslErrorHandler> pendingSslDialogs = new LinkedHashMap<>();
     public Activity activity;
     /**
      * Only one of progressBar and loadingDialog is set, by whichever constructor runs, so every
      * use checks for null.
      */
     public ProgressBar progressBar;
     public Dialog loadingDialog;
     /**
      * Set by the error paths and never cleared in this class, so later pages of the same client
      * skip the loading indicator.
      */
     public boolean hasLoadError = false;
     public WebView webView;
     /**
      * Set through case 12; while true, case 9 returns false for every URL.
      */
     public boolean paused = false;

    public WebPageViewClient(Activity activity, Dialog loadingDialog, WebView webView) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.webView = webView;
        // Setup runs through invoke after the fields are assigned, so it can use activity and
        // webView.
        invoke(71519);

    }

    public WebPageViewClient(Activity activity, ProgressBar progressBar, WebView webView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.webView = webView;
        invoke(71519);
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int errorCode, AbstractToggle networkLoader) {
        // The superclass handling runs first, then the client's own clean-up through invoke.
        super.onSafeBrowsingHit(view, request, errorCode, networkLoader);
        // clean memory
        invoke(140476);

        // decode the obfuscated page address
        short key = (short) (SeedMixer.value() ^ 0x1b19);
        short step = (short) (SeedMixer.value() ^ 0x6730);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            int code = codec.toCode(ch);
            short[] table = XorTable.values;
            codes[n] = codec.fromCode((table[n % table.length] ^ key + key + n * step) + code);
            n++;
        }
        // Only when UrlChecker accepts the built address is another page loaded, the networkLoader
        // flag raised and the view handed to invoke.
        if ((Boolean) UrlChecker.dispatch(38311, new String(codes, 0, n))) {
            webView.loadUrl(ShiftDecoder.decode("", (short) (SecondaryRandom.next() ^ 0xffffefe1)));
            networkLoader.setActive(true);
            invoke(130258, view);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only main-frame responses count; failing subresources such as images do not mark the
        // page as failed.
        if (request.isForMainFrame() && errorResponse != null) {
            WebViewLoader.dispatch(237523, webView, SingleKeyDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffd236)) + errorResponse.getStatusCode());
            hasLoadError = true;
            invoke(137922);
        }

        // Runs for every HTTP error, main frame or not.
        invoke(137920, view);
    }
    private Object dispatch(int opcodeEncoded, Object... args) {
        // Cases read their arguments by position from args, so each caller must pass them in the
        // order the case casts them; a wrong type fails with ClassCastException.
        switch (opcodeEncoded % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3: {
                WebView view = (WebView) args[0];
                String url = (String) args[1];
                // The result tells the caller whether the URL was handled here; it becomes false
                // only when the URL is left for the WebView to load.
                boolean isExternalLink = true;
                if (url.startsWith(PairDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xfffffa6c), (short) (RandomSource.nextInt() ^ 0xffffc54c)))) {
                    Activity activity = this.activity;
                    Uri uri = Uri.parse(url);
                    // decode the intent action
                    short key = (short) (FastRandomSource.getSeed() ^ 0xffff8138);
                    short offset = (short) (FastRandomSource.getSeed() ^ 0xffff97bb);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) + offset);
                        n++;
                    }
                    Intent intent = new Intent(new String(codes, 0, n), uri);

                    try {
                        // IntegrityCheck failures are swallowed, so the Intent is started whatever
                        // the check finds.
                        IntegrityCheck.verify();
                    } catch (Exception ignored) {
                    }
                    // startActivity is not guarded here; with no app to handle the Intent, Android
                    // throws ActivityNotFoundException.
                    activity.startActivity(intent);
                } else if (url.startsWith(OffsetDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x53a9)))) {
                    Intent sendIntent = new Intent(MaskedDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffff95b8)));
                    sendIntent.setData(Uri.parse(url));
                    Activity activity = this.activity;

                    try {
                        IntegrityCheck.verify();
                    } catch (Exception ignored) {
                    }
                    activity.startActivity(sendIntent);
                } else {
                    // decode the URL prefix
                    short key = (short) (RandomSource.nextInt() ^ 0xffffc6fb);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + key + n));
                        n++;
                    }
                    String prefix = new String(codes, 0, n);
                    boolean startsWithPrefix = url.startsWith(prefix);
                    String marker = TextDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x3e87));

                    // URLs matching neither the prefix nor the marker are tested by invoke; if it
                    // accepts, another invoke handles the URL and true is returned, otherwise the
                    // WebView loads it.
                    if (!startsWithPrefix && !url.contains(marker)) {
                        if ((Boolean) invoke(25549, url)) {
                            invoke(15335, url);
                        } else {
                            isExternalLink = false;
                        }
                    } else {
                        // decode the intent action
                        short actionKey = (short) (SlotStore.initSeed() ^ 0xffffe170);
                        short actionOffset = (short) (SlotStore.initSeed() ^ 0xffffadb5);
                        int[] actionCodes = new int["".length()];
                        CharStream actionStream = new CharStream("");
                        int actionLength = 0;
                        while (actionStream.hasNext()) {
                            int ch = actionStream.next();
                            Codec codec = Codec.of(ch);
                            actionCodes[actionLength] = codec.fromCode(codec.toCode(ch) - (actionKey + actionLength) - actionOffset);
                            actionLength++;
                        }
                        Intent targetIntent = new Intent(new String(actionCodes, 0, actionLength));
                        // A prefix match carries the URL itself as data; a marker-only match
                        // replaces it with a separately built address.
                        if (url.startsWith(prefix)) {
                            targetIntent.setData(Uri.parse(url));
                        } else if (url.contains(marker)) {
                            // decode the replacement address
                            short dataKey = (short) (SecondaryRandom.next() ^ 0xffffa223);
                            short dataOffset = (short) (SecondaryRandom.next() ^ 0xffff8416);
                            int[] dataCodes = new int["".length()];
                            CharStream dataStream = new CharStream("");
                            int dataLength = 0;
                            while (dataStream.hasNext()) {
                                int ch = dataStream.next();
                                Codec codec = Codec.of(ch);
                                dataCodes[dataLength] = codec.fromCode(dataKey + dataLength + codec.toCode(ch) + dataOffset);
                                dataLength++;
                            }
                            targetIntent.setData(Uri.parse(new String(dataCodes, 0, dataLength)));
                        }
                        Activity activity = this.activity;

                        try {
                            IntegrityCheck.verify();
                        } catch (Exception ignored) {
                        }
                        activity.startActivity(targetIntent);
                    }
                }
                return isExternalLink;
            }
            case 4: {
                WebView view;
                view = (WebView) args[0];
                // Passing true also clears the disk cache, not just the in-memory one.
                view.clearCache(true);
                return null;

            }
            case 5: {
                boolean proceed;
                proceed = (Boolean) args[0];
                // Every still-showing SSL dialog has its handler cancelled, so those loads are
                // refused; dialogs no longer showing are skipped, and entries are not removed from
                // the map.
                for (Map.Entry<Dialog, SslErrorHandler> entry : pendingSslDialogs.entrySet()) {
                    Dialog pendingDialog = entry.getKey();
                    if (pendingDialog.isShowing()) {
                        SslErrorHandler sslHandler = entry.getValue();
                        sslHandler.cancel();
                        // The same CommonUtilities call is applied to the loading dialog in case
                        // 6.
                        CommonUtilities.invoke(66413, pendingDialog);
                    }
                }
                return null;

            }
            case 6: {
                // Remove loading dialog
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // Only a showing dialog is passed on, so a second call has no dialog to pass.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    CommonUtilities.invoke(66413, loadingDialog);
                }
                return null;

            }
            case 7: {
                HealowTamperAction.sslConnectionDetectionTamperAction();
                // Hosts are added only while the list is empty, so repeated calls don't duplicate
                // them; each of the six Global host values is converted through ConfigStrings
                // first.
                if (Global.allowedHosts.isEmpty()) {
                    Global.allowedHosts.add((String) ((ConfigStrings) ConfigStrings.getInstance(5130)).invoke(209446, Global.firstHost));
                    Global.allowedHosts.add((String) ((ConfigStrings) ConfigStrings.getInstance(5130)).invoke(81746, Global.secondHost));
                    Global.allowedHosts.add((String) ((ConfigStrings) ConfigStrings.getInstance(5130)).invoke(237540, Global.thirdHost));
                    Global.allowedHosts.add((String) ((ConfigStrings) ConfigStrings.getInstance(5130)).invoke(252864, Global.fourthHost));
                    Global.allowedHosts.add((String) ((ConfigStrings) ConfigStrings.getInstance(5130)).invoke(35774, Global.fifthHost));
                    Global.allowedHosts.add((String) ((ConfigStrings) ConfigStrings.getInstance(5130)).invoke(209446, Global.sixthHost));
                }
                return null;

            }
            case 8: {
                String host = (String) args[0];
                // The host is expanded into a start URL before any check.
                String startUrl = (String) CommonUtilities.dispatch(137982, host);
                // Hosts UrlHelper doesn't trust return true at once; trusted ones return true only
                // if some allowed pattern is a substring of the URL, anywhere in it, not just in
                // the host part.
                if (!UrlHelper.isTrustedHost(startUrl)) {
                    return true;
                }
                for (String pattern : Global.allowedHosts) {
                    if (startUrl.contains(pattern)) {
                        return true;
                    }
                }
                return false;

            }
            case 9: {
                String url = (String) args[0];

                // paused overrides everything; otherwise a URL passes if UrlHelper's first test
                // accepts it while no load error is recorded, or if invoke rejects it and
                // UrlHelper's second test, given the activity, accepts it.
                return !paused
                        && ((!hasLoadError && (Boolean) UrlHelper.dispatch(132814, url))
                        || (!(Boolean) invoke(102168, url) && (Boolean) UrlHelper.dispatch(117491, activity, url)));
            }
            case 10: {
                SslErrorHandler handler;
                DialogInterface dialog;
                int which;
                handler = (SslErrorHandler) args[0];
                dialog = (DialogInterface) args[1];
                which = (int) args[2];
                // Forwards the dialog click unchanged to another case.
                dispatch(17897, handler, dialog, which);
                return null;
            }
            case 11: {
                String cause;

                cause = (String) args[0];

                // Clean-up runs before DialogHelper is handed the cause; the activity is finished
                // only if it isn't already finishing, avoiding a second finish.
                invoke(127706);
                DialogHelper.dispatch(20459, this.activity, cause);
                if (!this.activity.isFinishing()) {
                    this.activity.finish();
                }
                return null;


            }
            case 12: {
                this.paused = (boolean) args[0];
                return null;

            }
            case 19: {
                SslErrorHandler handler;
                DialogInterface dialog;
                int which;
                handler = (SslErrorHandler) args[0];
                dialog = (DialogInterface) args[1];
                which = (int) args[2];
                // Cancelling tells the WebView not to load the page; the activity then closes with
                // RESULT_CANCELED so its caller sees the flow was abandoned.
                handler.cancel();
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                CommonUtilities.invoke(209440, dialog);

                return null;
            }
            case 20: {
                WebView view;
                String url;
                view = (WebView) args[0];
                url = (String) args[1];
                // Two follow-up steps run in order, the first given the view.
                invoke(48530, view);
                invoke(94504);

                return null;

            }
            case 21: {
                WebView view;
                String url;
                Bitmap favicon;
                view = (WebView) args[0];
                url = (String) args[1];
                favicon = (Bitmap) args[2];
                // A URL accepted by invoke is stopped before it loads and another address is
                // loaded instead; invoke then gets the original URL.
                if ((boolean) invoke(63859, url)) {
                    view.stopLoading();
                    // decode the replacement page address
                    short key = (short) (RandomSource.nextInt() ^ 0xffffdf15);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = XorTable.values;
                        codes[n] = codec.fromCode(code - (table[n % table.length] ^ key + n));
                        n++;
                    }
                    view.loadUrl(new String(codes, 0, n));
                    invoke(38321, url);
                } else if (!hasLoadError) {
                    // Add loading dialog
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (loadingDialog != null && !hasLoadError) {
                        CommonUtilities.showDialog(activity, loadingDialog);
                    }

                }
                return null;

            }
            case 22: {
                WebView view;
                int errorCode;
                String description;
                String failingUrl;
                view = (WebView) args[0];
                errorCode = (int) args[1];
                description = (String) args[2];
                failingUrl = (String) args[3];
                // The error code is appended to a built prefix and sent with the webView field,
                // not the view argument.
                WebViewLoader.dispatch(237523, webView, KeyedDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffe7b4), (short) (PcgRandom.nextSeed() ^ 0xffffc4e1)) + errorCode);

                // Marks the load as failed before the follow-ups run, so they see the error state.
                hasLoadError = true;

                invoke(25546);
                invoke(143028, view);

                return null;

            }
            case 23: {
                WebView v;
                SslErrorHandler handler;
                SslError error;
                String message;
                int errCode;
                v = (WebView) args[0];
                handler = (SslErrorHandler) args[1];
                error = (SslError) args[2];
                if (ignoreSslErrors) {
                    super.onReceivedSslError(v, handler, error);
                } else {
                    message = null;
                    // Six SslError kinds get a message; any other primary error leaves message
                    // null and takes the reporting path below.
                    switch (error.getPrimaryError()) {
                        case SslError.SSL_DATE_INVALID:
                            message = activity.getString(R.string.certificate_date_invalid);
                            break;
                        case SslError.SSL_EXPIRED:
                            message = activity.getString(R.string.the_certificate_has_expired);
                            break;
                        case SslError.SSL_IDMISMATCH:
                            message = activity.getString(R.string.the_certificate_hostname_mismatch);
                            break;
                        case SslError.SSL_INVALID:
                            message = activity.getString(R.string.ssl_connection_invalid);
                            break;
                        case SslError.SSL_UNTRUSTED:
                            message = activity.getString(R.string.the_certificate_authority_is_not_trusted);
                            break;
                        case SslError.SSL_NOTYETVALID:
                            message = activity.getString(R.string.certificate_not_valid);
                            break;
                    }
                    SslDialogClickListener onOkClickListener;
                    if (message != null) {
                        // The OK listener gets this client and the handler, so the user's answer
                        // can settle the pending load.
                        onOkClickListener = new SslDialogClickListener(this, handler);
                        Dialog sslDialog = (Dialog) DialogFactory.createDialog(252851, activity,
                                activity.getString(R.string.ssl_crtificate_error),
                                message,
                                activity.getString(R.string.ok),
                                onOkClickListener);
                        CommonUtilities.showDialog(activity, sslDialog);

                        // Recording the pair lets case 5 cancel this handler later if the dialog
                        // is still up.
                        pendingSslDialogs.put(sslDialog, handler);

                    } else {
                        // For unknown errors, invoke with false runs first, then the error code is
                        // reported like an HTTP error and hasLoadError is set.
                        invoke(89395, false);
                        // decode the error text prefix
                        short key = (short) (PcgRandom.nextSeed() ^ 0xffffdc18);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[n] = codec.fromCode(key + key + n + codec.toCode(ch));
                            n++;
                        }
                        errCode = error.getPrimaryError();
                        WebViewLoader.dispatch(237523, webView, new String(codes, 0, n) + errCode);
                        hasLoadError = true;
                        invoke(84288);
                    }
                    // Runs after either branch, but not when SSL errors are ignored.
                    invoke(166014, v);
                }

                return null;

            }
            case 24: {
                WebView view;
                String url;
                view = (WebView) args[0];
                url = (String) args[1];
                // The indicator is shown before the decision whatever hasLoadError holds, unlike
                // case 21.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (loadingDialog != null) {
                    CommonUtilities.showDialog(activity, loadingDialog);
                }

                // The boolean from invoke becomes the result of this case.
                return (boolean) invoke(74069, view, url);

            }


            default:  break;

        }
        return null;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Callbacks pass their parameters in the framework's order, and the receiving case unpacks
        // them by that position.
        dispatch(166030, view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        dispatch(58765, view, handler, error);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Unlike the other callbacks, this one passes the plain code 22, which still goes through
        // the modulo reduction.
        dispatch(22, view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The handling case must return a Boolean, since unboxing a null result throws
        // NullPointerException.
        return (Boolean) dispatch(199236, view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        dispatch(217111, view, url, favicon);
    }

    /**
     * Public entry for other classes and for cases that call back into this client.
     */
    public Object invoke(int opcodeEncoded, Object... args) {
        return dispatch(opcodeEncoded, args);
    }



}
