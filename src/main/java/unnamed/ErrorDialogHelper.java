/*
 * Shows, notifies about and resolves Google Play services availability errors for an app, on top
 * of AvailabilityHelper. Each public method packs its arguments into an array and calls
 * dispatchInstance or dispatchStatic with a selector. The selector is reduced modulo a runtime
 * value built from Entropy.lazyHash(), and the matching case holds the body; instance selectors
 * that no case matches go on to the superclass invoke. On the dialog path, an error code becomes
 * an Intent, a click listener, an AlertDialog and then a fragment that hosts it. The notification
 * path builds a PendingIntent and posts a notification on a channel, and one branch schedules an
 * UpdateHandler message that re-checks availability two minutes later. The channelId field is
 * shared state, read while holding the static lock.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.XorShiftRandom;

/**
 * Singleton subclass of AvailabilityHelper whose public methods only forward to the selector
 * switches below.
 */
public class ErrorDialogHelper extends AvailabilityHelper {

    /**
     * This is the ErrorDialogHelper singleton.
     */
    public static final ErrorDialogHelper instance = new ErrorDialogHelper();

    public static final int sdkVersion = AvailabilityHelper.VERSION;
    /**
     * Preferred notification channel id, read by the channel-id branch under lock; when it is null
     * the notification branch falls back to a default id and creates or renames that channel
     * itself.
     */
    public java.lang.String channelId;
    /**
     * Monitor shared by all instances; the branch that reads channelId synchronizes on it, so any
     * code that writes channelId must hold the same lock.
     */
    public static final Object lock = new java.lang.Object();

    public static ErrorDialogHelper getInstance2() {
        return ((ErrorDialogHelper) dispatchStatic(75252, new java.lang.Object[]{}));
    }

    /**
     * Contract: returns false and shows nothing when createDialog yields null, for example for
     * error 0; otherwise it shows the dialog in a fragment and returns true.
     */
    public boolean showDialogIfRecoverable(android.app.Activity activity, int code,
                                           int requestCode, android.content.DialogInterface.OnCancelListener cancelListener) {
        return ((java.lang.Boolean) dispatchInstance(169275, new java.lang.Object[]{activity, code, requestCode, cancelListener}));
    }

    /**
     * Returns null for error 0; otherwise the dialog's positive button is bound to an Intent for
     * the error and to activityResult as the request code.
     */
    public android.app.Dialog createDialog(android.app.Activity activity, int errorCode, int activityResult, android.content.DialogInterface.OnCancelListener onCancelListener) {
        return ((android.app.Dialog) dispatchInstance(141061, new java.lang.Object[]{activity, errorCode, activityResult, onCancelListener}));
    }

    /**
     * Prefers a resolution the ConnectionResult already carries and otherwise builds one from its
     * code with request code 0.
     */
    public android.app.PendingIntent getResolutionPendingIntent(android.content.Context context, com.google.android.gms.common.ConnectionResult conn) {
        return ((android.app.PendingIntent) dispatchInstance(96393, new java.lang.Object[]{context, conn}));
    }

    /**
     * The title, message and button text all come from ResourceMessages for errorCode, and the
     * button and title are added only when a text exists.
     */
    public static android.app.Dialog createErrorDialog(android.content.Context context, int errorCode, ErrorDialogClickListener clickListener, android.content.DialogInterface.OnCancelListener onCancelListener) {
        return ((android.app.Dialog) dispatchStatic(185750, new java.lang.Object[]{context, errorCode, clickListener, onCancelListener}));
    }

    /**
     * Posts a notification whose PendingIntent is built for errorCode with request code 0, without
     * showing any dialog.
     */
    public void promptUpdate(android.content.Context context, int errorCode) {
        dispatchInstance(77587, new java.lang.Object[]{context, errorCode});
    }

    public final void postUpdatingNotification(android.content.Context context) {
        dispatchInstance(68184, new java.lang.Object[]{context});
    }

    @TargetApi(20)
    public final void postNotification(android.content.Context context, int errorCode, java.lang.String string, android.app.PendingIntent pendingIntent) {
        dispatchInstance(23516, new java.lang.Object[]{context, errorCode, string, pendingIntent});
    }

