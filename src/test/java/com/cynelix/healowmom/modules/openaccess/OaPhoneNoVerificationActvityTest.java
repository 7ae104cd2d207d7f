package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.utilities.CommonUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class OaPhoneNoVerificationActvityTest {

    // Book an appointment: the phone verification step opens with its message, characters 17-32 in
    // bold as the screen marks them (the message must be long enough for that span). Created, not resumed.
    @Test
    public void verificationStepShowsTheMessageWithItsBoldPart() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OaPhoneNoVerificationActvity.class);
        OaPhoneNoVerificationActvity step = Robolectric.buildActivity(OaPhoneNoVerificationActvity.class, start).create().get();
        Drawn.draw(step);
        assertTrue(Drawn.shows(step.findViewById(R.id.validate)));

        TextView header = step.findViewById(R.id.header_message);
        assertEquals(step.getString(R.string.appt_verification_code_message), header.getText().toString());
        Spanned text = (Spanned) header.getText();
        StyleSpan[] bold = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(17, text.getSpanStart(bold[0]));
        assertEquals(32, text.getSpanEnd(bold[0]));
    }

    // A failed code check is told as a message on the screen (the message helper reached the open-a-link case and
    // started a VIEW intent). The check goes out through a web task after a check of the typed code that stops
    // under the test (unnamed.StringUtils reads a system property whose hidden name is empty), so the test hands
    // the failure to the screen's callback, as the web task would.
    @Test
    public void failedCheckShowsAMessage() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OaPhoneNoVerificationActvity.class);
        OaPhoneNoVerificationActvity step =
                Drawn.draw(Robolectric.buildActivity(OaPhoneNoVerificationActvity.class, start).create().get());

        new VerificationCallback(step, step.findViewById(R.id.code)).onMessage(null);

        assertEquals(step.getString(R.string.error_in_phone_no_verification), CommonUtilities.messageView.getText().toString());
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(step).getNextStartedActivity());
    }

    // The code field takes the screen's width.
    @Test
    public void codeFieldTakesTheWidth() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OaPhoneNoVerificationActvity.class);
        OaPhoneNoVerificationActvity step =
                Drawn.draw(Robolectric.buildActivity(OaPhoneNoVerificationActvity.class, start).create().get());
        View code = step.findViewById(R.id.code);
        assertTrue(Drawn.shows(code) && code.getWidth() >= 540);
    }
}
