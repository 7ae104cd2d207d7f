/*
 * Handles the broadcasts behind a daily prenatal reminder. When the reminder fires, it either
 * posts a notification with OK and stop buttons or opens PrenatalDialogActivity, then schedules
 * the next day's alarm. It also handles those two buttons, and on two other actions it
 * re-schedules reminders for every local user. All work goes through two switch-based routers:
 * processReceive for instance work and dispatchStatic for static work. The public methods only
 * pass fixed case numbers and their arguments into them. Rescheduling saves the next time in a
 * JSON-serialized PrenatalPojo kept in the default Prefs before setting the alarm through
 * CommonUtilities, and action names, extra keys and other strings are built at run time by seeded
 * helpers.
 */
package com.cynelix.healowmom.mom.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.Toast;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.more.PrenatalDialogActivity;
import com.cynelix.healowmom.mom.pojo.tracker.HealowPregnancy;
import com.cynelix.healowmom.mom.pojo.tracker.PrenatalPojo;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.JsonParser;
import unnamed.Logger;
import unnamed.NotificationHelper;
import unnamed.PageEntry;
import unnamed.Prefs;
import unnamed.SessionManager;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Guard;
import app.integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

/**
 * Holds no fields, so each call works only from its arguments, the intent, Prefs and the static
 * helpers it calls.
 */
public class PrenatalReceiver extends BroadcastReceiver {

