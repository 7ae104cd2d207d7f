/*
 * Does the same startup work for fragment-based activities. It marks the window secure, passes
 * Locale.US to CommonUtilities, registers the activity through the static
 * HealowApplication.instance and builds a TitleBar, held as a BaseTitleBar, wired to a
 * FragmentActivityTitleCallback. The PregnancyViewState flags control the banner: showReturnBanner
 * sets its visibility and the large-title theme, and returnToCurrentPregnancy selects its wording.
 * PregnancyProfileActivity is the one subclass that keeps its own theme while the banner is shown.
 * onResume records the current activity, and each user interaction is reported to the application
 * instance.
 */
package com.cynelix.healowmom.mom.app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.more.pregnancy.PregnancyProfileActivity;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Locale;

import unnamed.AppLog;
import unnamed.BaseTitleBar;
import unnamed.FragmentActivityTitleCallback;
import unnamed.PregnancyViewState;
import unnamed.ActivityClickListener;
import unnamed.TitleBar;
import unnamed.TouchEnabler;

/**
 * Base class for fragment activities with a custom title bar.
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements TouchEnabler {

    public static final String TAG = BaseFragmentActivity.class.getName();
    public BaseTitleBar titleBar;

    @Override
    public void attachBaseContext(Context baseContext) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context newContext = CommonUtilities.wrapContextWithLocale(baseContext, Locale.US);
            super.attachBaseContext(newContext);
        } else {
            super.attachBaseContext(baseContext);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate and before any content exists, so Android keeps this window
        // out of screenshots and non-secure displays from its first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Below API 24 the locale is applied to the activity here, because attachBaseContext
        // passed the context through unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            CommonUtilities.setLocale(this, Locale.US);
        }

        super.onCreate(savedInstanceState);

        this.getClass().getName();
        String tag = AppLog.TAG;

        // Reads the static instance field rather than calling getApplication(), so that field must
        // already be set before any activity is created.
        HealowApplication.instance.trackActivity(this);

        // Has to come before setContentView; Android rejects feature requests once content has
        // been added. The same layout then also serves as the custom title.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        setContentView(R.layout.mom_window_title);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.mom_window_title);

        FragmentActivityTitleCallback helper = null;
        helper = new FragmentActivityTitleCallback(this);

        titleBar = new TitleBar(this, helper);

        // Text is chosen even when the banner stays hidden; when returnToCurrentPregnancy is true,
        // a visible banner shows the current-pregnancy string.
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

        // Removes only FLAG_NOT_TOUCHABLE, which leaves FLAG_SECURE and any other flags in place.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onResume() {

        this.getClass().getName();
        String tag = AppLog.TAG;
        super.onResume();

        // pass reference of current visible activity to the application instance
        HealowApplication.instance.currentActivity = this;

        String callingActivity = getLocalClassName();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Adds no handling of its own; FragmentActivity's implementation still passes results on
        // to fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onUserInteraction() {

        super.onUserInteraction();
        // Every key, touch or trackball event is reported to the application instance through this
        // call.
        HealowApplication.instance.notifyUserInteraction();
    }

    @Override
    public void setTheme(int resid) {

        // PregnancyProfileActivity is exempt, so it keeps its requested theme even while the
        // return banner is shown.
        if (PregnancyViewState.showReturnBanner && !(this instanceof PregnancyProfileActivity)) {

            super.setTheme(R.style.CustomThemeLargeTitle);
        } else {

            super.setTheme(resid);
        }
    }

    // Routes a call by id; ids that no subclass handles end here.
    public Object dispatch(int id, Object... args) {
        // Base case for ids that no subclass handles: always returns null.
        return null;
    }
}
