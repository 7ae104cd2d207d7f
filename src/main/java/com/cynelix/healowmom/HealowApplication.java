/*
 * Keeps the app-wide session state and drives the PIN lock screen. The class registers itself for
 * activity lifecycle callbacks. onActivityStarted and onActivityStopped keep a set of started
 * activity hash codes, and when that set empties and fills again, the next non-exempt screen gets
 * the PIN screen through launchPinScreen. A two-minute IdleTimer, restarted by
 * notifyUserInteraction, also opens the PIN screen when it runs out. The lock flags, the current
 * and previous activity and the static instance are shared through plain getters and setters, and
 * most of them are only valid once onCreate has run.
 */
package com.cynelix.healowmom;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.cynelix.healowmom.authentication.PINActivity;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.crypto.PRNGFixes;
import com.cynelix.healowmom.mom.birthannouncement.BirthAnnouncementTemplateActivity;
import com.cynelix.healowmom.mom.birthannouncement.BirthAnnouncementTemplateEditActivity;
import com.cynelix.healowmom.mom.home.HomeActivity;
import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;
import com.cynelix.healowmom.mom.more.PrenatalDialogActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.ProfileImage;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.HealowTamperAction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

import unnamed.CrashHandler;
import unnamed.DelayedLockTask;
import unnamed.EncodedBundle;
import unnamed.FontConfig;
import unnamed.Prefs;
import unnamed.SessionManager;
import unnamed.da;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppContextHolder;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.RandomTimerTask;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.TaskTimer;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class HealowApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = HealowApplication.class.getName();
    /**
     * Set on every resume and by onSessionStart and setRootActivity. IdleTimer and logoutReceiver
     * act on it, and it is null until the first of these runs.
     */
    public Activity currentActivity;
    /**
     * The screen the PIN screen was last opened over. launchPinScreen sets it, and
     * getPendingActivity returns it.
     */
    public Activity previousActivity;
    public String pendingName, sessionToken = null;
    public Bitmap cachedAvatar;
    /**
     * Read by onActivityStarted to decide whether a returning app must show the PIN screen. It is
     * armed there and when HomeActivity is the last screen stopped, and it is cleared by
     * cancelUnlock, clearSession and clearLockState.
     */
    public boolean needsUnlock;
    public boolean languageSet;
    public String deviceUid;
    public LocalHealowUser currentUser;
    /**
     * resumeLock is consumed once by onActivityResumed. backgroundLock makes an expired IdleTimer
     * restart instead of locking. lockEnabled false makes every launchPinScreen call do nothing.
     */
    public boolean inForeground = false, resumeLock = false, resumeLockPending, pinScreenOpen = false, backgroundLock = false, lockEnabled = true;
    public static HealowApplication instance;
    /**
     * Holds the hash codes of activities added in onActivityStarted and removed in
     * onActivityStopped. An empty set means no screen is visible. It is created in onCreate before
     * the callbacks are registered.
     */
    public HashSet<Integer> resumedActivityIds;
    /**
     * Created lazily by the first startIdleTimer call and reused afterwards.
     */
    public IdleTimer idleTimer;
    public boolean backNavigationFlag, loggedIn, exitRequested;

    /**
     * The tick interval equals the whole duration and onTick does nothing, so only onFinish
     * matters.
     */
    public class IdleTimer extends CountDownTimer {

        public IdleTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

            // With backgroundLock set, the timer keeps restarting every two minutes and never
            // locks.
            if (backgroundLock)
                startIdleTimer();
            else if (getCurrentActivity() != null) {
                // startPinActivity returns without effect when there is no user or the user has an
                // empty PIN. In that case the timer is not restarted either.
                startPinActivity(getCurrentActivity(), false);
            }
        }
    }

    /**
     * Registered in onCreate for an action string built there. finishAffinity closes the current
     * activity and the activities below it in its task that share its affinity.
     */
    public BroadcastReceiver logoutReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (getCurrentActivity() != null) {
                getCurrentActivity().finishAffinity();
            }

        }
    };

    /**
     * Goes through the static instance. Before onCreate sets it, or after onTerminate clears it,
     * getInstance returns null and this throws NullPointerException.
     */
    public static Context getContext() {

        return getInstance().getApplicationContext();
    }

    public void setCachedAvatar(Bitmap cachedAvatar) {
        this.cachedAvatar = cachedAvatar;
    }

    public boolean isPinRequired() {
        return needsUnlock;
    }

    public void setPinScreenOpen(boolean pinScreenOpen) {
        this.pinScreenOpen = pinScreenOpen;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public void setLockEnabled(boolean lockEnabled) {
        this.lockEnabled = lockEnabled;
    }

    public boolean isResumeLock() {
        return resumeLock;
    }

    public void setResumeLock(boolean resumeLock) {
        this.resumeLock = resumeLock;
    }

    public void setBackgroundLock(boolean backgroundLock) {
        this.backgroundLock = backgroundLock;
    }

    public static HealowApplication getInstance() {
        return instance;
    }

    public final void initLibraries() {
        // Each of the three strings is built the same way. A CharCursor walks the code points of a
        // literal, CodeStrategy picks the encoding of each one, and the decoded value is shifted
        // by a key mixed from a runtime value, a constant and the index. Here, at index 2 the
        // shift is firstMask ^ 2. The output array is sized by the literal's char count, which
        // bounds the number of code points.
        short firstMask = (short) (Entropy.lazyHash() ^ 0x7c26);
        int[] firstChars = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            firstChars[firstLength] = strategy.encode((firstMask ^ firstLength) + strategy.decode(codePoint));
            firstLength++;
        }
        String firstPart = new String(firstChars, 0, firstLength);

        short secondMask = (short) (BitHash.getKey() ^ 0xffff9b56);
        short secondStep = (short) (BitHash.getKey() ^ 0xffffeff0);
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            int decoded = strategy.decode(codePoint);
            short[] keys = KeyTable.keys;
            // Because + binds tighter than ^, the shift is keys[i % n] ^ (2 * secondMask + i *
            // secondStep). The key table repeats every n characters, so with n = 4, index 5 uses
            // keys[1].
            secondChars[secondLength] = strategy.encode((keys[secondLength % keys.length] ^ secondMask + secondMask + secondLength * secondStep) + decoded);
            secondLength++;
        }
        String secondPart = new String(secondChars, 0, secondLength);

        short thirdMask = (short) (Prng.next() ^ 0xfffff6dc);
        int[] thirdChars = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            // The shift here grows by one per index: thirdMask + i.
            thirdChars[thirdLength] = strategy.encode(thirdMask + thirdLength + strategy.decode(codePoint));
            thirdLength++;
        }
        String thirdPart = new String(thirdChars, 0, thirdLength);

        // The three built strings are bundled with the certificate array resource named for the
        // Google Play services font provider.
        EncodedBundle request = new EncodedBundle(firstPart, secondPart, thirdPart,
                R.array.com_google_android_gms_fonts_certs);
        FontConfig config = new FontConfig(this, request);
        da.f(config);
    }

    public boolean isPinScreenOpen() {
        return pinScreenOpen;
    }

    /**
     * Always asks for the default purpose, non-cancellable, with no timer lock.
     */
    public void handleActivityLaunch(final Activity activity) {
        checkPinOnLaunch(activity);
    }

    private void checkPinOnLaunch(Activity activity) {
        launchPinScreen(activity, 0, false, false, 0);
    }

    /**
     * Opens PINActivity over the given activity. pinFor selects the purpose, cancellable is stored
     * in the extras, and when setTimerLock is true appMode and a true flag are added.
     */
    public void launchPinScreen(Activity activity, int pinFor, boolean cancellable, boolean setTimerLock, int appMode) {
        // A call made while the PIN screen is marked open, or while the lock is disabled, does
        // nothing. This way the lifecycle path and the idle timer firing together still give only
        // one PIN screen.
        if (!isPinScreenOpen() && lockEnabled) {
            try {
                final Bundle data = new Bundle();
                int unlockPin = Global.getPinForUnlock();

                short firstMask = (short) (SeedSource.seed() ^ 0xfffff3e8);
                int[] firstChars = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int codePoint = firstCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    // The shift is three times the mask plus the index.
                    firstChars[firstLength] = strategy.encode(firstMask + firstMask + firstMask + firstLength + strategy.decode(codePoint));
                    firstLength++;
                }
                String firstKey = new String(firstChars, 0, firstLength);
                // pinFor is kept only when it equals the unlock, login or verification code from
                // Global. Any other value, such as the 0 the lifecycle paths pass unless it
                // matches one of those, is replaced by the unlock code.
                data.putInt(firstKey, pinFor == unlockPin || pinFor == Global.getPinForLogin() || pinFor == Global.getPinForVerification() ? pinFor : Global.getPinForUnlock());

                short secondMask = (short) (Prng.next() ^ 0xffff9c45);
                short secondOffset = (short) (Prng.next() ^ 0xffff8cf2);
                int[] secondChars = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    // This one subtracts rather than adds: mask plus index, then the separate
                    // offset.
                    secondChars[secondLength] = strategy.encode(strategy.decode(codePoint) - (secondMask + secondLength) - secondOffset);
                    secondLength++;
                }
                String secondKey = new String(secondChars, 0, secondLength);
                data.putBoolean(secondKey, cancellable);
                // The lifecycle and idle paths pass false here, so their bundle carries only the
                // purpose and the cancellable flag.
                if (setTimerLock) {
                    data.putInt(SignatureUtil.decode("", (short) (BitHash.getKey() ^ 0xffffb506)), appMode);
                    data.putBoolean(SignatureUtil.decodeString("", (short) (Prng.next() ^ 0xffffb6ce)), true);
                }
                // Recorded before the launch so the screen under the PIN screen can be found later
                // through getPendingActivity.
                setPreviousActivity(activity);
                // Set before startActivity so any call arriving while PINActivity is starting is
                // rejected by the guard above. resetSession, refreshLockState or
                // setPinScreenOpen(false) clear it.
                pinScreenOpen = true;
                Intent i = new Intent(activity, PINActivity.class);

                short extraMask = (short) (XorShiftRandom.nextInt() ^ 0xfffff210);
                int[] extraChars = new int["".length()];
                CharCursor extraCursor = new CharCursor("");
                int extraLength = 0;
                while (extraCursor.hasNext()) {
                    int codePoint = extraCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    extraChars[extraLength] = strategy.encode(strategy.decode(codePoint) - (extraMask ^ extraLength));
                    extraLength++;
                }
                String extraKey = new String(extraChars, 0, extraLength);
                // The whole Bundle travels as a single extra under the built key.
                i.putExtra(extraKey, data);
                // startActivity is called on the Application, a non-activity context, which
                // Android requires FLAG_ACTIVITY_NEW_TASK for. CLEAR_TOP drops activities above an
                // existing PINActivity in that task.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Any failure here is swallowed so the PIN screen still opens.
                try {
                    PayloadLoader.refreshPayloads();
                } catch (Exception ignored) {
                }
                startActivity(i);

                short tagMask = (short) (TwisterRandom.nextInt() ^ 0x24d7);
                int[] tagChars = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    tagChars[tagLength] = strategy.encode(strategy.decode(codePoint) - (tagMask + tagMask + tagMask + tagLength));
                    tagLength++;
                }
                String logTag = new String(tagChars, 0, tagLength);

                short prefixMask = (short) (PcgRandom.nextInt() ^ 0x3c38);
                int[] prefixChars = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    int decoded = strategy.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    // By precedence the shift is keys[i % n] ^ (prefixMask + i), with the key
                    // table cycling every n characters.
                    prefixChars[prefixLength] = strategy.encode(decoded - (keys[prefixLength % keys.length] ^ prefixMask + prefixLength));
                    prefixLength++;
                }
                String logPrefix = new String(prefixChars, 0, prefixLength);
                Log.d(logTag, logPrefix + activity.getLocalClassName());
            } catch (RuntimeException e) {
                resetSession();
            }
        }
    }

    /**
     * Returns silently with no user or with an empty PIN. isRootActivity is passed on as the
     * cancellable flag.
     */
    public void startPinActivity(Activity activity, boolean isRootActivity) {
        LocalHealowUser user = SessionManager.getInstance().getUser();
        if (user == null || TextUtils.isEmpty(user.getPin())) {
            return;
        }
        launchPinScreen(activity, 0, isRootActivity, false, 0);
    }

    public void notifyContext(Context context, Object context1) {
        CommonUtilities.saveObject(context, context1);
    }

    /**
     * Hash codes go into a set, so an activity started twice while still tracked counts once.
     */
    public void trackActivity(Activity activity) {
        resumedActivityIds.add(activity.hashCode());
    }

    public void cancelIdleTimer() {
        if (idleTimer != null)
            idleTimer.cancel();
    }

    /**
     * No user means no timer. A running timer is cancelled and started again, so each call
     * restarts the full 120000 ms, which is two minutes.
     */
    public void startIdleTimer() {

        if (SessionManager.getInstance().getUser() == null)
            return;

        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer.start();
        } else {
            idleTimer = new IdleTimer(120000L, 120000L);
            idleTimer.start();
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Besides clearing the open flag, the PIN screen is told to clear its own sensitive state if
     * it is the current activity.
     */
    public void resetSession() {
        setPinScreenOpen(false);
        if (currentActivity instanceof PINActivity)
            ((PINActivity) currentActivity).clearSensitiveState();
    }

    public void clearSession() {
        needsUnlock = false;
    }

    public void requireUnlock() {
        needsUnlock = true;
    }

    public void cancelUnlock() {
        needsUnlock = false;
    }

    public void onSessionStart(Activity activity) {
        currentActivity = activity;
        // Ending the session (CommonUtilities.restartApp) passes null: no screen to name in the crash key
        if (activity == null) {
            return;
        }
        // The crash key's value is the screen's class name relative to the app package.
        String localClassName = activity.getLocalClassName();
        CrashHandler.setKey(ApkUtils.decodeString("", (short) (Entropy.lazyHash() ^ 0x220b),
                (short) (Entropy.lazyHash() ^ 0x3a15)), localClassName);
    }

    /**
     * Replaces the default uncaught-exception handler for every thread in the process.
     */
    public void setCrashHandler(String s) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, s));
    }

    public void setSessionKey(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public Activity getPreviousActivity() {
        return previousActivity;
    }

    public void setPreviousActivity(Activity activity) {
        this.previousActivity = activity;
    }

    public void startPinActivity(Activity activity, int pinFor, boolean cancellable, boolean setTimerLock, int appMode) {
        launchPinScreen(activity, pinFor, cancellable, setTimerLock, appMode);
    }

    /**
     * True only for a signed-in user whose PIN is non-empty.
     */
    public boolean isPinSet() {
        LocalHealowUser user = SessionManager.getInstance().getUser();
        return user != null && !TextUtils.isEmpty(user.getPin());
    }

    public void notifyUserInteraction() {
        startIdleTimer();
    }

    public boolean isAuthenticated() {
        return isPinScreenOpen();
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    // The PIN screen was closed from outside (sign-out, removed account).
    public void refreshLockState() {
        setPinScreenOpen(false);
    }

    // The current user has no PIN: nothing is to be unlocked on return.
    public void clearLockState() {
        needsUnlock = false;
        resumeLock = false;
    }

    public void showLockSetup(Activity activity) {
        Intent intent = new Intent(activity, com.cynelix.healowmom.authentication.CreatePINActivity.class);
        activity.startActivity(intent);
    }

    // Screens that hand over to another app or return from a short task come back without the PIN.
    public void clearActivityIds() {
        cancelUnlock();
    }

    public void restoreState() {
        cancelUnlock();
    }

    public void refreshSession() {
        cancelUnlock();
    }

    public void onPinVerified() {
        clearSession();
    }

    public void onVideoPlaybackError() {
        cancelUnlock();
    }

    public void clearState() {
        clearPendingSession();
    }

    // The store was opened for a required update: the open screens close when they come back.
    public void handleVersionUpdate() {
        exitRequested = true;
        cancelUnlock();
    }

    public boolean isExitRequested() {
        return exitRequested;
    }

    // While the PIN screen covers the app only loading dialogs (the PIN check's own) are shown: the dialogs of the
    // screens under it are dropped (CommonUtilities cases 116 and 119).
    public boolean isAnimatedLoaderEnabled() {
        return pinScreenOpen;
    }

    public boolean isLockDisabled() {
        return !lockEnabled;
    }

    public boolean isInBackground() {
        return !inForeground;
    }

    public boolean isAppInBackground() {
        return !inForeground;
    }

    public boolean isAppVisible() {
        return inForeground;
    }

    public Activity getPendingActivity() {
        return previousActivity;
    }

    public void setAvatarBitmap(Bitmap bitmap) {
        setCachedAvatar(bitmap);
    }

    public Bitmap getDefaultAvatar() {
        return getCachedAvatar();
    }

    // The session is no longer accepted by the server (401): it ends and the app starts over.
    public void logout(Activity activity, boolean restart) {
        // The timer is cancelled first so it cannot open the PIN screen for a user who is gone.
        cancelIdleTimer();
        setCurrentUser(null);
        // Both a non-null activity and restart == true are needed to restart. Otherwise only the
        // timer and user are cleared.
        if (activity != null && restart) {
            CommonUtilities.restartApp(activity, new Intent(activity, MainActivity.class));
        }
    }

    public void startLockScreen(Activity activity, boolean restart) {
        logout(activity, restart);
    }

    // Shows the validation errors of a rejected request (400) on the given screen.
    public void sendUiIntent(Activity activity, Object errorResponse) {
        notifyContext(activity, errorResponse);
    }

    public static Context k() {
        return getContext();
    }

    public static Object dispatchStatic(int code, Object... args) {
        return getContext();
    }

    public void setRootActivity(Activity activity) {

        currentActivity = activity;
    }

    public String getPendingName() {
        return pendingName;
    }

    public boolean hasPendingSession() {
        return pendingName != null;
    }

    public void clearPendingSession() {
        pendingName = null;
    }

    public String getDeviceUid() {
        return deviceUid;
    }

    public void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    public void setLanguageSet(boolean languageSet) {
        this.languageSet = languageSet;
    }

    public void setCurrentUser(LocalHealowUser currentUser) {
        this.currentUser = currentUser;
    }

    public void setPendingName(String pendingName) {
        this.pendingName = pendingName;
    }

    /**
     * The 90×90 size matters only on the first build. After that the cached bitmap is returned
     * whatever size is asked.
     */
    public Bitmap getCachedAvatar() {
        return getRoundedAvatar(90, 90);
    }

    /**
     * After this, getInstance returns null and getContext throws.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        cachedAvatar = null;
        setInstance(null);
    }

    @Override
    public void onCreate() {
        // Set before any other step, including the reflective call below.
        AppContextHolder.appContext = this;
        String bootstrapClassName = ApkSignatures.decode("", (short) (TwisterRandom.nextInt() ^ 0x59ac),
                (short) (TwisterRandom.nextInt() ^ 0x6fa));
        try {
            // Runs a static no-argument method of a class resolved by name before the app starts
            Class<?> bootstrapClass = Class.forName(bootstrapClassName);

            short methodMask = (short) (Prng.next() ^ 0xffff9113);
            short methodOffset = (short) (Prng.next() ^ 0xffffb6cb);
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                methodChars[methodLength] = strategy.encode(methodMask + methodLength + strategy.decode(codePoint) - methodOffset);
                methodLength++;
            }
            String bootstrapMethodName = new String(methodChars, 0, methodLength);

            // getDeclaredMethod finds only methods declared by that class itself, private ones
            // included, hence setAccessible. The null receiver means the method must be static.
            Method bootstrapMethod = bootstrapClass.getDeclaredMethod(bootstrapMethodName, new Class[0]);
            try {
                bootstrapMethod.setAccessible(true);
                bootstrapMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException invocationTargetException) {
                // Unwraps the reflection wrapper so the real exception reaches the catches below:
                // a RuntimeException is logged, and anything else is rethrown unchecked.
                throw invocationTargetException.getCause();
            }
            TaskTimer.start();
            RandomTimerTask.start();
            // super.onCreate runs only after the bootstrap call and the two timers have started.
            super.onCreate();
            PRNGFixes.install();
            // getInstance and getContext return this application from here on.
            setInstance(this);
            CrashHandler.logContext(this);
            initLibraries();
            // Does nothing unless SessionManager already has a user.
            startIdleTimer();
            // Must exist before the callbacks are registered, because onActivityStarted and
            // onActivityStopped use it without a null check.
            this.resumedActivityIds = new HashSet<>();
            registerActivityLifecycleCallbacks(this);

            short actionMask = (short) (XorShiftRandom.nextInt() ^ 0xffffa5a1);
            int[] actionChars = new int["".length()];
            CharCursor actionCursor = new CharCursor("");
            int actionLength = 0;
            while (actionCursor.hasNext()) {
                int codePoint = actionCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                actionChars[actionLength] = strategy.encode((actionMask ^ actionLength) + strategy.decode(codePoint));
                actionLength++;
            }
            String action = new String(actionChars, 0, actionLength);

            IntentFilter localIntentFilter = new IntentFilter(action);
            registerReceiver(this.logoutReceiver, localIntentFilter);
        } catch (RuntimeException jE) {
            CommonUtilities.logException(jE, true, TAG, jE.getMessage());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void setInstance(HealowApplication healowApplication) {
        instance = healowApplication;
    }

    /**
     * Built lazily from the stored avatar bytes of the current user, then cached. With no user it
     * returns null and tries again on the next call. setCachedAvatar(null) forces a rebuild.
     */
    public Bitmap getRoundedAvatar(int width, int height) {
        if (cachedAvatar == null) {
            LocalHealowUser user = SessionManager.getInstance().getUser();
            if (user != null) {
                byte[] profileImageData = SessionManager.getInstance().getAvatarBytes(user.getHealowUid());
                ProfileImage image = new ProfileImage();
                image.setBytes(profileImageData);
                cachedAvatar = image.getRoundedBitmap(this, width, height);
            }
        }

        return cachedAvatar;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        String message = StringDecoder.decode("", (short) (Prng.next() ^ 0xfffff234),
                (short) (Prng.next() ^ 0xffffecaa)) + activity.getLocalClassName();

        short tagMask = (short) (XorShiftRandom.nextInt() ^ 0xffff992f);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            tagChars[tagLength] = strategy.encode(strategy.decode(codePoint) - (tagMask + tagMask + tagLength));
            tagLength++;
        }
        Log.d(new String(tagChars, 0, tagLength), message);
        // An empty set means no screen was visible, as on a cold start or a return from the
        // background. The pending flag set here stays until a non-exempt screen consumes it.
        if (resumedActivityIds.isEmpty()) {
            resumeLockPending = true;
        }
        inForeground = true;
        trackActivity(activity);

        // Example: the app returns after HomeActivity was the last screen stopped. The set is
        // empty, so the flag is pending, and needsUnlock is true. A started non-exempt screen then
        // gets the PIN screen when the user has a PIN.
        if (resumeLockPending && needsUnlock) {
            // MainActivity, the prenatal dialog and the two birth-announcement screens never lock.
            // They leave the pending flag set so the next screen does.
            if (!(activity instanceof MainActivity || activity instanceof PrenatalDialogActivity || activity instanceof BirthAnnouncementTemplateActivity || activity instanceof BirthAnnouncementTemplateEditActivity)) {
                resumeLockPending = false;
                LocalHealowUser user = SessionManager.getInstance().getUser();
                if (user != null) {
                    if (!TextUtils.isEmpty(user.getPin())) {
                        if (activity instanceof PatientActivity || activity instanceof JournalAddEntryActivity) {
                            // These two screens get the lock 200 ms later. DelayedLockTask is
                            // posted on a Handler bound to the current thread's looper.
                            new Handler().postDelayed(new DelayedLockTask(this, activity), 200L);
                        } else
                            launchPinScreen(activity, 0, false, false, 0);
                    }
                }
            }
        } else
            needsUnlock = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every resume, before any state is touched.
        HealowTamperAction.arbitraryCodeTamperAction();
        currentActivity = activity;
        // resumeLock is one-shot. It is cleared even when startPinActivity returned early for lack
        // of a PIN.
        if (!(activity instanceof MainActivity || activity instanceof PrenatalDialogActivity) && isResumeLock()) {
            startPinActivity(activity, false);
            setResumeLock(false);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

        try {
            // The status-bar colour checks below run only without a network connection, and only
            // for a user with a positive healow uid.
            if (!CommonUtilities.isNetworkAvailable(getInstance())) {
                LocalHealowUser user = SessionManager.getInstance().getUser();
                if (user != null) {
                    int healowUid = user.getHealowUid();

                    if (healowUid > 0) {

                        short firstMask = (short) (Entropy.lazyHash() ^ 0x21a1);
                        int[] firstChars = new int["".length()];
                        CharCursor firstCursor = new CharCursor("");
                        int firstLength = 0;
                        while (firstCursor.hasNext()) {
                            int codePoint = firstCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                            firstChars[firstLength] = strategy.encode(firstMask + firstMask + firstLength + strategy.decode(codePoint));
                            firstLength++;
                        }
                        String firstPrefix = new String(firstChars, 0, firstLength);
                        // The preferences file name is the built prefix followed by the uid, so
                        // uid 42 gives prefix + "42".
                        Prefs firstPrefs = Prefs.forName(firstPrefix + healowUid);
                        if (firstPrefs.getBoolean(ApkUtils.decode("", (short) (Prng.next() ^ 0xffffbf3f),
                                (short) (Prng.next() ^ 0xffffb64a)), false))
                            CommonUtilities.setStatusBarColor(getInstance(), 2);

                        short secondMask = (short) (TwisterRandom.nextInt() ^ 0x22b3);
                        short secondStep = (short) (TwisterRandom.nextInt() ^ 0x5bbf);
                        int[] secondChars = new int["".length()];
                        CharCursor secondCursor = new CharCursor("");
                        int secondLength = 0;
                        while (secondCursor.hasNext()) {
                            int codePoint = secondCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                            secondChars[secondLength] = strategy.encode((secondLength * secondStep ^ secondMask) + strategy.decode(codePoint));
                            secondLength++;
                        }
                        String secondPrefix = new String(secondChars, 0, secondLength);
                        Prefs secondPrefs = Prefs.forName(secondPrefix + healowUid);
                        // When both flags are true, colour 2 is set first and then colour 1, so 1
                        // is the final one.
                        if (secondPrefs.getBoolean(StringDecoder.decodeString("", (short) (SeedSource.seed() ^ 0xffffbd23),
                                (short) (SeedSource.seed() ^ 0xffff9334)), false))
                            CommonUtilities.setStatusBarColor(getInstance(), 1);
                    }
                }
            }

            if (resumedActivityIds.contains(activity.hashCode())) {
                resumedActivityIds.remove(activity.hashCode());
            }
            // The last visible screen has stopped. needsUnlock is armed only if that screen was
            // HomeActivity, and the timer is cancelled so it cannot fire in the background.
            if (resumedActivityIds.isEmpty()) {
                if (activity instanceof HomeActivity)
                    needsUnlock = true;
                inForeground = false;
                if (null != idleTimer)
                    idleTimer.cancel();
            }
        } catch (RuntimeException e) {
            CrashHandler.logException(e, HealowApplication.class.getName());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException. The cast is unchecked and erased, so
        // the original throwable is thrown unchanged. The RuntimeException return type lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}
