package com.cynelix.healowmom.modules.televisit.invitecontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.authentication.ChangeRelationActivity;
import com.cynelix.healowmom.pojo.authentication.Relation;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AddTelevisitContactBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class AddTelevisitContactActivityTest {

    // Televisit, invite a contact: the relation field opens the relation picker for result 22 and the
    // cross closes the form (their listeners, with those of the send button and the other fields, were each
    // another control's). The send button's check stops at a hidden system property name (UrlVersionUtils and
    // StringUtils read one when first loaded), so it is not run here.
    @Test
    public void relationFieldOpensThePickerAndTheCrossCloses() {
        AddTelevisitContactActivity form = Robolectric.buildActivity(AddTelevisitContactActivity.class).create().get();
        ArrayList<Relation> relations = new ArrayList<>();
        relations.add(new Relation());
        form.relations = relations;

        form.binding.relationEdit.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ChangeRelationActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(22, picker.requestCode);

        form.findViewById(R.id.right_action).performClick();
        assertTrue(form.isFinishing());
    }

    // Drawn: each field's label and the send button carry their words, the fields take the screen's width,
    // and no label, field or button covers another.
    @Test
    public void formShowsItsLabelsWideFieldsAndSendButton() {
        AddTelevisitContactActivity form = Drawn.draw(Robolectric.buildActivity(AddTelevisitContactActivity.class).create().get());
        AddTelevisitContactBinding b = form.binding;

        OnScreen.readable(b.firstNameLabel, b.lastNameLabel, b.relationLabel, b.mobileNumberText, b.emailLabel,
                b.sendInviteButton);
        for (View field : new View[]{b.firstNameEdit, b.lastNameEdit, b.relationEdit, b.mobileNumberEdit, b.emailEdit}) {
            assertEquals(b.getRoot().getWidth(), field.getWidth());
        }
        OnScreen.apart(b.firstNameLabel, b.firstNameEdit, b.lastNameLabel, b.lastNameEdit, b.relationLabel,
                b.relationEdit, b.mobileNumberText, b.mobileNumberEdit, b.emailLabel, b.emailEdit, b.sendInviteButton);
    }
}
