/*
 * Gives each activity a shared startup path. attachBaseContext, or onCreate on older releases,
 * passes Locale.US to CommonUtilities. onCreate then registers the activity with
 * HealowApplication, installs the custom title layout and builds a TitleBar wired to an
 * ActivityTitleCallback. The static PregnancyViewState flags control the title bar:
 * showReturnBanner decides the banner's visibility and, through setTheme, the large-title style,
 * while returnToCurrentPregnancy picks the banner wording. onResume records the activity as the
 * application's current one, and each user interaction is reported to the application instance.
 */
package com.cynelix.healowmom.mom.app;

import androidx.activity.ComponentActivity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Locale;

import unnamed.ActivityTitleCallback;
import unnamed.AppLog;
import unnamed.PregnancyViewState;
import unnamed.ActivityClickListener;
import unnamed.TitleBar;
import unnamed.TouchEnabler;

/**
 * Base class for activities with a custom title bar.
 */
public abstract class BaseActivity extends ComponentActivity implements TouchEnabler {

    public static final String TAG = BaseActivity.class.getName();
    public TitleBar titleBar;

    @Override
    public void attachBaseContext(Context baseContext) {

        // From API 24 the locale goes into the base context before the framework attaches it;
        // older releases skip this and get it from the setLocale call at the start of onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context newContext = CommonUtilities.wrapContextWithLocale(baseContext, Locale.US);
            super.attachBaseContext(newContext);
        } else {
            super.attachBaseContext(baseContext);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        this.getClass().getName();
        String tag = AppLog.TAG;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            CommonUtilities.setLocale(this, Locale.US);
        }

        super.onCreate(savedInstanceState);

        HealowApplication app = (HealowApplication) getApplication();
        app.trackActivity(this);

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added; setFeatureInt then places the same layout as the custom title.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        setContentView(R.layout.mom_window_title);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.mom_window_title);

        ActivityTitleCallback helper;
        helper = new ActivityTitleCallback(this);

        titleBar = new TitleBar(this, helper);

        // Visibility and text are decided separately, so the text is set even when the banner
        // stays hidden; with showReturnBanner true and returnToCurrentPregnancy false, the visible
        // banner shows the past-pregnancy-list string.
        if (PregnancyViewState.showReturnBanner) {

            titleBar.returnBanner.setVisibility(View.VISIBLE);
            titleBar.returnBanner.setOnClickListener(new ActivityClickListener(this));
        }

        if (!PregnancyViewState.returnToCurrentPregnancy) {

            titleBar.setBannerText(R.string.tap_here_to_return_to_past_pregnancy_list);
        } else {

            titleBar.setBannerText(R.string.tap_here_to_return_to_current_pregnancy);
        }
    }

    @Override
    public void onRestart() {


        super.onRestart();
    }

    @Override
    public void enableTouch() {

        // Clears only FLAG_NOT_TOUCHABLE and leaves every other window flag unchanged.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }

    @Override
    public void onResume() {

        this.getClass().getName();
        String tag = AppLog.TAG;

        super.onResume();

        // pass reference of current visible activity to the application instance
        HealowApplication app = (HealowApplication) getApplication();
        // Overwritten on every resume; nothing in this class clears it when the activity pauses.
        app.currentActivity = this;

        String callingActivity = getLocalClassName();

    }

    @Override
    public void onBackPressed() {

        this.getClass().getName();
        String tag = AppLog.TAG;
        // Any exception from back navigation is swallowed, and backNavigationFlag is reset to
        // false only when super.onBackPressed returns normally.
        try {

            super.onBackPressed();
            HealowApplication app = (HealowApplication) getApplication();
            app.backNavigationFlag = false;
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onUserInteraction() {

        super.onUserInteraction();
        HealowApplication.instance.notifyUserInteraction();
    }

    @Override
    public void setTheme(int resid) {

        // While the return banner is shown, CustomThemeLargeTitle replaces whatever theme id is
        // passed in; otherwise the requested theme is used.
        if (PregnancyViewState.showReturnBanner) {

            super.setTheme(R.style.CustomThemeLargeTitle);
        } else {

            super.setTheme(resid);
        }
    }

    // Routes a call by id; ids that no subclass handles end here.
    public Object dispatch(int id, Object... args) {
        // Default for ids that no override claims: always returns null.
        return null;
    }
}
