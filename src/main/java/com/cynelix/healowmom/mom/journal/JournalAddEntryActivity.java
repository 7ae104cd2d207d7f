/*
 * Runs the screen where a user creates a new journal entry or edits an existing one. An entry has
 * a title, a note, one of six tags, a date and time, and an optional photo; the screen posts it to
 * the server and then patches the shared JournalCache lists. Nearly every method forwards an int
 * code to handleCall, which reduces it modulo a seed-derived value and switches on the remainder;
 * unmatched remainders fall through to handleSetupCall, then handleViewCall, then
 * BaseActivity.dispatch, and the static access method and the listener objects reach fields and
 * private steps the same way. The mode depends on journalEntries: null means add, anything else
 * means edit, and that choice steers the header, the request parameters, the back guard and the
 * response handling. Most case bodies wrap each step in its own try inside labeled blocks, so the
 * first RuntimeException is stored, the block is left, and one shared log call reports it.
 */
package com.cynelix.healowmom.mom.journal;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.journal.JournalCreatedResponse;
import com.cynelix.healowmom.mom.pojo.journal.JournalEntries;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.web.UrlTemplate;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import decoder.AlphaDecoder;
import decoder.AlphaSeed;
import decoder.BetaDecoder;
import decoder.BetaSeed;
import decoder.CharCodec;
import decoder.CodePointReader;
import decoder.DeltaDecoder;
import decoder.DeltaSeed;
import decoder.EpsilonDecoder;
import decoder.EpsilonSeed;
import decoder.EtaDecoder;
import decoder.EtaSeed;
import decoder.GammaDecoder;
import decoder.GammaSeed;
import decoder.IotaDecoder;
import decoder.KappaDecoder;
import decoder.KeyTable;
import decoder.LambdaDecoder;
import decoder.MuDecoder;
import decoder.ThetaDecoder;
import decoder.ThetaSeed;
import decoder.ZetaDecoder;
import decoder.ZetaSeed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import unnamed.ActionPopupWindow;
import unnamed.ApiEndpoints;
import unnamed.JournalEntryResultListener;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.DialogHelper2;
import unnamed.Dialogs;
import unnamed.JournalDateListener;
import unnamed.JournalTimeSetListener;
import unnamed.ActivityResultCallback;
import unnamed.JournalClickListener;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestManager;
import unnamed.ImageRequestOptions;
import unnamed.ImageSignatureKey;
import unnamed.JournalCache;
import unnamed.ReportFileFactory;
import unnamed.JournalListFragment;
import unnamed.PopupMenuItem;
import unnamed.Logger;
import unnamed.UiHelper;
import unnamed.JournalResultCallback;
import unnamed.PregnancyState;
import unnamed.PrefsManager;
import unnamed.ResultCallback3;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.JournalEntryDialogClickListener;
import unnamed.Request;
import unnamed.ServiceCallTask;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.StringUtils;
import unnamed.KeyListener;
import unnamed.AssetDatabaseHelper;
import unnamed.Glide;

/**
 * One onClick serves the date and time labels, the tag and camera sections, the section bound to
 * the close button, the six tag radio buttons, the photo delete frame and the header action, all
 * routed by view id in handleViewCall. Only llAddPhoto gets its own PhotoSectionClickListener.
 */
