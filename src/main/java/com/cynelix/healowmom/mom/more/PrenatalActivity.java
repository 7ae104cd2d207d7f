/*
 * Shows a reminder toggle and three wheel pickers for hour, minute and AM/PM, fills them from the
 * reminder stored for the signed-in user and current pregnancy, and writes the user's choice back
 * when the screen is closed. onCreate binds the views, styles and fills the wheels and attaches
 * listeners, and onResume then reads a PrenatalPojo from Prefs as JSON and turns its stored time
 * into hourIndex, minuteIndex and meridianIndex. Wheel callbacks update those indices and switch
 * the toggle on. closeScreen turns the indices back into reminderCalendar, saves the PrenatalPojo
 * as JSON and, when the toggle is on, passes that time to CommonUtilities.scheduleAlarm. Most
 * steps catch RuntimeException and log it through CrashHandler, so the screen stays open.
 */
package com.cynelix.healowmom.mom.more;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.tracker.HealowPregnancy;
import com.cynelix.healowmom.mom.pojo.tracker.PrenatalPojo;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.NoTitleBaseActivity;
import com.cynelix.healowmom.utilities.timepicker.TimeSpinnerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.CrashHandler;
import unnamed.DateUtils;
import unnamed.JsonConverter;
import unnamed.PregnancyStore;
import unnamed.Prefs;
import unnamed.PrenatalActivityCallback;
import unnamed.PrenatalCallback;
import unnamed.PrenatalClickListener;
import unnamed.PrenatalClickListener2;
import unnamed.PrenatalClickListener3;
import unnamed.SessionManager;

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
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class PrenatalActivity extends NoTitleBaseActivity {

    public TextView backTextView;
    public TextView saveTextView;
    public ToggleButton reminderToggle;
    /**
     * Holds the reminder moment and is created in findViews at the current time. Only its time
     * fields are overwritten later, so its date part stays the day the screen was built, and that
     * is the date passed to scheduleAlarm.
     */
    public Calendar reminderCalendar;
    public TimeSpinnerView hoursSpinner, minutesSpinner, meridianSpinner;
    /**
     * Position in hourLabels, 0-11, where position 0 shows hour 1 and position 11 shows hour 12.
     */
    public int hourIndex = 0;
    /**
     * Position in minuteLabels, which equals the minute itself because the list runs 0-59.
     */
    public int minuteIndex = 0;
    /**
     * Position in meridianLabels. 0 is read as AM and 1 as PM, matching the values of Calendar.AM
     * and Calendar.PM.
     */
    public int meridianIndex = 0;
    /**
     * Filled once from populateTimeLists. Each call to that method appends more entries, so it
     * must run only once per instance.
     */
    public ArrayList<String> hourLabels = new ArrayList<String>();
    public ArrayList<String> minuteLabels = new ArrayList<String>();
    public ArrayList<String> meridianLabels = new ArrayList<String>();
    public LocalHealowUser user;
    /**
     * Id of the current pregnancy from PregnancyStore, or -1 when no pregnancy data is loaded. It
     * is the key for the reminder time map and is passed to the alarm.
     */
    public int pregnancyId;
    public PrenatalPojo prenatalData;

    
    /**
     * Public entry point for leaving without saving; it goes through the normal back handling.
     */
    public void onCancelClicked(View view) {
        onBackClicked(view);
    }

    
    /**
     * Public entry point for the save action, forwarding to closeScreen.
     */
    public void onTimeClicked(View view) {
        onSaveClicked(view);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSaveClicked(View view) {
        closeScreen();
    }

    /**
     * Moving a wheel implies the user wants a reminder, so the toggle is switched on as well as
     * the index stored. Unlike the minute and meridian handlers, this one does not check the
     * toggle for null.
     */
    private void onHourChanged(int index) {
        reminderToggle.setChecked(true);
        hourIndex = index;
    }

    private void onMinuteChanged(int index) {
        if (reminderToggle != null) reminderToggle.setChecked(true);
        minuteIndex = index;
    }

    private void onMeridianChanged(int index) {
        if (reminderToggle != null) reminderToggle.setChecked(true);
        meridianIndex = index;
    }

    
    /**
     * Order matters: views must be bound before the wheels are styled and filled, and the wheels
     * must exist before listeners are attached. Stored data is loaded later in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.TimePickerTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_prenatal);
        findViews();
        initPickers();
        setupListeners();
    }

    
    /**
     * Drops the references to views, label lists and loaded data before the base class finishes
     * destruction.
     */
    @Override
    public void onDestroy() {
        backTextView = null;
        saveTextView = null;
        reminderToggle = null;
        reminderCalendar = null;
        hoursSpinner = null;
        minutesSpinner = null;
        meridianSpinner = null;
        hourLabels = null;
        minuteLabels = null;
        meridianLabels = null;
        user = null;
        prenatalData = null;
        super.onDestroy();
    }

    
    /**
     * Reloads the stored reminder each time the screen returns to the foreground, so the wheels
     * reflect what is saved in Prefs rather than unsaved scrolling.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadReminder();
    }

    
    /**
     * Besides binding views, it creates reminderCalendar and reads pregnancyId. A failure is
     * logged instead of thrown, which leaves the remaining fields null.
     */
    public final void findViews() {
        try {
            reminderCalendar = Calendar.getInstance();
            backTextView = findViewById(R.id.tvBack);
            saveTextView = findViewById(R.id.tvSave);
            reminderToggle = findViewById(R.id.tbReminder);
            hoursSpinner = findViewById(R.id.tsvHours);
            minutesSpinner = findViewById(R.id.tsvMinutes);
            meridianSpinner = findViewById(R.id.tsvMeridian);
            pregnancyId = (PregnancyStore.getInstance().getPregnancyData() != null) ?
                    PregnancyStore.getInstance().getPregnancyData().getPregnancyId() : -1;
        } catch (RuntimeException e) {
            // The catch builds its log message and tag character by character: CodeStrategy.of
            // picks how each code point is decoded and re-encoded, the values are shifted with
            // KeyTable.KEYS and the seeds, and the exception message is appended before
            // CrashHandler.logTagged is called. The other catch blocks follow the same pattern.
            String message = BitHash.decodeStringV2("", (short) (PcgRandom.value() ^ 0xffffd239),
                    (short) (PcgRandom.value() ^ 0xffffa411)) + e.getMessage();
            short base = (short) (SeedStore.value() ^ 0xffffff7a);
            short step = (short) (SeedStore.value() ^ 0xffffa477);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                int code = strategy.decode(next);
                short[] keys = KeyTable.KEYS;
                codes[index] = strategy.encode(code - (keys[index % keys.length] ^ index * step + base));
                index++;
            }
            CrashHandler.logTagged(new String(codes, 0, index), message);
        }
    }

    /**
     * Hour labels are built from 1 to 12, so the label at position i is i + 1. Minute labels are 0
     * to 59. The two meridian labels are inserted at positions 0 and 1, which closeScreen reads as
     * AM and PM.
     */
    public final void populateTimeLists() {
        try {
            for (int i = 0; i <= 11; i++) {
                hourLabels.add(formatNumber(i + 1));
            }
            for (int i = 0; i <= 59; i++) {
                minuteLabels.add(formatNumber(i));
            }
            meridianLabels.add(0, ByteHelper.decodeLiteral("", (short) (SeedStore.value() ^ 0xffffdb4e)));
            meridianLabels.add(1, ByteHelper.decodeKey("", (short) (Prng.value() ^ 0xffffe212)));
            hoursSpinner.setArrayList(hourLabels);
            minutesSpinner.setArrayList(minuteLabels);
            meridianSpinner.setArrayList(meridianLabels);
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder();
            short seed = (short) (SeedStore.value() ^ 0xffffa879);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                int code = strategy.decode(next);
                short[] keys = KeyTable.KEYS;
                codes[index] = strategy.encode(code - (keys[index % keys.length] ^ seed + index));
                index++;
            }
            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
            short base = (short) (PcgRandom.value() ^ 0xffffce13);
            short step = (short) (PcgRandom.value() ^ 0xffffd5dd);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int next = tagCursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                tagCodes[tagIndex] = strategy.encode(strategy.decode(next) - (tagIndex * step ^ base));
                tagIndex++;
            }
            CrashHandler.logTagged(new String(tagCodes, 0, tagIndex), message);
        }
    }

    /**
     * Styling runs before the lists are handed to the wheels.
     */
    public final void initPickers() {
        styleSpinners();
        populateTimeLists();
    }

    /**
     * Values below 10 get a decoded prefix put in front of the number; values of 10 and above use
     * String.valueOf. clearPreviousReminder later parses these labels back with Integer.parseInt.
     */
    public final String formatNumber(int value) {
        return (value < 10) ? ApkUtils.decodeShortKey("", (short) (SeedSource.value() ^ 0xe9f)) + value : String.valueOf(value);
    }

    /**
     * Selected rows are drawn at size 35 and neighbouring rows at 30. Only the two-entry meridian
     * wheel is told not to loop; the hour and minute wheels keep their default.
     */
    public final void styleSpinners() {
        try {
            hoursSpinner.setMiddleTextSize(35);
            hoursSpinner.setTopBottomTextSize(30);
            minutesSpinner.setMiddleTextSize(35);
            minutesSpinner.setTopBottomTextSize(30);
            meridianSpinner.setMiddleTextSize(35);
            meridianSpinner.setTopBottomTextSize(30);
            meridianSpinner.setNotLoop();
        } catch (RuntimeException e) {
            String message = ApkUtils.decodeLongKey("", (short) (PcgRandom.value() ^ 0xffffba48),
                    (short) (PcgRandom.value() ^ 0xffffad37)) + e.getMessage();
            short seed = (short) (TwisterRandom.value() ^ 0xffffbd5a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                codes[index] = strategy.encode(seed + index + strategy.decode(next));
                index++;
            }
            CrashHandler.logTagged(new String(codes, 0, index), message);
        }
    }

    // Maps the calendar's 0-11 hour to the position in the "01".."12" list and stores it.
    public final int getHourIndex(Calendar calendar) {
        // Example: 3 PM gives HOUR 3, stored as position 2, whose label is hour 3. Noon or
        // midnight give HOUR 0, which maps to position 11, the label for hour 12.
        int hour = calendar.get(Calendar.HOUR);
        if (hour > 0)
            hour--;
        else hour = 11;
        hourIndex = hour;
        return hour;
    }

    
    /**
     * Each listener object is given this activity; the public onHourScrolled, onMinuteScrolled and
     * onMeridianScrolled methods expose the private handlers to code outside this class.
     */
    public final void setupListeners() {
        try {
            backTextView.setOnClickListener(new PrenatalClickListener(this));
            saveTextView.setOnClickListener(new PrenatalClickListener3(this));
            hoursSpinner.setListener(new PrenatalCallback(this));
            minutesSpinner.setListener(new PrenatalClickListener2(this));
            meridianSpinner.setListener(new PrenatalActivityCallback(this));
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder();
            short seed = (short) (XorShiftRandom.value() ^ 0x362a);
            short step = (short) (XorShiftRandom.value() ^ 0x82);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                int code = strategy.decode(next);
                short[] keys = KeyTable.KEYS;
                codes[index] = strategy.encode((keys[index % keys.length] ^ seed + seed + index * step) + code);
                index++;
            }
            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
            short tagSeed = (short) (XorShiftRandom.value() ^ 0xd6);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int next = tagCursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                tagCodes[tagIndex] = strategy.encode(tagSeed + tagIndex + strategy.decode(next));
                tagIndex++;
            }
            CrashHandler.logTagged(new String(tagCodes, 0, tagIndex), message);
        }
    }

    /**
     * Public forwarders to the private wheel handlers, one per wheel.
     */
    public void onHourScrolled(int index) {
        onHourChanged(index);
    }

    public void onMinuteScrolled(int index) {
        onMinuteChanged(index);
    }

    public void onMeridianScrolled(int index) {
        onMeridianChanged(index);
    }

    /**
     * If the stored JSON is missing or parses to null, a fresh PrenatalPojo is used, so the toggle
     * starts off. The reminder is shown as on only when the user's entry exists and is enabled;
     * then the stored hour, minute, second and AM/PM are copied onto reminderCalendar, keeping its
     * current date.
     */
    public final void loadReminder() {
        try {
            user = SessionManager.getInstance().getUser();
            JsonConverter gson = new JsonConverter();
            String json = Prefs.getDefault().getString(AppUtils.decodeText("", (short) (Entropy.value() ^ 0x3592)), null);
            prenatalData = gson.fromJson(json, PrenatalPojo.class);
            if (prenatalData == null) {
                prenatalData = new PrenatalPojo();
            }
            if (prenatalData.getHealowUserWiseMap().containsKey(user.getHealowUid())) {
                if (prenatalData.getHealowUserWiseMap().get(user.getHealowUid()).isEnabled()) {
                    reminderToggle.setChecked(true);
                    Calendar calendar = Calendar.getInstance();
                    // The stored time is looked up by pregnancyId, while the enabled flag is
                    // looked up by the user's uid.
                    calendar.setTimeInMillis(prenatalData.getMapPregnancyWiseReminderTime().get(pregnancyId));
                    reminderCalendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR));
                    reminderCalendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                    reminderCalendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
                    reminderCalendar.set(Calendar.AM_PM, calendar.get(Calendar.AM_PM));
                    showReminderTime(reminderCalendar.getTimeInMillis());
                } else {
                    reminderToggle.setChecked(false);
                    // With no enabled reminder, the wheels start from the current date and time
                    // instead.
                    showReminderTime(DateUtils.parseMillis(DateUtils.getCurrentDate()));
                }
            } else {
                reminderToggle.setChecked(false);
                showReminderTime(DateUtils.parseMillis(DateUtils.getCurrentDate()));
            }
            // The hour wheel position comes from reminderCalendar, while the minute and meridian
            // positions come from the indices that showReminderTime just set.
            updateHourSelection(getHourIndex(reminderCalendar));
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder();
            short seed = (short) (SeedSource.value() ^ 0x3e33);
            short offset = (short) (SeedSource.value() ^ 0x5c5b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                codes[index] = strategy.encode(seed + index + strategy.decode(next) + offset);
                index++;
            }
            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
            short base = (short) (AppEnvironment.value() ^ 0x73e4);
            short step = (short) (AppEnvironment.value() ^ 0x3ae1);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int next = tagCursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                tagCodes[tagIndex] = strategy.encode((tagIndex * step ^ base) + strategy.decode(next));
                tagIndex++;
            }
            CrashHandler.logTagged(new String(tagCodes, 0, tagIndex), message);
        }
    }

    /**
     * Only sets the starting positions of the three wheels; it does not change hourIndex,
     * minuteIndex or meridianIndex.
     */
    public final void updateHourSelection(int hourPosition) {
        try {
            hoursSpinner.setInitPosition(hourPosition);
            minutesSpinner.setInitPosition(minuteIndex);
            meridianSpinner.setInitPosition(meridianIndex);
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder();
            short seed = (short) (Entropy.value() ^ 0x4cb3);
            short offset = (short) (Entropy.value() ^ 0xf22);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                codes[index] = strategy.encode(seed + index + strategy.decode(next) - offset);
                index++;
            }
            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
            short tagSeed = (short) (TwisterRandom.value() ^ 0xffffc432);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int next = tagCursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                tagCodes[tagIndex] = strategy.encode((tagSeed ^ tagIndex) + strategy.decode(next));
                tagIndex++;
            }
            CrashHandler.logTagged(new String(tagCodes, 0, tagIndex), message);
        }
    }

    /**
     * A value of -1 leaves all three indices unchanged. Otherwise the hour goes through
     * getHourIndex, the minute is used as its own position, and AM_PM gives 0 or 1 directly.
     */
    public final void showReminderTime(long millis) {
        try {
            if (millis != -1) {
                Calendar calendar = Calendar.getInstance(Locale.getDefault());
                calendar.setTimeInMillis(millis);
                hourIndex = getHourIndex(calendar);
                minuteIndex = calendar.get(Calendar.MINUTE);
                meridianIndex = calendar.get(Calendar.AM_PM);
            }
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder();
            short seed = (short) (Prng.value() ^ 0xffffda14);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                codes[index] = strategy.encode(strategy.decode(next) - (seed + index));
                index++;
            }
            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
            CrashHandler.logTagged(StringDecoder.decodeWithId("", (short) (SeedStore.value() ^ 0xffff8e43)), message);
        }
    }

    /**
     * Rebuilds reminderCalendar from the picker positions by parsing the label text, so the labels
     * must stay numeric. Second is set to 1, and the date part is not touched.
     */
    public final void clearPreviousReminder() {
        try {
            int hour = Integer.parseInt(hourLabels.get(hourIndex));
            int minute = Integer.parseInt(minuteLabels.get(minuteIndex));
            reminderCalendar.set(Calendar.HOUR, hour);
            reminderCalendar.set(Calendar.MINUTE, minute);
            reminderCalendar.set(Calendar.SECOND, 1);
            // Calendar.HOUR runs 0-11, so "12" is set as 12 hours into the opposite half of the day.
            if (hour == 12 && meridianIndex == 0) {
                reminderCalendar.set(Calendar.AM_PM, Calendar.PM);
            } else if (hour == 12 && meridianIndex == 1) {
                reminderCalendar.set(Calendar.AM_PM, Calendar.AM);
            } else {
                reminderCalendar.set(Calendar.AM_PM, meridianIndex == 0 ? Calendar.AM : Calendar.PM);
            }
        } catch (RuntimeException e) {
            String message = SignatureUtil.decodeWithShift("", (short) (SeedSource.value() ^ 0x88c)) + e.getMessage();
            short base = (short) (SeedStore.value() ^ 0xffffbcf1);
            short offset = (short) (SeedStore.value() ^ 0xffff8c98);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                codes[index] = strategy.encode(strategy.decode(next) - (base + index) - offset);
                index++;
            }
            CrashHandler.logTagged(new String(codes, 0, index), message);
        }
    }

    /**
     * The user's uid maps to a single HealowPregnancy, so saving replaces any earlier entry for
     * that user. A disabled reminder stores 0L as the time for this pregnancy. The whole
     * PrenatalPojo is then written back to Prefs as JSON.
     */
    public final void saveReminderEnabled(boolean isEnabled) {
        try {
            if (isEnabled) {
                prenatalData.getHealowUserWiseMap().put(user.getHealowUid(), new HealowPregnancy(pregnancyId, true));
                prenatalData.getMapPregnancyWiseReminderTime().put(pregnancyId, reminderCalendar.getTimeInMillis());
            } else {
                prenatalData.getHealowUserWiseMap().put(user.getHealowUid(), new HealowPregnancy(pregnancyId, false));
                prenatalData.getMapPregnancyWiseReminderTime().put(pregnancyId, 0L);
            }
            Prefs prefs = Prefs.getDefault();
            // The Prefs key is assembled character by character with the same per-character
            // CodeStrategy routine used in the catch blocks.
            short keySeed = (short) (Entropy.value() ^ 0x6e21);
            int[] keyCodes = new int["".length()];
            CharCursor keyCursor = new CharCursor("");
            int keyIndex = 0;
            while (keyCursor.hasNext()) {
                int next = keyCursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                keyCodes[keyIndex] = strategy.encode(keySeed + keySeed + keySeed + keyIndex + strategy.decode(next));
                keyIndex++;
            }
            prefs.putString(new String(keyCodes, 0, keyIndex), new JsonConverter().toJson(prenatalData));
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder();
            short seed = (short) (Prng.value() ^ 0xffffc314);
            short offset = (short) (Prng.value() ^ 0xffffa3d8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(next);
                codes[index] = strategy.encode(strategy.decode(next) - (seed + index) - offset);
                index++;
            }
            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
            CrashHandler.logTagged(StringDecoder.decodeWithKeys("", (short) (TwisterRandom.value() ^ 0xfffff7df)), message);
        }
    }


    /**
     * When the toggle is on, clearPreviousReminder must run first, because both the saved time and
     * the scheduled alarm read reminderCalendar. When it is off, the disabled state is saved and
     * no alarm is scheduled.
     */
    public final void closeScreen() {
        try {
            if (reminderToggle.isChecked()) {
                clearPreviousReminder();
                CommonUtilities.vibrateFor(this, user.getHealowUid());
                saveReminderEnabled(true);
                CommonUtilities.scheduleAlarm(getApplicationContext(), reminderCalendar.getTimeInMillis(), user.getHealowUid(), pregnancyId);
                CommonUtilities.openUrlInBrowser(this, getString(R.string.prenatal_saved));
            } else {
                CommonUtilities.vibrateFor(this, user.getHealowUid());
                saveReminderEnabled(false);
                CommonUtilities.openUrlInBrowser(this, getString(R.string.prenatal_cancelled));
            }
            // Leaving through the base class happens only after saving succeeds. An exception
            // skips it, so the screen stays open and the failure is only logged.
            super.onBackPressed();
        } catch (RuntimeException e) {
            String message = ApkSignatures.decodeStringAlt("", (short) (Prng.value() ^ 0xffff815d),
                    (short) (Prng.value() ^ 0xffffe186)) + e.getMessage();
            CrashHandler.logTagged(AppUtils.decodeTextAlt("", (short) (XorShiftRandom.value() ^ 0x3886)), message);
        }

    }
}
