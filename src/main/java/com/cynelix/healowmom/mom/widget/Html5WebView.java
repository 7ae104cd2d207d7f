/*
 * Html5WebView builds a WebView inside a container inflated from a layout: initWebView inflates a
 * frame with a main content area and a fullscreen area, adds this view to the main area and wraps
 * the frame in containerLayout, which getLayout returns. FullscreenChromeClient shares customView,
 * customViewCallback and fullscreenContainer with the outer view: when page content asks for a
 * custom view, such as full-screen video, the WebView is hidden and that view is placed in the
 * fullscreen area, and hiding reverses those steps. The chrome client also sends page titles and
 * load progress to the hosting Activity and asks the user before granting geolocation.
 */
package com.cynelix.healowmom.mom.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;

/**
 * WebView wrapped in its own container. Callers that build it in code add getLayout(), not this
 * view, to their hierarchy, because the constructor already places this view inside the container;
 * one inflated from a layout leaves the container.
 */
public class Html5WebView extends WebView {

    /**
     * Outer frame holding the inflated layout; it is the view a caller attaches for an instance
     * built in code.
     */
    public FrameLayout containerLayout;
    /**
     * Match-parent params, used when the inflated frame is added to containerLayout.
     */
    public static final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.FILL_PARENT);

    /**
     * Constructor for use from code: the caller supplies the WebViewClient, and the new view
     * already sits inside containerLayout.
     */
    public Html5WebView(Context context, WebViewClient webViewClient) {
        super(context);
        initWebView(context, webViewClient);

    }

    public Html5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebViewClient webViewClient = new WebViewClient();
        initWebView(context, webViewClient);
        // Inflated from XML, the layout parent adds this view, so it leaves the container here.
        ((ViewGroup) getParent()).removeView(this);
    }

    /**
     * Unlike the two-argument constructor, this one keeps the view inside its container.
     */
    public Html5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        WebViewClient webViewClient = new WebViewClient();
        initWebView(context, webViewClient);
    }

    public Context context;
    /**
     * The view now shown full screen, or null; while it is set, onKeyDown skips history navigation
     * and onShowCustomView rejects a second view.
     */
    public View customView;
    /**
     * Kept so onHideCustomView can tell WebView that the custom view is gone.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Area of the inflated layout that holds customView; shown in onShowCustomView and set to gone
     * in onHideCustomView.
     */
    public FrameLayout fullscreenContainer;

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView(Context context, WebViewClient webViewClient) {

        this.context = context;
        // The context must be an Activity; any other Context throws ClassCastException here, and
        // the chrome client casts it the same way for titles and progress.
        Activity a = (Activity) context;

        containerLayout = new FrameLayout(context);
        LayoutInflater inflater = LayoutInflater.from(a);
        // Inflated with no parent so it can be added to containerLayout below with
        // fullscreenLayoutParams.
        FrameLayout frameLayout = (FrameLayout) inflater.inflate(
                R.layout.help_detail_customwebview, null);
        FrameLayout mainContent = frameLayout
                .findViewById(R.id.main_content);
        fullscreenContainer = frameLayout
                .findViewById(R.id.fullscreen_custom_content);
        containerLayout.addView(frameLayout, fullscreenLayoutParams);

        // The chrome client is an inner class, so it reaches customView and fullscreenContainer of
        // this instance.
        setWebChromeClient(new FullscreenChromeClient());
        setWebViewClient(webViewClient);

        WebSettings settings = getSettings();
        // enable zoom ability using pinch
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport together with overview mode loads pages zoomed out to fit the screen
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setSavePassword(false);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // The geolocation database lives in the application's files directory.
        settings.setGeolocationDatabasePath(HealowApplication.getContext().getFilesDir().getPath());
        settings.setDomStorageEnabled(true);

        // Added last; from here this view's parent is mainContent, which the two-argument
        // constructor then removes it from.
        mainContent.addView(this);
    }

    public FrameLayout getLayout() {
        return containerLayout;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page only when no custom view is shown and history exists;
        // otherwise WebView's default handling gets the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && customView == null
                && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class FullscreenChromeClient extends WebChromeClient {
        /**
         * Decoded lazily in getDefaultVideoPoster and reused afterwards.
         */
        public Bitmap defaultVideoPoster;
        public View videoLoadingProgressView;

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {

            // Returning true marks each console message as handled, so WebView does not log it
            // itself.
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The WebView is hidden before the check below, so a rejected second request still
            // leaves it hidden.
            Html5WebView.this.setVisibility(View.GONE);
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            fullscreenContainer.addView(view);
            customView = view;
            customViewCallback = callback;
            fullscreenContainer.setVisibility(View.VISIBLE);

        }

        @Override
        public void onHideCustomView() {
            // A hide without a shown view does nothing.
            if (customView == null)
                return;

            customView.setVisibility(View.GONE);
            fullscreenContainer.removeView(customView);
            customView = null;
            fullscreenContainer.setVisibility(View.GONE);
            // WebView is told after the view is removed and before the page is shown again.
            customViewCallback.onCustomViewHidden();
            Html5WebView.this.setVisibility(View.VISIBLE);

        }

        /**
         * The page title becomes the hosting Activity's title.
         */
        @Override
        public void onReceivedTitle(WebView view, String Title) {
            ((Activity) context).setTitle(Title);
        }

        /**
         * Progress runs 0 to 100 and is scaled by 100 into the window's 0 to 10000 progress range;
         * for example 50 becomes 5000.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ((Activity) context).getWindow().setFeatureInt(
                    Window.FEATURE_PROGRESS, newProgress * 100);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (defaultVideoPoster == null) {
                defaultVideoPoster = BitmapFactory.decodeResource(
                        getResources(), R.drawable.default_video_poster);
            }
            return defaultVideoPoster;
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Inflated once with no parent and reused on later calls.
            if (videoLoadingProgressView == null) {
                LayoutInflater inflater = LayoutInflater
                        .from(Html5WebView.this.context);
                videoLoadingProgressView = inflater.inflate(
                        R.layout.view_loading_video, null);
            }
            return videoLoadingProgressView;
        }
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Ask the user before granting geolocation to the origin; the last
            // argument asks WebView not to remember this decision.
            new AlertDialog.Builder(context)
                    .setMessage(origin + " wants to use your location.")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Grants access for this request only.
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Denies access for this request only.
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Dismissing the dialog also denies, so every way of closing it
                            // answers the callback.
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }


    }
}
