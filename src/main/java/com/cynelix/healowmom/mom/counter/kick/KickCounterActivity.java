/*
 * Runs a two-hour kick count. A tap on the count button starts a count and writes its start values
 * and a running flag into a preference store named per user; later taps add a KickCounterRecord to
 * records and a row to the kick list. The tenth kick, or a timer tick with under two seconds left,
 * calls restoreState. That method cancels the timer, builds a KickCounterEvent and passes it to
 * saveEvent, which sends it through a ServiceCallTask; the callback resets the stored state on
 * success or sets retryPending on failure. releaseViews keeps a running count in preferences and
 * parks the timer in JournalCache, and onCreate reads both back to resume the count or to save a
 * count whose two hours are over.
 */
package com.cynelix.healowmom.mom.counter.kick;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterEvent;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterEventsResponse;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterRecord;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiCallback;
import unnamed.ApiEndpoints;
import unnamed.Request;
import unnamed.ServiceCallTask;
import unnamed.AppLog;
import unnamed.ColorHelper;
import unnamed.JournalCache;
import unnamed.JsonMapper;
import unnamed.KickCounterClickListener;
import unnamed.KickCounterClickListener2;
import unnamed.KickCounterClickListener3;
import unnamed.KickCounterClickListener4;
import unnamed.KickCounterClickListener5;
import unnamed.PageEntry;
import unnamed.CounterSyncHelper;
import unnamed.Prefs;
import unnamed.PregnancyStore;
import unnamed.SessionManager;
import unnamed.DateUtils;
import unnamed.TimelineDateUtils;
import unnamed.DialogHelper;
import unnamed.NotificationHelper;

import codec.BiasKey;
import codec.CharCodec;
import codec.CodePointReader;
import codec.KeyTable;
import codec.MaskDecoder;
import codec.MaskKey;
import codec.MixKey;
import codec.OffsetDecoder;
import codec.OffsetKey;
import codec.PadKey;
import codec.RotateDecoder;
import codec.SaltKey;
import codec.ShiftDecoder;
import codec.ShiftKey;
import codec.SwapDecoder;
import codec.TableDecoder;
import codec.TweakKey;
import codec.XorDecoder;

/**
 * KickCounterActivity is used for a mothers to start kick counter and stop that timer.
 */