    /**
     * Returns false, posting nothing, when no resolution PendingIntent can be obtained for conn.
     */
    public final boolean tryResolveError(android.content.Context context, com.google.android.gms.common.ConnectionResult conn, int activityResult) {
        return ((java.lang.Boolean) dispatchInstance(141067, new java.lang.Object[]{context, conn, activityResult}));
    }

    /**
     * Uses a support-library fragment when activity is a FragmentActivity and a platform fragment
     * otherwise, with name as the fragment tag.
     */
    public static void showErrorDialog(android.app.Activity activity, android.app.Dialog dialog, java.lang.String name,
                                       android.content.DialogInterface.OnCancelListener onCancel) {
        dispatchStatic(51744, new java.lang.Object[]{activity, dialog, name, onCancel});
    }

    /**
     * This override and the others below reach branches that call straight through to
     * AvailabilityHelper, so their results are the superclass's.
     */
    @Override
    public android.content.Intent getIntent(android.content.Context context, int errorCode, java.lang.String string) {
        return ((android.content.Intent) dispatchInstance(25871, new java.lang.Object[]{context, errorCode, string}));
    }

    @Override
    public android.app.PendingIntent getPendingIntent(android.content.Context context, int errorCode, int requestCode) {
        return ((android.app.PendingIntent) dispatchInstance(197495, new java.lang.Object[]{context, errorCode, requestCode}));
    }

    @Override
    public final java.lang.String getErrorString(int errorCode) {
        return ((java.lang.String) dispatchInstance(157530, new java.lang.Object[]{errorCode}));
    }

    @Override
    public int getAvailability(android.content.Context context) {
        return ((java.lang.Integer) dispatchInstance(18822, new java.lang.Object[]{context}));
    }

    @Override
    public int resolveError(android.content.Context context, int errorCode) {
        return ((java.lang.Integer) dispatchInstance(216307, new java.lang.Object[]{context, errorCode}));
    }

    @Override
    public final boolean isUserRecoverable(int errorCode) {
        return ((java.lang.Boolean) dispatchInstance(18824, new java.lang.Object[]{errorCode}));
    }

    /**
     * Reads channelId through a branch that holds the static lock.
     */
    public final java.lang.String getChannelId() {
        return ((java.lang.String) dispatchInstance(56432, new java.lang.Object[]{}));
    }

