package com.cynelix.healowmom.mom.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.journal.CreatedResponse;
import com.cynelix.healowmom.mom.pojo.journal.JournalCreatedResponse;
import com.cynelix.healowmom.mom.pojo.journal.JournalEntries;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import unnamed.ActionPopupWindow;
import unnamed.JournalClickListener;
import unnamed.MemoryStore;
import unnamed.PregnancyStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class JournalAddEntryActivityTest {

    /**
     * The add screen. Its add-photo popup asks for the window and the layout-inflater services by hidden names, in
     * that order; once the test names them, the host answers the empty name with each in turn.
     */
    public static class ShownJournalAddEntry extends JournalAddEntryActivity {
        final Deque<String> emptyNames = new ArrayDeque<>();

        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() && !emptyNames.isEmpty() ? emptyNames.poll() : name);
        }
    }

    @After
    public void forgetStore() {
        SessionManager.instance = null;
        PregnancyStore.getInstance().setPregnancyData(null);
    }

    // onCreate stops at the signed-in user's lookup (the local database's table names are hidden), before it
    // shows the form; the test runs the steps that follow it. The window is the host's (320x470).
    private static ShownJournalAddEntry openNewEntry() {
        Intent fromJournal = new Intent(RuntimeEnvironment.getApplication(), ShownJournalAddEntry.class);
        ShownJournalAddEntry add =
                Robolectric.buildActivity(ShownJournalAddEntry.class, fromJournal).create().start().visible().get();
        add.setContentView(R.layout.mom_journal_add_entry);
        add.initViews();
        add.setupHeader();
        add.setClickListeners();
        return add;
    }

    // Journal: a new entry's title and note are typed and saved; the server's answer with the created
    // entry is reported as created and the screen closes. The request itself goes out through a web task to the
    // server, so the test hands the server's answer to the screen's callback, as the web task would.
    @Test
    public void savedEntryIsReportedAndTheScreenCloses() {
        JournalAddEntryActivity add = openNewEntry();
        add.journalEntryTitle.setText("First kick");
        add.journalEntryDescription.setText("Felt it after lunch");
        add.readInputFields();
        assertEquals("First kick", add.entryTitle);
        assertEquals("Felt it after lunch", add.entryNote);

        JournalEntries created = new JournalEntries();
        created.setTitle("First kick");
        created.setNote("Felt it after lunch");
        created.setTag("4");
        CreatedResponse body = new CreatedResponse();
        body.setData(created);
        JournalCreatedResponse answer = new JournalCreatedResponse();
        answer.setResponse(body);
        add.journalResponseListener.onSuccess(answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(add.getString(R.string.journal_successfully_created), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    // A save the server refuses is reported and the screen stays open with the entry. (The screen's own checks
    // before it sends, a title and a date not in the future, are not run here: they go through
    // unnamed.StringUtils, whose static initializer reads a system property whose hidden name is empty.)
    @Test
    public void refusedSaveIsReportedAndTheEntryStays() {
        JournalAddEntryActivity add = openNewEntry();
        add.journalEntryTitle.setText("First kick");
        add.journalResponseListener.onFailure(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!add.isFinishing());
        assertEquals("First kick", add.journalEntryTitle.getText().toString());
    }

    // The header of a new entry shows its title, the back arrow and the "add" action, which the screen handles; the
    // header's codes reached no case or the wrong one. The action checks the entry before it saves, a check that
    // stops under the test (unnamed.StringUtils, above), so the test saves as the check then does: the request goes
    // out to a web task (the portal account lookup reached the image decoder, and nothing went out), which reports
    // back that there is no connection (the connectivity service's name is hidden) and the screen says so. The entry
    // is saved for the current pregnancy, the one the dashboard keeps (PregnancyStore): the request reads its id (the
    // request's parameter names are hidden, so the test sees the id being read).
    @Test
    public void headerShowsTheTitleAndTheAddActionSaves() {
        SessionManager.instance = new MemoryStore(null);
        int[] idReads = {0};
        PregnancyStore.getInstance().setPregnancyData(new PregnancyData() {
            @Override
            public Integer getPregnancyId() {
                idReads[0]++;
                return 42;
            }
        });
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        JournalAddEntryActivity add = Drawn.draw(openNewEntry());
        TextView title = add.findViewById(R.id.title);
        TextView action = add.findViewById(R.id.rightActionText1);
        assertEquals(add.getString(R.string.add_entry), title.getText().toString());
        assertNotNull(title.getCompoundDrawables()[0]);
        assertTrue(shadowOf(title).getOnClickListener() instanceof JournalClickListener);
        assertEquals(add.getString(R.string.add), action.getText().toString());
        assertEquals(View.VISIBLE, action.getVisibility());
        assertTrue(action.hasOnClickListeners());

        add.journalEntryTitle.setText("First kick");
        add.readInputFields();
        add.saveEntry();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, idReads[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // A new entry's title and note fields take the screen's width, the note under the title.
    @Test
    public void newEntryFieldsTakeTheWidth() {
        JournalAddEntryActivity add = Drawn.draw(openNewEntry());
        assertTrue(Drawn.shows(add.journalEntryTitle) && add.journalEntryTitle.getWidth() >= 540);
        assertTrue(Drawn.shows(add.journalEntryDescription) && add.journalEntryDescription.getWidth() >= 540);
        assertTrue(add.journalEntryDescription.getTop() >= add.journalEntryTitle.getBottom());
    }

    // Drawn, each section shows its icon in it; the photo container shows its add-photo part, and a photo
    // back from the crop screen shows there with its delete control; the six tag choices show their words in their
    // container after the tag tap, and not before it (they showed from the start, beside the photo
    // container that the camera tap shows in their place); the title and text fields say what they take. (The
    // camera tap is not made: it first hides the keyboard through the input-method service, whose name is hidden,
    // and stops.)
    @Test
    public void sectionsHoldTheirIconsAndContainersTheirParts() throws Exception {
        JournalAddEntryActivity add = Drawn.draw(openNewEntry());
        OnScreen.inside(add.rlTagSection, add.ivBlueTag);
        OnScreen.inside(add.rlCameraSection, add.ivCamera);
        OnScreen.inside(add.rlPhotoSection, add.ivClose);
        Bitmap tag = ((BitmapDrawable) add.ivBlueTag.getDrawable()).getBitmap();
        Bitmap camera = ((BitmapDrawable) add.ivCamera.getDrawable()).getBitmap();
        Bitmap close = ((BitmapDrawable) add.ivClose.getDrawable()).getBitmap();
        assertFalse(tag.sameAs(camera) || camera.sameAs(close) || close.sameAs(tag));
        assertEquals(add.getString(R.string.journal_entry_title), add.journalEntryTitle.getHint().toString());
        assertEquals(add.getString(R.string.add_note), add.journalEntryDescription.getHint().toString());

        OnScreen.inside(add.rlPhotoContainer, add.llAddPhoto);
        OnScreen.readable((TextView) add.llAddPhoto.getChildAt(0));

        showCroppedPhoto(add, Color.TRANSPARENT);
        OnScreen.inside(add.rlPhotoContainer, add.rlViewPhoto, add.ivPhoto, add.flDeletePhoto);
        OnScreen.apart(add.ivPhoto, add.flDeletePhoto);
        OnScreen.tappable(add.flDeletePhoto);

        assertFalse(Drawn.shows(add.llTagDetailContainer));
        add.rlTagSection.performClick();
        Drawn.draw(add);
        TextView[] choices = {add.radioBtn_AppointmentNotes, add.radioBtn_BellyPic, add.radioBtn_ToDo,
                add.radioBtn_General, add.radioBtn_Memories, add.radioBtn_Namestorming};
        int[] words = {R.string.journal_tag_appointment_notes, R.string.journal_tag_belly_pics, R.string.journal_tag_todo,
                R.string.journal_tag_general, R.string.journal_tag_memories, R.string.journal_tag_namestorming};
        OnScreen.inside(add.llTagDetailContainer, choices);
        for (int i = 0; i < choices.length; i++) {
            assertEquals(add.getString(words[i]), choices[i].getText().toString());
        }
    }

    // In the host's small window (320x470), the title and the text each take the keys typed into them
    // and keep them: the form scrolls (below the tag choices they had no height, and took no keys).
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void smallWindowTakesEachFieldsKeys() {
        JournalAddEntryActivity add = openNewEntry();
        shadowOf(Looper.getMainLooper()).idle();
        EditText[] fields = {add.journalEntryTitle, add.journalEntryDescription};
        for (int i = 0; i < fields.length; i++) {
            fields[i].requestFocus();
            OnScreen.type(add, "f" + i);
        }
        assertEquals("f0", add.journalEntryTitle.getText().toString());
        assertEquals("f1", add.journalEntryDescription.getText().toString());
    }

    // Beside a teal photo, the delete control shows a cross apart from it: its middle is not the photo's
    // teal, and its corner is not its middle (it was a teal square).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deleteCrossStandsApartFromATealPhoto() throws Exception {
        JournalAddEntryActivity add = openNewEntry();
        showCroppedPhoto(add, 0xff009688);
        Bitmap screen = Drawn.draw(add.getWindow().getDecorView());
        Rect photo = OnScreen.rect(add.ivPhoto);
        Rect cross = OnScreen.rect(add.flDeletePhoto.getChildAt(0));
        int middle = screen.getPixel(cross.centerX(), cross.centerY());
        assertEquals(0xff009688, screen.getPixel(photo.centerX(), photo.centerY()));
        assertNotEquals(0xff009688, middle);
        assertNotEquals(middle, screen.getPixel(cross.left, cross.top));
    }

    // A photo of one colour back from the crop screen (its path under the hidden, empty extra name); drawn.
    private static void showCroppedPhoto(JournalAddEntryActivity add, int color) throws Exception {
        File cropped = File.createTempFile("cropped", ".png");
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        add.onPhotoEditResult(new ActivityResult(Activity.RESULT_OK, new Intent().putExtra("", cropped.getPath())));
        cropped.delete();
        Drawn.draw(add);
    }

    // The camera section's add-photo popup (as its tap listener gets it; the tap itself stops, above) shows its title
    // word and holds the container its menu items go in (its layout held neither, so the popup found no container).
    // The items stop before they are added: each item's text colour is a hidden string, and Color.parseColor("") fails.
    @Test
    public void addPhotoPopupShowsItsTitleAndItsItemsContainer() {
        ShownJournalAddEntry add = openNewEntry();
        add.emptyNames.add(Context.WINDOW_SERVICE);
        add.emptyNames.add(Context.LAYOUT_INFLATER_SERVICE);
        ActionPopupWindow popup = add.getAddImagePopup();
        View content = popup.contentView2;
        Drawn.draw(content);
        TextView title = content.findViewById(R.id.txtTitle);
        OnScreen.readable(title);
        assertEquals(add.getString(R.string.add_photo), title.getText().toString());
        assertTrue(popup.tracksContainer instanceof ViewGroup);
        assertEquals(content.findViewById(R.id.tracks), popup.tracksContainer);
    }
}
