/*
 * Keeps a user's contraction and kick counter sessions and sends them to the server. Contraction
 * details are stored through SessionManager. Details that start within 30 minutes of the previous
 * one share a guid, and saveContractions later groups records by that guid into events, one upload
 * each. Kick data is cached in preferences keyed by pregnancy. flushCachedKickEvents rebuilds it
 * into one KickCounterEvent, and saveKickEvent posts it. The contractionEvent field carries each
 * group's event from saveContractions to createContractionRequest, so those calls must run in that
 * order on the same instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionCounterDetail;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionEvent;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionRecord;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionTimerResponse;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterEvent;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterEventsResponse;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterRecord;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stringcodec.CharCursor;
import stringcodec.CipherDecoder;
import app.integrity.CodeStrategy;
import stringcodec.KeyDecoder;
import stringcodec.KeyProvider;
import stringcodec.KeyRing;
import stringcodec.KeySeed;
import stringcodec.KeySource;
import stringcodec.KeyTable;
import stringcodec.KeyVault;
import stringcodec.LiteralDecoder;
import stringcodec.NameDecoder;
import stringcodec.ResourceDecoder;
import stringcodec.RuntimeSeed;
import app.integrity.SeedStore;
import stringcodec.SessionSeed;
import unnamed.StringDecoder;
import stringcodec.SymbolDecoder;
import stringcodec.TextDecoder;

public class CounterRecordManager {

    /**
     * Pregnancy the uploads belong to; every upload path sends only when it is above zero and
     * otherwise shows a retry dialog.
     */
    public int pregnancyId;

    /**
     * Healow uid of the signed-in user, read once in the constructor; it names the contraction
     * preference file and selects the stored contraction records.
     */
    public long userUid;

    /**
     * Host screen used as the Context for web tasks and dialogs, and finished by both dialog
     * buttons.
     */
    public Activity activity;

    /**
     * Scratch copy of the session's contraction records, filled at the start of saveContractions
     * and set back to null when it ends.
     */
    public List<ContractionRecord> contractionRecords;

    /**
     * Event for the guid group being uploaded; saveContractions assigns it and
     * createContractionRequest reads every event field from it, so it must be set before a
     * contraction request is built.
     */
    public ContractionEvent contractionEvent;


    /**
     * The user uid is taken from the current session user here, so a manager built before the user
     * changes keeps the old uid for its preference files and record lookups.
     */
    public CounterRecordManager(Activity activity, int pregnantId) {

        this.activity = activity;

        this.pregnancyId = pregnantId;

        this.userUid = SessionManager.getInstance().getCurrentUser().getHealowUid();

    }

    /**
     * Positive button of the retry dialog in saveContractions: it opens PatientActivity and closes
     * the current screen, so the user leaves the counter without saving.
     */
    private void handlePositiveClick(DialogInterface dialog, int which) {
        CommonUtilities.startIntentSafely(activity, new Intent(activity, PatientActivity.class));
        activity.finish();
    }

    /**
     * Has the (dialog, which) signature of a dialog click listener, so saveContractions can pass
     * it as this::onPositiveClick.
     */
    public void onPositiveClick(DialogInterface dialog, int which) {
        handlePositiveClick(dialog, which);
    }

    /**
     * Passed as this::onNegativeClick to the retry dialog in flushCachedKickEvents.
     */
    public void onNegativeClick(DialogInterface dialog, int which) {
        handleNegativeClick(dialog, which);
    }

    /**
     * Does the same as handlePositiveClick: it opens PatientActivity and finishes the activity.
     */
    private void handleNegativeClick(DialogInterface dialog, int which) {
        CommonUtilities.startIntentSafely(activity, new Intent(activity, PatientActivity.class));
        activity.finish();
    }

    /**
     * Closes a contraction session that was left open too long. Only the newest stored record is
     * checked, which is the last element of the list. If at least 1,800,000 ms have passed since
     * it started, pending contractions are uploaded, the event is closed and two preference flags
     * are cleared. With a null or empty list nothing happens.
     */
    public void checkExpiredCounter(CounterRecordManager counterRecordManager) {
        List<ContractionRecord> contractionRecordList = SessionManager.getInstance().getContractionRecords(userUid);
        if (contractionRecordList != null && !contractionRecordList.isEmpty()) {
            ContractionRecord contractionRecordForKickTimer = contractionRecordList.get(contractionRecordList.size() - 1);
            // start time of the most recent contraction record
            long sdp = contractionRecordForKickTimer.getStart_time_in_milli();
            // The test uses >=, so a record that started exactly 1,800,000 ms ago already counts
            // as expired; for example, a start of 5,000 and a current time of 1,805,000 pass.
            if (System.currentTimeMillis() - sdp >= 1800000L) { // 30 minutes have passed
                // The upload runs on the manager that was passed in, not on this one, so that
                // instance's pregnancyId and activity decide whether it sends or shows a dialog.
                counterRecordManager.saveContractions(activity);
                // The event is closed by the guid of the newest record after the upload has been
                // started, so the grouped records are read before the event is marked closed.
                SessionManager.getInstance().closeContractionEvent(userUid, contractionRecordForKickTimer.getGuid());
                String prefName = ResourceDecoder.decode("", (short) (KeyVault.key() ^ 0xffffd9e2),
                        (short) (KeyVault.key() ^ 0xffffe4d1));
                // Both flags are set to false in a preference file named by the runtime prefix
                // plus userUid, so a later restoreCounter for this user finds no active session.
                Prefs.forName(prefName + userUid).putBoolean(ResourceDecoder.unmask("", (short) (SeedStore.key() ^ 0x561d)), false);
                Prefs.forName(prefName + userUid).putBoolean(ResourceDecoder.unscramble("", (short) (KeySeed.key() ^ 0x23c7)), false);
            }
        }
    }

    /**
     * Recovers a contraction session interrupted while the timer ran. If the active flag is set
     * and the running flag is too, a detail is saved from the stored start time, capped at 30
     * minutes or at now, and then everything pending is uploaded. Both flags are cleared at the
     * end on every path, so a session is restored at most once.
     */
    public void restoreCounter(final CounterRecordManager counterRecordManager) {
        String prefName = TextDecoder.unmask("", (short) (KeySeed.key() ^ 0x51cb));
        // The preference file name is the runtime prefix plus userUid, so each user's session
        // flags are kept apart.
        Prefs prefs = Prefs.forName(prefName + userUid);
        // preference keys are decoded at runtime
        short activeSeed = (short) (KeySource.key() ^ 0x35fb);
        int[] activeCodes = new int["".length()];
        CharCursor activeCursor = new CharCursor("");
        int activeLength = 0;
        while (activeCursor.hasNext()) {
            int codePoint = activeCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            activeCodes[activeLength] = strategy.encode(strategy.decode(codePoint) - (activeSeed + activeSeed + activeSeed + activeLength));
            activeLength++;
        }
        String activeKey = new String(activeCodes, 0, activeLength);
        // A missing key reads as false, so with no saved session the method only clears the flags.
        boolean isActive = prefs.getBoolean(activeKey, false);
        String runningKey = NameDecoder.unmask("", (short) (KeyRing.key() ^ 0xffffbcca));
        // The running flag is read only when the session is active; an active session whose timer
        // was stopped still uploads its records but adds no new detail.
        if (isActive) {
            // check if the timer was running at that time
            if (Prefs.forName(prefName + userUid).getBoolean(runningKey, false)) {
                Prefs runningPrefs = Prefs.forName(prefName + userUid);
                short startSeed = (short) (KeyVault.key() ^ 0xfffffee8);
                short startStep = (short) (KeyVault.key() ^ 0xffff87cf);
                int[] startCodes = new int["".length()];
                CharCursor startCursor = new CharCursor("");
                int startLength = 0;
                while (startCursor.hasNext()) {
                    int codePoint = startCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    startCodes[startLength] = strategy.encode(strategy.decode(codePoint) - (startLength * startStep ^ startSeed));
                    startLength++;
                }
                // Stored start time in epoch milliseconds; it reads as 0 if the key is absent.
                long tempTime = runningPrefs.getLong(new String(startCodes, 0, startLength), 0L);
                // The open contraction is given at most 30 minutes: the end is start plus
                // 1,800,000 ms.
                long tempEndTime = 1800000L + tempTime;
                // If that end is still in the future it is cut back to now. For example, a start
                // of 1,000,000 and a current time of 1,500,000 give 2,800,000, which is cut back
                // to 1,500,000, so the detail spans 500,000 ms.
                if (tempEndTime >= System.currentTimeMillis()) {
                    tempEndTime = System.currentTimeMillis();
                }
                // The rebuilt detail goes through saveContractionDetail, which gives it a guid and
                // may join it to the previous contraction's event.
                ContractionCounterDetail c = new ContractionCounterDetail();
                c.setStartTime(tempTime);
                c.setEndTime(tempEndTime);
                counterRecordManager.saveContractionDetail(c);
            }
            // This upload runs even when no detail was added, so records saved before the
            // interruption still reach the server.
            counterRecordManager.saveContractions(activity);
        }

        // The flags are cleared after the upload has been started, and also when the session was
        // not active.
        Prefs.forName(prefName + userUid).putBoolean(activeKey, false);
        Prefs.forName(prefName + userUid).putBoolean(runningKey, false);

    }

    /**
     * Turns the kick counter data cached under one pregnancy into a single event and uploads it.
     * If the cached flag is set it reads the timer start, the stored kick count and each stored
     * kick record. It then adds one closing record for now, builds the event from the stored guid
     * and dates, sends it or shows a retry dialog, and cancels the shared kick timer. The cached
     * flag is cleared in every case.
     */
    public void flushCachedKickEvents(long mPregnancyId) {
        String prefName = KeyDecoder.unscramble("", (short) (RuntimeSeed.key() ^ 0xffff9898));
        // This file is keyed by the pregnancy id passed in, not by the user uid used for
        // contraction data.
        Prefs prefs = Prefs.forName(prefName + mPregnancyId);
        String flushKey = LiteralDecoder.decode("", (short) (SeedStore.key() ^ 0x4142));
        // When the flag is false nothing is read or sent, and only the flag is written back as
        // false.
        boolean isCachedValueAvailable = prefs.getBoolean(flushKey, false);
        if (isCachedValueAvailable) {
            String timerKey = KeyDecoder.decode("", (short) (SeedStore.key() ^ 0x2af0), (short) (SeedStore.key() ^ 0x1f92));
            // Start of the kick timer in milliseconds (0 if absent); it becomes the last field of
            // the closing record.
            long kickResetStartTime = Prefs.forName(prefName + mPregnancyId).getLong(timerKey, 0L);
            short countSeed = (short) (SeedStore.key() ^ 0x666d);
            short countStep = (short) (SeedStore.key() ^ 0xf2d);
            int[] countCodes = new int["".length()];
            CharCursor countCursor = new CharCursor("");
            int countLength = 0;
            while (countCursor.hasNext()) {
                int codePoint = countCursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                countCodes[countLength] = strategy.encode((countLength * countStep ^ countSeed) + strategy.decode(codePoint));
                countLength++;
            }
            // Number of kick records stored, 0 if the key is absent, in which case the loop below
            // adds nothing.
            int recentKicks = Prefs.forName(prefName + mPregnancyId).getInt(new String(countCodes, 0, countLength), 0);
            ArrayList<KickCounterRecord> kickRecords = new ArrayList<>();
            // The loop counts down from the stored count to 1, so records are added from the
            // highest index to the lowest. For a count of 3, keys ending in 3, 2 and 1 are read in
            // that order.
            for (int i = recentKicks; i > 0; i--) {
                JsonParser parser = new JsonParser();
                short kickSeed = (short) (KeySeed.key() ^ 0x1c70);
                short kickStep = (short) (KeySeed.key() ^ 0x6bfa);
                int[] kickCodes = new int["".length()];
                CharCursor kickCursor = new CharCursor("");
                int kickLength = 0;
                while (kickCursor.hasNext()) {
                    int codePoint = kickCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    kickCodes[kickLength] = strategy.encode(strategy.decode(codePoint) - (kickSeed + kickLength) + kickStep);
                    kickLength++;
                }
                // Each record is stored as a JSON string under the runtime key with the index
                // appended; an absent key gives the empty string to the parser.
                kickRecords.add(parser.fromJson(Prefs.forName(prefName + mPregnancyId)
                        .getString(new String(kickCodes, 0, kickLength) + i, ""), KickCounterRecord.class));
            }
            // Adding the last kick record manually
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            short dateSeed = (short) (SeedStore.key() ^ 0x4943);
            short dateStep = (short) (SeedStore.key() ^ 0x3958);
            int[] dateCodes = new int["".length()];
            CharCursor dateCursor = new CharCursor("");
            int dateLength = 0;
            while (dateCursor.hasNext()) {
                int codePoint = dateCursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                int value = strategy.decode(codePoint);
                short[] table = KeyTable.VALUES;
                dateCodes[dateLength] = strategy.encode(value - (table[dateLength % table.length] ^ dateLength * dateStep + dateSeed));
                dateLength++;
            }
            String dateFormat = new String(dateCodes, 0, dateLength);
            // Today's date in the runtime date pattern; the same pattern later formats the event's
            // end date.
            String recordDate = TimelineDateUtils.formatDate(date, dateFormat);
            Locale locale = Locale.getDefault();
            String timeFormat = SymbolDecoder.decode("", (short) (RuntimeSeed.key() ^ 0xffffc97f),
                    (short) (RuntimeSeed.key() ^ 0xffffa500));
            // Creation time of the closing record in the runtime time pattern with the default
            // locale.
            String createdTime = new SimpleDateFormat(timeFormat, locale).format(new Date());
            short targetSeed = (short) (SeedStore.key() ^ 0x7378);
            int[] targetCodes = new int["".length()];
            CharCursor targetCursor = new CharCursor("");
            int targetLength = 0;
            while (targetCursor.hasNext()) {
                int codePoint = targetCursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                targetCodes[targetLength] = strategy.encode((targetSeed ^ targetLength) + strategy.decode(codePoint));
                targetLength++;
            }
            // The time text is then converted from timeFormat into a second runtime pattern before
            // it is stored.
            createdTime = TimelineDateUtils.reformatDate(timeFormat, new String(targetCodes, 0, targetLength), createdTime);
            // The closing record is always added, so the event holds the stored count plus one;
            // for a stored count of 3 it carries 4 records.
            kickRecords.add(new KickCounterRecord("", recordDate, createdTime, kickResetStartTime));

            // A new random id is made for each flush, so two flushes never produce the same event
            // id.
            String eventId = UUID.randomUUID().toString();
            short guidSeed = (short) (KeyProvider.key() ^ 0x35e3);
            short guidStep = (short) (KeyProvider.key() ^ 0x2544);
            int[] guidCodes = new int["".length()];
            CharCursor guidCursor = new CharCursor("");
            int guidLength = 0;
            while (guidCursor.hasNext()) {
                int codePoint = guidCursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                int value = strategy.decode(codePoint);
                short[] table = KeyTable.VALUES;
                guidCodes[guidLength] = strategy.encode((table[guidLength % table.length] ^ guidSeed + guidSeed + guidLength * guidStep) + value);
                guidLength++;
            }
            // The event guid, created date, start date and start time come from earlier writes to
            // this file and are null if never stored.
            String guid = Prefs.forName(prefName + mPregnancyId).
                    getString(new String(guidCodes, 0, guidLength), null);
            String createdDate = Prefs.forName(prefName + mPregnancyId).
                    getString(NameDecoder.decode("", (short) (KeyRing.key() ^ 0xffffaa49)), null);
            short startDateSeed = (short) (KeyRing.key() ^ 0xffffa09a);
            int[] startDateCodes = new int["".length()];
            CharCursor startDateCursor = new CharCursor("");
            int startDateLength = 0;
            while (startDateCursor.hasNext()) {
                int codePoint = startDateCursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                startDateCodes[startDateLength] = strategy.encode(startDateSeed + startDateSeed + startDateSeed + startDateLength + strategy.decode(codePoint));
                startDateLength++;
            }
            String startDate = Prefs.forName(prefName + mPregnancyId).
                    getString(new String(startDateCodes, 0, startDateLength), null);
            short startTimeSeed = (short) (KeyProvider.key() ^ 0x439a);
            short startTimeStep = (short) (KeyProvider.key() ^ 0x1d32);
            int[] startTimeCodes = new int["".length()];
            CharCursor startTimeCursor = new CharCursor("");
            int startTimeLength = 0;
            while (startTimeCursor.hasNext()) {
                int codePoint = startTimeCursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                startTimeCodes[startTimeLength] = strategy.encode(strategy.decode(codePoint) - (startTimeSeed + startTimeLength) - startTimeStep);
                startTimeLength++;
            }
            String startTime = Prefs.forName(prefName + mPregnancyId).
                    getString(new String(startTimeCodes, 0, startTimeLength), null);
            // End date and end time are taken from the clock now, so the event ends when it is
            // flushed.
            String endDate = TimelineDateUtils.formatCalendar(Calendar.getInstance(), dateFormat);
            String endTimeFormat = ResourceDecoder.unmask("", (short) (SessionSeed.key() ^ 0xffff9d21));
            String endTime = new SimpleDateFormat(endTimeFormat, Locale.getDefault()).format(Long.valueOf(new Date().getTime()));
            // Reads the same timer key again, so without a write in between this equals
            // kickResetStartTime.
            Long timerValue = Prefs.forName(prefName + mPregnancyId).getLong(timerKey, 0L);
            // Taken after the closing record is added, so it counts that record too.
            Integer kickRecordCount = kickRecords.size();
            KickCounterEvent event = new KickCounterEvent(eventId, guid, createdDate, startDate, startTime, endDate, endTime,
                    timerValue, kickRecordCount, kickRecords);
            // The check uses the field pregnancyId, not the mPregnancyId argument, so a manager
            // built with pregnancy 0 never uploads even if the cache was found.
            if (pregnancyId > 0) {
                saveKickEvent(event);
            } else {
                // The negative handler opens PatientActivity and finishes this screen, so the
                // cached kicks are dropped because the flag is cleared below.
                DialogHelper.createMessageDialog(activity, activity.getString(R.string.retry), activity.getString(R.string.error_saving_the_data), activity.getString(R.string.ok), this::onNegativeClick).show();

            }
            // The timer is shared through JournalCache; it is cancelled whether the upload was
            // started or refused, and skipped when none was set.
            CountDownTimer kickTimer = JournalCache.kickCounterListener;
            if (kickTimer != null) {
                kickTimer.cancel();
            }
        }

        // Cleared outside the if, so a cache is flushed at most once whether or not it existed.
        Prefs.forName(prefName + mPregnancyId).putBoolean(flushKey, false);

    }

    /**
     * Builds the POST data for one kick event. The URL is the server base, the current uid and two
     * runtime path parts. One token is set as a header and also as a form parameter. The pregnancy
     * id, every event field, the duration in seconds, the record count, the records as JSON text
     * and some fixed values are added as parameters. jsonArray should come from kickRecordsToJson
     * for the same event.
     */
    public final RequestData createKickRequest(JSONArray jsonArray, KickCounterEvent kickCounterEvent) {
        // The uid is read from the session here, unlike createContractionRequest, which uses the
        // userUid field.
        int currentUid = SessionManager.getInstance().getCurrentUser().getHealowUid();
        // request path and parameter names are decoded at runtime
        short pathSeed = (short) (SessionSeed.key() ^ 0xffffb000);
        int[] pathCodes = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int codePoint = pathCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            pathCodes[pathLength] = strategy.encode((pathSeed ^ pathLength) + strategy.decode(codePoint));
            pathLength++;
        }
        short suffixSeed = (short) (SeedStore.key() ^ 0x1466);
        short suffixStep = (short) (SeedStore.key() ^ 0x7a3);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.decode(codePoint);
            short[] table = KeyTable.VALUES;
            suffixCodes[suffixLength] = strategy.encode((table[suffixLength % table.length] ^ suffixSeed + suffixSeed + suffixLength * suffixStep) + value);
            suffixLength++;
        }
        String url = ApiEndpoints.serverUrl + currentUid + new String(pathCodes, 0, pathLength)
                + new String(suffixCodes, 0, suffixLength);
        RequestData requestData = new RequestData(2, 11, url);
        String headerName = NameDecoder.decode("", (short) (SessionSeed.key() ^ 0xfffff5b9));
        short tokenSeed = (short) (KeySource.key() ^ 0x582a);
        int[] tokenCodes = new int["".length()];
        CharCursor tokenCursor = new CharCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int codePoint = tokenCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            tokenCodes[tokenLength] = strategy.encode(tokenSeed + tokenSeed + tokenSeed + tokenLength + strategy.decode(codePoint));
            tokenLength++;
        }
        String headerValue = new String(tokenCodes, 0, tokenLength);
        // The same token value is added as a header here and as a parameter below.
        requestData.putHeader(headerName, headerValue);

        requestData.putParam(ResourceDecoder.decode("", (short) (KeySeed.key() ^ 0x431a), (short) (KeySeed.key() ^ 0x2ce2)), headerValue);

        short pregnancySeed = (short) (KeySeed.key() ^ 0x7a6);
        int[] pregnancyCodes = new int["".length()];
        CharCursor pregnancyCursor = new CharCursor("");
        int pregnancyLength = 0;
        while (pregnancyCursor.hasNext()) {
            int codePoint = pregnancyCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            pregnancyCodes[pregnancyLength] = strategy.encode(strategy.decode(codePoint) - (pregnancySeed + pregnancyLength));
            pregnancyLength++;
        }
        // pregnancyId is sent as decimal text, so for example 42 becomes "42".
        requestData.putParam(new String(pregnancyCodes, 0, pregnancyLength), String.valueOf(pregnancyId));

        requestData.putParam(ResourceDecoder.unscramble("", (short) (KeyVault.key() ^ 0xffffc890)), kickCounterEvent.getGuid());

        requestData.putParam(TextDecoder.unmask("", (short) (RuntimeSeed.key() ^ 0xffffc95f)), kickCounterEvent.getCreated_date());

        short createdTimeSeed = (short) (KeyRing.key() ^ 0xffffc408);
        int[] createdTimeCodes = new int["".length()];
        CharCursor createdTimeCursor = new CharCursor("");
        int createdTimeLength = 0;
        while (createdTimeCursor.hasNext()) {
            int codePoint = createdTimeCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            createdTimeCodes[createdTimeLength] = strategy.encode(strategy.decode(codePoint) - (createdTimeSeed + createdTimeSeed + createdTimeSeed + createdTimeLength));
            createdTimeLength++;
        }
        requestData.putParam(new String(createdTimeCodes, 0, createdTimeLength), kickCounterEvent.getCreated_time());

        short startDateSeed = (short) (SeedStore.key() ^ 0x1255);
        int[] startDateCodes = new int["".length()];
        CharCursor startDateCursor = new CharCursor("");
        int startDateLength = 0;
        while (startDateCursor.hasNext()) {
            int codePoint = startDateCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.decode(codePoint);
            short[] table = KeyTable.VALUES;
            startDateCodes[startDateLength] = strategy.encode(value - (table[startDateLength % table.length] ^ startDateSeed + startDateLength));
            startDateLength++;
        }
        requestData.putParam(new String(startDateCodes, 0, startDateLength), kickCounterEvent.getStart_date());

        requestData.putParam(StringDecoder.decode("", (short) (KeyVault.key() ^ 0xffffa7c2),
                (short) (KeyVault.key() ^ 0xffffb4fc)), kickCounterEvent.getStart_time());

        short endDateSeed = (short) (KeyProvider.key() ^ 0x776);
        int[] endDateCodes = new int["".length()];
        CharCursor endDateCursor = new CharCursor("");
        int endDateLength = 0;
        while (endDateCursor.hasNext()) {
            int codePoint = endDateCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            endDateCodes[endDateLength] = strategy.encode(strategy.decode(codePoint) - (endDateSeed + endDateSeed + endDateLength));
            endDateLength++;
        }
        requestData.putParam(new String(endDateCodes, 0, endDateLength), kickCounterEvent.getEnd_date());

        short endTimeSeed = (short) (KeySeed.key() ^ 0x264f);
        int[] endTimeCodes = new int["".length()];
        CharCursor endTimeCursor = new CharCursor("");
        int endTimeLength = 0;
        while (endTimeCursor.hasNext()) {
            int codePoint = endTimeCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            endTimeCodes[endTimeLength] = strategy.encode(endTimeSeed + endTimeSeed + endTimeLength + strategy.decode(codePoint));
            endTimeLength++;
        }
        requestData.putParam(new String(endTimeCodes, 0, endTimeLength), kickCounterEvent.getEnd_time());

        // as we have to upload to server in seconds and not in milli-seconds
        String durationSeconds = String.valueOf(kickCounterEvent.getDuration().longValue() / 1000L);
        short durationSeed = (short) (SessionSeed.key() ^ 0xffff8c59);
        short durationStep = (short) (SessionSeed.key() ^ 0xffffa433);
        int[] durationCodes = new int["".length()];
        CharCursor durationCursor = new CharCursor("");
        int durationLength = 0;
        while (durationCursor.hasNext()) {
            int codePoint = durationCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            durationCodes[durationLength] = strategy.encode(durationSeed + durationLength + strategy.decode(codePoint) + durationStep);
            durationLength++;
        }
        requestData.putParam(new String(durationCodes, 0, durationLength), durationSeconds);

        // The count sent is the value stored in the event, which flushCachedKickEvents sets to the
        // size of its record list.
        String totalKicks = String.valueOf(kickCounterEvent.getTotal_kickrecords());
        short totalSeed = (short) (SessionSeed.key() ^ 0xffff8426);
        short totalStep = (short) (SessionSeed.key() ^ 0xffff8fea);
        int[] totalCodes = new int["".length()];
        CharCursor totalCursor = new CharCursor("");
        int totalLength = 0;
        while (totalCursor.hasNext()) {
            int codePoint = totalCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            totalCodes[totalLength] = strategy.encode((totalLength * totalStep ^ totalSeed) + strategy.decode(codePoint));
            totalLength++;
        }
        requestData.putParam(new String(totalCodes, 0, totalLength), totalKicks);

        // The records travel as one JSON text parameter, not as separate fields.
        requestData.putParam(StringDecoder.unmask("", (short) (SeedStore.key() ^ 0x33d8), (short) (SeedStore.key() ^ 0x2499)), jsonArray.toString());

        String fixedParamName = SymbolDecoder.unmask("", (short) (KeySource.key() ^ 0x3eb3),
                (short) (KeySource.key() ^ 0x6553));
        short fixedSeed = (short) (KeyProvider.key() ^ 0x63c0);
        short fixedStep = (short) (KeyProvider.key() ^ 0x3913);
        int[] fixedCodes = new int["".length()];
        CharCursor fixedCursor = new CharCursor("");
        int fixedLength = 0;
        while (fixedCursor.hasNext()) {
            int codePoint = fixedCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            fixedCodes[fixedLength] = strategy.encode(fixedSeed + fixedLength + strategy.decode(codePoint) - fixedStep);
            fixedLength++;
        }
        requestData.putParam(fixedParamName, new String(fixedCodes, 0, fixedLength));

        requestData.putParam(LiteralDecoder.unmask("", (short) (SeedStore.key() ^ 0x6c26)),
                KeyDecoder.unmask("", (short) (RuntimeSeed.key() ^ 0xffffe070), (short) (RuntimeSeed.key() ^ 0xffffd86a)));

        requestData.putParam(NameDecoder.decode("", (short) (KeyProvider.key() ^ 0xe53)), CipherDecoder.unmask("", (short) (KeySeed.key() ^ 0x4bb7)));
        // The request is only built here; saveKickEvent runs it.
        return requestData;
    }

    /**
     * Converts the event's kick records to a JSON array with one object per record. Each object
     * carries the event's guid rather than a guid of its own, plus the record date, time and
     * interval. The try wraps the whole loop, so a JSONException stops the conversion, is logged,
     * and the records done so far are returned.
     */
    public final JSONArray kickRecordsToJson(KickCounterEvent kickCounterEvent) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (KickCounterRecord kickRecord : kickCounterEvent.getKick_records()) {
                JSONObject jo = new JSONObject();
                // field names are decoded at runtime
                short guidSeed = (short) (SeedStore.key() ^ 0x5361);
                short guidStep = (short) (SeedStore.key() ^ 0x1619);
                int[] guidCodes = new int["".length()];
                CharCursor guidCursor = new CharCursor("");
                int guidLength = 0;
                while (guidCursor.hasNext()) {
                    int codePoint = guidCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    guidCodes[guidLength] = strategy.encode(strategy.decode(codePoint) - (guidSeed + guidLength) - guidStep);
                    guidLength++;
                }
                jo.put(new String(guidCodes, 0, guidLength), kickCounterEvent.getGuid());
                short dateSeed = (short) (KeySource.key() ^ 0x4c6d);
                int[] dateCodes = new int["".length()];
                CharCursor dateCursor = new CharCursor("");
                int dateLength = 0;
                while (dateCursor.hasNext()) {
                    int codePoint = dateCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    dateCodes[dateLength] = strategy.encode(strategy.decode(codePoint) - (dateSeed + dateLength));
                    dateLength++;
                }
                jo.put(new String(dateCodes, 0, dateLength), kickRecord.getRecord_date());
                short timeSeed = (short) (KeySource.key() ^ 0x5d83);
                int[] timeCodes = new int["".length()];
                CharCursor timeCursor = new CharCursor("");
                int timeLength = 0;
                while (timeCursor.hasNext()) {
                    int codePoint = timeCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    int value = strategy.decode(codePoint);
                    short[] table = KeyTable.VALUES;
                    timeCodes[timeLength] = strategy.encode((table[timeLength % table.length] ^ timeSeed + timeSeed + timeLength) + value);
                    timeLength++;
                }
                jo.put(new String(timeCodes, 0, timeLength), kickRecord.getRecord_time());
                short intervalSeed = (short) (KeySource.key() ^ 0x3161);
                int[] intervalCodes = new int["".length()];
                CharCursor intervalCursor = new CharCursor("");
                int intervalLength = 0;
                while (intervalCursor.hasNext()) {
                    int codePoint = intervalCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    intervalCodes[intervalLength] = strategy.encode(strategy.decode(codePoint) - (intervalSeed ^ intervalLength));
                    intervalLength++;
                }
                // For example, an interval of 4,500 ms is sent as 4, because long division drops
                // the remainder.
                jo.put(new String(intervalCodes, 0, intervalLength), kickRecord.getKick_interval() / 1000L); // as we have to upload to server in seconds and not in milli-seconds
                jsonArray.put(jo);
            }
        } catch (JSONException e) {
            CrashHandler.logException(e, CounterRecordManager.class.getName());
        }
        // An event without records gives an empty array, which is still sent as the records
        // parameter.
        return jsonArray;
    }

    /**
     * Builds the POST data for the event in contractionEvent. The URL is the server base, userUid
     * and runtime path parts. A token is sent as a header and as a parameter, followed by the
     * pregnancy id, the event's guid, dates, times, duration in seconds, fixed values, the records
     * JSON and the event uid. It reads contractionEvent without setting it, so saveContractions
     * must assign the event first.
     */
    public final RequestData createContractionRequest(JSONArray jsonArray) {
        // request path and parameter names are decoded at runtime
        short pathSeed = (short) (KeySeed.key() ^ 0x689e);
        short pathStep = (short) (KeySeed.key() ^ 0x3590);
        int[] pathCodes = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int codePoint = pathCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.decode(codePoint);
            short[] table = KeyTable.VALUES;
            pathCodes[pathLength] = strategy.encode(value - (table[pathLength % table.length] ^ pathLength * pathStep + pathSeed));
            pathLength++;
        }
        // The URL uses the userUid field from the constructor, not the current session user.
        String url = ApiEndpoints.serverUrl + userUid + new String(pathCodes, 0, pathLength)
                + SymbolDecoder.decode("", (short) (KeyRing.key() ^ 0xffff8352), (short) (KeyRing.key() ^ 0xffff96ae));
        RequestData requestData = new RequestData(2, 11, url);
        short headerSeed = (short) (RuntimeSeed.key() ^ 0xffffb888);
        int[] headerCodes = new int["".length()];
        CharCursor headerCursor = new CharCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext()) {
            int codePoint = headerCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            headerCodes[headerLength] = strategy.encode((headerSeed ^ headerLength) + strategy.decode(codePoint));
            headerLength++;
        }
        String headerName = new String(headerCodes, 0, headerLength);
        short tokenSeed = (short) (SessionSeed.key() ^ 0xffff865c);
        short tokenStep = (short) (SessionSeed.key() ^ 0xffff847c);
        int[] tokenCodes = new int["".length()];
        CharCursor tokenCursor = new CharCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int codePoint = tokenCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.decode(codePoint);
            short[] table = KeyTable.VALUES;
            tokenCodes[tokenLength] = strategy.encode((table[tokenLength % table.length] ^ tokenSeed + tokenSeed + tokenLength * tokenStep) + value);
            tokenLength++;
        }
        String headerValue = new String(tokenCodes, 0, tokenLength);
        // Header and parameter carry the same token value.
        requestData.putHeader(headerName, headerValue);

        short tokenParamSeed = (short) (KeyProvider.key() ^ 0x5df2);
        int[] tokenParamCodes = new int["".length()];
        CharCursor tokenParamCursor = new CharCursor("");
        int tokenParamLength = 0;
        while (tokenParamCursor.hasNext()) {
            int codePoint = tokenParamCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            tokenParamCodes[tokenParamLength] = strategy.encode(tokenParamSeed + tokenParamLength + strategy.decode(codePoint));
            tokenParamLength++;
        }
        String tokenParamName = new String(tokenParamCodes, 0, tokenParamLength);
        requestData.putParam(tokenParamName, headerValue);

        requestData.putParam(tokenParamName, headerValue);

        String pregnancy = String.valueOf(pregnancyId);
        short pregnancySeed = (short) (KeyRing.key() ^ 0xffff936d);
        int[] pregnancyCodes = new int["".length()];
        CharCursor pregnancyCursor = new CharCursor("");
        int pregnancyLength = 0;
        while (pregnancyCursor.hasNext()) {
            int codePoint = pregnancyCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            pregnancyCodes[pregnancyLength] = strategy.encode(pregnancySeed + pregnancySeed + pregnancySeed + pregnancyLength + strategy.decode(codePoint));
            pregnancyLength++;
        }
        requestData.putParam(new String(pregnancyCodes, 0, pregnancyLength), pregnancy);

        // The event fields come from the first and last record of the group, as saveContractions
        // set them.
        requestData.putParam(ResourceDecoder.decode("", (short) (SessionSeed.key() ^ 0xfffff743), (short) (SessionSeed.key() ^ 0xffffa760)), contractionEvent.getGuid());

        requestData.putParam(ResourceDecoder.unmask("", (short) (KeyProvider.key() ^ 0x591a)), contractionEvent.getCreated_date());

        short createdTimeSeed = (short) (KeyVault.key() ^ 0xffff9e44);
        int[] createdTimeCodes = new int["".length()];
        CharCursor createdTimeCursor = new CharCursor("");
        int createdTimeLength = 0;
        while (createdTimeCursor.hasNext()) {
            int codePoint = createdTimeCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.decode(codePoint);
            short[] table = KeyTable.VALUES;
            createdTimeCodes[createdTimeLength] = strategy.encode((table[createdTimeLength % table.length] ^ createdTimeSeed + createdTimeSeed + createdTimeLength) + value);
            createdTimeLength++;
        }
        requestData.putParam(new String(createdTimeCodes, 0, createdTimeLength), contractionEvent.getCreated_time());

        requestData.putParam(TextDecoder.unmask("", (short) (SeedStore.key() ^ 0x571f)), contractionEvent.getStart_date());

        short startTimeSeed = (short) (KeySource.key() ^ 0x19a4);
        int[] startTimeCodes = new int["".length()];
        CharCursor startTimeCursor = new CharCursor("");
        int startTimeLength = 0;
        while (startTimeCursor.hasNext()) {
            int codePoint = startTimeCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            startTimeCodes[startTimeLength] = strategy.encode(strategy.decode(codePoint) - (startTimeSeed + startTimeSeed + startTimeSeed + startTimeLength));
            startTimeLength++;
        }
        requestData.putParam(new String(startTimeCodes, 0, startTimeLength), contractionEvent.getStart_time());

        short endDateSeed = (short) (RuntimeSeed.key() ^ 0xffffd76c);
        int[] endDateCodes = new int["".length()];
        CharCursor endDateCursor = new CharCursor("");
        int endDateLength = 0;
        while (endDateCursor.hasNext()) {
            int codePoint = endDateCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.decode(codePoint);
            short[] table = KeyTable.VALUES;
            endDateCodes[endDateLength] = strategy.encode(value - (table[endDateLength % table.length] ^ endDateSeed + endDateLength));
            endDateLength++;
        }
        requestData.putParam(new String(endDateCodes, 0, endDateLength), contractionEvent.getEnd_date());

        requestData.putParam(StringDecoder.decode("", (short) (KeyVault.key() ^ 0xffffe2d6),
                (short) (KeyVault.key() ^ 0xffff8a4a)), contractionEvent.getEnd_time());

        // as we have to upload to server in seconds and not in milli-seconds
        String durationSeconds = String.valueOf(contractionEvent.getDuration() / 1000L);
        short durationSeed = (short) (SeedStore.key() ^ 0xfe9);
        int[] durationCodes = new int["".length()];
        CharCursor durationCursor = new CharCursor("");
        int durationLength = 0;
        while (durationCursor.hasNext()) {
            int codePoint = durationCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            durationCodes[durationLength] = strategy.encode(strategy.decode(codePoint) - (durationSeed + durationSeed + durationLength));
            durationLength++;
        }
        requestData.putParam(new String(durationCodes, 0, durationLength), durationSeconds);

        short fixedSeed = (short) (KeyRing.key() ^ 0xfffff36d);
        int[] fixedCodes = new int["".length()];
        CharCursor fixedCursor = new CharCursor("");
        int fixedLength = 0;
        while (fixedCursor.hasNext()) {
            int codePoint = fixedCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            fixedCodes[fixedLength] = strategy.encode(fixedSeed + fixedSeed + fixedLength + strategy.decode(codePoint));
            fixedLength++;
        }
        requestData.putParam(new String(fixedCodes, 0, fixedLength), KeyDecoder.decode("", (short) (SeedStore.key() ^ 0x20a5), (short) (SeedStore.key() ^ 0x2cc1)));

        requestData.putParam(CipherDecoder.decode("", (short) (KeyProvider.key() ^ 0x3acc),
                (short) (KeyProvider.key() ^ 0x3489)), jsonArray.toString());

        short sourceSeed = (short) (SeedStore.key() ^ 0x7f9c);
        short sourceStep = (short) (SeedStore.key() ^ 0x7b6);
        int[] sourceCodes = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceLength = 0;
        while (sourceCursor.hasNext()) {
            int codePoint = sourceCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            sourceCodes[sourceLength] = strategy.encode(strategy.decode(codePoint) - (sourceSeed + sourceLength) + sourceStep);
            sourceLength++;
        }
        requestData.putParam(new String(sourceCodes, 0, sourceLength), SymbolDecoder.unmask("", (short) (SeedStore.key() ^ 0x3de4), (short) (SeedStore.key() ^ 0x501c)));

        // The uid is sent as decimal text taken from the event, which copies it from the group's
        // first record.
        requestData.putParam(SymbolDecoder.decode("", (short) (KeyRing.key() ^ 0xffffde19), (short) (KeyRing.key() ^ 0xffffcfe2)), String.valueOf(contractionEvent.getUid()));
        return requestData;
    }

    /**
     * Converts contraction records to a JSON array with one object per record. It holds the record
     * id, uid, guid, start and end date and time, and the duration. The duration is copied as
     * stored, unlike the kick interval, which is divided by 1000. A JSONException ends the loop,
     * is logged, and the partial array is returned.
     */
    public final JSONArray contractionRecordsToJson(List<ContractionRecord> contractionRecords) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (ContractionRecord contractionRecord : contractionRecords) {
                JSONObject jo = new JSONObject();
                jo.put(TextDecoder.decode("", (short) (KeySeed.key() ^ 0x7b4e)), contractionRecord.getRecord_id());
                // field names are decoded at runtime
                short uidSeed = (short) (KeySource.key() ^ 0x59c2);
                int[] uidCodes = new int["".length()];
                CharCursor uidCursor = new CharCursor("");
                int uidLength = 0;
                while (uidCursor.hasNext()) {
                    int codePoint = uidCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    int value = strategy.decode(codePoint);
                    short[] table = KeyTable.VALUES;
                    uidCodes[uidLength] = strategy.encode(value - (table[uidLength % table.length] ^ uidSeed + uidLength));
                    uidLength++;
                }
                jo.put(new String(uidCodes, 0, uidLength), contractionRecord.getUid());
                jo.put(StringDecoder.decode("", (short) (KeyProvider.key() ^ 0x1d30), (short) (KeyProvider.key() ^ 0x2bae)), contractionRecord.getGuid());
                short startDateSeed = (short) (KeySeed.key() ^ 0x4378);
                int[] startDateCodes = new int["".length()];
                CharCursor startDateCursor = new CharCursor("");
                int startDateLength = 0;
                while (startDateCursor.hasNext()) {
                    int codePoint = startDateCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    startDateCodes[startDateLength] = strategy.encode(strategy.decode(codePoint) - (startDateSeed + startDateSeed + startDateLength));
                    startDateLength++;
                }
                jo.put(new String(startDateCodes, 0, startDateLength), contractionRecord.getStart_date());
                jo.put(LiteralDecoder.decode("", (short) (KeyRing.key() ^ 0xffffb080)), contractionRecord.getStart_time());
                jo.put(KeyDecoder.decode("", (short) (KeySource.key() ^ 0x509a), (short) (KeySource.key() ^ 0x6994)), contractionRecord.getEnd_date());
                jo.put(CipherDecoder.decode("", (short) (KeyProvider.key() ^ 0x7637), (short) (KeyProvider.key() ^ 0x4e6f)), contractionRecord.getEnd_time());
                jo.put(StringDecoder.unmask("", (short) (KeySeed.key() ^ 0x1a3d),
                        (short) (KeySeed.key() ^ 0x4a64)), contractionRecord.getDuration());
                jsonArray.put(jo);
            }
        } catch (JSONException e) {
            CrashHandler.logException(e, CounterRecordManager.class.getName());
        }
        // An empty input list gives an empty array.
        return jsonArray;
    }

    /**
     * Sends one guid group. The JSON is built from the records given, but the event fields in the
     * request come from contractionEvent, so the caller must have set it for this same group.
     */
    public final void uploadPendingContractions(List<ContractionRecord> eventRecords) {
        RequestData requestData = createContractionRequest(contractionRecordsToJson(eventRecords));
        BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(activity, contractionCallback, null, requestData);
        // executeInParallel is used here while kick uploads use execute, so several group uploads
        // started in one saveContractions call can run at the same time.
        baseWebServiceTask.executeInParallel(new Class[]{ContractionTimerResponse.class});
    }

    /**
     * Uploads every stored contraction record for userUid, one request per group of consecutive
     * records that share a guid. For each group an event is built from its first and last record
     * and assigned to contractionEvent before the upload. The request is built right away, so the
     * next group can overwrite the field safely. A null record list does nothing.
     */
    public final void saveContractions(Context context) {
        // Records are always reloaded from the session, so details added through
        // saveContractionDetail since the last call are included.
        contractionRecords = SessionManager.getInstance().getContractionRecords(userUid);
        List<ContractionRecord> tempList = new ArrayList<>();

        // records that share a guid are grouped into one event
        if (contractionRecords != null) {
            // Only neighbouring records are grouped: a guid that comes back later starts a new
            // group. Guids A, A, B, A give three uploads: [A, A], [B] and [A].
            for (int j = 0; j < contractionRecords.size(); j++) {
                String currentTempGuid = contractionRecords.get(j).getGuid();
                tempList.add(contractionRecords.get(j));
                // The last record is compared with the empty string, so the last group always
                // closes and is never left without an upload.
                String nextTempGuid = ((j < contractionRecords.size() - 1) ? contractionRecords.get(j + 1).getGuid() : "");
                if (!currentTempGuid.equals(nextTempGuid)) {
                    // construct the event from the first and last record of the group
                    int tempListSize = tempList.size();
                    ContractionRecord tempFirstContractionRecord = tempList.get(0);
                    ContractionRecord tempLastcContractionRecord = tempList.get(tempListSize - 1);
                    // The created date and time are the last record's end values. The start comes
                    // from the first record and the end from the last. The duration is the first
                    // record's duration minus the last's; for example, 90,000 minus 30,000 gives
                    // 60,000.
                    contractionEvent = new ContractionEvent(tempFirstContractionRecord.getUid(), tempFirstContractionRecord.getGuid(),
                            tempLastcContractionRecord.getEnd_date(), tempLastcContractionRecord.getEnd_time(), tempFirstContractionRecord.getStart_date(),
                            tempFirstContractionRecord.getStart_time(), tempLastcContractionRecord.getEnd_date(), tempLastcContractionRecord.getEnd_time(),
                            tempFirstContractionRecord.getDuration() - tempLastcContractionRecord.getDuration());

                    // The test is repeated for each group, so a manager with pregnancy 0 shows one
                    // retry dialog per group.
                    if (pregnancyId > 0) {
                        uploadPendingContractions(tempList);
                    } else {
                        // The positive handler leaves for PatientActivity and finishes the screen;
                        // the records stay in SessionManager, because nothing here removes them.
                        DialogHelper.createMessageDialog(activity, activity.getString(R.string.retry), activity.getString(R.string.error_saving_the_data), activity.getString(R.string.ok), this::onPositiveClick).show();

                    }
                    // A new list is started rather than cleared, because the list just passed on
                    // is used to build the request.
                    tempList = new ArrayList<>();
                }
            }
        }
        // The field keeps the records only while this method runs.
        contractionRecords = null;
    }

    /**
     * Builds the records JSON first, then the request that embeds it, and runs it once with
     * kickCallback; the response is read as KickCounterEventsResponse.
     */
    public final void saveKickEvent(KickCounterEvent kickEvent) {
        RequestData requestData = createKickRequest(kickRecordsToJson(kickEvent), kickEvent);
        BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(activity, kickCallback, null, requestData);
        baseWebServiceTask.execute(KickCounterEventsResponse.class);
    }

    /**
     * Passed to every contraction upload task in uploadPendingContractions.
     */
    public Callback5 contractionCallback = new Callback5() {
        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }

        @Override
        public void onResult(Object result) {
        }

        @Override
        public void onMessage(String message) {
        }
    };


    /**
     * Passed to the kick upload task in saveKickEvent.
     */
    public Callback5 kickCallback = new Callback5() {
        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }

        @Override
        public void onResult(Object result) {
        }

        @Override
        public void onMessage(String message) {
        }
    };

    /**
     * Stores one contraction detail, tied to the previous one when it starts close to it. It sets
     * the user, a new guid and the pregnancy id. If the user's last stored detail started no more
     * than 1,800,000 ms earlier, it reuses that guid, which joins both into one event in
     * saveContractions. For example, starts 1,200,000 ms apart share a guid with interval
     * 1,200,000, while 2,000,000 ms apart keep the new guid with interval 0.
     */
    public final void saveContractionDetail(ContractionCounterDetail c) {
        // check for a contraction recorded before this start time
        ContractionCounterDetail prevStartTime = SessionManager.getInstance().getLastContractionDetail(SessionManager.getInstance().getCurrentUser().getHealowUid());
        // The previous detail is looked up by the session's current uid, but the stored detail is
        // given the userUid field.
        c.setUserId(userUid);
        // A fresh guid is set first, so a detail with no previous one, or too far from it, starts
        // its own event.
        c.setGuId(UUID.randomUUID().toString());
        if (prevStartTime != null) {
            long prevStartTimeValue = prevStartTime.getStartTime();
            // Both starts are epoch milliseconds. A start earlier than the previous one gives a
            // negative interval, which also passes the test below and shares the guid.
            long timeInterval = (c.getStartTime() - prevStartTimeValue);
            // condition with 1800 seconds
            if (timeInterval <= 1800000L) {
                // within 1800 sec, so the current object takes the previous guid and both come under one event
                c.setGuId(prevStartTime.getGuId());
                c.setTimeInterval(timeInterval);
            } else {
                // A gap over 30 minutes marks the start of a new event with interval 0; with no
                // previous detail the interval is not set at all.
                c.setTimeInterval(0L);
            }
        }
        // Stored as decimal text of pregnancyId, for example "42".
        c.setPregnancyId(String.valueOf(pregnancyId));
        // The insert happens after the guid is chosen, so the next call compares against this
        // detail.
        SessionManager.getInstance().insertContractionDetail(c);
    }

}
