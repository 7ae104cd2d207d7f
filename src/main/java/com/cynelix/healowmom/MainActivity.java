/*
 * Serves as the app's launch screen. During creation it runs a series of static setup calls,
 * prepares encryption keys and restores a saved server environment. It then either loads the
 * stored session or, once migration is recorded, syncs and sends the user to the login, patient or
 * welcome screen. Every instance method passes a step number to the private dispatcher runStep,
 * which picks a case from the step modulo a value mixed with a runtime hash; the anonymous
 * loginCallback and the static runStaticStep use the same scheme for their own cases. Cases share
 * state through secure and default preference stores and the retryCount, migrated, loginTask and
 * progressDialog fields. Login runs as a MigrationTask that reports to loginCallback, which saves
 * results, counts retries up to three and either restarts the task or shows a failure.
 */
package com.cynelix.healowmom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.cynelix.healowmom.authentication.LoginAsActivity;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.mom.dashboard.WelcomeScreenActivity;
import com.cynelix.healowmom.pojo.authentication.Environment;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.authentication.LoginUserDetail;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.DefaultActivity;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityIntentTask;
import unnamed.CipherHelper;
import unnamed.CrashHandler;
import unnamed.SessionLoadTask;
import unnamed.DeviceIdentityProvider;
import unnamed.DialogClickListener6;
import unnamed.DialogHelper;
import unnamed.DeepLinkIntents;
import unnamed.KeyStoreCipher;
import unnamed.LoginCallback;
import unnamed.LoginFailureRunnable;
import unnamed.MenuVisibility;
import unnamed.ResponseRequest;
import unnamed.MigrationTask;
import unnamed.Prefs;
import unnamed.SecurityProvider;
import unnamed.SessionManager;
import unnamed.SettingsChecker;
import unnamed.StringUtils;
import unnamed.UiHelper;

import app.integrity.BitHash;
import decoder.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import decoder.KeyTable;
import decoder.KeyedDecoder;
import decoder.LaunchGuard;
import decoder.OffsetDecoder;
import decoder.PairDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import decoder.RotateDecoder;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import decoder.ShiftDecoder;
import decoder.SingleDecoder;
import decoder.TableDecoder;
import app.integrity.TwisterRandom;
import decoder.XorDecoder;
import app.integrity.XorShiftRandom;

/**
 * Implements LoginCallback itself, so background tasks given "this", such as the SessionLoadTask
 * started during setup, report back through onStep, onError and dispatch on the activity. Login
 * runs report through the separate loginCallback field instead.
 */
public class MainActivity extends DefaultActivity implements LoginCallback {

    /**
     * Used as the tag for every CrashHandler log call in this class and returned by getLogTag
     * through the static dispatcher.
     */
    public static final String logTag = MainActivity.class.getSimpleName();

    /**
     * Set during setup from DeepLinkIntents.buildIntent. When it is non-null, the splash layout is
     * skipped and the routing case starts this intent at once instead of choosing a screen.
     */
    public Intent pendingIntent;

    /**
     * Assigned only in the case that shows the loading dialog. The login-state case starts a task
     * only while this is null, so one activity instance runs at most one MigrationTask.
     */
    public MigrationTask loginTask;
    /**
     * Holds the loading dialog shown before the MigrationTask starts. The callback cases dismiss
     * it only when it is non-null and still showing, so a late callback after dismissal does
     * nothing here.
     */
    public Dialog progressDialog;

    /**
     * Mirrors a secure-preference flag read during setup. It becomes true once the session load
     * finishes with code 7, or at once when the stored flag was already set.
     */
    public boolean migrated;
    /**
     * Counts login retries in memory. The callback stops retrying at three or more, saves the
     * count to secure prefs after each increment, and reloads it (default 1) when an error
     * arrives.
     */
    public int retryCount = 0;

