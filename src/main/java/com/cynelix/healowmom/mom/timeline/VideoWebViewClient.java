package com.cynelix.healowmom.mom.timeline;

import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.FastRandomSource;

/**
 * Webview client for loading the video view
 *
 */
public class VideoWebViewClient extends WebViewClient {

    private final Dialog loadingDialog;
    private final WebViewVideoActivity activity;

    public VideoWebViewClient(final WebViewVideoActivity activity, final Dialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    private Object dispatch(int varId, Object... param) {
        Object ret = null;
        switch (varId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                WebView view = (WebView)param[0];
                String url = (String)param[1];
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                break;
            }
            case 3: {
                WebView view = (WebView)param[0];
                int errorCode = (Integer)param[1];
                String description = (String)param[2];
                String failingUrl = (String)param[3];

                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                CommonUtilities.showMessage(activity, activity.getString(R.string.cant_play_video));
                ((HealowApplication)activity.getApplication()).resetState();
                activity.onBackPressed();
                break;
            }
            default: {
                ret = null;
                break;
            }
        }
        return ret;
    }

    /**
     * To dismiss the dialog after the page is loaded
     *
     * @param webview  on which has video player is loaded
     * @param url url loaded on the web view
     */
    @Override
    public void onPageFinished(WebView webview, String url) {
        dispatch(176228, webview, url);
    }

    /*
     * Shows an error message and leaves the screen when the page fails to load
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        dispatch(109825, view, errorCode, description, failingUrl);
    }

    public Object call(int varId, Object... param) {
        return dispatch(varId, param);
    }
}
