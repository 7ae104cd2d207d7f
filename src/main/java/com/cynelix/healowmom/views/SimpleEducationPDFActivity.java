/*
 * Screen that shows one page in a WebView, with the title and URL taken from intent extras whose
 * keys are decoded at run time. onCreate sets the title and builds a BrowserWebViewClient with
 * JavaScript on. It then configures the WebView through CommonUtilities and loads the URL when one
 * is present. onPause dismisses the loading dialog. onDestroy hands the WebView to
 * CommonUtilities.loadWebPage, clears both references and then lets the base class finish.
 */
package com.cynelix.healowmom.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import unnamed.BrowserWebViewClient;
import unnamed.DialogHelper;
import unnamed.UrlVersionUtils;

import app.integrity.CharCursor;
import app.integrity.PcgRandom;
import app.integrity.KeyTable;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

@SuppressLint("SetJavaScriptEnabled")
public class SimpleEducationPDFActivity extends CustomNewTitleActivity {

    public WebView webView;
    public Dialog progressDialog;
    public ProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_webview_layout);

        Intent intent = getIntent();
        webView = findViewById(R.id.webViewSetttings);

        // Decode the extra key of the title
        short titleShift = (short) (PcgRandom.nextInt() ^ 0x4812);
        short titleStep = (short) (PcgRandom.nextInt() ^ 0x6a9b);
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleIndex = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            int value = strategy.toValue(ch);
            short[] key = KeyTable.KEY;
            // Because multiplication and addition bind tighter than XOR, each value is reduced by
            // a KeyTable entry XOR (index times step plus shift). The table is cycled by position.
            // For example, entry 7 at index 2 with step 3 and shift 1 gives 7 XOR 7, so the value
            // is unchanged.
            titleCodes[titleIndex] = strategy.fromValue(value - (key[titleIndex % key.length] ^ titleIndex * titleStep + titleShift));
            titleIndex++;
        }
        String titleKey = new String(titleCodes, 0, titleIndex);
        // A missing or empty title extra falls back to the back string.
        if (TextUtils.isEmpty(intent.getStringExtra(titleKey))) {
            setTitle(getString(R.string.back));
        } else {
            setTitle(intent.getStringExtra(titleKey));
        }

        hideLeftActionText();

        // Decode the extra key of the url
        short urlShift = (short) (Entropy.lazyHash() ^ 0x63a4);
        short urlOffset = (short) (Entropy.lazyHash() ^ 0x5adf);
        int[] urlCodes = new int["".length()];
        CharCursor urlCursor = new CharCursor("");
        int urlIndex = 0;
        while (urlCursor.hasNext()) {
            int ch = urlCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Each value gets shift minus offset plus its index added, the same per-position
            // scheme as CredentialsTask.
            urlCodes[urlIndex] = strategy.fromValue(urlShift + urlIndex + strategy.toValue(ch) - urlOffset);
            urlIndex++;
        }
        // url is null when the extra is absent. Then nothing is loaded and no progress views are
        // created.
        final String url = intent.getStringExtra(new String(urlCodes, 0, urlIndex));

        // The progress bar and dialog exist only when a URL was given, so the web client and
        // configureWebView may receive a null progress bar.
        if (url != null) {
            progressBar = findViewById(R.id.progress_bar_web);
            progressDialog = DialogHelper.createLoadingDialog(this);
        }
        BrowserWebViewClient webViewClient = new BrowserWebViewClient(this, progressBar, webView, true);
        webViewClient.setJavaScriptEnabled2(true);
        // The last argument tells configureWebView whether the URL equals the placeholder; it is
        // evaluated even when url is null.
        CommonUtilities.configureWebView(webView, webViewClient, progressBar, this, true, UrlVersionUtils.isPlaceholder(url));

        if (url != null) {

            webView.loadUrl(url);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CommonUtilities.dismissDialog(progressDialog);
    }

    @Override
    public void onDestroy() {
        CommonUtilities.loadWebPage(this, R.id.webViewContainer, webView);
        // Clearing the fields after the WebView is handed off keeps the destroyed activity from
        // holding the view and dialog.
        webView = null;
        // dismissDialog can receive null here when no URL was given, since the dialog was never
        // created.
        CommonUtilities.dismissDialog(progressDialog);
        progressDialog = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Both the left action and the right action text close the screen. Other ids go to the
        // base title activity.
        switch (v.getId()) {
            case R.id.left_action:
            case R.id.right_action_text:
                finish();
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void flush() {
        // The requested orientation is reset to unspecified before the base flush runs, so the
        // system chooses orientation again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.flush();
    }
}
