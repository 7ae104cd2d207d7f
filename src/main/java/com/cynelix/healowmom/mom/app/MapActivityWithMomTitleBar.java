package com.cynelix.healowmom.mom.app;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Locale;

import unnamed.ClickListener;
import unnamed.MapBarClickListener;
import unnamed.PregnancyViewState;
import unnamed.TitleBar;
import unnamed.TitleBarController;

/**
 * Base class for the pregnancy screens that show a map, with the pregnancy title bar.
 */
public abstract class MapActivityWithMomTitleBar extends FragmentActivity {

    public static final String TAG = MapActivityWithMomTitleBar.class.getName();
    public TitleBar titleBar;

    @Override
    public void attachBaseContext(Context baseContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(CommonUtilities.wrapContextWithLocale(baseContext, Locale.US));
        } else {
            super.attachBaseContext(baseContext);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HealowApplication.instance.trackActivity(this);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.mom_window_title);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.mom_window_title);
        titleBar = new TitleBar(this, new ClickListener(this));
        if (PregnancyViewState.showReturnBanner) {
            titleBar.returnBanner.setVisibility(View.VISIBLE);
            titleBar.returnBanner.setOnClickListener(new MapBarClickListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HealowApplication.instance.currentActivity = this;
    }

    // A title showing the back arrow goes back
    public void onViewClick(View view) {
        if (titleBar != null && titleBar.hasTitleDrawable()) {
            onBackPressed();
        }
    }

    // The return banner leads back to the pregnancy profile
    public void onBarClick(View view) {
        TitleBarController.openPregnancyProfile(this, view);
    }
}
