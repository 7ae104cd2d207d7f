/*
 * Handles uncaught exceptions for one screen. It logs the throwable with the name of the screen it
 * was created for, and unless that screen is PatientActivity, MainActivity or LoginAsActivity, it
 * schedules MainActivity to start two seconds later. It then ends the process with status 10. The
 * static log helpers all feed one dispatcher, which picks a case from the remainder of a fixed
 * code divided by a value derived from Entropy.getSeed(). Its fullest case writes the message,
 * then the identifiers of the current and pending users held by SessionManager. The instance and
 * static paths share only TAG and that dispatch scheme.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.MainActivity;
import com.cynelix.healowmom.authentication.LoginAsActivity;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.ApkUtils;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Used to build the relaunch Intent and PendingIntent and to look up the alarm service.
     */
    public Context context;
    public static final String TAG = CrashHandler.class.getName();
    /**
     * Compared with the three exempt screen names and appended to the crash log message.
     */
    public String activityName;

    public CrashHandler(Context context, String activityName) {
        this.context = context;
        this.activityName = activityName;
    }

    /**
     * The case is chosen by w modulo a divisor built from Entropy.getSeed(), so callers must pass
     * codes that reduce to the intended case; a[0] is the thread and a[1] the throwable.
     */
    private Object dispatchUncaught(int w, Object... a) {
        switch (w % (0x5eca1f1a ^ Entropy.getSeed())) {
            case 2244:
                Thread thread = (Thread) a[0];
                Throwable tr = (Throwable) a[1];
                try {
                    // The message is the text from ByteHelper.decodeLiteral followed by the screen
                    // name.
                    logThrowableMessage(tr, TAG, ByteHelper.decodeLiteral("", (short)(TwisterRandom.getSeed() ^
                            0x5da8)) + activityName);
                    // Crashes in PatientActivity, MainActivity or LoginAsActivity skip the
                    // relaunch and go straight to exit.
                    if (!(PatientActivity.TAG.equals(activityName) || MainActivity.class.getName().equals(activityName) || LoginAsActivity.class.getName().equals(activityName))) {
                        // Schedule a restart of the main screen shortly after the process exits
                        Intent intent = new Intent(context, MainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TASK exists only from API 11, so older systems get
                        // FLAG_ACTIVITY_NEW_TASK; setFlags replaces earlier flags, so only one of
                        // the two is ever set.
                        if (UiHelper.sdkVersion >= 11) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        // FLAG_IMMUTABLE exists only from API 23; with request code 1 and
                        // FLAG_UPDATE_CURRENT, a later crash updates the same PendingIntent
                        // instead of adding another.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, UiHelper.sdkVersion >= 23
                                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                        // Builds the service name: each code point is decoded, lowered by three
                        // times the seed plus its index, and re-encoded, so index 2 is lowered by
                        // 3*seed+2.
                        short seed = (short) (SeedSource.getSeed() ^ 0xfffffb93);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            codes[length] = strategy.encode(strategy.decode(code) - (seed + seed + seed + length));
                            length++;
                        }
                        // The name is passed to getSystemService and the result is cast to
                        // AlarmManager; the RTC alarm fires 2000 ms after the current wall-clock
                        // time and does not wake a sleeping device.
                        String service = new String(codes, 0, length);
                        ((AlarmManager) context.getSystemService(service)).set(AlarmManager.RTC, System.currentTimeMillis() + 2000, pendingIntent);
                    }
                    // Ends the process with status 10, so any later start comes from the scheduled
                    // alarm; no other uncaught-exception handler is called.
                    System.exit(10);
                } catch (RuntimeException e) {
                    // If any step above throws a RuntimeException, it is logged and System.exit is
                    // skipped, so the handler just returns.
                    logException(e, null);
                }
                break;
        }
        return null;
    }

    /**
     * Every static helper enters here; a is read by position in each case, so a code paired with
     * the wrong argument shape fails with ClassCastException.
     */
    private static Object dispatchLog(int w, Object... a) {
        switch (w % (0x5eca1f1a ^ Entropy.getSeed())) {
            case 3: {
                Exception e = (Exception) a[0];
                String tag = (String) a[1];
                logThrowableMessage(e, TAG, tag);
                break;
            }
            case 4: {
                Throwable tr = (Throwable) a[0];
                String tag = (String) a[1];
                logThrowableMessage(tr, TAG, tag);
                break;
            }
            case 5: {
                Throwable tr2 = (Throwable) a[0];
                String tag = (String) a[1];
                String msg = (String) a[2];
                // A null message is not logged, but the user lines below are still written.
                if (msg != null) {
                    logTagged(tag == null ? TAG : tag, msg);
                }
                HealowApplication.getInstance();
                LocalHealowUser healowUser = SessionManager.getInstance().getUser();
                // With a current user, the line is the prefix built below followed by
                // getHealowUid(); with none, a fixed fallback text is logged at priority 6.
                if (healowUser != null) {
                    short seed = (short) (TwisterRandom.getSeed() ^ 0x315f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        // The offset per code point is seed XOR index, so index 3 is shifted by
                        // seed ^ 3.
                        codes[length] = strategy.encode((seed ^ length) + strategy.decode(code));
                        length++;
                    }
                    logWithLevel(6, TAG, new
                            StringBuilder().append(new String(codes, 0, length)).append(healowUser.getHealowUid()).toString());
                } else {
                    logWithLevel(6, TAG, ApkUtils.decodeStringWithTable("", (short)(PcgRandom.getSeed() ^ 0x3dea), (short)(PcgRandom.getSeed() ^ 0x740a)));
                }
                // Same pattern for the pending user from getPendingUser(), with its own prefix or
                // fallback text.
                LocalHealowUser currentAuthUser = SessionManager.getInstance().getPendingUser();
                if (currentAuthUser != null) {
                    short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffdcb4);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        codes[length] = strategy.encode(seed + length + strategy.decode(code));
                        length++;
                    }
                    logWithLevel(6, TAG, new
                            StringBuilder().append(new String(codes, 0, length)).append(currentAuthUser.getHealowUid()).toString());
                } else {
                    short seed = (short) (SeedSource.getSeed() ^ 0xffffdec3);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        codes[length] = strategy.encode(seed + seed + seed + length + strategy.decode(code));
                        length++;
                    }
                    logWithLevel(6, TAG, new String(codes, 0, length));
                }
                // A further line is written only when both users are present; which of two texts
                // it holds depends on whether CommonUtilities.getPortalUser() is non-null.
                if (!(healowUser == null || currentAuthUser == null)) {
                    if (CommonUtilities.getPortalUser() != null) {
                        logWithLevel(6, TAG, SignatureUtil.decodeKeyed("", (short)(PcgRandom.getSeed() ^ 0x256d), (short)(PcgRandom.getSeed() ^ 0x6b09)));
                    } else {
                        logWithLevel(6, TAG, SignatureUtil.decodeString("", (short)(SeedStore.nextInt() ^ 0x78a1)));
                    }
                }
                // A null throwable adds one more line at the end.
                if (tr2 == null) {
                    logWithLevel(6, TAG, SignatureUtil.decodeShifted("", (short)(XorShiftRandom.nextInt() ^ 0xffffdc7b)));
                }
                break;
            }
            case 6: {
                int level = (Integer) a[0];
                String tag = (String) a[1];
                String msg = (String) a[2];
                break;
            }
            case 7: {
                String message = (String) a[0];
                break;
            }
            case 8: {
                String string = (String) a[0];
                int i = (Integer) a[1];
                break;
            }
            case 9: {
                String tag = (String) a[0];
                String msg = (String) a[1];
                break;
            }
            case 10: {
                Context context = (Context) a[0];
                break;
            }
        }
        return null;
    }

    public static void logException(Exception e, String tag){
        dispatchLog(70533, e, tag);
    }
    public static void logThrowable(Throwable e, String tag){

        dispatchLog(70534, e, tag);
    }
    public static void logThrowableMessage(Throwable e, String tag, String msg){
        dispatchLog(11760, e, tag, msg);
    }

    public static void logWithLevel(int level, String tag, String msg){

        dispatchLog(216298, level, tag, msg);
    }
    public static void logMessage(String b){
        dispatchLog(18815, b);
    }
    public static void logStringWithInt(String string, int i){

        dispatchLog(11763, string, i);
    }

    public static void logTagged(String tag, String msg){
        dispatchLog(56433, tag, msg);
    }
    /**
     * Alias of logTagged with the same argument order.
     */
    public static void log(String tag, String msg){
        logTagged(tag, msg);
    }
    /**
     * Alias of logThrowableMessage; the Exception is passed on as a Throwable.
     */
    public static void logExceptionMessage(Exception e, String tag, String msg){
        logThrowableMessage(e, tag, msg);
    }
    // Records a named value with the crash reports, the way tagged messages are recorded.
    public static void setKey(String key, String value){
        logTagged(key, value);
    }

    public static void logContext(Context context){

        dispatchLog(221004, context);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable tr) {
        dispatchUncaught(227940, thread, tr);
    }

    /**
     * Public entry to the instance dispatcher for any code and argument list.
     */
    public Object dispatch(int w, Object... a) {
        return dispatchUncaught(w,a);
    }
}
