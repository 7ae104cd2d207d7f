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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.StartedHealowApplication;

import java.lang.reflect.Field;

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

    // Job 13 (vendor page, issue 30): the page fills the pull-to-refresh area the code listens to (it stood outside,
    // and the area was empty; a WebView takes no bounds under Robolectric, so its measured size is compared). Pulled
    // down, the area starts refreshing; the spinner's closing animation, which hands the code's listener the refresh,
    // runs only in a real frame, so the test hands it on: the page loads its url again and the spinner stops. onCreate
    // stops before the first load (see above), so the pull's load is the first one the page sees. Not resumed.
    @Test
    public void pulledDownPageLoadsAgain() throws ReflectiveOperationException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketPlaceSimpleWebView.class)
                .putExtra("", "http://127.0.0.1/vendor/42");
        MarketPlaceSimpleWebView screen =
                Robolectric.buildActivity(MarketPlaceSimpleWebView.class, intent).create().get();
        Drawn.draw(screen);
        assertTrue(screen.webView.getParent() == screen.swipeRefresh && Drawn.shows(screen.swipeRefresh)
                && screen.webView.getMeasuredHeight() == screen.swipeRefresh.getHeight());

        long now = SystemClock.uptimeMillis();
        float x = screen.swipeRefresh.getWidth() / 2f;
        screen.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 1200; y += 60) {
            screen.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        screen.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        assertTrue(screen.swipeRefresh.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.swipeRefresh)).onRefresh();
        assertEquals("http://127.0.0.1/vendor/42", shadowOf(screen.webView).getLastLoadedUrl());
        assertFalse(screen.swipeRefresh.isRefreshing());
    }
}
