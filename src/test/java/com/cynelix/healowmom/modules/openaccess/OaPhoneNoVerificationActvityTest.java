package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.cynelix.healowmom.DrawnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class OaPhoneNoVerificationActvityTest {

    // Job 8 (book an appointment): the phone verification step opens with its message, characters 17-32 in
    // bold as the screen marks them (the message must be long enough for that span). Created, not resumed.
    @Test
    public void verificationStepShowsTheMessageWithItsBoldPart() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OaPhoneNoVerificationActvity.class);
        OaPhoneNoVerificationActvity step = Robolectric.buildActivity(OaPhoneNoVerificationActvity.class, start).create().get();
        DrawnScreen.draw(step);
        assertTrue(DrawnScreen.shows(step.findViewById(R.id.validate)));

        TextView header = step.findViewById(R.id.header_message);
        assertEquals(step.getString(R.string.appt_verification_code_message), header.getText().toString());
        Spanned text = (Spanned) header.getText();
        StyleSpan[] bold = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(17, text.getSpanStart(bold[0]));
        assertEquals(32, text.getSpanEnd(bold[0]));
    }
}
