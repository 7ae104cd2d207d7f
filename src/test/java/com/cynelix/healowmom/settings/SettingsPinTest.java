package com.cynelix.healowmom.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.authentication.PINActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class SettingsPinTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Settings: "Change PIN" first asks for the current PIN: it opens the PIN screen for result 123 with
    // the verification bundle. The right PIN returns RESULT_OK, so the settings screen marks nothing to ask again
    // on resume (pinVerified, which onResume reads). Created, not resumed: resuming runs the app's tamper check,
    // which loads a class whose name is hidden. After the right PIN the lock closes and goes on to the create-PIN
    // screen, whose start asks for the activity manager by a hidden (empty) name and stops there (NPE).
    @Test
    public void changePinAsksForTheCurrentPin() {
        SessionManager.instance = MemoryStore.withUser(7, "246802");
        SettingsPin settings = Robolectric.buildActivity(SettingsPin.class).create().get();

        TextView changePin = settings.findViewById(R.id.btnChangePin);
        assertEquals("Change PIN", changePin.getText().toString());
        changePin.performClick();

        ShadowActivity.IntentForResult verify = shadowOf(settings).getNextStartedActivityForResult();
        assertNotNull(verify);
        assertEquals(PINActivity.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals(123, verify.requestCode);
        assertEquals(1, verify.intent.getExtras().size());

        PINActivity lock = Robolectric.buildActivity(PINActivity.class, verify.intent).create().start().visible().get();
        View root = lock.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        int[] digits = {R.id.tvTwo, R.id.tvFour, R.id.tvSix, R.id.tvEight, R.id.tvZero, R.id.tvTwo};
        for (int digit : digits) {
            lock.findViewById(digit).performClick();
        }
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        } catch (NullPointerException hiddenServiceName) {
            // getSystemService("") is null here
        }

        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        shadowOf(settings).receiveResult(verify.intent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        assertFalse(settings.pinVerified);
    }
}
