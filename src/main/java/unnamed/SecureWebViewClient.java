/*
 * Drives a WebView's page loads. It shows and hides a progress bar or loading dialog, and decides
 * whether a URL stays in the WebView, launches an Intent, or is passed to
 * CommonUtilities.shareText with the screen closed. It also answers load, HTTP, SSL and Safe
 * Browsing errors. The constructors fill the shared Global.trustedHosts list once, and
 * isTrustedHost and isBlockedUrl read it on navigation. The loadFailed and navigationBlocked flags
 * carry state between callbacks, and SSL errors with a known cause are held in pendingSslDialogs
 * until the user answers or resolvePendingSslDialogs settles them.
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
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.HealowTamperAction;

import java.util.LinkedHashMap;
import java.util.Map;

import app.integrity.AppEnvironment;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.PairDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShiftDecoder;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class SecureWebViewClient extends WebViewClientCompat {

    public Activity activity;
    public ProgressBar progressBar;
    public Dialog loadingDialog;
    /**
     * When true, onReceivedSslError defers to the base class instead of its own dialogs; nothing
     * in this class sets it, so it stays false unless outside code does.
     */
    public boolean allowSslErrors;
    /**
     * Insertion-ordered map from each SSL error dialog to the handler waiting on it;
     * onReceivedSslError adds entries and this class does not remove them.
     */
    public Map<Dialog, SslErrorHandler> pendingSslDialogs = new LinkedHashMap<>();
    /**
     * Set by the error callbacks below and not cleared by this class, so after one failed load
     * later page starts keep the indicator hidden and the isHttpsFallback part of isBlockedUrl
     * stops applying.
     */
    public boolean loadFailed = false;

    public WebView webView;
    /**
     * While true, isBlockedUrl returns false for every URL.
     */
    public boolean navigationBlocked = false;

    public SecureWebViewClient(Activity activity, Dialog loadingDialog, WebView webView) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.webView = webView;
        // Both constructors end here, so the shared host list is filled whichever loading
        // indicator the caller supplies.
        initBlockedUrls();
    }

    public SecureWebViewClient(Activity activity, ProgressBar progressBar, WebView webView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.webView = webView;
        initBlockedUrls();
    }

    public void initBlockedUrls() {
        HealowTamperAction.sslConnectionDetectionTamperAction();

        // The list is static shared state; the emptiness test means only the first client fills
        // it, and later clients reuse those six entries instead of adding duplicates.
        if (Global.trustedHosts.isEmpty()) {

            Global.trustedHosts.add(StringVault.getInstance().decodeParts(Global.encodedHost1));
            Global.trustedHosts.add(StringVault.getInstance().decodeParts(Global.encodedHost2));
            Global.trustedHosts.add(StringVault.getInstance().decodeParts(Global.encodedHost3));
            Global.trustedHosts.add(StringVault.getInstance().decodeParts(Global.encodedHost4));
            Global.trustedHosts.add(StringVault.getInstance().decodeParts(Global.encodedHost5));
            Global.trustedHosts.add(StringVault.getInstance().decodeParts(Global.encodedHost6));
        }
    }

    /*
     True when the URL matches one of the known hosts, or when it is not subject to the host check.
     */
    public final boolean isTrustedHost(String url) {
        String urlHost = CommonUtilities.getUrlHost(url);
        boolean returnValue = false;
        // Hosts that UrlVersionUtils.isTrustedHost rejects skip the list and count as trusted; the
        // rest must match one entry by UrlHelper.hostMatches. With an empty list such a host gives
        // false.
        if (UrlVersionUtils.isTrustedHost(urlHost)) {
            for (String host : Global.trustedHosts) {
                if (UrlHelper.hostMatches(urlHost, host)) {
                    returnValue = true;
                    break;
                }
            }
        } else {
            returnValue = true;
        }

        return returnValue;
    }

    public void refreshView(WebView view) {
        view.clearCache(true);
    }

    public boolean isBlockedUrl(String url) {
        // && binds tighter than ||, so this reads: not blocked-off, and either (no failed load and
        // isHttpsFallback) or (untrusted host and isEnabled). Example: navigationBlocked false,
        // loadFailed true, untrusted host, isEnabled true gives true through the second branch
        // alone.
        return !navigationBlocked
                && (!loadFailed && UrlVersionUtils.isHttpsFallback(url)
                || !isTrustedHost(url) && UrlVersionUtils.isEnabled(activity, url));
    }

    /*
     Hands the URL to another app and closes this screen.
     */
    public final void openExternally(String url) {
        hideLoadingIndicator();
        CommonUtilities.shareText(activity, url);
        // The finish call is skipped when the activity is already finishing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void setNavigationBlocked(boolean blocked) {
        this.navigationBlocked = blocked;
    }

    /*
     Proceeds or cancels every SSL error whose dialog is still showing, then dismisses that dialog.
     */
    public final void resolvePendingSslDialogs(boolean proceed) {
        for (Map.Entry<Dialog, SslErrorHandler> entry : pendingSslDialogs.entrySet()) {
            Dialog dialog = entry.getKey();
            // Only dialogs still on screen are resolved, so a handler whose dialog was already
            // dismissed is not proceeded or cancelled again here.
            if (dialog.isShowing()) {
                if (proceed) {
                    entry.getValue().proceed();
                } else {
                    entry.getValue().cancel();
                }

                CommonUtilities.dismissDialog(dialog);
            }
        }
    }

    public final void hideLoadingIndicator() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            CommonUtilities.dismissDialog(loadingDialog);
        }
    }

    public void handleSslDialogClick(SslErrorHandler handler, DialogInterface dialogInterface, int i) {
        // Every button on the SSL dialog leads here, so the dialog only ever cancels; it has no
        // proceed path.
        handleSslDialogCancel(handler, dialogInterface, i);
    }

    private void handleSslDialogCancel(SslErrorHandler handler, DialogInterface dialogInterface, int i) {
        // The handler is answered before the activity finishes, and the caller then receives
        // RESULT_CANCELED.
        handler.cancel();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        CommonUtilities.cancelDialog(dialogInterface);
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int type, SafeBrowsingResponseCompat response) {
        super.onSafeBrowsingHit(view, request, type, response);
        hideLoadingIndicator();
        // Two successive SeedSource.next() draws give the key and the step of the decode below.
        short key = (short) (SeedSource.next() ^ 0x41cd);
        short step = (short) (SeedSource.next() ^ 0x712d);
        // The buffer is as long as the source text, which is enough because each source character
        // yields one output code.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // Each character is turned into a value by its CodeStrategy, shifted by (count*step) ^
            // key, then turned back into a character; at position 0 the offset is key alone.
            codes[count] = strategy.toChar((count * step ^ key) + strategy.toValue(ch));
            count++;
        }
        // The decoded text is used as a WebViewFeature name; if the WebView lacks that feature,
        // only the super call and hiding the indicator take effect.
        if (WebViewFeature.isFeatureSupported(new String(codes, 0, count))) {
            webView.loadUrl(PairDecoder.decode("",
                    (short) (SeedStore.current() ^ 0x1f76), (short) (SeedStore.current() ^ 0x336d)));
            // backToSafety(true) leaves the page with reporting enabled, and the cache is cleared
            // afterwards.
            response.backToSafety(true);
            refreshView(view);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (loadingDialog != null) {
            CommonUtilities.showDialogSafely(activity, loadingDialog);
        }
        // A false result lets the WebView load the URL itself; true means this client dealt with
        // it.
        return handleUrlLoad(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A blocked URL stops the load, replaces the page with a decoded address and goes to
        // openExternally, which also finishes the activity; the early return keeps the indicator
        // from being shown again.
        if (isBlockedUrl(url)) {
            view.stopLoading();
            view.loadUrl(SignatureUtil.decodeWithShift("", (short) (TwisterRandom.getSeed() ^ 0x53ea)));
            openExternally(url);
            return;
        }
        // After a failed load, later page starts leave the indicator hidden.
        if (!loadFailed && progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (!loadFailed && loadingDialog != null) {
            CommonUtilities.showDialogSafely(activity, loadingDialog);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Every finished page clears the WebView cache, disk files included, before the indicator
        // is hidden.
        refreshView(view);
        hideLoadingIndicator();

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        StringBuilder builder = new StringBuilder();
        // One XorShiftRandom draw keys this decode; at position count the value key ^ count is
        // subtracted from each character's value.
        short key = (short) (XorShiftRandom.nextValue() ^ 0xffffa321);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            codes[count] = strategy.toChar(strategy.toValue(ch) - (key ^ count));
            count++;
        }
        // The error page text is the decoded prefix with errorCode appended as decimal digits.
        ErrorPage.show(webView, builder.append(new String(codes, 0, count)).append(errorCode).toString());
        loadFailed = true;
        hideLoadingIndicator();
        refreshView(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only errors on the main document count; a failing subresource request just clears the
        // cache below.
        if (request.isForMainFrame() && errorResponse != null) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (Entropy.lazyHash() ^ 0x7eab);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // The subtracted offset is three times key plus the position, e.g. 3*key + 2 at
                // the third character.
                codes[count] = strategy.toChar(strategy.toValue(ch) - (key + key + key + count));
                count++;
            }
            ErrorPage.show(webView,
                    builder.append(new String(codes, 0, count)).append(errorResponse.getStatusCode()).toString());
            loadFailed = true;
            hideLoadingIndicator();
        }

        refreshView(view);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // With allowSslErrors set, the base class handles the error and none of the dialog logic
        // below runs.
        if (allowSslErrors) {
            super.onReceivedSslError(view, handler, error);
            return;
        }
        String msg = null;
        // Six primary error codes get a specific message; any other code leaves msg null and takes
        // the error-page branch.
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                msg = activity.getString(R.string.certificate_not_valid);
                break;
            case SslError.SSL_EXPIRED:
                msg = activity.getString(R.string.the_certificate_has_expired);
                break;
            case SslError.SSL_IDMISMATCH:
                msg = activity.getString(R.string.the_certificate_hostname_mismatch);
                break;
            case SslError.SSL_UNTRUSTED:
                msg = activity.getString(R.string.the_certificate_authority_is_not_trusted);
                break;
            case SslError.SSL_DATE_INVALID:
                msg = activity.getString(R.string.certificate_date_invalid);
                break;
            case SslError.SSL_INVALID:
                msg = activity.getString(R.string.ssl_connection_invalid);
                break;
        }

        if (msg != null) {

            // Whichever button is pressed, the listener cancels this handler and finishes the
            // activity through handleSslDialogClick.
            DialogInterface.OnClickListener listener =
                    (dialogInterface, which) -> handleSslDialogClick(handler, dialogInterface, which);

            Dialog dialog = DialogHelper.createMessageDialog(
                    activity,
                    activity.getString(R.string.ssl_crtificate_error),
                    msg,
                    activity.getString(R.string.ok),
                    listener
            );

            CommonUtilities.showDialogSafely(activity, dialog);

            // The handler is kept with its dialog so resolvePendingSslDialogs can still settle it
            // while the dialog is showing.
            pendingSslDialogs.put(dialog, handler);
        } else {
            // An unrecognised error first cancels every SSL dialog still showing, then shows an
            // error page carrying the raw primary error number.
            resolvePendingSslDialogs(false);
            StringBuilder builder = new StringBuilder();
            short key = (short) (Entropy.lazyHash() ^ 0x4497);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int value = strategy.toValue(ch);
                short[] keys = KeyTable.KEYS;
                // + binds tighter than ^, so the offset is keys[count % keys.length] ^ (key +
                // count); the table index wraps, e.g. with four keys position 5 uses keys[1].
                codes[count] = strategy.toChar(value - (keys[count % keys.length] ^ key + count));
                count++;
            }
            ErrorPage.show(webView,
                    builder.append(new String(codes, 0, count)).append(error.getPrimaryError()).toString());
            loadFailed = true;
            hideLoadingIndicator();
        }
        refreshView(view);
    }

    /*
     Starts an intent for URLs with special prefixes; returns false when the WebView should load the URL itself.
     */
    public final boolean handleUrlLoad(WebView view, String url) {
        // Each prefix test decodes its own text with fresh seed draws; the URL is tested against
        // the prefixes in order and the first match decides.
        short firstKey = (short) (SeedSource.next() ^ 0x1d6a);
        short firstStep = (short) (SeedSource.next() ^ 0x2347);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstCount = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int value = strategy.toValue(ch);
            short[] keys = KeyTable.KEYS;
            // The offset is keys[i] ^ (firstCount*firstStep + firstKey), with the table index
            // wrapping by its length.
            firstCodes[firstCount] = strategy.toChar(value - (keys[firstCount % keys.length] ^ firstCount * firstStep + firstKey));
            firstCount++;
        }
        boolean handled = true;
        // First prefix: the intent gets the decoded action and the whole URL as its data URI in
        // the constructor.
        if (url.startsWith(new String(firstCodes, 0, firstCount))) {
            Uri uri = Uri.parse(url);
            short actionKey = (short) (SeedStore.current() ^ 0x2590);
            short actionOffset = (short) (SeedStore.current() ^ 0x1341);
            int[] actionCodes = new int["".length()];
            CharCursor actionCursor = new CharCursor("");
            int actionCount = 0;
            while (actionCursor.hasNext()) {
                int ch = actionCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                actionCodes[actionCount] = strategy.toChar(actionKey + actionCount + strategy.toValue(ch) - actionOffset);
                actionCount++;
            }
            String action = new String(actionCodes, 0, actionCount);
            Intent intent = new Intent(action, uri);
            try {
                AppEnvironment.check();
            } catch (Exception e) {
                // a failed check does not stop the launch
            }
            activity.startActivity(intent);
        } else {
            short secondKey = (short) (TwisterRandom.getSeed() ^ 0xbdc);
            int[] secondCodes = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondCount = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                secondCodes[secondCount] = strategy.toChar((secondKey ^ secondCount) + strategy.toValue(ch));
                secondCount++;
            }
            // Second prefix: the same kind of launch, with the data set after construction.
            if (url.startsWith(new String(secondCodes, 0, secondCount))) {
                short actionKey = (short) (PcgRandom.nextSeed() ^ 0xfffff3bd);
                short actionStep = (short) (PcgRandom.nextSeed() ^ 0xffffb44c);
                int[] actionCodes = new int["".length()];
                CharCursor actionCursor = new CharCursor("");
                int actionCount = 0;
                while (actionCursor.hasNext()) {
                    int ch = actionCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int value = strategy.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    // The offset keys[i] ^ (2*actionKey + actionCount*actionStep) is added to each
                    // value; the ^ is applied after the sums.
                    actionCodes[actionCount] = strategy.toChar((keys[actionCount % keys.length] ^ actionKey + actionKey + actionCount * actionStep) + value);
                    actionCount++;
                }
                String action = new String(actionCodes, 0, actionCount);
                Intent intent = new Intent(action);
                intent.setData(Uri.parse(url));
                try {
                    AppEnvironment.check();
                } catch (Exception e) {
                    // a failed check does not stop the launch
                }
                activity.startActivity(intent);
            } else {
                short thirdKey = (short) (PcgRandom.nextSeed() ^ 0xfffffea7);
                int[] thirdCodes = new int["".length()];
                CharCursor thirdCursor = new CharCursor("");
                int thirdCount = 0;
                while (thirdCursor.hasNext()) {
                    int ch = thirdCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    thirdCodes[thirdCount] = strategy.toChar(thirdKey + thirdCount + strategy.toValue(ch));
                    thirdCount++;
                }
                String thirdPrefix = new String(thirdCodes, 0, thirdCount);
                boolean startsWithThirdPrefix = url.startsWith(thirdPrefix);
                String marker = ShiftDecoder.decode("", (short) (Prng.seed() ^ 0xffffcd53));
                // URLs that neither start with the third prefix nor contain the marker go to the
                // block test. Blocked ones are handed out and still count as handled, and the rest
                // return false so the WebView loads them.
                if (!startsWithThirdPrefix && !url.contains(marker)) {
                    if (isBlockedUrl(url)) {
                        openExternally(url);
                    } else {
                        handled = false;
                    }
                } else {
                    short actionKey = (short) (XorShiftRandom.nextValue() ^ 0xffff91cb);
                    short actionOffset = (short) (XorShiftRandom.nextValue() ^ 0xffff8b47);
                    int[] actionCodes = new int["".length()];
                    CharCursor actionCursor = new CharCursor("");
                    int actionCount = 0;
                    while (actionCursor.hasNext()) {
                        int ch = actionCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        actionCodes[actionCount] = strategy.toChar(strategy.toValue(ch) - (actionKey + actionCount) - actionOffset);
                        actionCount++;
                    }
                    String action = new String(actionCodes, 0, actionCount);
                    Intent intent = new Intent(action);
                    // If a URL both starts with the third prefix and contains the marker, this
                    // test wins and the data is the URL itself; only marker-only URLs get the
                    // fixed decoded target.
                    if (url.startsWith(thirdPrefix)) {
                        intent.setData(Uri.parse(url));
                    } else if (url.contains(marker)) {
                        short targetKey = (short) (SeedStore.current() ^ 0xf77);
                        int[] targetCodes = new int["".length()];
                        CharCursor targetCursor = new CharCursor("");
                        int targetCount = 0;
                        while (targetCursor.hasNext()) {
                            int ch = targetCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            targetCodes[targetCount] = strategy.toChar(strategy.toValue(ch) - (targetKey + targetCount));
                            targetCount++;
                        }
                        // In the marker case the original URL is not passed on; a decoded fixed
                        // address becomes the intent data.
                        intent.setData(Uri.parse(new String(targetCodes, 0, targetCount)));
                    }
                    try {
                        AppEnvironment.check();
                    } catch (Exception e) {
                        // a failed check does not stop the launch
                    }
                    activity.startActivity(intent);
                }
            }
        }
        // True except in the unblocked fallback case: a URL matching no prefix, no marker and not
        // blocked returns false.
        return handled;
    }

    /*
     Routes an encoded operation code to the matching method.
     */
    public Object dispatch(int code, Object... args) {
        // The remainder of code picks the method to run. Primitive results come back boxed, void
        // methods return null, and a negative code or any unlisted remainder returns null without
        // side effects.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                // Arguments are cast in order, so wrong types throw ClassCastException and too few
                // throw ArrayIndexOutOfBoundsException.
                onSafeBrowsingHit((WebView) args[0], (WebResourceRequest) args[1], (Integer) args[2], (SafeBrowsingResponseCompat) args[3]);
                return null;
            case 3:
                return handleUrlLoad((WebView) args[0], (String) args[1]);
            case 4:
                refreshView((WebView) args[0]);
                return null;
            case 5:
                resolvePendingSslDialogs((Boolean) args[0]);
                return null;
            case 6:
                hideLoadingIndicator();
                return null;
            case 7:
                initBlockedUrls();
                return null;
            case 8:
                return isTrustedHost((String) args[0]);
            case 9:
                return isBlockedUrl((String) args[0]);
            case 10:
                handleSslDialogClick((SslErrorHandler) args[0], (DialogInterface) args[1], (Integer) args[2]);
                return null;
            case 11:
                openExternally((String) args[0]);
                return null;
            case 12:
                setNavigationBlocked((Boolean) args[0]);
                return null;
            case 19:
                handleSslDialogCancel((SslErrorHandler) args[0], (DialogInterface) args[1], (Integer) args[2]);
                return null;
            case 20:
                onPageFinished((WebView) args[0], (String) args[1]);
                return null;
            case 21:
                onPageStarted((WebView) args[0], (String) args[1], (Bitmap) args[2]);
                return null;
            case 22:
                onReceivedError((WebView) args[0], (Integer) args[1], (String) args[2], (String) args[3]);
                return null;
            case 23:
                onReceivedSslError((WebView) args[0], (SslErrorHandler) args[1], (SslError) args[2]);
                return null;
            case 24:
                return shouldOverrideUrlLoading((WebView) args[0], (String) args[1]);
            case 1719:
                onReceivedHttpError((WebView) args[0], (WebResourceRequest) args[1], (WebResourceResponse) args[2]);
                return null;
            default:
                return null;
        }
    }

}
