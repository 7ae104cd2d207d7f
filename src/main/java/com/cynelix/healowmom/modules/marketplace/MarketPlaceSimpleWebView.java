/*
 * Hosts a web page in a WebView inside a titled activity and returns values the launching screen
 * passed in. On create it reads a url, token, state, error and request code from the starting
 * intent, wires swipe-to-refresh, configures the WebView, registers a JavaScript bridge and loads
 * the url. When the page calls the bridge, the stored values can be copied into a result intent
 * marked RESULT_OK. The lifecycle, refresh and helper methods carry no logic of their own: each
 * passes a fixed integer to a dispatcher, which picks a branch from the remainder of that integer
 * by a divisor computed at runtime.
 */
package com.cynelix.healowmom.modules.marketplace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import unnamed.BrowserWebViewClient;
import unnamed.WebViewTask;
import unnamed.MarketPlaceRefreshListener;

import integrity.CharCursor;
import app.integrity.TwisterRandom;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import integrity.KeyTable;
import app.integrity.ApkUtils;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.BitHash;
import app.integrity.Entropy;

/**
 * Suppresses the lint warning about turning on JavaScript, which the WebView setup helper is asked
 * to configure.
 */
@SuppressLint("SetJavaScriptEnabled")
public class MarketPlaceSimpleWebView extends CustomNewTitleActivity {
    public ProgressBar progressBar;
    /**
     * Filled from the launching intent in the create branch and later read back through the static
     * getters when the result intent is built; getStringExtra leaves them null when an extra is
     * absent.
     */
    public String token, state, error;
    /**
     * Stays -1 when the intent carries no matching extra, because -1 is the default passed to
     * getIntExtra.
     */
    public int requestCode;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Public so that collaborators handed this activity, such as the refresh listener and WebView
     * client, can reach the views and url.
     */
    public WebView webView;
    public String url;

