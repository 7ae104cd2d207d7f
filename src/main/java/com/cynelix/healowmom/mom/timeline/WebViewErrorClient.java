/*
 * Closes the loading dialog that WebViewVideoActivity passes in when a page finishes or fails to
 * load. On a load error it also shows a can't-play message, reports the error to the application
 * object, and leaves the activity through its back handling.
 */
package com.cynelix.healowmom.mom.timeline;

import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

public class WebViewErrorClient
extends WebViewClient {
    private final WebViewVideoActivity activity;
    private final Dialog dialog;

    public WebViewErrorClient(WebViewVideoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The dialog can be null because the activity passes on whatever its loading-dialog helper
        // returned, so both callbacks check before dismissing.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        CommonUtilities.showMessage(this.activity, this.activity.getString(R.string.cant_play_video));
        ((HealowApplication)this.activity.getApplication()).onVideoPlaybackError();
        // The dialog is dismissed and the error is reported before the activity is left, so
        // nothing is left showing on top of the closing screen.
        this.activity.onBackPressed();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