public class JournalAddEntryActivity extends BaseActivity implements View.OnClickListener {
    public RelativeLayout rlTagSection;
    public RelativeLayout rlCameraSection;
    /**
     * Bound in initViews to the view with id Journal_AddEntry_Close_Button, so clicks on it take
     * the close branch of onClick and not a photo branch.
     */
    public RelativeLayout rlPhotoSection;
    /**
     * Shown (VISIBLE) when the camera section is chosen and made INVISIBLE when the tag section is
     * chosen; llTagDetailContainer does the opposite.
     */
    public RelativeLayout rlPhotoContainer;
    /**
     * Made visible together with flDeletePhoto once the photo editor returns an image path, while
     * llAddPhoto is hidden.
     */
    public RelativeLayout rlViewPhoto;
    /**
     * The add-photo row. Its listener runs the permission request and popup flow, and a granted
     * permission result replays a click on it with performClick.
     */
    public LinearLayout llAddPhoto;
    public LinearLayout llTagDetailContainer;
    public FrameLayout flDeletePhoto;
    /**
     * ivBlueTag, ivCamera and ivClose switch between white and blue icons in highlightSection. The
     * highlighted section gets the white icon, the other two get blue ones.
     */
    public ImageView ivBlueTag;
    public ImageView ivCamera;
    public ImageView ivClose;
    /**
     * Shows the icon of the tag currently held in mTagId, set in updateTagSelection.
     */
    public ImageView ivJournalTag;
    public ImageView ivPhoto;
    /**
     * The six tag buttons map to mTagId values 1 appointment notes, 2 belly pics, 3 to-do, 4
     * general, 5 memories and 6 namestorming. updateTagSelection clears all of them and then
     * checks the one that matches.
     */
    public RadioButton radioBtn_AppointmentNotes;
    public RadioButton radioBtn_BellyPic;
    public RadioButton radioBtn_ToDo;
    public RadioButton radioBtn_General;
    public RadioButton radioBtn_Memories;
    public RadioButton radioBtn_Namestorming;
    public TextView journalEntryDateLabel;
    public TextView journalEntryTimeLabel;
    public EditText journalEntryTitle;
    public EditText journalEntryDescription;
    /**
     * Created in the save step and in the camera and gallery openers. It is handed to
     * ServiceCallTask, and to CommonUtilities.invoke(66413, ...) on failure and cancel paths. Each
     * new dialog overwrites the field.
     */
    public Dialog loadingDialog;
    /**
     * Built lazily on the first request for the popup and reused afterwards.
     */
    public ActionPopupWindow addImagePopupWindow;
    /**
     * Storage file obtained in initViews. It serves as the camera output target, the destination
     * of gallery copies and the path given to the photo editor step.
     */
    public File capturePhotoFile;
    /**
     * Set through access to the report file built for a calendar. The response listener writes
     * tempImageBitmap into it as PNG.
     */
    public File photoRetakeFile;
    /**
     * Bitmap decoded from the path the photo editor returns. It is shown in ivPhoto and written to
     * disk only after a successful save.
     */
    public Bitmap tempImageBitmap;
    /**
     * Copy of mTagId taken by readInputFields. The save request sends it as decimal text.
     */
    public int entryTag;
    /**
     * Filled from the LocalHealowUser in onCreate and left at 0 when there is none. It fills the
     * URL argument of both the save and the delete request.
     */
    public int healowUserId;
    /**
     * When true, finishWithEntry puts the saved entry into the result intent as an extra.
     */
    public boolean isEntryUpdated;
    /**
     * When true, validateAndSave deletes the stored photo file after its checks.
     */
    public boolean isPhotoDeleted;
    /**
     * When true, finishWithEntry returns result code 111, and replaceEntryInList removes matching
     * cached rows instead of replacing them.
     */
    public boolean isEntryDeleted;
    /**
     * When true, replaceEntryInList removes the old copy of an entry from tag-specific lists
     * instead of replacing it.
     */
    public boolean isTagChanged;
    /**
     * Trimmed title and note captured by readInputFields. The save request reads these fields, not
     * the views.
     */
    public String entryTitle;
    public String entryNote;
    /**
     * Captured once in initViews and used to format the date and time parameters of the save
     * request.
     */
    public Locale locale;
    /**
     * Null in add mode. In edit mode it holds the entry read from the launching intent, and it
     * decides the header, the request URL and parameters, the back guard and which response branch
     * runs.
     */
    public JournalEntries journalEntries;
    /**
     * Set when the editor returns an image. Together with isPhotoDeleted it forces the save prompt
     * on back.
     */
    public boolean isPhotoModified;
    /**
     * Tag id from 1 to 6 for the selected button. It is 4 by default for new entries, stays 0 in
     * edit mode until setTag accepts a value, and is copied to entryTag on save.
     */
    public int mTagId;
    /**
     * Working date and time of the entry, with seconds cleared. initViews starts it at now,
     * populateEntry replaces it with the stored time, and the pickers edit it. A save is refused
     * unless it lies before now.
     */
    public Calendar todaysCal;
    /**
     * Both picker dialogs are created on first use from todaysCal and reused afterwards, so they
     * reopen on their last selection.
     */
    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;
    /**
     * Receives the outcome of the delete request that handleCall sends through ServiceCallTask.
     * onFailure and onSuccess forward fixed codes into handle, and dispatch lets other code pick
     * any case directly.
     */
    public ResultCallback3 deleteResponseListener = new ResultCallback3() {
        private Object handle(int code, Object... args) {
            // The code is reduced modulo 0xdfb3eda4 XOR ThetaSeed.value(), the divisor every
            // switch in this class uses. Only the remainder chooses the case, and a remainder with
            // no case returns null.
            switch (code % (0xdfb3eda4 ^ ThetaSeed.value())) {
                // Failure case. It shows a dialog from DialogFactory with the error text, or with
                // the failed_to_delete_journal string when the error is null. The activity stays
                // open.
                case 247:
                    {
                        String error = (String) args[0];
                        try {
                            Dialog dialog = (Dialog) DialogFactory.createDialog(237528,
                                    error == null
                                    ? JournalAddEntryActivity.this.getString(com.cynelix.healowmom.R.string.failed_to_delete_journal)
                                    : error, JournalAddEntryActivity.this);
                            // Ties the dialog to this activity before showing it.
                            dialog.setOwnerActivity(JournalAddEntryActivity.this);
                            dialog.show();
                            break;
                        } catch (RuntimeException e) {
                            // Builds the log prefix. Each code point of the stored text is shifted
                            // by twice a seed-derived key plus its position and re-encoded, and
                            // then the exception's message is appended. A failure to build or show
                            // the dialog is only logged.
                            StringBuilder builder = new StringBuilder();
                            short key = (short) (EpsilonSeed.value() ^ 0xffff80c1);
                            int[] codes = new int[""
                                    .length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.encode(key + key + index + codec.decode(codePoint));
                                index++;
                            }
                            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                            Logger.invoke(240085,
                                    ThetaDecoder.decode("",
                                    (short) (EtaSeed.value() ^ 0xfffff0f0)), message);
                            break;
                        }
                    }
                // Success case. It confirms with the journal_entry_delete_msg toast, then updates
                // flags and lists through access, sets result code 111 and ends with one more
                // access call.
                case 649:
                    {
                        Object response = (Object) args[0];
                        try {
                            Activity activity = JournalAddEntryActivity.this;
                            CommonUtilities.showToast(activity,
                                    activity.getString(com.cynelix.healowmom.R.string.journal_entry_delete_msg));
                            ((Boolean) JournalAddEntryActivity.access(219712, JournalAddEntryActivity.this, true))
                                    .booleanValue();
                            // Just before this, a boolean flag is set to true through access; the
                            // echoed Boolean is unboxed and dropped. The entry passed on here is
                            // read through the only access case that returns a JournalEntries, the
                            // one returning journalEntries.
                            JournalAddEntryActivity entryActivity = JournalAddEntryActivity.this;
                            // The only access case that takes an activity and an entry calls
                            // moveEntryToTagList, so the deleted entry is taken out of the cached
                            // lists here.
                            JournalAddEntryActivity.access(74144, entryActivity,
                                    (JournalEntries) JournalAddEntryActivity.access(69027, entryActivity));
                            JournalAddEntryActivity.access(25619, JournalAddEntryActivity.this);
                            // 111 is the same custom result code that finishWithEntry sets when
                            // isEntryDeleted is true, so the calling screen can tell a deletion
                            // from an update.
                            JournalAddEntryActivity.this.setResult(111);
                            JournalAddEntryActivity.access(112456, JournalAddEntryActivity.this);
                            break;
                        } catch (Exception e) {
                            // Same logging pattern as the failure case, but each position's shift
                            // is the position times a step, XORed with a key. This path is reached
                            // when any success step throws.
                            StringBuilder builder = new StringBuilder();
                            short key = (short) (DeltaSeed.value() ^ 0xffffe216);
                            short step = (short) (DeltaSeed.value() ^ 0xffffaa2c);
                            int[] codes = new int[""
                                    .length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.encode((index * step ^ key) + codec.decode(codePoint));
                                index++;
                            }
                            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                            Logger.invoke(240085,
                                    GammaDecoder.decode("",
                                    (short) (ThetaSeed.value() ^ 0xffff94a2)), message);
                            break;
                        }
                    }
                // Remainders other than the two handled cases do nothing and return null.
                default:
                    return null;
            }
            return null;
        }

        // The error string may be null; the failure case then falls back to its own message.
        @Override
        public void onFailure(String error) {
            handle(5355, error);
        }

        // The response object is not inspected on delete; success alone triggers the cleanup.
        @Override
        public void onSuccess(Object response) {
            handle(87485, response);
        }

        // Gives outside code such as ServiceCallTask or sibling classes a way to run any case of
        // handle by code.
        @Override
        public Object dispatch(int code, Object... args) {
            return handle(code, args);
        }
    };
    /**
     * Receives the response of the create or update request built in handleViewCall. It also
     * serves as a dispatcher for its own helper cases: writing the edited bitmap to a file,
     * inserting a new entry into JournalCache, and choosing the target file for a date.
     */
    public ResultCallback3 journalResponseListener = new ResultCallback3() {
        private Object handle(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ ThetaSeed.value())) {
                // Writes tempImageBitmap into photoRetakeFile, both read through access by type
                // (the only Bitmap and File getters there). Nothing happens unless both are set,
                // so the file-choosing case must run before this one.
                case 1:
                    {
                        short tagKey = (short) (ThetaSeed.value() ^ 0xffffd492);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagIndex = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            tagCodes[tagIndex] = codec.encode(tagKey + tagIndex + codec.decode(codePoint));
                            tagIndex++;
                        }
                        String logTag = new String(tagCodes, 0, tagIndex);
                        if ((Bitmap) JournalAddEntryActivity.access(145659, JournalAddEntryActivity.this) != null
                                && (File) JournalAddEntryActivity.access(173755, JournalAddEntryActivity.this) != null) {
                            try {
                                File file = (File) JournalAddEntryActivity.access(173755, JournalAddEntryActivity.this);
                                // try-with-resources closes the stream even when compress throws.
                                // PNG is lossless, so the quality value 100 does not change the
                                // output.
                                try (FileOutputStream stream = new FileOutputStream(file)) {
                                    ((Bitmap) JournalAddEntryActivity.access(145659, JournalAddEntryActivity.this))
                                            .compress(Bitmap.CompressFormat.PNG, 100, stream);
                                }
                            } catch (FileNotFoundException e) {
                                // FileNotFoundException is caught before IOException because it is
                                // a subclass, and Java rejects a catch that an earlier broader one
                                // makes unreachable. Both paths only log under the tag built
                                // above.
                                StringBuilder builder = new StringBuilder();
                                short key = (short) (ZetaSeed.value() ^ 0xffff8890);
                                short step = (short) (ZetaSeed.value() ^ 0xffffbf79);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int base = codec.decode(codePoint);
                                    short[] table = KeyTable.VALUES;
                                    codes[index] = codec.encode((table[index % table.length] ^ key + key + index * step) + base);
                                    index++;
                                }
                                Logger.log(logTag, builder.append(new String(codes, 0, index)).append(e.getMessage()).toString());
                            } catch (IOException e) {
                                StringBuilder builder = new StringBuilder();
                                short key = (short) (BetaSeed.value() ^ 0xffffb3fb);
                                short step = (short) (BetaSeed.value() ^ 0xfffface4);
                                int[] codes = new int[""
                                        .length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int base = codec.decode(codePoint);
                                    short[] table = KeyTable.VALUES;
                                    codes[index] = codec.encode(base - (table[index % table.length] ^ index * step + key));
                                    index++;
                                }
                                Logger.log(logTag, builder.append(new String(codes, 0, index)).append(e.getMessage()).toString());
                            }
                        }
                        break;
                    }
                // Inserts a newly created entry at the front of the cached lists it belongs to,
                // without reloading anything from the server.
                case 2:
                    {
                        JournalEntries entry = (JournalEntries) args[0];
                        RuntimeException failure;
                        failed: {
                            int tagIndex;
                            matched: {
                                String tag;
                                hash49: {
                                    hash50: {
                                        hash51: {
                                            hash52: {
                                                hash53: {
                                                    try {
                                                        // New entries go to the front of allEntries only
                                                        // when that list exists, no tag filter is active in
                                                        // JournalListFragment, and the list does not already
                                                        // contain the entry by equals. This keeps the newest
                                                        // entry first and avoids duplicates.
                                                        if (JournalCache.allEntries != null && !JournalListFragment.tagFilterActive
                                                                && !JournalCache.allEntries.contains(entry)) {
                                                            JournalCache.allEntries.add(0, entry);
                                                        }
                                                        // latestEntries gets the same front insertion and
                                                        // duplicate check, but without the filter condition.
                                                        List<JournalEntries> latest = JournalCache.latestEntries;
                                                        if (latest != null && !latest.contains(entry)) {
                                                            JournalCache.latestEntries.add(0, entry);
                                                        }
                                                        // A null tag throws NullPointerException at
                                                        // hashCode. That is caught and logged, after the two
                                                        // main lists above were already updated.
                                                        tag = entry.getTag();
                                                        tagIndex = -1;
                                                        // String.hashCode of a one-character string equals
                                                        // that character's code, so hashes 49 to 54 belong
                                                        // to the strings "1" to "6". Each of these hashes
                                                        // leaves one labeled block and lands on an equals
                                                        // check against a stored value that sets tagIndex.
                                                        // Any other hash keeps -1.
                                                        switch (tag.hashCode()) {
                                                            // Hash 49 leaves hash49 and reaches the last check
                                                            // in the chain, which sets index 0. Hash 50 reaches
                                                            // index 1, and so on up to hash 53 at index 4.
                                                            case 49:
                                                                break hash49;
                                                            case 50:
                                                                break hash50;
                                                            case 51:
                                                                break hash51;
                                                            case 52:
                                                                break hash52;
                                                            case 53:
                                                                break hash53;
                                                            case 54:
                                                                // Hash 54 only ends the switch, so control continues
                                                                // into the first check below, which sets index 5.
                                                                break;
                                                            // Any other hash skips every check, and the tag
                                                            // falls to the default list with tagIndex -1.
                                                            default:
                                                                break matched;
                                                        }
                                                    } catch (RuntimeException e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                    // Reached for hash 54. A string that merely shares
                                                    // the hash fails equals, keeps -1 and still leaves
                                                    // the matched block.
                                                    String value = BetaDecoder.decode("", (short) (DeltaSeed.value() ^ 0xffff8fdb),
                                                            (short) (DeltaSeed.value() ^ 0xffffa2f2));
                                                    try {
                                                        if (tag.equals(value)) {
                                                            tagIndex = 5;
                                                        }
                                                        break matched;
                                                    } catch (RuntimeException e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                }
                                                String value = EpsilonDecoder.decode("", (short) (EtaSeed.value() ^ 0xffffcb60));
                                                try {
                                                    if (tag.equals(value)) {
                                                        tagIndex = 4;
                                                    }
                                                    break matched;
                                                } catch (RuntimeException e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            }
                                            String value = EtaDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffffa692));
                                            try {
                                                if (tag.equals(value)) {
                                                    tagIndex = 3;
                                                }
                                                break matched;
                                            } catch (RuntimeException e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        short key = (short) (ZetaSeed.value() ^ 0xffffd956);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int index = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            codes[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
                                            index++;
                                        }
                                        String value = new String(codes, 0, index);
                                        try {
                                            if (tag.equals(value)) {
                                                tagIndex = 2;
                                            }
                                            break matched;
                                        } catch (RuntimeException e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    String value = GammaDecoder.decodeAlt("", (short) (ZetaSeed.value() ^ 0xffffb3f8));
                                    try {
                                        if (tag.equals(value)) {
                                            tagIndex = 1;
                                        }
                                        break matched;
                                    } catch (RuntimeException e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                String value = ZetaDecoder.decode("", (short) (GammaSeed.value() ^ 0x82b), (short) (GammaSeed.value() ^ 0x676));
                                try {
                                    if (tag.equals(value)) {
                                        tagIndex = 0;
                                    }
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // Maps tagIndex to a cache: 0 appointment notes, 1 belly pics, 2
                            // to-do, 3 general, 4 memories, 5 namestorming. This is the order of
                            // mTagId 1 to 6; for example, a tag with hash 52 that passes its check
                            // gets index 3 and goes to generalEntries.
                            try {
                                if (tagIndex != 0) {
                                    if (tagIndex != 1) {
                                        if (tagIndex != 2) {
                                            if (tagIndex != 3) {
                                                if (tagIndex != 4) {
                                                    if (tagIndex != 5) {
                                                        // Index -1, an unrecognized tag, also lands in
                                                        // appointmentNotesEntries.
                                                        List<JournalEntries> cached = JournalCache.appointmentNotesEntries;
                                                        // A tag list is changed only when it is already
                                                        // non-null and non-empty and lacks the entry. A null
                                                        // or empty list is left as it is.
                                                        if (cached != null && !cached.isEmpty() && !JournalCache.appointmentNotesEntries.contains(entry)) {
                                                            JournalCache.appointmentNotesEntries.add(0, entry);
                                                        }
                                                        // This plain break ends the outer switch, so the
                                                        // logging after the labeled block runs only when a
                                                        // RuntimeException has set failure.
                                                        break;
                                                    }
                                                    List<JournalEntries> cached = JournalCache.namestormingEntries;
                                                    if (cached != null && !cached.isEmpty() && !JournalCache.namestormingEntries.contains(entry)) {
                                                        JournalCache.namestormingEntries.add(0, entry);
                                                    }
                                                    break;
                                                }
                                                List<JournalEntries> cached = JournalCache.memoriesEntries;
                                                if (cached != null && !cached.isEmpty() && !JournalCache.memoriesEntries.contains(entry)) {
                                                    JournalCache.memoriesEntries.add(0, entry);
                                                }
                                                break;
                                            }
                                            List<JournalEntries> cached = JournalCache.generalEntries;
                                            if (cached != null && !cached.isEmpty() && !JournalCache.generalEntries.contains(entry)) {
                                                JournalCache.generalEntries.add(0, entry);
                                            }
                                            break;
                                        }
                                        List<JournalEntries> cached = JournalCache.toDoEntries;
                                        if (cached != null && !cached.isEmpty() && !JournalCache.toDoEntries.contains(entry)) {
                                            JournalCache.toDoEntries.add(0, entry);
                                        }
                                        break;
                                    }
                                    List<JournalEntries> cached = JournalCache.bellyPicEntries;
                                    if (cached != null && !cached.isEmpty() && !JournalCache.bellyPicEntries.contains(entry)) {
                                        JournalCache.bellyPicEntries.add(0, entry);
                                    }
                                    break;
                                }
                                List<JournalEntries> cached = JournalCache.appointmentNotesEntries;
                                if (cached != null && !cached.isEmpty() && !JournalCache.appointmentNotesEntries.contains(entry)) {
                                    JournalCache.appointmentNotesEntries.add(0, entry);
                                }
                                break;
                            } catch (RuntimeException e) {
                                failure = e;
                            }
                        }
                        // Shared failure path for the insert. It builds a message from seed-keyed
                        // text plus the failure's message and logs it under a tag built the same
                        // way.
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (BetaSeed.value() ^ 0xffffc12b);
                        short step = (short) (BetaSeed.value() ^ 0xffffc8ea);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode(key + index + codec.decode(codePoint) + step);
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(failure.getMessage()).toString();
                        short tagKey = (short) (ThetaSeed.value() ^ 0xfffffa73);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagPosition = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int base = codec.decode(codePoint);
                            short[] table = KeyTable.VALUES;
                            tagCodes[tagPosition] = codec.encode(base - (table[tagPosition % table.length] ^ tagKey + tagPosition));
                            tagPosition++;
                        }
                        Logger.log(new String(tagCodes, 0, tagPosition), message);
                        break;
                    }
                // Builds the report file of kind 1 for the given calendar with ReportFileFactory
                // and stores it through the only File setter in access. That makes it the target
                // the bitmap-writing case uses; the local variable is not read again.
                case 3:
                    {
                        Calendar calendar = (Calendar) args[0];
                        JournalAddEntryActivity activity = JournalAddEntryActivity.this;
                        File file = (File) JournalAddEntryActivity.access(201850, activity,
                                ReportFileFactory.buildReportFile(activity, 1, calendar));
                        break;
                    }
                // Failure case for save. It shows the server's error in a dialog, or
                // failed_to_Save_journal_data when the error is null.
                case 247:
                    {
                        String error = (String) args[0];
                        try {
                            Dialog dialog = (Dialog) DialogFactory.createDialog(237528,
                                    error == null
                                    ? JournalAddEntryActivity.this.getString(com.cynelix.healowmom.R.string.failed_to_Save_journal_data)
                                    : error, JournalAddEntryActivity.this);
                            dialog.setOwnerActivity(JournalAddEntryActivity.this);
                            dialog.show();
                            break;
                        } catch (RuntimeException e) {
                            // If building or showing the dialog fails, only a log line is written.
                            String message = ThetaDecoder.decode("",
                                    (short) (DeltaSeed.value() ^ 0xffffb080)) + e.getMessage();
                            Logger.log(BetaDecoder.decodeAlt("",
                                    (short) (ThetaSeed.value() ^ 0xffffe51c), (short) (ThetaSeed.value() ^ 0xffffd6bb)), message);
                            break;
                        }
                    }
                // Success case for save. The response is cast to JournalCreatedResponse, so any
                // other type throws ClassCastException and is logged.
                case 649:
                    {
                        Object response = (Object) args[0];
                        try {
                            JournalCreatedResponse createdResponse = (JournalCreatedResponse) response;
                            // A null response, a null inner response or null data ends the case
                            // quietly. finishWithEntry is not called, so the screen stays open.
                            if (createdResponse != null && createdResponse.getResponse() != null
                                    && createdResponse.getResponse().getData() != null) {
                                JournalEntries data = createdResponse.getResponse().getData();
                                // The activity's entry is null in add mode, so this branch handles
                                // a freshly created entry and the else branch handles an update.
                                if ((JournalEntries) JournalAddEntryActivity.access(69027, JournalAddEntryActivity.this)
                                        == null) {
                                    // Going by argument types, these three calls run this
                                    // listener's own cases in order. The calendar picks the photo
                                    // file for the new entry's created date, the call without
                                    // arguments writes any pending bitmap there, and the entry is
                                    // inserted into the caches.
                                    dispatch(150689, data.getCreatedDateCalendar());
                                    dispatch(15325);
                                    dispatch(66406, data);
                                    Activity activity = JournalAddEntryActivity.this;
                                    CommonUtilities.showToast(activity,
                                            activity.getString(com.cynelix.healowmom.R.string.journal_successfully_created));
                                } else {
                                    ((Boolean) JournalAddEntryActivity.access(99691, JournalAddEntryActivity.this, true))
                                            .booleanValue();
                                    // Edit mode; a boolean flag was set to true through access
                                    // just before this. An edited photo is written to the file for
                                    // the entry's original created date, the same file
                                    // loadEntryPhoto reads, so the old photo is overwritten.
                                    if ((Bitmap) JournalAddEntryActivity.access(145659, JournalAddEntryActivity.this)
                                            != null) {
                                        dispatch(242633,
                                                ((JournalEntries) JournalAddEntryActivity.access(69027,
                                                JournalAddEntryActivity.this)).getCreatedDateCalendar());
                                        dispatch(1);
                                    }
                                    // Compares old and new tags ignoring case. When they differ, a
                                    // flag is raised through access, the old entry goes to the
                                    // entry-taking access case, the server's entry is dispatched
                                    // into this listener with the same argument shape as the
                                    // insert case, and the flag is cleared again afterwards.
                                    if (!((JournalEntries) JournalAddEntryActivity.access(69027,
                                            JournalAddEntryActivity.this)).getTag().equalsIgnoreCase(data.getTag())) {
                                        ((Boolean) JournalAddEntryActivity.access(224838, JournalAddEntryActivity.this,
                                                true)).booleanValue();
                                        JournalAddEntryActivity activity = JournalAddEntryActivity.this;
                                        JournalAddEntryActivity.access(74144, activity,
                                                (JournalEntries) JournalAddEntryActivity.access(69027, activity));
                                        dispatch(102162, data);
                                        ((Boolean) JournalAddEntryActivity.access(224838, JournalAddEntryActivity.this,
                                                false)).booleanValue();
                                    } else {
                                        // Same tag: the server's entry itself goes to the
                                        // entry-taking access case, so the cached copies can take
                                        // its values.
                                        JournalAddEntryActivity.access(74144, JournalAddEntryActivity.this, data);
                                    }
                                    Activity activity = JournalAddEntryActivity.this;
                                    CommonUtilities.showToast(activity,
                                            activity.getString(com.cynelix.healowmom.R.string.journal_updated_successfully));
                                }
                                // Hands the server's entry to finishWithEntry, which sets the
                                // result and closes the screen through the base back handling.
                                JournalAddEntryActivity.this.finishWithEntry(data);
                            }
                            break;
                        } catch (RuntimeException e) {
                            // A failure anywhere in the success handling is only logged, and the
                            // screen stays open.
                            StringBuilder builder = new StringBuilder();
                            short key = (short) (EpsilonSeed.value() ^ 0xffff8b68);
                            int[] codes = new int[""
                                    .length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                                index++;
                            }
                            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                            Logger.log(AlphaDecoder.decode("",
                                    (short) (EpsilonSeed.value() ^ 0xffff9553), (short) (EpsilonSeed.value() ^ 0xffffd846)), message);
                            break;
                        }
                    }
                default:
                    return null;
            }
            return null;
        }

        // Routes the save error into the failure case of handle.
        @Override
        public void onFailure(String error) {
            handle(10463, error);
        }

        // Routes the save response into the success case of handle.
        @Override
        public void onSuccess(Object response) {
            handle(77269, response);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handle(code, args);
        }
    };
    /**
     * Launchers are registered while the activity object is being constructed. AndroidX requires
     * registerForActivityResult before the activity reaches STARTED, and each callback object is
     * given this activity.
     */
    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback(this));
    public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new JournalEntryResultListener(this));
    public final ActivityResultLauncher<Intent> photoEditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new JournalResultCallback(this));

    /**
     * Third-level dispatcher for view setup, the save request, the back guard and system
     * callbacks. result is set only by the key-down case, so every other case returns null unless
     * control reaches super.dispatch.
     */
    private Object handleViewCall(int code, Object... args) {
        Boolean result = null;
        int action = code % (0xdfb3eda4 ^ ThetaSeed.value());
        switch (action) {
            // Builds the create or update request from the snapshot fields and sends it. The
            // response goes to journalResponseListener.
            case 20:
                {
                    RuntimeException failure;
                    setupFailed: {
                        LocalPortalUser user;
                        UrlTemplate template;
                        try {
                            // The portal user comes from CommonUtilities.invoke(30704). It may be
                            // null, and default ids are used in that case.
                            user = (LocalPortalUser) CommonUtilities.invoke(30704);
                            // A new loading dialog is made for each save and given to
                            // ServiceCallTask. The field keeps only the newest one.
                            loadingDialog = DialogFactory.createLoadingDialog(this);
                            String journalUrl = ApiEndpoints.endpointN;
                            // The endpoint template from ApiEndpoints.endpointN gets one argument
                            // filled with healowUserId, which is 0 when onCreate found no user.
                            template = new UrlTemplate(journalUrl);
                        } catch (RuntimeException e) {
                            failure = e;
                            break setupFailed;
                        }
                        String argumentName = BetaDecoder.decodeAlt("", (short) (ThetaSeed.value() ^ 0xfffffa7b),
                                (short) (ThetaSeed.value() ^ 0xffffe168));
                        try {
                            template.resolveArgument(argumentName, healowUserId);
                        } catch (RuntimeException e) {
                            failure = e;
                            break setupFailed;
                        }
                        String portalUid = GammaDecoder.decode("", (short) (ZetaSeed.value() ^ 0xffffee04));
                        String portalApuId;
                        String url;
                        urlReady: {
                            StringBuilder builder;
                            try {
                                // Both portal ids become text through String.valueOf. Without a
                                // user, both parameters carry the same default text.
                                if (user != null) {
                                    portalApuId = String.valueOf(user.getPortalApuId());
                                    portalUid = String.valueOf(user.getPortalUid());
                                } else {
                                    portalApuId = portalUid;
                                }
                                // Add mode uses the bare template URL, and edit mode appends a
                                // stored suffix, so create and update share the endpoint and
                                // differ by that suffix and the extra parameters.
                                if (this.journalEntries == null) {
                                    url = template.getUrl();
                                    break urlReady;
                                }
                                builder = new StringBuilder().append(template.getUrl());
                            } catch (RuntimeException e) {
                                failure = e;
                                break setupFailed;
                            }
                            String suffix = ThetaDecoder.decodeAlt("", (short) (EpsilonSeed.value() ^ 0xffffbc3c),
                                    (short) (EpsilonSeed.value() ^ 0xffffdd0f));
                            try {
                                url = builder.append(suffix).toString();
                            } catch (RuntimeException e) {
                                failure = e;
                                break setupFailed;
                            }
                        }
                        Request request;
                        try {
                            request = new Request(2, 11, url);
                        } catch (RuntimeException e) {
                            failure = e;
                            break setupFailed;
                        }
                        short uidKey = (short) (AlphaSeed.value() ^ 0x67ab);
                        short uidStep = (short) (AlphaSeed.value() ^ 0x29bb);
                        int[] uidCodes = new int["".length()];
                        CodePointReader uidReader = new CodePointReader("");
                        int uidIndex = 0;
                        while (uidReader.hasNext()) {
                            int codePoint = uidReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int base = codec.decode(codePoint);
                            short[] table = KeyTable.VALUES;
                            uidCodes[uidIndex] = codec.encode((table[uidIndex % table.length] ^ uidKey + uidKey + uidIndex * uidStep) + base);
                            uidIndex++;
                        }
                        String uidName = new String(uidCodes, 0, uidIndex);
                        // From here on, every parameter is added in its own try. The first failure
                        // skips the remaining parameters and the send, and jumps to the shared
                        // log.
                        paramsFailed: {
                            try {
                                request.dispatch(28098, uidName, portalUid);
                            } catch (RuntimeException e) {
                                failure = e;
                                break paramsFailed;
                            }
                            String apuIdName = MuDecoder.decode("", (short) (DeltaSeed.value() ^ 0xfffff4ba));
                            journalIdAdded: {
                                JournalEntries entry;
                                try {
                                    request.dispatch(199216, apuIdName, portalApuId);
                                    entry = this.journalEntries;
                                    // The journal id parameter is added only in edit mode; in add
                                    // mode the block is left before it.
                                    if (entry == null) {
                                        break journalIdAdded;
                                    }
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break paramsFailed;
                                }
                                String journalIdName = AlphaDecoder.decode("",
                                        (short) (AlphaSeed.value() ^ 0x2c5c), (short) (AlphaSeed.value() ^ 0x1274));
                                try {
                                    request.dispatch(194108, journalIdName, entry.getPregnancy_journal_id());
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break paramsFailed;
                                }
                            }
                            String titleName = BetaDecoder.decode("", (short) (AlphaSeed.value() ^ 0x3c0b),
                                    (short) (AlphaSeed.value() ^ 0x29e4));
                            try {
                                // Title and note pass through CommonUtilities.encode. Both come
                                // from readInputFields, so that must run first or they are null or
                                // stale.
                                request.dispatch(107272, titleName, CommonUtilities.encode(entryTitle));
                            } catch (RuntimeException e) {
                                failure = e;
                                break paramsFailed;
                            }
                            String tagName = EpsilonDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffffcd1a));
                            try {
                                // The tag is sent as the decimal text of entryTag; General, with
                                // entryTag 4, becomes "4".
                                request.dispatch(71516, tagName, new StringBuilder().append(entryTag).append("").toString());
                            } catch (RuntimeException e) {
                                failure = e;
                                break paramsFailed;
                            }
                            short noteKey = (short) (ThetaSeed.value() ^ 0xffff9f4e);
                            int[] noteCodes = new int["".length()];
                            CodePointReader noteReader = new CodePointReader("");
                            int noteIndex = 0;
                            while (noteReader.hasNext()) {
                                int codePoint = noteReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                noteCodes[noteIndex] = codec.encode(noteKey + noteKey + noteKey + noteIndex + codec.decode(codePoint));
                                noteIndex++;
                            }
                            String noteName = new String(noteCodes, 0, noteIndex);
                            try {
                                request.dispatch(76624, noteName, CommonUtilities.encode(entryNote));
                            } catch (RuntimeException e) {
                                failure = e;
                                break paramsFailed;
                            }
                            String datePattern = EpsilonDecoder.decodeAlt("", (short) (EtaSeed.value() ^ 0xffff91f6));
                            String entryDate;
                            try {
                                Locale entryLocale = this.locale;
                                // Date and time are formatted from the same todaysCal with the
                                // locale captured in initViews, using two stored patterns, so both
                                // parameters describe one instant.
                                entryDate = new SimpleDateFormat(datePattern, entryLocale).format(todaysCal.getTime());
                            } catch (RuntimeException e) {
                                failure = e;
                                break paramsFailed;
                            }
                            String timePattern = GammaDecoder.decodeAlt("", (short) (BetaSeed.value() ^ 0xffffb5ce));
                            String entryTime;
                            try {
                                Locale entryLocale = this.locale;
                                entryTime = new SimpleDateFormat(timePattern, entryLocale).format(todaysCal.getTime());
                            } catch (RuntimeException e) {
                                failure = e;
                                break paramsFailed;
                            }
                            short dateKey = (short) (EpsilonSeed.value() ^ 0xffffdc27);
                            short dateStep = (short) (EpsilonSeed.value() ^ 0xffffff52);
                            int[] dateCodes = new int["".length()];
                            CodePointReader dateReader = new CodePointReader("");
                            int dateIndex = 0;
                            while (dateReader.hasNext()) {
                                int codePoint = dateReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                dateCodes[dateIndex] = codec.encode(codec.decode(codePoint) - (dateKey + dateIndex) - dateStep);
                                dateIndex++;
                            }
                            String dateName = new String(dateCodes, 0, dateIndex);
                            try {
                                request.dispatch(194108, dateName, entryDate);
                            } catch (RuntimeException e) {
                                failure = e;
                                break paramsFailed;
                            }
                            String timeName = DeltaDecoder.decode("", (short) (ZetaSeed.value() ^ 0xffffcbaa),
                                    (short) (ZetaSeed.value() ^ 0xffffabb0));
                            createdAdded: {
                                JournalEntries entry;
                                try {
                                    request.dispatch(155798, timeName, entryTime);
                                    // Edit mode also sends the entry's original created date and
                                    // time, read unchanged from journalEntries.
                                    entry = this.journalEntries;
                                    if (entry == null) {
                                        break createdAdded;
                                    }
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break paramsFailed;
                                }
                                short createdKey = (short) (GammaSeed.value() ^ 0x29f6);
                                int[] createdCodes = new int["".length()];
                                CodePointReader createdReader = new CodePointReader("");
                                int createdIndex = 0;
                                while (createdReader.hasNext()) {
                                    int codePoint = createdReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int base = codec.decode(codePoint);
                                    short[] table = KeyTable.VALUES;
                                    createdCodes[createdIndex] = codec.encode(base - (table[createdIndex % table.length] ^ createdKey + createdIndex));
                                    createdIndex++;
                                }
                                String createdDateName = new String(createdCodes, 0, createdIndex);
                                try {
                                    request.dispatch(209432, createdDateName, entry.getCreated_date());
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break paramsFailed;
                                }
                                String createdTimeName = IotaDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffff93d4),
                                        (short) (ThetaSeed.value() ^ 0xffffa000));
                                try {
                                    request.dispatch(30652, createdTimeName, this.journalEntries.getCreated_time());
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break paramsFailed;
                                }
                            }
                            pregnancyAdded: {
                                try {
                                    // The pregnancy id is added only when PregnancyState returns
                                    // non-null data. Otherwise the request is sent without it.
                                    if ((PregnancyData) PregnancyState.getInstance().dispatch(219663) == null) {
                                        break pregnancyAdded;
                                    }
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break paramsFailed;
                                }
                                short pregnancyKey = (short) (EpsilonSeed.value() ^ 0xffff96fc);
                                int[] pregnancyCodes = new int["".length()];
                                CodePointReader pregnancyReader = new CodePointReader("");
                                int pregnancyIndex = 0;
                                while (pregnancyReader.hasNext()) {
                                    int codePoint = pregnancyReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    pregnancyCodes[pregnancyIndex] = codec.encode(codec.decode(codePoint) - (pregnancyKey + pregnancyIndex));
                                    pregnancyIndex++;
                                }
                                String pregnancyName = new String(pregnancyCodes, 0, pregnancyIndex);
                                try {
                                    // A null pregnancy id throws at intValue. That is logged
                                    // through the shared path and the request is not sent.
                                    request.dispatch(74068, pregnancyName, ((PregnancyData) PregnancyState.getInstance().dispatch(194123)).getPregnancyId().intValue());
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break paramsFailed;
                                }
                            }
                            try {
                                // ServiceCallTask runs the request with journalResponseListener
                                // and the loading dialog and parses a JournalCreatedResponse. The
                                // break after execute skips the failure log.
                                new ServiceCallTask(this, journalResponseListener, loadingDialog, request).execute(new Class[]{JournalCreatedResponse.class});
                                break;
                            } catch (RuntimeException e) {
                                failure = e;
                            }
                        }
                    }
                    // Failure path for every step above: logs a stored prefix plus the exception's
                    // message under a tag built with a seed-derived key.
                    String message = KappaDecoder.decode("",
                            (short) (AlphaSeed.value() ^ 0x64ed)) + failure.getMessage();
                    short key = (short) (BetaSeed.value() ^ 0xffff8bdd);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                        index++;
                    }
                    Logger.log(new String(codes, 0, index), message);
                    break;
                }
            // Back guard. It leaves quietly when nothing changed and asks whether to save
            // otherwise.
            case 21:
                try {
                    String title = journalEntryTitle.getText().toString().trim();
                    String note = journalEntryDescription.getText().toString().trim();
                    // Any photo change or removal skips the quiet exit and always leads to the
                    // save prompt.
                    if (!isPhotoModified && !isPhotoDeleted) {
                        JournalEntries entry = this.journalEntries;
                        // The quiet exit needs both parts. In add mode, the trimmed title and note
                        // must both be empty. In edit mode, the trimmed title must equal the
                        // stored trimmed title, and the note must be stored as null or equal after
                        // trimming; so editing an entry and changing nothing leaves at once.
                        if ((entry == null || entry.getTitle().trim().equals(title)
                                && (this.journalEntries.getNote() == null || this.journalEntries.getNote().trim().equals(note)))
                                && (this.journalEntries != null || TextUtils.isEmpty(title) && TextUtils.isEmpty(note))) {
                            // No changes: takes the access path, which shows no prompt.
                            access(137987, this);
                            break;
                        }
                    }
                    // Otherwise asks do_you_want_to_save_this_entry with no and yes buttons.
                    // PrimaryCallback, built with this activity, handles the answer.
                    String message = getString(com.cynelix.healowmom.R.string.do_you_want_to_save_this_entry);
                    PrimaryCallback callback = new PrimaryCallback(this);
                    DialogHelper2.invoke(17884, this, message, com.cynelix.healowmom.R.string.no, com.cynelix.healowmom.R.string.yes, true,
                            callback);
                    break;
                } catch (RuntimeException e) {
                    // Errors while reading the fields or showing the prompt are logged, and the
                    // activity stays open.
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (EpsilonSeed.value() ^ 0xffffaf7a);
                    short step = (short) (EpsilonSeed.value() ^ 0xffffb326);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode((index * step ^ key) + codec.decode(codePoint));
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                    short tagKey = (short) (ThetaSeed.value() ^ 0xffffa060);
                    int[] tagCodes = new int[""
                            .length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagCodes[tagIndex] = codec.encode(tagKey + tagIndex + codec.decode(codePoint));
                        tagIndex++;
                    }
                    Logger.log(new String(tagCodes, 0, tagIndex), message);
                    break;
                }
            // Highlights one of three sections by giving it the colored background and a white
            // icon, while the other two get no background and blue icons. Section values other
            // than 1, 2 or 3 only load the drawable and change nothing.
            case 24:
                {
                    int section = (Integer) args[0];
                    try {
                        Drawable drawable = CommonUtilities.getDrawable(this,
                                com.cynelix.healowmom.R.drawable.journal_mom_color_background);
                        if (section == 1) {
                            CommonUtilities.setBackground(rlTagSection, drawable);
                            CommonUtilities.setBackground(rlCameraSection, null);
                            CommonUtilities.setBackground(rlPhotoSection, null);
                            ivBlueTag.setImageResource(com.cynelix.healowmom.R.drawable.journal_add_entry_photo_white_tag_icon);
                            ivCamera.setImageResource(com.cynelix.healowmom.R.drawable.journal_add_entry_photo_blue_camera_icon);
                            ivClose.setImageResource(com.cynelix.healowmom.R.drawable.journal_add_entry_photo_blue_close_icon);
                            break;
                        }
                        if (section == 2) {
                            CommonUtilities.setBackground(rlTagSection, null);
                            CommonUtilities.setBackground(rlCameraSection, drawable);
                            CommonUtilities.setBackground(rlPhotoSection, null);
                            ivBlueTag.setImageResource(com.cynelix.healowmom.R.drawable.journal_add_entry_photo_blue_tag_icon);
                            ivCamera.setImageResource(com.cynelix.healowmom.R.drawable.journal_add_entry_photo_white_camera_icon);
                            ivClose.setImageResource(com.cynelix.healowmom.R.drawable.journal_add_entry_photo_blue_close_icon);
                            break;
                        }
                        if (section == 3) {
                            CommonUtilities.setBackground(rlTagSection, null);
                            CommonUtilities.setBackground(rlCameraSection, null);
                            CommonUtilities.setBackground(rlPhotoSection, drawable);
                            ivBlueTag.setImageResource(com.cynelix.healowmom.R.drawable.journal_add_entry_photo_blue_tag_icon);
                            ivCamera.setImageResource(com.cynelix.healowmom.R.drawable.journal_add_entry_photo_blue_camera_icon);
                            ivClose.setImageResource(com.cynelix.healowmom.R.drawable.journal_add_entry_photo_white_close_icon);
                        }
                        break;
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (ZetaSeed.value() ^ 0xffffc538);
                        short step = (short) (ZetaSeed.value() ^ 0xffffc52d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int base = codec.decode(codePoint);
                            short[] table = KeyTable.VALUES;
                            codes[index] = codec.encode(base - (table[index % table.length] ^ index * step + key));
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        Logger.log(IotaDecoder.decodeAlt("",
                                (short) (BetaSeed.value() ^ 0xffffdd11), (short) (BetaSeed.value() ^ 0xffff98de)), message);
                        break;
                    }
                }
            // Shows the calendar in the date label through DateUtils.formatCalendar with a stored
            // pattern. The time-label case does the same with its own pattern.
            case 25:
                {
                    Calendar calendar = (Calendar) args[0];
                    TextView view = journalEntryDateLabel;
                    short key = (short) (AlphaSeed.value() ^ 0x1fac);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                        index++;
                    }
                    view.setText(DateUtils.formatCalendar(calendar, new String(codes, 0, index)));
                    break;
                }
            // Attaches this activity as the click listener to every control except the add-photo
            // row. It must run after initViews, or the views are null and this throws.
            case 26:
                journalEntryDateLabel.setOnClickListener(this);
                journalEntryTimeLabel.setOnClickListener(this);
                rlTagSection.setOnClickListener(this);
                rlCameraSection.setOnClickListener(this);
                rlPhotoSection.setOnClickListener(this);
                radioBtn_AppointmentNotes.setOnClickListener(this);
                radioBtn_BellyPic.setOnClickListener(this);
                radioBtn_ToDo.setOnClickListener(this);
                radioBtn_General.setOnClickListener(this);
                radioBtn_Memories.setOnClickListener(this);
                radioBtn_Namestorming.setOnClickListener(this);
                // The add-photo row gets PhotoSectionClickListener, so its click starts the
                // permission check and the popup instead of reaching onClick here.
                llAddPhoto.setOnClickListener(new PhotoSectionClickListener());
                flDeletePhoto.setOnClickListener(this);
                break;
            // Clears all six buttons, then checks the one matching mTagId and shows its tag icon.
            // Any value outside 1 to 6 leaves every button unchecked and the icon unchanged.
            case 27:
                try {
                    clearTagSelection();
                    int tagId = this.mTagId;
                    if (tagId == 1) {
                        ivJournalTag.setImageResource(com.cynelix.healowmom.R.drawable.tag_appointment_notes);
                        radioBtn_AppointmentNotes.setChecked(true);
                        break;
                    }
                    if (tagId == 2) {
                        ivJournalTag.setImageResource(com.cynelix.healowmom.R.drawable.tag_belly_pics);
                        radioBtn_BellyPic.setChecked(true);
                        break;
                    }
                    if (tagId == 3) {
                        ivJournalTag.setImageResource(com.cynelix.healowmom.R.drawable.tag_todo);
                        radioBtn_ToDo.setChecked(true);
                        break;
                    }
                    if (tagId == 4) {
                        ivJournalTag.setImageResource(com.cynelix.healowmom.R.drawable.tag_default);
                        radioBtn_General.setChecked(true);
                        break;
                    }
                    if (tagId == 5) {
                        ivJournalTag.setImageResource(com.cynelix.healowmom.R.drawable.tag_memories);
                        radioBtn_Memories.setChecked(true);
                        break;
                    }
                    if (tagId == 6) {
                        ivJournalTag.setImageResource(com.cynelix.healowmom.R.drawable.tag_namestorming);
                        radioBtn_Namestorming.setChecked(true);
                    }
                    break;
                } catch (RuntimeException e) {
                    String message = AlphaDecoder.decode("",
                            (short) (GammaSeed.value() ^ 0x6f6b), (short) (GammaSeed.value() ^ 0x1310)) + e.getMessage();
                    short key = (short) (GammaSeed.value() ^ 0xc8c);
                    short step = (short) (GammaSeed.value() ^ 0x11ca);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(codec.decode(codePoint) - (key + index) + step);
                        index++;
                    }
                    Logger.log(new String(codes, 0, index), message);
                    break;
                }
            case 28:
                {
                    Calendar calendar = (Calendar) args[0];
                    TextView view = journalEntryTimeLabel;
                    short key = (short) (EtaSeed.value() ^ 0xffffe32e);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                        index++;
                    }
                    view.setText(DateUtils.formatCalendar(calendar, new String(codes, 0, index)));
                    break;
                }
            // Builds the header through the inherited titleBar. The title and action text differ
            // by mode, and this activity is passed as the action's click target.
            case 29:
                try {
                    if (this.journalEntries != null) {
                        // Edit mode uses the update_entry title with a save action. Add mode uses
                        // add_entry with an add action.
                        titleBar.dispatch(112866, getString(com.cynelix.healowmom.R.string.update_entry));
                        titleBar.dispatch(96407, com.cynelix.healowmom.R.string.save, this);
                    } else {
                        titleBar.dispatch(164588, getString(com.cynelix.healowmom.R.string.add_entry));
                        titleBar.dispatch(91705, com.cynelix.healowmom.R.string.add, this);
                    }
                    titleBar.dispatch(211596);
                    // JournalClickListener gets this activity; titleBar.dispatch(19, ...)
                    // registers it on the bar.
                    titleBar.dispatch(19, new JournalClickListener(this));
                    break;
                } catch (RuntimeException e) {
                    String message = EtaDecoder.decode("",
                            (short) (ThetaSeed.value() ^ 0xffff949a)) + e.getMessage();
                    Logger.log(EpsilonDecoder.decodeAlt("", (short) (EpsilonSeed.value() ^ 0xffff9dac)), message);
                    break;
                }
            // Copies the tag id into mTagId only when it is 1 to 6. Any other value, such as 7,
            // leaves mTagId unchanged, which is 0 in edit mode until something is accepted. The
            // radio buttons are not refreshed here.
            case 30:
                {
                    int tagId = (Integer) args[0];
                    if (tagId == 1) {
                        this.mTagId = 1;
                        break;
                    }
                    if (tagId == 2) {
                        this.mTagId = 2;
                        break;
                    }
                    if (tagId == 3) {
                        this.mTagId = 3;
                        break;
                    }
                    if (tagId == 4) {
                        this.mTagId = 4;
                        break;
                    }
                    if (tagId == 5) {
                        this.mTagId = 5;
                        break;
                    }
                    if (tagId == 6) {
                        this.mTagId = 6;
                    }
                    break;
                }
            // Snapshot of the trimmed title, the trimmed note and mTagId. validateAndSave calls it
            // before checking the title and sending the request.
            case 31:
                entryTitle = journalEntryTitle.getText().toString().trim();
                entryNote = journalEntryDescription.getText().toString().trim();
                entryTag = this.mTagId;
                break;
            // Fills the form from journalEntries in edit mode: date and time, labels, title, note,
            // tag and photo, in that order.
            case 32:
                {
                    RuntimeException failure;
                    checkFailed: {
                        boolean empty;
                        try {
                            // journalEntries must be set here; a null entry throws at once, and
                            // only the log runs.
                            empty = TextUtils.isEmpty(this.journalEntries.getEntry_date());
                        } catch (RuntimeException e) {
                            failure = e;
                            break checkFailed;
                        }
                        short separatorKey = (short) (EpsilonSeed.value() ^ 0xffff9f29);
                        int[] separatorCodes = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorIndex = 0;
                        while (separatorReader.hasNext()) {
                            int codePoint = separatorReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int base = codec.decode(codePoint);
                            short[] table = KeyTable.VALUES;
                            separatorCodes[separatorIndex] = codec.encode((table[separatorIndex % table.length] ^ separatorKey + separatorKey + separatorIndex) + base);
                            separatorIndex++;
                        }
                        String separator = new String(separatorCodes, 0, separatorIndex);
                        populateFailed: {
                            String dateTime;
                            try {
                                // Uses the entry's own date and time only when both are non-empty,
                                // and the created date and time otherwise. The two parts are
                                // joined by a stored separator before parsing.
                                dateTime = !empty && !TextUtils.isEmpty(this.journalEntries.getEntry_time())
                                        ? this.journalEntries.getEntry_date() + separator + this.journalEntries.getEntry_time()
                                        : this.journalEntries.getCreated_date() + separator + this.journalEntries.getCreated_time();
                            } catch (RuntimeException e) {
                                failure = e;
                                break populateFailed;
                            }
                            String dateTimePattern = ZetaDecoder.decode("", (short) (GammaSeed.value() ^ 0xacd),
                                    (short) (GammaSeed.value() ^ 0x63ce));
                            Calendar calendar;
                            TextView dateView;
                            try {
                                // The parsed calendar replaces todaysCal, so the pickers, the
                                // labels and a later save all start from the entry's stored moment
                                // instead of now.
                                calendar = todaysCal = DateUtils.parseCalendar(dateTime, dateTimePattern);
                                dateView = journalEntryDateLabel;
                            } catch (RuntimeException e) {
                                failure = e;
                                break populateFailed;
                            }
                            short dateKey = (short) (EpsilonSeed.value() ^ 0xffffe885);
                            short dateStep = (short) (EpsilonSeed.value() ^ 0xffff8492);
                            int[] dateCodes = new int["".length()];
                            CodePointReader dateReader = new CodePointReader("");
                            int dateIndex = 0;
                            while (dateReader.hasNext()) {
                                int codePoint = dateReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                dateCodes[dateIndex] = codec.encode(dateKey + dateIndex + codec.decode(codePoint) + dateStep);
                                dateIndex++;
                            }
                            String datePattern = new String(dateCodes, 0, dateIndex);
                            TextView timeView;
                            Calendar entryCalendar;
                            try {
                                dateView.setText(DateUtils.formatCalendar(calendar, datePattern));
                                timeView = journalEntryTimeLabel;
                                entryCalendar = todaysCal;
                            } catch (RuntimeException e) {
                                failure = e;
                                break populateFailed;
                            }
                            String timePattern = LambdaDecoder.decode("", (short) (ThetaSeed.value() ^ 0xfffff8d8));
                            try {
                                timeView.setText(DateUtils.formatCalendar(entryCalendar, timePattern));
                                // append adds to the field's current text, which is empty right
                                // after initViews. A null title or note appends nothing.
                                journalEntryTitle.append(this.journalEntries.getTitle() != null ? this.journalEntries.getTitle() : "");
                                journalEntryDescription.append(this.journalEntries.getNote() != null ? this.journalEntries.getNote() : "");
                                // The tag is parsed as an int. A non-numeric tag throws
                                // NumberFormatException, which is logged, and the photo load that
                                // follows is skipped.
                                setTag(Integer.parseInt(this.journalEntries.getTag()));
                                // The photo loads last, so it runs only when the labels, the text
                                // and the tag all succeeded.
                                loadEntryPhoto();
                                break;
                            } catch (RuntimeException e) {
                                failure = e;
                            }
                        }
                    }
                    // Shared failure log for the whole fill; steps after the failing one are
                    // skipped.
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (DeltaSeed.value() ^ 0xffffe111);
                    short step = (short) (DeltaSeed.value() ^ 0xffffdaae);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(key + index + codec.decode(codePoint) - step);
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index)).append(failure.getMessage()).toString();
                    short tagKey = (short) (AlphaSeed.value() ^ 0x688b);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagCodes[tagIndex] = codec.encode(codec.decode(codePoint) - (tagKey + tagIndex));
                        tagIndex++;
                    }
                    Logger.log(new String(tagCodes, 0, tagIndex), message);
                    break;
                }
            // Loads the entry's stored photo into ivPhoto through BitmapTarget, when a file for it
            // exists.
            case 33:
                try {
                    Calendar createdDateCalendar = this.journalEntries.getCreatedDateCalendar();
                    // File kind 1 keyed by the entry's created date. The same call builds the file
                    // the response listener writes to and the one that photo deletion removes.
                    File file = ReportFileFactory.buildReportFile(this, 1, createdDateCalendar);
                    // When the file exists, it is loaded by path with the empty_photo placeholder
                    // and a signature made from the current time, so each request gets a new cache
                    // key and an overwritten file is read afresh. A missing file leaves ivPhoto as
                    // the layout set it.
                    if (file != null && file.exists()) {
                        ((ImageRequestBuilder) ((ImageRequestManager) Glide.with(this)).newRequest().load(file.getAbsolutePath())
                                .placeholder(com.cynelix.healowmom.R.drawable.empty_photo))
                                .apply(new ImageRequestOptions().signature(new ImageSignatureKey(String.valueOf(System.currentTimeMillis()))))
                                .into(new BitmapTarget(this));
                    }
                    break;
                } catch (RuntimeException e) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (EtaSeed.value() ^ 0xffffa8c4);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(key + key + index + codec.decode(codePoint));
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                    Logger.log(ThetaDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffffb847)), message);
                    break;
                }
            // Photo error handling. It hands the loading dialog to CommonUtilities.invoke(66413),
            // shows please_try_again_later, and passes the IOException to handleException with two
            // stored texts.
            case 34:
                {
                    IOException error = (IOException) args[0];
                    CommonUtilities.invoke(66413, loadingDialog);
                    CommonUtilities.showToast(this, getString(com.cynelix.healowmom.R.string.please_try_again_later));
                    CommonUtilities.handleException(error, true,
                            BetaDecoder.decodeAlt("", (short) (DeltaSeed.value() ^ 0xffffc3de),
                            (short) (DeltaSeed.value() ^ 0xffffdb59)),
                            GammaDecoder.decode("",
                            (short) (EpsilonSeed.value() ^ 0xffffec96)));
                    break;
                }
            // Passes capturePhotoFile's path and the fromCamera flag to
            // CommonUtilities.invoke(102306, ...). With no capture file nothing is called.
            case 35:
                {
                    boolean fromCamera = (Boolean) args[0];
                    File file = capturePhotoFile;
                    if (file != null) {
                        CommonUtilities.invoke(102306, this, null, file.getPath(), fromCamera);
                    }
                    break;
                }
            // Reached by a code whose remainder is 88; it runs the same back guard as the back
            // button.
            case 88:
                handleBack();
                break;
            // Drops the references to views, dialogs, files, bitmap, entry, pickers and locale,
            // then calls super.onDestroy. Anything that runs later and touches these fields finds
            // null.
            case 90:
                rlTagSection = null;
                rlCameraSection = null;
                rlPhotoSection = null;
                rlPhotoContainer = null;
                rlViewPhoto = null;
                llAddPhoto = null;
                llTagDetailContainer = null;
                flDeletePhoto = null;
                ivBlueTag = null;
                ivCamera = null;
                ivClose = null;
                ivJournalTag = null;
                ivPhoto = null;
                radioBtn_AppointmentNotes = null;
                radioBtn_BellyPic = null;
                radioBtn_ToDo = null;
                radioBtn_General = null;
                radioBtn_Memories = null;
                radioBtn_Namestorming = null;
                journalEntryTitle = null;
                journalEntryDescription = null;
                loadingDialog = null;
                addImagePopupWindow = null;
                capturePhotoFile = null;
                photoRetakeFile = null;
                tempImageBitmap = null;
                entryTitle = null;
                entryNote = null;
                this.journalEntries = null;
                journalEntryDateLabel = null;
                journalEntryTimeLabel = null;
                datePickerDialog = null;
                timePickerDialog = null;
                this.locale = null;
                super.onDestroy();
                break;
            // Click router keyed on the view id. Unknown ids do nothing.
            case 1769:
                switch (((View) args[0]).getId()) {
                    // Each tag button stores its fixed id and refreshes the selection, so checking
                    // one clears the others.
                    case com.cynelix.healowmom.R.id.Journal_AddEntry_AppointmentNotes_Button:
                        this.mTagId = 1;
                        updateTagSelection();
                        break;
                    case com.cynelix.healowmom.R.id.Journal_AddEntry_BellyPic_Button:
                        this.mTagId = 2;
                        updateTagSelection();
                        break;
                    // This is the id rlPhotoSection was bound to in initViews. Tapping that
                    // section asks to delete the entry in edit mode and runs the back guard in add
                    // mode.
                    case com.cynelix.healowmom.R.id.Journal_AddEntry_Close_Button:
                        confirmDeleteEntry(true);
                        break;
                    case com.cynelix.healowmom.R.id.Journal_AddEntry_Date_Label:
                        showDatePicker();
                        break;
                    case com.cynelix.healowmom.R.id.Journal_AddEntry_General_Button:
                        this.mTagId = 4;
                        updateTagSelection();
                        break;
                    case com.cynelix.healowmom.R.id.Journal_AddEntry_Memories_Button:
                        this.mTagId = 5;
                        updateTagSelection();
                        break;
                    case com.cynelix.healowmom.R.id.Journal_AddEntry_Namestorming_Button:
                        this.mTagId = 6;
                        updateTagSelection();
                        break;
                    case com.cynelix.healowmom.R.id.Journal_AddEntry_Time_Label:
                        showTimePicker();
                        break;
                    case com.cynelix.healowmom.R.id.Journal_AddEntry_ToDo_Button:
                        this.mTagId = 3;
                        updateTagSelection();
                        break;
                    case com.cynelix.healowmom.R.id.flDeletePhoto:
                        confirmDeletePhoto();
                        break;
                    // The header action text goes through validateAndSave in both modes.
                    case com.cynelix.healowmom.R.id.rightActionText1:
                        validateAndSave();
                        break;
                    // Camera section: after CommonUtilities.invoke(130393, this), it highlights
                    // section 2, makes the tag details INVISIBLE (4) and the photo container
                    // VISIBLE (0). The tag section below does the reverse.
                    case com.cynelix.healowmom.R.id.rlCameraSection:
                        {
                            CommonUtilities.invoke(130393, this);
                            highlightSection(2);
                            llTagDetailContainer.setVisibility(4);
                            rlPhotoContainer.setVisibility(0);
                            break;
                        }
                    case com.cynelix.healowmom.R.id.rlTagSection:
                        highlightSection(1);
                        llTagDetailContainer.setVisibility(0);
                        rlPhotoContainer.setVisibility(4);
                        break;
                    default:
                        break;
                }
                break;
            // The back key (code 4, KEYCODE_BACK) first runs the back guard, and super.onKeyDown
            // still handles the event. Its Boolean is what onKeyDown returns.
            case 1838:
                {
                    int keyCode = (Integer) args[0];
                    KeyEvent event = (KeyEvent) args[1];
                    if (keyCode == 4) {
                        handleBack();
                    }
                    result = super.onKeyDown(keyCode, event);
                    break;
                }
            // The base class handles the permission result first; only request code 104, the one
            // PhotoSectionClickListener uses, is handled here.
            case 1892:
                {
                    int requestCode = (Integer) args[0];
                    String[] permissions = (String[]) args[1];
                    int[] grantResults = (int[]) args[2];
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    if (requestCode == 104) {
                        RuntimeException failure;
                        checkFailed: {
                            PrefsManager preferences;
                            try {
                                // Counts as granted only with one or two results that all equal
                                // PERMISSION_GRANTED (0): [0] and [0, 0] pass. [], [0, -1] and any
                                // three results show camera_permission_journal and stop.
                                if (grantResults.length <= 0 || (grantResults.length != 2 || grantResults[0] != 0 || grantResults[1] != 0)
                                        && (grantResults.length != 1 || grantResults[0] != 0)) {
                                    CommonUtilities.showToast(this,
                                            getString(com.cynelix.healowmom.R.string.camera_permission_journal));
                                    break;
                                }
                                LinearLayout layout = llAddPhoto;
                                if (layout != null) {
                                    // Replays the tap on the add-photo row, so the popup flow runs
                                    // again now that the permission is granted.
                                    layout.performClick();
                                }
                                preferences = PrefsManager.getDefault();
                            } catch (RuntimeException e) {
                                failure = e;
                                break checkFailed;
                            }
                            short prefKey = (short) (BetaSeed.value() ^ 0xffffb394);
                            int[] prefCodes = new int[""
                                    .length()];
                            CodePointReader prefReader = new CodePointReader("");
                            int prefIndex = 0;
                            while (prefReader.hasNext()) {
                                int codePoint = prefReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                prefCodes[prefIndex] = codec.encode(codec.decode(codePoint) - (prefKey ^ prefIndex));
                                prefIndex++;
                            }
                            String prefName = new String(prefCodes, 0, prefIndex);
                            try {
                                // After the replay, a stored boolean preference is read with
                                // default false; when it is false, the permission settings dialog
                                // is shown.
                                if (!(Boolean) preferences.dispatch(43419, prefName, false)) {
                                    CommonUtilities.showPermissionSettingsDialog(this);
                                }
                                break;
                            } catch (RuntimeException e) {
                                failure = e;
                            }
                        }
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (EpsilonSeed.value() ^ 0xffff83db);
                        short step = (short) (EpsilonSeed.value() ^ 0xffff9f60);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode(codec.decode(codePoint) - (index * step ^ key));
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(failure.getMessage()).toString();
                        Logger.log(BetaDecoder.decode("",
                                (short) (EtaSeed.value() ^ 0xffffd397), (short) (EtaSeed.value() ^ 0xffffa749)), message);
                    }
                    break;
                }
            // Any other remainder goes to BaseActivity.dispatch with the already reduced action.
            default:
                return super.dispatch(action, args);
        }
        return result;
    }

    /**
     * Second-level dispatcher for popup building, view binding, result and dialog callbacks,
     * finishing and per-list updates. It returns the popup for the popup case, null for its other
     * cases, and handleViewCall's result for anything else.
     */
    private Object handleSetupCall(int code, Object... args) {
        ActionPopupWindow popup = null;
        int action = code % (0xdfb3eda4 ^ ThetaSeed.value());
        switch (action) {
            // Builds the add-image popup on first use and returns the same instance on later
            // calls.
            case 1:
                if (addImagePopupWindow == null) {
                    createAddImagePopup();
                }
                popup = addImagePopupWindow;
                break;
            // Binds views and starts the form. The pattern is the same as elsewhere: each try
            // stores its failure and leaves the labeled block, and one log call follows.
            case 2:
                {
                    RuntimeException failure;
                    viewsFailed: {
                        Intent intent;
                        try {
                            intent = getIntent();
                            rlTagSection = (RelativeLayout) findViewById(com.cynelix.healowmom.R.id.rlTagSection);
                            rlCameraSection = (RelativeLayout) findViewById(com.cynelix.healowmom.R.id.rlCameraSection);
                            // The photo-section field binds the Journal_AddEntry_Close_Button
                            // view, which is why its clicks take the close branch in onClick.
                            rlPhotoSection = (RelativeLayout) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_Close_Button);
                            rlPhotoContainer = (RelativeLayout) findViewById(com.cynelix.healowmom.R.id.rlPhotoDetailContainer);
                            rlViewPhoto = (RelativeLayout) findViewById(com.cynelix.healowmom.R.id.rlViewPhoto);
                            llAddPhoto = (LinearLayout) findViewById(com.cynelix.healowmom.R.id.llAddPhoto);
                            journalEntryDateLabel = (TextView) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_Date_Label);
                            journalEntryTimeLabel = (TextView) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_Time_Label);
                            flDeletePhoto = (FrameLayout) findViewById(com.cynelix.healowmom.R.id.flDeletePhoto);
                            llTagDetailContainer = (LinearLayout) findViewById(com.cynelix.healowmom.R.id.llTagDetailContainer);
                            ivJournalTag = (ImageView) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_Tag_Button);
                            ivBlueTag = (ImageView) findViewById(com.cynelix.healowmom.R.id.ivBlueTag);
                            ivCamera = (ImageView) findViewById(com.cynelix.healowmom.R.id.ivCamera);
                            ivClose = (ImageView) findViewById(com.cynelix.healowmom.R.id.ivClose);
                            ivPhoto = (ImageView) findViewById(com.cynelix.healowmom.R.id.ivPhoto);
                            radioBtn_AppointmentNotes = (RadioButton) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_AppointmentNotes_Button);
                            radioBtn_BellyPic = (RadioButton) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_BellyPic_Button);
                            radioBtn_ToDo = (RadioButton) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_ToDo_Button);
                            radioBtn_General = (RadioButton) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_General_Button);
                            radioBtn_Memories = (RadioButton) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_Memories_Button);
                            radioBtn_Namestorming = (RadioButton) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_Namestorming_Button);
                            (journalEntryTitle = (EditText) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_Title_TextField))
                                    .setOnKeyListener(KeyListener.INSTANCE);
                            // Only the title field above gets KeyListener.INSTANCE; the
                            // description field gets no key listener.
                            journalEntryDescription = (EditText) findViewById(com.cynelix.healowmom.R.id.Journal_AddEntry_Description_TextField);
                            (todaysCal = new GregorianCalendar()).set(13, 0);
                            // todaysCal was set to now with SECOND (field 13) cleared just above.
                            // The locale is captured once, for the date formats of the save
                            // request.
                            locale = Locale.getDefault();
                            // The labels show the current moment first. populateEntry below may
                            // replace todaysCal and rewrite both labels.
                            setDateLabel(todaysCal);
                            setTimeLabel(todaysCal);
                        } catch (RuntimeException e) {
                            failure = e;
                            break viewsFailed;
                        }
                        short entryKey = (short) (EtaSeed.value() ^ 0xffffa7f0);
                        int[] entryCodes = new int["".length()];
                        CodePointReader entryReader = new CodePointReader("");
                        int entryIndex = 0;
                        while (entryReader.hasNext()) {
                            int codePoint = entryReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            entryCodes[entryIndex] = codec.encode(entryKey + entryKey + entryKey + entryIndex + codec.decode(codePoint));
                            entryIndex++;
                        }
                        String entryExtra = new String(entryCodes, 0, entryIndex);
                        extrasFailed: {
                            try {
                                // The entry arrives as a parcelable extra under a stored key. When
                                // it is absent, journalEntries is null and the screen is in add
                                // mode.
                                journalEntries = (JournalEntries) intent.getParcelableExtra(entryExtra);
                            } catch (RuntimeException e) {
                                failure = e;
                                break extrasFailed;
                            }
                            short fileKey = (short) (DeltaSeed.value() ^ 0xffffdaf9);
                            int[] fileCodes = new int["".length()];
                            CodePointReader fileReader = new CodePointReader("");
                            int fileIndex = 0;
                            while (fileReader.hasNext()) {
                                int codePoint = fileReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                fileCodes[fileIndex] = codec.encode(codec.decode(codePoint) - (fileKey + fileKey + fileKey + fileIndex));
                                fileIndex++;
                            }
                            String fileName = new String(fileCodes, 0, fileIndex);
                            try {
                                // The capture file comes from UiHelper.getStorageFile with a
                                // stored name and is reused for camera output, gallery copies and
                                // the editor path.
                                capturePhotoFile = UiHelper.getStorageFile(this, fileName);
                                // Edit mode fills the form and sets the header action through
                                // titleBar.dispatch(115215, ...).
                                if (journalEntries != null) {
                                    populateEntry();
                                    titleBar.dispatch(115215, com.cynelix.healowmom.R.string.save, this);
                                } else {
                                    // Add mode preselects tag 4, the General button.
                                    mTagId = 4;
                                }
                                // Runs in both modes so that the buttons and the tag icon match
                                // mTagId.
                                updateTagSelection();
                                break;
                            } catch (RuntimeException e) {
                                failure = e;
                            }
                        }
                    }
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (ZetaSeed.value() ^ 0xffffb89b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int base = codec.decode(codePoint);
                        short[] table = KeyTable.VALUES;
                        codes[index] = codec.encode((table[index % table.length] ^ key + key + index) + base);
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index)).append(failure.getMessage()).toString();
                    short tagKey = (short) (ZetaSeed.value() ^ 0xffffb6e2);
                    short tagStep = (short) (ZetaSeed.value() ^ 0xffff9793);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagCodes[tagIndex] = codec.encode(codec.decode(codePoint) - (tagKey + tagIndex) - tagStep);
                        tagIndex++;
                    }
                    Logger.log(new String(tagCodes, 0, tagIndex), message);
                    break;
                }
            // Builds the popup from the mom_journal_add_image_popup layout with a transparent
            // ColorDrawable(0) background and two items.
            case 3:
                try {
                    // CommonUtilities.invoke(7776, this) answers whether a camera can be used. The
                    // take-photo item is flagged with the inverse and added with the answer
                    // itself.
                    boolean isCameraAvailable = (Boolean) CommonUtilities.invoke(7776, this);
                    (addImagePopupWindow = new ActionPopupWindow(this, com.cynelix.healowmom.R.layout.mom_journal_add_image_popup, 1, 3))
                            .call(125157, new ColorDrawable(0));
                    // Positions 0 and 1 match the positions PhotoSectionClickListener acts on: 0
                    // starts the camera and 1 the gallery.
                    PopupMenuItem takePhotoItem = new PopupMenuItem(0, "", null);
                    PopupMenuItem uploadPhotoItem = new PopupMenuItem(1, "", null);
                    takePhotoItem.call(227311, !isCameraAvailable);
                    uploadPhotoItem.call(178785, false);
                    addImagePopupWindow.call(74067, takePhotoItem, isCameraAvailable);
                    addImagePopupWindow.call(109823, uploadPhotoItem, true);
                    break;
                } catch (RuntimeException e) {
                    // A failure here goes to handleException with two stored texts instead of the
                    // plain log, and the popup field may be left set without its items.
                    String source = DeltaDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffffb3ea),
                            (short) (EpsilonSeed.value() ^ 0xffffe9c3));
                    short key = (short) (AlphaSeed.value() ^ 0x6919);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int base = codec.decode(codePoint);
                        short[] table = KeyTable.VALUES;
                        codes[index] = codec.encode(base - (table[index % table.length] ^ key + index));
                        index++;
                    }
                    CommonUtilities.handleException(e, true, source, new String(codes, 0, index));
                    break;
                }
            // This case and the next six only unpack and cast their arguments and call handleCall
            // again under another code; the actual work happens in the case that code reaches.
            case 4:
                {
                    DatePicker picker = (DatePicker) args[0];
                    int year = (Integer) args[1];
                    int month = (Integer) args[2];
                    int dayOfMonth = (Integer) args[3];
                    handleCall(160953, picker, year, month, dayOfMonth);
                    break;
                }
            case 5:
                {
                    TimePicker picker = (TimePicker) args[0];
                    int hourOfDay = (Integer) args[1];
                    int minute = (Integer) args[2];
                    handleCall(35808, picker, hourOfDay, minute);
                    break;
                }
            case 6:
                {
                    handleCall(219707, (ActivityResult) args[0]);
                    break;
                }
            case 7:
                {
                    handleCall(232478, (ActivityResult) args[0]);
                    break;
                }
            case 8:
                {
                    handleCall(23051, (ActivityResult) args[0]);
                    break;
                }
            case 9:
                {
                    handleCall(166076, (View) args[0]);
                    break;
                }
            case 10:
                {
                    handleCall(12837, (DialogInterface) args[0], ((Integer) args[1]).intValue());
                    break;
                }
            // Finishes the screen with a result: 111 for a deletion, otherwise RESULT_OK with an
            // intent that carries the entry only when isEntryUpdated is set.
            case 11:
                {
                    JournalEntries entry = (JournalEntries) args[0];
                    RuntimeException failure;
                    finishFailed: {
                        resultSet: {
                            Intent intent;
                            extraAdded: {
                                try {
                                    // A deleted entry ends with result code 111 and no intent.
                                    if (isEntryDeleted) {
                                        setResult(111);
                                        break resultSet;
                                    }
                                    intent = new Intent();
                                    // Without isEntryUpdated, the intent carries no extra, but the
                                    // result is still RESULT_OK (-1).
                                    if (!isEntryUpdated) {
                                        break extraAdded;
                                    }
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break finishFailed;
                                }
                                short key = (short) (EpsilonSeed.value() ^ 0xffffd99d);
                                short step = (short) (EpsilonSeed.value() ^ 0xffff8ae8);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    codes[index] = codec.encode(key + index + codec.decode(codePoint) - step);
                                    index++;
                                }
                                String extraName = new String(codes, 0, index);
                                try {
                                    intent.putExtra(extraName, entry);
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break finishFailed;
                                }
                            }
                            try {
                                setResult(-1, intent);
                            } catch (RuntimeException e) {
                                failure = e;
                                break finishFailed;
                            }
                        }
                        try {
                            // Calls super.onBackPressed, bypassing this class's onBackPressed
                            // override, which would run the back guard and could prompt again.
                            super.onBackPressed();
                            break;
                        } catch (RuntimeException e) {
                            failure = e;
                        }
                    }
                    String message = LambdaDecoder.decodeAlt("", (short) (GammaSeed.value() ^ 0x6f77))
                            + failure.getMessage();
                    short key = (short) (ThetaSeed.value() ^ 0xffffe1ad);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(key + key + index + codec.decode(codePoint));
                        index++;
                    }
                    Logger.log(new String(codes, 0, index), message);
                    break;
                }
            // Photo delete confirmation with are_you_sure_to_delete and cancel and delete buttons.
            // ViewStateUpdater, built with this activity, handles the answer.
            case 12:
                try {
                    String message = getString(com.cynelix.healowmom.R.string.are_you_sure_to_delete);
                    ViewStateUpdater callback = new ViewStateUpdater(this);
                    DialogHelper2.invoke(17884, this, message, com.cynelix.healowmom.R.string.cancel, com.cynelix.healowmom.R.string.delete,
                            true, callback);
                    break;
                } catch (RuntimeException e) {
                    String message = ThetaDecoder.decode("",
                            (short) (ZetaSeed.value() ^ 0xffff9fab)) + e.getMessage();
                    short key = (short) (EpsilonSeed.value() ^ 0xffff9ce1);
                    short step = (short) (EpsilonSeed.value() ^ 0xffff9858);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode((index * step ^ key) + codec.decode(codePoint));
                        index++;
                    }
                    Logger.log(new String(codes, 0, index), message);
                    break;
                }
            // This case and the five after it each run replaceEntryInList on one tag cache:
            // memories, general, appointment notes, namestorming, to-do and belly pics. A failure
            // is logged and touches no other list.
            case 13:
                {
                    JournalEntries entry = (JournalEntries) args[0];
                    try {
                        replaceEntryInList(entry, JournalCache.memoriesEntries);
                        break;
                    } catch (RuntimeException e) {
                        String message = GammaDecoder.decode("",
                                (short) (DeltaSeed.value() ^ 0xffffeb08)) + e.getMessage();
                        short key = (short) (EtaSeed.value() ^ 0xffff9d62);
                        short step = (short) (EtaSeed.value() ^ 0xffffb05b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int base = codec.decode(codePoint);
                            short[] table = KeyTable.VALUES;
                            codes[index] = codec.encode(base - (table[index % table.length] ^ index * step + key));
                            index++;
                        }
                        Logger.log(new String(codes, 0, index), message);
                        break;
                    }
                }
            case 14:
                {
                    JournalEntries entry = (JournalEntries) args[0];
                    try {
                        replaceEntryInList(entry, JournalCache.generalEntries);
                        break;
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (DeltaSeed.value() ^ 0xffffaf7d);
                        short step = (short) (DeltaSeed.value() ^ 0xffffe210);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int base = codec.decode(codePoint);
                            short[] table = KeyTable.VALUES;
                            codes[index] = codec.encode((table[index % table.length] ^ key + key + index * step) + base);
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        Logger.log(MuDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffffdc86)), message);
                        break;
                    }
                }
            case 15:
                {
                    JournalEntries entry = (JournalEntries) args[0];
                    try {
                        replaceEntryInList(entry, JournalCache.appointmentNotesEntries);
                        break;
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (GammaSeed.value() ^ 0x22d9);
                        short step = (short) (GammaSeed.value() ^ 0x73cd);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode(codec.decode(codePoint) - (index * step ^ key));
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        short tagKey = (short) (ThetaSeed.value() ^ 0xffff91c0);
                        short tagStep = (short) (ThetaSeed.value() ^ 0xffff9eae);
                        int[] tagCodes = new int[""
                                .length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagIndex = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            tagCodes[tagIndex] = codec.encode(codec.decode(codePoint) - (tagKey + tagIndex) + tagStep);
                            tagIndex++;
                        }
                        Logger.log(new String(tagCodes, 0, tagIndex), message);
                        break;
                    }
                }
            case 16:
                {
                    JournalEntries entry = (JournalEntries) args[0];
                    try {
                        replaceEntryInList(entry, JournalCache.namestormingEntries);
                        break;
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (ThetaSeed.value() ^ 0xfffff4e8);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        short tagKey = (short) (AlphaSeed.value() ^ 0x1f1b);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagIndex = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            tagCodes[tagIndex] = codec.encode(tagKey + tagKey + tagKey + tagIndex + codec.decode(codePoint));
                            tagIndex++;
                        }
                        Logger.log(new String(tagCodes, 0, tagIndex), message);
                        break;
                    }
                }
            case 17:
                {
                    JournalEntries entry = (JournalEntries) args[0];
                    try {
                        replaceEntryInList(entry, JournalCache.toDoEntries);
                        break;
                    } catch (RuntimeException e) {
                        String message = EpsilonDecoder.decodeAlt("",
                                (short) (ThetaSeed.value() ^ 0xffffd7a2)) + e.getMessage();
                        Logger.log(GammaDecoder.decodeAlt("", (short) (ZetaSeed.value() ^ 0xffff88d2)), message);
                        break;
                    }
                }
            case 18:
                {
                    JournalEntries entry = (JournalEntries) args[0];
                    try {
                        replaceEntryInList(entry, JournalCache.bellyPicEntries);
                        break;
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (ThetaSeed.value() ^ 0xffffca6d);
                        short step = (short) (ThetaSeed.value() ^ 0xffffb893);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode(codec.decode(codePoint) - (key + index) - step);
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        Logger.log(DeltaDecoder.decode("",
                                (short) (GammaSeed.value() ^ 0x5f0e), (short) (GammaSeed.value() ^ 0x2939)), message);
                        break;
                    }
                }
            // Logs a start line and the result code, then the intent and its extras, all under one
            // tag. A null intent logs only the first two lines, and null extras skip the last.
            case 19:
                {
                    int resultCode = (Integer) args[0];
                    Intent data = (Intent) args[1];
                    short tagKey = (short) (EtaSeed.value() ^ 0xffff8bbf);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int base = codec.decode(codePoint);
                        short[] table = KeyTable.VALUES;
                        tagCodes[tagIndex] = codec.encode(base - (table[tagIndex % table.length] ^ tagKey + tagIndex));
                        tagIndex++;
                    }
                    String logTag = new String(tagCodes, 0, tagIndex);
                    short startKey = (short) (ZetaSeed.value() ^ 0xffffb4d2);
                    short startStep = (short) (ZetaSeed.value() ^ 0xffff9b7a);
                    int[] startCodes = new int["".length()];
                    CodePointReader startReader = new CodePointReader("");
                    int startIndex = 0;
                    while (startReader.hasNext()) {
                        int codePoint = startReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        startCodes[startIndex] = codec.encode(startKey + startIndex + codec.decode(codePoint) - startStep);
                        startIndex++;
                    }
                    Logger.log(logTag, new String(startCodes, 0, startIndex));
                    StringBuilder builder = new StringBuilder();
                    short codeKey = (short) (GammaSeed.value() ^ 0x439c);
                    int[] codeCodes = new int["".length()];
                    CodePointReader codeReader = new CodePointReader("");
                    int codeIndex = 0;
                    while (codeReader.hasNext()) {
                        int codePoint = codeReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codeCodes[codeIndex] = codec.encode(codec.decode(codePoint) - (codeKey + codeIndex));
                        codeIndex++;
                    }
                    Logger.log(logTag, builder.append(new String(codeCodes, 0, codeIndex)).append(resultCode).toString());
                    if (data != null) {
                        StringBuilder intentBuilder = new StringBuilder();
                        short intentKey = (short) (DeltaSeed.value() ^ 0xffffd9ab);
                        int[] intentCodes = new int["".length()];
                        CodePointReader intentReader = new CodePointReader("");
                        int intentIndex = 0;
                        while (intentReader.hasNext()) {
                            int codePoint = intentReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            intentCodes[intentIndex] = codec.encode(intentKey + intentKey + intentIndex + codec.decode(codePoint));
                            intentIndex++;
                        }
                        Logger.log(logTag, intentBuilder.append(new String(intentCodes, 0, intentIndex)).append(data).toString());
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            StringBuilder extrasBuilder = new StringBuilder();
                            short extrasKey = (short) (ThetaSeed.value() ^ 0xffff8ce9);
                            int[] extrasCodes = new int["".length()];
                            CodePointReader extrasReader = new CodePointReader("");
                            int extrasIndex = 0;
                            while (extrasReader.hasNext()) {
                                int codePoint = extrasReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                extrasCodes[extrasIndex] = codec.encode(codec.decode(codePoint) - (extrasKey + extrasKey + extrasIndex));
                                extrasIndex++;
                            }
                            Logger.log(logTag, extrasBuilder.append(new String(extrasCodes, 0, extrasIndex)).append(extras).toString());
                        }
                    }
                    break;
                }
            default:
                return handleViewCall(action, args);
        }
        return popup;
    }

    /**
     * Top-level dispatcher for the public methods. Any throwable from any level, checked ones
     * included, is rethrown unchanged through rethrow.
     */
    private Object handleCall(int code, Object... args) {
        try {
            // Same seed-derived divisor as the other switches; remainders not listed here continue
            // in handleSetupCall.
            int action = code % (0xdfb3eda4 ^ ThetaSeed.value());
            switch (action) {
                // Starts the camera with a stored intent action. A loading dialog is shown first,
                // and on the failure path it is handed to CommonUtilities.invoke(66413) before
                // handleException runs.
                case 36:
                    {
                        RuntimeException failure;
                        showFailed: {
                            try {
                                CommonUtilities.showDialog(this, loadingDialog = DialogFactory.createLoadingDialog(this));
                            } catch (RuntimeException e) {
                                failure = e;
                                break showFailed;
                            }
                            short actionKey = (short) (GammaSeed.value() ^ 0x764d);
                            int[] actionCodes = new int["".length()];
                            CodePointReader actionReader = new CodePointReader("");
                            int actionIndex = 0;
                            while (actionReader.hasNext()) {
                                int codePoint = actionReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                actionCodes[actionIndex] = codec.encode((actionKey ^ actionIndex) + codec.decode(codePoint));
                                actionIndex++;
                            }
                            String intentAction = new String(actionCodes, 0, actionIndex);
                            launchFailed: {
                                Intent intent;
                                outputSet: {
                                    File file;
                                    int sdkInt;
                                    try {
                                        intent = new Intent(intentAction);
                                        file = capturePhotoFile;
                                        // Without a capture file, the intent is launched with no
                                        // output extra.
                                        if (file == null) {
                                            break outputSet;
                                        }
                                        sdkInt = Build.VERSION.SDK_INT;
                                    } catch (RuntimeException e) {
                                        failure = e;
                                        break launchFailed;
                                    }
                                    String outputExtra = EtaDecoder.decode("", (short) (ZetaSeed.value() ^ 0xffff80e5));
                                    if (sdkInt >= 24) {
                                        short authorityKey = (short) (BetaSeed.value() ^ 0xffffe1a7);
                                        int[] authorityCodes = new int["".length()];
                                        CodePointReader authorityReader = new CodePointReader("");
                                        int authorityIndex = 0;
                                        while (authorityReader.hasNext()) {
                                            int codePoint = authorityReader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            authorityCodes[authorityIndex] = codec.encode(codec.decode(codePoint) - (authorityKey + authorityKey + authorityKey + authorityIndex));
                                            authorityIndex++;
                                        }
                                        String authority = new String(authorityCodes, 0, authorityIndex);
                                        try {
                                            intent.putExtra(outputExtra, FileProvider.getUriForFile(this, authority, file));
                                        } catch (RuntimeException e) {
                                            failure = e;
                                            break launchFailed;
                                        }
                                    } else {
                                        try {
                                            intent.putExtra(outputExtra, Uri.fromFile(file));
                                        } catch (RuntimeException e) {
                                            failure = e;
                                            break launchFailed;
                                        }
                                    }
                                }
                                try {
                                    // The camera result comes back to JournalEntryResultListener,
                                    // which was registered with this activity.
                                    cameraLauncher.launch(intent);
                                    break;
                                } catch (RuntimeException e) {
                                    failure = e;
                                }
                            }
                        }
                        // Shared failure path of the camera start: releases the loading dialog and
                        // reports through handleException.
                        CommonUtilities.invoke(66413, loadingDialog);
                        short key = (short) (EtaSeed.value() ^ 0xffffd9e9);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int base = codec.decode(codePoint);
                            short[] table = KeyTable.VALUES;
                            codes[index] = codec.encode((table[index % table.length] ^ key + key + index) + base);
                            index++;
                        }
                        String source = new String(codes, 0, index);
                        short detailKey = (short) (EtaSeed.value() ^ 0xffffd253);
                        short detailStep = (short) (EtaSeed.value() ^ 0xffffd4eb);
                        int[] detailCodes = new int[""
                                .length()];
                        CodePointReader detailReader = new CodePointReader("");
                        int detailIndex = 0;
                        while (detailReader.hasNext()) {
                            int codePoint = detailReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            detailCodes[detailIndex] = codec.encode(codec.decode(codePoint) - (detailKey + detailIndex) - detailStep);
                            detailIndex++;
                        }
                        CommonUtilities.handleException(failure, true, source, new String(detailCodes, 0, detailIndex));
                        break;
                    }
                // Opens the gallery: shows a loading dialog, builds an intent with a stored action
                // and MIME type, and launches it inside a chooser titled complete_action_using.
                // The result goes to ActivityResultCallback.
                case 37:
                    {
                        RuntimeException failure;
                        showFailed: {
                            try {
                                CommonUtilities.showDialog(this, loadingDialog = DialogFactory.createLoadingDialog(this));
                            } catch (RuntimeException e) {
                                failure = e;
                                break showFailed;
                            }
                            short actionKey = (short) (ZetaSeed.value() ^ 0xffffb3f1);
                            short actionStep = (short) (ZetaSeed.value() ^ 0xffff9cc7);
                            int[] actionCodes = new int[""
                                    .length()];
                            CodePointReader actionReader = new CodePointReader("");
                            int actionIndex = 0;
                            while (actionReader.hasNext()) {
                                int codePoint = actionReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                actionCodes[actionIndex] = codec.encode(actionKey + actionIndex + codec.decode(codePoint) + actionStep);
                                actionIndex++;
                            }
                            String intentAction = new String(actionCodes, 0, actionIndex);
                            launchFailed: {
                                Intent intent;
                                try {
                                    intent = new Intent(intentAction);
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break launchFailed;
                                }
                                short typeKey = (short) (BetaSeed.value() ^ 0xffffe011);
                                int[] typeCodes = new int["".length()];
                                CodePointReader typeReader = new CodePointReader("");
                                int typeIndex = 0;
                                while (typeReader.hasNext()) {
                                    int codePoint = typeReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int base = codec.decode(codePoint);
                                    short[] table = KeyTable.VALUES;
                                    typeCodes[typeIndex] = codec.encode(base - (table[typeIndex % table.length] ^ typeKey + typeIndex));
                                    typeIndex++;
                                }
                                String mimeType = new String(typeCodes, 0, typeIndex);
                                try {
                                    // setType clears any data URI on the intent. The chooser lets
                                    // the user pick which app answers.
                                    intent.setType(mimeType);
                                    galleryLauncher.launch(Intent.createChooser(intent,
                                            getString(com.cynelix.healowmom.R.string.complete_action_using)));
                                    break;
                                } catch (RuntimeException e) {
                                    failure = e;
                                }
                            }
                        }
                        short key = (short) (BetaSeed.value() ^ 0xffffc44a);
                        short step = (short) (BetaSeed.value() ^ 0xffffc6ab);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode(key + index + codec.decode(codePoint) - step);
                            index++;
                        }
                        CommonUtilities.handleException(failure, true, new String(codes, 0, index),
                                LambdaDecoder.decodeAlt("", (short) (DeltaSeed.value() ^ 0xffffc0b0)));
                        break;
                    }
                // Replaces or removes the cached copy of an entry in one list. The isEntryDeleted
                // and isTagChanged flags decide which.
                case 38:
                    {
                        JournalEntries entry = (JournalEntries) args[0];
                        List list = (List) args[1];
                        // A null or empty list is skipped.
                        if (list != null && !list.isEmpty()) {
                            int notMatched = 0;
                            for (int position = 0; position < list.size(); position++) {
                                JournalEntries existing = (JournalEntries) list.get(position);
                                // Skips load-more rows and matches on the journal id ignoring
                                // case. Only the first match is handled before the loop ends.
                                if (!existing.isLoadMore() && existing.getPregnancy_journal_id()
                                        .equalsIgnoreCase(entry.getPregnancy_journal_id())) {
                                    boolean deleted = this.isEntryDeleted;
                                    // Plain edit: the cached row is replaced in place by the new
                                    // entry.
                                    if (!deleted && !isTagChanged) {
                                        list.set(position, entry);
                                        break;
                                    }
                                    // Otherwise the row is removed, and these six flags decide
                                    // whether the list's paging offset must also drop by one. Each
                                    // requires the list to contain the original journalEntries;
                                    // they differ by whether a tag filter is active and whether
                                    // the list is allEntries, latestEntries or a tag list.
                                    int deletedFromAll = deleted && !JournalListFragment.tagFilterActive && list.equals(JournalCache.allEntries) && list.contains(journalEntries) ? 1 : 0;
                                    int deletedFromTagList = this.isEntryDeleted && !JournalListFragment.tagFilterActive && !list.equals(JournalCache.allEntries) && !list.equals(JournalCache.latestEntries)
                                            && list.contains(journalEntries) ? 1 : 0;
                                    int deletedInTagMode = this.isEntryDeleted && JournalListFragment.tagFilterActive && !list.equals(JournalCache.allEntries) && list.contains(journalEntries) ? 1 : 0;
                                    int deletedFromLatest = this.isEntryDeleted && JournalListFragment.tagFilterActive && list.equals(JournalCache.latestEntries) && list.contains(journalEntries) ? 1 : 0;
                                    int movedInTagMode = isTagChanged && JournalListFragment.tagFilterActive && !list.equals(JournalCache.allEntries) && !list.equals(JournalCache.latestEntries)
                                            && list.contains(journalEntries) ? 1 : 0;
                                    int movedFromTagList = isTagChanged && !JournalListFragment.tagFilterActive && !list.equals(JournalCache.allEntries) && !list.equals(JournalCache.latestEntries)
                                            && list.contains(journalEntries) ? 1 : notMatched;
                                    // Example: deleting while allEntries is unfiltered sets
                                    // deletedFromAll, so the load-more URL's offset goes from 20
                                    // to 19 before the row is removed.
                                    if (deletedFromAll != 0 || deletedInTagMode != 0 || deletedFromLatest != 0 || movedInTagMode != 0 || deletedFromTagList != 0 || movedFromTagList != 0) {
                                        decrementNextUrlOffset(list);
                                    }
                                    // The row is removed whether or not any flag was set.
                                    list.remove(existing);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                // Updates both main lists, allEntries and latestEntries. A failure in the first
                // skips the second and is logged.
                case 39:
                    {
                        JournalEntries entry = (JournalEntries) args[0];
                        try {
                            replaceEntryInList(entry, JournalCache.allEntries);
                            replaceEntryInList(entry, JournalCache.latestEntries);
                            break;
                        } catch (RuntimeException e) {
                            String message = KappaDecoder.decode("",
                                    (short) (EpsilonSeed.value() ^ 0xffffcd6d)) + e.getMessage();
                            short key = (short) (EtaSeed.value() ^ 0xffffd321);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                                index++;
                            }
                            Logger.log(new String(codes, 0, index), message);
                            break;
                        }
                    }
                // Unchecks all six tag buttons without touching mTagId or the tag icon.
                case 40:
                    radioBtn_AppointmentNotes.setChecked(false);
                    radioBtn_BellyPic.setChecked(false);
                    radioBtn_ToDo.setChecked(false);
                    radioBtn_General.setChecked(false);
                    radioBtn_Memories.setChecked(false);
                    radioBtn_Namestorming.setChecked(false);
                    break;
                // Lowers the paging offset by one. The list must be non-empty, since its last row
                // is read. Only when that row is a load-more row is its next URL rewritten.
                case 41:
                    {
                        List list = (List) args[0];
                        JournalEntries last = (JournalEntries) list.get(list.size() - 1);
                        if (last.isLoadMore()) {
                            String nextUrl = last.getNextUrl();
                            String offsetName = BetaDecoder.decodeAlt("", (short) (AlphaSeed.value() ^ 0xaa3), (short) (AlphaSeed.value() ^ 0x4562));
                            // The offset parameter, under a stored name, is read from the URL as
                            // an int by CommonUtilities.invoke(69088, ...) and written back one
                            // lower by CommonUtilities.invoke(63926, ...); an offset of 20 becomes
                            // 19, matching the removed row.
                            int offset = (Integer) CommonUtilities.invoke(69088, nextUrl, offsetName);
                            last.setNextUrl((String) CommonUtilities.invoke(63926,
                                    ((JournalEntries) list.get(list.size() - 1)).getNextUrl(), offsetName,
                                    String.valueOf(offset - 1)));
                            list.set(list.size() - 1, last);
                        }
                        break;
                    }
                // With an entry present and confirm true, it asks are_you_sure_to_delete_entry
                // with cancel and delete buttons, handled by DismissCallback. Otherwise, including
                // add mode, it runs the back guard.
                case 42:
                    {
                        boolean confirm = (Boolean) args[0];
                        try {
                            if (journalEntries != null && confirm) {
                                String message = getString(com.cynelix.healowmom.R.string.are_you_sure_to_delete_entry);
                                DismissCallback callback = new DismissCallback(this);
                                DialogHelper2.invoke(17884, this, message, com.cynelix.healowmom.R.string.cancel,
                                        com.cynelix.healowmom.R.string.delete, true, callback);
                                break;
                            }
                            handleBack();
                            break;
                        } catch (RuntimeException e) {
                            StringBuilder builder = new StringBuilder();
                            short key = (short) (BetaSeed.value() ^ 0xffff9660);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.encode(key + index + codec.decode(codePoint));
                                index++;
                            }
                            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                            short tagKey = (short) (ThetaSeed.value() ^ 0xfffff486);
                            short tagStep = (short) (ThetaSeed.value() ^ 0xffffaae5);
                            int[] tagCodes = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagIndex = 0;
                            while (tagReader.hasNext()) {
                                int codePoint = tagReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int base = codec.decode(codePoint);
                                short[] table = KeyTable.VALUES;
                                tagCodes[tagIndex] = codec.encode(base - (table[tagIndex % table.length] ^ tagIndex * tagStep + tagKey));
                                tagIndex++;
                            }
                            Logger.log(new String(tagCodes, 0, tagIndex), message);
                            break;
                        }
                    }
                // Validates the form and saves it when every check passes. Each failed check shows
                // its own message and sends nothing.
                case 43:
                    try {
                        // Runs first because the save request reads the snapshot fields instead of
                        // the views.
                        readInputFields();
                        // before rejects any moment not strictly earlier than now. The date picker
                        // caps the day at today but the time picker has no cap, so a later hour
                        // today ends with future_date_not_allowed.
                        if (todaysCal.before(new GregorianCalendar())) {
                            if (StringUtils.isNotEmpty(entryTitle)) {
                                // Saving needs pregnancy data with an id above 0. Null data throws
                                // here and is logged, and nothing is sent.
                                if (((PregnancyData) PregnancyState.getInstance().dispatch(10235)).getPregnancyId().intValue() > 0) {
                                    saveEntry();
                                } else {
                                    // The OK dialog uses retry as its title and
                                    // error_saving_the_data as its text, and
                                    // JournalEntryDialogClickListener gets this activity.
                                    DialogFactory.createOkDialog(this, getString(com.cynelix.healowmom.R.string.retry),
                                            getString(com.cynelix.healowmom.R.string.error_saving_the_data),
                                            getString(com.cynelix.healowmom.R.string.ok), new JournalEntryDialogClickListener(this)).show();
                                }
                            } else {
                                CommonUtilities.showToast(this,
                                        getString(com.cynelix.healowmom.R.string.please_enter_title_for_your_entry));
                            }
                        } else {
                            CommonUtilities.showToast(this, getString(com.cynelix.healowmom.R.string.future_date_not_allowed));
                        }
                        // Runs after the checks, whatever their outcome, and deletes the stored
                        // photo file when the photo was removed.
                        if (isPhotoDeleted) {
                            deleteEntryPhoto();
                        }
                        break;
                    } catch (RuntimeException e) {
                        String message = IotaDecoder.decodeAlt("",
                                (short) (BetaSeed.value() ^ 0xfffffcd8), (short) (BetaSeed.value() ^ 0xfffff3d0)) + e.getMessage();
                        short key = (short) (ZetaSeed.value() ^ 0xffffb3c8);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                            index++;
                        }
                        Logger.log(new String(codes, 0, index), message);
                        break;
                    }
                // Sends the delete request: the same endpoint and user argument as the save,
                // another stored suffix, an action parameter with a stored value, and the entry's
                // journal id. deleteResponseListener handles the reply.
                case 44:
                    {
                        RuntimeException failure;
                        setupFailed: {
                            UrlTemplate template;
                            try {
                                String journalUrl = ApiEndpoints.endpointN;
                                template = new UrlTemplate(journalUrl);
                            } catch (RuntimeException e) {
                                failure = e;
                                break setupFailed;
                            }
                            short argumentKey = (short) (EpsilonSeed.value() ^ 0xffff8142);
                            short argumentStep = (short) (EpsilonSeed.value() ^ 0xffffa472);
                            int[] argumentCodes = new int["".length()];
                            CodePointReader argumentReader = new CodePointReader("");
                            int argumentIndex = 0;
                            while (argumentReader.hasNext()) {
                                int codePoint = argumentReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                argumentCodes[argumentIndex] = codec.encode(codec.decode(codePoint) - (argumentIndex * argumentStep ^ argumentKey));
                                argumentIndex++;
                            }
                            String argumentName = new String(argumentCodes, 0, argumentIndex);
                            requestFailed: {
                                StringBuilder builder;
                                try {
                                    template.resolveArgument(argumentName, healowUserId);
                                    builder = new StringBuilder().append(template.getUrl());
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break requestFailed;
                                }
                                short suffixKey = (short) (EpsilonSeed.value() ^ 0xffffb6de);
                                short suffixStep = (short) (EpsilonSeed.value() ^ 0xffff9df0);
                                int[] suffixCodes = new int["".length()];
                                CodePointReader suffixReader = new CodePointReader("");
                                int suffixIndex = 0;
                                while (suffixReader.hasNext()) {
                                    int codePoint = suffixReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    suffixCodes[suffixIndex] = codec.encode(codec.decode(codePoint) - (suffixKey + suffixIndex) + suffixStep);
                                    suffixIndex++;
                                }
                                String suffix = new String(suffixCodes, 0, suffixIndex);
                                Request request;
                                try {
                                    String url = builder.append(suffix).toString();
                                    request = new Request(2, 11, url);
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break requestFailed;
                                }
                                String actionName = EpsilonDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffffbfba));
                                short actionKey = (short) (ZetaSeed.value() ^ 0xffff9f5e);
                                int[] actionCodes = new int[""
                                        .length()];
                                CodePointReader actionReader = new CodePointReader("");
                                int actionIndex = 0;
                                while (actionReader.hasNext()) {
                                    int codePoint = actionReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    actionCodes[actionIndex] = codec.encode(actionKey + actionKey + actionKey + actionIndex + codec.decode(codePoint));
                                    actionIndex++;
                                }
                                String actionValue = new String(actionCodes, 0, actionIndex);
                                try {
                                    request.dispatch(209432, actionName, actionValue);
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break requestFailed;
                                }
                                short journalIdKey = (short) (GammaSeed.value() ^ 0x7705);
                                int[] journalIdCodes = new int["".length()];
                                CodePointReader journalIdReader = new CodePointReader("");
                                int journalIdIndex = 0;
                                while (journalIdReader.hasNext()) {
                                    int codePoint = journalIdReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    journalIdCodes[journalIdIndex] = codec.encode(codec.decode(codePoint) - (journalIdKey + journalIdKey + journalIdKey + journalIdIndex));
                                    journalIdIndex++;
                                }
                                String journalIdName = new String(journalIdCodes, 0, journalIdIndex);
                                try {
                                    // journalEntries must be non-null here, or the
                                    // NullPointerException is logged and nothing is sent.
                                    // ServiceCallTask gets whatever dialog loadingDialog holds at
                                    // this point.
                                    request.dispatch(160906, journalIdName, journalEntries.getPregnancy_journal_id());
                                    new ServiceCallTask(this, deleteResponseListener, loadingDialog, request).execute(new Class[]{JournalCreatedResponse.class});
                                    break;
                                } catch (RuntimeException e) {
                                    failure = e;
                                }
                            }
                        }
                        String message = GammaDecoder.decodeAlt("",
                                (short) (GammaSeed.value() ^ 0x6ac7)) + failure.getMessage();
                        Logger.log(ZetaDecoder.decode("", (short) (EtaSeed.value() ^ 0xffffd5ee),
                                (short) (EtaSeed.value() ^ 0xffffc83d)), message);
                        break;
                    }
                // Copies picked content into capturePhotoFile: it opens the intent's URI through
                // the content resolver and passes both streams to CommonUtilities.invoke(143165,
                // ...) when the input stream is non-null.
                case 45:
                    {
                        Intent data = (Intent) args[0];
                        try {
                            // try-with-resources closes the input stream. An IOException from
                            // opening or closing is not caught here and reaches the caller through
                            // handleCall's rethrow.
                            try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
                                File file = capturePhotoFile;
                                // Opening the FileOutputStream empties any earlier content of the
                                // capture file, even when no input stream is available.
                                FileOutputStream outputStream = new FileOutputStream(file);
                                if (stream != null) {
                                    CommonUtilities.invoke(143165, stream, outputStream);
                                }
                                outputStream.close();
                            }
                            break;
                        } catch (RuntimeException e) {
                            String message = DeltaDecoder.decode("", (short) (GammaSeed.value() ^ 0x557b),
                                    (short) (GammaSeed.value() ^ 0x5535)) + e.getMessage();
                            short key = (short) (EtaSeed.value() ^ 0xffffd86b);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int base = codec.decode(codePoint);
                                short[] table = KeyTable.VALUES;
                                codes[index] = codec.encode(base - (table[index % table.length] ^ key + index));
                                index++;
                            }
                            Logger.log(new String(codes, 0, index), message);
                            break;
                        }
                    }
                // Deletes the photo file of kind 1 for the entry's created date through
                // UiHelper.deleteFile. The entry must be non-null, or the failure is logged.
                case 46:
                    try {
                        Calendar createdDateCalendar = journalEntries.getCreatedDateCalendar();
                        UiHelper.deleteFile(ReportFileFactory.buildReportFile(this, 1, createdDateCalendar));
                        break;
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (DeltaSeed.value() ^ 0xffffd674);
                        short step = (short) (DeltaSeed.value() ^ 0xffffc1aa);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode(key + index + codec.decode(codePoint) - step);
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        short tagKey = (short) (AlphaSeed.value() ^ 0x3b76);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagIndex = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            tagCodes[tagIndex] = codec.encode(codec.decode(codePoint) - (tagKey + tagIndex));
                            tagIndex++;
                        }
                        Logger.log(new String(tagCodes, 0, tagIndex), message);
                        break;
                    }
                // Updates the two main lists first, then the one tag list chosen from the entry's
                // tag with the same hash-and-check scheme as the response listener's insert case.
                // Unknown tags go to appointment notes.
                case 47:
                    {
                        JournalEntries entry = (JournalEntries) args[0];
                        RuntimeException failure;
                        failed: {
                            int tagIndex;
                            matched: {
                                String tag;
                                hash49: {
                                    hash50: {
                                        hash51: {
                                            hash52: {
                                                hash53: {
                                                    try {
                                                        tag = entry.getTag();
                                                        // A null tag does not fail until hashCode below, so
                                                        // the main lists are already updated when it is
                                                        // logged.
                                                        replaceEntryInMainLists(entry);
                                                        tagIndex = -1;
                                                        switch (tag.hashCode()) {
                                                            case 49:
                                                                break hash49;
                                                            case 50:
                                                                break hash50;
                                                            case 51:
                                                                break hash51;
                                                            case 52:
                                                                break hash52;
                                                            case 53:
                                                                break hash53;
                                                            case 54:
                                                                break;
                                                            default:
                                                                break matched;
                                                        }
                                                    } catch (RuntimeException e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                    String value = KappaDecoder.decode("", (short) (DeltaSeed.value() ^ 0xffffc4f4));
                                                    try {
                                                        if (tag.equals(value)) {
                                                            tagIndex = 5;
                                                        }
                                                        break matched;
                                                    } catch (RuntimeException e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                }
                                                String value = ThetaDecoder.decode("", (short) (DeltaSeed.value() ^ 0xffffdb18));
                                                try {
                                                    if (tag.equals(value)) {
                                                        tagIndex = 4;
                                                    }
                                                    break matched;
                                                } catch (RuntimeException e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            }
                                            String value = BetaDecoder.decodeAlt("", (short) (BetaSeed.value() ^ 0xffff8de0),
                                                    (short) (BetaSeed.value() ^ 0xffffa91d));
                                            try {
                                                if (tag.equals(value)) {
                                                    tagIndex = 3;
                                                }
                                                break matched;
                                            } catch (RuntimeException e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        short key = (short) (AlphaSeed.value() ^ 0x62c3);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int index = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            codes[index] = codec.encode(key + index + codec.decode(codePoint));
                                            index++;
                                        }
                                        String value = new String(codes, 0, index);
                                        try {
                                            if (tag.equals(value)) {
                                                tagIndex = 2;
                                            }
                                            break matched;
                                        } catch (RuntimeException e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    String value = ThetaDecoder.decodeAlt("", (short) (BetaSeed.value() ^ 0xffffda46),
                                            (short) (BetaSeed.value() ^ 0xfffff1a3));
                                    try {
                                        if (tag.equals(value)) {
                                            tagIndex = 1;
                                        }
                                        break matched;
                                    } catch (RuntimeException e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                String value = IotaDecoder.decodeAlt("", (short) (BetaSeed.value() ^ 0xffff9d5e), (short) (BetaSeed.value() ^ 0xfffffd73));
                                try {
                                    if (tag.equals(value)) {
                                        tagIndex = 0;
                                    }
                                } catch (RuntimeException e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // Index 0 to 5 selects appointment notes, belly pics, to-do, general,
                            // memories or namestorming; -1 falls to appointment notes.
                            try {
                                if (tagIndex != 0) {
                                    if (tagIndex != 1) {
                                        if (tagIndex != 2) {
                                            if (tagIndex != 3) {
                                                if (tagIndex != 4) {
                                                    if (tagIndex != 5) {
                                                        updateAppointmentNotesList(entry);
                                                        break;
                                                    }
                                                    updateNamestormingList(entry);
                                                    break;
                                                }
                                                updateMemoriesList(entry);
                                                break;
                                            }
                                            updateGeneralList(entry);
                                            break;
                                        }
                                        updateToDoList(entry);
                                        break;
                                    }
                                    updateBellyPicList(entry);
                                    break;
                                }
                                updateAppointmentNotesList(entry);
                                break;
                            } catch (RuntimeException e) {
                                failure = e;
                            }
                        }
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (GammaSeed.value() ^ 0xb45);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(failure.getMessage()).toString();
                        Logger.log(AlphaDecoder.decode("", (short) (ZetaSeed.value() ^ 0xffff8ed9),
                                (short) (ZetaSeed.value() ^ 0xffffa341)), message);
                        break;
                    }
                // The date dialog is made once from todaysCal and reused. Its max date is reset to
                // now on every show, so no future day can be picked.
                case 48:
                    try {
                        if (datePickerDialog == null) {
                            datePickerDialog = Dialogs.createDatePickerDialog(this, new JournalDateListener(this), todaysCal);
                        }
                        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                        datePickerDialog.show();
                        break;
                    } catch (RuntimeException e) {
                        String message = BetaDecoder.decode("",
                                (short) (ZetaSeed.value() ^ 0xffffdd52), (short) (ZetaSeed.value() ^ 0xffff83d0)) + e.getMessage();
                        short key = (short) (BetaSeed.value() ^ 0xffffe0ec);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                            index++;
                        }
                        Logger.log(new String(codes, 0, index), message);
                        break;
                    }
                // The time dialog is also made once from todaysCal. It has no upper limit, so a
                // future time today is only refused when saving.
                case 49:
                    try {
                        if (timePickerDialog == null) {
                            timePickerDialog = Dialogs.createTimePickerDialog(this, new JournalTimeSetListener(this), todaysCal);
                        }
                        timePickerDialog.show();
                        break;
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (EtaSeed.value() ^ 0xffffe5d1);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        Logger.log(EpsilonDecoder.decodeAlt("",
                                (short) (EtaSeed.value() ^ 0xffffbfa1)), message);
                        break;
                    }
                // Applies a picked date to todaysCal and refreshes the date label. The time of day
                // is kept.
                case 51:
                    {
                        DatePicker picker = (DatePicker) args[0];
                        int year = (Integer) args[1];
                        int month = (Integer) args[2];
                        int dayOfMonth = (Integer) args[3];
                        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based,
                        // as DatePicker reports it, so the third month arrives as 2.
                        todaysCal.set(1, year);
                        todaysCal.set(2, month);
                        todaysCal.set(5, dayOfMonth);
                        setDateLabel(todaysCal);
                        break;
                    }
                // Applies a picked time to todaysCal and refreshes the time label. The date is
                // kept.
                case 52:
                    {
                        TimePicker picker = (TimePicker) args[0];
                        int hourOfDay = (Integer) args[1];
                        int minute = (Integer) args[2];
                        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Seconds are
                        // cleared as in initViews, so the saved time has whole minutes.
                        todaysCal.set(11, hourOfDay);
                        todaysCal.set(12, minute);
                        todaysCal.set(13, 0);
                        setTimeLabel(todaysCal);
                        break;
                    }
                // Gallery result: logs it, then either copies the image and opens the editor or
                // releases the loading dialog.
                case 63:
                    {
                        ActivityResult result = (ActivityResult) args[0];
                        Intent data = result.getData();
                        logActivityResult(result.getResultCode(), data);
                        try {
                            // The unreachable throw gives the try a statement that can throw
                            // IOException, which Java requires before it accepts the catch below.
                            // copyPickedImage can still raise one through rethrow without
                            // declaring it.
                            if (false) {
                                throw (IOException) null;
                            }
                            // RESULT_OK (-1) with data copies the image into capturePhotoFile and
                            // opens the editor with fromCamera false. Anything else only hands the
                            // loading dialog to CommonUtilities.invoke(66413).
                            if (result.getResultCode() == -1 && data != null) {
                                copyPickedImage(data);
                                openPhotoEditor(false);
                                break;
                            }
                            CommonUtilities.invoke(66413, loadingDialog);
                            break;
                        } catch (IOException e) {
                            handlePhotoError(e);
                            break;
                        }
                    }
                // Camera result: the camera was given capturePhotoFile as its output, so only
                // RESULT_OK is checked before the editor opens with fromCamera true.
                case 64:
                    {
                        ActivityResult result = (ActivityResult) args[0];
                        Intent data = result.getData();
                        logActivityResult(result.getResultCode(), data);
                        if (result.getResultCode() == -1) {
                            openPhotoEditor(true);
                            break;
                        }
                        CommonUtilities.invoke(66413, loadingDialog);
                        break;
                    }
                // Editor result: the loading dialog is released first, then a returned path under
                // a stored key is decoded and shown.
                case 65:
                    {
                        ActivityResult result = (ActivityResult) args[0];
                        Intent data = result.getData();
                        logActivityResult(result.getResultCode(), data);
                        // On a result that is not OK, or has no data, the dialog is handed over a
                        // second time below.
                        CommonUtilities.invoke(66413, loadingDialog);
                        if (result.getResultCode() == -1 && data != null) {
                            String stringExtra = data.getStringExtra(EpsilonDecoder.decode("",
                                    (short) (DeltaSeed.value() ^ 0xffff8620)));
                            if (stringExtra != null) {
                                // BitmapFactory.decodeFile returns null for a missing or
                                // undecodable file; ivPhoto then shows nothing, while the photo
                                // views are still switched on.
                                tempImageBitmap = BitmapFactory.decodeFile(stringExtra);
                                llAddPhoto.setVisibility(4);
                                rlViewPhoto.setVisibility(0);
                                flDeletePhoto.setVisibility(0);
                                ivPhoto.setImageBitmap(tempImageBitmap);
                                // isPhotoModified makes the back guard prompt before leaving. The
                                // bitmap reaches disk only through the response listener after a
                                // successful save.
                                isPhotoModified = true;
                            }
                            break;
                        }
                        CommonUtilities.invoke(66413, loadingDialog);
                        break;
                    }
                // Header back click: runs the same back guard as the back key. The view is unused.
                case 66:
                    {
                        View view = (View) args[0];
                        handleBack();
                        break;
                    }
                // Launches PatientActivity and finishes this activity. The dialog and the button
                // index are unused.
                case 67:
                    {
                        DialogInterface dialog = (DialogInterface) args[0];
                        ((Integer) args[1]).intValue();
                        CommonUtilities.launchActivity(this, new Intent(this, PatientActivity.class));
                        finish();
                        break;
                    }
                // Remainders not handled at this level continue in handleSetupCall with the
                // reduced action.
                default:
                    return handleSetupCall(action, args);
            }
            return null;
        } catch (Throwable throwable) {
            // rethrow returns nothing, since it throws the original throwable unchanged; writing
            // throw keeps the compiler satisfied that this path ends.
            throw rethrow(throwable);
        }
    }

    // Static entry point for field access and private calls by code
    public static Object access(int code, Object... args) {
        // Setter cases return the stored value, so callers that cast the result to Boolean get
        // back what they passed. Every other case returns null.
        Object value = null;
        // Uses the same seed-derived divisor as the instance dispatchers. A remainder with no case
        // returns null.
        switch (code % (0xdfb3eda4 ^ ThetaSeed.value())) {
            case 53:
                {
                    View view = (View) args[0];
                    int keyCode = (Integer) args[1];
                    KeyEvent event = (KeyEvent) args[2];
                    // True only for key code 66, KEYCODE_ENTER. The view and the event are not
                    // read.
                    value = keyCode == 66;
                    break;
                }
            case 68:
                // The assignment expression yields the stored Boolean, which becomes the return
                // value.
                value = ((JournalAddEntryActivity) args[0]).isEntryDeleted = (Boolean) args[1];
                break;
            case 69:
                value = ((JournalAddEntryActivity) args[0]).journalEntries;
                break;
            // These cases, like the one further down with the same body, call superOnBackPressed,
            // reaching BaseActivity's back handling without this class's back guard.
            case 70:
                ((JournalAddEntryActivity) args[0]).superOnBackPressed();
                break;
            case 71:
                ((JournalAddEntryActivity) args[0]).superOnBackPressed();
                break;
            case 72:
                value = ((JournalAddEntryActivity) args[0]).llAddPhoto;
                break;
            case 73:
                value = ((JournalAddEntryActivity) args[0]).rlViewPhoto;
                break;
            case 74:
                value = ((JournalAddEntryActivity) args[0]).flDeletePhoto;
                break;
            case 75:
                value = ((JournalAddEntryActivity) args[0]).ivPhoto;
                break;
            case 76:
                value = ((JournalAddEntryActivity) args[0]).isPhotoDeleted = (Boolean) args[1];
                break;
            case 77:
                ((JournalAddEntryActivity) args[0]).deleteEntry();
                break;
            case 78:
                ((JournalAddEntryActivity) args[0]).moveEntryToTagList((JournalEntries) args[1]);
                break;
            case 79:
                ((JournalAddEntryActivity) args[0]).deleteEntryPhoto();
                break;
            case 80:
                ((JournalAddEntryActivity) args[0]).superOnBackPressed();
                break;
            case 81:
                value = ((JournalAddEntryActivity) args[0]).tempImageBitmap;
                break;
            // Stores the bitmap passed in and returns it. The file setter below works the same way
            // for photoRetakeFile.
            case 82:
                {
                    JournalAddEntryActivity activity = (JournalAddEntryActivity) args[0];
                    Bitmap bitmap = (Bitmap) args[1];
                    value = bitmap;
                    activity.tempImageBitmap = bitmap;
                    break;
                }
            case 83:
                value = ((JournalAddEntryActivity) args[0]).photoRetakeFile;
                break;
            case 84:
                {
                    JournalAddEntryActivity activity = (JournalAddEntryActivity) args[0];
                    File file = (File) args[1];
                    value = file;
                    activity.photoRetakeFile = file;
                    break;
                }
            case 85:
                value = ((JournalAddEntryActivity) args[0]).isEntryUpdated = (Boolean) args[1];
                break;
            case 86:
                value = ((JournalAddEntryActivity) args[0]).isTagChanged = (Boolean) args[1];
                break;
            case 87:
                ((JournalAddEntryActivity) args[0]).validateAndSave();
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * Reads the user id, sets the layout, then binds views, builds the header and attaches
     * listeners in that order. A failure in any step is logged and skips the steps after it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // healowUserId stays 0 when AssetDatabaseHelper returns no user, and that 0 then fills
            // the URL argument of both requests.
            LocalHealowUser user = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(53689);
            if (user != null) {
                healowUserId = user.getHealowUid();
            }
            // The layout must be set before initViews, which finds views by id. The header and
            // listener steps need those views in turn.
            setContentView(com.cynelix.healowmom.R.layout.mom_journal_add_entry);
            initViews();
            setupHeader();
            setClickListeners();
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (BetaSeed.value() ^ 0xfffff597);
            short step = (short) (BetaSeed.value() ^ 0xffffc7fa);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int base = codec.decode(codePoint);
                short[] table = KeyTable.VALUES;
                codes[index] = codec.encode(base - (table[index % table.length] ^ index * step + key));
                index++;
            }
            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
            Logger.log(IotaDecoder.decodeAlt("", (short) (EtaSeed.value() ^ 0xfffffe86),
                    (short) (EtaSeed.value() ^ 0xffffbf21)), message);
        }
    }

    /**
     * Each wrapper from here on passes its own code and arguments to handleCall and does no work
     * itself. This one returns the lazily built add-image popup, which PhotoSectionClickListener
     * shows.
     */
    public ActionPopupWindow getAddImagePopup() {
        return (ActionPopupWindow) handleCall(112377);
    }

    public final void initViews() {
        handleCall(173674);
    }

    public final void createAddImagePopup() {
        handleCall(117487);
    }

    public void onDateSelected(DatePicker picker, int year, int month, int dayOfMonth) {
        handleCall(201770, picker, year, month, dayOfMonth);
    }

    public void onTimeSelected(TimePicker picker, int hourOfDay, int minute) {
        handleCall(237527, picker, hourOfDay, minute);
    }

    public void onGalleryResult(ActivityResult result) {
        handleCall(171124, result);
    }

    public void onCameraResult(ActivityResult result) {
        handleCall(132815, result);
    }

    public void onPhotoEditResult(ActivityResult result) {
        handleCall(114938, result);
    }

    public void onHeaderBackClick(View view) {
        handleCall(181343, view);
    }

    public void onSaveErrorDialogClick(DialogInterface dialog, int which) {
        handleCall(5118, dialog, which);
    }

    public void finishWithEntry(JournalEntries entry) {
        handleCall(186453, entry);
    }

    public final void confirmDeletePhoto() {
        handleCall(229872);
    }

    public final void updateMemoriesList(JournalEntries entry) {
        handleCall(196671, entry);
    }

    public final void updateGeneralList(JournalEntries entry) {
        handleCall(252860, entry);
    }

    public final void updateAppointmentNotesList(JournalEntries entry) {
        handleCall(168579, entry);
    }

    public final void updateNamestormingList(JournalEntries entry) {
        handleCall(94514, entry);
    }

    public final void updateToDoList(JournalEntries entry) {
        handleCall(33219, entry);
    }

    public final void updateBellyPicList(JournalEntries entry) {
        handleCall(183906, entry);
    }

    public final void logActivityResult(int resultCode, Intent data) {
        handleCall(5127, resultCode, data);
    }

    public final void saveEntry() {
        handleCall(189016);
    }

    public final void handleBack() {
        handleCall(183909);
    }

    public final void highlightSection(int section) {
        handleCall(89414, section);
    }

    public final void setDateLabel(Calendar calendar) {
        handleCall(120063, calendar);
    }

    public final void setClickListeners() {
        handleCall(140496);
    }

    public final void updateTagSelection() {
        handleCall(199239);
    }

    public final void setTimeLabel(Calendar calendar) {
        handleCall(217118, calendar);
    }

    public final void setupHeader() {
        handleCall(28123);
    }

    public final void setTag(int tagId) {
        handleCall(217120, tagId);
    }

    public final void readInputFields() {
        handleCall(135393);
    }

    public final void populateEntry() {
        handleCall(2586);
    }

    public final void loadEntryPhoto() {
        handleCall(214569);
    }

    public final void handlePhotoError(IOException error) {
        handleCall(35790, error);
    }

    public final void openPhotoEditor(boolean fromCamera) {
        handleCall(102195, fromCamera);
    }

    /**
     * Overriding back means the system back press runs the back guard through handleCall instead
     * of finishing at once. The real finish happens through superOnBackPressed or
     * super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        handleCall(135450);
    }

    @Override
    public void onClick(View view) {
        handleCall(200981, view);
    }

    /**
     * The teardown case nulls the fields and then calls super.onDestroy, so the base class runs
     * last.
     */
    @Override
    public void onDestroy() {
        handleCall(235058);
    }

    /**
     * The result is unboxed from handleCall's Object. Only the key-down case returns a Boolean, so
     * a code reaching any other case would throw NullPointerException here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return (Boolean) handleCall(254684, keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        handleCall(155132, requestCode, permissions, grantResults);
    }

    public void openCamera() {
        handleCall(158384);
    }

    public void openGallery() {
        handleCall(66441);
    }

    public final void replaceEntryInList(JournalEntries entry, List<JournalEntries> list) {
        handleCall(214574, entry, list);
    }

    public final void replaceEntryInMainLists(JournalEntries entry) {
        handleCall(176265, entry);
    }

    public void clearTagSelection() {
        handleCall(143064);
    }

    public final void decrementNextUrlOffset(List<JournalEntries> list) {
        handleCall(150727, list);
    }

    public final void confirmDeleteEntry(boolean confirm) {
        handleCall(240118, confirm);
    }

    public final void validateAndSave() {
        handleCall(51123);
    }

    public final void deleteEntry() {
        handleCall(120082);
    }

    public final void copyPickedImage(Intent data) {
        handleCall(33247, data);
    }

    public final void deleteEntryPhoto() {
        handleCall(240122);
    }

    public final void moveEntryToTagList(JournalEntries entry) {
        handleCall(86883, entry);
    }

    public final void showDatePicker() {
        handleCall(99654);
    }

    /**
     * Public entry into the whole dispatcher chain. Any code runs the case its remainder selects,
     * down to BaseActivity.dispatch for unknown ones.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }

    public final void showTimePicker() {
        handleCall(25589);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time,
        // so the original throwable, checked or not, is thrown unchanged. The declared return type
        // lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Click listener for the add-photo row and the popup item handler. It requests camera
     * permissions first and shows the popup only when the request reports that nothing is pending.
     */
    public class PhotoSectionClickListener implements View.OnClickListener, ActionPopupWindow.ItemClickListener {
        public PhotoSectionClickListener() {}

        /**
         * Same remainder switch as the outer class. Unknown remainders return null.
         */
        private Object handle(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ ThetaSeed.value())) {
                // Popup item chosen. The int in args[1] is read and ignored, and only the position
                // matters.
                case 480:
                    {
                        ActionPopupWindow popup = (ActionPopupWindow) args[0];
                        ((Integer) args[1]).intValue();
                        int position = (Integer) args[2];
                        try {
                            // Refreshes the session before opening the camera or the gallery.
                            HealowApplication.getInstance().refreshSession();
                            // Position 0 opens the camera only when CommonUtilities.invoke(7776,
                            // ...) still reports one. Position 1 opens the gallery, and any other
                            // position does nothing.
                            if (position == 0 && (Boolean) CommonUtilities.invoke(7776, JournalAddEntryActivity.this)) {
                                JournalAddEntryActivity.this.openCamera();
                                break;
                            }
                            if (position == 1) {
                                JournalAddEntryActivity.this.openGallery();
                            }
                            break;
                        } catch (RuntimeException e) {
                            String message = EpsilonDecoder.decode("",
                                    (short) (ZetaSeed.value() ^ 0xfffff401)) + e.getMessage();
                            short key = (short) (EpsilonSeed.value() ^ 0xffffbe60);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
                                index++;
                            }
                            Logger.log(new String(codes, 0, index), message);
                            break;
                        }
                    }
                // Row click: requests the two stored permissions under code 104 with the
                // camera_permission_journal rationale.
                case 1769:
                    {
                        View view = (View) args[0];
                        RuntimeException failure;
                        requestFailed: {
                            Activity activity;
                            String rationale;
                            try {
                                activity = JournalAddEntryActivity.this;
                                rationale = activity.getString(com.cynelix.healowmom.R.string.camera_permission_journal);
                            } catch (RuntimeException e) {
                                failure = e;
                                break requestFailed;
                            }
                            String[] permissions = {EpsilonDecoder.decodeAlt("",
                                    (short) (ThetaSeed.value() ^ 0xffff934b)),
                                    GammaDecoder.decodeAlt("",
                                    (short) (AlphaSeed.value() ^ 0x282b))};
                            try {
                                // When UiHelper.requestPermissionsWithRationale returns false, the
                                // popup is fetched and given this listener and then the clicked
                                // view. A pending request comes back through
                                // onRequestPermissionsResult, which replays this click after a
                                // grant.
                                if (!UiHelper.requestPermissionsWithRationale(activity, rationale, permissions, 104)) {
                                    ActionPopupWindow popup = JournalAddEntryActivity.this.getAddImagePopup();
                                    if (popup != null) {
                                        // Skipped when the popup could not be built.
                                        popup.call(148137, this);
                                        popup.call(143031, view);
                                    }
                                }
                                break;
                            } catch (RuntimeException e) {
                                failure = e;
                            }
                        }
                        String message = ZetaDecoder.decode("",
                                (short) (BetaSeed.value() ^ 0xffffa92d), (short) (BetaSeed.value() ^ 0xffff9c92)) + failure.getMessage();
                        short key = (short) (EtaSeed.value() ^ 0xfffff341);
                        short step = (short) (EtaSeed.value() ^ 0xfffff102);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode(key + index + codec.decode(codePoint) + step);
                            index++;
                        }
                        Logger.log(new String(codes, 0, index), message);
                        break;
                    }
                default:
                    return null;
            }
            return null;
        }

        /**
         * Routes the row click into the permission-and-popup case of handle.
         */
        @Override
        public void onClick(View view) {
            handle(34971, view);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handle(code, args);
        }
    }

    /**
     * Lets the static access method reach BaseActivity's onBackPressed, skipping the override
     * above and with it the back guard.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
