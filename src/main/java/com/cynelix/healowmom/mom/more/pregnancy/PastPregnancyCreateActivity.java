/*
 * Runs a screen for entering a past pregnancy and its babies, and saves them through web requests.
 * Almost every method forwards to dispatch with a call code. dispatch reduces that code modulo a
 * divisor computed from Entropy.seed(), runs the matching case, and passes any unmatched remainder
 * on to dispatchPickers and then to BaseActivity. A save either creates a new pregnancy, or
 * fetches and then updates the held one when pregnancyData is set. After a successful create or
 * update, the Callback5 fields call populateFromPregnancy. After each baby save,
 * babyCreateCallback advances currentBabyIndex and repeats that call until every row in
 * babyDetailsContainer is done, then deletes leftover ids and finishes.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.CurrentPregnancyCreateResponse;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyCreateResponsePojo;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyResponse;
import com.cynelix.healowmom.mom.pojo.web.UrlTemplate;
import com.cynelix.healowmom.mom.pregnancy.Gender;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.pojo.trackers.SaveBabyResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import unnamed.ApiEndpoints;
import unnamed.BaseWebServiceTask;
import unnamed.PastPregnancyClickListener;
import unnamed.PastPregnancyClickListener2;
import unnamed.PastPregnancyClickListener3;
import unnamed.DialogHelper;
import unnamed.PastPregnancyClickListener4;
import unnamed.ClickListenerWithViews;
import unnamed.PastPregnancyClickListener5;
import unnamed.TimelineDateUtils;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.Dialogs;
import unnamed.PregnancyStore;
import unnamed.Callback5;

import integrity.CharCursor;
import app.integrity.TwisterRandom;
import integrity.StringDecoder;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import app.integrity.SignatureUtil;
import integrity.KeyTable;
import app.integrity.ApkUtils;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.ByteHelper;
import app.integrity.BitHash;
import app.integrity.Entropy;

/**
 * Implements View.OnClickListener and TextWatcher itself. The create button, the basic-info icon,
 * the four dialog buttons and every watched input report to this single object. Each interface
 * method then forwards its arguments into dispatch with its own code.
 */
