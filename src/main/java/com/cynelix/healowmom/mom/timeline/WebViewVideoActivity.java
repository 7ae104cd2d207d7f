/*
 * Plays a timeline video by loading a URL from the launching intent into an Html5WebView. onCreate
 * works in a fixed order: it sets the title from an optional intent extra, then shows a loading
 * dialog, then builds the WebView. The WebView is built with a WebViewErrorClient that holds that
 * dialog and closes it when loading ends. The WebView's layout then becomes the content view.
 */
package com.cynelix.healowmom.mom.timeline;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.widget.Html5WebView;

import app.integrity.ApkUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;

import unnamed.DialogHelper;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewVideoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        init(showLoadingDialog());
    }

    /**
     * The title bar is touched only when the intent carries the title extra. If the extra is
     * present but empty, the title falls back to the generic timeline video string.
     */
    public final void initTitle() {
        Intent intent = getIntent();
        if (intent != null) {
            String titleKey = ApkUtils.decodeShortKey("", (short) (Entropy.lazyHash() ^ 0x6b7e));
            if (intent.hasExtra(titleKey)) {
                String title = intent.getStringExtra(titleKey);
                if (!TextUtils.isEmpty(title)) {
                    this.titleBar.setTitle(title);
                } else {
                    this.titleBar.setTitle(R.string.timeline_video);
                }
                this.titleBar.showTitle();
            }
        }
    }

    /**
     * The dialog is returned even when the helper gave null, because init hands it to the error
     * client, which checks for null before dismissing.
     */
    public final Dialog showLoadingDialog() {
        Dialog dialog = DialogHelper.createLoadingDialog(this);
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    public final void init(Dialog dialog) {
        Html5WebView webView = new Html5WebView(this, new WebViewErrorClient(this, dialog));
        // These settings are applied before loadUrl, so they are in effect for the first page
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
        webView.getSettings().setAllowFileAccess(true);
        Intent intent = getIntent();
        // decode the extra key holding the video URL
        short seed = (short) (SeedStore.nextInt() ^ 0x1a49);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Each character's code is shifted by twice the seed plus its position and then mapped
            // back through that character's strategy. index counts the codes written, so the
            // String below uses only that many entries.
            codes[index] = strategy.fromCode(seed + seed + index + strategy.toCode(ch));
            index++;
        }
        webView.loadUrl(intent.getStringExtra(new String(codes, 0, index)));
        setContentView(webView.getLayout());
    }

}
