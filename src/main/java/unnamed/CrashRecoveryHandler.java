/*
 * An uncaught-exception handler that passes the failure to logError with a run-time built prefix
 * and the activity name. Unless the activity is one of three entry screens, it then schedules
 * MainActivity to start two seconds later through AlarmManager and exits the process with status
 * 10. The static dispatch backs the logging helpers. Its case 5 looks up two session users and
 * hands text about them to dispatch with call site 127706. Every switch picks its case by taking
 * the call-site number modulo a value derived from FastRandomSource's seed.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.MainActivity;
import com.cynelix.healowmom.authentication.LoginAsActivity;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.KeyedDecoder;
import loader.MaskDecoder;
import loader.OffsetDecoder;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

public class CrashRecoveryHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Used as the log tag for every message in this class, and as the fallback tag when case 5 is
     * given a null tag.
     */
    public static final String className = CrashRecoveryHandler.class.getName();
    /**
     * Needed by the restart path to build the MainActivity intent and to look up the alarm
     * service.
     */
    public Context context;
    /**
     * Compared by exact string equality against three entry-screen names to decide whether the app
     * is restarted.
     */
    public String activityName;

    public CrashRecoveryHandler(Context context, String activityName) {
        this.context = context;
        this.activityName = activityName;
    }

    /**
     * An alias that goes through the same static switch.
     */
    public static Object crashDispatch(int callSite, Object... args) {
        return dispatch(callSite, args);
    }

    /**
     * Each matched case breaks to the final return, so this method always returns null. It acts
     * only through the calls it makes.
     */
    public static Object dispatch(int callSite, Object... args) {
        switch (callSite % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3: {
                Exception e = (Exception) args[0];
                String message = (String) args[1];
                logError(e, className, message);
                break;
            }
            case 4: {
                Throwable tr = (Throwable) args[0];
                String msg = (String) args[1];
                logError(tr, className, msg);
                break;
            }
            // The warning is written only when msg is non-null. A null tag falls back to
            // className.
            case 5: {
                Throwable tr = (Throwable) args[0];
                String tag = (String) args[1];
                String msg = (String) args[2];
                if (msg != null) {
                    logWarning(tag == null ? className : tag, msg);
                }

                HealowApplication.getInstance();
                // Two user lookups run through SessionManager.invoke with different call sites,
                // and each result is null-checked on its own. A message is produced for each,
                // either the user's Healow UID after a prefix or a fixed fallback text.
                LocalHealowUser localUser = (LocalHealowUser) SessionManager.getInstance().invoke(30669);
                if (localUser != null) {
                    String text = OffsetDecoder.decode("",
                            (short) (EntropyState.getCachedValue() ^ 0xffffc0fd),
                            (short) (EntropyState.getCachedValue() ^ 0xffffc916))
                            + localUser.getHealowUid();
                    dispatch(127706, 6, className, text);
                } else {
                    short k1 = (short) (RandomSource2.nextInt() ^ 0xffffd943);
                    short k2 = (short) (RandomSource2.nextInt() ^ 0xfffff562);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int cp = stream.next();
                        Codec codec = Codec.of(cp);
                        // Each code point becomes its value minus (k1 + position) plus k2. With k1
                        // = 3 and k2 = 1, the value at position 2 drops by 4.
                        chars[n] = codec.encode(codec.decode(cp) - (k1 + n) + k2);
                        n++;
                    }
                    dispatch(127706, 6, className, new String(chars, 0, n));
                }

                LocalHealowUser activeUser = (LocalHealowUser) SessionManager.getInstance().invoke(191605);
                if (activeUser != null) {
                    String text = KeyedDecoder.decode("",
                            (short) (SeedGenerator.currentSeed() ^ 0x2445)) + activeUser.getHealowUid();
                    dispatch(127706, 6, className, text);
                } else {
                    String text = MaskDecoder.decode("",
                            (short) (PcgRandom.nextValue() ^ 0xffffec1c));
                    dispatch(127706, 6, className, text);
                }

                // A third message is added only when both users are present. Which of the two
                // texts is used depends on whether CommonUtilities returns a portal user.
                if (localUser != null && activeUser != null) {
                    if ((LocalPortalUser) CommonUtilities.getPortalUser() != null) {
                        short k = (short) (SeedGenerator.currentSeed() ^ 0x4baa);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int cp = stream.next();
                            Codec codec = Codec.of(cp);
                            // The shift is three times the key plus the position, so it grows by
                            // one for each character.
                            chars[n] = codec.encode(codec.decode(cp) - (k + k + k + n));
                            n++;
                        }
                        dispatch(127706, 6, className, new String(chars, 0, n));
                    } else {
                        short k = (short) (SlotStore.initSeed() ^ 0xffffcac4);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int cp = stream.next();
                            Codec codec = Codec.of(cp);
                            int value = codec.decode(cp);
                            short[] key = KeyTable.key;
                            // Because + binds tighter than ^, this computes key[n] ^ (k + k + n).
                            // With key entry 5, k = 1 and n = 0, that is 5 ^ 2 = 7, which is added
                            // to the value.
                            chars[n] = codec.encode((key[n % key.length] ^ k + k + n) + value);
                            n++;
                        }
                        dispatch(127706, 6, className, new String(chars, 0, n));
                    }
                }

                // The final fallback message is built only when no Throwable was supplied.
                if (tr != null) {
                    break;
                }
                short k1 = (short) (PcgRandom.nextValue() ^ 0xffff8fe6);
                short k2 = (short) (PcgRandom.nextValue() ^ 0xffff9c01);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int cp = stream.next();
                    Codec codec = Codec.of(cp);
                    chars[n] = codec.encode(codec.decode(cp) - (k1 + n) - k2);
                    n++;
                }
                dispatch(127706, 6, className, new String(chars, 0, n));
                break;
            }
            // The following cases only unpack their arguments and produce no output.
            case 6: {
                ((Integer) args[0]).intValue();
                String tag = (String) args[1];
                String msg = (String) args[2];
                break;
            }
            case 7: {
                String currentClass = (String) args[0];
                break;
            }
            case 8: {
                String tag1 = (String) args[0];
                ((Integer) args[1]).intValue();
                break;
            }
            case 9: {
                String msg1 = (String) args[0];
                String tag2 = (String) args[1];
                break;
            }
            case 10: {
                Context context = (Context) args[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Instance table whose case 2440 carries out the crash response and returns null on every
     * path.
     */
    private Object uncaughtDispatch(int callSite, Object... args) {
        switch (callSite % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2440: {
                Thread t = (Thread) args[0];
                Throwable e = (Throwable) args[1];

                short k1 = (short) (SeedGenerator.currentSeed() ^ 0x5736);
                short k2 = (short) (SeedGenerator.currentSeed() ^ 0x6f29);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int cp = stream.next();
                    Codec codec = Codec.of(cp);
                    chars[n] = codec.encode(k1 + n + codec.decode(cp) + k2);
                    n++;
                }
                String prefix = new String(chars, 0, n);

                // Leaving this labelled block early with break restart skips the scheduling and
                // goes straight to System.exit. Entry screens therefore close without being
                // relaunched.
                restart:
                {
                    PendingIntent pendingIntent;
                    try {
                        CrashRecoveryHandler.logError(e, CrashRecoveryHandler.className,
                                new StringBuilder().append(prefix).append(activityName).toString());
                        if (PatientActivity.TAG.equals(activityName)
                                || MainActivity.class.getName().equals(activityName)
                                || LoginAsActivity.class.getName().equals(activityName)) {
                            break restart;
                        }
                        Intent intent = new Intent(context, MainActivity.class);
                        // setFlags replaces any existing flags, so only one of the two flags is
                        // set, chosen by UiHelper.sdkVersion.
                        if (UiHelper.sdkVersion >= 11)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        else
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // From Android 12 on, a PendingIntent must state whether it is mutable.
                        // Request code 1 together with FLAG_UPDATE_CURRENT makes repeated crashes
                        // update the same pending intent rather than add new ones.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            pendingIntent = PendingIntent.getActivity(
                                    context, 1, intent,
                                    PendingIntent.FLAG_MUTABLE
                                            | PendingIntent.FLAG_UPDATE_CURRENT);
                        } else {
                            pendingIntent = PendingIntent.getActivity(
                                    context, 1,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    } catch (RuntimeException ex) {
                        dispatch(89393, ex, null);
                        return null;
                    }

                    short k3 = (short) (RandomSource.nextInt() ^ 0xffff9e0f);
                    int[] serviceChars = new int["".length()];
                    CharStream serviceStream = new CharStream("");
                    int m = 0;
                    while (serviceStream.hasNext()) {
                        int cp = serviceStream.next();
                        Codec codec = Codec.of(cp);
                        int value = codec.decode(cp);
                        short[] key = KeyTable.key;
                        // The service name is built from KeyTable: the value minus (key entry ^
                        // (k3 + m)), because + binds before ^.
                        serviceChars[m] = codec.encode(value - (key[m % key.length] ^ k3 + m));
                        m++;
                    }
                    String serviceName = new String(serviceChars, 0, m);

                    try {
                        // A failure here, such as a null result or a failed cast, is handled like
                        // the earlier errors: the method returns without exiting the process.
                        AlarmManager mgr = (AlarmManager) context.getSystemService(serviceName);
                        // RTC uses wall-clock time and does not wake the device. The alarm fires
                        // 2000 ms after the current time.
                        mgr.set(AlarmManager.RTC,
                                System.currentTimeMillis() + 2000L,
                                pendingIntent);
                    } catch (RuntimeException ex) {
                        dispatch(89393, ex, null);
                        return null;
                    }
                }
                try {
                    // Status 10 ends the process, both after scheduling and after an entry-screen
                    // break. An alarm set before this call is kept by AlarmManager.
                    System.exit(10);
                } catch (RuntimeException ex) {
                    dispatch(89393, ex, null);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static void logError(Throwable e, String tag, String message) {
        dispatch(7667, e, tag, message);
    }

    public static void logInfo(String message) {
        dispatch(155801, message);
    }

    public static void logWarning(String tag, String message) {
        dispatch(240085, tag, message);
    }

    /**
     * Passes the thread and throwable to the instance table, not the static one.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        uncaughtDispatch(206760, thread, e);
    }

    public Object invoke(int callSite, Object... args) {
        return uncaughtDispatch(callSite, args);
    }
}
