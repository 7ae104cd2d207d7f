package com.cynelix.healowmom.modules.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class MarketPlaceSimpleWebViewTest {

    // Job 13 (marketplace vendor sign-in page): MarketPlaceProvidersActivity.openVendorPage starts this screen with
    // the vendor page url under an extra key the code hides (it decodes to the empty name here). Under Robolectric
    // onCreate stops in CommonUtilities.configureWebView (WebViewFeature.isFeatureSupported with a hidden, empty
    // feature name throws, and onCreate catches it), before the script bridge is added and the page loaded; so the
    // test calls the screen's own bridge as the page would. Checks that closeOauthWebView returns RESULT_OK and
    // closes the screen.
    @Test
    public void vendorPageCloseReturnsOkAndFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketPlaceSimpleWebView.class)
                .putExtra("", "http://127.0.0.1/vendor/42");
        MarketPlaceSimpleWebView screen =
                Robolectric.buildActivity(MarketPlaceSimpleWebView.class, intent).create().get();

        screen.new JsBridge(screen).closeOauthWebView();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
