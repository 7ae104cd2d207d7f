package com.cynelix.healowmom.modules.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.StartedHealowApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class MarketPlaceSimpleWebViewTest {

    // Marketplace vendor sign-in page: MarketPlaceProvidersActivity.openVendorPage starts this screen with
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

    // Vendor page: the page fills the pull-to-refresh area the code listens to (a WebView
    // takes no bounds under Robolectric, so its measured size is compared; as wrap_content they filled it too, since
    // the area takes the space it is offered and sizes its page to itself). A finger pulls the shown page down; the
    // spinner's closing animation, which hands the code's listener the refresh, runs in real frames here (Robolectric's
    // own animation runner never tells the spinner it ended): the page loads its url again and the spinner stops.
    // onCreate stops before the first load (see above), so the pull's load is the first one the page sees. Not resumed.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pulledDownPageLoadsAgain() {
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketPlaceSimpleWebView.class)
                    .putExtra("", "http://127.0.0.1/vendor/42");
            MarketPlaceSimpleWebView screen =
                    Robolectric.buildActivity(MarketPlaceSimpleWebView.class, intent).create().start().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.webView.getParent() == screen.swipeRefresh && Drawn.shows(screen.swipeRefresh)
                    && screen.webView.getMeasuredHeight() == screen.swipeRefresh.getHeight());

            long now = SystemClock.uptimeMillis();
            float x = screen.swipeRefresh.getWidth() / 2f;
            screen.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
            for (int y = 40; y <= 320; y += 40) {
                screen.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            screen.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, 320, 0));
            assertTrue(screen.swipeRefresh.isRefreshing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("http://127.0.0.1/vendor/42", shadowOf(screen.webView).getLastLoadedUrl());
            assertFalse(screen.swipeRefresh.isRefreshing());
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
            ShadowView.setUseRealViewAnimations(false);
        }
    }
}
