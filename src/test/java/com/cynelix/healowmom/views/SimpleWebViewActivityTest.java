package com.cynelix.healowmom.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class SimpleWebViewActivityTest {

    // Feedback page (Settings' Support starts page type 6 under an extra key the code hides, "" here; no user is
    // signed in, so no page is loaded at start). onCreate stops in CommonUtilities.configureWebView, after the bridge
    // is added (WebViewFeature.isFeatureSupported throws on a hidden, empty feature name); the screen is then shown.
    // The bridge runs on its own thread, where a device refuses every WebView call: its reload waits for the UI
    // thread and touches the page only there. The reloaded address is hidden ("" here). (Its close can't be run
    // here: the back press first stores a setting under a hidden key, which the settings table refuses.)
    @Test
    public void bridgeReloadLoadsOnTheUiThread() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebViewActivity.class).putExtra("", 6);
        ActivityController<SimpleWebViewActivity> controller = Robolectric.buildActivity(SimpleWebViewActivity.class, intent);
        try {
            controller.create();
        } catch (RuntimeException hiddenFeature) {
            // the stop described above
        }
        SimpleWebViewActivity screen = controller.visible().get();
        SimpleWebViewActivity.JsBridge bridge = screen.new JsBridge(screen);

        Thread javaBridge = new Thread(bridge::requestReload, "JavaBridge");
        javaBridge.start();
        javaBridge.join();
        assertNull(shadowOf(screen.webView).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", shadowOf(screen.webView).getLastLoadedUrl());
    }
}