    // Selects the action from the key modulo a divisor derived at runtime.
    private Object dispatch20(int __p, Object... __r) {
        // The divisor is the fixed constant XORed with Entropy.lazyHash(), so which case a given
        // key reaches is decided only at runtime.
        int key = __p % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (key) {
            case 1: loadInitialPage(); break;
            // Reloads the url read in the create branch and clears the swipe indicator so the
            // spinner does not keep running after the reload starts.
            case 7: webView.loadUrl(url); swipeRefresh.setRefreshing(false); break;
            case 8:
                // super.onCreate must run before the layout is set and views are looked up, as the
                // Activity lifecycle requires.
                super.onCreate((android.os.Bundle) __r[0]);
                try {
                    setContentView(R.layout.mom_simple_web_view);
                    hideLeftActionText();
                    // The title text is produced at runtime from an encoded literal and two key
                    // values.
                    setTitle(ApkUtils.decodeString("", (short) (BitHash.getKey() ^ 0xffff808e), (short) (BitHash.getKey() ^ 0xffffc11c)));
                    Intent intent = getIntent();

                    // Each key-building loop below works the same way: every character from the
                    // cursor is turned into a code, shifted by an offset that depends on its
                    // position, and turned back, so the array fills exactly as far as the cursor's
                    // length.
                    short urlKeySeed = (short) (PcgRandom.getSeed() ^ 0x11c0);
                    short urlKeyStep = (short) (PcgRandom.getSeed() ^ 0x31);
                    int[] urlKeyChars = new int["".length()];
                    CharCursor urlKeyCursor = new CharCursor("");
                    int urlKeyLength = 0;
                    while (urlKeyCursor.hasNext()) {
                        int ch = urlKeyCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        // The offset here is the position times the step, XORed with the seed,
                        // then added to the character's code.
                        urlKeyChars[urlKeyLength] = strategy.fromCode((urlKeyLength * urlKeyStep ^ urlKeySeed) + strategy.toCode(ch));
                        urlKeyLength++;
                    }
                    // The intent extra is looked up under the key rebuilt by the loop above.
                    url = intent.getStringExtra(new String(urlKeyChars, 0, urlKeyLength));

                    short tokenKeySeed = (short) (PcgRandom.getSeed() ^ 0x7574);
                    short tokenKeyShift = (short) (PcgRandom.getSeed() ^ 0x5b3c);
                    int[] tokenKeyChars = new int["".length()];
                    CharCursor tokenKeyCursor = new CharCursor("");
                    int tokenKeyLength = 0;
                    while (tokenKeyCursor.hasNext()) {
                        int ch = tokenKeyCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        // Unlike the url key, this offset is subtracted: the seed plus position is
                        // taken away and the shift is added back.
                        tokenKeyChars[tokenKeyLength] = strategy.fromCode(strategy.toCode(ch) - (tokenKeySeed + tokenKeyLength) + tokenKeyShift);
                        tokenKeyLength++;
                    }
                    token = intent.getStringExtra(new String(tokenKeyChars, 0, tokenKeyLength));

                    // The state and error keys are decoded by library helpers instead of inline
                    // loops.
                    state = intent.getStringExtra(ApkSignatures.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffd7b2), (short) (SeedSource.getSeed() ^ 0xffffb495)));
                    error = intent.getStringExtra(ApkSignatures.decodeStringAlt("", (short) (PcgRandom.getSeed() ^ 0x161a), (short) (PcgRandom.getSeed() ^ 0x7cad)));

                    short requestCodeKeySeed = (short) (Prng.getSeed() ^ 0xffff927f);
                    int[] requestCodeKeyChars = new int["".length()];
                    CharCursor requestCodeKeyCursor = new CharCursor("");
                    int requestCodeKeyLength = 0;
                    while (requestCodeKeyCursor.hasNext()) {
                        int ch = requestCodeKeyCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        requestCodeKeyChars[requestCodeKeyLength] = strategy.fromCode((requestCodeKeySeed ^ requestCodeKeyLength) + strategy.toCode(ch));
                        requestCodeKeyLength++;
                    }
                    // The rebuilt key names an int extra; a missing extra yields -1.
                    requestCode = intent.getIntExtra(new String(requestCodeKeyChars, 0, requestCodeKeyLength), -1);

                    // View lookups come after setContentView because findViewById returns null
                    // until the layout is inflated.
                    webView = (WebView) findViewById(R.id.webView);
                    progressBar = (ProgressBar) findViewById(R.id.progress_bar_web);
                    swipeRefresh = findViewById(R.id.srfReload);
                    // Passes this activity so the listener can trigger a reload through the public
                    // methods.
                    swipeRefresh.setOnRefreshListener(new MarketPlaceRefreshListener(this));
                    // The client gets the progress bar and WebView as well, so it can work with
                    // both while pages load.
                    CommonUtilities.configureWebView(webView, new BrowserWebViewClient(this, progressBar, webView, false), progressBar, this, true, true);
                    JsBridge bridge = new JsBridge(this);

                    short bridgeNameSeed = (short) (SeedSource.getSeed() ^ 0xffff8912);
                    short bridgeNameStep = (short) (SeedSource.getSeed() ^ 0xffffb42e);
                    int[] bridgeNameChars = new int["".length()];
                    CharCursor bridgeNameCursor = new CharCursor("");
                    int bridgeNameLength = 0;
                    while (bridgeNameCursor.hasNext()) {
                        int ch = bridgeNameCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        int code = strategy.toCode(ch);
                        short[] keys = KeyTable.KEYS;
                        // Because + binds tighter than ^, each offset is the table entry XORed
                        // with (2 × seed + position × step); the table index wraps by modulo, so
                        // names longer than KeyTable.KEYS reuse its entries.
                        bridgeNameChars[bridgeNameLength] = strategy.fromCode((keys[bridgeNameLength % keys.length] ^ bridgeNameSeed + bridgeNameSeed + bridgeNameLength * bridgeNameStep) + code);
                        bridgeNameLength++;
                    }
                    // The bridge is registered before loadUrl so the page loaded next can see the
                    // injected object.
                    webView.addJavascriptInterface(bridge, new String(bridgeNameChars, 0, bridgeNameLength));
                    webView.loadUrl(url);
                } catch (Exception ex) {
                    short tagSeed = (short) (TwisterRandom.getSeed() ^ 0x612f);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        tagChars[tagLength] = strategy.fromCode(tagSeed + tagLength + strategy.toCode(ch));
                        tagLength++;
                    }
                    // Any failure during setup is logged with a tag built at runtime, and the
                    // activity keeps running with whatever fields were set before the exception.
                    CommonUtilities.logException(ex, true, new String(tagChars, 0, tagLength), AppEnvironment.decodeString("", (short) (SeedStore.nextInt() ^ 0x3447)));
                }
                break;
            // The page helper is given the root view and WebView before super.onDestroy runs,
            // while the views can still be found.
            case 9: CommonUtilities.loadWebPage(this, R.id.root, (WebView) findViewById(R.id.webView));
                super.onDestroy(); break;
            // Remainders this class does not handle go to the superclass dispatcher with the same
            // arguments.
            default: return super.dispatch(key, __r);
        }
        return null;
    }

    public static Object dispatchGetter(int __p, Object... __r) {
        // __r[0] must be an instance of this activity; remainders that match no field give null.
        switch (__p % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 3: return ((MarketPlaceSimpleWebView) __r[0]).token;
            case 4: return ((MarketPlaceSimpleWebView) __r[0]).state;
            case 5: return ((MarketPlaceSimpleWebView) __r[0]).error;
            case 6: return ((MarketPlaceSimpleWebView) __r[0]).requestCode;
        }
        return null;
    }

    /**
     * Each getter passes a fixed key to the shared dispatcher; the field returned depends on the
     * runtime divisor.
     */
    public static String getToken(MarketPlaceSimpleWebView __t) { return (String) dispatchGetter(218646, __t); }
    public static String getState(MarketPlaceSimpleWebView __t) { return (String) dispatchGetter(122256, __t); }
    public static String getError(MarketPlaceSimpleWebView __t) { return (String) dispatchGetter(112853, __t); }
    /**
     * The boxed result is unboxed into an int on return.
     */
    public static int getRequestCode(MarketPlaceSimpleWebView __t) { return (Integer) dispatchGetter(101099, __t); }

    /**
     * Lifecycle and helper methods forward a fixed key and their arguments, so the behaviour for
     * each one lives in the dispatcher branches above.
     */
    private void loadInitialPage() { dispatch20(183385);}
    @Override
    public void onCreate(Bundle savedInstanceState) { dispatch20(178684, savedInstanceState);}
    @Override
    public void onDestroy() { dispatch20(216301);}

    /**
     * An inner class, so its branches can call the outer activity's setResult, runOnUiThread and
     * onBackPressed directly.
     */
    public class JsBridge {
        public Context context;

        public JsBridge(Context context) { this.context = context;}
        private Object dispatchBridge(int __p, Object... __r) {
            // Uses the same runtime divisor as the outer dispatchers; unmatched remainders do
            // nothing and return null.
            switch (__p % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1: sendResult();
                    break;
                case 2: {
                    Intent intent = new Intent();

                    // Each stored value is read through the static getter and put into the result
                    // intent under a key rebuilt at runtime.
                    String tokenValue = getToken(MarketPlaceSimpleWebView.this);
                    short tokenKeySeed = (short) (Entropy.lazyHash() ^ 0x42d3);
                    int[] tokenKeyChars = new int["".length()];
                    CharCursor tokenKeyCursor = new CharCursor("");
                    int tokenKeyLength = 0;
                    while (tokenKeyCursor.hasNext()) {
                        int ch = tokenKeyCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        tokenKeyChars[tokenKeyLength] = strategy.fromCode((tokenKeySeed ^ tokenKeyLength) + strategy.toCode(ch));
                        tokenKeyLength++;
                    }
                    intent.putExtra(new String(tokenKeyChars, 0, tokenKeyLength), tokenValue);

                    String stateValue = getState(MarketPlaceSimpleWebView.this);
                    short stateKeySeed = (short) (Entropy.lazyHash() ^ 0x60b4);
                    short stateKeyStep = (short) (Entropy.lazyHash() ^ 0x303a);
                    int[] stateKeyChars = new int["".length()];
                    CharCursor stateKeyCursor = new CharCursor("");
                    int stateKeyLength = 0;
                    while (stateKeyCursor.hasNext()) {
                        int ch = stateKeyCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        int code = strategy.toCode(ch);
                        short[] keys = KeyTable.KEYS;
                        // Same table-based offset as the bridge name, with this branch's own seed
                        // and step.
                        stateKeyChars[stateKeyLength] = strategy.fromCode((keys[stateKeyLength % keys.length] ^ stateKeySeed + stateKeySeed + stateKeyLength * stateKeyStep) + code);
                        stateKeyLength++;
                    }
                    intent.putExtra(new String(stateKeyChars, 0, stateKeyLength), stateValue);

                    String errorValue = getError(MarketPlaceSimpleWebView.this);
                    short errorKeySeed = (short) (BitHash.getKey() ^ 0xffffd5ba);
                    int[] errorKeyChars = new int["".length()];
                    CharCursor errorKeyCursor = new CharCursor("");
                    int errorKeyLength = 0;
                    while (errorKeyCursor.hasNext()) {
                        int ch = errorKeyCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        errorKeyChars[errorKeyLength] = strategy.fromCode(errorKeySeed + errorKeyLength + strategy.toCode(ch));
                        errorKeyLength++;
                    }
                    intent.putExtra(new String(errorKeyChars, 0, errorKeyLength), errorValue);

                    int requestCodeValue = getRequestCode(MarketPlaceSimpleWebView.this);
                    short requestCodeKeySeed = (short) (Entropy.lazyHash() ^ 0x6cfa);
                    int[] requestCodeKeyChars = new int["".length()];
                    CharCursor requestCodeKeyCursor = new CharCursor("");
                    int requestCodeKeyLength = 0;
                    while (requestCodeKeyCursor.hasNext()) {
                        int ch = requestCodeKeyCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        // The seed is added three times before the position and character code.
                        requestCodeKeyChars[requestCodeKeyLength] = strategy.fromCode(requestCodeKeySeed + requestCodeKeySeed + requestCodeKeySeed + requestCodeKeyLength + strategy.toCode(ch));
                        requestCodeKeyLength++;
                    }
                    intent.putExtra(new String(requestCodeKeyChars, 0, requestCodeKeyLength), requestCodeValue);

                    // The result is only recorded here; the caller receives it once the activity
                    // finishes.
                    setResult(Activity.RESULT_OK, intent);
                    // Bridge calls arrive on a WebView background thread, so the follow-up task is
                    // posted to the UI thread.
                    runOnUiThread(new WebViewTask(this));
                    break;
                }
                // Acts like the device back key.
                case 4: onBackPressed(); break;
                default: return null;
            }
            return null;
        }

        private void sendResult() { dispatchBridge(155170);}
        public void notifyDone() { dispatchBridge(188081);}

        @JavascriptInterface
        public void closeOauthWebView() { dispatchBridge(47022);}
        /**
         * Lets outside code send any key straight to the bridge dispatcher.
         */
        public Object invoke(int __p, Object... __r) { return dispatchBridge(__p, __r); }
    }


    /**
     * Forwards to the activity dispatcher with a fixed key, as the refresh listener relies on.
     */
    public void refreshPage() { dispatch20(185730);}
    
    /**
     * Exposes the activity dispatcher to outside callers holding a key and arguments.
     */
    public Object invoke(int __p, Object... __r) { return dispatch20(__p, __r); }
}
