/*
 * Shows and edits one past pregnancy record: the lengths of pregnancy and labor, place of
 * delivery, complications, comments and one inflated view per baby. It writes changes back through
 * web requests. Every lifecycle, click, text-watch and helper method forwards an opcode to
 * dispatchCore, which reduces it modulo a value mixed from 0x5eca1f1a and Entropy.lazyHash and
 * switches on the remainder. Static helpers do the same through dispatchStatic, which lets the
 * anonymous callbacks read and change fields. Saving runs as a chain: the pregnancy update request
 * first, then one baby request per view in babyIndex order, each started from the previous answer,
 * and finally deletion of surplus baby ids. The dirty flag, babyIds, babyDetails and the shared
 * progressDialog field connect the branches.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.birthannouncement.BirthAnnouncementTemplateActivity;
import com.cynelix.healowmom.mom.home.HomeActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyResponse;
import com.cynelix.healowmom.mom.pojo.web.UrlTemplate;
import com.cynelix.healowmom.mom.pregnancy.Gender;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.pojo.trackers.SaveBabyResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import unnamed.ApiEndpoints;
import unnamed.BaseWebServiceTask;
import unnamed.PastPregnancyClickListener7;
import unnamed.PastPregnancyClickListener6;
import unnamed.PastPregnancyClickListener8;
import unnamed.PastPregnancyClickListener9;
import unnamed.PregnancyClickListener;
import unnamed.DialogHelper;
import unnamed.Dialogs;
import unnamed.DetailClickListener;
import unnamed.JournalCache;
import unnamed.PregnancyDetailClickListener;
import unnamed.PregnancyStore;
import unnamed.RequestData;
import unnamed.Callback5;
import unnamed.SessionManager;
import unnamed.TimelineDateUtils;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoderQL;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Acts as its own click listener and text watcher, so every tapped control and every edited field
 * reports back into the same dispatch switch as the lifecycle methods.
 */
