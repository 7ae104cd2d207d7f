package com.cynelix.healowmom.modules.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class MarketPlaceProvidersActivityTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Marketplace vendors, drawn: the server's vendor list shows a row for each vendor the screen
    // was asked for; a linked vendor's row says it is connected, and each row's connect text lies on its coloured
    // button. The asked-for ids come under an extra key the code hides (empty here); the list's request goes out
    // through a web task, so the test hands the server's answer to the screen's callback, as the task would. The
    // vendors and logos are kept in the local database, whose table names are hidden, so the test's store keeps none;
    // the list asks for its inflater by a hidden service name (none is found), so the test gives it the screen's
    // inflater. The button's own text is hidden too (it decodes to empty).
    @Test
    public void linkedVendorRowSaysConnectedAndButtonsHoldTheirText() {
        SessionManager.instance = new MemoryStore(null) {
            @Override
            public void cacheVendor(VendorInfoResponseData data) {
            }

            @Override
            public byte[] getCachedLogo(String key) {
                return null;
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketPlaceProvidersActivity.class)
                .putIntegerArrayListExtra("", new ArrayList<>(Arrays.asList(1, 2)));
        MarketPlaceProvidersActivity screen =
                Robolectric.buildActivity(MarketPlaceProvidersActivity.class, intent).create().get();
        VendorInfoResponse list = new VendorInfoResponse();
        list.setData(new ArrayList<>(Arrays.asList(vendor("1", true), vendor("2", false))));
        VendorInfoResponseAndStatus answer = new VendorInfoResponseAndStatus();
        answer.setResponse(list);

        screen.responseCallback.onResult(answer);
        screen.adapter.inflater = LayoutInflater.from(screen);
        screen.gridView.setAdapter(screen.adapter);
        Drawn.draw(screen);

        assertEquals(2, screen.gridView.getChildCount());
        View linked = screen.gridView.getChildAt(0);
        OnScreen.readable((TextView) linked.findViewById(R.id.txtConnectedLabel));
        for (int i = 0; i < 2; i++) {
            View row = screen.gridView.getChildAt(i);
            assertTrue(OnScreen.rect(row.findViewById(R.id.linConnect)).contains(OnScreen.rect(row.findViewById(R.id.txtConnect))));
        }
        OnScreen.apart(linked.findViewById(R.id.txtConnectedLabel), linked.findViewById(R.id.linConnect));
    }

    private static VendorInfoResponseData vendor(String actionId, boolean linked) {
        VendorInfoResponseData vendor = new VendorInfoResponseData();
        vendor.setDevice_action_id(actionId);
        vendor.setDevice_action_name("vendor-" + actionId);
        vendor.setVendor_display_app(true);
        vendor.setIs_linked(linked);
        return vendor;
    }
}