    // Routes the instance members of this receiver by a runtime-computed case number.
    private Object processReceive(int action, Object... args) {
        // Stays null for every case except the time computation, so callers that need no value get
        // null back.
        Long result = null;
        // The case is the remainder of action against a value mixed from Entropy.getSeed(), so
        // which case an action number reaches is fixed only at run time; an unmatched remainder
        // returns null from the default branch.
        switch (action % (0x5eca1f1a ^ Entropy.getSeed())) {
            // Takes a Context, an Integer uid, a Long time and an Intent, the shape
            // rescheduleReminder passes, then resets the user's pregnancy state, saves the next
            // reminder time and sets its alarm.
            case 1: {
                Context context = (Context) args[0];
                int healowUid = (Integer) args[1];
                long reminderTime = (Long) args[2];
                Intent intent = (Intent) args[3];
                CommonUtilities.resetPregnancy(context, healowUid);
                // The incoming time supplies only the hour and minute; the alarm is set for that
                // clock time on the following day, as computed in case 2.
                final long repeatTimeInMillis = computeNextReminderTime(reminderTime);

                // Builds the pregnancy-id extra key one code point at a time, shifting each by the
                // seed plus its index through the CodeStrategy chosen for that code point.
                short seed = (short) (Prng.getSeed() ^ 0xffffb132);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodeStrategy strat = CodeStrategy.strategyFor(cp);
                    codePoints[idx] = strat.encode(seed + idx + strat.decode(cp));
                    idx++;
                }
                // A missing extra gives pregnancy id 0, which is then stored and scheduled like
                // any other id.
                final int pregnancyId = intent.getIntExtra(new String(codePoints, 0, idx), 0);

                JsonParser jsonParser = new JsonParser();
                Prefs prefs = Prefs.getDefault();
                String prefsKey = AppEnvironment.decodeString("",
                        (short) (TwisterRandom.getSeed() ^ 0x1157));
                // Loads the whole stored PrenatalPojo, changes two of its maps and writes it back
                // under the same key, so entries for other users and pregnancies are kept.
                PrenatalPojo prenatalPojo = jsonParser.fromJson(prefs.getString(prefsKey, null), PrenatalPojo.class);
                // Putting under an existing uid or pregnancy id replaces the earlier entry, so
                // repeated reschedules leave one entry per key.
                prenatalPojo.getHealowUserWiseMap().put(healowUid, new HealowPregnancy(pregnancyId, true));
                prenatalPojo.getMapPregnancyWiseReminderTime().put(pregnancyId, repeatTimeInMillis);

                Prefs.getDefault().putString(prefsKey, new JsonParser().toJson(prenatalPojo));

                // The alarm is set only after the new time is saved, so the stored time and the
                // pending alarm agree.
                CommonUtilities.scheduleAlarm(context, repeatTimeInMillis, healowUid, pregnancyId);
                break;
            }
            // Takes one Long event time and returns tomorrow at the event's hour and minute,
            // second 1; for example, an event at 08:30 handled on day D at 15:00 gives D+1 at
            // 08:30:01.
            case 2: {
                long eventDateMilliSecond = (Long) args[0];
                Calendar todayCal = Calendar.getInstance();
                todayCal.setTimeInMillis(eventDateMilliSecond);

                // Starts from the current time, not the event date, so even an old event time
                // yields a moment about one day ahead.
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_YEAR, 1);
                c.set(Calendar.HOUR_OF_DAY, todayCal.get(Calendar.HOUR_OF_DAY));
                c.set(Calendar.MINUTE, todayCal.get(Calendar.MINUTE));
                // Milliseconds keep their current value, so the result can land up to 999 ms after
                // second 1.
                c.set(Calendar.SECOND, 1);
                result = c.getTimeInMillis();
                break;
            }
            // Takes a Context and an Intent, the shape onReceive passes, and acts on the intent's
            // action.
            case 5: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];

                // Builds the pregnancy-id extra key; together with the reminder-time key it is
                // used when reading the time and when forwarding extras to the dialog activity.
                short pregnancyKey = (short) (BitHash.getKey() ^ 0xffffadfd);
                short pregnancyOffset = (short) (BitHash.getKey() ^ 0xffff9ee2);
                int[] pregnancyCodePoints = new int["".length()];
                CharCursor pregnancyCursor = new CharCursor("");
                int pregnancyIdx = 0;
                while (pregnancyCursor.hasNext()) {
                    int cp = pregnancyCursor.nextChar();
                    CodeStrategy strat = CodeStrategy.strategyFor(cp);
                    pregnancyCodePoints[pregnancyIdx] = strat.encode(strat.decode(cp) - (pregnancyKey + pregnancyIdx) - pregnancyOffset);
                    pregnancyIdx++;
                }
                final String extraPregnancyId = new String(pregnancyCodePoints, 0, pregnancyIdx);
                final String extraReminderTime = SignatureUtil.readFlagValue("", (short) (BitHash.getKey() ^ 0xfffff459));
                try {
                    // A broadcast without an action does nothing.
                    if (intent.getAction() == null) {
                        break;
                    }
                    String intentAction = intent.getAction();
                    String firstRescheduleAction = SignatureUtil.decodeValue("",
                            (short) (Prng.getSeed() ^ 0xffffc3e4));
                    // Either of two action names, compared ignoring case, leads past the block
                    // below to re-scheduling every local user.
                    boolean rescheduleAll = intentAction.equalsIgnoreCase(firstRescheduleAction);
                    if (!rescheduleAll) {
                        String currentAction = intent.getAction();
                        short secondSeed = (short) (Entropy.getSeed() ^ 0x3f78);
                        int[] secondCodePoints = new int["".length()];
                        CharCursor secondCursor = new CharCursor("");
                        int secondIdx = 0;
                        while (secondCursor.hasNext()) {
                            int cp = secondCursor.nextChar();
                            CodeStrategy strat = CodeStrategy.strategyFor(cp);
                            secondCodePoints[secondIdx] = strat.encode(strat.decode(cp) - (secondSeed ^ secondIdx));
                            secondIdx++;
                        }
                        String secondRescheduleAction = new String(secondCodePoints, 0, secondIdx);
                        rescheduleAll = currentAction.equalsIgnoreCase(secondRescheduleAction);
                    }

                    // Every other action is handled inside this block and ends with break, so only
                    // the two re-schedule actions reach the loop after it.
                    if (!rescheduleAll) {
                        String receivedAction = intent.getAction();
                        String reminderAction = ByteHelper.decodeKey("",
                                (short) (BitHash.getKey() ^ 0xffffa872));
                        boolean isReminder = receivedAction.equalsIgnoreCase(reminderAction);

                        // The cancel and OK action names are built here because the reminder
                        // branch attaches them to the notification buttons and the later branches
                        // compare against them.
                        final String actionCancel = Utils.decodeWithKey("",
                                (short) (Prng.getSeed() ^ 0xffffcb4e));

                        short okSeed = (short) (SeedSource.getSeed() ^ 0xffff8391);
                        short okStep = (short) (SeedSource.getSeed() ^ 0xffffc362);
                        int[] okCodePoints = new int["".length()];
                        CharCursor okCursor = new CharCursor("");
                        int okIdx = 0;
                        while (okCursor.hasNext()) {
                            int cp = okCursor.nextChar();
                            CodeStrategy strat = CodeStrategy.strategyFor(cp);
                            okCodePoints[okIdx] = strat.encode(strat.decode(cp) - (okIdx * okStep ^ okSeed));
                            okIdx++;
                        }
                        final String actionOk = new String(okCodePoints, 0, okIdx);

                        // -1 marks a uid that was not present in the intent.
                        int healowUid = -1;

                        short uidSeed = (short) (SeedSource.getSeed() ^ 0xffff8540);
                        int[] uidCodePoints = new int["".length()];
                        CharCursor uidCursor = new CharCursor("");
                        int uidIdx = 0;
                        while (uidCursor.hasNext()) {
                            int cp = uidCursor.nextChar();
                            CodeStrategy strat = CodeStrategy.strategyFor(cp);
                            uidCodePoints[uidIdx] = strat.encode(strat.decode(cp) - (uidSeed + uidSeed + uidIdx));
                            uidIdx++;
                        }
                        final String extraHealowUid = new String(uidCodePoints, 0, uidIdx);

                        if (isReminder) {
                            long reminderTime;
                            // A missing time becomes -1 and is passed to isReminderDue and
                            // rescheduleReminder unchanged.
                            if (intent.hasExtra(extraReminderTime)) {
                                reminderTime = intent.getLongExtra(extraReminderTime, 1L);
                            } else {
                                reminderTime = -1L;
                            }
                            if (intent.hasExtra(extraHealowUid)) {
                                healowUid = intent.getIntExtra(extraHealowUid, -1);
                            }
                            int sdkInt = Build.VERSION.SDK_INT;
                            // On API 29 and above, while the app is not in the foreground, a
                            // notification is posted instead of starting an activity; on older
                            // releases, or in the foreground, the dialog opens directly.
                            if (sdkInt > Build.VERSION_CODES.P && !CommonUtilities.isAppInForeground(context)) {
                                // When isReminderDue, given null and the reminder time, returns
                                // false, no notification is posted, but the rescheduling step
                                // below still runs.
                                if (CommonUtilities.isReminderDue(null, reminderTime)) {
                                    String message = PrenatalDialogActivity.getPrenatalTip(context);
                                    // 2001 matches the id the OK and cancel branches pass to
                                    // NotificationManager.cancel, so these values must stay equal.
                                    PageEntry notificationPayload = new PageEntry(2001,
                                            context.getString(R.string.time_to_take_prenatal), message, null, 0);

                                    List<Notification.Action> actions = new ArrayList<>();
                                    // Each button's PendingIntent returns to this receiver
                                    // carrying the button's action and the user's uid.
                                    actions.add(new Notification.Action(R.drawable.ic_true_black_24dp,
                                            context.getString(R.string.ok), pendingIntentFor(context, actionOk, healowUid)));
                                    actions.add(new Notification.Action(R.drawable.ic_close_black_24dp,
                                            context.getString(R.string.stop_daily_reminder),
                                            pendingIntentFor(context, actionCancel, healowUid)));

                                    Notification.BigPictureStyle bigPicture = new Notification.BigPictureStyle()
                                            .bigPicture(BitmapFactory.decodeResource(context.getResources(),
                                                    R.drawable.prenatal_notification))
                                            .setSummaryText(message);

                                    // Builds the notification channel id passed to
                                    // NotificationHelper.
                                    short channelSeed = (short) (SeedSource.getSeed() ^ 0xffffaf1c);
                                    int[] channelCodePoints = new int["".length()];
                                    CharCursor channelCursor = new CharCursor("");
                                    int channelIdx = 0;
                                    while (channelCursor.hasNext()) {
                                        int cp = channelCursor.nextChar();
                                        CodeStrategy strat = CodeStrategy.strategyFor(cp);
                                        channelCodePoints[channelIdx] = strat.encode(channelSeed + channelSeed + channelIdx + strat.decode(cp));
                                        channelIdx++;
                                    }
                                    String channelId = new String(channelCodePoints, 0, channelIdx);

                                    NotificationHelper.showNotification(context, notificationPayload, null, channelId, actions, bigPicture);
                                }
                            } else {
                                Intent loadPrenatal = new Intent(context, PrenatalDialogActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's Context is
                                // not an Activity.
                                loadPrenatal.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Copies the uid, pregnancy id and time extras, each read with
                                // default 0, so the dialog gets 0 for any extra that is missing.
                                loadPrenatal.putExtra(extraHealowUid, intent.getIntExtra(extraHealowUid, 0));
                                loadPrenatal.putExtra(extraPregnancyId, intent.getIntExtra(extraPregnancyId, 0));
                                loadPrenatal.putExtra(extraReminderTime, intent.getLongExtra(extraReminderTime, 0L));

                                // Any exception from Guard.check is ignored, and the activity
                                // starts regardless.
                                try {
                                    Guard.check();
                                } catch (Exception ignored) {
                                }
                                context.startActivity(loadPrenatal);
                            }

                            // Only API 30 and above reschedule here; on lower releases this branch
                            // sets no next alarm.
                            if (sdkInt >= Build.VERSION_CODES.R) {
                                rescheduleReminder(context, healowUid, reminderTime, intent);
                            }
                            break;
                        }

                        // The OK action only dismisses notification 2001.
                        boolean isOk = intent.getAction().equalsIgnoreCase(actionOk);
                        String notificationService = ApkUtils.decodeString("",
                                (short) (SeedStore.getSeed() ^ 0xd40), (short) (SeedStore.getSeed() ^ 0x7b7c));
                        if (isOk) {
                            // Clears the notification from the notification tray.
                            ((NotificationManager) context.getSystemService(notificationService)).cancel(2001);
                            break;
                        }
                        if (intent.getAction().equalsIgnoreCase(actionCancel)) {
                            ((NotificationManager) context.getSystemService(notificationService)).cancel(2001);

                            // A present uid extra is read with default 1, while an absent one
                            // gives -1; -1 takes the failure path, as does a stored uid of -1.
                            final int cancelUid = intent.hasExtra(extraHealowUid) ? intent.getIntExtra(extraHealowUid, 1) : -1;
                            if (cancelUid != -1) {
                                CommonUtilities.vibrateFor(context, cancelUid);
                                Toast.makeText(context, R.string.prenatal_reminder_cancelled_successfully, Toast.LENGTH_SHORT).show();
                                break;
                            }
                            Toast.makeText(context, R.string.prenatal_problem_while_cancelling_reminder, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }

                    // Re-schedule prenatal reminders for every local user.
                    for (LocalHealowUser localHealowUser : SessionManager.getInstance().getUsers(false)) {
                        CommonUtilities.resetPregnancy(context, localHealowUser.getHealowUid());
                    }
                    // On API 30 and above this path only resets state and shows a loading
                    // indicator; scheduleReminders runs only on lower releases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        CommonUtilities.showLoadingIndicator(context);
                        break;
                    }
                    CommonUtilities.scheduleReminders(context);
                    break;
                } catch (RuntimeException e) {
                    String runtimeError = AppEnvironment.decodeStringWithKeys("", (short) (Prng.getSeed() ^ 0xffff861f),
                            (short) (Prng.getSeed() ^ 0xffff8b52)) + e.getMessage();
                    Logger.w(StringDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x15b9),
                            (short) (TwisterRandom.getSeed() ^ 0x41c8)), runtimeError);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Routes the static members of this receiver by a runtime-computed case number.
    public static Object dispatchStatic(int action, Object... args) {
        // Uses the same modulus as processReceive; unmatched remainders return null.
        switch (action % (0x5eca1f1a ^ Entropy.getSeed())) {
            // Takes a Context, a String action and an Integer uid, the shape pendingIntentFor
            // passes, and returns a broadcast PendingIntent aimed back at this receiver.
            case 4: {
                Context context = (Context) args[0];
                String intentAction = (String) args[1];
                int healowUid = (Integer) args[2];
                Intent intent = new Intent(context, PrenatalReceiver.class);
                intent.setAction(intentAction);
                // Builds the uid extra key, mixing each code point with a KeyTable entry picked by
                // its index modulo the table length.
                short k = (short) (BitHash.getKey() ^ 0xffffca02);
                short a = (short) (BitHash.getKey() ^ 0xffffaf40);
                int[] o = new int["".length()];
                CharCursor j = new CharCursor("");
                int i = 0;
                while (j.hasNext()) {
                    int n = j.nextChar();
                    CodeStrategy strat = CodeStrategy.strategyFor(n);
                    int dec = strat.decode(n);
                    short[] arr = KeyTable.keys;
                    o[i] = strat.encode((arr[i % arr.length] ^ k + k + i * a) + dec);
                    i++;
                }
                String extraKey = new String(o, 0, i);

                intent.putExtra(extraKey, healowUid);
                // Every call uses request code 0, so these PendingIntents differ only by action; a
                // repeated action returns the existing one with its extras replaced because of
                // FLAG_UPDATE_CURRENT.
                return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            default:
                return null;
        }
    }

    public static PendingIntent pendingIntentFor(Context context, String action, int healowUid) {
        // Returns null when the computed case does not match, since the cast of null succeeds.
        return (PendingIntent) dispatchStatic(21163, context, action, healowUid);
    }

    public final void rescheduleReminder(Context context, int healowUid, long nextAlarmMilliSeconds, Intent intent) {
        // The time passed here is the event time from the intent, or -1 when missing, not the next
        // alarm time.
        processReceive(188081, context, healowUid, nextAlarmMilliSeconds, intent);
    }

    public final long computeNextReminderTime(long eventDateMilliSecond) {
        // Unboxes the Long that the time case stores in its result.
        return (Long) processReceive(129307, eventDateMilliSecond);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast, including the notification buttons' own, enters through this single
        // call.
        processReceive(204542, context, intent);
    }

    public Object dispatch(int action, Object... args) {
        // Exposes the instance router to callers that already hold an action number.
        return processReceive(action, args);
    }
}
