package com.cynelix.healowmom.mom.birthannouncement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ActionPopupWindow;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class BirthAnnouncementTemplateEditActivityTest {

    /**
     * The editor. Its photo popup asks for the window and the layout-inflater services by hidden names, in that
     * order; once the test names them, the host answers the empty name with each in turn.
     */
    public static class ShownTemplateEdit extends BirthAnnouncementTemplateEditActivity {
        final Deque<String> emptyNames = new ArrayDeque<>();

        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() && !emptyNames.isEmpty() ? emptyNames.poll() : name);
        }
    }

    // Birth announcement, a baby's photo: the photo picked in the gallery comes back to the gallery handler,
    // which reads the picked image (the gallery and camera launchers each had the other's result handler, so a
    // picked photo was never read). The pick intent's action and type are hidden, so the launcher is started here
    // with a plain intent.
    @Test
    public void pickedGalleryPhotoIsRead() {
        BirthAnnouncementTemplateEditActivity edit =
                Robolectric.buildActivity(BirthAnnouncementTemplateEditActivity.class).create().start().get();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        boolean[] read = {false};
        shadowOf(edit.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}) {
            @Override
            public void close() {
                read[0] = true;
            }
        });

        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        edit.galleryLauncher.launch(pick);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        assertTrue(read[0]);
    }

    // Birth announcement: the template editor shows the baby's name, the opening text and the two lines as
    // fields of one width that say what they take, its Cancel and Save at a size that can be tapped (blank
    // fields, Cancel and Save 42x19 and 30x19), and its buttons answer: Cancel closes the editor without a result.
    @Test
    public void editorShowsItsFieldsAndCancelCloses() {
        BirthAnnouncementTemplateEditActivity edit =
                Robolectric.buildActivity(BirthAnnouncementTemplateEditActivity.class).create().start().get();
        Drawn.draw(edit);
        for (int id : new int[]{R.id.babyName, R.id.line1, R.id.line2, R.id.save, R.id.cancel}) {
            assertTrue(Drawn.shows(edit.findViewById(id)));
        }
        assertEquals(edit.findViewById(R.id.babyName).getWidth(), edit.findViewById(R.id.openingText).getWidth());
        for (int id : new int[]{R.id.openingText, R.id.babyName, R.id.line1, R.id.line2}) {
            CharSequence hint = ((TextView) edit.findViewById(id)).getHint();
            assertTrue(hint != null && hint.length() > 0);
        }
        OnScreen.tappable(edit.findViewById(R.id.cancel), edit.findViewById(R.id.save));

        edit.findViewById(R.id.cancel).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
    }

    // A tap on the baby's photo opens the photo popup: its title is hidden and the container its menu items go in is
    // there (its layout held neither, so hiding the title failed). The photo permissions' names are hidden (both
    // empty): the test grants the empty name. The items stop before they are added: each item's text colour is a
    // hidden string, and Color.parseColor("") fails.
    @Test
    public void photoTapOpensThePopupWithItsItemsContainer() {
        ShownTemplateEdit edit = Robolectric.buildActivity(ShownTemplateEdit.class).create().start().visible().get();
        shadowOf(edit.getApplication()).grantPermissions("");
        edit.emptyNames.add(Context.WINDOW_SERVICE);
        edit.emptyNames.add(Context.LAYOUT_INFLATER_SERVICE);
        edit.findViewById(R.id.profileImageLabel).performClick();

        ActionPopupWindow popup = edit.photoPopup;
        assertTrue(popup.popup.isShowing());
        assertEquals(View.GONE, popup.contentView2.findViewById(R.id.txtTitle).getVisibility());
        assertTrue(popup.tracksContainer instanceof ViewGroup);
        assertEquals(popup.contentView2.findViewById(R.id.tracks), popup.tracksContainer);

        // Shown again over a view that leaves it no room below, its list's scroller takes the room there is (the
        // popup had no scroller, so showing it stopped). The item stands in for the menu items.
        popup.popup.dismiss();
        TextView item = new TextView(edit);
        item.setText("Gallery");
        popup.tracksContainer.addView(item);

        popup.show(edit.getWindow().getDecorView());

        assertTrue(popup.popup.isShowing());
        assertEquals(0, popup.scrollView.getLayoutParams().height);
    }
}