public class PastPregnancyCreateActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    /**
     * Shared slot for two kinds of dialog. Case 3 stores the four-button tab dialog here. The
     * create, update and fetch cases store a loading dialog only when the field is still null. Row
     * syncing in case 21 and the fetch error path dismiss whatever the field holds, so changing
     * what is stored here changes which dialog those paths close.
     */
    public Dialog progressDialog;
    public EditText lengthOfPregnancyInput;
    public EditText lengthOfLaborInput;
    public EditText placeOfDeliveryInput;
    public EditText complicationsInput;
    public EditText commentsInput;
    /**
     * Read from the session user during screen setup and substituted into the uid argument of
     * every endpoint template. It stays 0 until setup has read it.
     */
    public long healowUid;
    /**
     * Holds one inflated row per baby, so its child count is the number of babies. Validation, row
     * syncing, the single-baby save and babyCreateCallback's end-of-saving test all read that
     * count.
     */
    public LinearLayout babyDetailsContainer;
    /**
     * Set only by case 18, from PregnancyStore's due date parsed and formatted with one pattern.
     * It stays null when the store has no data or an empty due date, and it is sent as the due
     * date of a newly created pregnancy.
     */
    public String formattedDueDate;
    /**
     * Null until a create response or the fetch callback supplies data. Case 1 uses it to choose
     * between fetching and creating. The update request and each baby save read ids and most
     * fields from it.
     */
    public PregnancyData pregnancyData;
    /**
     * Records which of the four dialog buttons was last pressed, 1 to 4. It is 0 before any press.
     */
    public int selectedTabIndex = 0;
    /**
     * Shared by the date and time pickers, so a date and a time picked for a row are written into
     * the same instance. One date case replaces it with a fresh GregorianCalendar before opening
     * its picker.
     */
    public Calendar calendar = new GregorianCalendar();
    /**
     * Position in babyDetailsContainer of the baby row being saved. Case 1 resets it to 0 before a
     * save begins, and babyCreateCallback advances it by one after each save response.
     */
    public int currentBabyIndex = 0;
    /**
     * Server ids of stored babies, in the order of the baby details they were read from. Case 19
     * rebuilds the list from pregnancyData. A missing entry at currentBabyIndex makes the baby
     * save use the add endpoint, and babyCreateCallback appends each id that a save response
     * returns.
     */
    public List<Integer> babyIds = new ArrayList<>();
    /**
     * Set by any change in a watched text field and by removing baby rows. Cleared on every
     * resume. The back handler checks it to decide between asking about saving and leaving at
     * once.
     */
    public boolean hasUnsavedChanges = false;
    /**
     * Receives the response to each single-baby save. Its result path is what moves saving on to
     * the next row, and eventually finishes the screen.
     */
    public Callback5 babyCreateCallback = new Callback5() {
        // Both Callback5 entry points land here. The code is reduced modulo the same runtime
        // divisor as the activity's dispatch. Case 223 reads args[0] as a message string and case
        // 560 reads it as a result object. Any other remainder returns null without effect.
        private Object handle(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ Entropy.seed())) {
                case 223:
                    {
                        String message = (String) args[0];
                        try {
                            // A null message falls back to the failed-to-add-baby string resource.
                            // A RuntimeException while building or showing the dialog is caught
                            // and logged rather than thrown into the web task's caller.
                            DialogHelper.createSimpleMessage(message == null
                                    ? PastPregnancyCreateActivity.this.getString(R.string.failed_add_baby_try_later) : message,
                                    PastPregnancyCreateActivity.this).show();
                            break;
                        } catch (RuntimeException exception) {
                            String tag = PastPregnancyCreateActivity.babyMessageTag();
                            // The log text is a prefix built in this block followed by the
                            // exception message. The prefix is rebuilt on every failure because it
                            // depends on Prng.seed() at run time.
                            StringBuilder builder = new StringBuilder();
                            short seed = (short) (Prng.seed() ^ 0xffffff21);
                            short step = (short) (Prng.seed() ^ 0xfffff681);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            // Each code point from the cursor is mapped to a code by an
                            // XorShiftRandom codec. The code is shifted by (position * step) XOR
                            // seed and mapped back, so the result depends on both the position and
                            // the seed.
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                chars[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ seed));
                                length++;
                            }
                            CommonUtilities.logException(exception, false, tag,
                                    builder.append(new String(chars, 0, length)).append(exception.getMessage()).toString());
                            break;
                        }
                    }
                case 560:
                    {
                        Object result = (Object) args[0];
                        try {
                            // A result of another type fails this cast with ClassCastException, a
                            // RuntimeException. The catch below then logs it and no row is
                            // advanced.
                            SaveBabyResponse response = (SaveBabyResponse) result;
                            // Only a response with a body contributes an id. The long baby id is
                            // narrowed with an int cast, which keeps only its low 32 bits, before
                            // it is boxed and appended to babyIds.
                            if (response != null && response.getResponse() != null) {
                                PastPregnancyCreateActivity.accessBabyIds(PastPregnancyCreateActivity.this)
                                        .add(Integer.valueOf((int) response.getResponse().getBabyId()));
                            }
                            // The index moves on even when the response carried no body, so a row
                            // whose save returned nothing does not stop the remaining rows from
                            // being saved.
                            PastPregnancyCreateActivity.incrementCurrentBabyIndex(PastPregnancyCreateActivity.this);
                            // Saving is complete once the index reaches the number of rows. For
                            // example, with three rows this holds after the third response, when
                            // the index has gone 0, 1, 2, 3.
                            if (PastPregnancyCreateActivity.accessCurrentBabyIndex(PastPregnancyCreateActivity.this)
                                    >= PastPregnancyCreateActivity.accessBabyDetailsContainer(PastPregnancyCreateActivity.this).getChildCount()) {
                                // Gathers every babyIds entry from position getChildCount() to the
                                // end of the list and hands them to deleteBabies. For example,
                                // with 2 rows and 3 entries only the entry at position 2 is sent.
                                // With no such entries the delete call gets an empty list and
                                // sends nothing.
                                ArrayList removedIds = new ArrayList<>();
                                for (int index = PastPregnancyCreateActivity.accessBabyDetailsContainer(PastPregnancyCreateActivity.this)
                                        .getChildCount(); index
                                        < PastPregnancyCreateActivity.accessBabyIds(PastPregnancyCreateActivity.this).size(); index++) {
                                    removedIds.add(PastPregnancyCreateActivity.accessBabyIds(PastPregnancyCreateActivity.this)
                                            .get(index));
                                }
                                PastPregnancyCreateActivity.accessDeleteBabies(PastPregnancyCreateActivity.this, removedIds);
                                Activity activity = PastPregnancyCreateActivity.this;
                                // The success string resource is passed to
                                // CommonUtilities.openUrlInBrowser. finish() then closes the
                                // screen, so no further rows are processed.
                                CommonUtilities.openUrlInBrowser(activity, activity.getString(R.string.baby_added_successfully));
                                PastPregnancyCreateActivity.this.finish();
                                break;
                            }
                            // Rows remain, so populateFromPregnancy is called again with the
                            // stored pregnancy data while currentBabyIndex now points at the next
                            // row.
                            PastPregnancyCreateActivity activity = PastPregnancyCreateActivity.this;
                            activity.populateFromPregnancy(PastPregnancyCreateActivity.accessPregnancyData(activity));
                            break;
                        } catch (RuntimeException exception) {
                            String tag = PastPregnancyCreateActivity.babyResultTag();
                            // Same logging scheme as the message path. The prefix uses
                            // CodeStrategy.seed() with an offset of twice the seed plus the
                            // position.
                            StringBuilder builder = new StringBuilder();
                            short seed = (short) (CodeStrategy.seed() ^ 0xffffd2ec);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                chars[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + length));
                                length++;
                            }
                            CommonUtilities.logException(exception, false, tag,
                                    builder.append(new String(chars, 0, length)).append(exception.getMessage()).toString());
                            break;
                        }
                    }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onMessage(String message) {
            handle(91912, message);
        }

        @Override
        public void onResult(Object result) {
            handle(104004, result);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handle(code, args);
        }
    };
    /**
     * Receives the response to the create request. Only a status equal to the string built below
     * leads on to storing the new pregnancy and calling populateFromPregnancy. Any other status is
     * dropped without a message.
     */
    public final Callback5 pregnancyCreateCallback = new Callback5() {
        private Object handle(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ Entropy.seed())) {
                case 223:
                    {
                        String message = (String) args[0];
                        try {
                            // A null message falls back to the failed-to-add-past-pregnancy
                            // string. setOwnerActivity ties the dialog to this activity before it
                            // is shown.
                            Dialog dialog = DialogHelper.createSimpleMessage(message == null
                                    ? PastPregnancyCreateActivity.this.getString(R.string.failed_add_past_pregnancy_try_later)
                                    : message, PastPregnancyCreateActivity.this);
                            dialog.setOwnerActivity(PastPregnancyCreateActivity.this);
                            dialog.show();
                            break;
                        } catch (Exception exception) {
                            String tag = PastPregnancyCreateActivity.createMessageTag();
                            StringBuilder builder = new StringBuilder();
                            // The log prefix here adds (seed XOR position) to each code, using
                            // ByteHelper.seed().
                            short seed = (short) (ByteHelper.seed() ^ 0xffffa64f);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                chars[length] = codec.fromCode((seed ^ length) + codec.toCode(ch));
                                length++;
                            }
                            CommonUtilities.logException(exception, false, tag,
                                    builder.append(new String(chars, 0, length)).append(exception.getMessage()).toString());
                            break;
                        }
                    }
                case 560:
                    {
                        Object result = (Object) args[0];
                        Exception failure;
                        // Each step stores its exception in failure and leaves this labeled block
                        // for the shared logging after it. A normal finish uses a plain break,
                        // which leaves the enclosing switch and skips the logging.
                        handled: {
                            PregnancyCreateResponsePojo pojo;
                            String status;
                            try {
                                pojo = (PregnancyCreateResponsePojo) result;
                                // A null result leaves through the plain break. Nothing is logged
                                // and no state changes.
                                if (pojo == null) {
                                    break;
                                }
                                status = pojo.getStatus();
                            } catch (Exception caught) {
                                failure = caught;
                                break handled;
                            }
                            // The expected status string is built from the cursor using
                            // CodeStrategy.seed(). Each position also mixes in a
                            // SignatureUtil.TABLE entry, chosen as the position modulo the table
                            // length, so the table wraps for long strings.
                            short seed = (short) (CodeStrategy.seed() ^ 0xffffef80);
                            short step = (short) (CodeStrategy.seed() ^ 0xfffffce6);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                int value = codec.toCode(ch);
                                short[] table = SignatureUtil.TABLE;
                                chars[length] = codec.fromCode((table[length % table.length] ^ seed + seed + length * step) + value);
                                length++;
                            }
                            String successStatus = new String(chars, 0, length);
                            try {
                                // equals is called on the built string, so a null status simply
                                // fails the comparison instead of throwing.
                                if (successStatus.equals(status)) {
                                    Activity activity = PastPregnancyCreateActivity.this;
                                    CommonUtilities.openUrlInBrowser(activity,
                                            activity.getString(R.string.pregnancy_added_successfully));
                                    // A success status whose response body is null throws at
                                    // getData. That exception is caught below and logged with
                                    // failure.
                                    CurrentPregnancyCreateResponse response = pojo.getResponse();
                                    PastPregnancyCreateActivity.assignPregnancyData(PastPregnancyCreateActivity.this, response.getData());
                                    // populateFromPregnancy runs only when the response carried
                                    // data. Without data, pregnancyData has just been set to null
                                    // and no baby rows are saved.
                                    if (PastPregnancyCreateActivity.accessPregnancyData(PastPregnancyCreateActivity.this) != null) {
                                        PastPregnancyCreateActivity created = PastPregnancyCreateActivity.this;
                                        created.populateFromPregnancy(PastPregnancyCreateActivity.accessPregnancyData(created));
                                    }
                                }
                                break;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                        // Reached only when a step above threw. The second logException argument
                        // is true here, while the message path passes false.
                        CommonUtilities.logException(failure, true, PastPregnancyCreateActivity.createResultTag(),
                                ApkUtils.decode("", (short) (Entropy.seed() ^ 0x240a)) + failure.getMessage());
                        break;
                    }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onMessage(String message) {
            handle(120124, message);
        }

        @Override
        public void onResult(Object result) {
            handle(160428, result);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handle(code, args);
        }
    };
    /**
     * Receives the response to the update request. On the success status it calls
     * populateFromPregnancy with the pregnancyData already held, taking no data from the response
     * itself.
     */
    public Callback5 pregnancyUpdateCallback = new Callback5() {
        private Object handle(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ Entropy.seed())) {
                case 223:
                    {
                        String message = (String) args[0];
                        try {
                            // A null message falls back to the failed-to-update-past-pregnancy
                            // string. The dialog is owned by this activity before it is shown.
                            Dialog dialog = DialogHelper.createSimpleMessage(message == null
                                    ? PastPregnancyCreateActivity.this.getString(R.string.failed_update_past_pregnancy_try_later)
                                    : message, PastPregnancyCreateActivity.this);
                            dialog.setOwnerActivity(PastPregnancyCreateActivity.this);
                            dialog.show();
                            break;
                        } catch (Exception exception) {
                            String tag = PastPregnancyCreateActivity.updateMessageTag();
                            StringBuilder builder = new StringBuilder();
                            // The log prefix uses CodeStrategy.seed() together with
                            // SignatureUtil.TABLE entries picked by position.
                            short seed = (short) (CodeStrategy.seed() ^ 0xffff9490);
                            int[] chars = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                int value = codec.toCode(ch);
                                short[] table = SignatureUtil.TABLE;
                                chars[length] = codec.fromCode((table[length % table.length] ^ seed + seed + length) + value);
                                length++;
                            }
                            CommonUtilities.logException(exception, false, tag,
                                    builder.append(new String(chars, 0, length)).append(exception.getMessage()).toString());
                            break;
                        }
                    }
                case 560:
                    {
                        Object result = (Object) args[0];
                        RuntimeException failure;
                        handled: {
                            String status;
                            try {
                                PregnancyResponse response = (PregnancyResponse) result;
                                // A null response gives a null status. That fails the comparison
                                // below and ends quietly, without logging.
                                status = response != null ? response.getStatus() : null;
                            } catch (RuntimeException caught) {
                                failure = caught;
                                break handled;
                            }
                            // The success status is produced by SeedSource.decode from a
                            // seed-dependent key on every response, not cached.
                            String successStatus = SeedSource.decode("", (short) (Utils.seed() ^ 0xfffff50e));
                            try {
                                if (successStatus.equals(status)) {
                                    PastPregnancyCreateActivity activity = PastPregnancyCreateActivity.this;
                                    // The held pregnancyData is passed on as is. The fetch
                                    // callback may already have replaced it before the update was
                                    // sent.
                                    activity.populateFromPregnancy(PastPregnancyCreateActivity.accessPregnancyData(activity));
                                }
                                break;
                            } catch (RuntimeException caught) {
                                failure = caught;
                            }
                        }
                        // Only a thrown cast or call reaches this logging. The prefix here uses
                        // PcgRandom.seed(), offset by three times the seed plus the position.
                        String tag = PastPregnancyCreateActivity.updateResultTag();
                        StringBuilder builder = new StringBuilder();
                        short seed = (short) (PcgRandom.seed() ^ 0x430c);
                        int[] chars = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            XorShiftRandom codec = XorShiftRandom.forChar(ch);
                            chars[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + length));
                            length++;
                        }
                        CommonUtilities.logException(failure, true, tag,
                                builder.append(new String(chars, 0, length)).append(failure.getMessage()).toString());
                        break;
                    }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onMessage(String message) {
            handle(35488, message);
        }

        @Override
        public void onResult(Object result) {
            handle(33474, result);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handle(code, args);
        }
    };
    /**
     * Receives the pregnancy list fetched in case 6. It picks out the entry with the held
     * pregnancy id, then rebuilds babyIds and sends the update request.
     */
    public Callback5 pregnancyFetchCallback = new Callback5() {
        private Object handle(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ Entropy.seed())) {
                case 223:
                    {
                        String message = (String) args[0];
                        try {
                            // The loading dialog is closed before the error dialog appears. The
                            // null and isShowing checks cover a dialog that was never created or
                            // was already dismissed.
                            if (PastPregnancyCreateActivity.accessProgressDialog(PastPregnancyCreateActivity.this) != null
                                    && PastPregnancyCreateActivity.accessProgressDialog(PastPregnancyCreateActivity.this).isShowing()) {
                                PastPregnancyCreateActivity.accessProgressDialog(PastPregnancyCreateActivity.this).dismiss();
                            }
                            Dialog dialog = DialogHelper.createSimpleMessage(message == null
                                    ? PastPregnancyCreateActivity.this.getString(R.string.failed_to_get_past_preg) : message,
                                    PastPregnancyCreateActivity.this);
                            dialog.setOwnerActivity(PastPregnancyCreateActivity.this);
                            dialog.show();
                            break;
                        } catch (RuntimeException exception) {
                            String tag = PastPregnancyCreateActivity.fetchMessageTag();
                            StringBuilder builder = new StringBuilder();
                            // The log prefix uses two SeedStore.seed() values, a seed and a step,
                            // in the (position * step) XOR seed offset.
                            short seed = (short) (SeedStore.seed() ^ 0x6c2d);
                            short step = (short) (SeedStore.seed() ^ 0x7884);
                            int[] chars = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                chars[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ seed));
                                length++;
                            }
                            CommonUtilities.logException(exception, false, tag,
                                    builder.append(new String(chars, 0, length)).append(exception.getMessage()).toString());
                            break;
                        }
                    }
                case 560:
                    {
                        Object result = (Object) args[0];
                        try {
                            PregnancyResponse response = (PregnancyResponse) result;
                            // Without a response body nothing is reloaded or sent, and the
                            // callback ends without a message.
                            if (response != null && response.getResponse() != null) {
                                // A null data list inside the body throws NullPointerException
                                // here. It is caught below and logged with the fetch tag.
                                for (PregnancyData data : response.getResponse().getData()) {
                                    // Compares with intValue() rather than ==. Two Integer objects
                                    // outside the -128 to 127 cache can be different references
                                    // while holding the same number. A null held pregnancyData or
                                    // id throws and is logged.
                                    if (PastPregnancyCreateActivity.accessPregnancyData(PastPregnancyCreateActivity.this).getPregnancyId()
                                            .intValue() == data.getPregnancyId().intValue()) {
                                        // The first match replaces pregnancyData and ends the
                                        // search. With no match, the held data stays as it was and
                                        // is still used below.
                                        PastPregnancyCreateActivity.assignPregnancyData(PastPregnancyCreateActivity.this, data);
                                        break;
                                    }
                                }
                                // babyIds is rebuilt from the possibly refreshed data before the
                                // update request is sent. The list is therefore in place when the
                                // update callback leads on to saving baby rows.
                                PastPregnancyCreateActivity.accessLoadBabyIds(PastPregnancyCreateActivity.this);
                                PastPregnancyCreateActivity.accessUpdatePregnancy(PastPregnancyCreateActivity.this);
                            }
                            break;
                        } catch (RuntimeException exception) {
                            CommonUtilities.logException(exception, true, PastPregnancyCreateActivity.fetchResultTag(),
                                    KeyTable.decode("",
                                    (short) (Entropy.seed() ^ 0x4c75)) + exception.getMessage());
                            break;
                        }
                    }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onMessage(String message) {
            handle(80157, message);
        }

        @Override
        public void onResult(Object result) {
            handle(24070, result);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handle(code, args);
        }
    };

    // Second half of the call-code dispatcher: text watchers and pickers of a baby row.
    private Object dispatchPickers(int code, Object... args) {
        // Reduces the code again. A value that dispatch has already reduced comes out unchanged,
        // because a remainder smaller in magnitude than the divisor is its own remainder.
        int reduced = code % (0x5eca1f1a ^ Entropy.seed());
        switch (reduced) {
            // Registers this activity as text watcher on all ten input fields of one baby row. Any
            // edit there then reaches this class's TextWatcher methods. Each call adds the watcher
            // again, so binding the same row twice would register it twice.
            case 23:
                {
                    View row = (View) args[0];
                    EditText nameInput = (EditText) row.findViewById(R.id.etName);
                    TextView monthView = (TextView) row.findViewById(R.id.tvMm);
                    TextView dayView = (TextView) row.findViewById(R.id.tvDd);
                    TextView yearView = (TextView) row.findViewById(R.id.tvYy);
                    TextView timeView = (TextView) row.findViewById(R.id.tvTime);
                    EditText lengthInput = (EditText) row.findViewById(R.id.etLength);
                    EditText weightInput = (EditText) row.findViewById(R.id.etWeight);
                    EditText babyCommentsInput = (EditText) row.findViewById(R.id.etComments);
                    TextView genderView = (TextView) row.findViewById(R.id.tvGender);
                    TextView deliveryTypeView = (TextView) row.findViewById(R.id.tvTypeOfDelivery);
                    nameInput.addTextChangedListener(this);
                    genderView.addTextChangedListener(this);
                    monthView.addTextChangedListener(this);
                    dayView.addTextChangedListener(this);
                    yearView.addTextChangedListener(this);
                    timeView.addTextChangedListener(this);
                    lengthInput.addTextChangedListener(this);
                    weightInput.addTextChangedListener(this);
                    babyCommentsInput.addTextChangedListener(this);
                    deliveryTypeView.addTextChangedListener(this);
                    break;
                }
            // Opens the gender picker from Dialogs, which writes into the given field.
            case 25:
                {
                    TextView field = (TextView) args[0];
                    View clicked = (View) args[1];
                    Dialogs.showGenderPicker(this, field);
                    break;
                }
            // Opens the delivery-type picker from Dialogs for the given field.
            case 26:
                {
                    TextView field = (TextView) args[0];
                    View clicked = (View) args[1];
                    Dialogs.showDeliveryTypePicker(this, field);
                    break;
                }
            // Replaces the shared calendar with a fresh GregorianCalendar, which starts at the
            // current date and time, before opening the date picker. Every later date or time pick
            // then builds on this new instance.
            case 27:
                {
                    TextView monthView = (TextView) args[0];
                    TextView dayView = (TextView) args[1];
                    TextView yearView = (TextView) args[2];
                    View clicked = (View) args[3];
                    Dialogs.showDatePickerWithFields(this, monthView, dayView, yearView, calendar = new GregorianCalendar());
                    break;
                }
            // Reuses the shared calendar, so the picker starts from whatever an earlier pick left
            // in it rather than from today.
            case 28:
                {
                    TextView monthView = (TextView) args[0];
                    TextView dayView = (TextView) args[1];
                    TextView yearView = (TextView) args[2];
                    View clicked = (View) args[3];
                    Dialogs.showDatePickerWithFields(this, monthView, dayView, yearView, calendar);
                    break;
                }
            case 29:
                {
                    TextView monthView = (TextView) args[0];
                    TextView dayView = (TextView) args[1];
                    TextView yearView = (TextView) args[2];
                    View clicked = (View) args[3];
                    Dialogs.showDatePickerWithFields(this, monthView, dayView, yearView, calendar);
                    break;
                }
            // The time picker writes into the same shared calendar as the date pickers, keeping a
            // row's picked date and time on one instance.
            case 30:
                {
                    TextView timeView = (TextView) args[0];
                    View clicked = (View) args[1];
                    Dialogs.showTimePicker(this, timeView, calendar);
                    break;
                }
            default:
                // Unknown remainders go to BaseActivity.dispatch. The remainder is passed, not the
                // original code, so the parent class sees an already reduced value.
                return super.dispatch(reduced, args);
        }
        return null;
    }

    // Routes a call code to its handler; the divisor is resolved at runtime.
    public Object dispatch(int code, Object... args) {
        // Stays null except in case 2, which stores a Boolean, and case 7, which stores a String.
        // Callers that cast or unbox the return value depend on reaching one of those two.
        Object result = null;
        int reduced = code % (0x5eca1f1a ^ Entropy.seed());
        dispatchSwitch: switch (reduced) {
            // Starts a save from the first baby row. With pregnancyData present, the pregnancy is
            // fetched again and the fetch callback then sends the update. Otherwise a new
            // pregnancy is created.
            case 1:
                currentBabyIndex = 0;
                if (this.pregnancyData != null) {
                    fetchPastPregnancy();
                    break;
                }
                createPregnancy();
                break;
            case 2:
                {
                    // Yields false when any row's delivery-type text equals the literal it is
                    // compared with, after showing a message asking for a valid type. An empty
                    // container yields true. An exception while checking is logged and also yields
                    // true.
                    boolean valid;
                    validation: {
                        try {
                            valid = false;
                            int childCount = babyDetailsContainer.getChildCount();
                            for (int index = 0; index < childCount; index++) {
                                // Each child must be a baby row containing tvTypeOfDelivery. A
                                // child without it throws NullPointerException, which is logged
                                // and counts as valid.
                                if ("".equals(((TextView) babyDetailsContainer.getChildAt(index).findViewById(R.id.tvTypeOfDelivery))
                                        .getText().toString())) {
                                    Dialogs.showMessageDialog(this, getString(R.string.select_valid_type_of_delivery), null);
                                    // Leaving the labeled block skips valid = true, so the
                                    // returned Boolean stays false. Only the first failing row is
                                    // reported.
                                    break validation;
                                }
                            }
                        } catch (Exception exception) {
                            CommonUtilities.logException(exception, false, BaseActivity.TAG,
                                    BitHash.decodeWithKeys("",
                                    (short) (CodeStrategy.seed() ^ 0xffff987c), (short) (CodeStrategy.seed() ^ 0xffffee4e)) + exception.getMessage());
                        }
                        valid = true;
                    }
                    result = valid;
                    break;
                }
            case 3:
                try {
                    // Builds the four-button dialog and stores it in progressDialog, replacing any
                    // loading dialog held there. Later dismiss calls on that field therefore close
                    // this dialog.
                    progressDialog = new Dialog(this);
                    View content = getLayoutInflater().inflate(R.layout.mom_more_four_button_dialog, null);
                    progressDialog.setContentView(content);
                    // getWindow() is checked because setBackgroundDrawable would throw on a null
                    // window. A ColorDrawable of 0 is fully transparent, so only the inflated
                    // layout's own background shows.
                    if (progressDialog.getWindow() != null) {
                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    }
                    progressDialog.show();
                    // Listeners are attached after show(). Each button's click returns through
                    // onClick, which stores the tab number 1 to 4 and selects that tab.
                    progressDialog.findViewById(R.id.tvButton1).setOnClickListener(this);
                    progressDialog.findViewById(R.id.tvButton2).setOnClickListener(this);
                    progressDialog.findViewById(R.id.tvButton3).setOnClickListener(this);
                    progressDialog.findViewById(R.id.tvButton4).setOnClickListener(this);
                    break;
                } catch (Exception exception) {
                    CommonUtilities.logException(exception, false, BaseActivity.TAG,
                            BitHash.decode("",
                            (short) (TwisterRandom.seed() ^ 0x733b)) + exception.getMessage());
                    break;
                }
            case 4:
                {
                    // Sends the request that creates a new pregnancy. Invalid input leaves through
                    // a plain break that exits the switch without logging. Any exception while
                    // building the request jumps to the shared log at the end, and then nothing is
                    // sent.
                    Exception failure;
                    send: {
                        UrlTemplate template;
                        try {
                            // isInputValid unboxes dispatch's result. A null there would throw
                            // NullPointerException, which lands in this catch and is logged.
                            if (!isInputValid()) {
                                break;
                            }
                            // progressDialog gets a loading dialog only if it is still null. The
                            // separate loading dialog created below is the one handed to the web
                            // task.
                            if (progressDialog == null) {
                                progressDialog = DialogHelper.createLoadingDialog(this);
                            }
                            template = new UrlTemplate(ApiEndpoints.PREGNANCY_CREATE);
                        } catch (Exception caught) {
                            failure = caught;
                            break send;
                        }
                        // The template's uid argument name is built from the cursor with
                        // TwisterRandom.seed(), plus SignatureUtil.TABLE entries chosen by
                        // position modulo the table length.
                        short uidSeed = (short) (TwisterRandom.seed() ^ 0x3381);
                        int[] uidChars = new int["".length()];
                        CharCursor uidCursor = new CharCursor("");
                        int uidLength = 0;
                        while (uidCursor.hasNext()) {
                            int ch = uidCursor.next();
                            XorShiftRandom codec = XorShiftRandom.forChar(ch);
                            int value = codec.toCode(ch);
                            short[] table = SignatureUtil.TABLE;
                            uidChars[uidLength] = codec.fromCode((table[uidLength % table.length] ^ uidSeed + uidSeed + uidLength) + value);
                            uidLength++;
                        }
                        String uidArgument = new String(uidChars, 0, uidLength);
                        params: {
                            Dialog dialog;
                            int portalUid;
                            int portalApuId;
                            RequestData request;
                            try {
                                template.resolveArgument(uidArgument, Long.valueOf(healowUid));
                                dialog = DialogHelper.createLoadingDialog(this);
                                // Without a local portal user, both portal ids are sent as 0.
                                LocalPortalUser user = CommonUtilities.getLocalPortalUser();
                                if (user != null) {
                                    portalUid = user.getPortalUid();
                                    portalApuId = user.getPortalApuId();
                                } else {
                                    portalApuId = 0;
                                    portalUid = 0;
                                }
                                // RequestData gets 2 and 11 here. The fetch in case 6 passes 1 as
                                // the first value, while every create, update, delete and baby
                                // request passes 2.
                                request = new RequestData(2, 11, template.getUrl());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short portalUidSeed = (short) (TwisterRandom.seed() ^ 0xe93);
                            int[] portalUidChars = new int["".length()];
                            CharCursor portalUidCursor = new CharCursor("");
                            int portalUidLength = 0;
                            while (portalUidCursor.hasNext()) {
                                int ch = portalUidCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                // The portal-uid parameter name subtracts (seed XOR position) from
                                // each code, using TwisterRandom.seed().
                                portalUidChars[portalUidLength] = codec.fromCode(codec.toCode(ch) - (portalUidSeed ^ portalUidLength));
                                portalUidLength++;
                            }
                            String portalUidKey = new String(portalUidChars, 0, portalUidLength);
                            try {
                                request.putParam(portalUidKey, String.valueOf(portalUid));
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short portalApuIdSeed = (short) (Prng.seed() ^ 0xffff9250);
                            int[] portalApuIdChars = new int["".length()];
                            CharCursor portalApuIdCursor = new CharCursor("");
                            int portalApuIdLength = 0;
                            while (portalApuIdCursor.hasNext()) {
                                int ch = portalApuIdCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                // The apu-id parameter name subtracts three times a Prng.seed()
                                // value plus the position from each code.
                                portalApuIdChars[portalApuIdLength] = codec.fromCode(codec.toCode(ch) - (portalApuIdSeed + portalApuIdSeed + portalApuIdSeed + portalApuIdLength));
                                portalApuIdLength++;
                            }
                            String portalApuIdKey = new String(portalApuIdChars, 0, portalApuIdLength);
                            try {
                                request.putParam(portalApuIdKey, String.valueOf(portalApuId));
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short weekSeed = (short) (ByteHelper.seed() ^ 0xffffdd7d);
                            int[] weekChars = new int["".length()];
                            CharCursor weekCursor = new CharCursor("");
                            int weekLength = 0;
                            while (weekCursor.hasNext()) {
                                int ch = weekCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                int value = codec.toCode(ch);
                                short[] table = SignatureUtil.TABLE;
                                weekChars[weekLength] = codec.fromCode(value - (table[weekLength % table.length] ^ weekSeed + weekLength));
                                weekLength++;
                            }
                            String weekKey = new String(weekChars, 0, weekLength);
                            try {
                                // The week index comes from a calendar made at sending time, so it
                                // reflects the date the request is built, not any date entered on
                                // the screen.
                                request.putParam(weekKey, String.valueOf(TimelineDateUtils.getWeekIndex(new GregorianCalendar())));
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String flagKey = StringDecoder.decodeWithKeys("", (short) (ByteHelper.seed() ^ 0xffffbd20),
                                    (short) (ByteHelper.seed() ^ 0xffff953e));
                            labor: {
                                try {
                                    // This flag parameter is always sent with the value 1, before
                                    // the optional labor length.
                                    request.putParam(flagKey, String.valueOf(1));
                                    // Labor length is sent only when the text is non-empty and
                                    // parses to a positive number. For example, "0" is skipped,
                                    // while "abc" throws NumberFormatException, which abandons the
                                    // whole request and logs it.
                                    if (lengthOfLaborInput.getText().toString().length() <= 0
                                            || Long.parseLong(lengthOfLaborInput.getText().toString()) <= 0L) {
                                        break labor;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break params;
                                }
                                String laborKey = KeyTable.decode("", (short) (Prng.seed() ^ 0xffff979d));
                                try {
                                    request.putParam(laborKey, CommonUtilities.escapeForJson(lengthOfLaborInput.getText().toString()));
                                } catch (Exception caught) {
                                    failure = caught;
                                    break params;
                                }
                            }
                            pregnancyLength: {
                                try {
                                    // The same rule applies to pregnancy length: an empty text or
                                    // a value of 0 or less leaves the parameter out, and
                                    // non-numeric text abandons the request.
                                    if (lengthOfPregnancyInput.getText().toString().length() <= 0) {
                                        break pregnancyLength;
                                    }
                                    if (Long.parseLong(lengthOfPregnancyInput.getText().toString()) <= 0L) {
                                        break pregnancyLength;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break params;
                                }
                                short pregnancyLengthSeed = (short) (Utils.seed() ^ 0xffffbdb7);
                                int[] pregnancyLengthChars = new int[""
                                        .length()];
                                CharCursor pregnancyLengthCursor = new CharCursor("");
                                int pregnancyLengthLength = 0;
                                while (pregnancyLengthCursor.hasNext()) {
                                    int ch = pregnancyLengthCursor.next();
                                    XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                    // The pregnancy-length parameter name adds twice a
                                    // Utils.seed() value plus the position to each code.
                                    pregnancyLengthChars[pregnancyLengthLength] = codec.fromCode(pregnancyLengthSeed + pregnancyLengthSeed + pregnancyLengthLength + codec.toCode(ch));
                                    pregnancyLengthLength++;
                                }
                                String pregnancyLengthKey = new String(pregnancyLengthChars, 0, pregnancyLengthLength);
                                try {
                                    request.putParam(pregnancyLengthKey, CommonUtilities.escapeForJson(lengthOfPregnancyInput.getText().toString()));
                                } catch (Exception caught) {
                                    failure = caught;
                                    break params;
                                }
                            }
                            String dueDateKey = KeyTable.decodeWithKeys("", (short) (Utils.seed() ^ 0xffff9a82),
                                    (short) (Utils.seed() ^ 0xffffc90d));
                            try {
                                // formattedDueDate comes from case 18 and may still be null if no
                                // stored due date was found.
                                request.putParam(dueDateKey, CommonUtilities.escapeForJson(formattedDueDate));
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String placeKey = AppEnvironment.decodeWithKeys("", (short) (Entropy.seed() ^ 0x13b0),
                                    (short) (Entropy.seed() ^ 0x6af3));
                            try {
                                request.putParam(placeKey, CommonUtilities.escapeForJson(placeOfDeliveryInput.getText().toString()));
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String complicationsKey = StringDecoder.unmaskWithKeys("", (short) (Entropy.seed() ^ 0x3241), (short) (Entropy.seed() ^ 0x68f3));
                            try {
                                request.putParam(complicationsKey, CommonUtilities.escapeForJson(complicationsInput.getText().toString()));
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String commentsKey = ApkSignatures.decodeWithKeys("", (short) (TwisterRandom.seed() ^ 0x65be), (short) (TwisterRandom.seed() ^ 0x33c8));
                            try {
                                request.putParam(commentsKey, CommonUtilities.escapeForJson(this.commentsInput.getText().toString()));
                                // The request goes out with pregnancyCreateCallback and expects
                                // PregnancyCreateResponsePojo. The plain break then leaves the
                                // switch and skips the logging below.
                                new BaseWebServiceTask(this, pregnancyCreateCallback, dialog, request).execute(new Class[]{PregnancyCreateResponsePojo.class});
                                break;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                    }
                    // Reached only when a step in the create path threw. Java's
                    // definite-assignment rule guarantees failure is set on every path arriving
                    // here.
                    CommonUtilities.logException(failure, false, BaseActivity.TAG,
                            ApkSignatures.unmaskWithKeys("", (short) (SeedStore.seed() ^ 0x7dcf),
                            (short) (SeedStore.seed() ^ 0x475)) + failure.getMessage());
                    break;
                }
            case 5:
                {
                    // Sends one delete request per id, each with its own loading dialog and a null
                    // callback, so no response is inspected. An empty list leaves at once. An
                    // exception ends the loop, so ids after the failing one are not sent, and it
                    // is logged.
                    ArrayList removedIds = (ArrayList) args[0];
                    int index = 0;
                    RuntimeException failure;
                    while (true) {
                        Dialog dialog;
                        UrlTemplate template;
                        try {
                            // break dispatchSwitch is the normal exit. The plain breaks in the
                            // catch blocks leave only the while loop and fall through to the
                            // logging.
                            if (index >= removedIds.size()) {
                                break dispatchSwitch;
                            }
                            dialog = DialogHelper.createLoadingDialog(this);
                            template = new UrlTemplate(ApiEndpoints.BABY_DELETE);
                        } catch (RuntimeException caught) {
                            failure = caught;
                            break;
                        }
                        String uidArgument = AppUtils.decode("", (short) (Prng.seed() ^ 0xffffad99));
                        RequestData request;
                        try {
                            template.resolveArgument(uidArgument, Long.valueOf(healowUid));
                            request = new RequestData(2, 11, template.getUrl());
                        } catch (RuntimeException caught) {
                            failure = caught;
                            break;
                        }
                        String babyIdKey = KeyTable.unmaskWithKeys("", (short) (Prng.seed() ^ 0xfffffe1c),
                                (short) (Prng.seed() ^ 0xffffeb80));
                        try {
                            request.putParam(babyIdKey, String.valueOf(removedIds.get(index)));
                            // The loop moves to the next id as soon as execute() returns, so every
                            // delete request is started in list order.
                            new BaseWebServiceTask(this, null, dialog, request).execute(new Class[]{HttpPostResponse.class});
                            index++;
                            continue;
                        } catch (RuntimeException caught) {
                            failure = caught;
                        }
                        break;
                    }
                    CommonUtilities.logException(failure, false, BaseActivity.TAG,
                            ApkUtils.decode("",
                            (short) (TwisterRandom.seed() ^ 0x3dba)) + failure.getMessage());
                    break;
                }
            case 6:
                {
                    // Fetches the pregnancy list for healowUid. A loading dialog is stored in
                    // progressDialog if none is set, and the response goes to
                    // pregnancyFetchCallback as a PregnancyResponse.
                    RuntimeException failure;
                    fetch: {
                        UrlTemplate template;
                        try {
                            if (progressDialog == null) {
                                progressDialog = DialogHelper.createLoadingDialog(this);
                            }
                            template = new UrlTemplate(ApiEndpoints.PREGNANCY_LIST);
                        } catch (RuntimeException caught) {
                            failure = caught;
                            break fetch;
                        }
                        short uidSeed = (short) (PcgRandom.seed() ^ 0x12db);
                        int[] uidChars = new int["".length()];
                        CharCursor uidCursor = new CharCursor("");
                        int uidLength = 0;
                        while (uidCursor.hasNext()) {
                            int ch = uidCursor.next();
                            XorShiftRandom codec = XorShiftRandom.forChar(ch);
                            // The uid argument name here adds three times a PcgRandom.seed() value
                            // plus the position to each code.
                            uidChars[uidLength] = codec.fromCode(uidSeed + uidSeed + uidSeed + uidLength + codec.toCode(ch));
                            uidLength++;
                        }
                        String uidArgument = new String(uidChars, 0, uidLength);
                        try {
                            template.resolveArgument(uidArgument, Long.valueOf(healowUid));
                            Dialog dialog = DialogHelper.createLoadingDialog(this);
                            // The first RequestData value is 1 here, where every request that
                            // sends parameters uses 2.
                            RequestData request = new RequestData(1, 11, template.getUrl());
                            new BaseWebServiceTask(this, pregnancyFetchCallback, dialog, request).execute(new Class[]{PregnancyResponse.class});
                            break;
                        } catch (RuntimeException caught) {
                            failure = caught;
                        }
                    }
                    CommonUtilities.logException(failure, false, BaseActivity.TAG,
                            BitHash.decodeWithKeys("",
                            (short) (ByteHelper.seed() ^ 0xffffe27f), (short) (ByteHelper.seed() ^ 0xffffc5a7)) + failure.getMessage());
                    break;
                }
            case 7:
                {
                    // Inserts a string between the first five characters of the time and the rest.
                    // For example, "10:30AM" splits into "10:30" and "AM". A time shorter than
                    // five characters throws StringIndexOutOfBoundsException, which this case does
                    // not catch.
                    String time = (String) args[0];
                    String head = time.substring(0, 5);
                    String tail = time.substring(5);
                    result = head + BitHash.decode("", (short) (PcgRandom.seed() ^ 0x6d7e)) + tail;
                    break;
                }
            // These cases pass picker requests to the private helpers, which call dispatch again
            // with their own codes and the same arguments.
            case 8:
                showGenderPicker((TextView) args[0], (View) args[1]);
                break;
            case 9:
                showDeliveryTypePicker((TextView) args[0], (View) args[1]);
                break;
            case 10:
                pickBirthDate((TextView) args[0], (TextView) args[1], (TextView) args[2], (View) args[3]);
                break;
            case 11:
                pickDateFields((TextView) args[0], (TextView) args[1], (TextView) args[2], (View) args[3]);
                break;
            case 14:
                handleDeliveryDateClick((TextView) args[0], (TextView) args[1], (TextView) args[2], (View) args[3]);
                break;
            case 15:
                pickTime((TextView) args[0], (View) args[1]);
                break;
            case 16:
                {
                    // Saves the baby row at currentBabyIndex against the given pregnancy. The
                    // row's stored id decides between the add and update endpoints, and the
                    // request goes out with babyCreateCallback, whose response moves on to the
                    // next row.
                    PregnancyData data = (PregnancyData) args[0];
                    // Separator placed between the year, month and day of the birth date.
                    String separator = BitHash.unmask("", (short) (Utils.seed() ^ 0xffffb52e));
                    Exception failure;
                    save: {
                        EditText nameInput;
                        TextView genderView;
                        EditText lengthInput;
                        EditText weightInput;
                        TextView deliveryTypeView;
                        EditText babyCommentsInput;
                        String month;
                        String year;
                        String day;
                        String time;
                        int hasDate;
                        int hasTime;
                        Dialog dialog;
                        long babyId;
                        try {
                            // getChildAt returns null when currentBabyIndex is past the last row.
                            // The next findViewById then throws, and the save is logged instead of
                            // sent.
                            View row = babyDetailsContainer.getChildAt(currentBabyIndex);
                            nameInput = (EditText) row.findViewById(R.id.etName);
                            genderView = (TextView) row.findViewById(R.id.tvGender);
                            TextView monthView = (TextView) row.findViewById(R.id.tvMm);
                            TextView dayView = (TextView) row.findViewById(R.id.tvDd);
                            TextView yearView = (TextView) row.findViewById(R.id.tvYy);
                            TextView timeView = (TextView) row.findViewById(R.id.tvTime);
                            lengthInput = (EditText) row.findViewById(R.id.etLength);
                            weightInput = (EditText) row.findViewById(R.id.etWeight);
                            deliveryTypeView = (TextView) row.findViewById(R.id.tvTypeOfDelivery);
                            babyCommentsInput = (EditText) row.findViewById(R.id.etComments);
                            month = monthView.getText().toString();
                            year = yearView.getText().toString();
                            day = dayView.getText().toString();
                            time = timeView.getText().toString();
                            // hasDate is 1 only when all three date texts differ from the literal
                            // they are compared with. A partly filled date sends no birth date at
                            // all.
                            hasDate = !"".equals(year) && !"".equals(month) && !"".equals(day) ? 1 : 0;
                            hasTime = !"".equals(time) ? 1 : 0;
                            dialog = DialogHelper.createLoadingDialog(this);
                            babyId = 0L;
                            try {
                                // Example: with two ids stored and currentBabyIndex 2, get throws
                                // IndexOutOfBoundsException, babyId stays 0 and the row is sent to
                                // the add endpoint. A stored id is widened from int to long.
                                babyId = babyIds.get(currentBabyIndex).intValue();
                            } catch (RuntimeException ignored) {
                                // No stored id for this row: the baby is sent as a new one.
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break save;
                        }
                        String uidArgument = SeedSource.decode("", (short) (Entropy.seed() ^ 0x5d59));
                        RequestData request;
                        target: {
                            try {
                                // A zero id means a new baby. The add endpoint is used, and the
                                // labeled break skips the baby-id parameter, which only update
                                // requests carry.
                                if (babyId == 0L) {
                                    UrlTemplate template = new UrlTemplate(ApiEndpoints.BABY_ADD);
                                    template.resolveArgument(uidArgument, Long.valueOf(healowUid));
                                    request = new RequestData(2, 11, template.getUrl());
                                    break target;
                                }
                                UrlTemplate template = new UrlTemplate(ApiEndpoints.BABY_UPDATE);
                                template.resolveArgument(uidArgument, Long.valueOf(healowUid));
                                request = new RequestData(2, 11, template.getUrl());
                            } catch (Exception caught) {
                                failure = caught;
                                break save;
                            }
                            short babyIdSeed = (short) (PcgRandom.seed() ^ 0x22fa);
                            int[] babyIdChars = new int["".length()];
                            CharCursor babyIdCursor = new CharCursor("");
                            int babyIdLength = 0;
                            while (babyIdCursor.hasNext()) {
                                int ch = babyIdCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                // The baby-id parameter name subtracts three times a
                                // PcgRandom.seed() value plus the position from each code.
                                babyIdChars[babyIdLength] = codec.fromCode(codec.toCode(ch) - (babyIdSeed + babyIdSeed + babyIdSeed + babyIdLength));
                                babyIdLength++;
                            }
                            String babyIdKey = new String(babyIdChars, 0, babyIdLength);
                            try {
                                request.putParam(babyIdKey, String.valueOf(babyId));
                            } catch (Exception caught) {
                                failure = caught;
                                break save;
                            }
                        }
                        short pregnancyIdSeed = (short) (Utils.seed() ^ 0xffffbfeb);
                        int[] pregnancyIdChars = new int["".length()];
                        CharCursor pregnancyIdCursor = new CharCursor("");
                        int pregnancyIdLength = 0;
                        while (pregnancyIdCursor.hasNext()) {
                            int ch = pregnancyIdCursor.next();
                            XorShiftRandom codec = XorShiftRandom.forChar(ch);
                            int value = codec.toCode(ch);
                            short[] table = SignatureUtil.TABLE;
                            pregnancyIdChars[pregnancyIdLength] = codec.fromCode(value - (table[pregnancyIdLength % table.length] ^ pregnancyIdSeed + pregnancyIdLength));
                            pregnancyIdLength++;
                        }
                        String pregnancyIdKey = new String(pregnancyIdChars, 0, pregnancyIdLength);
                        fields: {
                            try {
                                // Pregnancy id, apu id, portal uid and device action all come from
                                // the passed data, not from the row's input fields.
                                request.putParam(pregnancyIdKey, String.valueOf(data.getPregnancyId()));
                            } catch (Exception caught) {
                                failure = caught;
                                break fields;
                            }
                            short apuIdSeed = (short) (TwisterRandom.seed() ^ 0xe);
                            short apuIdStep = (short) (TwisterRandom.seed() ^ 0x6066);
                            int[] apuIdChars = new int["".length()];
                            CharCursor apuIdCursor = new CharCursor("");
                            int apuIdLength = 0;
                            while (apuIdCursor.hasNext()) {
                                int ch = apuIdCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                apuIdChars[apuIdLength] = codec.fromCode(codec.toCode(ch) - (apuIdLength * apuIdStep ^ apuIdSeed));
                                apuIdLength++;
                            }
                            String apuIdKey = new String(apuIdChars, 0, apuIdLength);
                            try {
                                request.putParam(apuIdKey, String.valueOf(data.getApuId()));
                            } catch (Exception caught) {
                                failure = caught;
                                break fields;
                            }
                            short portalUidSeed = (short) (SeedStore.seed() ^ 0x1e84);
                            int[] portalUidChars = new int["".length()];
                            CharCursor portalUidCursor = new CharCursor("");
                            int portalUidLength = 0;
                            while (portalUidCursor.hasNext()) {
                                int ch = portalUidCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                portalUidChars[portalUidLength] = codec.fromCode(codec.toCode(ch) - (portalUidSeed + portalUidSeed + portalUidLength));
                                portalUidLength++;
                            }
                            String portalUidKey = new String(portalUidChars, 0, portalUidLength);
                            try {
                                request.putParam(portalUidKey, String.valueOf(data.getPortalUid()));
                            } catch (Exception caught) {
                                failure = caught;
                                break fields;
                            }
                            String deviceActionKey = AppUtils.unmask("", (short) (Utils.seed() ^ 0xffffae07));
                            birthDate: {
                                try {
                                    request.putParam(deviceActionKey, String.valueOf(data.getDeviceAction()));
                                    // Without a complete date the birth-date parameter is left
                                    // out, but the request is still sent.
                                    if (hasDate == 0) {
                                        break birthDate;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break fields;
                                }
                                short birthDateSeed = (short) (Entropy.seed() ^ 0x5682);
                                short birthDateStep = (short) (Entropy.seed() ^ 0x63f9);
                                int[] birthDateChars = new int["".length()];
                                CharCursor birthDateCursor = new CharCursor("");
                                int birthDateLength = 0;
                                while (birthDateCursor.hasNext()) {
                                    int ch = birthDateCursor.next();
                                    XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                    birthDateChars[birthDateLength] = codec.fromCode(birthDateSeed + birthDateLength + codec.toCode(ch) + birthDateStep);
                                    birthDateLength++;
                                }
                                String birthDateKey = new String(birthDateChars, 0, birthDateLength);
                                try {
                                    // Joined in year, month, day order, with the separator between
                                    // each part.
                                    request.putParam(birthDateKey, year + separator + month + separator + day);
                                } catch (Exception caught) {
                                    failure = caught;
                                    break fields;
                                }
                            }
                            birthTime: {
                                try {
                                    // Without a time the birth-time parameter is left out.
                                    if (hasTime == 0) {
                                        break birthTime;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break fields;
                                }
                                String birthTimeKey = AppEnvironment.decodeWithKeys("", (short) (PcgRandom.seed() ^ 0x509b),
                                        (short) (PcgRandom.seed() ^ 0x4b4f));
                                String sourceFormat = StringDecoder.unmaskWithKeys("", (short) (TwisterRandom.seed() ^ 0x55a),
                                        (short) (TwisterRandom.seed() ^ 0x13ba));
                                String targetFormat = ApkSignatures.decodeWithKeys("", (short) (Utils.seed() ^ 0xffffbe3c),
                                        (short) (Utils.seed() ^ 0xffff8134));
                                try {
                                    // The row's time text goes through formatTime and is then
                                    // reformatted by TimelineDateUtils.reformatDate from the first
                                    // pattern to the second. A time that formatTime or the source
                                    // pattern cannot handle throws, and the save is logged.
                                    request.putParam(birthTimeKey, CommonUtilities.escapeForJson(TimelineDateUtils.reformatDate(sourceFormat, targetFormat, formatTime(time))));
                                } catch (Exception caught) {
                                    failure = caught;
                                    break fields;
                                }
                            }
                            short lengthSeed = (short) (Entropy.seed() ^ 0x40c7);
                            short lengthStep = (short) (Entropy.seed() ^ 0x362);
                            int[] lengthChars = new int["".length()];
                            CharCursor lengthCursor = new CharCursor("");
                            int lengthLength = 0;
                            while (lengthCursor.hasNext()) {
                                int ch = lengthCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                // The length parameter name adds a seed and the position to each
                                // code and subtracts a step, both taken from Entropy.seed().
                                lengthChars[lengthLength] = codec.fromCode(lengthSeed + lengthLength + codec.toCode(ch) - lengthStep);
                                lengthLength++;
                            }
                            String lengthKey = new String(lengthChars, 0, lengthLength);
                            try {
                                request.putParam(lengthKey, CommonUtilities.escapeForJson(lengthInput.getText().toString()));
                            } catch (Exception caught) {
                                failure = caught;
                                break fields;
                            }
                            String weightKey = AppUtils.decode("", (short) (PcgRandom.seed() ^ 0x42c0));
                            try {
                                request.putParam(weightKey, CommonUtilities.escapeForJson(weightInput.getText().toString()));
                            } catch (Exception caught) {
                                failure = caught;
                                break fields;
                            }
                            String nameKey = KeyTable.unmaskWithKeys("", (short) (CodeStrategy.seed() ^ 0xffffbf48),
                                    (short) (CodeStrategy.seed() ^ 0xffffc7d8));
                            String gender;
                            try {
                                request.putParam(nameKey, CommonUtilities.escapeForJson(nameInput.getText().toString()));
                                gender = genderView.getText().toString();
                            } catch (Exception caught) {
                                failure = caught;
                                break fields;
                            }
                            short genderSeed = (short) (Utils.seed() ^ 0xffff9edb);
                            int[] genderChars = new int["".length()];
                            CharCursor genderCursor = new CharCursor("");
                            int genderLength = 0;
                            while (genderCursor.hasNext()) {
                                int ch = genderCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                genderChars[genderLength] = codec.fromCode(genderSeed + genderLength + codec.toCode(ch));
                                genderLength++;
                            }
                            String genderKey = new String(genderChars, 0, genderLength);
                            try {
                                // The prefer-not-to-disclose choice is sent as Gender.UNKNOWN's
                                // string, and any other text is sent as shown. Gender and delivery
                                // type skip escapeForJson, unlike the free-text fields.
                                request.putParam(genderKey, gender.equals(getString(R.string.prefer_not_to_disclose))
                                        ? Gender.UNKNOWN.toString() : gender);
                            } catch (Exception caught) {
                                failure = caught;
                                break fields;
                            }
                            String deliveryTypeKey = AppEnvironment.decode("", (short) (SeedStore.seed() ^ 0x3c10));
                            try {
                                request.putParam(deliveryTypeKey, deliveryTypeView.getText().toString());
                            } catch (Exception caught) {
                                failure = caught;
                                break fields;
                            }
                            String babyCommentsKey = BitHash.decodeWithKeys("", (short) (ByteHelper.seed() ^ 0xffff985e),
                                    (short) (ByteHelper.seed() ^ 0xffff9e0c));
                            try {
                                request.putParam(babyCommentsKey, CommonUtilities.escapeForJson(babyCommentsInput.getText().toString()));
                                // babyCreateCallback receives the SaveBabyResponse and advances
                                // currentBabyIndex. The plain break then skips the logging.
                                new BaseWebServiceTask(this, this.babyCreateCallback, dialog, request).execute(new Class[]{SaveBabyResponse.class});
                                break;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                    }
                    CommonUtilities.logException(failure, false, BaseActivity.TAG,
                            BitHash.decode("", (short) (SeedStore.seed() ^ 0x2f42)) + failure.getMessage());
                    break;
                }
            case 17:
                {
                    // Binds the click listeners for one baby row's date and time fields. Each of
                    // the three date listeners receives all three date views, and the time field
                    // gets its own listener.
                    View row = (View) args[0];
                    try {
                        TextView monthView = (TextView) row.findViewById(R.id.tvMm);
                        TextView dayView = (TextView) row.findViewById(R.id.tvDd);
                        TextView yearView = (TextView) row.findViewById(R.id.tvYy);
                        monthView.setOnClickListener(new ClickListenerWithViews(this, monthView, dayView, yearView));
                        dayView.setOnClickListener(new PastPregnancyClickListener2(this, monthView, dayView, yearView));
                        yearView.setOnClickListener(new PastPregnancyClickListener(this, monthView, dayView, yearView));
                        TextView timeView = (TextView) row.findViewById(R.id.tvTime);
                        timeView.setOnClickListener(new PastPregnancyClickListener4(this, timeView));
                        break;
                    } catch (Exception exception) {
                        String tag = BaseActivity.TAG;
                        StringBuilder builder = new StringBuilder();
                        // The log prefix uses PcgRandom.seed() and SignatureUtil.TABLE entries
                        // picked by position.
                        short seed = (short) (PcgRandom.seed() ^ 0x7726);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            XorShiftRandom codec = XorShiftRandom.forChar(ch);
                            int value = codec.toCode(ch);
                            short[] table = SignatureUtil.TABLE;
                            chars[length] = codec.fromCode((table[length % table.length] ^ seed + seed + length) + value);
                            length++;
                        }
                        CommonUtilities.logException(exception, false, tag,
                                builder.append(new String(chars, 0, length)).append(exception.getMessage()).toString());
                        break;
                    }
                }
            case 18:
                {
                    // Builds the date pattern used both to parse and to format the stored due
                    // date.
                    short formatSeed = (short) (CodeStrategy.seed() ^ 0xffffb358);
                    int[] formatChars = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.next();
                        XorShiftRandom codec = XorShiftRandom.forChar(ch);
                        formatChars[formatLength] = codec.fromCode(codec.toCode(ch) - (formatSeed ^ formatLength));
                        formatLength++;
                    }
                    String dateFormat = new String(formatChars, 0, formatLength);
                    try {
                        // Nothing changes when PregnancyStore holds no data or the due date is
                        // empty. A null due date throws at isEmpty and is logged.
                        if (PregnancyStore.getInstance().getPregnancyData() != null) {
                            String dueDate = PregnancyStore.getInstance().getPregnancyData().getDueDate();
                            if (!dueDate.isEmpty()) {
                                // Parsing and formatting with the same pattern yields the stored
                                // date rewritten in that pattern's exact form, which is what the
                                // create request sends.
                                formattedDueDate = TimelineDateUtils.formatCalendar(TimelineDateUtils.parseCalendar(dueDate, dateFormat), dateFormat);
                            }
                        }
                        break;
                    } catch (Exception exception) {
                        String tag = BaseActivity.TAG;
                        StringBuilder builder = new StringBuilder();
                        short seed = (short) (ByteHelper.seed() ^ 0xffffafa4);
                        int[] chars = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            XorShiftRandom codec = XorShiftRandom.forChar(ch);
                            chars[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + length));
                            length++;
                        }
                        CommonUtilities.logException(exception, false, tag,
                                builder.append(new String(chars, 0, length)).append(exception.getMessage()).toString());
                        break;
                    }
                }
            case 19:
                try {
                    // Rebuilds babyIds from pregnancyData's baby details in list order. Clearing
                    // first drops ids from an earlier load. With no data or no details, the list
                    // ends up empty, so every row is later sent as a new baby.
                    PregnancyData current = this.pregnancyData;
                    List<BabyDetail> babyDetails;
                    if (current != null) {
                        babyDetails = current.getBabyDetails();
                    } else {
                        babyDetails = null;
                    }
                    babyIds.clear();
                    if (babyDetails != null) {
                        int size = babyDetails.size();
                        for (int index = 0; index < size; index++) {
                            babyIds.add(babyDetails.get(index).getBaby_id());
                        }
                    }
                    break;
                } catch (RuntimeException exception) {
                    CommonUtilities.logException(exception, false, BaseActivity.TAG,
                            ApkUtils.unmask("",
                            (short) (Entropy.seed() ^ 0x211c)) + exception.getMessage());
                    break;
                }
            case 20:
                {
                    // Sends an update of the held pregnancy. Most fields come from pregnancyData,
                    // while labor length, pregnancy length, place, complications and comments come
                    // from the inputs and are sent without escapeForJson. Invalid input leaves the
                    // switch silently, and a thrown step is logged and nothing is sent.
                    Exception failure;
                    update: {
                        UrlTemplate template;
                        try {
                            if (!isInputValid()) {
                                break;
                            }
                            if (progressDialog == null) {
                                progressDialog = DialogHelper.createLoadingDialog(this);
                            }
                            template = new UrlTemplate(ApiEndpoints.PREGNANCY_UPDATE);
                        } catch (Exception caught) {
                            failure = caught;
                            break update;
                        }
                        short uidSeed = (short) (Prng.seed() ^ 0xffffc942);
                        short uidStep = (short) (Prng.seed() ^ 0xffffedd2);
                        int[] uidChars = new int["".length()];
                        CharCursor uidCursor = new CharCursor("");
                        int uidLength = 0;
                        while (uidCursor.hasNext()) {
                            int ch = uidCursor.next();
                            XorShiftRandom codec = XorShiftRandom.forChar(ch);
                            // The uid argument name here subtracts (position * step) XOR seed from
                            // each code, with both values taken from Prng.seed().
                            uidChars[uidLength] = codec.fromCode(codec.toCode(ch) - (uidLength * uidStep ^ uidSeed));
                            uidLength++;
                        }
                        String uidArgument = new String(uidChars, 0, uidLength);
                        params: {
                            Dialog dialog;
                            RequestData request;
                            try {
                                template.resolveArgument(uidArgument, Long.valueOf(healowUid));
                                dialog = DialogHelper.createLoadingDialog(this);
                                request = new RequestData(2, 11, template.getUrl());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String pregnancyIdKey = KeyTable.decode("", (short) (Prng.seed() ^ 0xffff9a5c));
                            try {
                                // A null pregnancyData throws here, and the update is logged and
                                // not sent.
                                request.putParam(pregnancyIdKey, String.valueOf(this.pregnancyData.getPregnancyId()));
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String gaWeeksKey = AppUtils.unmask("",
                                    (short) (Prng.seed() ^ 0xffffbd58));
                            try {
                                request.putParam(gaWeeksKey, String.valueOf(this.pregnancyData.getGaWeeks()));
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short flagSeed = (short) (SeedStore.seed() ^ 0x688b);
                            short flagStep = (short) (SeedStore.seed() ^ 0x4fc5);
                            int[] flagChars = new int["".length()];
                            CharCursor flagCursor = new CharCursor("");
                            int flagLength = 0;
                            while (flagCursor.hasNext()) {
                                int ch = flagCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                flagChars[flagLength] = codec.fromCode(flagSeed + flagLength + codec.toCode(ch) + flagStep);
                                flagLength++;
                            }
                            String flagKey = new String(flagChars, 0, flagLength);
                            labor: {
                                try {
                                    // As in the create request, this flag is always 1.
                                    request.putParam(flagKey, String.valueOf(1));
                                    // Labor length follows the same rule as in the create request:
                                    // empty or non-positive text is skipped, and non-numeric text
                                    // abandons the request.
                                    if (lengthOfLaborInput.getText().toString().length() <= 0
                                            || Long.parseLong(lengthOfLaborInput.getText().toString()) <= 0L) {
                                        break labor;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break params;
                                }
                                short laborSeed = (short) (TwisterRandom.seed() ^ 0x4263);
                                short laborStep = (short) (TwisterRandom.seed() ^ 0x40c8);
                                int[] laborChars = new int["".length()];
                                CharCursor laborCursor = new CharCursor("");
                                int laborLength = 0;
                                while (laborCursor.hasNext()) {
                                    int ch = laborCursor.next();
                                    XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                    laborChars[laborLength] = codec.fromCode((laborLength * laborStep ^ laborSeed) + codec.toCode(ch));
                                    laborLength++;
                                }
                                String laborKey = new String(laborChars, 0, laborLength);
                                try {
                                    request.putParam(laborKey, lengthOfLaborInput.getText().toString());
                                } catch (Exception caught) {
                                    failure = caught;
                                    break params;
                                }
                            }
                            pregnancyLength: {
                                try {
                                    // Pregnancy length is sent only when it is non-empty and
                                    // positive.
                                    if (lengthOfPregnancyInput.getText().toString().length() <= 0) {
                                        break pregnancyLength;
                                    }
                                    if (Long.parseLong(lengthOfPregnancyInput.getText().toString()) <= 0L) {
                                        break pregnancyLength;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break params;
                                }
                                short pregnancyLengthSeed = (short) (SeedStore.seed() ^ 0x41c3);
                                short pregnancyLengthStep = (short) (SeedStore.seed() ^ 0x377e);
                                int[] pregnancyLengthChars = new int[""
                                        .length()];
                                CharCursor pregnancyLengthCursor = new CharCursor("");
                                int pregnancyLengthLength = 0;
                                while (pregnancyLengthCursor.hasNext()) {
                                    int ch = pregnancyLengthCursor.next();
                                    XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                    pregnancyLengthChars[pregnancyLengthLength] = codec.fromCode(codec.toCode(ch) - (pregnancyLengthSeed + pregnancyLengthLength) + pregnancyLengthStep);
                                    pregnancyLengthLength++;
                                }
                                String pregnancyLengthKey = new String(pregnancyLengthChars, 0, pregnancyLengthLength);
                                try {
                                    request.putParam(pregnancyLengthKey, lengthOfPregnancyInput.getText().toString());
                                } catch (Exception caught) {
                                    failure = caught;
                                    break params;
                                }
                            }
                            short dueDateSeed = (short) (Prng.seed() ^ 0xffff83e6);
                            short dueDateStep = (short) (Prng.seed() ^ 0xfffff895);
                            int[] dueDateChars = new int["".length()];
                            CharCursor dueDateCursor = new CharCursor("");
                            int dueDateLength = 0;
                            while (dueDateCursor.hasNext()) {
                                int ch = dueDateCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                int value = codec.toCode(ch);
                                short[] table = SignatureUtil.TABLE;
                                // The due-date parameter name subtracts a SignatureUtil.TABLE
                                // entry XOR-ed with (position * step + seed) from each code.
                                dueDateChars[dueDateLength] = codec.fromCode(value - (table[dueDateLength % table.length] ^ dueDateLength * dueDateStep + dueDateSeed));
                                dueDateLength++;
                            }
                            String dueDateKey = new String(dueDateChars, 0, dueDateLength);
                            try {
                                // The due date sent here is pregnancyData's own value, not
                                // formattedDueDate.
                                request.putParam(dueDateKey, this.pregnancyData.getDueDate());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short startDateSeed = (short) (TwisterRandom.seed() ^ 0x3691);
                            short startDateStep = (short) (TwisterRandom.seed() ^ 0x4b7d);
                            int[] startDateChars = new int["".length()];
                            CharCursor startDateCursor = new CharCursor("");
                            int startDateLength = 0;
                            while (startDateCursor.hasNext()) {
                                int ch = startDateCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                startDateChars[startDateLength] = codec.fromCode(startDateSeed + startDateLength + codec.toCode(ch) - startDateStep);
                                startDateLength++;
                            }
                            String startDateKey = new String(startDateChars, 0, startDateLength);
                            try {
                                request.putParam(startDateKey, this.pregnancyData.getStartDate());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String closedDateKey = AppUtils.decode("", (short) (CodeStrategy.seed() ^ 0xffffb7a9));
                            try {
                                request.putParam(closedDateKey, this.pregnancyData.getClosedDate());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String prePregnancyWeightKey = KeyTable.unmaskWithKeys("", (short) (TwisterRandom.seed() ^ 0x3b4b),
                                    (short) (TwisterRandom.seed() ^ 0x1b63));
                            try {
                                request.putParam(prePregnancyWeightKey, this.pregnancyData.getPrePregnancyWeight());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String fatherNameKey = ApkUtils.decode("", (short) (Prng.seed() ^ 0xffffb15b));
                            try {
                                request.putParam(fatherNameKey, this.pregnancyData.getFatherName());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short pcpNameSeed = (short) (Utils.seed() ^ 0xffffa748);
                            int[] pcpNameChars = new int["".length()];
                            CharCursor pcpNameCursor = new CharCursor("");
                            int pcpNameLength = 0;
                            while (pcpNameCursor.hasNext()) {
                                int ch = pcpNameCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                pcpNameChars[pcpNameLength] = codec.fromCode(pcpNameSeed + pcpNameSeed + pcpNameSeed + pcpNameLength + codec.toCode(ch));
                                pcpNameLength++;
                            }
                            String pcpNameKey = new String(pcpNameChars, 0, pcpNameLength);
                            try {
                                request.putParam(pcpNameKey, this.pregnancyData.getPcpName());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short pcpPhoneSeed = (short) (SeedStore.seed() ^ 0x69c3);
                            short pcpPhoneStep = (short) (SeedStore.seed() ^ 0x38a2);
                            int[] pcpPhoneChars = new int["".length()];
                            CharCursor pcpPhoneCursor = new CharCursor("");
                            int pcpPhoneLength = 0;
                            while (pcpPhoneCursor.hasNext()) {
                                int ch = pcpPhoneCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                pcpPhoneChars[pcpPhoneLength] = codec.fromCode(codec.toCode(ch) - (pcpPhoneSeed + pcpPhoneLength) - pcpPhoneStep);
                                pcpPhoneLength++;
                            }
                            String pcpPhoneKey = new String(pcpPhoneChars, 0, pcpPhoneLength);
                            try {
                                request.putParam(pcpPhoneKey, this.pregnancyData.getPcpPhone());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String obGynNameKey = BitHash.decode("", (short) (Prng.seed() ^ 0xffffc8cf));
                            try {
                                request.putParam(obGynNameKey, this.pregnancyData.getObGynName());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short obGynPhoneSeed = (short) (CodeStrategy.seed() ^ 0xffffadf1);
                            int[] obGynPhoneChars = new int["".length()];
                            CharCursor obGynPhoneCursor = new CharCursor("");
                            int obGynPhoneLength = 0;
                            while (obGynPhoneCursor.hasNext()) {
                                int ch = obGynPhoneCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                int value = codec.toCode(ch);
                                short[] table = SignatureUtil.TABLE;
                                obGynPhoneChars[obGynPhoneLength] = codec.fromCode((table[obGynPhoneLength % table.length] ^ obGynPhoneSeed + obGynPhoneSeed + obGynPhoneLength) + value);
                                obGynPhoneLength++;
                            }
                            String obGynPhoneKey = new String(obGynPhoneChars, 0, obGynPhoneLength);
                            try {
                                request.putParam(obGynPhoneKey, this.pregnancyData.getObGynPhone());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String phoneNumberKey = SeedSource.decode("", (short) (PcgRandom.seed() ^ 0x61fd));
                            try {
                                request.putParam(phoneNumberKey, this.pregnancyData.getPhoneNumber());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short pedNameSeed = (short) (PcgRandom.seed() ^ 0x79ce);
                            int[] pedNameChars = new int["".length()];
                            CharCursor pedNameCursor = new CharCursor("");
                            int pedNameLength = 0;
                            while (pedNameCursor.hasNext()) {
                                int ch = pedNameCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                pedNameChars[pedNameLength] = codec.fromCode(codec.toCode(ch) - (pedNameSeed + pedNameSeed + pedNameSeed + pedNameLength));
                                pedNameLength++;
                            }
                            String pedNameKey = new String(pedNameChars, 0, pedNameLength);
                            try {
                                request.putParam(pedNameKey, this.pregnancyData.getPedName());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short pedPhoneSeed = (short) (CodeStrategy.seed() ^ 0xffffbffe);
                            int[] pedPhoneChars = new int["".length()];
                            CharCursor pedPhoneCursor = new CharCursor("");
                            int pedPhoneLength = 0;
                            while (pedPhoneCursor.hasNext()) {
                                int ch = pedPhoneCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                int value = codec.toCode(ch);
                                short[] table = SignatureUtil.TABLE;
                                pedPhoneChars[pedPhoneLength] = codec.fromCode(value - (table[pedPhoneLength % table.length] ^ pedPhoneSeed + pedPhoneLength));
                                pedPhoneLength++;
                            }
                            String pedPhoneKey = new String(pedPhoneChars, 0, pedPhoneLength);
                            try {
                                request.putParam(pedPhoneKey, this.pregnancyData.getPedPhone());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String placeKey = StringDecoder.decodeWithKeys("", (short) (PcgRandom.seed() ^ 0x78a2),
                                    (short) (PcgRandom.seed() ^ 0x38a7));
                            try {
                                request.putParam(placeKey, placeOfDeliveryInput.getText().toString());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short typeOfDeliverySeed = (short) (Utils.seed() ^ 0xffffccd8);
                            int[] typeOfDeliveryChars = new int["".length()];
                            CharCursor typeOfDeliveryCursor = new CharCursor("");
                            int typeOfDeliveryLength = 0;
                            while (typeOfDeliveryCursor.hasNext()) {
                                int ch = typeOfDeliveryCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                typeOfDeliveryChars[typeOfDeliveryLength] = codec.fromCode(codec.toCode(ch) - (typeOfDeliverySeed + typeOfDeliverySeed + typeOfDeliveryLength));
                                typeOfDeliveryLength++;
                            }
                            String typeOfDeliveryKey = new String(typeOfDeliveryChars, 0, typeOfDeliveryLength);
                            try {
                                request.putParam(typeOfDeliveryKey, this.pregnancyData.getTypeOfDelivery());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String plannedPracticeKey = AppUtils.unmask("",
                                    (short) (PcgRandom.seed() ^ 0x18a7));
                            try {
                                request.putParam(plannedPracticeKey, this.pregnancyData.getPlannedDeliveryPractice());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short plannedAddressSeed = (short) (PcgRandom.seed() ^ 0x6887);
                            short plannedAddressStep = (short) (PcgRandom.seed() ^ 0x3191);
                            int[] plannedAddressChars = new int[""
                                    .length()];
                            CharCursor plannedAddressCursor = new CharCursor("");
                            int plannedAddressLength = 0;
                            while (plannedAddressCursor.hasNext()) {
                                int ch = plannedAddressCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                plannedAddressChars[plannedAddressLength] = codec.fromCode(plannedAddressSeed + plannedAddressLength + codec.toCode(ch) + plannedAddressStep);
                                plannedAddressLength++;
                            }
                            String plannedAddressKey = new String(plannedAddressChars, 0, plannedAddressLength);
                            try {
                                request.putParam(plannedAddressKey, this.pregnancyData.getPlannedDeliveryAddress());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short deliveredBySeed = (short) (CodeStrategy.seed() ^ 0xffffd0e7);
                            short deliveredByStep = (short) (CodeStrategy.seed() ^ 0xffffd1ca);
                            int[] deliveredByChars = new int["".length()];
                            CharCursor deliveredByCursor = new CharCursor("");
                            int deliveredByLength = 0;
                            while (deliveredByCursor.hasNext()) {
                                int ch = deliveredByCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                deliveredByChars[deliveredByLength] = codec.fromCode((deliveredByLength * deliveredByStep ^ deliveredBySeed) + codec.toCode(ch));
                                deliveredByLength++;
                            }
                            String deliveredByKey = new String(deliveredByChars, 0, deliveredByLength);
                            try {
                                request.putParam(deliveredByKey, this.pregnancyData.getDeliveredBy());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String complicationsKey = StringDecoder.unmaskWithKeys("",
                                    (short) (PcgRandom.seed() ^ 0x61d8), (short) (PcgRandom.seed() ^ 0x4574));
                            try {
                                request.putParam(complicationsKey, complicationsInput.getText().toString());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            String commentsKey = ApkSignatures.decodeWithKeys("", (short) (PcgRandom.seed() ^ 0x32c6),
                                    (short) (PcgRandom.seed() ^ 0x20e9));
                            try {
                                request.putParam(commentsKey, this.commentsInput.getText().toString());
                            } catch (Exception caught) {
                                failure = caught;
                                break params;
                            }
                            short isCurrentSeed = (short) (CodeStrategy.seed() ^ 0xfffffa63);
                            short isCurrentStep = (short) (CodeStrategy.seed() ^ 0xffffbf75);
                            int[] isCurrentChars = new int["".length()];
                            CharCursor isCurrentCursor = new CharCursor("");
                            int isCurrentLength = 0;
                            while (isCurrentCursor.hasNext()) {
                                int ch = isCurrentCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                isCurrentChars[isCurrentLength] = codec.fromCode(isCurrentSeed + isCurrentLength + codec.toCode(ch) - isCurrentStep);
                                isCurrentLength++;
                            }
                            String isCurrentKey = new String(isCurrentChars, 0, isCurrentLength);
                            try {
                                request.putParam(isCurrentKey, String.valueOf(this.pregnancyData.getIsCurrent()));
                                // The response goes to pregnancyUpdateCallback as a
                                // PregnancyResponse.
                                new BaseWebServiceTask(this, pregnancyUpdateCallback, dialog, request).execute(new Class[]{PregnancyResponse.class});
                                break;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                    }
                    String tag = BaseActivity.TAG;
                    StringBuilder builder = new StringBuilder();
                    // Shared log for any step of the update path that threw. The prefix adds (seed
                    // XOR position) to each code, using SeedStore.seed().
                    short seed = (short) (SeedStore.seed() ^ 0x488c);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        XorShiftRandom codec = XorShiftRandom.forChar(ch);
                        chars[length] = codec.fromCode((seed ^ length) + codec.toCode(ch));
                        length++;
                    }
                    CommonUtilities.logException(failure, false, tag,
                            builder.append(new String(chars, 0, length)).append(failure.getMessage()).toString());
                    break;
                }
            case 21:
                {
                    // Makes the number of baby rows equal babyCount by appending rows from the
                    // current count upward or removing them from the end, then dismisses
                    // progressDialog. For example, 2 rows and babyCount 4 add rows labelled 3 and
                    // 4, while 3 rows and babyCount 1 remove the rows at positions 2 and 1.
                    int babyCount = (Integer) args[0];
                    Exception failure;
                    rows: {
                        int childCount;
                        int rowIndex;
                        try {
                            childCount = babyDetailsContainer.getChildCount();
                            rowIndex = childCount;
                        } catch (Exception caught) {
                            failure = caught;
                            break rows;
                        }
                        while (true) {
                            View row;
                            TextView babyNumberView;
                            StringBuilder builder;
                            try {
                                if (rowIndex >= babyCount) {
                                    // Only removing rows marks unsaved changes here. Appending
                                    // rows does not set the flag.
                                    if (babyCount < childCount) {
                                        this.hasUnsavedChanges = true;
                                        do {
                                            // The do-while removes the last child and stops once
                                            // childCount has dropped to babyCount. For example,
                                            // childCount 3 and babyCount 0 removes positions 2, 1
                                            // and then 0.
                                            babyDetailsContainer.removeViewAt(childCount - 1);
                                        } while (--childCount > babyCount);
                                    }
                                    // The dismiss runs whether or not any rows changed, closing
                                    // whichever dialog the shared field holds.
                                    Dialog shownDialog = progressDialog;
                                    if (shownDialog != null) {
                                        shownDialog.dismiss();
                                    }
                                    break dispatchSwitch;
                                }
                                // Each new row is inflated without a parent and gets its layout
                                // parameters when it is added to the container.
                                row = getLayoutInflater().inflate(R.layout.mom_pregnancy_profile_outcome_item, null);
                                babyNumberView = (TextView) row.findViewById(R.id.tvBabyNumber);
                                builder = new StringBuilder().append(getString(R.string.baby));
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                            short separatorSeed = (short) (ByteHelper.seed() ^ 0xffff9429);
                            int[] separatorChars = new int["".length()];
                            CharCursor separatorCursor = new CharCursor("");
                            int separatorLength = 0;
                            while (separatorCursor.hasNext()) {
                                int ch = separatorCursor.next();
                                XorShiftRandom codec = XorShiftRandom.forChar(ch);
                                // The separator between the row label and its number subtracts
                                // (seed XOR position) from each code, using ByteHelper.seed().
                                separatorChars[separatorLength] = codec.fromCode(codec.toCode(ch) - (separatorSeed ^ separatorLength));
                                separatorLength++;
                            }
                            String separator = new String(separatorChars, 0, separatorLength);
                            try {
                                StringBuilder numberBuilder = builder.append(separator);
                                // rowIndex is incremented before it is displayed, so labels are
                                // 1-based: the first row added to an empty container shows 1.
                                rowIndex++;
                                babyNumberView.setText(numberBuilder.append(rowIndex).toString());
                                TextView genderView = (TextView) row.findViewById(R.id.tvGender);
                                genderView.setOnClickListener(new PastPregnancyClickListener3(this, genderView));
                                TextView deliveryTypeView = (TextView) row.findViewById(R.id.tvTypeOfDelivery);
                                deliveryTypeView.setOnClickListener(new PastPregnancyClickListener5(this, deliveryTypeView));
                                // Each new row gets its gender and delivery-type listeners, its
                                // text watchers and its date and time listeners before it joins
                                // the container.
                                bindBabyRowListeners(row);
                                bindBabyRowClickListeners(row);
                                babyDetailsContainer.addView(row);
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                        }
                    }
                    CommonUtilities.logException(failure, false, BaseActivity.TAG,
                            SeedSource.unmask("", (short) (PcgRandom.seed() ^ 0x1fe8))
                            + failure.getMessage());
                    break;
                }
            case 22:
                // Watches the five pregnancy-level inputs, so edits there set hasUnsavedChanges.
                lengthOfPregnancyInput.addTextChangedListener(this);
                lengthOfLaborInput.addTextChangedListener(this);
                placeOfDeliveryInput.addTextChangedListener(this);
                complicationsInput.addTextChangedListener(this);
                this.commentsInput.addTextChangedListener(this);
                break;
            case 60:
                try {
                    // With unsaved changes, a yes/no dialog is shown with a CreateCallback holding
                    // this activity. Otherwise the inherited back handling runs at once.
                    if (this.hasUnsavedChanges) {
                        Dialogs.showTwoButtonMessage(this, getString(R.string.ask_to_save_pregnancy), R.string.yes, R.string.no,
                                new CreateCallback(this));
                        break;
                    }
                    super.onBackPressed();
                    break;
                } catch (RuntimeException exception) {
                    CommonUtilities.logException(exception, false, BaseActivity.TAG,
                            KeyTable.unmaskWithKeys("",
                            (short) (Utils.seed() ^ 0xffffe448), (short) (Utils.seed() ^ 0xffffa8cb)) + exception.getMessage());
                    break;
                }
            case 61:
                {
                    // Screen setup. It calls super.onCreate as every Activity must, reads
                    // healowUid from the session user and binds the views. It hides the delete,
                    // announcement and review buttons, then shows the create button and the
                    // basic-info section and selects tab 1.
                    Bundle savedInstanceState = (Bundle) args[0];
                    Exception failure;
                    create: {
                        TextView createButton;
                        Intent intent;
                        try {
                            super.onCreate(savedInstanceState);
                            // If the session has no user, this line throws. The exception is
                            // logged and the rest of setup is skipped.
                            healowUid = SessionManager.getInstance().getUser().getHealowUid();
                            setContentView(R.layout.mom_past_pregnancy_detail);
                            titleBar.setTitle(R.string.pregnancy_info);
                            titleBar.show();
                            babyDetailsContainer = (LinearLayout) findViewById(R.id.babyDetails);
                            lengthOfPregnancyInput = (EditText) findViewById(R.id.lengthOfPregnancy);
                            lengthOfLaborInput = (EditText) findViewById(R.id.lengthOfLabor);
                            placeOfDeliveryInput = (EditText) findViewById(R.id.placeOfDelivery);
                            complicationsInput = (EditText) findViewById(R.id.complications);
                            this.commentsInput = (EditText) findViewById(R.id.comments);
                            findViewById(R.id.btnDeletePregnancy).setVisibility(View.GONE);
                            findViewById(R.id.btnSendBirthAnnouncement).setVisibility(View.GONE);
                            findViewById(R.id.btnReview).setVisibility(View.GONE);
                            createButton = (TextView) findViewById(R.id.btnCreatePregnancy);
                            createButton.setOnClickListener(this);
                            intent = getIntent();
                        } catch (Exception caught) {
                            failure = caught;
                            break create;
                        }
                        String idExtraKey = AppEnvironment.decode("", (short) (Prng.seed() ^ 0xffff8e27));
                        int idExtra;
                        UrlTemplate template;
                        try {
                            // The id extra defaults to 0 when the intent does not carry it.
                            idExtra = intent.getIntExtra(idExtraKey, 0);
                            template = new UrlTemplate(ApiEndpoints.PREGNANCY_DETAIL);
                        } catch (Exception caught) {
                            failure = caught;
                            break create;
                        }
                        String idArgument = BitHash.decodeWithKeys("", (short) (CodeStrategy.seed() ^ 0xfffff7cc),
                                (short) (CodeStrategy.seed() ^ 0xffff9d20));
                        try {
                            // The detail template has the id extra substituted into one argument
                            // here, and healowUid into the other just below.
                            template.resolveArgument(idArgument, idExtra);
                        } catch (Exception caught) {
                            failure = caught;
                            break create;
                        }
                        String uidArgument = BitHash.decode("", (short) (CodeStrategy.seed() ^ 0xffffe40f));
                        try {
                            template.resolveArgument(uidArgument, Long.valueOf(healowUid));
                            createButton.setVisibility(View.VISIBLE);
                            ((ImageView) findViewById(R.id.ivBasicInfo)).setOnClickListener(this);
                            showBasicInfoSection();
                            setupDefaultSelection();
                            selectTab(1);
                            break;
                        } catch (Exception caught) {
                            failure = caught;
                        }
                    }
                    String tag = BaseActivity.TAG;
                    StringBuilder builder = new StringBuilder();
                    // Shared log for a setup step that threw. The prefix uses Prng.seed() and
                    // SignatureUtil.TABLE entries by position.
                    short seed = (short) (Prng.seed() ^ 0xffff9b2f);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        XorShiftRandom codec = XorShiftRandom.forChar(ch);
                        int value = codec.toCode(ch);
                        short[] table = SignatureUtil.TABLE;
                        chars[length] = codec.fromCode((table[length % table.length] ^ seed + seed + length) + value);
                        length++;
                    }
                    CommonUtilities.logException(failure, false, tag,
                            builder.append(new String(chars, 0, length)).append(failure.getMessage()).toString());
                    break;
                }
            case 62:
                // super.onResume runs first. The flag is then cleared on every resume, so edits
                // made before a pause no longer trigger the save prompt on back.
                super.onResume();
                this.hasUnsavedChanges = false;
                break;
            case 476:
                {
                    // Receives the changed Editable and takes no further action.
                    Editable editable = (Editable) args[0];
                    break;
                }
            case 581:
                {
                    // Unboxes the three int arguments without using them, so a null argument would
                    // throw.
                    CharSequence text = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    break;
                }
            case 1604:
                {
                    // Routes clicks by view id: the create button submits, the basic-info icon
                    // toggles its section, and the four dialog buttons store and select tabs 1 to
                    // 4. Other ids do nothing, and any exception is logged.
                    View clicked = (View) args[0];
                    try {
                        int id = clicked.getId();
                        if (id != R.id.btnCreatePregnancy) {
                            if (id != R.id.ivBasicInfo) {
                                switch (id) {
                                    case R.id.tvButton1:
                                        selectedTabIndex = 1;
                                        selectTab(1);
                                        break;
                                    case R.id.tvButton2:
                                        selectedTabIndex = 2;
                                        selectTab(2);
                                        break;
                                    case R.id.tvButton3:
                                        selectedTabIndex = 3;
                                        selectTab(3);
                                        break;
                                    case R.id.tvButton4:
                                        selectedTabIndex = 4;
                                        selectTab(4);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            }
                            toggleBasicInfo();
                            break;
                        }
                        submitNewPregnancy();
                        break;
                    } catch (Exception exception) {
                        CommonUtilities.logException(exception, false, BaseActivity.TAG,
                                ApkUtils.decode("", (short) (TwisterRandom.seed() ^ 0x10f9))
                                + exception.getMessage());
                        break;
                    }
                }
            case 1770:
                {
                    // Any text change in a watched field marks the screen as having unsaved
                    // changes.
                    CharSequence text = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    this.hasUnsavedChanges = true;
                    break;
                }
            default:
                return dispatchPickers(reduced, args);
        }
        return result;
    }

    // Static entry points used by the callbacks and helper classes to reach this activity's state.
    public static Object dispatchStatic(int code, Object... args) {
        // Stays null for the cases that only call a method and for remainders not listed here.
        Object result = null;
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 31:
                // Returns the activity's babyIds list itself. A caller that adds to it changes the
                // activity's list directly.
                result = ((PastPregnancyCreateActivity) args[0]).babyIds;
                break;
            case 32:
                result = ((PastPregnancyCreateActivity) args[0]).currentBabyIndex;
                break;
            case 33:
                // This case and several others below all return BaseActivity.TAG.
                result = BaseActivity.TAG;
                break;
            case 34:
                // Post-increment: the old index is returned and the field moves on by one. For
                // example, from 1 it returns 1 and leaves the field at 2.
                result = ((PastPregnancyCreateActivity) args[0]).currentBabyIndex++;
                break;
            case 35:
                ((PastPregnancyCreateActivity) args[0]).loadBabyIds();
                break;
            case 36:
                ((PastPregnancyCreateActivity) args[0]).updatePregnancy();
                break;
            case 37:
                result = BaseActivity.TAG;
                break;
            case 38:
                result = ((PastPregnancyCreateActivity) args[0]).progressDialog;
                break;
            case 39:
                result = BaseActivity.TAG;
                break;
            case 40:
                ((PastPregnancyCreateActivity) args[0]).superOnBackPressed();
                break;
            case 41:
                ((PastPregnancyCreateActivity) args[0]).submitNewPregnancy();
                break;
            case 42:
                result = ((PastPregnancyCreateActivity) args[0]).babyDetailsContainer;
                break;
            case 43:
                ((PastPregnancyCreateActivity) args[0]).deleteBabies((ArrayList) args[1]);
                break;
            case 44:
                result = ((PastPregnancyCreateActivity) args[0]).pregnancyData;
                break;
            case 54:
                {
                    // Stores the data in the activity and returns that same value, so a null
                    // argument clears pregnancyData.
                    PastPregnancyCreateActivity activity = (PastPregnancyCreateActivity) args[0];
                    PregnancyData data = (PregnancyData) args[1];
                    result = data;
                    activity.pregnancyData = data;
                    break;
                }
            case 55:
                result = BaseActivity.TAG;
                break;
            case 56:
                result = BaseActivity.TAG;
                break;
            case 57:
                result = BaseActivity.TAG;
                break;
            case 58:
                result = BaseActivity.TAG;
                break;
            case 59:
                result = BaseActivity.TAG;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Calls dispatch again with a fixed code, passing the field and the clicked view on unchanged.
     */
    private void showGenderPicker(TextView field, View clicked) {
        dispatch(51747, field, clicked);
    }

    private void showDeliveryTypePicker(TextView field, View clicked) {
        dispatch(157543, field, clicked);
    }

    /**
     * Calls dispatch again with a fixed code and the three date views plus the clicked view.
     */
    private void pickBirthDate(TextView monthView, TextView dayView, TextView yearView, View clicked) {
        dispatch(77610, monthView, dayView, yearView, clicked);
    }

    private void pickDateFields(TextView monthView, TextView dayView, TextView yearView, View clicked) {
        dispatch(230426, monthView, dayView, yearView, clicked);
    }

    private void handleDeliveryDateClick(TextView monthView, TextView dayView, TextView yearView, View clicked) {
        dispatch(195162, monthView, dayView, yearView, clicked);
    }

    /**
     * Calls dispatch again with a fixed code for the time field.
     */
    private void pickTime(TextView timeView, View clicked) {
        dispatch(162249, timeView, clicked);
    }

    /**
     * Static bridge for the Callback5 fields. It casts dispatchStatic's result to List, and the
     * callback adds returned ids to it.
     */
    public static List accessBabyIds(PastPregnancyCreateActivity activity) {
        return (List) dispatchStatic(122283, activity);
    }

    /**
     * Unboxes dispatchStatic's result, so a null result would throw NullPointerException here.
     */
    public static int accessCurrentBabyIndex(PastPregnancyCreateActivity activity) {
        return (Integer) dispatchStatic(35297, activity);
    }

    public static String updateMessageTag() {
        return (String) dispatchStatic(75265);
    }

    /**
     * Unboxes the value dispatchStatic returns for the increment request, which the baby callback
     * ignores.
     */
    public static int incrementCurrentBabyIndex(PastPregnancyCreateActivity activity) {
        return (Integer) dispatchStatic(209273, activity);
    }

    public static void accessLoadBabyIds(PastPregnancyCreateActivity activity) {
        dispatchStatic(119936, activity);
    }

    public static void accessUpdatePregnancy(PastPregnancyCreateActivity activity) {
        dispatchStatic(54109, activity);
    }

    public static String fetchResultTag() {
        return (String) dispatchStatic(122289);
    }

    /**
     * Used by the fetch callback to close the loading dialog before showing an error.
     */
    public static Dialog accessProgressDialog(PastPregnancyCreateActivity activity) {
        return (Dialog) dispatchStatic(152853, activity);
    }

    public static String fetchMessageTag() {
        return (String) dispatchStatic(202225);
    }

    /**
     * Exposes the inherited back handling to helper classes such as the dialog callback.
     */
    public static void accessSuperOnBackPressed(PastPregnancyCreateActivity activity) {
        dispatchStatic(174014, activity);
    }

    public static void accessSubmitNewPregnancy(PastPregnancyCreateActivity activity) {
        dispatchStatic(37657, activity);
    }

    public static LinearLayout accessBabyDetailsContainer(PastPregnancyCreateActivity activity) {
        return (LinearLayout) dispatchStatic(68221, activity);
    }

    /**
     * Passes the list of ids to delete straight through, without copying it.
     */
    public static void accessDeleteBabies(PastPregnancyCreateActivity activity, ArrayList list) {
        dispatchStatic(115242, activity, list);
    }

    public static PregnancyData accessPregnancyData(PastPregnancyCreateActivity activity) {
        return (PregnancyData) dispatchStatic(171667, activity);
    }

    /**
     * Used by the create and fetch callbacks to replace pregnancyData with response data.
     */
    public static PregnancyData assignPregnancyData(PastPregnancyCreateActivity activity, PregnancyData data) {
        return (PregnancyData) dispatchStatic(54127, activity, data);
    }

    public static String babyResultTag() {
        return (String) dispatchStatic(75287);
    }

    public static String babyMessageTag() {
        return (String) dispatchStatic(138765);
    }

    public static String createResultTag() {
        return (String) dispatchStatic(115256);
    }

    public static String createMessageTag() {
        return (String) dispatchStatic(166979);
    }

    public static String updateResultTag() {
        return (String) dispatchStatic(124662);
    }

    /**
     * Submits the screen's data, starting the create or fetch-then-update sequence from the first
     * row.
     */
    public final void submitNewPregnancy() {
        dispatch(181028);
    }

    /**
     * Unboxes dispatch's result, so its code must reach the case that returns a Boolean. A null
     * result throws NullPointerException.
     */
    public final boolean isInputValid() {
        return (Boolean) dispatch(117552);
    }

    public final void toggleBasicInfo() {
        dispatch(202189);
    }

    public final void createPregnancy() {
        dispatch(110501);
    }

    /**
     * Sends one delete request per id in the list.
     */
    public final void deleteBabies(ArrayList<Integer> list) {
        dispatch(68184, list);
    }

    public void fetchPastPregnancy() {
        dispatch(211596);
    }

    /**
     * Casts dispatch's result to String, so its code must reach a case that stores a string
     * result.
     */
    public final String formatTime(String time) {
        return (String) dispatch(25868, time);
    }

    public void handleGenderClick(TextView field, View clicked) {
        dispatch(112856, field, clicked);
    }

    public void handleDeliveryTypeClick(TextView field, View clicked) {
        dispatch(185738, field, clicked);
    }

    public void handleBirthDateClick(TextView monthView, TextView dayView, TextView yearView, View clicked) {
        dispatch(223355, monthView, dayView, yearView, clicked);
    }

    public void handleDateFieldsClick(TextView monthView, TextView dayView, TextView yearView, View clicked) {
        dispatch(131667, monthView, dayView, yearView, clicked);
    }

    public void handleDeliveryDateFieldClick(TextView monthView, TextView dayView, TextView yearView, View clicked) {
        dispatch(32928, monthView, dayView, yearView, clicked);
    }

    public void handleTimeClick(TextView timeView, View clicked) {
        dispatch(21174, timeView, clicked);
    }

    /**
     * Called by the callbacks after a successful create or update, and again after each baby save
     * while rows remain.
     */
    public void populateFromPregnancy(PregnancyData data) {
        dispatch(192798, data);
    }

    public final void bindBabyRowListeners(View row) {
        dispatch(79951, row);
    }

    public final void showBasicInfoSection() {
        dispatch(117568);
    }

    /**
     * Rebuilds babyIds from the held pregnancy data.
     */
    public final void loadBabyIds() {
        dispatch(75251);
    }

    /**
     * Sends the update request for the held pregnancy.
     */
    public final void updatePregnancy() {
        dispatch(89358);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // TextWatcher method; forwards the edited text to dispatch.
        dispatch(205013, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        dispatch(174555, text, start, count, after);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling. The inherited behaviour is reached only through the
        // dispatch path or superOnBackPressed.
        dispatch(70590);
    }

    @Override
    public void onClick(View view) {
        // Every click on this listener, including the four dialog buttons, passes through here
        // into dispatch.
        dispatch(215545, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle is forwarded, and super.onCreate is called inside dispatch rather than here.
        dispatch(131717, savedInstanceState);
    }

    @Override
    public void onResume() {
        // super.onResume is called inside dispatch.
        dispatch(51784);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The text and the three positions are boxed into the argument array for dispatch.
        dispatch(67598, text, start, before, count);
    }

    public Object call(int code, Object... args) {
        // Public entry point that forwards its argument array unchanged to dispatch.
        return dispatch(code, args);
    }

    public final void selectTab(int count) {
        // Receives the tab number from click handling (1 to 4), or 1 during setup.
        dispatch(112869, count);
    }

    public final void setupDefaultSelection() {
        dispatch(21181);
    }

    public final void bindBabyRowClickListeners(View row) {
        // Binds the date and time click listeners of one baby row.
        dispatch(176348, row);
    }

    private void superOnBackPressed() {
        // Lets callers reach Activity's own back handling past this class's override, which may
        // otherwise show the save prompt.
        super.onBackPressed();
    }
}