    /**
     * Passed to each MigrationTask. It has its own dispatcher and case set, separate from the
     * activity's runStep, although the case numbers 360 and 615 appear in both.
     */
    public LoginCallback loginCallback = new LoginCallback() {

        // Every callback method is routed through this step dispatcher.
        private Object runCallbackStep(int step, Object... args) {
            // The divisor mixes a constant with Entropy.lazyHash(), so the case a step reaches
            // depends on that runtime value and not on the literal number alone. A step that
            // matches no case returns null and does nothing.
            switch (step % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    // Re-enters this dispatcher through retryOrFail with a different step number.
                    // No work is done directly in this case.
                    retryOrFail((LoginUserDetail) args[0]);
                    break;
                case 2: {
                    // Saves the fields of a finished login (uid, portal id, user name, primary id
                    // and typed access token) into secure prefs. It then appends the login
                    // exception to a JSON failure log.
                    LoginUserDetail detail = (LoginUserDetail) args[0];
                    Prefs.getSecure().putString(ShiftDecoder.decode("", (short) (Prng.getSeed() ^ 0xffffa8c8)),
                            detail.getHealowUid());
                    Prefs.getSecure().putString(OffsetDecoder.decode("",
                            (short) (TwisterRandom.getSeed() ^ 0x615a), (short) (TwisterRandom.getSeed() ^ 0x5649)),
                            detail.getPortalApuId());
                    Prefs.getSecure().putString(OffsetDecoder.decode("",
                            (short) (XorShiftRandom.getSeed() ^ 0x4978)), detail.getUserName());
                    Prefs idPrefs = Prefs.getSecure();
                    int primaryHealowId = detail.getPrimaryHealowId();
                    String idKey;
                    {
                        // Builds a preference key one code point at a time. Each character is
                        // turned into a number by its CodeStrategy, offset by a KeyTable entry
                        // mixed with the seed-derived key and the position n, and encoded back.
                        // The array is sized from the source length, so the output has exactly as
                        // many code points.
                        short key = (short) (PcgRandom.getSeed() ^ 0xffff824c);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.decode(ch);
                            short[] table = KeyTable.KEYS;
                            // In Java, + binds tighter than ^, so this is table[i] ^ (key + key +
                            // n). The table index wraps with n % length: for example, with a
                            // 4-entry table, position 5 uses entry 1.
                            codes[n] = strategy.encode((table[n % table.length] ^ key + key + n) + value);
                            n++;
                        }
                        idKey = new String(codes, 0, n);
                    }
                    // Stored as an int, unlike the other detail fields, which are strings.
                    idPrefs.putInt(idKey, primaryHealowId);
                    Prefs.getSecure().putString(RotateDecoder.decode("",
                            (short) (PcgRandom.getSeed() ^ 0xfffff829)), detail.getAccessTokenWithType());
                    Prefs logPrefs = Prefs.getSecure();
                    String failureLogKey;
                    {
                        short key = (short) (Entropy.lazyHash() ^ 0x6fe3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(strategy.decode(ch) - (key + key + key + n));
                            n++;
                        }
                        failureLogKey = new String(codes, 0, n);
                    }
                    // An empty default means no log exists yet. In that case a new object is
                    // created and seeded once with the device language before any failure entry is
                    // added.
                    String failureLog = logPrefs.getString(failureLogKey, "");
                    try {
                        JSONObject object;
                        if (!failureLog.isEmpty()) {
                            object = new JSONObject(failureLog);
                        } else {
                            object = new JSONObject();
                            String languageKey;
                            {
                                short key = (short) (SeedSource.getSeed() ^ 0x4aea);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int n = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                                    int value = strategy.decode(ch);
                                    short[] table = KeyTable.KEYS;
                                    codes[n] = strategy.encode(value - (table[n % table.length] ^ key + n));
                                    n++;
                                }
                                languageKey = new String(codes, 0, n);
                            }
                            // The language entry is added only when the log is first created, so
                            // later failures keep the language recorded at that time.
                            object.put(languageKey, CommonUtilities.getDeviceLanguage(MainActivity.this));
                        }
                        // Each entry key is a fixed prefix followed by the current retryCount.
                        // Retries 1, 2 and 3 write separate entries, and a repeated count
                        // overwrites the earlier entry for that count.
                        StringBuilder builder = new StringBuilder();
                        String prefix = PairDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x4625),
                                (short) (TwisterRandom.getSeed() ^ 0x7097));
                        object.put(builder.append(prefix).append(MainActivity.this.retryCount).toString(),
                                detail.getException());
                        // The whole JSON object is written back as text, replacing the stored log
                        // each time.
                        Prefs.getSecure().putString(failureLogKey, object.toString());
                    } catch (JSONException e) {
                        CrashHandler.logTagged(MainActivity.getLogTag(), e.getMessage());
                    }
                    break;
                }
                case 4: {
                    LoginUserDetail detail = (LoginUserDetail) args[0];
                    // Once three retries have been used, the detail is still saved, but the
                    // failure screen is shown instead of restarting. For example, with the count
                    // at 2 this branch is skipped: the count becomes 3, is saved, and login
                    // restarts. The next failure, with the count at 3, gives up.
                    if (MainActivity.this.retryCount >= 3) {
                        saveLoginDetail(detail);
                        MainActivity.notifyLoginFailure(MainActivity.this);
                        break;
                    }
                    saveLoginDetail(detail);
                    // The count is raised before it is saved, so the stored value includes the
                    // attempt about to start.
                    MainActivity.this.retryCount++;
                    Prefs countPrefs = Prefs.getSecure();
                    int count = MainActivity.this.retryCount;
                    countPrefs.putInt(SingleDecoder.decode("", (short) (SeedSource.getSeed() ^ 0x3408)), count);
                    // Goes through the static dispatcher to the activity's startLoginTask case,
                    // which shows a new loading dialog and starts a new MigrationTask.
                    MainActivity.restartLogin(MainActivity.this);
                    break;
                }
                case 360: {
                    // Called when the login task reports progress. It dismisses the loading dialog
                    // if it is showing, then finishes setup and refreshes the screen only when a
                    // secure flag is set. With the flag absent (default false), nothing else
                    // happens.
                    Dialog dialog = MainActivity.this.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        CommonUtilities.dismissProgressDialog(MainActivity.this.progressDialog);
                    }
                    Prefs flagPrefs = Prefs.getSecure();
                    String flagKey;
                    {
                        short key = (short) (XorShiftRandom.getSeed() ^ 0x3594);
                        short key2 = (short) (XorShiftRandom.getSeed() ^ 0x7a3b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.decode(ch);
                            short[] table = KeyTable.KEYS;
                            codes[n] = strategy.encode((table[n % table.length] ^ key + key + n * key2) + value);
                            n++;
                        }
                        flagKey = new String(codes, 0, n);
                    }
                    if (flagPrefs.getBoolean(flagKey, false)) {
                        // Runs the static step that calls syncPortalUserSettings on this activity
                        // before refreshUi routes onward.
                        MainActivity.completeSetupFor(MainActivity.this);
                        MainActivity.this.refreshUi();
                    }
                    break;
                }
                case 615: {
                    // The detail is read from the third argument, matching the (code, e, detail)
                    // order that onError passes.
                    LoginUserDetail detail = (LoginUserDetail) args[2];
                    Dialog dialog = MainActivity.this.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        CommonUtilities.dismissProgressDialog(MainActivity.this.progressDialog);
                    }
                    MainActivity activity = MainActivity.this;
                    Prefs countPrefs = Prefs.getSecure();
                    String countKey;
                    {
                        short key = (short) (SeedStore.getSeed() ^ 0xffff9f58);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(key + n + strategy.decode(ch));
                            n++;
                        }
                        countKey = new String(codes, 0, n);
                    }
                    // Restores the retry count from secure prefs. If nothing is stored it becomes
                    // 1, so a first failure with no saved count still counts as one attempt.
                    activity.retryCount = countPrefs.getInt(countKey, 1);
                    // runOnUiThread runs the failure handler on the main thread, at once if
                    // already there. This lets the task report from any thread while the handler
                    // touches the UI.
                    MainActivity.this.runOnUiThread(new LoginFailureRunnable(this, detail));
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        // Like every method of this callback, forwards to runCallbackStep with a fixed step
        // number.
        private void retryOrFail(LoginUserDetail detail) {
            runCallbackStep(225700, detail);
        }

        @Override
        public void onStep(int code) {
            runCallbackStep(186089, code);
        }

        @Override
        public void onError(int code, Throwable e, LoginUserDetail detail) {
            // Keeps the (code, e, detail) argument order that the error-handling case indexes by
            // position.
            runCallbackStep(35880, code, e, detail);
        }

        public void handleFailure(LoginUserDetail detail) {
            runCallbackStep(9405, detail);
        }

        public final void saveLoginDetail(LoginUserDetail detail) {
            runCallbackStep(138711, detail);
        }

        @Override
        public Object dispatch(int step, Object... args) {
            // Gives outside callers such as LoginFailureRunnable a route to this callback's cases
            // by raw step number.
            return runCallbackStep(step, args);
        }
    };

    // Every instance method is routed through this step dispatcher.
    private Object runStep(int step, Object... args) {
        // All cases run inside this try so checked exceptions thrown here, such as those from
        // reflection, Class.forName, or causes unwrapped from an InvocationTargetException, can be
        // rethrown unchecked through sneakyThrow.
        try {
            // The selected case depends on a runtime hash, as in the callback dispatcher.
            // Unmatched indices go to the superclass dispatcher at the end.
            int index = step % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (index) {
                case 1: {
                    // Routing case. A pending intent from setup takes priority over any screen
                    // choice and finishes this activity right away.
                    Intent pending = this.pendingIntent;
                    if (pending != null) {
                        try {
                            // Exceptions from the check are swallowed, so the pending intent is
                            // started whatever it reports.
                            LaunchGuard.check();
                        } catch (Exception e) {
                        }
                        startActivity(pending);
                        finish();
                        break;
                    }
                    Intent intent;
                    if (SessionManager.getInstance().hasUsers()) {
                        LocalHealowUser user = SessionManager.getInstance().getUser();
                        // A stored user with no PIN counts as incomplete. It is cleared from the
                        // application, its data is wiped, it is deleted and its status set to 0,
                        // and routing then treats the session as having no user.
                        if (user != null && StringUtils.isEmpty(user.getPin())) {
                            ((HealowApplication) getApplication()).setCurrentUser(null);
                            CommonUtilities.clearAppData();
                            SessionManager.getInstance().deleteUser(user.getHealowUid());
                            SessionManager.getInstance().setUserStatus(user.getHealowUid(), 0);
                            user = null;
                        }
                        // With stored users but no usable one, the login choice screen is shown.
                        // With no users at all, the welcome screen is shown instead.
                        if (user == null) {
                            intent = new Intent(this, LoginAsActivity.class);
                        } else {
                            Intent launchIntent = getIntent();
                            String extraName;
                            {
                                short key = (short) (TwisterRandom.getSeed() ^ 0x397);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int n = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                                    int value = strategy.decode(ch);
                                    short[] table = KeyTable.KEYS;
                                    codes[n] = strategy.encode((table[n % table.length] ^ key + key + n) + value);
                                    n++;
                                }
                                extraName = new String(codes, 0, n);
                            }
                            // If the launch intent carries this extra, the application's
                            // language-set flag is reset before moving on to the patient screen.
                            if (launchIntent.hasExtra(extraName)) {
                                HealowApplication.getInstance().setLanguageSet(false);
                            }
                            if (HealowApplication.getInstance().hasPendingSession()) {
                                HealowApplication.getInstance().clearPendingSession();
                            }
                            intent = new Intent(this, PatientActivity.class);
                            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if the patient screen is
                            // already in the back stack, the activities above it are closed
                            // instead of a second copy being stacked.
                            intent.setFlags(67108864);
                            intent.putExtra(RotateDecoder.decode("", (short) (SeedStore.getSeed() ^ 0xffff96fe)), true);
                        }
                    } else {
                        intent = new Intent(this, WelcomeScreenActivity.class);
                    }
                    // The start is delayed by 400 ms through ActivityIntentTask, which leaves the
                    // splash layout on screen briefly.
                    new Handler().postDelayed(new ActivityIntentTask(this, intent), 400L);
                    break;
                }
                // Shows the migration-failure message with an action button. The button's
                // listener, DialogClickListener6, is given this activity.
                case 2:
                    CommonUtilities.showDialogSafely(this, DialogHelper.createMessageWithAction(
                            getString(R.string.migration_fail_message), this, new DialogClickListener6(this)));
                    break;
                // Deletes five secure-preference entries. Each key is built by its own transform,
                // and none of the deletions depends on another.
                case 3: {
                    Prefs.getSecure().deleteKey(RotateDecoder.unmask("", (short) (BitHash.getSeed() ^ 0xfffffd4a)));
                    {
                        Prefs prefs = Prefs.getSecure();
                        short key = (short) (Entropy.lazyHash() ^ 0x34c);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.decode(ch);
                            short[] table = KeyTable.KEYS;
                            codes[n] = strategy.encode(value - (table[n % table.length] ^ key + n));
                            n++;
                        }
                        prefs.deleteKey(new String(codes, 0, n));
                    }
                    {
                        Prefs prefs = Prefs.getSecure();
                        short key = (short) (SeedSource.getSeed() ^ 0x6c79);
                        short key2 = (short) (SeedSource.getSeed() ^ 0x11f7);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(strategy.decode(ch) - (n * key2 ^ key));
                            n++;
                        }
                        prefs.deleteKey(new String(codes, 0, n));
                    }
                    {
                        Prefs prefs = Prefs.getSecure();
                        short key = (short) (SeedSource.getSeed() ^ 0x7d4a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(strategy.decode(ch) - (key + key + n));
                            n++;
                        }
                        prefs.deleteKey(new String(codes, 0, n));
                    }
                    {
                        Prefs prefs = Prefs.getSecure();
                        short key = (short) (XorShiftRandom.getSeed() ^ 0x5f7f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(key + key + n + strategy.decode(ch));
                            n++;
                        }
                        prefs.deleteKey(new String(codes, 0, n));
                    }
                    {
                        Prefs prefs = Prefs.getSecure();
                        short key = (short) (PcgRandom.getSeed() ^ 0xffffb2c5);
                        short key2 = (short) (PcgRandom.getSeed() ^ 0xffffcffa);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(key + n + strategy.decode(ch) + key2);
                            n++;
                        }
                        prefs.deleteKey(new String(codes, 0, n));
                    }
                    break;
                }
                // The dialog is assigned to progressDialog before the task starts, so a callback
                // arriving early still finds it and can dismiss it. The task reference is kept so
                // the login-state case will not start a second one.
                case 4:
                    CommonUtilities.showDialogSafely(this, progressDialog = DialogHelper.createLoadingDialog(this));
                    (loginTask = new MigrationTask(this.loginCallback)).execute(new Void[0]);
                    break;
                // Only on API level 19 or lower, the Play Services security provider is installed.
                // A repairable failure opens a resource string in the browser, and an unavailable
                // Play Services is ignored.
                case 5:
                    if (Build.VERSION.SDK_INT <= 19) {
                        try {
                            SecurityProvider.install(getApplicationContext());
                        } catch (GooglePlayServicesRepairableException e) {
                            CommonUtilities.openUrlInBrowser(this, getString(R.string.healow_wont_run_message));
                        } catch (GooglePlayServicesNotAvailableException e) {
                        }
                    }
                    break;
                case 6:
                    // Forwards to launchAndFinish, which re-enters runStep with the step for the
                    // launch-and-finish case.
                    launchAndFinish((Intent) args[0]);
                    break;
                case 7:
                    // The boxed which value is unboxed when resetAfterMigrationFailure is called,
                    // so a null second argument would throw here.
                    resetAfterMigrationFailure((DialogInterface) args[0], (Integer) args[1]);
                    break;
                case 8: {
                    // If no session user exists, a screen is opened for result first. The
                    // portal-settings request below runs either way.
                    if (SessionManager.getInstance().getUser() == null) {
                        CommonUtilities.openScreenForResult(this, null, 0);
                    }
                    Prefs defaultPrefs = Prefs.getDefault();
                    String settingsKey;
                    {
                        short key = (short) (SeedStore.getSeed() ^ 0xfffffd3c);
                        short key2 = (short) (SeedStore.getSeed() ^ 0xffffa581);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(strategy.decode(ch) - (key + n) + key2);
                            n++;
                        }
                        settingsKey = new String(codes, 0, n);
                    }
                    // Runs the settings requests once per install. The flag is written before the
                    // loop, so a request that fails is not retried on a later launch.
                    if (!defaultPrefs.getBoolean(settingsKey, false)) {
                        List<LocalPortalUser> list = SessionManager.getInstance().getPortalUsers();
                        Prefs.getDefault().putBoolean(settingsKey, true);
                        for (LocalPortalUser user : list) {
                            MenuVisibility.requestSettingsWithCallback(this, user, null);
                        }
                    }
                    break;
                }
                // Builds a user-agent style string and stores it in secure prefs. It is made from
                // fixed pieces plus app version, device model, OS version, language, time zone and
                // country code, with the same separator used twice.
                case 9: {
                    StringBuilder builder = new StringBuilder();
                    String head;
                    {
                        short key = (short) (SeedSource.getSeed() ^ 0x4b47);
                        short key2 = (short) (SeedSource.getSeed() ^ 0x6236);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.decode(ch);
                            short[] table = KeyTable.KEYS;
                            // As elsewhere, + binds before ^, so the table entry is XORed with n *
                            // key2 + key and that result is subtracted from the character value.
                            codes[n] = strategy.encode(value - (table[n % table.length] ^ n * key2 + key));
                            n++;
                        }
                        head = new String(codes, 0, n);
                    }
                    StringBuilder versionPart = builder.append(head).append(CommonUtilities.getAppVersion(this))
                            .append(KeyedDecoder.decode("", (short) (Prng.getSeed() ^ 0xffff8f93),
                                    (short) (Prng.getSeed() ^ 0xffffa897)))
                            .append(CommonUtilities.getDeviceModel());
                    String separator;
                    {
                        short key = (short) (XorShiftRandom.getSeed() ^ 0x1394);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode((key ^ n) + strategy.decode(ch));
                            n++;
                        }
                        separator = new String(codes, 0, n);
                    }
                    // The language part uses Locale.US.getLanguage(), which is always "en", not
                    // the device locale. The country code below comes from CommonUtilities
                    // instead.
                    StringBuilder languagePart = versionPart.append(separator).append(CommonUtilities.getOsVersion())
                            .append(TableDecoder.decode("", (short) (SeedSource.getSeed() ^ 0x39b2),
                                    (short) (SeedSource.getSeed() ^ 0x2071)))
                            .append(Locale.US.getLanguage());
                    String middle;
                    {
                        short key = (short) (XorShiftRandom.getSeed() ^ 0x755d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(key + n + strategy.decode(ch));
                            n++;
                        }
                        middle = new String(codes, 0, n);
                    }
                    StringBuilder regionPart = languagePart.append(middle).append(CommonUtilities.getTimeZoneId())
                            .append(separator).append(CommonUtilities.getCountryCode());
                    String tail;
                    {
                        short key = (short) (Prng.getSeed() ^ 0xffffe53c);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(key + key + key + n + strategy.decode(ch));
                            n++;
                        }
                        tail = new String(codes, 0, n);
                    }
                    String userAgent = regionPart.append(tail).toString();
                    Prefs prefs = Prefs.getSecure();
                    String userAgentKey;
                    {
                        short key = (short) (SeedSource.getSeed() ^ 0xa73);
                        short key2 = (short) (SeedSource.getSeed() ^ 0x4932);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(strategy.decode(ch) - (key + n) - key2);
                            n++;
                        }
                        userAgentKey = new String(codes, 0, n);
                    }
                    // The string is rebuilt and overwritten on each call, so it stays current
                    // after an app or OS update.
                    prefs.putString(userAgentKey, userAgent);
                    break;
                }
                // Decides the state after a login step. If the completion flag is not set, it
                // either shows the failure screen (stored retry count of 3 or more) or starts a
                // login task if none exists yet. If the flag is set, state is reset, portal
                // settings are synced and the screen is refreshed.
                case 10: {
                    Prefs prefs = Prefs.getSecure();
                    String flagKey;
                    {
                        short key = (short) (BitHash.getSeed() ^ 0xfffff6e8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(strategy.decode(ch) - (key + n));
                            n++;
                        }
                        flagKey = new String(codes, 0, n);
                    }
                    if (!prefs.getBoolean(flagKey, false)) {
                        Prefs countPrefs = Prefs.getSecure();
                        String countKey;
                        {
                            short key = (short) (Entropy.lazyHash() ^ 0x2481);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                int value = strategy.decode(ch);
                                short[] table = KeyTable.KEYS;
                                codes[n] = strategy.encode((table[n % table.length] ^ key + key + n) + value);
                                n++;
                            }
                            countKey = new String(codes, 0, n);
                        }
                        // The stored count defaults to 0, so a first launch with nothing saved
                        // always reaches the login-task branch.
                        if (countPrefs.getInt(countKey, 0) >= 3) {
                            showLoginFailure();
                            break;
                        }
                        if (loginTask == null) {
                            startLoginTask();
                        }
                        break;
                    }
                    // The order matters: state is reset before the portal settings sync, and
                    // refreshUi, which routes away from this screen, runs last.
                    resetState();
                    syncPortalUserSettings();
                    refreshUi();
                    break;
                }
                // Launch-and-finish case. As in routing, a guard exception is ignored, and this
                // activity finishes right after starting the target.
                case 17: {
                    Intent intent = (Intent) args[0];
                    try {
                        LaunchGuard.check();
                    } catch (Exception e) {
                    }
                    startActivity(intent);
                    finish();
                    break;
                }
                // Resets the app after a migration failure. It reads two stored ids, sends a
                // response request with the stored details, may show a saved error, clears all
                // session data, sets the completion flag, zeroes the retry count and restarts the
                // app.
                case 18: {
                    DialogInterface dialog = (DialogInterface) args[0];
                    String firstIdKey;
                    {
                        short key = (short) (SeedSource.getSeed() ^ 0x3f);
                        short key2 = (short) (SeedSource.getSeed() ^ 0x1538);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode((n * key2 ^ key) + strategy.decode(ch));
                            n++;
                        }
                        firstIdKey = new String(codes, 0, n);
                    }
                    // The ids are stored as strings. An empty value becomes -1. A non-numeric
                    // value makes Integer.parseInt throw NumberFormatException, which escapes
                    // through sneakyThrow.
                    int firstId = Prefs.getSecure().getString(firstIdKey, "").isEmpty() ? -1
                            : Integer.parseInt(Prefs.getSecure().getString(firstIdKey, ""));
                    String secondIdKey = PairDecoder.unmask("", (short) (PcgRandom.getSeed() ^ 0xfffff94e),
                            (short) (PcgRandom.getSeed() ^ 0xffff9424));
                    int secondId = Prefs.getSecure().getString(secondIdKey, "").isEmpty() ? -1
                            : Integer.parseInt(Prefs.getSecure().getString(secondIdKey, ""));
                    Prefs detailPrefs = Prefs.getSecure();
                    String detailsKey;
                    {
                        short key = (short) (SeedStore.getSeed() ^ 0xffff86fa);
                        short key2 = (short) (SeedStore.getSeed() ^ 0xffffd053);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.decode(ch);
                            short[] table = KeyTable.KEYS;
                            codes[n] = strategy.encode(value - (table[n % table.length] ^ n * key2 + key));
                            n++;
                        }
                        detailsKey = new String(codes, 0, n);
                    }
                    String details = detailPrefs.getString(detailsKey, "");
                    new ResponseRequest(firstId, secondId, details,
                            KeyedDecoder.decode("", (short) (SeedStore.getSeed() ^ 0xfffff4d6),
                                    (short) (SeedStore.getSeed() ^ 0xffff9f40)), null)
                            .submit(HealowApplication.getInstance());
                    Prefs errorPrefs = Prefs.getSecure();
                    String errorCodeKey;
                    {
                        short key = (short) (Prng.getSeed() ^ 0xffffe381);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode((key ^ n) + strategy.decode(ch));
                            n++;
                        }
                        errorCodeKey = new String(codes, 0, n);
                    }
                    // An error dialog appears only when a saved error code exists (not -1) and its
                    // message is non-empty. If either is missing, the reset goes on silently.
                    if (errorPrefs.getInt(errorCodeKey, -1) != -1) {
                        String errorMessageKey = TableDecoder.decode("",
                                (short) (PcgRandom.getSeed() ^ 0xffffc506), (short) (PcgRandom.getSeed() ^ 0xffffe5bc));
                        if (StringUtils.isNotEmpty(Prefs.getSecure().getString(errorMessageKey, ""))) {
                            CommonUtilities.showErrorDialog(this, Prefs.getSecure().getInt(errorCodeKey, -1),
                                    Prefs.getSecure().getString(errorMessageKey, ""),
                                    XorDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x51f6)));
                        }
                    }
                    SessionManager.getInstance().clearAllData();
                    Prefs flagPrefs = Prefs.getSecure();
                    String flagKey;
                    {
                        short key = (short) (PcgRandom.getSeed() ^ 0xffffd96f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(key + key + key + n + strategy.decode(ch));
                            n++;
                        }
                        flagKey = new String(codes, 0, n);
                    }
                    // The completion flag is set to true and the retry count to 0 before the
                    // restart. On the next launch, the login-state case therefore skips the login
                    // task and goes straight to reset, sync and refresh.
                    flagPrefs.putBoolean(flagKey, true);
                    Prefs.getSecure().putInt(OffsetDecoder.decode("",
                            (short) (PcgRandom.getSeed() ^ 0xffff8fec), (short) (PcgRandom.getSeed() ^ 0xffffc8e4)), 0);
                    dialog.dismiss();
                    resetState();
                    CommonUtilities.clearAppData();
                    // Restarts the app with MainActivity as the entry point after the local data
                    // has been cleared.
                    CommonUtilities.restartApp(getApplicationContext(),
                            new Intent(getApplicationContext(), MainActivity.class));
                    break;
                }
                // Launch setup for a Bundle argument. It first calls three static no-argument
                // methods through reflection, in order, then builds two preference keys used
                // further down.
                case 19: {
                    Bundle bundle = (Bundle) args[0];
                    Class<?> firstClass = Class.forName(ShiftDecoder.decode("", (short) (Prng.getSeed() ^ 0xffff8add),
                            (short) (Prng.getSeed() ^ 0xffff84ad)));
                    String firstMethodName;
                    {
                        short key = (short) (SeedStore.getSeed() ^ 0xffff8da9);
                        short key2 = (short) (SeedStore.getSeed() ^ 0xffffa12c);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(strategy.decode(ch) - (key + n) + key2);
                            n++;
                        }
                        firstMethodName = new String(codes, 0, n);
                    }
                    // getDeclaredMethod with an empty parameter list finds only a no-argument
                    // method declared on that class itself. setAccessible allows non-public
                    // methods, and null is passed as the receiver because the method is static.
                    Method firstMethod = firstClass.getDeclaredMethod(firstMethodName, new Class<?>[0]);
                    try {
                        firstMethod.setAccessible(true);
                        firstMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwraps the exception the invoked method threw, so callers see the real
                        // failure instead of the reflection wrapper. Any such failure ends setup
                        // before super.onCreate runs.
                        throw e.getCause();
                    }
                    Class<?> secondClass = Class.forName(KeyedDecoder.unmask("", (short) (PcgRandom.getSeed() ^ 0xffff9c5d),
                            (short) (PcgRandom.getSeed() ^ 0xfffffb9d)));
                    Method secondMethod = secondClass.getDeclaredMethod(KeyedDecoder.decode("",
                            (short) (SeedStore.getSeed() ^ 0xffffbf83), (short) (SeedStore.getSeed() ^ 0xffffe9c9)),
                            new Class<?>[0]);
                    try {
                        secondMethod.setAccessible(true);
                        secondMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String thirdClassName;
                    {
                        short key = (short) (Entropy.lazyHash() ^ 0x7890);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode((key ^ n) + strategy.decode(ch));
                            n++;
                        }
                        thirdClassName = new String(codes, 0, n);
                    }
                    Class<?> thirdClass = Class.forName(thirdClassName);
                    Method thirdMethod = thirdClass.getDeclaredMethod(TableDecoder.decode("",
                            (short) (SeedStore.getSeed() ^ 0xffffaeb4), (short) (SeedStore.getSeed() ^ 0xffffb030)),
                            new Class<?>[0]);
                    try {
                        thirdMethod.setAccessible(true);
                        thirdMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String globalKey;
                    {
                        short key = (short) (BitHash.getSeed() ^ 0xffff91cf);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(key + n + strategy.decode(ch));
                            n++;
                        }
                        globalKey = new String(codes, 0, n);
                    }
                    String migratedKey;
                    {
                        short key = (short) (SeedStore.getSeed() ^ 0xffff9070);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(key + key + key + n + strategy.decode(ch));
                            n++;
                        }
                        migratedKey = new String(codes, 0, n);
                    }
                    // 10 is SCREEN_ORIENTATION_FULL_SENSOR, used from API 23, and 1 is
                    // SCREEN_ORIENTATION_PORTRAIT for older releases.
                    if (Build.VERSION.SDK_INT >= 23) {
                        setRequestedOrientation(10);
                    } else {
                        setRequestedOrientation(1);
                    }
                    // Only applies when this activity is not the root of its task. If the intent
                    // has the given category and action, the activity closes instead of starting a
                    // second setup.
                    if (!isTaskRoot()) {
                        Intent intent = getIntent();
                        String category;
                        {
                            short key = (short) (PcgRandom.getSeed() ^ 0xffffaff9);
                            short key2 = (short) (PcgRandom.getSeed() ^ 0xffff9508);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                codes[n] = strategy.encode(strategy.decode(ch) - (key + n) - key2);
                                n++;
                            }
                            category = new String(codes, 0, n);
                        }
                        // A relaunch from the launcher while a task already exists just closes this screen.
                        if (intent.hasCategory(category) && getIntent().getAction() != null
                                && getIntent().getAction()
                                .equals(OffsetDecoder.decode("", (short) (BitHash.getSeed() ^ 0xffff8ac7)))) {
                            // super.onCreate must still be called before finishing, or the
                            // platform throws. An empty Bundle is passed here instead of the saved
                            // state.
                            super.onCreate(new Bundle());
                            finish();
                            break;
                        }
                    }
                    try {
                        // All normal setup runs inside this try. Any exception up to the
                        // default-value write below is logged, and setup goes on to the prompt
                        // check.
                        super.onCreate(bundle);
                        setupViews();
                        Global.appSource = Global.SOURCE.HEALOW_MOM_APP;
                        String tag = MainActivity.logTag;
                        String message;
                        {
                            short key = (short) (Entropy.lazyHash() ^ 0x699);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                int value = strategy.decode(ch);
                                short[] table = KeyTable.KEYS;
                                codes[n] = strategy.encode((table[n % table.length] ^ key + key + n) + value);
                                n++;
                            }
                            message = new String(codes, 0, n);
                        }
                        CrashHandler.logTagged(tag, message);
                        // Makes sure the key-store key and the CipherHelper key exist before any
                        // secure preference is read further down in this block.
                        new KeyStoreCipher(HealowApplication.getInstance(), new DeviceIdentityProvider()).ensureKey();
                        new CipherHelper().generateKey2();
                        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                        // setContentView, which is why it comes first here.
                        requestWindowFeature(1);
                        // The splash layout is set only when no deep-link intent was built. When
                        // one was built, routing starts it without showing the splash.
                        if ((this.pendingIntent = (Intent) DeepLinkIntents.buildIntent(94499, this, getIntent())) == null) {
                            setContentView(R.layout.activity_splash_screen);
                        }
                        String prefsName;
                        {
                            short key = (short) (SeedStore.getSeed() ^ 0xffffb248);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                codes[n] = strategy.encode(strategy.decode(ch) - (key ^ n));
                                n++;
                            }
                            prefsName = new String(codes, 0, n);
                        }
                        Prefs namedPrefs = Prefs.forName(prefsName);
                        String environmentKey;
                        {
                            short key = (short) (XorShiftRandom.getSeed() ^ 0x58b7);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                codes[n] = strategy.encode(strategy.decode(ch) - (key + key + key + n));
                                n++;
                            }
                            environmentKey = new String(codes, 0, n);
                        }
                        // A saved environment object is applied only when one exists. Otherwise
                        // the environment set elsewhere stays as it is.
                        Environment environment = namedPrefs.getObject(environmentKey, Environment.class);
                        if (environment != null) {
                            CommonUtilities.setEnvironment(environment);
                        }
                        // Inherited from DefaultActivity. It is set before the session load so
                        // that timeout handling is off while this screen runs.
                        isHmTimeoutDisabled = true;
                        // If migration has not been recorded, a SessionLoadTask is started with
                        // this activity as its callback and code 7. The case here that gets an
                        // Integer 7 as its first argument records migration and starts sync.
                        // Otherwise the flag is written again and sync starts at once.
                        if (!(migrated = Prefs.getSecure().getBoolean(migratedKey, false))) {
                            new SessionLoadTask(this, this, 7).execute(new Void[0]);
                        } else {
                            Prefs.getSecure().putBoolean(migratedKey, true);
                            migrated = true;
                            startSync();
                        }
                        // Writes a default value only when the key is missing or empty, so an
                        // existing value is never overwritten.
                        if (TextUtils.isEmpty(Prefs.getDefault().getString(globalKey, ""))) {
                            Prefs globalPrefs = Prefs.getDefault();
                            String defaultValue = XorDecoder.unmask("", (short) (Entropy.lazyHash() ^ 0xb63));
                            globalPrefs.putString(globalKey, defaultValue);
                        }
                    } catch (Exception e) {
                        CrashHandler.logTagged(MainActivity.logTag,
                                PairDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x5ac2),
                                        (short) (TwisterRandom.getSeed() ^ 0x6978))
                                        + e.getMessage());
                    }
                    // The prompt is shown only when SettingsChecker asks for it and the secure
                    // "already prompted" flag is false. Both defaults keep the prompt off until
                    // the checker asks.
                    boolean prompted = Prefs.getSecure()
                            .getBoolean(TableDecoder.decode("", (short) (SeedSource.getSeed() ^ 0x21ef)), false);
                    String setting;
                    {
                        short key = (short) (SeedStore.getSeed() ^ 0xfffff712);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(key + key + n + strategy.decode(ch));
                            n++;
                        }
                        setting = new String(codes, 0, n);
                    }
                    if (SettingsChecker.shouldPrompt(this, setting) && !prompted) {
                        CommonUtilities.showPrompt(this);
                    }
                    break;
                }
                // Pause case. super.onPause is called first, then a log line is written.
                case 20: {
                    super.onPause();
                    String tag = MainActivity.logTag;
                    String message;
                    {
                        short key = (short) (BitHash.getSeed() ^ 0xffff8592);
                        short key2 = (short) (BitHash.getSeed() ^ 0xfffffcf1);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode(key + n + strategy.decode(ch) + key2);
                            n++;
                        }
                        message = new String(codes, 0, n);
                    }
                    CrashHandler.logTagged(tag, message);
                    break;
                }
                // Resume case. The UI is updated and a log line is written, then the user-agent
                // string is rebuilt and saved on every resume.
                case 21: {
                    super.onResume();
                    UiHelper.update(this);
                    String tag = MainActivity.logTag;
                    String message;
                    {
                        short key = (short) (Prng.getSeed() ^ 0xfffffa86);
                        short key2 = (short) (Prng.getSeed() ^ 0xffffbbbd);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[n] = strategy.encode((n * key2 ^ key) + strategy.decode(ch));
                            n++;
                        }
                        message = new String(codes, 0, n);
                    }
                    CrashHandler.logTagged(tag, message);
                    saveUserAgent();
                    break;
                }
                case 360:
                    // Acts only on code 7, the code the session load task was given. It saves the
                    // migrated flag, updates the field and starts sync. Any other code does
                    // nothing.
                    if (((Integer) args[0]).intValue() == 7) {
                        Prefs prefs = Prefs.getSecure();
                        String migratedKey;
                        {
                            short key = (short) (BitHash.getSeed() ^ 0xffffb3e9);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                codes[n] = strategy.encode(strategy.decode(ch) - (key + n));
                                n++;
                            }
                            migratedKey = new String(codes, 0, n);
                        }
                        prefs.putBoolean(migratedKey, true);
                        migrated = true;
                        startSync();
                    }
                    break;
                case 615: {
                    int code = (Integer) args[0];
                    Throwable e = (Throwable) args[1];
                    // For code 7, only the error message is logged. The loading path does not
                    // retry or show anything from this case.
                    if (code == 7) {
                        CrashHandler.logTagged(MainActivity.logTag, e.getMessage());
                    }
                    break;
                }
                default:
                    // The already-reduced index, not the raw step, is passed to the superclass
                    // dispatcher, so DefaultActivity handles any index this switch does not.
                    return super.dispatch(index, args);
            }
            return null;
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so checked exceptions reach callers of methods that
            // declare none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Static counterpart of runStep. Most cases call an instance method on the MainActivity passed
     * as the first argument, and one returns logTag. An unmatched step returns null.
     */
    public static Object runStaticStep(int step, Object... args) {
        String result = null;
        switch (step % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // The case is chosen with the same hash-mixed modulus as the instance dispatchers, so
            // the static helpers below depend on Entropy.lazyHash() in the same way.
            case 13:
                ((MainActivity) args[0]).syncPortalUserSettings();
                break;
            case 14:
                result = logTag;
                break;
            case 15:
                ((MainActivity) args[0]).showLoginFailure();
                break;
            case 16:
                ((MainActivity) args[0]).startLoginTask();
                break;
            default:
                return null;
        }
        return result;
    }

    public static void completeSetupFor(MainActivity activity) {
        // Lets the callback, which holds only the outer instance, reach the portal-settings sync
        // through the static dispatcher.
        runStaticStep(84649, activity);
    }

    public static String getLogTag() {
        // Returns the tag as an Object cast to String. Only the logTag case sets a non-null
        // result.
        return (String) runStaticStep(39981);
    }

    public static void notifyLoginFailure(MainActivity activity) {
        // Used by the callback once three retries have been used, to reach the activity's
        // login-failure case.
        runStaticStep(47035, activity);
    }

    public static void restartLogin(MainActivity activity) {
        // Used by the callback after a retry is counted, to start a new login task on the
        // activity.
        runStaticStep(112864, activity);
    }

    private void launchAndFinish(Intent intent) {
        runStep(223362, intent);
    }

    private void resetAfterMigrationFailure(DialogInterface dialog, int which) {
        runStep(199853, dialog, which);
    }

    @Override
    public void onStep(int code) {
        runStep(61486, code);
    }

    @Override
    public void onError(int code, Throwable e, LoginUserDetail detail) {
        runStep(71145, code, e, detail);
    }

    public void refreshUi() {
        runStep(230399);
    }

    public final void showLoginFailure() {
        runStep(14108);
    }

    public final void resetState() {
        runStep(70533);
    }

    public final void startLoginTask() {
        runStep(206892);
    }

    public final void setupViews() {
        runStep(63482);
    }

    public void startNext(Intent intent) {
        // Public entry to the launch-and-finish behaviour: the given intent is started and this
        // activity finishes.
        runStep(14112, intent);
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle bundle) {
        // All launch setup, including the reflective calls, preference reads and the choice
        // between session load and sync, runs in the dispatcher case reached by this step.
        runStep(54092, bundle);
    }

    @Override
    public void onPause() {
        runStep(195153);
    }

    @Override
    public void onResume() {
        runStep(159889);
    }

    /**
     * Receives the migration-failure dialog's button click through DialogClickListener6 and passes
     * the dialog and button to the dispatcher.
     */
    public void onMigrationDialogClick(DialogInterface dialog, int which) {
        runStep(195140, dialog, which);
    }

    public final void syncPortalUserSettings() {
        runStep(98750);
    }

    @Override
    public Object dispatch(int step, Object... args) {
        // Lets outside helpers such as ActivityIntentTask and DeepLinkIntents reach a case by raw
        // step number.
        return runStep(step, args);
    }

    public void saveUserAgent() {
        // Called on every resume. The stored string is rebuilt each time.
        runStep(101102);
    }

    public final void startSync() {
        // Called only after migration is recorded, either directly in setup or from the case that
        // handles code 7.
        runStep(178686);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable is thrown as it is
        // without being declared. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
