package com.cynelix.healowmom.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DialogHelper;
import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class SettingsLinkedDevicesTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Settings: Linked devices shows its loading dialog while the device list is asked for; an answer without a
    // response part (nothing linked) closes it and leaves the empty message. The answer is handed to the
    // callback as the web task does. Created, not resumed: resuming runs the app's tamper check, which loads a
    // class whose name is hidden.
    @Test
    public void answerWithoutResponseClosesTheLoadingDialog() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        SettingsLinkedDevices devices = Robolectric.buildActivity(SettingsLinkedDevices.class).create().get();
        devices.dialog = DialogHelper.createLoadingDialog(devices);
        devices.dialog.show();
        assertTrue(devices.dialog.isShowing());

        devices.new LinkCallback(0, 7, true).onResult(new VendorInfoResponseAndStatus());

        assertFalse(devices.dialog.isShowing());
    }
}
