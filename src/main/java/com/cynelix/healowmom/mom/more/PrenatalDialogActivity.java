/*
 * Shows a prenatal reminder as a full-screen dialog. It picks a random tip, plays the default
 * notification sound, vibrates, and lets the user dismiss the reminder or cancel its scheduled
 * alarm. Every lifecycle method and button handler passes an integer action code to dispatch.
 * Dispatch reduces that code modulo a value derived from Entropy.value() and runs the matching
 * case. The creation branch reads reminderType and reminderId from the launching intent. The
 * cancel branch later uses reminderId to cancel the alarm.
 */
package com.cynelix.healowmom.mom.more;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import unnamed.PrenatalDialogClickListener3;
import unnamed.CrashHandler;
import unnamed.PrenatalDialogClickListener;
import unnamed.PrenatalDialogClickListener2;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyedDecoder;
import app.integrity.PcgRandom;
import integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShiftDecoder;
import integrity.StringCodec;
import integrity.StringDecoder;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class PrenatalDialogActivity extends AppCompatActivity {

    /**
     * Both fields stay at their default 0 until the creation branch runs with a non-null intent.
     * Each then becomes the int extra for its key, or -1 when that extra is absent.
     */
    public int reminderType, reminderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(79992, savedInstanceState);
    }

    public static String getPrenatalTip(Context context) {
        return (String) getRandomPrenatalTip(54126, context);
    }

    private void onOkayClick(View view) {
        dispatch(195187, view);
    }

    private void onCancelClick(View view) {
        dispatch(91744, view);
    }

    private void onStopClick(View view) {
        dispatch(183434, view);
    }

    @Override
    public void onDestroy() {
        dispatch(23569, new Object[0]);
    }

    @Override
    public void onUserInteraction() {
        dispatch(40027, new Object[0]);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        dispatch(164627, newBase);
    }

    /**
     * Unlike the click handlers, this passes no arguments. Any case it reaches must not read
     * objects[0].
     */
    public void finishDialog() {
        dispatch(7064);
    }

    public void okayClicked(View view) {
        dispatch(119913, view);
    }

    public void cancelClicked(View view) {
        dispatch(72894, view);
    }

    public void stopClicked(View view) {
        dispatch(68193, view);
    }

    public final void playReminderAlert() {
        dispatch(108161);
    }

    public final void setDescription() {
        dispatch(11771);
    }

    public final void setupWindow() {
        dispatch(23527);
    }

    public final void setupClickListeners() {
        dispatch(51740);
    }

    public final void cancelReminder() {
        dispatch(11774);
    }

    /**
     * Exposes dispatch publicly. The code and arguments pass through unchanged, so callers outside
     * this class can run the same cases.
     */
    public Object qL(int i, Object... os) {
        return dispatch(i, os);
    }

    public static Object getRandomPrenatalTip(int m, Object... objects) {
        Context context;
        // Only a remainder of 53 reads a Context from objects[0]. Any other code returns null
        // without touching the resources.
        switch (m % (0x5eca1f1a ^ Entropy.value())) {
            case 53:
                context = (Context) objects[0];
                break;
            default:
                return null;
        }
        // nextInt(5) yields 0 to 4, which indexes exactly the five tips added below. For example,
        // a draw of 2 returns prenatal_3.
        int randomIndex = new Random().nextInt(5);
        ArrayList<String> prenatalTips = new ArrayList<>();
        prenatalTips.add(context.getString(R.string.prenatal_1));
        prenatalTips.add(context.getString(R.string.prenatal_2));
        prenatalTips.add(context.getString(R.string.prenatal_3));
        prenatalTips.add(context.getString(R.string.prenatal_4));
        prenatalTips.add(context.getString(R.string.prenatal_5));
        return prenatalTips.get(randomIndex);
    }

    // Runs the body that belongs to the given action code (matched by remainder).
    private Object dispatch(int n, Object... objects) {
        // The divisor depends on Entropy.value() at call time, so the same code always reaches the
        // same case only while that value is fixed. A remainder with no case returns null.
        switch (n % (0x5eca1f1a ^ Entropy.value())) {
            case 11:
                // Cancels the alarm through cancelReminder, confirms with a toast, then closes the
                // dialog. If a RuntimeException is thrown, the activity stays open and only a log
                // entry is written.
                try {
                    cancelReminder();
                    CommonUtilities.showToast(this, R.string.prenatal_reminder_cancelled_successfully);
                    finish();
                    break;
                } catch (RuntimeException e) {
                    String message = StringDecoder.decode("", (short) (SeedStore.value() ^ 0x3e89)) + e.getMessage();
                    CrashHandler.logTagged(StringDecoder.unmask("", (short) (Entropy.value() ^ 0x3d01)), message);
                    break;
                }
            case 12:
                onOkayClick((View) objects[0]);
                break;
            case 13:
                onCancelClick((View) objects[0]);
                break;
            case 14:
                onStopClick((View) objects[0]);
                break;
            case 15: {
                try {
                    // Type 2 is RingtoneManager.TYPE_NOTIFICATION, so the user's default
                    // notification sound is played rather than the ringtone or alarm sound.
                    Uri uri = RingtoneManager.getDefaultUri(2);
                    Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), uri);
                    short key = (short) (SeedStore.value() ^ 0x5a4c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Builds the system-service name one code point at a time. Each code point is
                    // shifted down by the key XOR its position, and CodeStrategy converts between
                    // characters and codes.
                    while (cursor.hasNext()) {
                        int next = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(next);
                        codes[index] = strategy.charOf(strategy.codeOf(next) - (key ^ index));
                        index++;
                    }
                    String serviceName = new String(codes, 0, index);
                    Vibrator systemService = (Vibrator) getSystemService(serviceName);
                    // getSystemService can return null, so vibration is skipped in that case while
                    // the sound still plays. A repeat index of -1 means the pattern runs once.
                    if (systemService != null) {
                        systemService.vibrate(new long[]{}, -1);
                    }
                    // Sound starts after vibration. Any RuntimeException from either step is
                    // logged instead of crashing the dialog.
                    ringtone.play();
                    break;
                } catch (RuntimeException e3) {
                    short key = (short) (SeedStore.value() ^ 0x1f15);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(next);
                        codes[index] = strategy.charOf(strategy.codeOf(next) - (key + key + key + index));
                        index++;
                    }
                    CrashHandler.logTagged(Utils.decode("", (short) (XorShiftRandom.value() ^ 0xffffd354)), new StringBuilder().append(new String(codes, 0, index)).append(e3.getMessage()).toString());
                    break;
                }
            }
            // Fills the description view with one randomly chosen tip each time this runs.
            case 16:
                ((TextView) findViewById(R.id.tvPrenatalDescription)).setText(getPrenatalTip(this));
                break;
            case 17:
                // Clears the application's tracked activity ids before the window is configured.
                HealowApplication.getInstance().clearActivityIds();
                // 1024 is FLAG_FULLSCREEN and 8192 is FLAG_SECURE, which hides the system bars and
                // blocks screenshots of the reminder.
                getWindow().setFlags(1024, 1024);
                getWindow().addFlags(8192);
                // Feature 1 is FEATURE_NO_TITLE. Android only accepts this before content is set,
                // which is why setupWindow runs before setContentView in the creation branch.
                requestWindowFeature(1);
                break;
            case 18:
                try {
                    // Each button gets its own listener class built with this activity. If any
                    // view id is missing from the layout, the resulting exception is logged and
                    // the remaining listeners are not set.
                    findViewById(R.id.tvOkay).setOnClickListener(new PrenatalDialogClickListener(this));
                    findViewById(R.id.ivPrenatalCancel).setOnClickListener(new PrenatalDialogClickListener3(this));
                    findViewById(R.id.tvStop).setOnClickListener(new PrenatalDialogClickListener2(this));
                    break;
                } catch (RuntimeException e4) {
                    short key1 = (short) (SeedSource.value() ^ 0xffffc8c4);
                    short key2 = (short) (SeedSource.value() ^ 0xffffe56b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(next);
                        codes[index] = strategy.charOf(strategy.codeOf(next) - (key1 + index) + key2);
                        index++;
                    }
                    String message = new StringBuilder().append(new String(codes, 0, index)).append(e4.getMessage()).toString();
                    CrashHandler.logTagged(KeyedDecoder.decode("", (short) (Entropy.value() ^ 0x79cd),
                            (short) (Entropy.value() ^ 0x7237)), message);
                    break;
                }
            case 19:
                try {
                    // Uses the reminderId read at creation time. When the extra was missing, -1 is
                    // passed as the alarm id.
                    CommonUtilities.cancelReminderAlarm(getApplicationContext(), reminderId);
                    break;
                } catch (RuntimeException e5) {
                    short key1 = (short) (Entropy.value() ^ 0x35bd);
                    short key2 = (short) (Entropy.value() ^ 0x4849);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(next);
                        codes[index] = strategy.charOf(key1 + index + strategy.codeOf(next) - key2);
                        index++;
                    }
                    String message = new StringBuilder().append(new String(codes, 0, index)).append(e5.getMessage()).toString();
                    CrashHandler.logTagged(TextDecoder.decode("", (short) (SeedSource.value() ^ 0xffffbef1)), message);
                    break;
                }
            case 54:
                finish();
                break;
            case 55:
                finish();
                break;
            // Leads to finishDialog, which runs its own dispatch code with no arguments.
            case 56:
                finishDialog();
                break;
            case 57:
                Context context = (Context) objects[0];
                // On API 24 and above the locale is forced to US by wrapping the base context
                // here. Older versions instead call setAppLocale during creation.
                if (Build.VERSION.SDK_INT >= 24) {
                    super.attachBaseContext(CommonUtilities.wrapLocaleContext(context, Locale.US));
                    break;
                } else {
                    super.attachBaseContext(context);
                    break;
                }
            case 58: {
                Bundle bundle = (Bundle) objects[0];
                // Intent extra keys for the reminder id and type are built from key-derived
                // values.
                String reminderIdKey = ShiftDecoder.decode("", (short) (PcgRandom.value() ^ 0x654c), (short) (PcgRandom.value() ^ 0x48f1));
                String reminderTypeKey = StringCodec.decode("", (short) (TwisterRandom.value() ^ 0xe39));
                short timeKeySeed = (short) (SaltSource.value() ^ 0xffffe91c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(next);
                    // Each code point of the time key is shifted up by twice the seed plus its
                    // position.
                    codes[index] = strategy.charOf(timeKeySeed + timeKeySeed + index + strategy.codeOf(next));
                    index++;
                }
                String timeKey = new String(codes, 0, index);
                // FLAG_SECURE is set before super.onCreate so the window is protected from its
                // first frame.
                getWindow().setFlags(8192, 8192);
                if (Build.VERSION.SDK_INT < 24) {
                    CommonUtilities.setAppLocale(this, Locale.US);
                }
                super.onCreate(bundle);
                // The zoom-in enter animation replaces the default transition, and no exit
                // animation is given.
                overridePendingTransition(R.anim.zoom_enter, 0);
                try {
                    // A reminder launched with a time extra that is no longer due closes
                    // immediately. Without the extra, the dialog always shows. The default of 1 is
                    // never used, because hasExtra is checked first.
                    if (getIntent() != null && getIntent().hasExtra(timeKey) && !CommonUtilities.isReminderDue(this, getIntent().getLongExtra(timeKey, 1L))) {
                        finish();
                        break;
                    } else {
                        // Order matters: window features before setContentView, and views must
                        // exist before the description and listeners are attached.
                        setupWindow();
                        setContentView(R.layout.prenatal_reminder_dialog);
                        setDescription();
                        setupClickListeners();
                        playReminderAlert();
                        if (getIntent() != null) {
                            // Read after the alert starts. Any extra that is missing leaves that
                            // field at -1.
                            this.reminderType = getIntent().hasExtra(reminderTypeKey) ? getIntent().getIntExtra(reminderTypeKey, -1) : -1;
                            this.reminderId = getIntent().hasExtra(reminderIdKey) ? getIntent().getIntExtra(reminderIdKey, -1) : -1;
                        }
                    }
                } catch (RuntimeException e8) {
                    String message = StringCodec.decodeString("", (short) (Entropy.value() ^ 0x57d2),
                            (short) (Entropy.value() ^ 0x307e)) + e8.getMessage();
                    short key1 = (short) (SeedSource.value() ^ 0xffffd2f0);
                    short key2 = (short) (SeedSource.value() ^ 0xffffe9c9);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int next = tagCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(next);
                        tagCodes[tagIndex] = strategy.charOf((tagIndex * key2 ^ key1) + strategy.codeOf(next));
                        tagIndex++;
                    }
                    CrashHandler.logTagged(new String(tagCodes, 0, tagIndex), message);
                }
                // Starts the shake animation on the icon after the try block.
                findViewById(R.id.ivPrenatalIcon).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_rotate));
                break;
            }
            case 59:
                // The PIN-verified hook is called only when no network is available, before the
                // superclass teardown.
                if (!CommonUtilities.isNetworkAvailable(this)) {
                    HealowApplication.getInstance().onPinVerified();
                }
                super.onDestroy();
                break;
            case 60:
                super.onUserInteraction();
                // Every touch restarts the application's idle timer, after the default handling.
                HealowApplication.getInstance().startIdleTimer();
                break;
            default:
                return null;
        }

        return null;
    }
}
