package com.cynelix.healowmom.modules.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.trackers.marketplace.MarketPlaceDeviceResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.MarketPlaceDeviceResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.JsonParser;
import unnamed.MarketPlaceBmiFragment;
import unnamed.MemoryStore;
import unnamed.SessionManager;
import unnamed.VendorInfoCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class MarketPlaceTest {

    /**
     * The marketplace with its device list (its layout holds none and nothing adds one, so the test adds it as the
     * blood pressure tracker adds it to its own screen). The list asks for two system services by hidden names: the
     * connectivity service while it is created and the layout inflater when it makes its grid's adapter; the host
     * answers the empty name with the service of the step the test is at.
     */
    public static class ShownMarketPlace extends MarketPlace {
        String emptyName = Context.CONNECTIVITY_SERVICE;

        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? emptyName : name);
        }
    }

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Marketplace vendors: the vendor page hands back the linked vendor's name, link and id under three
    // hidden extra keys (all "" here, so onActivityResult would read one value thrice); the test hands the screen
    // the three as that handler does. When the device list arrives, the linked dialog names the vendor and its link
    // opens the vendor's page. The vendors the vendor-info answer hands the screen come back to the device list when
    // it is shown again: its device is marked linked. Answers are handed to the callbacks as the web tasks would; the
    // store is in memory and keeps no vendor logos or rows (their tables' names are hidden). Resuming the screen stops
    // at the tamper check (it loads a class whose name is hidden), so the test runs the list's resume step itself.
    // Drawn: the linked dialog's account line stands in its part (relNumbers, which the dialog shows with
    // it), the set-up strip shows its word in its area (no code gives it one, and it was empty); a device's
    // Buy area shows its word (the grid shows it for a priced device behind a stop: UrlVersionUtils' static initializer
    // asks for a system property whose hidden name is empty). A cell keeps its row number for the Buy tap without
    // showing it (it showed "0").
    @Test
    public void linkedVendorShowsRightAndTheVendorsComeBack() {
        SessionManager.instance = new MemoryStore(null) {
            @Override
            public byte[] getCachedImage(String key) {
                return null;
            }

            @Override
            public void saveVendorInfo(VendorInfoResponseData vendor) {
            }
        };
        MarketPlaceBmiFragment devices = new MarketPlaceBmiFragment();
        ShownMarketPlace market = shownWith(devices);
        devices.onResume();

        market.setVendorName("Withings Health");
        market.setVendorUrl("http://127.0.0.1/withings");
        market.setVendorId("withings-77");
        MarketPlaceDeviceResponse scale = new MarketPlaceDeviceResponse();
        scale.setDevice_name("Body+ scale");
        scale.setDevice_provider("Withings Health");
        scale.setDevice_action("withings-77");
        MarketPlaceDeviceResponseAndStatus deviceList = new MarketPlaceDeviceResponseAndStatus();
        deviceList.setResponse(new ArrayList<>(Collections.singletonList(scale)));
        devices.onResult(deviceList);

        Dialog linked = ShadowDialog.getLatestDialog();
        assertEquals("Withings Health", ((TextView) linked.findViewById(R.id.txtLinked)).getText().toString());
        Drawn.draw(linked);
        TextView account = linked.findViewById(R.id.linkVendorAccount);
        OnScreen.readable(account);
        OnScreen.inside(linked.findViewById(R.id.relNumbers), account);
        TextView setUpWord = linked.findViewById(R.id.txtSetUp);
        assertEquals(market.getString(R.string.setup), setUpWord.getText().toString());
        OnScreen.readable(setUpWord);
        OnScreen.inside(linked.findViewById(R.id.relSetUp), setUpWord);
        TextView link = linked.findViewById(R.id.txtLinkBtn);
        Spanned linkText = (Spanned) link.getText();
        linkText.getSpans(0, linkText.length(), ClickableSpan.class)[0].onClick(link);
        Intent page = shadowOf(market).getNextStartedActivity();
        assertEquals(MarketPlaceSimpleWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/withings", page.getStringExtra(""));
        shadowOf(Looper.getMainLooper()).idle(); // a frame lays the grid out between the two answers

        new VendorInfoCallback(devices, null).onResult(new JsonParser().fromJson("{\"status\":\"success\",\"response\":"
                + "{\"data\":[{\"vendor_name\":\"Withings Health\",\"device_action_name\":\"withings-77\","
                + "\"is_linked\":true,\"vendor_display_app\":true}]}}", VendorInfoResponseAndStatus.class));
        devices.onResult(deviceList);
        devices.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        Drawn.draw(market);

        GridView grid = market.findViewById(R.id.gridBmiMarketPlace);
        assertEquals(market.getString(R.string.add_this_device),
                ((TextView) grid.getChildAt(0).findViewById(R.id.txtSetUp)).getText().toString());
        TextView position = grid.getChildAt(0).findViewById(R.id.txtPosition);
        assertTrue("0".equals(position.getText().toString()) && !Drawn.shows(position));
        ViewGroup buy = grid.getChildAt(0).findViewById(R.id.linCartTotalBackground);
        buy.setVisibility(View.VISIBLE);
        Drawn.draw(market);
        OnScreen.readable((TextView) buy.getChildAt(0));
    }

    // Marketplace, a device's page: the Buy area shows its word and a tap opens the shop's page; the set-up
    // area holds its word and a tap returns to the device list (Buy was an empty strip; no string existed for it). The
    // product comes in extras whose keys are all hidden (one value here, read as each of them); onCreate stops where it
    // reads the price setting from the local store (its table names are hidden), before it gives Buy its listener, so
    // the test gives it as onCreate does for a priced product.
    @Test
    public void buyAndSetUpShowTheirWordsAndAct() {
        SessionManager.instance = new MemoryStore(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketPlaceProductDetail.class)
                .putExtra("", "http://127.0.0.1/shop/scale");
        ActivityController<MarketPlaceProductDetail> controller = Robolectric.buildActivity(MarketPlaceProductDetail.class, intent);
        try {
            controller.create();
        } catch (IllegalStateException hiddenTables) {
            // the price setting's store names its tables by hidden strings
        }
        MarketPlaceProductDetail detail = controller.get();
        ViewGroup buy = detail.findViewById(R.id.linBuy);
        buy.setOnClickListener(detail);
        Drawn.draw(detail);

        View setUp = detail.findViewById(R.id.relSetUp);
        TextView setUpWord = detail.findViewById(R.id.txtSetUp);
        TextView buyWord = (TextView) buy.getChildAt(0);
        OnScreen.readable(setUpWord, buyWord);
        OnScreen.inside(setUp, setUpWord);
        OnScreen.inside(buy, buyWord);
        OnScreen.tappable(buy, setUp);

        buy.performClick();
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(MarketPlaceSimpleWebView.class.getName(), shop.getComponent().getClassName());
        assertEquals("http://127.0.0.1/shop/scale", shop.getStringExtra(""));
        setUp.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }

    // Marketplace devices: with more devices than the shown window holds, "Track manually" stays
    // under the device grid, 48dp high, and a finger on it opens the vendor list (the grid was wrap_content and took the
    // whole height, leaving it none). Set up as above; the touch is MotionEvents at its place, handed to the window; text
    // is measured by real fonts.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void manyDevicesLeaveTrackManuallyInReach() {
        SessionManager.instance = new MemoryStore(null);
        MarketPlaceBmiFragment devices = new MarketPlaceBmiFragment();
        ShownMarketPlace market = shownWith(devices);
        MarketPlaceDeviceResponseAndStatus deviceList = new MarketPlaceDeviceResponseAndStatus();
        deviceList.setResponse(new ArrayList<>());
        for (int i = 0; i < 6; i++) {
            MarketPlaceDeviceResponse scale = new MarketPlaceDeviceResponse();
            scale.setDevice_name("Scale " + i);
            scale.setDevice_action("scale-" + i);
            deviceList.getResponse().add(scale);
        }
        devices.onResult(deviceList);
        shadowOf(Looper.getMainLooper()).idle();

        TextView track = market.findViewById(R.id.txtTrackManually);
        OnScreen.stacked(market.findViewById(R.id.gridBmiMarketPlace), track);
        OnScreen.tappable(track);
        OnScreen.touch(track);
        assertEquals(MarketPlaceProvidersActivity.class.getName(),
                shadowOf(market).getNextStartedActivity().getComponent().getClassName());
    }

    private static ShownMarketPlace shownWith(MarketPlaceBmiFragment devices) {
        ActivityController<ShownMarketPlace> controller = Robolectric.buildActivity(ShownMarketPlace.class).create();
        ShownMarketPlace market = controller.get();
        devices.setArguments(new Bundle());
        market.getSupportFragmentManager().beginTransaction().add(android.R.id.content, devices).commitNow();
        market.emptyName = Context.LAYOUT_INFLATER_SERVICE;
        controller.start().visible();
        return market;
    }
}