    // Routes a selector to the body of one of the static members.
    public static java.lang.Object dispatchStatic(int selector, java.lang.Object... args) {
        java.lang.Object result = null;
        // Case labels are remainders of the selector modulo a value known only at run time, so a
        // selector and its case must be changed together. Unmatched selectors return null.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 20: {
                // Returns the eagerly created singleton, so both static accessors give the same
                // object.
                result = ErrorDialogHelper.instance;
                break;
            }
            case 21: {
                Context context = (Context) args[0];
                int errorCode = ((java.lang.Integer) args[1]);
                ErrorDialogClickListener clickListener = (ErrorDialogClickListener) args[2];
                DialogInterface.OnCancelListener cancelListener = (DialogInterface.OnCancelListener) args[3];
                // Code 0 is ConnectionResult.SUCCESS, so there is no error to show and the caller
                // gets null instead of a dialog.
                if (errorCode == 0)
                    return null;

                TypedValue themeValue = new TypedValue();
                // Both arms of the ternary give context.getResources(). The call matters only
                // because resolveAttribute fills themeValue with the resource id of the
                // alertDialogTheme attribute.
                Resources themeResources = context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, themeValue, true) ? context.getResources() : context.getResources();
                Resources resources = themeResources;
                // The entry name of the resolved theme is compared below with a string built from
                // seeded character codes, and that comparison picks the builder theme.
                String entryName = resources.getResourceEntryName(themeValue.resourceId);
                short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffb229);
                short offset = (short) (XorShiftRandom.nextInt() ^ 0xfffff235);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    // Each output code is the input value minus (seed + index) minus offset. The
                    // index term makes the shift different at every position.
                    codes[length] = strategy.fromValue(strategy.toValue(code) - (seed + length) - offset);
                    length++;
                }
                boolean themeMatches = new String(codes, 0, length).equals(entryName);
                AlertDialog.Builder builder = null;
                if (themeMatches) {
                    // The int argument is a theme resource id; 5 is the value of
                    // AlertDialog.THEME_DEVICE_DEFAULT_LIGHT.
                    AlertDialog.Builder themedBuilder = new AlertDialog.Builder(context, 5);
                    builder = themedBuilder;
                }

                // When the theme check fails, the builder uses the context's default dialog theme.
                if (builder == null) {
                    AlertDialog.Builder defaultBuilder = new AlertDialog.Builder(context);
                    builder = defaultBuilder;
                }

                String message = ResourceMessages.getErrorMessage(context, errorCode);
                builder.setMessage((CharSequence) message);
                // A null cancelListener leaves the builder's cancel behaviour unchanged.
                if (cancelListener != null) {
                    DialogInterface.OnCancelListener listener = cancelListener;
                    builder.setOnCancelListener(listener);
                }

                String buttonText = ResourceMessages.getTitleForCode(context, errorCode);
                // Without button text the dialog has no positive button, so clickListener is never
                // attached.
                if (buttonText != null) {
                    DialogInterface.OnClickListener onClickListener = clickListener;
                    builder.setPositiveButton(buttonText, onClickListener);
                }

                String title = ResourceMessages.getErrorTitle(context, errorCode);
                if (title != null)
                    builder.setTitle((CharSequence) title);

                AlertDialog alertDialog = builder.create();
                return alertDialog;
            }
            case 22: {
                Activity activity = (Activity) args[0];
                Dialog dialog = (Dialog) args[1];
                String tag = (String) args[2];
                DialogInterface.OnCancelListener cancelListener = (DialogInterface.OnCancelListener) args[3];
                // FragmentActivity is checked first because it also is an Activity. The break
                // keeps the platform FragmentManager path from showing a second copy.
                if (activity instanceof FragmentActivity) {
                    // M() is called on the FragmentActivity, and its result is the host that
                    // SupportErrorDialog shows the dialog on.
                    SupportFragmentHost fragmentHost = ((FragmentActivity) activity).M();
                    SupportErrorDialog.newInstance(dialog, cancelListener).showDialog(fragmentHost, tag);
                    break;
                }
                FragmentManager fragmentManager = activity.getFragmentManager();
                LegacyErrorDialog.newInstance(dialog, cancelListener).show(fragmentManager, tag);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Routes a selector to the body of one of the instance members.
    private java.lang.Object dispatchInstance(int selector, java.lang.Object... args) {
        // Uses the same run-time modulus as dispatchStatic. Remainders not handled here go to
        // super.invoke, so a case here takes precedence over a superclass case with the same
        // remainder.
        int selectorMod = selector % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (selectorMod) {
            case 3: {
                Activity activity = (Activity) args[0];
                int errorCode = ((java.lang.Integer) args[1]);
                int activityResult = ((java.lang.Integer) args[2]);
                DialogInterface.OnCancelListener onCancelListener = (DialogInterface.OnCancelListener) args[3];
                Dialog dialog = this.createDialog(activity, errorCode, activityResult, onCancelListener);
                // A null dialog means there is nothing to show, so the branch returns false before
                // building a tag or adding a fragment.
                if (dialog == null) {
                    return false;
                } else {
                    short seed = (short) (PcgRandom.getSeed() ^ 0x4c6a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        int value = strategy.toValue(code);
                        short[] keys = KeyTable.KEYS;
                        // Java binds + tighter than ^, so each code is shifted up by keys[i %
                        // keys.length] ^ (2 * seed + i). The key table is reused cyclically when
                        // the text is longer than the table.
                        codes[length] = strategy.fromValue((keys[length % keys.length] ^ seed + seed + length) + value);
                        length++;
                    }
                    // The built string becomes the fragment tag under which the dialog is shown.
                    showErrorDialog(activity, dialog, new String(codes, 0, length), onCancelListener);
                    return true;
                }
            }
            case 4: {
                Context context = (Context) args[0];
                int errorCode = ((java.lang.Integer) args[1]);
                short seed = (short) (Prng.getSeed() ^ 0xffffcfed);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    // Each code is lowered by seed ^ index. For example, with seed 3 the shift is
                    // 3 at index 0 and 2 at index 1.
                    codes[length] = strategy.fromValue(strategy.toValue(code) - (seed ^ length));
                    length++;
                }
                // The built string is the action passed to getPendingIntentForAction, with request
                // code 0. The notification then goes out with a null label.
                PendingIntent pendingIntent = getPendingIntentForAction(context, errorCode, 0, new String(codes, 0, length));
                this.postNotification(context, errorCode, null, pendingIntent);
                return null;
            }
            case 5: {
                Context context = (Context) args[0];
                // The handler captures the application context, so the delayed message does not
                // keep an Activity alive.
                ErrorDialogHelper.UpdateHandler handler = new ErrorDialogHelper.UpdateHandler(context);
                // Message 1 is delayed 120000 ms, two minutes, after which the handler re-checks
                // availability and may prompt an update.
                handler.sendEmptyMessageDelayed(1, 120000L);
                return null;
            }
            case 6: {
                Context context = (Context) args[0];
                int errorCode = ((java.lang.Integer) args[1]);
                String label = (String) args[2];
                PendingIntent pendingIntent = (PendingIntent) args[3];
                // Error 18 schedules the delayed re-check instead of posting a notification now.
                if (errorCode == 18) {
                    this.postUpdatingNotification(context);
                } else if (pendingIntent == null) {
                    if (errorCode == 6) {
                        String logTag = ByteHelper.decodeKey("", (short) (BitHash.getKey() ^ 0xffffef88));
                        short seed = (short) (SeedStore.nextInt() ^ 0x5a5a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            int value = strategy.toValue(code);
                            short[] keys = KeyTable.KEYS;
                            // Each code is lowered by keys[i % keys.length] ^ (seed + i), with the
                            // same precedence rule as above: + before ^.
                            codes[length] = strategy.fromValue(value - (keys[length % keys.length] ^ seed + length));
                            length++;
                        }
                        Log.w(logTag, new String(codes, 0, length));
                    }
                } else {
                    // The error action text becomes the notification title, and the detail text
                    // becomes the expanded big-text body.
                    String title = ResourceMessages.getErrorAction(context, errorCode);
                    String detail = ResourceMessages.getErrorDetail(context, errorCode);
                    Resources resources = context.getResources();
                    short seed = (short) (PcgRandom.getSeed() ^ 0x4fc7);
                    short step = (short) (PcgRandom.getSeed() ^ 0x2bb7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        // Here * binds tighter than ^, so the shift is (i * step) ^ seed. The
                        // built string is the system service name cast to NotificationManager.
                        codes[length] = strategy.fromValue(strategy.toValue(code) - (length * step ^ seed));
                        length++;
                    }
                    NotificationManager notificationManager =
                            (NotificationManager) context.getSystemService(new String(codes, 0, length));
                    Notification notification;
                    NotificationHelper.NotificationBuilder builder = new NotificationHelper.NotificationBuilder(context).setAutoCancel(true).setLocalOnly(true).setContentTitle(title).setStyle(new NotificationHelper.TextStyle().bigText(detail));
                    // On a wearable the app's own icon and priority 2 are used. 2 is the value of
                    // Notification.PRIORITY_MAX.
                    if (PlatformUtils.isWearable(context)) {
                        Checks.checkState(ProcessUtil.hasWearSupport());
                        builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
                        // The PendingIntent is attached in one place only: as an open-on-phone
                        // action when that is possible, otherwise as the tap target of the
                        // notification.
                        if (PlatformUtils.canOpenOnPhone(context)) {
                            builder.addAction(CommonDrawables.common_full_open_on_phone, resources.getString(CommonStrings.common_open_on_phone), pendingIntent);
                        } else {
                            builder.setContentIntent(pendingIntent);
                        }
                    } else {
                        // Off-wear the notification uses the system warning icon, a ticker, the
                        // current time as its timestamp, the tap intent and the detail text as its
                        // collapsed text.
                        builder.setSmallIcon(android.R.drawable.stat_sys_warning).setTicker(resources.getString(CommonStrings.common_google_play_services_notification_ticker)).setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent).setContentText(detail);
                    }
                    if (ProcessUtil.hasNotificationChannels()) {
                        Checks.checkState(ProcessUtil.hasNotificationChannels());
                        // A non-null channelId is used as it is. Otherwise a default channel is
                        // created with importance 4 (NotificationManager.IMPORTANCE_HIGH) if
                        // missing, or re-registered when its localized name has changed, since
                        // re-creating an existing channel updates its name.
                        String notificationChannelId = getChannelId();
                        if (notificationChannelId == null) {
                            notificationChannelId = ApkUtils.decodeWithKey("", (short) (XorShiftRandom.nextInt() ^ 0xffffac22));
                            NotificationChannel channel = notificationManager.getNotificationChannel(notificationChannelId);
                            String channelName = ResourceMessages.getChannelName(context);
                            if (channel == null) {
                                NotificationChannel newChannel = new NotificationChannel(notificationChannelId, channelName, 4);
                                notificationManager.createNotificationChannel(newChannel);
                            } else {
                                CharSequence currentName = channel.getName();
                                if (!channelName.contentEquals(currentName)) {
                                    channel.setName(channelName);
                                    notificationManager.createNotificationChannel(channel);
                                }
                            }
                        }
                        // Runs for both a configured and a default channel id, so every
                        // notification built on these platforms names a channel.
                        builder.setChannelId(notificationChannelId);
                    }
                    notification = builder.build();
                    int notificationId;
                    // Errors 1, 2 and 3 share id 10436 and reset PlayServicesChecker.sWarned, and
                    // every other code uses 39789. For example, error 2 uses 10436 and error 9
                    // uses 39789. A later notify with the same id replaces the earlier
                    // notification.
                    if (errorCode != 1 && errorCode != 2 && errorCode != 3) {
                        notificationId = 39789;
                    } else {
                        notificationId = 10436;
                        PlayServicesChecker.sWarned.set(false);
                    }

                    notificationManager.notify(notificationId, notification);
                }
                break;
            }
            case 8: {
                // Reading under lock gives a view of channelId consistent with any write made
                // while holding the same monitor.
                synchronized (lock) {
                    return this.channelId;
                }
            }
            case 11: {
                return super.getPendingIntent((Context) args[0], (java.lang.Integer) args[1], (java.lang.Integer) args[2]);
            }
            case 13: {
                return super.getErrorString((java.lang.Integer) args[0]);
            }
            case 14: {
                return super.getAvailability((Context) args[0]);
            }
            case 15: {
                return super.resolveError((Context) args[0], (java.lang.Integer) args[1]);
            }
            case 16: {
                return super.isUserRecoverable((java.lang.Integer) args[0]);
            }
            case 10: {
                return super.getIntent((Context) args[0], (java.lang.Integer) args[1], (String) args[2]);
            }
            case 1: {
                Activity activity = (Activity) args[0];
                int errorCode = ((java.lang.Integer) args[1]);
                int requestCode = ((java.lang.Integer) args[2]);
                DialogInterface.OnCancelListener cancelListener = (DialogInterface.OnCancelListener) args[3];
                short seed = (short) (PcgRandom.getSeed() ^ 0x553f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    codes[length] = strategy.fromValue(strategy.toValue(code) - (seed + length));
                    length++;
                }
                // The built string is passed to getIntent as its third argument.
                String intentTag = new String(codes, 0, length);
                Intent intent = getIntent(activity, errorCode, intentTag);
                // The request code from the caller goes into the click listener, so the button
                // acts with that code.
                ErrorDialogClickListener clickListener = ErrorDialogClickListener.forActivity(activity, intent, requestCode);
                // For error 0 createErrorDialog returns null, and so does this branch.
                Dialog dialog = createErrorDialog(activity, errorCode, clickListener, cancelListener);
                return dialog;
            }
            case 7: {
                Context context = (Context) args[0];
                ConnectionResult result = (ConnectionResult) args[1];
                int requestCode = ((java.lang.Integer) args[2]);
                PendingIntent resolution = this.getResolutionPendingIntent(context, result);
                // No resolution means no notification, and the caller gets false.
                if (resolution != null) {
                    PendingIntent pendingIntent = resolution;
                    int errorCode = result.j();
                    // The resolution goes to GoogleApiActivity.a with the request code, and the
                    // intent it returns is what the notification fires.
                    PendingIntent activityIntent = GoogleApiActivity.a(context, pendingIntent, requestCode);
                    this.postNotification(context, errorCode, null, activityIntent);
                    return true;
                }
                return false;
            }
            case 2: {
                Context context = (Context) args[0];
                ConnectionResult result = (ConnectionResult) args[1];
                // When result.m() is true, result.l() is returned as it is. Otherwise a
                // PendingIntent is built from result.j() with request code 0.
                if (result.m()) {
                    return result.l();
                } else {
                    return this.getPendingIntent(context, result.j(), 0);
                }
            }
            default:
                return super.invoke(selectorMod, args);
        }
        // Branches that end in break, rather than return, give null here.
        return null;
    }

    @java.lang.Override
    public java.lang.Object invoke(int invokeType, java.lang.Object... args) {
        return dispatchInstance(invokeType, args);
    }

    @SuppressLint("HandlerLeak")
    public final class UpdateHandler extends DispatchHandler {
        public final android.content.Context appContext;

        public UpdateHandler(android.content.Context context) {
            // Uses the calling thread's Looper when it has one, else the main Looper, so it can be
            // created from a thread without a Looper.
            super(((Looper.myLooper() == null) ?
                    Looper.getMainLooper() : Looper.myLooper()));
            // Only the application context is kept, so pending messages never hold on to an
            // Activity.
            this.appContext = context.getApplicationContext();
        }

        private Object dispatchHandler(int selector, Object... args) {
            // Same run-time modulus as the outer switches; unhandled remainders go to
            // DispatchHandler.dispatch.
            int selectorMod = selector % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (selectorMod) {
                case 6: {
                    int what = ((Message) args[0]).what;
                    switch (what) {
                        case 1:
                            int availability = ErrorDialogHelper.this.getAvailability(this.appContext);
                            // A prompt is posted only when the error code from getAvailability is
                            // one a user can recover from; for example, success or an
                            // unrecoverable code posts nothing.
                            if (ErrorDialogHelper.this.isUserRecoverable(availability)) {
                                ErrorDialogHelper.this.promptUpdate(this.appContext, availability);
                            }
                            break;
                        default:
                            // For any other message code, a warning is logged with a fixed prefix
                            // plus the numeric what value. 50 is just the builder's starting
                            // capacity.
                            String warning = new StringBuilder(50)
                                    .append(ApkUtils.decodeWithKeys("",
                                            (short) (SeedStore.nextInt() ^ 0x7275), (short) (SeedStore.nextInt() ^ 0x6abd)))
                                    .append(what).toString();
                            short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffe79d);
                            short step = (short) (XorShiftRandom.nextInt() ^ 0xffffc88e);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(code);
                                // Each code is raised by (i * step) ^ seed, and the result is the
                                // log tag.
                                codes[length] = strategy.fromValue((length * step ^ seed) + strategy.toValue(code));
                                length++;
                            }
                            Log.w(new String(codes, 0, length), warning);
                            break;
                    }
                    return null;
                }
                default:
                    return super.dispatch(selectorMod, args);
            }
        }

        @java.lang.Override
        public final void handleMessage(Message message) {
            // Message handling goes through the selector switch like every other member.
            dispatchHandler(150470, message);
        }

        @Override
        public Object dispatch(int selector, Object... args) {
            return dispatchHandler(selector, args);
        }
    }
}