public class PastPregnancyDetailActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Pregnancy-level inputs. The update request reads the text of all five directly, so what is
     * on screen is what gets sent. They get this activity as a text watcher only after they have
     * been filled.
     */
    public EditText lengthOfPregnancyField, lengthOfLaborField, placeOfDeliveryField, complicationsField,
            commentsField;
    /**
     * babyDetailsLayout and babyContainer are both looked up from R.id.babyDetails during
     * creation, so they hold the same LinearLayout. One branch rebuilds it through babyContainer,
     * while the save loop and the count chooser read and trim it through babyDetailsLayout.
     */
    public LinearLayout babyDetailsLayout;
    public LinearLayout babyContainer;

    /**
     * The record on screen, first taken from the launching intent and later replaced by the entry
     * with the same id in a freshly loaded list. Its pregnancy id, apu id and portal uid feed
     * every update, delete and baby request.
     */
    public PregnancyData pregnancyData;
    /**
     * Shared by two uses: a loading dialog created lazily before some requests, and the
     * four-button baby count chooser. The branch that applies a baby count dismisses whichever of
     * the two it currently holds.
     */
    public Dialog progressDialog;
    /**
     * User id read from SessionManager at creation and substituted into every request URL
     * template, so it has to be set before any request branch runs.
     */
    public long healowUid;
    /**
     * Action buttons whose visibility depends on getOnHealow of the bound record; the review
     * button only gets a click listener when the record has a due date.
     */
    public TextView sendAnnouncementButton, reviewButton, deletePregnancyButton;
    public ImageView basicInfoIcon;
    /**
     * Server ids of the babies, in the same order as the baby views, so position i belongs to view
     * i. A position past the end means that view has no server record yet, and its save becomes an
     * add instead of an update.
     */
    public ArrayList<Integer> babyIds;

    /**
     * Full list returned by the load request; it is only searched for the entry whose pregnancy id
     * equals the current one.
     */
    public List<PregnancyData> pregnancyList;
    /**
     * Working copy of the baby records. The save callback appends to it or replaces entries in it,
     * removals prune it, and the birth announcement screen receives it.
     */
    public List<BabyDetail> babyDetails;
    /**
     * Record built by the baby save that is in flight. The save callback stores it into
     * babyDetails once the server answers, so it must not be replaced while a request is still
     * pending.
     */
    public BabyDetail currentBaby;
    /**
     * Count last picked in the four-button chooser, from 1 to 4; it stays 0 until a button is
     * tapped.
     */
    public int selectedOption = 0;

    /**
     * Raised by text changes and by dropping baby views, and cleared on every resume. While it is
     * true, going back or starting a save first asks whether to save.
     */
    public boolean dirty = false;

    /**
     * Handed to the date and time pickers. One date picker branch replaces it with a new
     * GregorianCalendar before opening; the other picker branches pass the existing instance.
     */
    public Calendar calendar = new GregorianCalendar();
    /**
     * Records how the save began. It is true from the branch that uses
     * AnnouncementSaveDialogListener and false from the back branch. Once every baby is stored,
     * true means running saveChanges again, and false means finishing the activity.
     */
    public boolean saveRequested = false;
    /**
     * Position of the baby view whose save request is in flight. The save callback advances it,
     * and it is reset to 0 after the last view has been handled.
     */
    public int babyIndex = 0;
    /**
     * Turned on when a baby save request is built; other classes read it through
     * accessEditingBaby.
     */
    public boolean editingBaby = false;

    /**
     * Receives each baby save answer and drives the chain. It stores the baby, advances babyIndex,
     * and then either starts the next view's save or finishes by deleting surplus ids.
     */
    public Callback5 saveCallback = new Callback5() {
        // Switches on the remainder of the action modulo the same Entropy-mixed value that
        // dispatchCore uses. A remainder of 223 shows an error message, 560 processes a save
        // response, and any other remainder does nothing and returns null.
        private Object handle(int action, Object... args) {
            switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 223: {
                    String message = (String) args[0];
                    try {
                        // A null message falls back to a fixed string resource, so the dialog
                        // still explains the failure when the server gave no text.
                        Dialog dialog = DialogHelper.createSimpleMessage(message == null
                                ? PastPregnancyDetailActivity.this.getString(R.string.failed_add_baby_try_later) : message,
                                PastPregnancyDetailActivity.this);
                        // Owning activity is set before showing. If show throws, for example while
                        // the activity is finishing, the failure is only logged and the save chain
                        // stops here.
                        dialog.setOwnerActivity(PastPregnancyDetailActivity.this);
                        dialog.show();
                    } catch (Exception e) {
                        CommonUtilities.logException(e, false, PastPregnancyDetailActivity.tagForSaveBabyError(),
                                Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x2dfb)) + e.getMessage());
                    }
                    break;
                }
                case 560: {
                    Object result = args[0];
                    try {
                        // A result of another type makes this cast throw ClassCastException. The
                        // RuntimeException catch below logs it, and no later view is saved.
                        SaveBabyResponse response = (SaveBabyResponse) result;
                        // A response with a body carries the id of the stored baby, which is
                        // appended to babyIds. For an add, babyIds holds babyIndex entries at this
                        // point, so the new id lands at position babyIndex, next to its view.
                        if (response != null && response.getResponse() != null) {
                            PastPregnancyDetailActivity.accessBabyIds(PastPregnancyDetailActivity.this)
                                    .add(Integer.valueOf((int) response.getResponse().getBabyId()));
                        }
                        // Decides between overwriting babyDetails at babyIndex and appending; only
                        // a body-less response can set it.
                        boolean replaced = false;
                        if (response != null && response.getResponse() == null) {
                            // A body-less response with a null status makes the comparison below
                            // throw. The catch logs it, and the chain stops without saving the
                            // remaining views.
                            String status = response.getStatus();
                            String replaceStatus;
                            {
                                // Comparison text built the same way as the other computed strings
                                // in this class: CharCursor walks a literal, CodeStrategy maps
                                // each code through arithmetic on a key from PcgRandom's seed and
                                // the position, and the resulting codes become a String.
                                short key = (short) (PcgRandom.getSeed() ^ 0x43cc);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int position = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(ch);
                                    codes[position] = strategy.encode(key + key + key + position + strategy.decode(ch));
                                    position++;
                                }
                                replaceStatus = new String(codes, 0, position);
                            }
                            // A matching status replaces the entry at the current index instead of adding one
                            if (status.equalsIgnoreCase(replaceStatus)) {
                                PastPregnancyDetailActivity activity = PastPregnancyDetailActivity.this;
                                // set needs an existing entry at babyIndex. When babyDetails is
                                // shorter, IndexOutOfBoundsException is thrown and logged, and the
                                // chain stops.
                                activity.babyDetails.set(PastPregnancyDetailActivity.accessBabyIndex(activity),
                                        PastPregnancyDetailActivity.accessCurrentBaby(PastPregnancyDetailActivity.this));
                                replaced = true;
                            }
                        }
                        // Adds and any answer without the matching status end here, appending
                        // currentBaby as a new entry.
                        if (!replaced) {
                            PastPregnancyDetailActivity activity = PastPregnancyDetailActivity.this;
                            activity.babyDetails.add(PastPregnancyDetailActivity.accessCurrentBaby(activity));
                        }
                        // incrementBabyIndex goes through a post-increment in dispatchStatic and
                        // returns the old index. The new value is read again on the next line.
                        PastPregnancyDetailActivity.incrementBabyIndex(PastPregnancyDetailActivity.this);
                        // Once the index reaches the number of baby views, every view has had its
                        // request. Example: three views give requests at indexes 0, 1 and 2; after
                        // the third answer the index is 3, and this branch ends the chain.
                        if (PastPregnancyDetailActivity.accessBabyIndex(PastPregnancyDetailActivity.this)
                                >= PastPregnancyDetailActivity.accessBabyDetailsLayout(PastPregnancyDetailActivity.this)
                                .getChildCount()) {
                            // Ids beyond the shown baby views belong to babies that were removed
                            ArrayList<Integer> list = new ArrayList<>();
                            // Collects positions from the child count up to the end of babyIds.
                            // Example: two views and babyIds [11, 12, 13] collect [13], which is
                            // then deleted on the server and removed from babyDetails.
                            for (int childCount = PastPregnancyDetailActivity.accessBabyDetailsLayout(PastPregnancyDetailActivity.this)
                                    .getChildCount(); childCount
                                    < PastPregnancyDetailActivity.accessBabyIds(PastPregnancyDetailActivity.this).size(); childCount++) {
                                list.add((Integer) PastPregnancyDetailActivity.accessBabyIds(PastPregnancyDetailActivity.this)
                                        .get(childCount));
                            }
                            // Server deletions are started first, one request per id with no
                            // callback. The same ids are then removed from babyDetails, so the
                            // local list matches what was kept.
                            PastPregnancyDetailActivity.accessDeleteBabies(PastPregnancyDetailActivity.this, list);
                            PastPregnancyDetailActivity.accessRemoveBabyDetails(PastPregnancyDetailActivity.this, list);
                            // Resetting the index lets a later save start again from the first
                            // view.
                            PastPregnancyDetailActivity.setBabyIndex(PastPregnancyDetailActivity.this, 0);
                            // saveRequested picks the ending. True calls saveChanges again; false
                            // closes the screen, since everything has been stored.
                            if (PastPregnancyDetailActivity.accessSaveRequested(PastPregnancyDetailActivity.this)) {
                                PastPregnancyDetailActivity.accessSaveChanges(PastPregnancyDetailActivity.this);
                            } else {
                                PastPregnancyDetailActivity.this.finish();
                            }
                        } else {
                            // More views remain, so the next request starts only after this
                            // answer. Requests therefore run one at a time, and babyIndex always
                            // names the view being saved.
                            PastPregnancyDetailActivity.this.saveBaby();
                        }
                    } catch (RuntimeException e) {
                        String tag = PastPregnancyDetailActivity.tagForSaveBabyResponse();
                        String prefix;
                        {
                            // Log prefix computed from a literal with two keys taken from
                            // successive XorShiftRandom values.
                            short key = (short) (XorShiftRandom.nextInt() ^ 0xffffcfcf);
                            short key2 = (short) (XorShiftRandom.nextInt() ^ 0xffff89f1);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(strategy.decode(ch) - (key + position) - key2);
                                position++;
                            }
                            prefix = new String(codes, 0, position);
                        }
                        CommonUtilities.logException(e, false, tag, prefix + e.getMessage());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        // onMessage and onResult pass fixed opcodes into handle; which branch runs depends on the
        // remainder computed there.
        @Override
        public void onMessage(String message) {
            handle(155389, message);
        }

        @Override
        public void onResult(Object result) {
            handle(5262, result);
        }

        // Forwards a raw action and arguments to handle unchanged, without the fixed opcodes used
        // by the two callbacks above.
        @Override
        public Object dispatch(int action, Object... args) {
            return handle(action, args);
        }
    };

    /**
     * Handles the pregnancy update answer. On success it shows a toast and starts the per-baby
     * save chain, so baby saves follow a confirmed update.
     */
    public Callback5 updateCallback = new Callback5() {
        private Object handle(int action, Object... args) {
            switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 223: {
                    String message = (String) args[0];
                    try {
                        // A null message falls back to the update-failure string resource.
                        Dialog dialog = DialogHelper.createSimpleMessage(message == null
                                ? PastPregnancyDetailActivity.this.getString(R.string.failed_update_past_pregnancy_try_later)
                                : message, PastPregnancyDetailActivity.this);
                        dialog.setOwnerActivity(PastPregnancyDetailActivity.this);
                        dialog.show();
                    } catch (Exception e) {
                        String tag = PastPregnancyDetailActivity.tagForUpdateError();
                        String prefix;
                        {
                            short key = (short) (XorShiftRandom.nextInt() ^ 0xfffffd56);
                            short key2 = (short) (XorShiftRandom.nextInt() ^ 0xffff83db);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                int decoded = strategy.decode(ch);
                                short[] keys = KeyTable.KEYS;
                                codes[position] = strategy.encode((keys[position % keys.length] ^ key + key + position * key2) + decoded);
                                position++;
                            }
                            prefix = new String(codes, 0, position);
                        }
                        CommonUtilities.logException(e, false, tag, prefix + e.getMessage());
                    }
                    break;
                }
                case 560: {
                    Object result = args[0];
                    try {
                        PregnancyResponse response = (PregnancyResponse) result;
                        // A null response leaves status null. Calling equals on the computed
                        // string then returns false, so neither the toast nor the baby saves
                        // happen.
                        String status = response != null ? response.getStatus() : null;
                        // Success status text comes from Utils.decodeString with a key from
                        // TwisterRandom's seed; the comparison below is exact and case-sensitive.
                        String updatedStatus = Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x2d65));
                        if (updatedStatus.equals(status)) {
                            Activity activity = PastPregnancyDetailActivity.this;
                            CommonUtilities.showToastMessage(activity,
                                    activity.getString(R.string.pregnancy_updated_successfully));
                            // This call links the pregnancy update to the baby requests. With any
                            // other status the babies are not saved, and the screen stays open.
                            PastPregnancyDetailActivity.this.saveBaby();
                        }
                    } catch (Exception e) {
                        String tag = PastPregnancyDetailActivity.tagForUpdateResponse();
                        String prefix;
                        {
                            short key = (short) (BitHash.getKey() ^ 0xfffff821);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(key + key + key + position + strategy.decode(ch));
                                position++;
                            }
                            prefix = new String(codes, 0, position);
                        }
                        CommonUtilities.logException(e, true, tag, prefix + e.getMessage());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onMessage(String message) {
            handle(223568, message);
        }

        @Override
        public void onResult(Object result) {
            handle(12315, result);
        }

        @Override
        public Object dispatch(int action, Object... args) {
            return handle(action, args);
        }
    };

    /**
     * Takes the pregnancy list from the load request, picks the entry with the current id,
     * refreshes babyIds from it, and then sends the update.
     */
    public Callback5 loadCallback = new Callback5() {
        private Object handle(int action, Object... args) {
            switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 223: {
                    String message = (String) args[0];
                    try {
                        // The loading dialog is closed before the error dialog appears, so the two
                        // do not overlap, and a dialog that is not showing is left alone.
                        if (PastPregnancyDetailActivity.accessProgressDialog(PastPregnancyDetailActivity.this) != null
                                && PastPregnancyDetailActivity.accessProgressDialog(PastPregnancyDetailActivity.this).isShowing()) {
                            PastPregnancyDetailActivity.accessProgressDialog(PastPregnancyDetailActivity.this).dismiss();
                        }
                        Dialog dialog = DialogHelper.createSimpleMessage(message == null
                                ? PastPregnancyDetailActivity.this.getString(R.string.failed_to_get_past_preg) : message,
                                PastPregnancyDetailActivity.this);
                        dialog.setOwnerActivity(PastPregnancyDetailActivity.this);
                        dialog.show();
                    } catch (Exception e) {
                        String tag = PastPregnancyDetailActivity.tagForLoadError();
                        String prefix;
                        {
                            short key = (short) (SeedStore.nextInt() ^ 0x781);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                int decoded = strategy.decode(ch);
                                short[] keys = KeyTable.KEYS;
                                codes[position] = strategy.encode((keys[position % keys.length] ^ key + key + position) + decoded);
                                position++;
                            }
                            prefix = new String(codes, 0, position);
                        }
                        CommonUtilities.logException(e, false, tag, prefix + e.getMessage());
                    }
                    break;
                }
                case 560: {
                    Object result = args[0];
                    try {
                        PregnancyResponse response = (PregnancyResponse) result;
                        // A null response or a response without a body skips the whole refresh,
                        // leaving the screen and lists as they were.
                        if (response != null && response.getResponse() != null) {
                            PastPregnancyDetailActivity.setPregnancyList(PastPregnancyDetailActivity.this,
                                    response.getResponse().getData());
                            // Ids are compared through intValue because comparing two Integer
                            // objects with == compares references, which fails for values outside
                            // the small cached range. A null id throws and is logged.
                            for (PregnancyData data : (List<PregnancyData>) PastPregnancyDetailActivity.accessPregnancyList(PastPregnancyDetailActivity.this)) {
                                if (PastPregnancyDetailActivity.accessPregnancyData(PastPregnancyDetailActivity.this).getPregnancyId()
                                        .intValue() == data.getPregnancyId().intValue()) {
                                    PastPregnancyDetailActivity.setPregnancyData(PastPregnancyDetailActivity.this, data);
                                    PastPregnancyDetailActivity activity = PastPregnancyDetailActivity.this;
                                    // babyDetails is rebound to the fresh record's list, so later
                                    // saves append to and replace entries in the server's copy
                                    // instead of the intent's.
                                    activity.babyDetails = PastPregnancyDetailActivity.accessPregnancyData(activity).getBabyDetails();
                                    // The first match wins. When no entry matches, pregnancyData
                                    // and babyDetails keep their previous values.
                                    break;
                                }
                            }
                            // loadBabyIds runs before updatePregnancy because the save chain that
                            // follows a successful update reads babyIds by view position.
                            PastPregnancyDetailActivity.accessLoadBabyIds(PastPregnancyDetailActivity.this);
                            PastPregnancyDetailActivity.accessUpdatePregnancy(PastPregnancyDetailActivity.this);
                        }
                    } catch (Exception e) {
                        String tag = PastPregnancyDetailActivity.tagForLoadResponse();
                        String prefix;
                        {
                            short key = (short) (Entropy.lazyHash() ^ 0x4d8b);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(strategy.decode(ch) - (key ^ position));
                                position++;
                            }
                            prefix = new String(codes, 0, position);
                        }
                        CommonUtilities.logException(e, true, tag, prefix + e.getMessage());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onMessage(String message) {
            handle(61349, message);
        }

        @Override
        public void onResult(Object result) {
            handle(214501, result);
        }

        @Override
        public Object dispatch(int action, Object... args) {
            return handle(action, args);
        }
    };

    /**
     * Handles the delete-pregnancy answer. Only a status equal to the computed value shows the
     * success toast and leaves the screen through backAfterDelete.
     */
    public final Callback5 deleteCallback = new Callback5() {
        private Object handle(int action, Object... args) {
            switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 223: {
                    String message = (String) args[0];
                    try {
                        Dialog dialog = DialogHelper.createSimpleMessage(message == null
                                ? PastPregnancyDetailActivity.this.getString(R.string.failed_delete_past_pregnancy_try_later)
                                : message, PastPregnancyDetailActivity.this);
                        dialog.setOwnerActivity(PastPregnancyDetailActivity.this);
                        dialog.show();
                    } catch (Exception e) {
                        String tag = PastPregnancyDetailActivity.tagForDeleteError();
                        String prefix;
                        {
                            short key = (short) (TwisterRandom.getSeed() ^ 0x7f30);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(key + key + key + position + strategy.decode(ch));
                                position++;
                            }
                            prefix = new String(codes, 0, position);
                        }
                        CommonUtilities.logException(e, false, tag, prefix + e.getMessage());
                    }
                    break;
                }
                case 560: {
                    Object result = args[0];
                    try {
                        PregnancyResponse response = (PregnancyResponse) result;
                        // A null response gives a null status, which the equals call treats as no
                        // match, so the screen stays open.
                        String status = response != null ? response.getStatus() : null;
                        // Expected status comes from SignatureUtil.decodeKeyed with two keys taken
                        // from BitHash.getKey.
                        String deletedStatus = SignatureUtil.decodeKeyed("", (short) (BitHash.getKey() ^ 0xfffffe64),
                                (short) (BitHash.getKey() ^ 0xffff858e));
                        if (deletedStatus.equals(status)) {
                            Activity activity = PastPregnancyDetailActivity.this;
                            CommonUtilities.showToastMessage(activity,
                                    activity.getString(R.string.pregnancy_deleted_successfully));
                            // Leaves through the static bridge, because the anonymous class has no
                            // direct route to the activity's own back handling.
                            PastPregnancyDetailActivity.backAfterDelete(PastPregnancyDetailActivity.this);
                        }
                    } catch (Exception e) {
                        String tag = PastPregnancyDetailActivity.tagForDeleteResponse();
                        String prefix;
                        {
                            short key = (short) (PcgRandom.getSeed() ^ 0x6b9a);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(strategy.decode(ch) - (key + position));
                                position++;
                            }
                            prefix = new String(codes, 0, position);
                        }
                        CommonUtilities.logException(e, true, tag, prefix + e.getMessage());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onMessage(String message) {
            handle(223, message);
        }

        @Override
        public void onResult(Object result) {
            handle(223905, result);
        }

        @Override
        public Object dispatch(int action, Object... args) {
            return handle(action, args);
        }
    };

    /**
     * Entry point for BaseActivity and outside callers. It shares dispatchCore with every method
     * below, and opcodes whose remainder has no case fall through to super.dispatch.
     */
    @Override
    public Object dispatch(int action, Object... params) {
        return dispatchCore(action, params);
    }

    /**
     * Central switch for all instance behaviour. The opcode is reduced modulo a value mixed from
     * 0x5eca1f1a and Entropy.lazyHash, and each wrapper method selects its branch through that
     * remainder. Each branch casts its arguments by position, so a wrong count or type throws
     * unless that branch catches it. Branches that answer a question return a Boolean or String;
     * the others return null.
     */
    private Object dispatchCore(int opcode, Object... args) {
        int action = opcode % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (action) {
            // Checks that every baby view has a delivery type. It stops at the first empty one,
            // shows a message and returns false. If reading a view throws, the exception is logged
            // and the result stays true.
            case 3: {
                boolean res = true;
                try {
                    int count = babyDetailsLayout.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View view = babyDetailsLayout.getChildAt(i);
                        TextView tvType = (TextView) view.findViewById(R.id.tvTypeOfDelivery);
                        String type = tvType.getText().toString();
                        // An empty label means the delivery type picker was never used for that
                        // baby.
                        if ("".equals(type)) {
                            Dialogs.showMessageDialog(PastPregnancyDetailActivity.this,
                                    getString(R.string.select_valid_type_of_delivery), null);
                            res = false;
                            break;
                        }
                    }

                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG, StringDecoderQL.decodeStringWithKeys("", (short) (TwisterRandom.getSeed() ^ 0x703d), (short) (TwisterRandom.getSeed() ^ 0x6f13)) + e.getMessage());
                }
                return res;
            }
            // Sends the request that deletes the whole pregnancy, identified by its pregnancy id,
            // with the user id in the URL. deleteCallback handles the answer.
            case 6: {
                try {
                    // The shared field is only filled when it is empty; the task itself receives a
                    // separate new loading dialog.
                    if (progressDialog == null) {
                        progressDialog = DialogHelper.createLoadingDialog(PastPregnancyDetailActivity.this);
                    }
                    UrlTemplate tmplBabies = new UrlTemplate(ApiEndpoints.deletePregnancyUrl);
                    String sqlUid = StringDecoderQL.decodeStringPrimary("", (short) (SeedSource.getSeed() ^ 0xffff9605), (short) (SeedSource.getSeed() ^ 0xfffff0a8));
                    tmplBabies.resolveArgument(sqlUid, healowUid);
                    Dialog loadingDialog = DialogHelper.createLoadingDialog(PastPregnancyDetailActivity.this);
                    // Request built from the resolved URL. The pregnancy id is added below as a
                    // string parameter.
                    RequestData deleteRequestData = new RequestData(2, 11, tmplBabies.getUrl());
                    String sqlId = ApkSignatures.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x712c), (short) (TwisterRandom.getSeed() ^ 0x5032));
                    deleteRequestData.putParam(sqlId, String.valueOf(pregnancyData.getPregnancyId()));

                    BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(
                            PastPregnancyDetailActivity.this, deleteCallback, loadingDialog, deleteRequestData);
                    baseWebServiceTask.execute(new Class[]{PregnancyResponse.class});

                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG, ApkSignatures.decodeStringAlt("", (short) (Entropy.lazyHash() ^ 0x533c), (short) (Entropy.lazyHash() ^ 0x2b00)) + e.getMessage());
                }
                break;
            }
            // Requests the user's pregnancy list. loadCallback then picks the current pregnancy
            // from it and continues with the update.
            case 7: {
                try {
                    if (progressDialog == null) {
                        progressDialog = DialogHelper.createLoadingDialog(PastPregnancyDetailActivity.this);
                    }

                    UrlTemplate tmplBabies = new UrlTemplate(ApiEndpoints.pregnancyListUrl);
                    String sqlUid = AppUtils.decodeTextAlt("", (short) (BitHash.getKey() ^ 0xffffcf5a));
                    tmplBabies.resolveArgument(sqlUid, healowUid);
                    Dialog loadingDialog = DialogHelper.createLoadingDialog(PastPregnancyDetailActivity.this);
                    // This request is built with 1 as its first argument, where the other requests
                    // here use 2.
                    RequestData listRequestData = new RequestData(1, 11, tmplBabies.getUrl());
                    BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(
                            PastPregnancyDetailActivity.this,
                            loadCallback, loadingDialog, listRequestData);
                    baseWebServiceTask.execute(new Class[]{PregnancyResponse.class});
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG, ApkUtils.decodeStringWithTable("", (short) (BitHash.getKey() ^ 0xffffceed), (short) (BitHash.getKey() ^ 0xffffd17e)) + e.getMessage());
                }
                break;
            }
            // Inserts a computed separator after the first five characters. Example: ABCDEFG
            // becomes ABCDE, then the separator, then FG. Input shorter than five characters makes
            // substring throw, and this branch has no catch.
            case 8: {
                String date = (String) args[0];
                String t1 = date.substring(0, 5);
                String t2 = date.substring(5);
                return t1 + Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x482c)) + t2;
            }
            // Returns false as soon as any baby view's delivery type equals, ignoring case, either
            // of two computed strings. With no match, or after a logged exception, it returns
            // true.
            case 9: {
                boolean res = true;
                try {
                    int count = babyDetailsLayout.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View view = babyDetailsLayout.getChildAt(i);
                        TextView tvType = (TextView) view.findViewById(R.id.tvTypeOfDelivery);
                        String type = tvType.getText().toString();
                        if (AppEnvironment.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff9efb)).equalsIgnoreCase(type)) {
                            res = false;
                            break;
                        }
                        if (SignatureUtil.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffff9a9d), (short) (Prng.getSeed() ^ 0xffffec4f)).equalsIgnoreCase(type)) {
                            res = false;
                            break;
                        }
                    }
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG, SignatureUtil.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffc108)) + e.getMessage());
                }
                return res;
            }
            // The picker cases forward their arguments to private helpers, which enter
            // dispatchCore again under their own opcodes.
            case 10:
                onPickGender((TextView) args[0], (View) args[1]);
                break;
            case 11:
                onPickDeliveryType((TextView) args[0], (View) args[1]);
                break;
            case 14:
                onPickDateWithFields((TextView) args[0], (TextView) args[1], (TextView) args[2], (View) args[3]);
                break;
            case 15:
                onPickDateAlt((TextView) args[0], (TextView) args[1], (TextView) args[2], (View) args[3]);
                break;
            case 16:
                onPickDateFull((TextView) args[0], (TextView) args[1], (TextView) args[2], (View) args[3]);
                break;
            case 17:
                onPickTime((TextView) args[0], (View) args[1]);
                break;
            case 18:
                onPickTimeAlt((TextView) args[0], (View) args[1]);
                break;
            case 19:
                onPickTimeFull((TextView) args[0], (View) args[1]);
                break;
            // Asks for confirmation with Yes and No buttons and false as the boolean argument.
            // DeletePregnancyDialogListener, holding this activity, receives the choice.
            case 20: {
                String message = getString(R.string.ask_before_delete);
                Dialogs.showTwoButtonDialog(PastPregnancyDetailActivity.this, message, R.string.yes, R.string.no, false,
                        new DeletePregnancyDialogListener(this));
                break;
            }
            // Opens HomeActivity on this pregnancy. JournalCache is marked as loaded, the
            // pregnancy id is stored as the selected position, and the data is saved through
            // CommonUtilities. When the user comes back, the resume branch sees the loaded flag
            // and restores the previous pregnancy data in PregnancyStore.
            case 21: {
                try {
                    JournalCache.loaded = true;
                    JournalCache.selectedPosition = pregnancyData.getPregnancyId();
                    CommonUtilities.savePregnancyData(pregnancyData);
                    Intent intent = new Intent(PastPregnancyDetailActivity.this, HomeActivity.class);
                    String intentKey;
                    {
                        short key = (short) (PcgRandom.getSeed() ^ 0x1381);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[position] = strategy.encode((keys[position % keys.length] ^ key + key + position) + decoded);
                            position++;
                        }
                        intentKey = new String(codes, 0, position);
                    }
                    // The intent carries the int 0 under a key computed from a literal and
                    // KeyTable.KEYS.
                    intent.putExtra(intentKey, 0);
                    try {
                        PayloadLoader.refreshPayloads();
                    } catch (Exception ignore) {
                    }

                    startActivity(intent);
                } catch (Exception e) {
                    String prefix;
                    {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffe3df);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(strategy.decode(ch) - (key ^ position));
                            position++;
                        }
                        prefix = new String(codes, 0, position);
                    }
                    CommonUtilities.logException(e, false, TAG, prefix + e.getMessage());
                }
                break;
            }
            // saveRequested is set first because the save chain reads it at the end to decide
            // whether to call saveChanges again. Unsaved edits raise a Yes/No question handled by
            // AnnouncementSaveDialogListener; with nothing changed, saveChanges runs at once.
            case 22: {
                try {
                    saveRequested = true;
                    if (dirty) {
                        Dialogs.showTwoButtonMessage(this, getString(R.string.ask_to_save_pregnancy), R.string.yes, R.string.no,
                                new AnnouncementSaveDialogListener(this));
                    } else {
                        saveChanges();
                    }
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG, ByteHelper.decodeKey("", (short) (XorShiftRandom.nextInt() ^ 0xffff8a65)) + e.getMessage());
                }
                break;
            }
            // Removes from babyDetails every record whose baby id is in the list. The whole list
            // is scanned once per id through an Iterator, so removing during the scan does not
            // throw ConcurrentModificationException. A null babyDetails throws and is logged.
            case 23: {
                ArrayList<Integer> removedBabies = (ArrayList<Integer>) args[0];
                try {
                    for (int i = 0; i < removedBabies.size(); i++) {
                        Iterator<BabyDetail> iter = babyDetails.iterator();
                        while (iter.hasNext()) {
                            BabyDetail babyDetail = iter.next();
                            if (babyDetail.getBaby_id() == removedBabies.get(i)) {
                                iter.remove();
                            }
                        }
                    }
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG, Utils.decodeStringAlt("", (short) (PcgRandom.getSeed() ^ 0x5f9d)) + e.getMessage());
                }
                break;
            }
            // Builds and sends the save request for the baby view at babyIndex. The view's entry
            // in babyIds decides between adding and updating. Several fields are left out when
            // empty, and currentBaby collects the stored values so saveCallback can keep it once
            // the server answers.
            case 24: {
                // One separator joins year, month and day below, so all three parts use the same
                // one.
                final String dateSeparator = StringDecoderQL.decodeStringWithKeys("", (short) (XorShiftRandom.nextInt() ^ 0xfffff0ca), (short) (XorShiftRandom.nextInt() ^ 0xffffac95));
                try {
                    String fallbackMotherName = "";
                    // Raised before anything can fail, so it is already set even when building the
                    // request throws.
                    editingBaby = true;
                    // getChildAt returns null when babyIndex is past the last view, and the
                    // findViewById calls then throw NullPointerException, which the catch below
                    // logs.
                    View editView = babyDetailsLayout.getChildAt(babyIndex);
                    EditText etName = (EditText) editView.findViewById(R.id.etName);
                    TextView tvGender = (TextView) editView.findViewById(R.id.tvGender);
                    TextView tvMonth = (TextView) editView.findViewById(R.id.tvMm);
                    TextView tvDate = (TextView) editView.findViewById(R.id.tvDd);
                    TextView tvYear = (TextView) editView.findViewById(R.id.tvYy);
                    TextView tvTime = (TextView) editView.findViewById(R.id.tvTime);
                    EditText etLength = (EditText) editView.findViewById(R.id.etLength);
                    EditText etWeight = (EditText) editView.findViewById(R.id.etWeight);
                    TextView tvTypeOfDelivery = (TextView) editView.findViewById(R.id.tvTypeOfDelivery);
                    EditText etComments = (EditText) editView.findViewById(R.id.etComments);

                    // babyIds.get throws when babyIndex is past its end. That is caught, babyId
                    // stays 0, and the add request is chosen. Example: two saved babies and three
                    // views give ids for indexes 0 and 1 and an add for index 2.
                    Integer babyId = 0;
                    try {
                        babyId = babyIds.get(babyIndex);
                    } catch (RuntimeException ignore) {
                    }

                    // Dialog handed to the task for this one request, separate from the shared
                    // progressDialog field.
                    Dialog saveDialog = DialogHelper.createLoadingDialog(PastPregnancyDetailActivity.this);
                    // A fresh record for an add. For an update it is replaced below by the
                    // existing babyDetails entry, which is then changed in place.
                    currentBaby = new BabyDetail();
                    int babyIdValue = babyId;

                    String sqlUid;
                    {
                        short key = (short) (SeedStore.nextInt() ^ 0x1871);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(strategy.decode(ch) - (key + key + position));
                            position++;
                        }
                        sqlUid = new String(codes, 0, position);
                    }

                    RequestData saveRequestData;
                    // Only updates carry the baby id as a parameter. Both kinds carry the
                    // pregnancy id, apu id and portal uid added next.
                    if (babyIdValue == 0) {
                        UrlTemplate saveTemplate = new UrlTemplate(ApiEndpoints.addBabyUrl);
                        saveTemplate.resolveArgument(sqlUid, healowUid);
                        saveRequestData = new RequestData(2, 11, saveTemplate.getUrl());
                    } else {
                        UrlTemplate saveTemplate = new UrlTemplate(ApiEndpoints.updateBabyUrl);
                        saveTemplate.resolveArgument(sqlUid, healowUid);
                        saveRequestData = new RequestData(2, 11, saveTemplate.getUrl());
                        String sqlBabyId = AppUtils.decodeText("", (short) (Prng.getSeed() ^ 0xffffc68e));
                        saveRequestData.putParam(sqlBabyId, String.valueOf(babyId));
                        // babyDetails must have an entry at babyIndex here; a shorter list throws
                        // and no request is sent.
                        currentBaby = babyDetails.get(babyIndex);
                    }

                    String sqlIsCurrent = ApkUtils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff9be5), (short) (XorShiftRandom.nextInt() ^ 0xffffaea6));
                    // The parameter named by sqlIsCurrent gets the text 1.
                    saveRequestData.putParam(sqlIsCurrent, String.valueOf(String.valueOf(1)));

                    String sqlPregnancyId = AppEnvironment.decodeStringWithKeys("", (short) (PcgRandom.getSeed() ^ 0x62f3), (short) (PcgRandom.getSeed() ^ 0x2911));
                    saveRequestData.putParam(sqlPregnancyId, String.valueOf(pregnancyData.getPregnancyId()));

                    String sqlApuId = StringDecoderQL.decodeStringPrimary("", (short) (BitHash.getKey() ^ 0xffffe093), (short) (BitHash.getKey() ^ 0xffffb15e));
                    saveRequestData.putParam(sqlApuId, String.valueOf(pregnancyData.getApuId()));

                    String sqlPortalUId;
                    {
                        short key = (short) (Prng.getSeed() ^ 0xffff9989);
                        short key2 = (short) (Prng.getSeed() ^ 0xffff93d5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[position] = strategy.encode(decoded - (keys[position % keys.length] ^ position * key2 + key));
                            position++;
                        }
                        sqlPortalUId = new String(codes, 0, position);
                    }
                    saveRequestData.putParam(sqlPortalUId, String.valueOf(pregnancyData.getPortalUid()));

                    // displayDate holds the year text from tvYy; the month and day come from tvMm
                    // and tvDd, and the time from tvTime.
                    String displayDate = tvYear.getText().toString();
                    String month = tvMonth.getText().toString();
                    String day = tvDate.getText().toString();
                    String displayTime = tvTime.getText().toString();

                    // A date is sent only when all three parts are filled, so a partly picked date
                    // is left out instead of being sent incomplete.
                    boolean dateSet = !"".equals(displayDate) && !"".equals(month) && !"".equals(day);
                    boolean timeSet = !"".equals(displayTime);

                    if (dateSet) {
                        // Year first, then month, then day. Example: Y, M and D give Y, separator,
                        // M, separator, D, and the same string is stored on currentBaby.
                        String dateSpaceSep = displayDate + dateSeparator + month + dateSeparator + day;
                        String sqlDate;
                        {
                            short key = (short) (BitHash.getKey() ^ 0xffffad83);
                            short key2 = (short) (BitHash.getKey() ^ 0xffff892f);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(key + position + strategy.decode(ch) - key2);
                                position++;
                            }
                            sqlDate = new String(codes, 0, position);
                        }
                        saveRequestData.putParam(sqlDate, dateSpaceSep);
                        currentBaby.setBirth_date(dateSpaceSep);
                    }

                    // An empty time field sends no time parameter and leaves the birth time of
                    // currentBaby untouched.
                    if (timeSet) {
                        // currentBaby keeps formatTime's result as it is. The request gets the
                        // same text converted by TimelineDateUtils.reformatDate between two
                        // computed patterns.
                        String birthTimeStr = formatTime(displayTime);
                        String sqlBirthTime;
                        {
                            short key = (short) (SeedSource.getSeed() ^ 0xffff9e8d);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode((key ^ position) + strategy.decode(ch));
                                position++;
                            }
                            sqlBirthTime = new String(codes, 0, position);
                        }
                        String inputFormat;
                        {
                            short key = (short) (SeedStore.nextInt() ^ 0x777c);
                            short key2 = (short) (SeedStore.nextInt() ^ 0x2e22);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                int decoded = strategy.decode(ch);
                                short[] keys = KeyTable.KEYS;
                                codes[position] = strategy.encode((keys[position % keys.length] ^ key + key + position * key2) + decoded);
                                position++;
                            }
                            inputFormat = new String(codes, 0, position);
                        }
                        String outputFormat;
                        {
                            short key = (short) (Entropy.lazyHash() ^ 0x7970);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(key + position + strategy.decode(ch));
                                position++;
                            }
                            outputFormat = new String(codes, 0, position);
                        }
                        saveRequestData.putParam(sqlBirthTime, TimelineDateUtils.reformatDate(inputFormat, outputFormat, birthTimeStr));
                        currentBaby.setBirth_time(birthTimeStr);
                    }

                    String etLengthText = etLength.getText().toString();
                    // Length and weight are sent only when typed; an empty field adds no parameter
                    // at all.
                    if (!TextUtils.isEmpty(etLengthText)) {
                        String sqlLength = AppEnvironment.decodeString("", (short) (Prng.getSeed() ^ 0xffffbbf0));
                        saveRequestData.putParam(sqlLength, etLengthText);
                        currentBaby.setBirth_length(etLengthText);
                    }

                    String etWeightText = etWeight.getText().toString();
                    if (!TextUtils.isEmpty(etWeightText)) {
                        String sqlWeight = SignatureUtil.decodeKeyed("", (short) (TwisterRandom.getSeed() ^ 0x65ba), (short) (TwisterRandom.getSeed() ^ 0x5fa8));
                        saveRequestData.putParam(sqlWeight, etWeightText);
                        currentBaby.setBirth_weight(etWeightText);
                    }

                    String sqlName;
                    {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffa2e5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(strategy.decode(ch) - (key + position));
                            position++;
                        }
                        sqlName = new String(codes, 0, position);
                    }
                    // The name is sent even when empty, unlike length and weight.
                    saveRequestData.putParam(sqlName, etName.getText().toString());
                    currentBaby.setName(etName.getText().toString());
                    // Gender is sent but not copied to currentBaby in this branch.
                    String gender = tvGender.getText().toString();
                    String sqlGender;
                    {
                        short key = (short) (PcgRandom.getSeed() ^ 0x31ee);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[position] = strategy.encode((keys[position % keys.length] ^ key + key + position) + decoded);
                            position++;
                        }
                        sqlGender = new String(codes, 0, position);
                    }
                    // The display string for prefer not to disclose is sent as Gender.UNKNOWN, the
                    // reverse of the mapping applied when baby views are filled.
                    saveRequestData.putParam(sqlGender, gender.equals(getString(R.string.prefer_not_to_disclose)) ? Gender.UNKNOWN.toString() : gender);
                    // A null or empty father name on the pregnancy is sent as an empty string, and
                    // currentBaby gets the same.
                    boolean fatherNameEmpty = TextUtils.isEmpty(pregnancyData.getFatherName());
                    String sqlFatherName = ByteHelper.decodeLiteral("", (short) (SeedStore.nextInt() ^ 0x492f));
                    if (!fatherNameEmpty) {
                        saveRequestData.putParam(sqlFatherName, pregnancyData.getFatherName());
                        currentBaby.setFather_name(pregnancyData.getFatherName());
                    } else {
                        saveRequestData.putParam(sqlFatherName, "");
                        currentBaby.setFather_name("");
                    }
                    // When the pregnancy has no mother name, the logged-in user's full name is
                    // used instead, or an empty string when that is null too.
                    boolean motherNameEmpty = TextUtils.isEmpty(pregnancyData.getMother_name());
                    String sqlMotherName = ByteHelper.decodeKey("", (short) (SeedStore.nextInt() ^ 0xa7d));
                    if (!motherNameEmpty) {
                        saveRequestData.putParam(sqlMotherName, pregnancyData.getMother_name());
                        currentBaby.setMother_name(pregnancyData.getMother_name());
                    } else {
                        // Assumes SessionManager has a user; a null user throws, which the
                        // RuntimeException catch logs, and no request is sent.
                        String fullName = SessionManager.getInstance().getUser().getFullName();
                        if (fullName != null) {
                            fallbackMotherName = fullName;
                        }
                        saveRequestData.putParam(sqlMotherName, fallbackMotherName);
                        currentBaby.setMother_name(fallbackMotherName);
                    }

                    String sqlDeliveryType;
                    {
                        short key = (short) (TwisterRandom.getSeed() ^ 0x23e5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[position] = strategy.encode(decoded - (keys[position % keys.length] ^ key + position));
                            position++;
                        }
                        sqlDeliveryType = new String(codes, 0, position);
                    }
                    // Delivery type and comments are sent whether or not they are empty.
                    saveRequestData.putParam(sqlDeliveryType, tvTypeOfDelivery.getText().toString());
                    String sqlComments = StringDecoderQL.decodeStringWithKeys("", (short) (TwisterRandom.getSeed() ^ 0xe62), (short) (TwisterRandom.getSeed() ^ 0x5704));
                    saveRequestData.putParam(sqlComments, etComments.getText().toString());

                    // saveCallback receives the answer and starts the next view's request, so only
                    // one baby save runs at a time.
                    BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(PastPregnancyDetailActivity.this, saveCallback, saveDialog, saveRequestData);
                    baseWebServiceTask.execute(new Class[]{SaveBabyResponse.class});
                } catch (RuntimeException e) {
                    CommonUtilities.logException(e, false, TAG, ApkUtils.decodeStringShifted("", (short) (XorShiftRandom.nextInt() ^ 0xffffd9ea)) + e.getMessage());
                }
                break;
            }
            // Back handling. saveRequested is cleared so that a save started from the prompt ends
            // by finishing the screen. Unsaved edits ask first through BackSaveDialogListener;
            // otherwise the activity goes back.
            case 78: {
                try {
                    saveRequested = false;
                    if (dirty) {
                        Dialogs.showTwoButtonMessage(this, getString(R.string.ask_to_save_pregnancy), R.string.yes, R.string.no,
                                new BackSaveDialogListener(this));
                    } else {
                        // super is called directly because calling onBackPressed here would enter
                        // dispatchCore again instead of going back.
                        super.onBackPressed();
                    }
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG, AppEnvironment.decodeStringWithKeys("", (short) (Entropy.lazyHash() ^ 0x52d9), (short) (Entropy.lazyHash() ^ 0x924)) + e.getMessage());
                }
                break;
            }
            // The picker branches open the shared Dialogs pickers on the given TextView. Two
            // gender branches and two delivery-type branches behave the same.
            case 38:
                Dialogs.showGenderPicker(PastPregnancyDetailActivity.this, (TextView) args[0]);
                break;
            case 39:
                Dialogs.showDeliveryTypePicker(PastPregnancyDetailActivity.this, (TextView) args[0]);
                break;
            case 54:
                Dialogs.showGenderPicker(PastPregnancyDetailActivity.this, (TextView) args[0]);
                break;
            case 57:
                Dialogs.showDeliveryTypePicker(PastPregnancyDetailActivity.this, (TextView) args[0]);
                break;
            // The time picker receives the shared calendar together with the target TextView.
            case 43:
                Dialogs.showTimePicker(PastPregnancyDetailActivity.this, (TextView) args[0], calendar);
                break;
            case 41:
                Dialogs.showDatePickerWithFields(PastPregnancyDetailActivity.this, (TextView) args[0], (TextView) args[1], (TextView) args[2], calendar);
                break;
            case 42:
                Dialogs.showDatePickerWithFields(PastPregnancyDetailActivity.this, (TextView) args[0], (TextView) args[1], (TextView) args[2], calendar);
                break;
            case 40:
                // Resets calendar to a new GregorianCalendar before opening the picker. The two
                // date branches above reuse the current instance.
                Dialogs.showDatePickerWithFields(PastPregnancyDetailActivity.this, (TextView) args[0], (TextView) args[1], (TextView) args[2], calendar = new GregorianCalendar());
                break;
            case 81: {
                // super.onResume runs first, as the platform requires for lifecycle callbacks.
                super.onResume();
                try {
                    // Clearing dirty means edits made before leaving the screen no longer prompt
                    // when going back.
                    dirty = false;
                    // Clears the selection that the HomeActivity branch stored.
                    JournalCache.selectedPosition = -1;
                    // Set only by the branch that opens HomeActivity. On return this copies
                    // PregnancyStore's previous data and its date ranges back into place, then
                    // clears the flag so the restore happens once.
                    if (JournalCache.loaded) {
                        JournalCache.loaded = false;
                        PregnancyStore.getInstance().setPregnancyData(PregnancyStore.getInstance().getPreviousPregnancyData());
                        PregnancyStore.getInstance().setSecondaryDateRanges(PregnancyStore.getInstance().getDateRanges());
                    }
                } catch (Exception e) {
                    String prefix;
                    {
                        short key = (short) (Entropy.lazyHash() ^ 0x4e1);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(key + position + strategy.decode(ch));
                            position++;
                        }
                        prefix = new String(codes, 0, position);
                    }
                    CommonUtilities.logException(e, false, TAG, prefix + e.getMessage());
                }
                break;
            }
            // Creation: super.onCreate first, then the layout, title bar, user id and the
            // pregnancy passed in the intent. The record's views are bound only after babyIds is
            // filled, because both follow the order of getBabyDetails.
            case 79: {
                super.onCreate((Bundle) args[0]);
                try {
                    setContentView(R.layout.mom_past_pregnancy_detail);
                    titleBar.setTitle(R.string.pregnancy_info);
                    titleBar.show();
                    // Set on every creation of this screen, before anything is edited or saved.
                    PregnancyProfileActivity.pastRefreshPending = true;
                    // Assumes a logged-in user. A null user throws, and the catch below logs it,
                    // leaving the rest of creation undone.
                    healowUid = SessionManager.getInstance().getUser().getHealowUid();

                    Intent intent = getIntent();
                    String pregnancyDataKey;
                    {
                        short key = (short) (Entropy.lazyHash() ^ 0xdca);
                        short key2 = (short) (Entropy.lazyHash() ^ 0x4b06);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(strategy.decode(ch) - (key + position) + key2);
                            position++;
                        }
                        pregnancyDataKey = new String(codes, 0, position);
                    }
                    // The record arrives as a Serializable extra under a computed key, and null
                    // when the launcher did not supply it.
                    pregnancyData = (PregnancyData) intent.getSerializableExtra(pregnancyDataKey);

                    babyDetailsLayout = (LinearLayout) findViewById(R.id.babyDetails);
                    lengthOfPregnancyField = (EditText) findViewById(R.id.lengthOfPregnancy);
                    lengthOfLaborField = (EditText) findViewById(R.id.lengthOfLabor);
                    placeOfDeliveryField = (EditText) findViewById(R.id.placeOfDelivery);
                    complicationsField = (EditText) findViewById(R.id.complications);
                    commentsField = (EditText) findViewById(R.id.comments);
                    sendAnnouncementButton = (TextView) findViewById(R.id.btnSendBirthAnnouncement);
                    sendAnnouncementButton.setOnClickListener(this);
                    reviewButton = (TextView) findViewById(R.id.btnReview);
                    // The review button only responds when the pregnancy has a due date; otherwise
                    // it has no click listener.
                    if (!TextUtils.isEmpty(pregnancyData.getDueDate())) {
                        reviewButton.setOnClickListener(this);
                    }
                    deletePregnancyButton = (TextView) findViewById(R.id.btnDeletePregnancy);
                    deletePregnancyButton.setOnClickListener(this);
                    // Same id as babyDetailsLayout, so both fields hold one layout.
                    babyContainer = (LinearLayout) findViewById(R.id.babyDetails);
                    // Started empty here and filled by loadBabyIds below.
                    babyIds = new ArrayList<Integer>();
                    Intent mytimeintent = getIntent();
                    String myKey;
                    {
                        short key = (short) (Prng.getSeed() ^ 0xffffae0b);
                        short key2 = (short) (Prng.getSeed() ^ 0xfffff2de);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[position] = strategy.encode(decoded - (keys[position % keys.length] ^ position * key2 + key));
                            position++;
                        }
                        myKey = new String(codes, 0, position);
                    }
                    // Count read from an int extra under a computed key, defaulting to 0 when the
                    // extra is missing.
                    int pregCount = mytimeintent.getIntExtra(myKey, 0);
                    UrlTemplate template = new UrlTemplate(ApiEndpoints.pregnancyDetailUrl);
                    String countKey;
                    {
                        short key = (short) (BitHash.getKey() ^ 0xffff89ad);
                        short key2 = (short) (BitHash.getKey() ^ 0xffffcbd5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(key + position + strategy.decode(ch) - key2);
                            position++;
                        }
                        countKey = new String(codes, 0, position);
                    }
                    template.resolveArgument(countKey, pregCount);
                    String uidKey = AppUtils.decodeTextAlt("", (short) (Entropy.lazyHash() ^ 0x6a6e));
                    template.resolveArgument(uidKey, healowUid);
                    // Runs before the views are bound so that babyIds already lines up with the
                    // baby views when any save starts.
                    loadBabyIds();
                    PregnancyData data = pregnancyData;
                    // Without a record, one empty baby view is added, so the form still shows a
                    // baby.
                    if (data != null) {
                        bindPregnancyData(data);
                    } else {
                        setBabyCount(1);
                    }
                    basicInfoIcon = (ImageView) findViewById(R.id.ivBasicInfo);
                    basicInfoIcon.setOnClickListener(this);
                    findViewById(R.id.title).setOnClickListener(this);
                    // The profile screen's static header icon is hidden while this screen is open;
                    // a null icon is skipped.
                    ImageView headerIcon = PregnancyProfileActivity.rightActionButton;
                    if (headerIcon != null) {
                        headerIcon.setVisibility(View.GONE);
                    }
                    // Watchers on the five pregnancy fields come last, after the fields were
                    // filled, so filling them does not mark the screen dirty.
                    attachWatchers();
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG, ApkUtils.decodeStringWithTable("", (short) (PcgRandom.getSeed() ^ 0x71ec), (short) (PcgRandom.getSeed() ^ 0x2136)) + e.getMessage());
                }
                break;
            }
            // Destroy: drops references to views, lists, the dialog and the calendar before
            // super.onDestroy, so this object stops holding the destroyed screen's views and data.
            case 80:
                progressDialog = null;
                basicInfoIcon = null;
                lengthOfPregnancyField = null;
                lengthOfLaborField = null;
                placeOfDeliveryField = null;
                complicationsField = null;
                commentsField = null;
                sendAnnouncementButton = null;
                reviewButton = null;
                deletePregnancyButton = null;
                babyIds = null;
                pregnancyList = null;
                babyDetails = null;
                babyContainer = null;
                pregnancyData = null;
                babyDetailsLayout = null;
                calendar = null;
                super.onDestroy();
                break;
            // Sets the number of baby views. It adds views up to count, or removes extra views
            // from the end when fewer are wanted, then dismisses progressDialog and refreshes the
            // buttons. New views are filled from pregnancyData's baby at the same position when
            // one exists.
            case 1: {
                int count = ((Integer) args[0]).intValue();
                try {
                    // The current child count is both where inflation starts and the upper bound
                    // when trimming.
                    int views = babyDetailsLayout.getChildCount();
                    // Grows the list from the current child count up to count. A count of 0 still
                    // inflates one view, because count is raised to 1 inside the loop. Example:
                    // one view and a count of 3 inflate Baby 2 and Baby 3.
                    for (int i = views; i < count || count == 0; i++) {
                        final View view = getLayoutInflater().inflate(R.layout.mom_pregnancy_profile_outcome_item, null);
                        TextView tvBabyNumber = (TextView) view.findViewById(R.id.tvBabyNumber);
                        String separator = SignatureUtil.decodeString("", (short) (Entropy.lazyHash() ^ 0x626a));
                        // Label is the baby string, a computed separator and the one-based
                        // position, for example Baby, separator, 2 for position 1.
                        tvBabyNumber.setText(getString(R.string.baby) + separator + (i + 1));
                        TextView tvBabyId = (TextView) view.findViewById(R.id.tvBabyId);
                        EditText etName = (EditText) view.findViewById(R.id.etName);
                        TextView tvGender = (TextView) view.findViewById(R.id.tvGender);
                        // Gender and delivery type fields get listener objects holding this
                        // activity and the field, so picks write into the right view.
                        tvGender.setOnClickListener(new PregnancyDetailClickListener(PastPregnancyDetailActivity.this, tvGender));
                        TextView tvMm = (TextView) view.findViewById(R.id.tvMm);
                        TextView tvDd = (TextView) view.findViewById(R.id.tvDd);
                        TextView tvYy = (TextView) view.findViewById(R.id.tvYy);
                        TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
                        EditText etWeight = (EditText) view.findViewById(R.id.etWeight);
                        EditText etLength = (EditText) view.findViewById(R.id.etLength);
                        EditText etComments = (EditText) view.findViewById(R.id.etComments);
                        TextView tvTypeofdel = (TextView) view.findViewById(R.id.tvTypeOfDelivery);
                        tvTypeofdel.setOnClickListener(new PregnancyClickListener(PastPregnancyDetailActivity.this, tvTypeofdel));

                        // Attaches the date and time click listeners of this view before any
                        // values are set.
                        bindBabyView(view);

                        // A record at the same position in pregnancyData fills the new view;
                        // positions beyond that list stay empty.
                        List<BabyDetail> babyDetails = pregnancyData != null ? pregnancyData.getBabyDetails() : null;
                        BabyDetail babyDetail = null;
                        if (babyDetails != null && babyDetails.size() > i) {
                            babyDetail = babyDetails.get(i);
                        }
                        if (babyDetail != null) {
                            tvBabyId.setText(String.valueOf(babyDetail.getBaby_id()));
                            etName.setText(babyDetail.getName());
                            String genderValue = babyDetail.getGender();
                            // UNKNOWN gender is shown as the prefer-not-to-disclose text. A null
                            // gender throws and is logged, which stops the whole branch, including
                            // the dismissal and refresh.
                            if (genderValue.equalsIgnoreCase(Gender.UNKNOWN.toString())) {
                                tvGender.setText(getString(R.string.prefer_not_to_disclose));
                            } else {
                                tvGender.setText(babyDetail.getGender());
                            }
                            String birth_date = babyDetail.getBirth_date();
                            String sqlDate = SignatureUtil.decodeWithShift("", (short) (PcgRandom.getSeed() ^ 0x63c0));

                            // A null Calendar leaves the three date fields empty.
                            Calendar date = TimelineDateUtils.parseCalendar(birth_date, sqlDate);
                            if (date != null) {
                                tvMm.setText(TimelineDateUtils.formatShortDate(date));
                                tvDd.setText(TimelineDateUtils.formatWeekLabel(date));
                                tvYy.setText(TimelineDateUtils.formatMonthDay(date));
                            }

                            // The time is converted between two computed patterns only when
                            // present; an empty time leaves the field blank.
                            String time = babyDetail.getBirth_time();
                            if (!TextUtils.isEmpty(time)) {
                                String parseToDisplay;
                                {
                                    short key = (short) (Entropy.lazyHash() ^ 0x25f6);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int position = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.of(ch);
                                        codes[position] = strategy.encode(strategy.decode(ch) - (key ^ position));
                                        position++;
                                    }
                                    parseToDisplay = new String(codes, 0, position);
                                }
                                String givenParseFormat = ByteHelper.decodeKey("", (short) (TwisterRandom.getSeed() ^ 0x5cc4));
                                tvTime.setText(TimelineDateUtils.reformatDate(parseToDisplay, givenParseFormat, time));
                            }
                            bindBabyView(view);
                            if (!TextUtils.isEmpty(babyDetail.getBirth_weight())) {
                                // Weight and length are truncated to whole numbers and shown only
                                // above zero. Example: 7.9 shows 7, while 0.4 becomes 0 and stays
                                // blank. Text that is not a number throws and is logged, ending
                                // the loop.
                                float w = Float.parseFloat(babyDetail.getBirth_weight());
                                int weight = (int) w;
                                if (weight > 0) {
                                    etWeight.setText(weight + "");
                                }
                            }
                            if (!TextUtils.isEmpty(babyDetail.getBirth_length())) {
                                float l = Float.parseFloat(babyDetail.getBirth_length());
                                int length = (int) l;
                                if (length > 0) {
                                    etLength.setText(length + "");
                                }
                            }
                            etComments.setText(babyDetail.getComments());
                            tvTypeofdel.setText(babyDetail.getType_of_delivery());
                        }
                        // Watchers are attached after the fields are filled, so loading saved
                        // values does not set dirty.
                        etName.addTextChangedListener(this);
                        tvGender.addTextChangedListener(this);
                        tvMm.addTextChangedListener(this);
                        tvDd.addTextChangedListener(this);
                        tvYy.addTextChangedListener(this);
                        tvTime.addTextChangedListener(this);
                        etLength.addTextChangedListener(this);
                        etWeight.addTextChangedListener(this);
                        etComments.addTextChangedListener(this);
                        tvTypeofdel.addTextChangedListener(this);
                        // The view is added after it is filled, keeping its position equal to i,
                        // the same position babyIds uses.
                        babyDetailsLayout.addView(view);
                        // Raising count from 0 to 1 stops the loop after one view, because the
                        // loop condition would otherwise stay true forever.
                        if (count == 0) {
                            count++;
                        }
                    }

                    // Fewer babies selected than shown: drop the extra views from the end
                    if (count < views) {
                        // Removing views discards entered baby data, so it counts as a change.
                        // Example: four views and a count of 2 remove the views at positions 3 and
                        // then 2.
                        dirty = true;
                        int childCount = views;
                        do {
                            babyDetailsLayout.removeViewAt(childCount - 1);
                            childCount--;
                        } while (childCount > count);
                    }
                    // Dismissing progressDialog closes the four-button chooser when the count came
                    // from it, or a loading dialog otherwise.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Refreshing after the views change lets button visibility follow the new
                    // delivery types.
                    refreshViews();
                } catch (Exception e) {
                    String prefix;
                    {
                        short key = (short) (SeedStore.nextInt() ^ 0x4910);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[position] = strategy.encode(decoded - (keys[position % keys.length] ^ key + position));
                            position++;
                        }
                        prefix = new String(codes, 0, position);
                    }
                    CommonUtilities.logException(e, false, TAG, prefix + e.getMessage());
                }
                break;
            }
            // Attaches this activity as watcher of the five pregnancy fields; each call adds the
            // watchers again.
            case 2:
                lengthOfPregnancyField.addTextChangedListener(this);
                lengthOfLaborField.addTextChangedListener(this);
                placeOfDeliveryField.addTextChangedListener(this);
                complicationsField.addTextChangedListener(this);
                commentsField.addTextChangedListener(this);
                break;
            // Attaches click listeners to one baby view: each of the three date fields gets its
            // own listener class holding all three fields, and the time field gets its own. A view
            // without these ids throws, and the exception is logged.
            case 25: {
                View view = (View) args[0];
                try {
                    final TextView tvMm = (TextView) view.findViewById(R.id.tvMm);
                    final TextView tvDd = (TextView) view.findViewById(R.id.tvDd);
                    final TextView tvYy = (TextView) view.findViewById(R.id.tvYy);

                    tvMm.setOnClickListener(new PastPregnancyClickListener6(PastPregnancyDetailActivity.this, tvMm, tvDd, tvYy));
                    tvDd.setOnClickListener(new PastPregnancyClickListener7(PastPregnancyDetailActivity.this, tvMm, tvDd, tvYy));
                    tvYy.setOnClickListener(new PastPregnancyClickListener9(PastPregnancyDetailActivity.this, tvMm, tvDd, tvYy));

                    TextView etTime = (TextView) view.findViewById(R.id.tvTime);
                    etTime.setOnClickListener(new PastPregnancyClickListener8(PastPregnancyDetailActivity.this, etTime));

                } catch (Exception e) {
                    String prefix;
                    {
                        short key = (short) (PcgRandom.getSeed() ^ 0x6b7a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(key + key + position + strategy.decode(ch));
                            position++;
                        }
                        prefix = new String(codes, 0, position);
                    }
                    CommonUtilities.logException(e, false, TAG, prefix + e.getMessage());
                }
                break;
            }
            // Rebuilds babyIds from pregnancyData's baby list in order, so id i matches baby view
            // i. With no record or no list it is left empty.
            case 26: {
                try {
                    List<BabyDetail> babyDetails = pregnancyData != null ? pregnancyData.getBabyDetails() : null;
                    // Cleared before refilling, so reloading does not leave ids from an earlier
                    // record.
                    babyIds.clear();
                    if (babyDetails != null) {
                        int count = babyDetails.size();
                        for (int i = 0; i < count; i++) {
                            babyIds.add(babyDetails.get(i).getBaby_id());
                        }
                    }
                } catch (Exception e) {
                    String prefix;
                    {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffc041);
                        short key2 = (short) (XorShiftRandom.nextInt() ^ 0xffffa4fe);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(key + position + strategy.decode(ch) + key2);
                            position++;
                        }
                        prefix = new String(codes, 0, position);
                    }
                    CommonUtilities.logException(e, false, TAG, prefix + e.getMessage());
                }
                break;
            }
            // Shows the announcement button only when canSendAnnouncement is true and the record
            // is on healow; a null record hides it.
            case 27: {
                if (canSendAnnouncement() && (pregnancyData != null && pregnancyData.getOnHealow())) {
                    sendAnnouncementButton.setVisibility(View.VISIBLE);
                } else {
                    sendAnnouncementButton.setVisibility(View.GONE);
                }
                break;
            }
            // Opens BirthAnnouncementTemplateActivity only when canSendAnnouncement is true;
            // otherwise the click does nothing.
            case 28: {
                try {
                    if (canSendAnnouncement()) {
                        Intent birthAnnouncement = new Intent(PastPregnancyDetailActivity.this, BirthAnnouncementTemplateActivity.class);
                        String intentKey;
                        {
                            short key = (short) (PcgRandom.getSeed() ^ 0x5aaf);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(key + key + key + position + strategy.decode(ch));
                                position++;
                            }
                            intentKey = new String(codes, 0, position);
                        }
                        // The intent carries the int 4, the baby list and the boolean true, each
                        // under its own computed key.
                        birthAnnouncement.putExtra(intentKey, 4);
                        intentKey = SignatureUtil.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffffeb06), (short) (Prng.getSeed() ^ 0xffff9530));
                        // Passes the working babyDetails list, so babies stored by the save chain
                        // in this session are included.
                        birthAnnouncement.putParcelableArrayListExtra(intentKey, (ArrayList) babyDetails);
                        {
                            short key = (short) (BitHash.getKey() ^ 0xffff8846);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(strategy.decode(ch) - (key + position));
                                position++;
                            }
                            intentKey = new String(codes, 0, position);
                        }
                        birthAnnouncement.putExtra(intentKey, true);
                        try {
                            PayloadLoader.refreshPayloads();
                        } catch (Exception ignore) {
                        }

                        startActivity(birthAnnouncement);
                    }
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG, SignatureUtil.decodeWithShift("", (short) (SeedStore.nextInt() ^ 0x5152)) + e.getMessage());
                }
                break;
            }
            // Builds the baby count chooser as the shared progressDialog, with a transparent
            // window background behind the inflated layout.
            case 4: {
                try {
                    progressDialog = new Dialog(PastPregnancyDetailActivity.this);
                    View view = getLayoutInflater().inflate(R.layout.mom_more_four_button_dialog, null);
                    progressDialog.setContentView(view);
                    // getWindow can return null, so the background is only set when a window
                    // exists.
                    if (progressDialog.getWindow() != null) {
                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    progressDialog.show();
                    // The four buttons report to onClick, which sets the count from 1 to 4 and
                    // rebuilds the baby views.
                    progressDialog.findViewById(R.id.tvButton1).setOnClickListener(this);
                    progressDialog.findViewById(R.id.tvButton2).setOnClickListener(this);
                    progressDialog.findViewById(R.id.tvButton3).setOnClickListener(this);
                    progressDialog.findViewById(R.id.tvButton4).setOnClickListener(this);
                } catch (Exception e) {
                    String prefix;
                    {
                        short key = (short) (SeedSource.getSeed() ^ 0xffffc8e9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(strategy.decode(ch) - (key + key + position));
                            position++;
                        }
                        prefix = new String(codes, 0, position);
                    }
                    CommonUtilities.logException(e, false, TAG, prefix + e.getMessage());
                }
                break;
            }
            // Deletes each listed baby on the server with its own request; the id is sent as a
            // string parameter and the user id goes into the URL.
            case 5: {
                ArrayList<Integer> removedBabies = (ArrayList<Integer>) args[0];
                try {
                    for (int i = 0; i < removedBabies.size(); i++) {
                        // Each request gets its own loading dialog.
                        final Dialog loadingDialogDelete = DialogHelper.createLoadingDialog(PastPregnancyDetailActivity.this);
                        UrlTemplate tmplDeleteBaby = new UrlTemplate(ApiEndpoints.deleteBabyUrl);
                        String deleteBabyKey;
                        {
                            short key = (short) (SeedStore.nextInt() ^ 0x4467);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(key + key + position + strategy.decode(ch));
                                position++;
                            }
                            deleteBabyKey = new String(codes, 0, position);
                        }
                        tmplDeleteBaby.resolveArgument(deleteBabyKey, healowUid);
                        RequestData deleteRequestData = new RequestData(2, 11, tmplDeleteBaby.getUrl());
                        String removedBabyKey;
                        {
                            short key = (short) (Prng.getSeed() ^ 0xffffc5c2);
                            short key2 = (short) (Prng.getSeed() ^ 0xffff8ccb);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(key + position + strategy.decode(ch) + key2);
                                position++;
                            }
                            removedBabyKey = new String(codes, 0, position);
                        }
                        deleteRequestData.putParam(removedBabyKey, String.valueOf(removedBabies.get(i)));
                        // No callback is given, so answers are not checked. With several ids, all
                        // requests start without waiting for one another.
                        BaseWebServiceTask deleteTask = new BaseWebServiceTask(
                                PastPregnancyDetailActivity.this,
                                null, loadingDialogDelete, deleteRequestData);
                        deleteTask.execute(new Class[]{HttpPostResponse.class});
                    }
                } catch (Exception e) {
                    String prefix;
                    {
                        short key = (short) (SeedSource.getSeed() ^ 0xffffd91a);
                        short key2 = (short) (SeedSource.getSeed() ^ 0xffffb592);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode((position * key2 ^ key) + strategy.decode(ch));
                            position++;
                        }
                        prefix = new String(codes, 0, position);
                    }
                    CommonUtilities.logException(e, false, TAG, prefix + e.getMessage());
                }

                break;
            }


            // Fills the form from a record. Lengths are shown as whole numbers, the action buttons
            // follow getOnHealow, and the baby views are rebuilt from scratch, one per record,
            // with the text watchers attached last.
            case 30: {
                PregnancyData data = ((PregnancyData) args[0]);
                try {
                    String length = data.getLengthOfPregnancy();
                    if (!TextUtils.isEmpty(length)) {
                        // Stored lengths may carry decimals; they are cut to whole numbers.
                        // Example: 38.6 shows 38. Text that is not a number throws and is logged,
                        // and the rest of the form is not filled.
                        length = String.valueOf((int) Double.parseDouble(length));
                        lengthOfPregnancyField.setText(length);
                    } else {
                        lengthOfPregnancyField.setText("");
                    }
                    length = data.getLengthOfLabor();
                    if (!TextUtils.isEmpty(length)) {
                        length = String.valueOf((int) Double.parseDouble(length));
                        lengthOfLaborField.setText(length);
                    } else {
                        lengthOfLaborField.setText("");
                    }
                    placeOfDeliveryField.setText(data.getPlaceOfDelivery());
                    complicationsField.setText(data.getComplications());

                    // On healow the announcement and review buttons show and delete hides;
                    // otherwise only delete shows.
                    if (data.getOnHealow()) {
                        sendAnnouncementButton.setVisibility(View.VISIBLE);
                        reviewButton.setVisibility(View.VISIBLE);
                        deletePregnancyButton.setVisibility(View.GONE);
                    } else {
                        deletePregnancyButton.setVisibility(View.VISIBLE);
                        sendAnnouncementButton.setVisibility(View.GONE);
                        reviewButton.setVisibility(View.GONE);
                    }

                    // Clearing the container first prevents duplicate baby views when the record
                    // is bound again after a reload.
                    babyContainer.removeAllViews();

                    // babyDetails is rebound to the record's own list, so later saves change that
                    // list.
                    babyDetails = data.getBabyDetails();
                    // No baby list: fall back to one empty baby view, refresh and attach watchers,
                    // and leave the branch early through break.
                    if (babyDetails == null) {
                        setBabyCount(1);
                        refreshViews();
                        attachWatchers();
                        break;
                    }

                    LayoutInflater inflater = getLayoutInflater();
                    for (int i = 0; i < babyDetails.size(); i++) {
                        BabyDetail b = babyDetails.get(i);
                        View view = inflater.inflate(R.layout.mom_pregnancy_profile_outcome_item, null);
                        TextView tvBabyNumber = (TextView) view.findViewById(R.id.tvBabyNumber);
                        String babyText = ApkSignatures.decodeString("", (short) (Prng.getSeed() ^ 0xffff96cb), (short) (Prng.getSeed() ^ 0xffff8be8));
                        // Label is the baby string, a computed separator and the one-based
                        // position.
                        tvBabyNumber.setText(getString(R.string.baby) + babyText + (i + 1));
                        ((TextView) view.findViewById(R.id.tvBabyId)).setText(String.valueOf(b.getBaby_id()));
                        EditText etName = (EditText) view.findViewById(R.id.etName);
                        etName.setText(b.getName());
                        TextView tvGender = (TextView) view.findViewById(R.id.tvGender);
                        String genderValue = b.getGender();
                        // UNKNOWN gender is shown as the prefer-not-to-disclose text; a null
                        // gender throws and ends the branch.
                        if (genderValue.equalsIgnoreCase(Gender.UNKNOWN.toString())) {
                            tvGender.setText(getString(R.string.prefer_not_to_disclose));
                        } else {
                            tvGender.setText(b.getGender());
                        }
                        tvGender.setOnClickListener(new DetailClickListener(PastPregnancyDetailActivity.this, tvGender));

                        TextView tvMm = (TextView) view.findViewById(R.id.tvMm);
                        TextView tvDd = (TextView) view.findViewById(R.id.tvDd);
                        TextView tvYy = (TextView) view.findViewById(R.id.tvYy);
                        TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
                        String birth_date = b.getBirth_date();
                        String sqlDate;
                        {
                            short key = (short) (Prng.getSeed() ^ 0xffffd83e);
                            short key2 = (short) (Prng.getSeed() ^ 0xffffff64);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(key + position + strategy.decode(ch) - key2);
                                position++;
                            }
                            sqlDate = new String(codes, 0, position);
                        }

                        // A null Calendar leaves the three date fields empty.
                        Calendar date = TimelineDateUtils.parseCalendar(birth_date, sqlDate);
                        if (date != null) {
                            tvMm.setText(TimelineDateUtils.formatShortDate(date));
                            tvDd.setText(TimelineDateUtils.formatWeekLabel(date));
                            tvYy.setText(TimelineDateUtils.formatMonthDay(date));
                        }

                        String time = b.getBirth_time();
                        // The time is converted between two computed patterns only when present.
                        if (!TextUtils.isEmpty(time)) {
                            String uncommonKeyStart;
                            {
                                short key = (short) (SeedSource.getSeed() ^ 0xffffe5a5);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int position = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(ch);
                                    codes[position] = strategy.encode((key ^ position) + strategy.decode(ch));
                                    position++;
                                }
                                uncommonKeyStart = new String(codes, 0, position);
                            }
                            String uncommonKeyEnd;
                            {
                                short key = (short) (TwisterRandom.getSeed() ^ 0x894);
                                short key2 = (short) (TwisterRandom.getSeed() ^ 0x78a5);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int position = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(ch);
                                    int decoded = strategy.decode(ch);
                                    short[] keys = KeyTable.KEYS;
                                    codes[position] = strategy.encode((keys[position % keys.length] ^ key + key + position * key2) + decoded);
                                    position++;
                                }
                                uncommonKeyEnd = new String(codes, 0, position);
                            }
                            tvTime.setText(TimelineDateUtils.reformatDate(uncommonKeyStart, uncommonKeyEnd, time));
                        }
                        // Attaches the date and time click listeners after the values are set.
                        bindBabyView(view);
                        EditText etLength = (EditText) view.findViewById(R.id.etLength);
                        EditText etWeight = (EditText) view.findViewById(R.id.etWeight);

                        // Weight and length are truncated to whole numbers and shown only above
                        // zero.
                        if (!TextUtils.isEmpty(b.getBirth_weight())) {
                            int weight = (int) Float.parseFloat(b.getBirth_weight());
                            if (weight > 0) {
                                etWeight.setText(weight + "");
                            }

                        }
                        if (!TextUtils.isEmpty(b.getBirth_length())) {
                            int length1 = (int) Float.parseFloat(b.getBirth_length());
                            if (length1 > 0) {
                                etLength.setText(length1 + "");
                            }
                        }
                        TextView tvTypeOfDelivery = (TextView) view.findViewById(R.id.tvTypeOfDelivery);
                        EditText etComments = (EditText) view.findViewById(R.id.etComments);
                        etComments.setText(b.getComments());
                        tvTypeOfDelivery.setOnClickListener(new PregnancyClickListener(PastPregnancyDetailActivity.this, tvTypeOfDelivery));
                        tvTypeOfDelivery.setText(b.getType_of_delivery());

                        // The view is added before its watchers are attached. The setText calls
                        // above have already run, so they do not mark the screen dirty.
                        babyContainer.addView(view);

                        etName.addTextChangedListener(this);
                        tvGender.addTextChangedListener(this);
                        tvMm.addTextChangedListener(this);
                        tvDd.addTextChangedListener(this);
                        tvYy.addTextChangedListener(this);
                        tvTime.addTextChangedListener(this);
                        etLength.addTextChangedListener(this);
                        etWeight.addTextChangedListener(this);
                        etComments.addTextChangedListener(this);
                        tvTypeOfDelivery.addTextChangedListener(this);
                    }
                    // Refreshes button visibility and attaches the watchers of the pregnancy-level
                    // fields after every baby view exists.
                    refreshViews();
                    attachWatchers();
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG, Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x6f5c)) + e.getMessage());
                }
                break;
            }

            // Sends the pregnancy update. It does nothing without network. Most values come from
            // pregnancyData as loaded, while place of delivery, complications, comments and the
            // two lengths come from the form fields. updateCallback takes the answer and, on
            // success, starts the baby saves.
            case 29: {
                try {
                    // With no network the branch ends quietly: no request, no message, and no baby
                    // saves, since those start from the update answer.
                    if (!hasNetwork()) {
                        break;
                    }
                    // The shared field is only created when empty; the task receives its own new
                    // loading dialog.
                    if (progressDialog == null) {
                        progressDialog = DialogHelper.createLoadingDialog(PastPregnancyDetailActivity.this);
                    }
                    UrlTemplate tmplBabies = new UrlTemplate(ApiEndpoints.updatePregnancyUrl);
                    String sqlUid = ByteHelper.decodeLiteral("", (short) (SeedStore.nextInt() ^ 0x5d29));
                    tmplBabies.resolveArgument(sqlUid, healowUid);
                    Dialog loadingDialog = DialogHelper.createLoadingDialog(PastPregnancyDetailActivity.this);
                    RequestData pregnancyFetchData = new RequestData(2, 11, tmplBabies.getUrl());
                    String sqlId;
                    {
                        short key = (short) (PcgRandom.getSeed() ^ 0x6ef7);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(strategy.decode(ch) - (key + key + key + position));
                            position++;
                        }
                        sqlId = new String(codes, 0, position);
                    }
                    // The pregnancy id identifies the record; gestational weeks and the current
                    // flag follow.
                    pregnancyFetchData.putParam(sqlId, String.valueOf(pregnancyData.getPregnancyId()));
                    String sqlWeeks;
                    {
                        short key = (short) (Entropy.lazyHash() ^ 0x6fb);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[position] = strategy.encode(decoded - (keys[position % keys.length] ^ key + position));
                            position++;
                        }
                        sqlWeeks = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlWeeks, String.valueOf(pregnancyData.getGaWeeks()));
                    String sqlIscurrent = StringDecoderQL.decodeStringWithKeys("", (short) (SeedStore.nextInt() ^ 0x499), (short) (SeedStore.nextInt() ^ 0x2088));
                    pregnancyFetchData.putParam(sqlIscurrent, String.valueOf(1));
                    // Labor length is sent only when it parses as a positive whole number. Text
                    // that is not a number makes parseLong throw; the catch logs it and no update
                    // is sent. Example: 0 is left out and 12 is sent.
                    if (lengthOfLaborField.getText().toString().length() > 0
                            && Long.parseLong(lengthOfLaborField.getText().toString()) > 0L) {
                        String sqlLengthOfLabor;
                        {
                            short key = (short) (PcgRandom.getSeed() ^ 0x32da);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[position] = strategy.encode(strategy.decode(ch) - (key + key + position));
                                position++;
                            }
                            sqlLengthOfLabor = new String(codes, 0, position);
                        }
                        pregnancyFetchData.putParam(sqlLengthOfLabor, lengthOfLaborField.getText().toString());
                    }
                    // The pregnancy length follows the same rule: empty or zero is left out, and
                    // text that is not a number stops the request.
                    if (lengthOfPregnancyField.getText().toString().length() > 0) {
                        if (Long.parseLong(lengthOfPregnancyField.getText().toString()) > 0L) {
                            String sqlLengthOfPregnency = AppUtils.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xffffc612));
                            pregnancyFetchData.putParam(sqlLengthOfPregnency, lengthOfPregnancyField.getText().toString());
                        }
                    }

                    String sqlDueDate;
                    {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffff851d);
                        short key2 = (short) (XorShiftRandom.nextInt() ^ 0xffffefb8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(key + position + strategy.decode(ch) + key2);
                            position++;
                        }
                        sqlDueDate = new String(codes, 0, position);
                    }
                    // Dates, weight, contacts and names are sent from the loaded record and cannot
                    // be changed on this screen.
                    pregnancyFetchData.putParam(sqlDueDate, pregnancyData.getDueDate());
                    String sqlStartDate;
                    {
                        short key = (short) (SeedStore.nextInt() ^ 0x5684);
                        short key2 = (short) (SeedStore.nextInt() ^ 0xc46);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode((position * key2 ^ key) + strategy.decode(ch));
                            position++;
                        }
                        sqlStartDate = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlStartDate, pregnancyData.getStartDate());
                    String sqlClosedDate;
                    {
                        short key = (short) (Prng.getSeed() ^ 0xffff9bde);
                        short key2 = (short) (Prng.getSeed() ^ 0xffffd607);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(strategy.decode(ch) - (key + position) + key2);
                            position++;
                        }
                        sqlClosedDate = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlClosedDate, pregnancyData.getClosedDate());
                    String sqlPrePregnancyWeight;
                    {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xfffff2b1);
                        short key2 = (short) (XorShiftRandom.nextInt() ^ 0xffffd92f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[position] = strategy.encode(decoded - (keys[position % keys.length] ^ position * key2 + key));
                            position++;
                        }
                        sqlPrePregnancyWeight = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlPrePregnancyWeight, pregnancyData.getPrePregnancyWeight());
                    String sqlFatherName;
                    {
                        short key = (short) (PcgRandom.getSeed() ^ 0x3939);
                        short key2 = (short) (PcgRandom.getSeed() ^ 0x62df);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(key + position + strategy.decode(ch) - key2);
                            position++;
                        }
                        sqlFatherName = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlFatherName, pregnancyData.getFatherName());
                    String sqlpcpName;
                    {
                        short key = (short) (Entropy.lazyHash() ^ 0x324d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode((key ^ position) + strategy.decode(ch));
                            position++;
                        }
                        sqlpcpName = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlpcpName, pregnancyData.getPcpName());
                    String sqlpcpPhone;
                    {
                        short key = (short) (PcgRandom.getSeed() ^ 0xfa1);
                        short key2 = (short) (PcgRandom.getSeed() ^ 0xfa5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[position] = strategy.encode((keys[position % keys.length] ^ key + key + position * key2) + decoded);
                            position++;
                        }
                        sqlpcpPhone = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlpcpPhone, pregnancyData.getPcpPhone());
                    String sqlObgName = Utils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffbbad));
                    pregnancyFetchData.putParam(sqlObgName, pregnancyData.getObGynName());
                    String sqlObgPhone;
                    {
                        short key = (short) (BitHash.getKey() ^ 0xffffa421);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(key + key + key + position + strategy.decode(ch));
                            position++;
                        }
                        sqlObgPhone = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlObgPhone, pregnancyData.getObGynPhone());
                    String sqlPhoneNumber = SignatureUtil.decodeKeyed("", (short) (XorShiftRandom.nextInt() ^ 0xffffeade), (short) (XorShiftRandom.nextInt() ^ 0xffffe375));
                    pregnancyFetchData.putParam(sqlPhoneNumber, pregnancyData.getPhoneNumber());
                    String sqlPedName;
                    {
                        short key = (short) (BitHash.getKey() ^ 0xffffcab9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(strategy.decode(ch) - (key + position));
                            position++;
                        }
                        sqlPedName = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlPedName, pregnancyData.getPedName());
                    String sqlPedPhone;
                    {
                        short key = (short) (Prng.getSeed() ^ 0xffffa48b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[position] = strategy.encode((keys[position % keys.length] ^ key + key + position) + decoded);
                            position++;
                        }
                        sqlPedPhone = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlPedPhone, pregnancyData.getPedPhone());
                    String sqlPlacOfDelv = ByteHelper.decodeLiteral("", (short) (BitHash.getKey() ^ 0xffffb528));
                    // Place of delivery is read from the form field, unlike the neighbouring
                    // delivery values from the record.
                    pregnancyFetchData.putParam(sqlPlacOfDelv, placeOfDeliveryField.getText().toString());
                    String sqlTypeOfDelv = ByteHelper.decodeKey("", (short) (BitHash.getKey() ^ 0xffffabf6));
                    pregnancyFetchData.putParam(sqlTypeOfDelv, pregnancyData.getTypeOfDelivery());
                    String sqlDeliveryPractice;
                    {
                        short key = (short) (SeedStore.nextInt() ^ 0x593d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[position] = strategy.encode(decoded - (keys[position % keys.length] ^ key + position));
                            position++;
                        }
                        sqlDeliveryPractice = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlDeliveryPractice, pregnancyData.getPlannedDeliveryPractice());
                    String sqlDeliveryAddress;
                    {
                        short key = (short) (BitHash.getKey() ^ 0xffff8447);
                        short key2 = (short) (BitHash.getKey() ^ 0xffffe4f7);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(strategy.decode(ch) - (position * key2 ^ key));
                            position++;
                        }
                        sqlDeliveryAddress = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlDeliveryAddress, pregnancyData.getPlannedDeliveryAddress());
                    String sqlDeliveredBy;
                    {
                        short key = (short) (PcgRandom.getSeed() ^ 0xfcd);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(strategy.decode(ch) - (key + key + position));
                            position++;
                        }
                        sqlDeliveredBy = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlDeliveredBy, pregnancyData.getDeliveredBy());
                    String sqlCompli;
                    {
                        short key = (short) (Entropy.lazyHash() ^ 0x4ff6);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(key + key + position + strategy.decode(ch));
                            position++;
                        }
                        sqlCompli = new String(codes, 0, position);
                    }
                    // Complications and comments come from the form fields.
                    pregnancyFetchData.putParam(sqlCompli, complicationsField.getText().toString());

                    String sqlComments;
                    {
                        short key = (short) (TwisterRandom.getSeed() ^ 0x1154);
                        short key2 = (short) (TwisterRandom.getSeed() ^ 0x20f8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[position] = strategy.encode(key + position + strategy.decode(ch) + key2);
                            position++;
                        }
                        sqlComments = new String(codes, 0, position);
                    }
                    pregnancyFetchData.putParam(sqlComments, commentsField.getText().toString());

                    String sqlIsCurrentFlag = AppEnvironment.decodeStringWithKeys("", (short) (BitHash.getKey() ^ 0xfffffd64), (short) (BitHash.getKey() ^ 0xffffd1d9));
                    // The current flag sent here is the record's own value, while an earlier
                    // parameter was sent as the text 1.
                    pregnancyFetchData.putParam(sqlIsCurrentFlag, String.valueOf(pregnancyData.getIsCurrent()));

                    // updateCallback receives the answer and starts the baby saves when the status
                    // matches.
                    BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(
                            PastPregnancyDetailActivity.this,
                            updateCallback, loadingDialog, pregnancyFetchData);
                    baseWebServiceTask.execute(new Class[]{PregnancyResponse.class});
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG, StringDecoderQL.decodeStringPrimary("", (short) (Entropy.lazyHash() ^ 0x5fce), (short) (Entropy.lazyHash() ^ 0x3f6e)) + e.getMessage());
                }
                break;
            }

            // One text-watch branch: any change marks the form dirty, which makes back and save
            // ask before leaving.
            case 1770:
                CharSequence s3 = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                dirty = true;
                break;

            case 581: {
                CharSequence s = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            // Click routing by view id; ids without a case do nothing.
            case 1604:
                View eventSource = (View) args[0];
                switch (eventSource.getId()) {
                    case R.id.ivBasicInfo:
                        openBasicInfo();
                        break;
                    case R.id.btnDeletePregnancy:
                        onDeletePregnancyClick();
                        break;
                    case R.id.btnSendBirthAnnouncement:
                        onSendAnnouncementClick();
                        break;
                    case R.id.btnReview:
                        onReviewClick();
                        break;
                    // Tapping the title behaves like the back key, including the unsaved-change
                    // prompt.
                    case R.id.title:
                        onBackPressed();
                        break;

                    // Each chooser button records the count and rebuilds the baby views to that
                    // number; the rebuild dismisses the chooser.
                    case R.id.tvButton1:
                        selectedOption = 1;
                        setBabyCount(1);
                        break;

                    case R.id.tvButton2:
                        selectedOption = 2;
                        setBabyCount(2);
                        break;

                    case R.id.tvButton3:
                        selectedOption = 3;
                        setBabyCount(3);
                        break;

                    case R.id.tvButton4:
                        selectedOption = 4;
                        setBabyCount(4);
                        break;
                }
                break;

            case 476:
                Editable s2 = (Editable) args[0];
                attachWatchers();
                break;

            default:
                // Remainders without a case go to BaseActivity's dispatch with the reduced action,
                // not the original opcode.
                return super.dispatch(action, args);
        }
        return null;
    }

    /**
     * The private picker helpers and the public pick methods below each pass their arguments to
     * dispatchCore under their own opcode: month, day, year and source for dates, and view and
     * source otherwise.
     */
    private void onPickGender(TextView view, View source) {
        dispatchCore(35303, view, source);
    }

    private void onPickDeliveryType(TextView view, View source) {
        dispatchCore(150503, view, source);
    }

    private void onPickDateWithFields(TextView monthView, TextView dayView, TextView yearView, View source) {
        dispatchCore(131696, monthView, dayView, yearView, source);
    }

    private void onPickDateAlt(TextView monthView, TextView dayView, TextView yearView, View source) {
        dispatchCore(162260, monthView, dayView, yearView, source);
    }

    private void onPickDateFull(TextView monthView, TextView dayView, TextView yearView, View source) {
        dispatchCore(79976, monthView, dayView, yearView, source);
    }


    /**
     * TextWatcher callbacks pack their arguments for dispatchCore; start, count and after are
     * boxed to Integer, and the text-watch branches unbox them.
     */
    @Override
    public void afterTextChanged(Editable s) {
        Object[] callArgs = {s};
        dispatchCore(87463, callArgs);
    }


    /**
     * Called before each change; its arguments reach dispatchCore in an explicit Object array.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Object[] callArgs = new Object[]{s, start, count, after};
        dispatchCore(52303, callArgs);
    }

    /**
     * Called during each change, passing the same four arguments as varargs.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatchCore(81704, s, start, before, count);
    }

    private void onPickTime(TextView editText, View source) {
        dispatchCore(195176, editText, source);
    }

    private void onPickTimeAlt(TextView editText, View source) {
        dispatchCore(75286, editText, source);
    }

    private void onPickTimeFull(TextView editText, View source) {
        dispatchCore(44726, editText, source);
    }

    /**
     * Public counterparts of the private helpers above, taking the same arguments in the same
     * order.
     */
    public void pickGender(TextView view, View source) {
        dispatchCore(181037, view, source);
    }

    public void pickDeliveryType(TextView view, View source) {
        dispatchCore(143422, view, source);
    }

    public void pickDateWithFields(TextView monthView, TextView dayView, TextView yearView, View source) {
        dispatchCore(54087, monthView, dayView, yearView, source);
    }

    public void pickDateAlt(TextView monthView, TextView dayView, TextView yearView, View source) {
        dispatchCore(185744, monthView, dayView, yearView, source);
    }

    public void pickDateFull(TextView monthView, TextView dayView, TextView yearView, View source) {
        dispatchCore(195149, monthView, dayView, yearView, source);
    }

    public void pickTime(TextView editText, View source) {
        dispatchCore(202203, editText, source);
    }

    public void pickTimeAlt(TextView editText, View source) {
        dispatchCore(72899, editText, source);
    }

    public void pickTimeFull(TextView editText, View source) {
        dispatchCore(82304, editText, source);
    }

    /**
     * The click-action wrappers take no arguments; the reached branch reads everything from
     * fields.
     */
    public final void onDeletePregnancyClick() {
        dispatchCore(18828);
    }

    public final void onReviewClick() {
        dispatchCore(4723);
    }

    public void onSendAnnouncementClick() {
        dispatchCore(134029);
    }

    /**
     * The reached branch has to return a Boolean. The cast unboxes it, so a null result throws
     * NullPointerException.
     */
    public final boolean canSendAnnouncement() {
        return (Boolean) dispatchCore(4711);
    }

    public final void bindBabyView(View view) {
        dispatchCore(96416, view);
    }

    /**
     * Boxes the count into an array; the receiving branch reads it as an Integer.
     */
    public final void setBabyCount(int count) {
        Object[] callArgs = new Object[]{count};
        dispatchCore(192783, callArgs);
    }

    public final void refreshViews() {
        dispatchCore(166923);
    }

    /**
     * Same contract as canSendAnnouncement: a null result throws when unboxed.
     */
    public final boolean hasNetwork() {
        return (Boolean) dispatchCore(220997);
    }

    public final void openBasicInfo() {
        dispatchCore(108150);
    }

    public final void deleteBabies(ArrayList<Integer> list) {
        dispatchCore(145767, list);
    }

    public final void deletePregnancy() {
        dispatchCore(72887);
    }

    public void loadPregnancies() {
        dispatchCore(157524);
    }

    /**
     * Returns whatever String the reached branch produces.
     */
    public final String formatTime(String time) {
        return (String) dispatchCore(157525, time);
    }

    public final void removeBabyDetails(ArrayList<Integer> list) {
        dispatchCore(7076, list);
    }

    /**
     * Called by the update and save callbacks to start or continue the chain; it saves the view at
     * the current babyIndex.
     */
    public void saveBaby() {
        dispatchCore(47044);
    }

    public final void loadBabyIds() {
        dispatchCore(155192);
    }

    public final void attachWatchers() {
        dispatchCore(23537);
    }

    public final void saveChanges() {
        dispatchCore(75260);
    }

    public final void updatePregnancy() {
        dispatchCore(101122);
    }

    public final void bindPregnancyData(PregnancyData data) {
        dispatchCore(30593, data);
    }

    /**
     * Back goes through dispatchCore instead of straight to super, so the unsaved-change prompt
     * can intercept it. callSuperOnBackPressed gives the static bridge a path to the plain back
     * action.
     */
    @Override
    public void onBackPressed() {
        dispatchCore(70608);
    }

    /**
     * Single click handler for the buttons, the header icon, the title and the four chooser
     * buttons; the view is passed on for routing by id.
     */
    @Override
    public void onClick(View view) {
        dispatchCore(107399, view);
    }

    /**
     * The lint suppression covers looking up R.id.babyDetails twice for two fields.
     */
    @Override
    @SuppressLint("CutPasteId")
    public void onCreate(Bundle bundle) {
        dispatchCore(162298, bundle);
    }

    /**
     * Destroy and resume also run through dispatchCore, which calls the matching super method
     * inside the branch.
     */
    @Override
    public void onDestroy() {
        dispatchCore(21239);
    }

    @Override
    public void onResume() {
        dispatchCore(188161);
    }

    /**
     * Reaches Activity's back handling directly, skipping the override above and its save prompt.
     * dispatchStatic exposes it to other classes.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static counterpart of dispatchCore for code outside instance scope, such as the anonymous
     * callbacks and dialog listeners. args[0] is the activity where one is needed. Getter cases
     * return a field, setter cases assign and return the new value, and several cases return
     * BaseActivity.TAG for logging. Unknown remainders return null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        Object result = null;
        // Uses the same modulus as dispatchCore, so the static helpers pick cases through the same
        // kind of remainder.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 32:
                ((PastPregnancyDetailActivity) args[0]).deleteBabies((ArrayList) args[1]);
                break;
            case 33:
                ((PastPregnancyDetailActivity) args[0]).removeBabyDetails((ArrayList) args[1]);
                break;
            case 34:
                result = ((PastPregnancyDetailActivity) args[0]).saveRequested;
                break;
            case 35:
                ((PastPregnancyDetailActivity) args[0]).saveChanges();
                break;
            // These cases all return the shared TAG, so every tag helper yields the same string.
            case 36:
            case 37:
            case 56:
            case 60:
            case 67:
            case 69:
            case 72:
            case 73:
                result = BaseActivity.TAG;
                break;
            case 44:
                result = ((PastPregnancyDetailActivity) args[0]).babyIds;
                break;
            case 55:
                result = ((PastPregnancyDetailActivity) args[0]).babyIndex;
                break;
            case 58:
                // Assignment inside the expression returns the new index, boxed.
                result = ((PastPregnancyDetailActivity) args[0]).babyIndex = (Integer) args[1];
                break;
            case 59:
                // Post-increment: the stored index grows by one, but the old value is returned.
                result = ((PastPregnancyDetailActivity) args[0]).babyIndex++;
                break;
            case 61:
                result = ((PastPregnancyDetailActivity) args[0]).pregnancyList;
                break;
            // Stores the list and returns it, so the setter's result is the value just assigned.
            case 62: {
                PastPregnancyDetailActivity activity = (PastPregnancyDetailActivity) args[0];
                List list = (List) args[1];
                result = list;
                activity.pregnancyList = list;
                break;
            }
            case 63:
                result = ((PastPregnancyDetailActivity) args[0]).pregnancyData;
                break;
            case 64: {
                PastPregnancyDetailActivity activity = (PastPregnancyDetailActivity) args[0];
                PregnancyData data = (PregnancyData) args[1];
                result = data;
                activity.pregnancyData = data;
                break;
            }
            case 65:
                ((PastPregnancyDetailActivity) args[0]).loadBabyIds();
                break;
            case 66:
                ((PastPregnancyDetailActivity) args[0]).updatePregnancy();
                break;
            case 68:
                result = ((PastPregnancyDetailActivity) args[0]).progressDialog;
                break;
            // Both cases call callSuperOnBackPressed, so the static helpers reaching them leave
            // without the save prompt.
            case 70:
                ((PastPregnancyDetailActivity) args[0]).callSuperOnBackPressed();
                break;
            case 71:
                result = ((PastPregnancyDetailActivity) args[0]).currentBaby;
                break;
            case 74:
                ((PastPregnancyDetailActivity) args[0]).deletePregnancy();
                break;
            case 75:
                result = ((PastPregnancyDetailActivity) args[0]).editingBaby;
                break;
            case 76:
                ((PastPregnancyDetailActivity) args[0]).callSuperOnBackPressed();
                break;
            case 77:
                result = ((PastPregnancyDetailActivity) args[0]).babyDetailsLayout;
                break;
            // Unknown remainders return null. A caller that casts to Boolean or Integer would then
            // throw while unboxing.
            default:
                return null;
        }
        return result;
    }

    /**
     * Static bridges that the callbacks and listeners call with the activity. Each forwards to
     * dispatchStatic under its own opcode and casts the result.
     */
    public static void accessDeleteBabies(PastPregnancyDetailActivity activity, ArrayList list) {
        dispatchStatic(181059, activity, list);
    }

    public static void accessRemoveBabyDetails(PastPregnancyDetailActivity activity, ArrayList list) {
        dispatchStatic(115232, activity, list);
    }

    /**
     * The Boolean cast unboxes the result, so the reached case has to return a non-null value.
     */
    public static boolean accessSaveRequested(PastPregnancyDetailActivity activity) {
        return (Boolean) dispatchStatic(150498, activity);
    }

    public static void accessSaveChanges(PastPregnancyDetailActivity activity) {
        dispatchStatic(84671, activity);
    }

    public static String tagForSaveBabyResponse() {
        return (String) dispatchStatic(155202);
    }

    public static String tagForSaveBabyError() {
        return (String) dispatchStatic(72918);
    }

    /**
     * Returns the live list rather than a copy, so callers that add to it change babyIds itself.
     */
    public static ArrayList accessBabyIds(PastPregnancyDetailActivity activity) {
        return (ArrayList) dispatchStatic(16501, activity);
    }

    /**
     * Unboxes the stored index; the reached case returns the field boxed.
     */
    public static int accessBabyIndex(PastPregnancyDetailActivity activity) {
        return (Integer) dispatchStatic(145817, activity);
    }

    public static String tagForUpdateResponse() {
        return (String) dispatchStatic(115255);
    }

    /**
     * Returns the newly assigned index.
     */
    public static int setBabyIndex(PastPregnancyDetailActivity activity, int index) {
        return (Integer) dispatchStatic(21217, activity, index);
    }

    /**
     * Returns the index from before the increment.
     */
    public static int incrementBabyIndex(PastPregnancyDetailActivity activity) {
        return (Integer) dispatchStatic(23569, activity);
    }

    public static String tagForUpdateError() {
        return (String) dispatchStatic(108206);
    }

    public static List accessPregnancyList(PastPregnancyDetailActivity activity) {
        return (List) dispatchStatic(202247, activity);
    }

    public static List setPregnancyList(PastPregnancyDetailActivity activity, List list) {
        return (List) dispatchStatic(28274, activity, list);
    }

    public static PregnancyData accessPregnancyData(PastPregnancyDetailActivity activity) {
        return (PregnancyData) dispatchStatic(228110, activity);
    }

    public static PregnancyData setPregnancyData(PastPregnancyDetailActivity activity, PregnancyData data) {
        return (PregnancyData) dispatchStatic(206952, activity, data);
    }

    public static void accessLoadBabyIds(PastPregnancyDetailActivity activity) {
        dispatchStatic(232814, activity);
    }

    public static void accessUpdatePregnancy(PastPregnancyDetailActivity activity) {
        dispatchStatic(91755, activity);
    }

    public static String tagForLoadResponse() {
        return (String) dispatchStatic(214008);
    }

    /**
     * May return null when no dialog was created, so callers check it before use.
     */
    public static Dialog accessProgressDialog(PastPregnancyDetailActivity activity) {
        return (Dialog) dispatchStatic(23578, activity);
    }

    public static String tagForLoadError() {
        return (String) dispatchStatic(136427);
    }

    /**
     * Used by the delete callback after a successful delete to leave the screen.
     */
    public static void backAfterDelete(PastPregnancyDetailActivity activity) {
        dispatchStatic(72951, activity);
    }

    public static BabyDetail accessCurrentBaby(PastPregnancyDetailActivity activity) {
        return (BabyDetail) dispatchStatic(164641, activity);
    }

    public static String tagForDeleteResponse() {
        return (String) dispatchStatic(206960);
    }

    public static String tagForDeleteError() {
        return (String) dispatchStatic(30636);
    }

    public static void accessDeletePregnancy(PastPregnancyDetailActivity activity) {
        dispatchStatic(166995, activity);
    }

    public static boolean accessEditingBaby(PastPregnancyDetailActivity activity) {
        return (Boolean) dispatchStatic(117625, activity);
    }

    /**
     * Lets a dialog listener leave the screen without saving, skipping the prompt.
     */
    public static void backWithoutSaving(PastPregnancyDetailActivity activity) {
        dispatchStatic(105871, activity);
    }

    /**
     * Gives the callbacks the baby view container so they can compare babyIndex with the number of
     * views.
     */
    public static LinearLayout accessBabyDetailsLayout(PastPregnancyDetailActivity activity) {
        return (LinearLayout) dispatchStatic(181104, activity);
    }

}