public class KickCounterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views bound by findViews after setContentView. onDestroy nulls all of them except timeText,
     * so a timer still ticking after destroy can keep writing to timeText.
     */
    public TextView              timeText, kickCounterText;
    public TextView              startTimeText;
    public TextView              totalKickCount;
    public TextView              descriptionText;
    public LinearLayout          afterStartLayout;
    public LinearLayout          kickListLayout;
    public LinearLayout          cancelEventLayout;
    public LinearLayout          autosavedLayout;
    public RelativeLayout        countContainer;
    public ImageView             removeButton;
    /**
     * The countdown in use. findViews creates one that is not started, startKickCount and onCreate
     * replace it with a started one, and releaseViews copies it into JournalCache so the next
     * onCreate can cancel it.
     */
    public KickTimer             timer;
    /**
     * Values copied into every KickCounterEvent. startKickCount sets startDate and startTime; in
     * the shown code endDate and endTime are only read back from preferences in onCreate.
     */
    public String                startDate, startTime, endDate, endTime;
    /**
     * Short-format time of the latest tapped kick. updateCounter shows it in the new row, and
     * startKickCount stores it, so a new count stores the label of the previous kick or null.
     */
    public String                timeLabel;
    /**
     * The event most recently built by onCreate or restoreState. buildRecordArray and
     * buildEventRequest read its guid and fields, so it has to be set before saveEvent runs.
     */
    public KickCounterEvent      event;
    /**
     * Kicks of the current count. onCountClicked and onTick append to it, loadRecord appends
     * restored kicks, resetState clears it and onDestroy sets it to null.
     */
    public ArrayList<KickCounterRecord> records;
    /**
     * Set when a save fails. onResume then calls restoreState again, and resetState clears it.
     */
    public boolean               retryPending;
    /**
     * kickCount is -1 when no count is running (set by findViews, resetState and the expired
     * branch of onCreate), 0 right after a start, and otherwise the number of kicks recorded.
     */
    public int                   healowUid, kickCount;
    /**
     * Two hours minus the remaining time, refreshed on every tick. It is used as each kick's
     * interval and as the event duration in restoreState.
     */
    public long                  elapsedMillis;
    /**
     * Set to this in findViews and nulled in onDestroy; onTick checks it for null to tell whether
     * the screen is gone.
     */
    public Context               context;
    /**
     * Passed to inflate only as the parent for layout parameters; the rows are added to
     * kickListLayout.
     */
    public ViewGroup             parentLayout;


    /**
     * Receives the result of the ServiceCallTask started by saveEvent.
     */
    public final ApiCallback callback = new ApiCallback() {

        @Override
        public void onSuccess(Object caller) {
            /** if the server saved the event, reset the counter */

            KickCounterEventsResponse response = (KickCounterEventsResponse) caller;
            // A null response, or a status other than the expected one, falls through to the error
            // toast and leaves the counter state as it is.
            if (response != null) {
                String status = response.getStatus();
                // Compares the status, ignoring case, with a string built at run time from two
                // keys.
                if (ShiftDecoder.decode("", (short) (MaskKey.value() ^ 0xffffa5cf), (short) (MaskKey.value() ^ 0xffffe64f))
                        .equalsIgnoreCase(status)) {
                    CommonUtilities.showToastMessage(KickCounterActivity.this, getString(R.string.kick_counter_event_saved));

                    /** reset state */
                    resetState();
                    // Returning here skips the error toast below, which is shown only when the
                    // event was not confirmed.
                    return;
                }
            }
            CommonUtilities.showToastMessage(KickCounterActivity.this, getString(R.string.error_saving_kick_counter_event));
        }

        @Override
        public void onFailure(String error) {
            // Set before the dialog is shown, so the next onResume calls restoreState again and
            // resends the event.
            retryPending = true;
            Dialog dialog = DialogHelper.createSimpleMessage(
                    error == null ? getString(R.string.failed_to_save_kick) : error,
                    context);
            // Ties the message dialog to this activity; the dialog is built from context, which is
            // this activity until onDestroy.
            dialog.setOwnerActivity(KickCounterActivity.this);
            dialog.show();
        }

        @Override
        public Object dispatch(int code, Object... args) {
            // No dispatch codes are handled; every call returns null.
            return null;
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is the base activity's log tag, used for the logs in this method.
        String TAG = BaseActivity.TAG;
        // Base name of this user's preference store; healowUid is appended to it for every lookup
        // below.
        String prefsName = TableDecoder.restore("", (short) (TweakKey.value() ^ 0x1457));

        // super.onCreate must run before titleBar and setContentView are used.
        super.onCreate(savedInstanceState);

        // Outer try: any failure below is logged with the true flag, and the screen stays as far
        // as setup had come.
        try {
            // A failure while setting up the title bar is logged with the false flag and does not
            // stop the layout from loading.
            try {
                titleBar.setTitle(R.string.kick_counter);
                titleBar.showBackButton();
                titleBar.setRightAction(R.string.history, this);
                titleBar.show();
            } catch (Exception ex) {
                CommonUtilities.logException(ex, false,
                        TAG, XorDecoder.restore("", (short) (PadKey.value() ^ 0xfffff437)));
            }

            // The layout must be set before findViews, or every findViewById in it returns null.
            setContentView(R.layout.mom_kick_current_event);
            // findViews sets kickCount to -1, creates an empty records list and an unstarted
            // two-hour timer, so the code below starts from an idle count.
            findViews();

            // Idle look of the count button until a stored count is found.
            kickCounterText.setText(R.string.start_kick_count);
            countContainer.setBackgroundResource(R.drawable.mom_kick_conter_befr_start_orange_button_bg);

            // The user id has to be known before any preference store name is built from prefsName
            // + healowUid.
            healowUid = SessionManager.getInstance().getUser()
                    .getHealowUid();

            // The running flag is written true by startKickCount and false by KickTimer.onFinish,
            // so only a count that had not finished is restored here.
            if (Prefs.forName(prefsName + healowUid)
                    .getBoolean(RotateDecoder.unwrap("", (short) (TweakKey.value() ^ 0x652), (short) (TweakKey.value() ^ 0x2e)), false)) {
                // Builds the key of the stored kick count: each code point is lowered by twice
                // countKey plus its index, through the CharCodec chosen for that code point.
                short countKey = (short) (OffsetKey.value() ^ 0x1388);
                int[] countCodes = new int["".length()];
                CodePointReader countReader = new CodePointReader("");
                int countLength = 0;
                while (countReader.hasNext()) {
                    int codePoint = countReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    countCodes[countLength] = codec.fromValue(codec.toValue(codePoint) - (countKey + countKey + countLength));
                    countLength++;
                }
                // Number of kicks stored by releaseViews; 0 when absent.
                kickCount = Prefs.forName(prefsName + healowUid)
                        .getInt(new String(countCodes, 0, countLength), 0);

                // Start time in milliseconds written by startKickCount; 0 when missing.
                long startMillis = Prefs.forName(prefsName + healowUid)
                        .getLong(OffsetDecoder.decode("", (short) (PadKey.value() ^ 0xffff9fb0)), 0L);

                startDate = Prefs.forName(prefsName + healowUid)
                        .getString(TableDecoder.unwrap("", (short) (TweakKey.value() ^ 0x56fd), (short) (TweakKey.value() ^ 0x2e3f)), null);

                startTime = Prefs.forName(prefsName + healowUid)
                        .getString(SwapDecoder.unwrap("", (short) (ShiftKey.value() ^ 0x72da), (short) (ShiftKey.value() ^ 0x5e83)), null);

                endDate = Prefs.forName(prefsName + healowUid)
                        .getString(ShiftDecoder.decode("", (short) (MaskKey.value() ^ 0xffffd38e), (short) (MaskKey.value() ^ 0xffff9c31)), null);

                // Same kind of key building, with the offset taken from KeyTable.VALUES by index
                // and mixed with endTimeStep and endTimeKey.
                short endTimeKey = (short) (OffsetKey.value() ^ 0x1e74);
                short endTimeStep = (short) (OffsetKey.value() ^ 0x76fd);
                int[] endTimeCodes = new int["".length()];
                CodePointReader endTimeReader = new CodePointReader("");
                int endTimeLength = 0;
                while (endTimeReader.hasNext()) {
                    int codePoint = endTimeReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    endTimeCodes[endTimeLength] = codec.fromValue(codec.toValue(codePoint)
                            - (KeyTable.VALUES[endTimeLength % KeyTable.VALUES.length] ^ endTimeLength * endTimeStep + endTimeKey));
                    endTimeLength++;
                }
                endTime = Prefs.forName(prefsName + healowUid)
                        .getString(new String(endTimeCodes, 0, endTimeLength), null);

                // If no start was stored, startMillis is 0 and elapsed equals the current epoch
                // time, far over two hours, so the expired branch runs.
                long elapsed = System.currentTimeMillis() - startMillis;
                // Pattern used for the restored row times and for the end time text in the expired
                // branch.
                String timeFormat = XorDecoder.decode("", (short) (SaltKey.value() ^ 0x5f06), (short) (SaltKey.value() ^ 0x11e));

                // 7,200,000 ms is two hours. For example, a count started 30 minutes ago gives
                // elapsed 1,800,000 and takes this branch.
                if (elapsed < 7200000L) {
                    /** user has not completed 2 hrs so continue .*/
                    timer = JournalCache.kickCounterListener;
                    if (timer != null) {
                        /** cancel running timer */
                        timer.cancel();
                    }
                    // Elapsed time that onTick stored on its last tick, so new kicks get an
                    // interval before the new timer ticks.
                    elapsedMillis = Prefs.forName(prefsName + healowUid)
                            .getLong(MaskDecoder.unwrap("", (short) (PadKey.value() ^ 0xffffaf6d)), 0L);

                    // start timer for the remaining part of the two hours
                    timer = new KickTimer(7200000L - (System.currentTimeMillis() - startMillis));
                    timer.start();

                    // Switch the button to its recording look, as startKickCount does.
                    kickCounterText.setText(R.string.record_kick);
                    kickCounterText.setTextColor(ColorHelper.getColor(this, R.color.record_kick_color));
                    countContainer.setBackgroundResource(R.drawable.record_kick_button);

                    // Builds the default text for the start time label, used when no label was
                    // stored.
                    short labelKey = (short) (MaskKey.value() ^ 0xffffa448);
                    int[] labelCodes = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        labelCodes[labelLength] = codec.fromValue(labelKey + labelLength + codec.toValue(codePoint));
                        labelLength++;
                    }
                    // Shows the stored start label, or the default built above.
                    startTimeText.setText(Prefs.forName(prefsName + healowUid)
                            .getString(ShiftDecoder.unwrap("", (short) (BiasKey.value() ^ 0xffff8883), (short) (BiasKey.value() ^ 0xffff9628)),
                                    new String(labelCodes, 0, labelLength)));

                    // Same visibility as right after startKickCount: description hidden, running
                    // panel and cancel shown.
                    descriptionText.setVisibility(View.GONE);
                    afterStartLayout.setVisibility(View.VISIBLE);
                    cancelEventLayout.setVisibility(View.VISIBLE);
                    // Rows only need rebuilding when kicks were stored.
                    if (kickCount > 0) {
                        kickListLayout.setVisibility(View.VISIBLE);
                        int count = kickCount;
                        // Under ten kicks one string is used, at ten or more the out-of-ten
                        // string, matching showKickTotal.
                        totalKickCount.setText(count < 10 ? getString(R.string.zero_plus_count, count)
                                : getString(R.string.out_of_10_count, count));


                        // Walks from the highest stored number down to 1, so the newest kick row
                        // is added first, right below the header.
                        for (int c = kickCount; c > 0; c--) {
                            KickCounterRecord record = loadRecord(c);
                            // Stops at the first number that has no stored record.
                            if (record == null) {
                                break;
                            }
                            // The inflater is fetched with a service name built at run time.
                            View view = ((LayoutInflater) getSystemService(MaskDecoder.decode("",
                                    (short) (PadKey.value() ^ 0xffff9ac5)))).inflate(R.layout.mom_record_kick_list_item, parentLayout, false);

                            ((TextView) view.findViewById(R.id.numberId))
                                    .setText(getString(R.string.child_count_kick, c));

                            // Builds the second pattern passed to formatWithPattern for the row
                            // time.
                            short rowKey = (short) (MixKey.value() ^ 0xffffd4d3);
                            short rowStep = (short) (MixKey.value() ^ 0xffff958d);
                            int[] rowCodes = new int["".length()];
                            CodePointReader rowReader = new CodePointReader("");
                            int rowLength = 0;
                            while (rowReader.hasNext()) {
                                int codePoint = rowReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                rowCodes[rowLength] = codec.fromValue(codec.toValue(codePoint) - (rowKey + rowLength) - rowStep);
                                rowLength++;
                            }
                            ((TextView) view.findViewById(R.id.timeId))
                                    .setText(DateUtils.formatWithPattern(record.getRecord_time(), timeFormat,
                                            new String(rowCodes, 0, rowLength)));

                            ((ImageView) view.findViewById(R.id.imgRemoveKickEntry)).
                                    setOnClickListener(new KickCounterClickListener3(this, view));

                            ((TextView) view.findViewById(R.id.txtInterval)).
                                    setText((TimelineDateUtils.formatTimeSpan(record.getKick_interval())));

                            kickListLayout.addView(view);
                        }

                    }

                } else {
                    /** user has completed 2 hrs, save the stored kicks */
                    Calendar calendar = Calendar.getInstance();
                    // The end is fixed at start + 2 h, not at now. For example, a count started at
                    // 09:00 and reopened at 11:40 ends at 11:00.
                    long endMillis = startMillis + 7200000L;
                    calendar.setTimeInMillis(endMillis);
                    // Local timeText shadows the field and holds the end time formatted with
                    // timeFormat.
                    String timeText = new SimpleDateFormat(
                            timeFormat,
                            Locale.getDefault()).format(Long.valueOf(new Date(endMillis).getTime()));

                    // Each pass loads kick c into records and rebuilds the event with a new UUID;
                    // only the event from the last pass (c = 1) is kept, and it references the
                    // full records list.
                    int c = kickCount;
                    while (c > 0) {
                        // loadRecord adds the stored kick to records
                        loadRecord(c);
                        event = new KickCounterEvent(
                                UUID.randomUUID().toString(),
                                startDate,
                                startTime,
                                endDate,
                                endTime,
                                DateUtils.formatCalendar(calendar, MaskDecoder.restore("", (short) (ShiftKey.value() ^ 0x71f1))),
                                timeText,
                                7200000L,
                                records.size(),
                                records);
                        // Counts down to 0; with a stored count of 0 the loop never runs, event
                        // stays null and records stays empty.
                        c--;
                    } // record saving is complete
                    // -1 marks that no count is running any more.
                    kickCount = -1;
                    // Sends the event only when at least one kick was loaded; otherwise resetState
                    // just clears the stored state.
                    if (!records.isEmpty()) {
                        /** save event */
                        saveEvent();
                    } else {
                        resetState();
                    }
                }

            }

            // Listeners are attached whichever branch ran, but not if an exception was thrown
            // earlier in the try.
            countContainer.setOnClickListener(new KickCounterClickListener2(this));
            cancelEventLayout
                    .setOnClickListener(new KickCounterClickListener4(this));

        } catch (Exception ex) {
            // Builds the error message for the log from a key and KeyTable.VALUES, adding the
            // offset to each code point.
            short errorKey = (short) (TweakKey.value() ^ 0x2edd);
            int[] errorCodes = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                errorCodes[errorLength] = codec.fromValue((KeyTable.VALUES[errorLength % KeyTable.VALUES.length]
                        ^ errorKey + errorKey + errorLength) + value);
                errorLength++;
            }
            CommonUtilities.logException(ex, true,
                    TAG, new String(errorCodes, 0, errorLength));

        }

    }

    @Override
    public void onResume() {
        // super.onResume must run first, as the platform requires.
        super.onResume();
        /** the last save failed, try to finish the event again */
        if (retryPending) {
            // Rebuilds the event from the current fields and sends it again.
            restoreState();
        }
    }

    /**
     * Stops the timer, locks the kick list and builds the finished event to be saved
     */
    public final void restoreState() {
        // Any failure is logged and the screen keeps whatever state it had reached.
        try {
            // Stops further ticks, so onTick's under-two-seconds branch cannot finish the count a
            // second time.
            if (timer != null) {
                /** cancel running timer */
                timer.cancel();
            }
            // Resets the timer display to its resource text.
            timeText.setText(getString(R.string.timer_text));
            // The autosaved notice replaces the cancel option, and onCountClicked treats the
            // hidden cancel panel as a finished count.
            autosavedLayout.setVisibility(View.VISIBLE);
            cancelEventLayout.setVisibility(View.GONE);
            // Child 0 is the list header, so rows 1 to kickCount are visited and their remove
            // buttons hidden, locking the finished list.
            for (int c = 1; c <= kickCount; c++) {
                if (kickListLayout.getChildAt(c) != null) {
                    (removeButton = (ImageView) kickListLayout.getChildAt(c).findViewById(R.id.imgRemoveKickEntry))
                            .setVisibility(View.GONE);
                }
            }

            // Idle look again, with the text for starting another count.
            countContainer.setBackgroundResource(R.drawable.mom_kick_conter_befr_start_orange_button_bg);
            kickCounterText.setText(R.string.start_another_kick_count);
            kickCounterText.setTextColor(ColorHelper.getColor(this, R.color.white));
            // Always shows the out-of-ten string here, whatever the count.
            totalKickCount.setText(getString(R.string.out_of_10_count, kickCount));

            // Builds the date pattern for the end time text below.
            short formatKey = (short) (BiasKey.value() ^ 0xffff86ac);
            short formatStep = (short) (BiasKey.value() ^ 0xffffaf9c);
            int[] formatCodes = new int["".length()];
            CodePointReader formatReader = new CodePointReader("");
            int formatLength = 0;
            while (formatReader.hasNext()) {
                int codePoint = formatReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                formatCodes[formatLength] = codec.fromValue((KeyTable.VALUES[formatLength % KeyTable.VALUES.length]
                        ^ formatKey + formatKey + formatLength * formatStep) + value);
                formatLength++;
            }
            // Time text for the moment the count ended.
            String endTimeText = new SimpleDateFormat(new String(formatCodes, 0, formatLength), Locale.getDefault())
                    .format(Long.valueOf(new Date().getTime()));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());

            // The sixth and seventh arguments come from the current time; the duration is
            // elapsedMillis and the record count is the current size of records.
            event = new KickCounterEvent(
                    UUID.randomUUID().toString(),
                    startDate,
                    startTime,
                    endDate,
                    endTime,
                    DateUtils.formatCalendar(calendar, RotateDecoder.decode("", (short) (MixKey.value() ^ 0xffff93e9))),
                    endTimeText,
                    elapsedMillis,
                    records.size(),
                    records);
            // Sends the event; success or failure is handled in callback.
            saveEvent();
        } catch (Exception ex) {
            CommonUtilities.logException(ex, true, BaseActivity.TAG,
                    MaskDecoder.decode("", (short) (BiasKey.value() ^ 0xffffe185)));
        }
    }


    /**
     * Removes the stored counter state and clears the kicks of the current event
     */
    public final void resetState() {
        // Opens this user's preference store; its store and prefix fields supply the database
        // helper and the where argument below.
        Prefs store = Prefs.forName(new StringBuilder(TableDecoder.unwrap("",
                (short) (MixKey.value() ^ 0xffffe367), (short) (MixKey.value() ^ 0xffffbfcd))).append(healowUid).toString());
        SessionManager helper = store.store;
        String name = store.prefix;
        String logTag = BaseActivity.TAG;

        // Builds the where clause for the delete.
        short whereKey = (short) (OffsetKey.value() ^ 0x31cc);
        short whereStep = (short) (OffsetKey.value() ^ 0x40f8);
        int[] whereCodes = new int["".length()];
        CodePointReader whereReader = new CodePointReader("");
        int whereLength = 0;
        while (whereReader.hasNext()) {
            int codePoint = whereReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            whereCodes[whereLength] = codec.fromValue((whereLength * whereStep ^ whereKey) + codec.toValue(codePoint));
            whereLength++;
        }
        String whereClause = new String(whereCodes, 0, whereLength);
        // The store's prefix is the only bound argument of the where clause.
        String[] whereArgs = {name};

        try {
            // Writable database taken from the session helper's db field.
            SQLiteDatabase database = helper.db.writableDb;

            // Builds the table name for the delete.
            short tableKey = (short) (MaskKey.value() ^ 0xffffc3d3);
            short tableStep = (short) (MaskKey.value() ^ 0xffffc6ec);
            int[] tableCodes = new int["".length()];
            CodePointReader tableReader = new CodePointReader("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int codePoint = tableReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                tableCodes[tableLength] = codec.fromValue(codec.toValue(codePoint) - (tableKey + tableLength) + tableStep);
                tableLength++;
            }

            // delete returns the number of rows removed. Either outcome is only logged, and the
            // in-memory reset below runs in both cases.
            if (database.delete(new String(tableCodes, 0, tableLength), whereClause, whereArgs) > 0) {
                Log.i(logTag, new StringBuilder()
                        .append(OffsetDecoder.unwrap("", (short) (TweakKey.value() ^ 0x3a08), (short) (TweakKey.value() ^ 0x535b)))
                        .append(name)
                        .append(XorDecoder.decode("", (short) (ShiftKey.value() ^ 0x417), (short) (ShiftKey.value() ^ 0x4fda)))
                        .toString());
            } else {
                short messageKey = (short) (OffsetKey.value() ^ 0x1713);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageCodes[messageLength] = codec.fromValue((messageKey ^ messageLength) + codec.toValue(codePoint));
                    messageLength++;
                }
                Log.i(logTag, new StringBuilder().append(new String(messageCodes, 0, messageLength)).append(name).toString());
            }
        } catch (SQLException ex) {
            ex.getMessage();
            String appTag = AppLog.TAG;
        }

        // records is null after onDestroy, hence the check.
        if (records != null) {
            records.clear();
        }
        // Clearing the flag stops onResume from resending. kickCount -1 marks no running count, so
        // the next tap starts a new one.
        retryPending = false;
        kickCount = -1;
        timeText.setText(getString(R.string.timer_text));

    }

    /**
     * Find views to store instances in class
     */
    public final void findViews() {
        // A lookup failure is logged; views not yet bound stay null.
        try {
            // context is used by the dialogs, the ServiceCallTask and onClick's intent, and onTick
            // tests it for null.
            context = this;
            kickCount = -1;
            // A two-hour timer that is not started; restoreState may cancel it before any count
            // has begun.
            timer = new KickTimer(7200000L);
            records = new ArrayList<>();
            timeText = (TextView) findViewById(R.id.timeText);
            kickCounterText = (TextView) findViewById(R.id.kickCounter);
            startTimeText = (TextView) findViewById(R.id.startTimeText);
            totalKickCount = (TextView) findViewById(R.id.totalKickCount);
            descriptionText = (TextView) findViewById(R.id.txtKickCounterDescription);
            autosavedLayout = (LinearLayout) findViewById(R.id.llAutosaved);
            afterStartLayout = (LinearLayout) findViewById(R.id.llAfterStarting);
            cancelEventLayout = (LinearLayout) findViewById(R.id.llCancelEvent);
            kickListLayout = (LinearLayout) findViewById(R.id.llKickList);
            countContainer = (RelativeLayout) findViewById(R.id.countContainer);
            parentLayout = (ViewGroup) findViewById(R.id.llParent);
        } catch (Exception ex) {
            short errorKey = (short) (MaskKey.value() ^ 0xffff97b3);
            int[] errorCodes = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                errorCodes[errorLength] = codec.fromValue(errorKey + errorKey + errorLength + codec.toValue(codePoint));
                errorLength++;
            }
            CommonUtilities.logException(ex, true, BaseActivity.TAG, new String(errorCodes, 0, errorLength));
        }
    }

    /**
     * Starts a new kick count and stores its start in preferences
     */
    public final void startKickCount() {
        // Builds the base name of this user's preference store.
        short prefsKey = (short) (SaltKey.value() ^ 0xca3);
        int[] prefsCodes = new int["".length()];
        CodePointReader prefsReader = new CodePointReader("");
        int prefsLength = 0;
        while (prefsReader.hasNext()) {
            int codePoint = prefsReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefsCodes[prefsLength] = codec.fromValue(codec.toValue(codePoint) - (prefsKey + prefsLength));
            prefsLength++;
        }
        String prefsName = new String(prefsCodes, 0, prefsLength);

        try {
            // One moment is read for startDate, and startTime uses a fresh Date just after it.
            Long now = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            startDate = DateUtils.formatCalendar(calendar, TableDecoder.decode("", (short) (SaltKey.value() ^ 0x74c)));
            startTime = new SimpleDateFormat(ShiftDecoder.restore("", (short) (BiasKey.value() ^ 0xfffffd7f)),
                    Locale.getDefault()).format(new Date());

            // Switch the button to its recording look.
            countContainer.setBackgroundResource(R.drawable.record_kick_button);
            kickCounterText.setText(R.string.record_kick);
            kickCounterText.setTextColor(ColorHelper.getColor(this, R.color.record_kick_color));
            // Shows timeLabel, which at this point is the previous kick's time or null.
            startTimeText.setText(timeLabel);
            totalKickCount.setText(getString(R.string.total_number_of_kicks));

            // The stored end is exactly two hours after this second clock read.
            long currentTimeMillis = System.currentTimeMillis();
            long endMillis = currentTimeMillis + 7200000L;

            Prefs labelStore = Prefs.forName(prefsName + healowUid);
            short labelKey = (short) (MaskKey.value() ^ 0xffff856f);
            int[] labelCodes = new int["".length()];
            CodePointReader labelReader = new CodePointReader("");
            int labelLength = 0;
            while (labelReader.hasNext()) {
                int codePoint = labelReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                labelCodes[labelLength] = codec.fromValue(codec.toValue(codePoint) - (labelKey + labelKey + labelKey + labelLength));
                labelLength++;
            }
            // Stores timeLabel under the label key; onCreate shows it as the start time label.
            labelStore.store.putValue(new String(labelCodes, 0, labelLength), timeLabel, labelStore.prefix);

            Prefs startStore = Prefs.forName(prefsName + healowUid);
            short startKey = (short) (BiasKey.value() ^ 0xffffd3f5);
            int[] startCodes = new int["".length()];
            CodePointReader startReader = new CodePointReader("");
            int startLength = 0;
            while (startReader.hasNext()) {
                int codePoint = startReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                startCodes[startLength] = codec.fromValue(codec.toValue(codePoint)
                        - (KeyTable.VALUES[startLength % KeyTable.VALUES.length] ^ startKey + startLength));
                startLength++;
            }
            // Start milliseconds, which onCreate reads back to find how much of the two hours is
            // left.
            startStore.store.putValue(new String(startCodes, 0, startLength), String.valueOf(currentTimeMillis), startStore.prefix);

            Prefs endStore = Prefs.forName(prefsName + healowUid);
            short endKey = (short) (SaltKey.value() ^ 0x52ea);
            short endStep = (short) (SaltKey.value() ^ 0x5d08);
            int[] endCodes = new int["".length()];
            CodePointReader endReader = new CodePointReader("");
            int endLength = 0;
            while (endReader.hasNext()) {
                int codePoint = endReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                endCodes[endLength] = codec.fromValue(codec.toValue(codePoint) - (endLength * endStep ^ endKey));
                endLength++;
            }
            // Stores the planned end, start + 7,200,000 ms.
            endStore.store.putValue(new String(endCodes, 0, endLength), String.valueOf(endMillis), endStore.prefix);

            descriptionText.setVisibility(View.GONE);
            afterStartLayout.setVisibility(View.VISIBLE);
            cancelEventLayout.setVisibility(View.VISIBLE);
            (timer = new KickTimer(7200000L)).start();

            Prefs runningStore = Prefs.forName(prefsName + healowUid);
            short runningKey = (short) (BiasKey.value() ^ 0xfffff080);
            int[] runningCodes = new int["".length()];
            CodePointReader runningReader = new CodePointReader("");
            int runningLength = 0;
            while (runningReader.hasNext()) {
                int codePoint = runningReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                runningCodes[runningLength] = codec.fromValue(codec.toValue(codePoint) - (runningKey + runningKey + runningLength));
                runningLength++;
            }
            // Written last, so if an earlier step throws, the running flag keeps its old value and
            // onCreate does not restore a half-stored count.
            runningStore.store.putValue(new String(runningCodes, 0, runningLength), String.valueOf(true), runningStore.prefix);
        } catch (Exception ex) {
            CommonUtilities.logException(ex, true, BaseActivity.TAG,
                    OffsetDecoder.decode("", (short) (MixKey.value() ^ 0xffffa658)));
        }
    }

    /**
     * KickTimer counts down the two hour kick count, shows the remaining time
     * and keeps the elapsed time
     */
    public class KickTimer extends CountDownTimer {
        /**
         * Remaining milliseconds from the latest tick.
         */
        public long remainingMillis;

        /**
         * Ticks once a second for millisInFuture milliseconds.
         */
        public KickTimer(long millisInFuture) {
            /** countdown interval 1 seconds*/
            super(millisInFuture, 1000L);
        }

        @Override
        public void onFinish() {
            /** time's up, mark the counter as no longer running */
            cancel();
            try {
                // Same per-user preference store as the one startKickCount writes, with the name
                // built at run time.
                Prefs store = Prefs.forName(new StringBuilder()
                        .append(ShiftDecoder.unwrap("", (short) (MaskKey.value() ^ 0xffff9213), (short) (MaskKey.value() ^ 0xffffe3b0)))
                        .append(healowUid).toString());

                short runningKey = (short) (ShiftKey.value() ^ 0x62c1);
                int[] runningCodes = new int["".length()];
                CodePointReader runningReader = new CodePointReader("");
                int runningLength = 0;
                while (runningReader.hasNext()) {
                    int codePoint = runningReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    runningCodes[runningLength] = codec.fromValue(runningKey + runningLength + codec.toValue(codePoint));
                    runningLength++;
                }
                // Writing false here means a reopened screen starts idle instead of resuming this
                // count.
                store.store.putValue(new String(runningCodes, 0, runningLength), String.valueOf(false), store.prefix);

            } catch (Exception e1) {
                CommonUtilities.logException(e1, true,
                        BaseActivity.TAG, MaskDecoder.decode("",
                                (short) (PadKey.value() ^ 0xfffff32d)));
            }
        }

        @Override
        public void onTick(long l) {
            // Builds the time pattern used for the final kick's record time.
            short timeKey = (short) (MaskKey.value() ^ 0xffffa614);
            short timeStep = (short) (MaskKey.value() ^ 0xffff9939);
            int[] timeCodes = new int["".length()];
            CodePointReader timeReader = new CodePointReader("");
            int timeLength = 0;
            while (timeReader.hasNext()) {
                int codePoint = timeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                timeCodes[timeLength] = codec.fromValue(codec.toValue(codePoint) - (timeKey + timeLength) - timeStep);
                timeLength++;
            }
            String timeFormat = new String(timeCodes, 0, timeLength);
            try {
                remainingMillis = l;
                // For example, a tick with l = 5,400,000 gives elapsedMillis 1,800,000, thirty
                // minutes into the count.
                elapsedMillis = 7200000L - l;
                Locale locale = Locale.getDefault();

                short displayKey = (short) (OffsetKey.value() ^ 0x16f0);
                int[] displayCodes = new int["".length()];
                CodePointReader displayReader = new CodePointReader("");
                int displayLength = 0;
                while (displayReader.hasNext()) {
                    int codePoint = displayReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    displayCodes[displayLength] = codec.fromValue(codec.toValue(codePoint) - (displayKey + displayLength));
                    displayLength++;
                }
                // Format string for hours, minutes and seconds, built on every tick.
                String displayFormat = new String(displayCodes, 0, displayLength);

                /** set the timer text */
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Splits the remaining time into hours, minutes within the hour and seconds within
                // the minute. For example, 5,025,000 ms gives 1 h, 83 − 60 = 23 min and 5,025 − 83
                // × 60 = 45 s.
                String text = String.format(locale, displayFormat,
                        unit.toHours(remainingMillis),
                        unit.toMinutes(remainingMillis) - TimeUnit.HOURS.toMinutes(unit.toHours(remainingMillis)),
                        unit.toSeconds(remainingMillis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(remainingMillis)));

                short prefsKey = (short) (TweakKey.value() ^ 0x56b0);
                int[] prefsCodes = new int["".length()];
                CodePointReader prefsReader = new CodePointReader("");
                int prefsLength = 0;
                while (prefsReader.hasNext()) {
                    int codePoint = prefsReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    prefsCodes[prefsLength] = codec.fromValue((KeyTable.VALUES[prefsLength % KeyTable.VALUES.length]
                            ^ prefsKey + prefsKey + prefsLength) + value);
                    prefsLength++;
                }
                // Per-user preference store, with its name built at run time.
                Prefs store = Prefs.forName(new StringBuilder()
                        .append(new String(prefsCodes, 0, prefsLength)).append(healowUid).toString());
                // Stores the elapsed time on every tick; onCreate reads it back when it resumes
                // the count.
                store.store.putValue(ShiftDecoder.restore("", (short) (OffsetKey.value() ^ 0x7e31)),
                        String.valueOf(elapsedMillis), store.prefix);
                // timeText is not nulled in onDestroy, so this call still works after the screen
                // is destroyed.
                timeText.setText(text);

                // With one-second ticks, a value under 2,000 ms means one of the last ticks, so
                // the count is finished here rather than in onFinish.
                if (remainingMillis < 2000L) {
                    // context is null only after onDestroy; the view work is then skipped and
                    // CounterSyncHelper is given the pregnancy id and user id instead.
                    if (context == null) {
                        new CounterSyncHelper(KickCounterActivity.this, PregnancyStore.getInstance().getPregnancyData().getPregnancyId())
                                .dispatch(76632, (long) SessionManager.getInstance().getUser().getHealowUid());
                    } else {
                        /** CASE: kick timer about to expire, record the last kick and finish the event */
                        Date now = new Date(System.currentTimeMillis());
                        // Date of the final kick, formatted with a pattern built at run time.
                        String recordDate = DateUtils.formatDate(now, TableDecoder.restore("", (short) (TweakKey.value() ^ 0x2e91)));

                        // Builds the target pattern for the final kick's time.
                        short targetKey = (short) (OffsetKey.value() ^ 0x3a70);
                        int[] targetCodes = new int["".length()];
                        CodePointReader targetReader = new CodePointReader("");
                        int targetLength = 0;
                        while (targetReader.hasNext()) {
                            int codePoint = targetReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            targetCodes[targetLength] = codec.fromValue(codec.toValue(codePoint)
                                    - (KeyTable.VALUES[targetLength % KeyTable.VALUES.length] ^ targetKey + targetLength));
                            targetLength++;
                        }
                        // Formats now with timeFormat, then reformats that text into the target
                        // pattern.
                        String recordTime = DateUtils.formatWithPattern(new SimpleDateFormat(timeFormat, Locale.getDefault()).format(new Date()),
                                timeFormat, new String(targetCodes, 0, targetLength));

                        /** save last duration of last record which marks the event complete at this point */
                        records.add(new KickCounterRecord("", recordDate, recordTime, elapsedMillis));
                        kickCount++;
                        updateCounter();
                        // restoreState cancels this timer and sends the event.
                        restoreState();
                    }
                    // Set in both branches, so the count reads as full; a later successful save
                    // sets it back to -1 through resetState.
                    kickCount = 10;
                }
            } catch (Exception e) {
                // Builds the error message for the log.
                short errorKey = (short) (MaskKey.value() ^ 0xfffffd8a);
                short errorStep = (short) (MaskKey.value() ^ 0xffffabe9);
                int[] errorCodes = new int["".length()];
                CodePointReader errorReader = new CodePointReader("");
                int errorLength = 0;
                while (errorReader.hasNext()) {
                    int codePoint = errorReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    errorCodes[errorLength] = codec.fromValue(codec.toValue(codePoint) - (errorLength * errorStep ^ errorKey));
                    errorLength++;
                }
                CommonUtilities.logException(e, true,
                        BaseActivity.TAG,
                        new String(errorCodes, 0, errorLength));
            }
        }

    }

    /**
     * This method builds the KickCounterRecord records that we want to save
     */
    public final JSONArray buildRecordArray() {
        // One JSON object per record, in list order; an empty records list gives an empty array.
        JSONArray array = new JSONArray();
        // A failure, for example a null event, is logged and the array is returned with the
        // objects added so far.
        try {
            JSONObject object;
            for (KickCounterRecord record : records) {
                object = new JSONObject();

                // Builds the key for the event guid, which every record object carries.
                short guidKey = (short) (PadKey.value() ^ 0xffffd440);
                int[] guidCodes = new int["".length()];
                CodePointReader guidReader = new CodePointReader("");
                int guidLength = 0;
                while (guidReader.hasNext()) {
                    int codePoint = guidReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    guidCodes[guidLength] = codec.fromValue((guidKey ^ guidLength) + codec.toValue(codePoint));
                    guidLength++;
                }
                object.put(new String(guidCodes, 0, guidLength), event.getGuid());

                // Builds the key for the record date.
                short dateKey = (short) (ShiftKey.value() ^ 0x4b60);
                short dateStep = (short) (ShiftKey.value() ^ 0x6787);
                int[] dateCodes = new int["".length()];
                CodePointReader dateReader = new CodePointReader("");
                int dateLength = 0;
                while (dateReader.hasNext()) {
                    int codePoint = dateReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    dateCodes[dateLength] = codec.fromValue((KeyTable.VALUES[dateLength % KeyTable.VALUES.length]
                            ^ dateKey + dateKey + dateLength * dateStep) + value);
                    dateLength++;
                }
                object.put(new String(dateCodes, 0, dateLength), record.getRecord_date());

                object.put(RotateDecoder.decode("", (short) (OffsetKey.value() ^ 0x317f)), record.getRecord_time());
                // The interval goes out in whole seconds by integer division, so 1,500 ms becomes
                // 1.
                object.put(MaskDecoder.decode("", (short) (OffsetKey.value() ^ 0x563d)), record.getKick_interval() / 1000L);
                array.put(object);
            }
        } catch (Exception e) {
            short errorKey = (short) (MixKey.value() ^ 0xffffd90d);
            short errorStep = (short) (MixKey.value() ^ 0xffffa737);
            int[] errorCodes = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                errorCodes[errorLength] = codec.fromValue(codec.toValue(codePoint) - (errorKey + errorLength) - errorStep);
                errorLength++;
            }
            CommonUtilities.logException(e, true,
                    BaseActivity.TAG,
                    new String(errorCodes, 0, errorLength));
        }
        return array;
    }

    /**
     * Builds the request for adding a kick counter event on the server
     * params: records Data
     */
    public final Request buildEventRequest(JSONArray recordsData) {
        // This value is sent both as a request header and as a parameter.
        String headerValue = MaskDecoder.restore("", (short) (OffsetKey.value() ^ 0x513e));
        // Stays null if the code fails before the Request is created, so callers may receive null.
        Request request = null;
        try {
            // The user id is read again from the session rather than from the field.
            int healowUid = SessionManager.getInstance().getUser()
                    .getHealowUid();
            // URL from the API base, the user id and two path parts built at run time.
            String url = new StringBuilder()
                    .append(ApiEndpoints.BASE_URL)
                    .append(healowUid)
                    .append(TableDecoder.decode("", (short) (OffsetKey.value() ^ 0x7ce6)))
                    .append(ShiftDecoder.restore("", (short) (OffsetKey.value() ^ 0x36a7)))
                    .toString();
            // Request is created with the fixed arguments 2 and 11 and the URL.
            request = new Request(2, 11, url);

            // Builds the header name.
            short headerKey = (short) (SaltKey.value() ^ 0x561);
            int[] headerCodes = new int["".length()];
            CodePointReader headerReader = new CodePointReader("");
            int headerLength = 0;
            while (headerReader.hasNext()) {
                int codePoint = headerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                headerCodes[headerLength] = codec.fromValue(codec.toValue(codePoint) - (headerKey + headerKey + headerKey + headerLength));
                headerLength++;
            }
            request.headers.put(new String(headerCodes, 0, headerLength), headerValue);

            // Builds a parameter name that gets the same value as the header.
            short sourceKey = (short) (MixKey.value() ^ 0xffffd4b4);
            int[] sourceCodes = new int["".length()];
            CodePointReader sourceReader = new CodePointReader("");
            int sourceLength = 0;
            while (sourceReader.hasNext()) {
                int codePoint = sourceReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                sourceCodes[sourceLength] = codec.fromValue(codec.toValue(codePoint)
                        - (KeyTable.VALUES[sourceLength % KeyTable.VALUES.length] ^ sourceKey + sourceLength));
                sourceLength++;
            }
            request.params.put(new String(sourceCodes, 0, sourceLength), headerValue);

            request.params.put(RotateDecoder.unwrap("", (short) (TweakKey.value() ^ 0x46db), (short) (TweakKey.value() ^ 0x4d5d)),
                    String.valueOf(PregnancyStore.getInstance().getPregnancyData().getPregnancyId()));
            request.params.put(SwapDecoder.decode("", (short) (ShiftKey.value() ^ 0x6505)), event.getGuid());
            request.params.put(OffsetDecoder.decode("", (short) (OffsetKey.value() ^ 0x2742)), event.getCreated_date());

            // Builds the key for the event's created time.
            short createdTimeKey = (short) (OffsetKey.value() ^ 0x17c7);
            short createdTimeStep = (short) (OffsetKey.value() ^ 0x71cd);
            int[] createdTimeCodes = new int["".length()];
            CodePointReader createdTimeReader = new CodePointReader("");
            int createdTimeLength = 0;
            while (createdTimeReader.hasNext()) {
                int codePoint = createdTimeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                createdTimeCodes[createdTimeLength] = codec.fromValue(createdTimeKey + createdTimeLength + codec.toValue(codePoint) + createdTimeStep);
                createdTimeLength++;
            }
            request.params.put(new String(createdTimeCodes, 0, createdTimeLength), event.getCreated_time());

            request.params.put(SwapDecoder.unwrap("", (short) (MixKey.value() ^ 0xffffd627), (short) (MixKey.value() ^ 0xfffff3a7)),
                    event.getStart_date());

            // Builds the key for the start time.
            short startTimeKey = (short) (OffsetKey.value() ^ 0xfc2);
            short startTimeStep = (short) (OffsetKey.value() ^ 0xe27);
            int[] startTimeCodes = new int["".length()];
            CodePointReader startTimeReader = new CodePointReader("");
            int startTimeLength = 0;
            while (startTimeReader.hasNext()) {
                int codePoint = startTimeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                startTimeCodes[startTimeLength] = codec.fromValue(codec.toValue(codePoint) - (startTimeKey + startTimeLength) + startTimeStep);
                startTimeLength++;
            }
            request.params.put(new String(startTimeCodes, 0, startTimeLength), event.getStart_time());

            request.params.put(OffsetDecoder.unwrap("", (short) (PadKey.value() ^ 0xffffa8fa), (short) (PadKey.value() ^ 0xfffff376)),
                    event.getEnd_date());

            // Builds the key for the end time.
            short endTimeKey = (short) (PadKey.value() ^ 0xfffff8ac);
            short endTimeStep = (short) (PadKey.value() ^ 0xffffb296);
            int[] endTimeCodes = new int["".length()];
            CodePointReader endTimeReader = new CodePointReader("");
            int endTimeLength = 0;
            while (endTimeReader.hasNext()) {
                int codePoint = endTimeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                endTimeCodes[endTimeLength] = codec.fromValue(endTimeKey + endTimeLength + codec.toValue(codePoint) - endTimeStep);
                endTimeLength++;
            }
            request.params.put(new String(endTimeCodes, 0, endTimeLength), event.getEnd_time());

            short durationKey = (short) (MixKey.value() ^ 0xffff9878);
            int[] durationCodes = new int["".length()];
            CodePointReader durationReader = new CodePointReader("");
            int durationLength = 0;
            while (durationReader.hasNext()) {
                int codePoint = durationReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                durationCodes[durationLength] = codec.fromValue((durationKey ^ durationLength) + codec.toValue(codePoint));
                durationLength++;
            }
            // Duration in seconds. For example, the fixed 7,200,000 ms of an expired count is sent
            // as 7200.
            request.params.put(new String(durationCodes, 0, durationLength),
                    String.valueOf(event.getDuration().longValue() / 1000L));

            request.params.put(ShiftDecoder.unwrap("", (short) (BiasKey.value() ^ 0xffff9109), (short) (BiasKey.value() ^ 0xffffc95f)),
                    String.valueOf(event.getTotal_kickrecords()));
            // The record array built by buildRecordArray goes out as one JSON string.
            request.params.put(RotateDecoder.decode("", (short) (OffsetKey.value() ^ 0x46d6)), recordsData.toString());

            // Builds a parameter name and, below, its value, both at run time.
            short platformKey = (short) (TweakKey.value() ^ 0x312c);
            int[] platformCodes = new int["".length()];
            CodePointReader platformReader = new CodePointReader("");
            int platformLength = 0;
            while (platformReader.hasNext()) {
                int codePoint = platformReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                platformCodes[platformLength] = codec.fromValue(platformKey + platformKey + platformKey + platformLength + codec.toValue(codePoint));
                platformLength++;
            }
            String platformName = new String(platformCodes, 0, platformLength);

            short platformValueKey = (short) (OffsetKey.value() ^ 0x34e3);
            short platformValueStep = (short) (OffsetKey.value() ^ 0x62ff);
            int[] platformValueCodes = new int["".length()];
            CodePointReader platformValueReader = new CodePointReader("");
            int platformValueLength = 0;
            while (platformValueReader.hasNext()) {
                int codePoint = platformValueReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                platformValueCodes[platformValueLength] = codec.fromValue(codec.toValue(codePoint)
                        - (platformValueKey + platformValueLength) - platformValueStep);
                platformValueLength++;
            }
            request.params.put(platformName, new String(platformValueCodes, 0, platformValueLength));

            request.params.put(MaskDecoder.restore("", (short) (BiasKey.value() ^ 0xffff9c41)),
                    TableDecoder.decode("", (short) (TweakKey.value() ^ 0x1a62)));

            // Last fixed parameter, with name and value built at run time.
            String lastName = ShiftDecoder.restore("", (short) (BiasKey.value() ^ 0xfffff925));
            short lastKey = (short) (TweakKey.value() ^ 0x305b);
            int[] lastCodes = new int["".length()];
            CodePointReader lastReader = new CodePointReader("");
            int lastLength = 0;
            while (lastReader.hasNext()) {
                int codePoint = lastReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                lastCodes[lastLength] = codec.fromValue(codec.toValue(codePoint) - (lastKey + lastKey + lastKey + lastLength));
                lastLength++;
            }
            request.params.put(lastName, new String(lastCodes, 0, lastLength));
        } catch (Exception e) {
            short errorKey = (short) (SaltKey.value() ^ 0x2a62);
            int[] errorCodes = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                errorCodes[errorLength] = codec.fromValue(codec.toValue(codePoint)
                        - (KeyTable.VALUES[errorLength % KeyTable.VALUES.length] ^ errorKey + errorLength));
                errorLength++;
            }
            CommonUtilities.logException(e, true,
                    BaseActivity.TAG, new String(errorCodes, 0, errorLength));
        }
        return request;
    }

    /**
     * Sends the finished event of the current pregnancy to the server
     */
    public final void saveEvent() {
        try {

            // Sends only when a pregnancy id above 0 exists; otherwise a message dialog with a
            // retry option is shown.
            if (PregnancyStore.getInstance()
                    .getPregnancyData().getPregnancyId().intValue() > 0) {
                // This local array shadows the records field.
                JSONArray records = buildRecordArray();

                // An empty array sends nothing and shows no message, and the stored state is kept.
                if (records != null && records.length() > 0) {
                    Request request = buildEventRequest(records);

                    /** make request to event server and save the event if all records are updated */
                    Dialog dialog = DialogHelper.createLoadingDialog(context);
                    ServiceCallTask task = new ServiceCallTask(context, callback, dialog, request);
                    // The task is given the class to map the response into, the type that
                    // callback.onSuccess casts to.
                    task.execute(new Class[]{KickCounterEventsResponse.class});
                }
            } else {
                DialogHelper.createMessageDialog(this, getString(R.string.retry),
                        getString(R.string.error_saving_the_data), getString(R.string.ok),
                        new KickCounterClickListener(this)).show();
            }

        } catch (Exception ex) {
            // Builds the error message for the log.
            short errorKey = (short) (PadKey.value() ^ 0xffffa01d);
            short errorStep = (short) (PadKey.value() ^ 0xffff83f8);
            int[] errorCodes = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                errorCodes[errorLength] = codec.fromValue(codec.toValue(codePoint) - (errorKey + errorLength) - errorStep);
                errorLength++;
            }
            CommonUtilities.logException(ex, true,
                    BaseActivity.TAG, new String(errorCodes, 0, errorLength));
        }
    }

    /**
     * Stores a running counter in preferences and shows a notification to go back to it
     */
    public final void releaseViews() {
        // The base activity's log tag.
        String TAG = BaseActivity.TAG;

        // Builds the base name of this user's preference store.
        short prefsKey = (short) (OffsetKey.value() ^ 0x20a4);
        short prefsStep = (short) (OffsetKey.value() ^ 0x28a3);
        int[] prefsCodes = new int["".length()];
        CodePointReader prefsReader = new CodePointReader("");
        int prefsLength = 0;
        while (prefsReader.hasNext()) {
            int codePoint = prefsReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefsCodes[prefsLength] = codec.fromValue(prefsKey + prefsLength + codec.toValue(codePoint) + prefsStep);
            prefsLength++;
        }
        String prefsName = new String(prefsCodes, 0, prefsLength);
        Prefs store = Prefs.forName(new StringBuilder(prefsName).append(healowUid).toString());

        // Builds the key of the running flag.
        short runningKey = (short) (TweakKey.value() ^ 0x6020);
        short runningStep = (short) (TweakKey.value() ^ 0x68fc);
        int[] runningCodes = new int["".length()];
        CodePointReader runningReader = new CodePointReader("");
        int runningLength = 0;
        while (runningReader.hasNext()) {
            int codePoint = runningReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            runningCodes[runningLength] = codec.fromValue((runningLength * runningStep ^ runningKey) + codec.toValue(codePoint));
            runningLength++;
        }

        // Only a count whose running flag is still true is kept; an idle or finished counter
        // stores nothing here.
        if (store.getBoolean(new String(runningCodes, 0, runningLength), false)) {
            try {
                try {
                    // Notification built with id 1011 and texts that lead back to the counter.
                    PageEntry notification = new PageEntry(1011, getString(R.string.kick_counter),
                            getString(R.string.go_back_to_counter), null, 0);
                    NotificationHelper.showNotification(this, notification, null,
                            ShiftDecoder.decode("", (short) (BiasKey.value() ^ 0xffffbb5c), (short) (BiasKey.value() ^ 0xffffb580)),
                            null, null);
                } catch (RuntimeException ex) {
                    short notifyKey = (short) (SaltKey.value() ^ 0x65c6);
                    short notifyStep = (short) (SaltKey.value() ^ 0x1bca);
                    int[] notifyCodes = new int["".length()];
                    CodePointReader notifyReader = new CodePointReader("");
                    int notifyLength = 0;
                    while (notifyReader.hasNext()) {
                        int codePoint = notifyReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        notifyCodes[notifyLength] = codec.fromValue(codec.toValue(codePoint)
                                - (KeyTable.VALUES[notifyLength % KeyTable.VALUES.length] ^ notifyLength * notifyStep + notifyKey));
                        notifyLength++;
                    }
                    CommonUtilities.logException(ex, false, TAG, new String(notifyCodes, 0, notifyLength));
                }

                CommonUtilities.updateCounterState(this, 1);
                // Keeps the live timer reachable after this activity is gone, so the next onCreate
                // can cancel it before starting a new one.
                JournalCache.kickCounterListener = timer;

                Prefs countStore = Prefs.forName(prefsName + healowUid);
                // Builds the key under which the kick count is stored.
                short countKey = (short) (PadKey.value() ^ 0xffff96d2);
                short countStep = (short) (PadKey.value() ^ 0xffffd517);
                int[] countCodes = new int["".length()];
                CodePointReader countReader = new CodePointReader("");
                int countLength = 0;
                while (countReader.hasNext()) {
                    int codePoint = countReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    countCodes[countLength] = codec.fromValue(countKey + countLength + codec.toValue(codePoint) - countStep);
                    countLength++;
                }
                // Stores the kick count that onCreate reads back.
                countStore.store.putValue(new String(countCodes, 0, countLength), String.valueOf(kickCount), countStore.prefix);

                Prefs startDateStore = Prefs.forName(prefsName + healowUid);
                // String.valueOf on a null String gives the text "null", so a missing value is
                // stored as that text, not left out.
                startDateStore.store.putValue(MaskDecoder.unwrap("", (short) (MixKey.value() ^ 0xffffc768)),
                        String.valueOf(startDate), startDateStore.prefix);

                Prefs startTimeStore = Prefs.forName(prefsName + healowUid);
                startTimeStore.store.putValue(ShiftDecoder.unwrap("", (short) (MixKey.value() ^ 0xffffaee5), (short) (MixKey.value() ^ 0xffffe55a)),
                        String.valueOf(startTime), startTimeStore.prefix);

                Prefs endDateStore = Prefs.forName(prefsName + healowUid);
                endDateStore.store.putValue(RotateDecoder.decode("", (short) (TweakKey.value() ^ 0x1b21)),
                        String.valueOf(endDate), endDateStore.prefix);

                Prefs endTimeStore = Prefs.forName(prefsName + healowUid);
                endTimeStore.store.putValue(MaskDecoder.decode("", (short) (BiasKey.value() ^ 0xffffbfc2)),
                        String.valueOf(endTime), endTimeStore.prefix);
            } catch (Exception ex) {
                short errorKey = (short) (PadKey.value() ^ 0xffffc935);
                short errorStep = (short) (PadKey.value() ^ 0xffffaba5);
                int[] errorCodes = new int["".length()];
                CodePointReader errorReader = new CodePointReader("");
                int errorLength = 0;
                while (errorReader.hasNext()) {
                    int codePoint = errorReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    errorCodes[errorLength] = codec.fromValue(codec.toValue(codePoint) - (errorKey + errorLength) - errorStep);
                    errorLength++;
                }
                CommonUtilities.logException(ex, true, TAG, new String(errorCodes, 0, errorLength));
            }
        }
    }


    @Override
    public void onDestroy() {
        try {
            /** store counter state and clear resources */
            releaseViews();
            timeLabel = null;
            kickCounterText = null;
            startTimeText = null;
            totalKickCount = null;
            descriptionText = null;
            afterStartLayout = null;
            kickListLayout = null;
            cancelEventLayout = null;
            autosavedLayout = null;
            countContainer = null;
            removeButton = null;
            // Only the reference is dropped. The timer is not cancelled here and keeps ticking
            // through the copy in JournalCache.
            timer = null;
            event = null;
            records = null;
            startDate = null;
            startTime = null;
            endDate = null;
            endTime = null;
            context = null;
            parentLayout = null;

            // super.onDestroy runs inside the try, after the fields are cleared.
            super.onDestroy();
        } catch (Exception ex) {
            CommonUtilities.logException(ex, true,
                    BaseActivity.TAG,
                    ShiftDecoder.restore("", (short) (MixKey.value() ^ 0xffff928a)));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Also stores a running count when the system saves state, not only on destroy; onDestroy
        // will store it again.
        releaseViews();
    }

    /**
     * Load the stored kick counter record with the record number c.
     *
     * @param c - Record number to read the record from the stored state
     * @return KickCounterRecord kickCounterRecord object
     */
    public final KickCounterRecord loadRecord(int c) {
        // Builds the base name of this user's preference store.
        short prefsKey = (short) (MaskKey.value() ^ 0xffff8107);
        short prefsStep = (short) (MaskKey.value() ^ 0xffffa783);
        int[] prefsCodes = new int["".length()];
        CodePointReader prefsReader = new CodePointReader("");
        int prefsLength = 0;
        while (prefsReader.hasNext()) {
            int codePoint = prefsReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefsCodes[prefsLength] = codec.fromValue(codec.toValue(codePoint) - (prefsLength * prefsStep ^ prefsKey));
            prefsLength++;
        }
        Prefs store = Prefs.forName(new StringBuilder(new String(prefsCodes, 0, prefsLength))
                .append(healowUid).toString());
        StringBuilder builder = new StringBuilder();

        // Builds the record key prefix; the record number is appended, so kick 3 is read from the
        // prefix followed by "3".
        short recordKey = (short) (TweakKey.value() ^ 0x515f);
        int[] recordCodes = new int["".length()];
        CodePointReader recordReader = new CodePointReader("");
        int recordLength = 0;
        while (recordReader.hasNext()) {
            int codePoint = recordReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            recordCodes[recordLength] = codec.fromValue(codec.toValue(codePoint) - (recordKey + recordKey + recordLength));
            recordLength++;
        }
        // Parses the stored JSON with JsonMapper, reading "" when the key is absent.
        KickCounterRecord record = (KickCounterRecord) new JsonMapper().fromJson(
                store.getString(builder.append(new String(recordCodes, 0, recordLength)).append(c).toString(), ""),
                KickCounterRecord.class);
        // Every call appends the result to records, so loading the same number twice adds it
        // twice.
        records.add(record);
        return record;
    }

    /**
     * A tap on the count button: starts a count (again), else records a kick; the tenth kick ends the count
     */
    public void onCountClicked(View view) {
        // A new count starts when none is running (kickCount below 0) or when the last one
        // finished, since restoreState hides the cancel panel.
        if (kickCount < 0 || cancelEventLayout.getVisibility() != View.VISIBLE) {
            // A finished count's rows are still on screen, so they are cleared and the stored
            // state reset. For example, after the tenth kick kickCount is 10 and the cancel panel
            // is hidden.
            if (kickCount > 0) {
                clearKickList();
                resetState();
            }
            // 0 marks a count that has started but has no kicks yet.
            kickCount = 0;
            startKickCount();
            return;
        }
        Date now = new Date();
        // Short locale time of this kick, shown by updateCounter in the new row.
        timeLabel = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(now);
        // The interval stored is the time since the count started, not since the previous kick.
        records.add(new KickCounterRecord("", DateUtils.formatDate(now, ""), timeLabel, elapsedMillis));
        kickCount++;
        kickListLayout.setVisibility(View.VISIBLE);
        // updateCounter reads the new kickCount and timeLabel, so both must be set first.
        updateCounter();
        showKickTotal();
        // The tenth kick ends the count without waiting for the two hours.
        if (kickCount >= 10) {
            restoreState();
        }
    }

    /**
     * Cancels the running count: stops the timer and shows the screen as before the start
     */
    public void onCancelClicked(View view) {
        // Stops the ticks so onTick cannot finish and send the cancelled count.
        if (timer != null) {
            timer.cancel();
        }
        clearKickList();
        // Clears the stored state and records, then puts the screen back in its idle look.
        resetState();
        afterStartLayout.setVisibility(View.GONE);
        cancelEventLayout.setVisibility(View.GONE);
        descriptionText.setVisibility(View.VISIBLE);
        kickCounterText.setText(R.string.start_kick_count);
        countContainer.setBackgroundResource(R.drawable.mom_kick_conter_befr_start_orange_button_bg);
    }

    /**
     * Removes a kick of the running count from the list and from the records
     */
    public void onEntryRemove(View item, View clicked) {
        // Position among the list children; child 0 is the header, and -1 means the view is not in
        // the list.
        int index = kickListLayout.indexOfChild(item);
        if (index < 1) {
            return;
        }
        // Rows are newest first and records oldest first while counting live. For example, with 5
        // kicks the top row (index 1) maps to recordIndex 4, the last record.
        int recordIndex = kickCount - index;
        // An index outside records removes no record but still removes the row and lowers the
        // count.
        if (records != null && recordIndex >= 0 && recordIndex < records.size()) {
            records.remove(recordIndex);
        }
        kickListLayout.removeView(item);
        kickCount--;
        // Renumbers the rows from the top. For example, after a removal that leaves 4 kicks, rows
        // 1 to 4 read 4, 3, 2, 1.
        for (int c = 1; c < kickListLayout.getChildCount(); c++) {
            ((TextView) kickListLayout.getChildAt(c).findViewById(R.id.numberId))
                    .setText(getString(R.string.child_count_kick, kickCount - c + 1));
        }
        showKickTotal();
    }

    // A kick restored from a count that ran while the screen was closed
    public void onEntryRemoveConfirm(View item, View clicked) {
        // Same removal as onEntryRemove.
        onEntryRemove(item, clicked);
    }

    // The retry dialog after a failed save
    public void onConfirmDialog(DialogInterface dialog, int which) {
        // The dialog is closed first, then the existing event is sent again.
        dialog.dismiss();
        saveEvent();
    }

    public final void showKickTotal() {
        // Under ten kicks one string is used, at ten or more the out-of-ten string.
        totalKickCount.setText(kickCount < 10 ? getString(R.string.zero_plus_count, kickCount)
                : getString(R.string.out_of_10_count, kickCount));
    }

    // Removes the kick rows, the first child of the list being its header
    public final void clearKickList() {
        // Removes the kick rows only when there is more than the header.
        if (kickListLayout.getChildCount() > 1) {
            kickListLayout.removeViews(1, kickListLayout.getChildCount() - 1);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        try {
            /** view history **/
            if (v.getId() != R.id.rightActionText1) {
                return;
            }
            // The intent is built first, so a failure here is logged and nothing else runs.
            intent = new Intent(context, KickViewHistoryActivity.class);
        } catch (Exception ex) {
            logClickFailure(ex);
            return;
        }

        try {
            // Looks up a class and a no-argument static method by names built at run time, then
            // invokes it.
            Class<?> c = Class.forName(MaskDecoder.restore("", (short) (TweakKey.value() ^ 0x57e8)));
            Class<?>[] args = new Class[0];
            Object[] ob = new Object[0];
            Method method = c.getDeclaredMethod(
                    TableDecoder.decode("", (short) (TweakKey.value() ^ 0x5d18)), args);
            try {
                method.setAccessible(true);
                method.invoke(null, ob);
            } catch (InvocationTargetException ite) {
                // Rethrows the invoked method's own exception unchecked, so the history screen is
                // not opened.
                throw sneakyThrow(ite.getCause());
            }
        } catch (ReflectiveOperationException ex) {
            // Lookup failures are rethrown unchecked as well; only the first and last try blocks
            // log instead.
            throw sneakyThrow(ex);
        }

        try {
            // Opens the history screen; a failure here is logged.
            startActivity(intent);
        } catch (Exception ex) {
            logClickFailure(ex);
        }

    }

    private void logClickFailure(Exception ex) {
        // Builds the error message: each code point is lowered by errorKey XOR its index.
        short errorKey = (short) (BiasKey.value() ^ 0xffffabed);
        int[] errorCodes = new int["".length()];
        CodePointReader errorReader = new CodePointReader("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int codePoint = errorReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            errorCodes[errorLength] = codec.fromValue(codec.toValue(codePoint) - (errorKey ^ errorLength));
            errorLength++;
        }
        CommonUtilities.logException(ex, true, BaseActivity.TAG, new String(errorCodes, 0, errorLength));
    }

    /**
     * Adds the latest kick on top of the kick list
     */
    public final void updateCounter() {
        // Builds the name of the layout inflater service.
        short serviceKey = (short) (OffsetKey.value() ^ 0x6b22);
        short serviceStep = (short) (OffsetKey.value() ^ 0x2535);
        int[] serviceCodes = new int["".length()];
        CodePointReader serviceReader = new CodePointReader("");
        int serviceLength = 0;
        while (serviceReader.hasNext()) {
            int codePoint = serviceReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            serviceCodes[serviceLength] = codec.fromValue(codec.toValue(codePoint)
                    - (KeyTable.VALUES[serviceLength % KeyTable.VALUES.length] ^ serviceLength * serviceStep + serviceKey));
            serviceLength++;
        }
        String inflaterService = new String(serviceCodes, 0, serviceLength);
        try {
            // Inflates one kick row from the same layout used for the restored rows.
            View listItem = ((LayoutInflater) getSystemService(inflaterService))
                    .inflate(R.layout.mom_record_kick_list_item, parentLayout, false);

            ((TextView) listItem.findViewById(R.id.numberId)).setText(getString(R.string.child_count_kick, kickCount));

            ((TextView) listItem.findViewById(R.id.timeId)).setText(timeLabel);

            ImageView img = (ImageView) listItem.findViewById(R.id.imgRemoveKickEntry);
            img.setOnClickListener(new KickCounterClickListener5(this, listItem));

            TextView kickInterval = (TextView) listItem.findViewById(R.id.txtInterval);
            kickInterval.setText((TimelineDateUtils.formatTimeSpan(elapsedMillis)));
            // Inserted at index 1, right below the header, so the newest kick is on top.
            kickListLayout.addView(listItem, 1);
        } catch (Exception ex) {
            // Builds the error message for the log.
            short errorKey = (short) (SaltKey.value() ^ 0x5bdd);
            short errorStep = (short) (SaltKey.value() ^ 0x1247);
            int[] errorCodes = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                errorCodes[errorLength] = codec.fromValue(errorKey + errorLength + codec.toValue(codePoint) - errorStep);
                errorLength++;
            }
            CommonUtilities.logException(ex, true, BaseActivity.TAG, new String(errorCodes, 0, errorLength));
        }
    }

    /**
     * Rethrows a checked throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time after erasure, so the throwable is thrown as it
        // is without a checked declaration. The method never returns; callers write throw
        // sneakyThrow(...) to satisfy the compiler.
        throw (T) thrown;
    }

}
