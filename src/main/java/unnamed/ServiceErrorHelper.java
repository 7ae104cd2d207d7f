/*
 * Turns a failed service connection into something the user sees: error dialogs, a spinner dialog,
 * status-bar notifications carrying a resolution PendingIntent, and a registered broadcast
 * receiver. Every operation goes through handle. It reduces the incoming code modulo a value
 * derived from FastRandomSource.getSeed() and switches on the result. Indices with no case fall
 * through to the parent ApiAvailability.dispatch. Cases call one another back through dispatch, so
 * one case can ask another for a Dialog and a third to attach it to a fragment. The shared
 * INSTANCE holds a notification channel id that is read under LOCK.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zabx;

import app.loader.RandomMixer;
import app.loader.CharStream;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.PcgRandom;
import loader.LiteralDecoder;
import app.loader.Codec;
import app.loader.ReflectionUtils;
import app.loader.SlotStore;
import app.loader.FastRandomSource;

/**
 * Class for obtaining messages/dialogs for errors in service calls.
 */
public class ServiceErrorHelper extends ApiAvailability {

    /**
     * Arguments are cast by position to the types each case expects, so a wrong count or type
     * throws ArrayIndexOutOfBoundsException or ClassCastException. A zero modulus would throw
     * ArithmeticException. A negative code gives a negative remainder in Java, which matches no
     * case and falls through to the parent.
     */
    private Object handle(int code, Object... args) {
        int index = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            // Forwards a Context, an int and a String to the parent and casts the reply to Intent;
            // a null reply is returned as null.
            case 4: {
                Context context3 = (Context) args[0];
                int intValue = (Integer) args[1];
                String source = (String) args[2];
                return (Intent) super.dispatch(158352, context3, intValue, source);
            }
            // Forwards a Context and two ints to the parent and returns its reply cast to
            // PendingIntent.
            case 5: {
                Context context4 = (Context) args[0];
                int intValue2 = (Integer) args[1];
                int intValue3 = (Integer) args[2];
                return (PendingIntent) super.dispatch(242635, context4, intValue2, intValue3);
            }
            // Maps an error code to a String through the parent.
            case 7: {
                int errorCode2 = (Integer) args[0];
                return (String) super.dispatch(35763, errorCode2);
            }
            // Unboxes the parent's Integer reply, so a null reply throws NullPointerException here
            // instead of reaching the caller; the int is boxed again on return.
            case 8: {
                Context context6 = (Context) args[0];
                return ((Integer) super.dispatch(140478, context6)).intValue();
            }
            // Same unboxing rule as the previous case, with an extra int passed along.
            case 9: {
                Context context7 = (Context) args[0];
                int intValue4 = (Integer) args[1];
                return ((Integer) super.dispatch(183897, context7, intValue4)).intValue();
            }
            // Returns the parent's Boolean for an error code, unboxed and reboxed; a null reply
            // throws NullPointerException.
            case 12: {
                int errorCode4 = (Integer) args[0];
                return ((Boolean) super.dispatch(227318, errorCode4)).booleanValue();
            }
            // Posts a notification that opens the connection's resolution and returns whether one
            // was posted.
            case 14: {
                Context context11 = (Context) args[0];
                ConnectionResult connectionResult2 = (ConnectionResult) args[1];
                int errorCode6 = (Integer) args[2];
                // For an instant app the whole notification path is skipped and false is returned.
                boolean instantApp = (Boolean) InstantAppCheck.check(232415, context11);
                boolean shown = false;
                if (!instantApp) {
                    // Another case supplies the resolution PendingIntent. When it is null, nothing
                    // is posted and false is returned.
                    PendingIntent resolution = (PendingIntent) dispatch(33218, context11, connectionResult2);
                    if (resolution != null) {
                        // The notification is keyed by the ConnectionResult's own error code,
                        // while errorCode6 only goes into the GoogleApiActivity intent.
                        int resultCode = connectionResult2.getErrorCode();
                        Intent activityIntent = GoogleApiActivity.a(context11, resolution, errorCode6, true);
                        // 0x8000000 is FLAG_UPDATE_CURRENT
                        int flags = PendingIntentFlags.DEFAULT_FLAGS | 0x8000000;
                        // The tag is null, and the wrapping pending intent is requested with 0 as
                        // its int argument.
                        postNotification(context11, resultCode, null, (PendingIntent) PendingIntentFlags.create(191552, context11, 0, activityIntent, flags));
                        shown = true;
                    }
                }
                return shown;
            }
            // Builds, but does not show, an error dialog. Its button launches an intent that
            // another case derives from the error code and a decoded action; the intent is wrapped
            // in a DialogRedirect together with intValue7.
            case 15: {
                Activity activity = (Activity) args[0];
                int intValue6 = (Integer) args[1];
                int intValue7 = (Integer) args[2];
                android.content.DialogInterface.OnCancelListener onCancelListener = (android.content.DialogInterface.OnCancelListener) args[3];
                String action = app.loader.SecurityUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffeb20), (short) (PcgRandom.nextSeed() ^ 0xffffa3ce));
                DialogRedirect dialogRedirect = (DialogRedirect) DialogRedirect.createLauncher(234971, activity, (Intent) dispatch(109826, activity, intValue6, action), intValue7);
                // The result can be null when the dialog case declines to build one.
                return (Dialog) dispatch(127719, activity, intValue6, dialogRedirect, onCancelListener);
            }
            // Prefers the resolution the ConnectionResult already carries; only without one does
            // it ask another case for a PendingIntent built from the error code and 0.
            case 16: {
                Context context12 = (Context) args[0];
                ConnectionResult connectionResult3 = (ConnectionResult) args[1];
                return connectionResult3.hasResolution() ? connectionResult3.getResolution() : (PendingIntent) dispatch(232419, context12, connectionResult3.getErrorCode(), 0);
            }
            // Shows an error dialog and reports whether one existed. A null dialog returns false
            // before any fragment work is done.
            case 17: {
                Activity activity2 = (Activity) args[0];
                int intValue8 = (Integer) args[1];
                int intValue9 = (Integer) args[2];
                android.content.DialogInterface.OnCancelListener onCancelListener2 = (android.content.DialogInterface.OnCancelListener) args[3];
                Dialog dialog = (Dialog) dispatch(20447, activity2, intValue8, intValue9, onCancelListener2);
                if (dialog == null) {
                    return false;
                }
                // Hands the dialog to the case that wraps it in a fragment, using a decoded tag
                // and the same cancel listener.
                dispatch(58764, activity2, dialog, app.loader.ApkFormat.decodeText("", (short) (RandomSource.nextInt() ^ 0xffff9fe1), (short) (RandomSource.nextInt() ^ 0xffffa62e)), onCancelListener2);
                return true;
            }
            // Posts a notification for errorCode7. Its PendingIntent comes from another case given
            // the code, 0 and a decoded tag. The case returns null either way.
            case 18: {
                Context context13 = (Context) args[0];
                int errorCode7 = (Integer) args[1];
                short key = (short) (SlotStore.initSeed() ^ 0xffffea34);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    // Each character is decoded by the Codec chosen for it, reduced by key XOR its
                    // position, and re-encoded. At position 2, for example, the subtrahend is key
                    // ^ 2.
                    codes[length] = codec.encode(codec.decode(ch) - (key ^ length));
                    length++;
                }
                String tag = new String(codes, 0, length);
                postNotification(context13, errorCode7, null, (PendingIntent) dispatch(217096, context13, errorCode7, 0, tag));
                return null;
            }
            // Builds the AlertDialog for an error code without showing it; error code 0 yields
            // null before any resource lookup.
            case 19: {
                Context context14 = (Context) args[0];
                int errorCode8 = (Integer) args[1];
                DialogRedirect dialogRedirect = (DialogRedirect) args[2];
                android.content.DialogInterface.OnCancelListener onCancelListener3 = (android.content.DialogInterface.OnCancelListener) args[3];
                AlertDialog.Builder builder = null;
                if (errorCode8 == 0) {
                    return null;
                }
                TypedValue value = new TypedValue();
                // getResourceEntryName throws Resources.NotFoundException if the attribute
                // resolves to no resource id.
                context14.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
                String themeName = context14.getResources().getResourceEntryName(value.resourceId);
                short key = (short) (RandomSource.nextInt() ^ 0xffff94ee);
                short step = (short) (RandomSource.nextInt() ^ 0xffffb95c);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    // For position n the shift is (n * step) ^ key, because * binds before ^. At n
                    // = 3 it is (3 * step) ^ key.
                    codes[length] = codec.encode(codec.decode(ch) - (length * step ^ key));
                    length++;
                }
                // Only a theme entry name equal to the decoded name selects the builder with theme
                // argument 5; any other theme takes the default constructor below.
                if (new String(codes, 0, length).equals(themeName)) {
                    builder = new AlertDialog.Builder(context14, 5);
                }
                if (builder == null) {
                    builder = new AlertDialog.Builder(context14);
                }
                // The message is always set. The cancel listener, button and title are each added
                // only when present.
                builder.setMessage((String) PlayServicesNotificationHelper.getString(201771, context14, Integer.valueOf(errorCode8)));
                if (onCancelListener3 != null) {
                    builder.setOnCancelListener(onCancelListener3);
                }
                String buttonText = (String) PlayServicesNotificationHelper.getString(130258, context14, errorCode8);
                if (buttonText != null) {
                    // The DialogRedirect serves as the positive button's click listener, so
                    // tapping the button runs the redirect built by the caller.
                    builder.setPositiveButton(buttonText, dialogRedirect);
                }
                String title = (String) PlayServicesNotificationHelper.getString(150694, context14, errorCode8);
                if (title != null) {
                    builder.setTitle(title);
                }
                Object[] formatArgs = {errorCode8};
                String message = String.format(SignatureVerifier.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffd4db), (short) (SlotStore.initSeed() ^ 0xffffb728)), formatArgs);
                // A fresh, unthrown IllegalArgumentException gives the warning log a stack trace
                // of this call. The dialog is still returned.
                IllegalArgumentException trace = new IllegalArgumentException();
                Log.w(ReflectionUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffa5b9)), message, trace);
                return builder.create();
            }
            // Builds a dialog with an indeterminate large spinner and the message looked up for
            // code 18. Another case attaches it to a fragment before the dialog is returned.
            case 20: {
                Activity activity3 = (Activity) args[0];
                android.content.DialogInterface.OnCancelListener onCancelListener4 = (android.content.DialogInterface.OnCancelListener) args[1];
                ProgressBar progressBar = new ProgressBar(activity3, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                // 0 is View.VISIBLE.
                progressBar.setVisibility(0);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
                builder.setView(progressBar);
                builder.setMessage((String) PlayServicesNotificationHelper.getString(201771, activity3, Integer.valueOf(18)));
                // The positive button has empty text and a null listener.
                builder.setPositiveButton("", null);
                AlertDialog dialog = builder.create();
                dispatch(222220, activity3, dialog, loader.TextDecoder.decode("", (short) (loader.SeedCounter.current() ^ 0xffffd220)), onCancelListener4);
                return dialog;
            }
            // Registers a zabx receiver that wraps the given BaseDispatcher3, using a decoded
            // action and data scheme, then asks another case whether a decoded name passes a check
            // for this context.
            case 21: {
                Context context15 = (Context) args[0];
                BaseDispatcher3 baseDispatcher3 = (BaseDispatcher3) args[1];
                IntentFilter filter = new IntentFilter(ReflectionUtils.decodeDataBlock("", (short) (FastRandomSource.getSeed() ^ 0xffffb196)));
                filter.addDataScheme(LiteralDecoder.decodeLiteral("", (short) (SeedGenerator.currentSeed() ^ 0x5db6)));
                zabx receiver = new zabx(baseDispatcher3);
                // Registration happens before the check, so on failure the receiver has already
                // been registered when b() is called.
                context15.registerReceiver(receiver, filter);
                receiver.a(context15);
                short key = (short) (FastRandomSource.getSeed() ^ 0xffffc54f);
                short offset = (short) (FastRandomSource.getSeed() ^ 0xffffacea);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    // For position n the shift is key + n, then offset is taken off as well.
                    codes[length] = codec.encode(codec.decode(ch) - (key + length) - offset);
                    length++;
                }
                // If the check fails, the dispatcher receives code 117485, the receiver's b()
                // runs, and null is returned. Otherwise the registered receiver is returned.
                if (!(Boolean) dispatch(86847, context15, new String(codes, 0, length))) {
                    baseDispatcher3.dispatch(117485);
                    receiver.b();
                    return null;
                }
                return receiver;
            }
            case 22: {
                Activity activity4 = (Activity) args[0];
                Dialog dialog = (Dialog) args[1];
                String tag = (String) args[2];
                android.content.DialogInterface.OnCancelListener onCancelListener5 = (android.content.DialogInterface.OnCancelListener) args[3];
                boolean supportActivity;
                // The instanceof test is guarded because the androidx class may be missing at
                // runtime. NoClassDefFoundError then sends a plain Activity down the framework
                // path.
                try {
                    supportActivity = activity4 instanceof FragmentActivity;
                } catch (NoClassDefFoundError e) {
                    supportActivity = false;
                }
                if (supportActivity) {
                    FragmentManager manager = ((FragmentActivity) activity4).getSupportFragmentManager();
                    ((SupportErrorDialog) SupportErrorDialog.newInstance(188998, dialog, onCancelListener5)).dispatch(58763, manager, tag);
                    return null;
                }
                // Other activities use the framework Activity.getFragmentManager with a
                // LegacyErrorDialog.
                android.app.FragmentManager fragmentManager = activity4.getFragmentManager();
                ((LegacyErrorDialog) LegacyErrorDialog.newInstance(81730, dialog, onCancelListener5)).show(fragmentManager, tag);
                return null;
            }
            // Builds and posts the status-bar notification for an error code. A warning is always
            // logged first. Code 18 is then diverted to another case. A null PendingIntent stops
            // the case, with an extra warning for code 6.
            case 23: {
                Context context16 = (Context) args[0];
                int intValue10 = (Integer) args[1];
                String tag = (String) args[2];
                PendingIntent pendingIntent2 = (PendingIntent) args[3];
                // The second format argument is null.
                Object[] objArr = {Integer.valueOf(intValue10), null};
                short formatKey = (short) (RandomMixer.nextRandomInt() ^ 0x2c7e);
                short formatOffset = (short) (RandomMixer.nextRandomInt() ^ 0x105d);
                int[] formatCodes = new int["".length()];
                CharStream formatStream = new CharStream("");
                int formatLength = 0;
                while (formatStream.hasNext()) {
                    int ch = formatStream.nextChar();
                    Codec codec = Codec.select(ch);
                    // Here the shift is added: formatKey + n + formatOffset for position n.
                    formatCodes[formatLength] = codec.encode(formatKey + formatLength + codec.decode(ch) + formatOffset);
                    formatLength++;
                }
                String format = String.format(new String(formatCodes, 0, formatLength), objArr);
                IllegalArgumentException trace = new IllegalArgumentException();
                short tagKey = (short) (SeedGenerator.currentSeed() ^ 0x2184);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.nextChar();
                    Codec codec = Codec.select(ch);
                    int value = codec.decode(ch);
                    short[] keys = app.loader.KeyTable.keys;
                    // + binds before ^, so position n uses keys[n % keys.length] ^ (tagKey + n).
                    // With four keys, position 5 uses keys[1]. An empty KeyTable.keys would throw
                    // ArithmeticException on the modulo.
                    tagCodes[tagLength] = codec.encode(value - (keys[tagLength % keys.length] ^ tagKey + tagLength));
                    tagLength++;
                }
                Log.w(new String(tagCodes, 0, tagLength), format, trace);
                // Code 18 gets no notification from this case; another case takes the context
                // instead.
                if (intValue10 == 18) {
                    dispatch(48550, context16);
                    return null;
                }
                // Without a PendingIntent nothing is built or posted, and only code 6 logs the
                // extra warning.
                if (pendingIntent2 == null) {
                    if (intValue10 == 6) {
                        short warnTagKey = (short) (RandomMixer.nextRandomInt() ^ 0x79dd);
                        short warnTagOffset = (short) (RandomMixer.nextRandomInt() ^ 0x16b8);
                        int[] warnTagCodes = new int["".length()];
                        CharStream warnTagStream = new CharStream("");
                        int warnTagLength = 0;
                        while (warnTagStream.hasNext()) {
                            int ch = warnTagStream.nextChar();
                            Codec codec = Codec.select(ch);
                            // The decoded value at position n becomes warnTagKey + n + value -
                            // warnTagOffset.
                            warnTagCodes[warnTagLength] = codec.encode(warnTagKey + warnTagLength + codec.decode(ch) - warnTagOffset);
                            warnTagLength++;
                        }
                        String warnTag = new String(warnTagCodes, 0, warnTagLength);
                        short warnKey = (short) (FastRandomSource.getSeed() ^ 0xffffefc6);
                        int[] warnCodes = new int["".length()];
                        CharStream warnStream = new CharStream("");
                        int warnLength = 0;
                        while (warnStream.hasNext()) {
                            int ch = warnStream.nextChar();
                            Codec codec = Codec.select(ch);
                            warnCodes[warnLength] = codec.encode(codec.decode(ch) - (warnKey + warnLength));
                            warnLength++;
                        }
                        Log.w(warnTag, new String(warnCodes, 0, warnLength));
                    }
                    return null;
                }
                // Title and text are looked up separately for the same error code.
                String title = (String) PlayServicesNotificationHelper.getString(222205, context16, intValue10);
                String text = (String) PlayServicesNotificationHelper.getString(234974, context16, intValue10);
                Resources resources = context16.getResources();
                short serviceKey = (short) (SlotStore.initSeed() ^ 0xfffff7ba);
                int[] serviceCodes = new int["".length()];
                CharStream serviceStream = new CharStream("");
                int serviceLength = 0;
                while (serviceStream.hasNext()) {
                    int ch = serviceStream.nextChar();
                    Codec codec = Codec.select(ch);
                    // Each character is shifted up by twice serviceKey plus its position.
                    serviceCodes[serviceLength] = codec.encode(serviceKey + serviceKey + serviceLength + codec.decode(ch));
                    serviceLength++;
                }
                // The system service named by the decoded string passes through
                // Preconditions2.checkNotNull before the cast.
                NotificationManager notificationManager = (NotificationManager) Preconditions2.checkNotNull(context16.getSystemService(new String(serviceCodes, 0, serviceLength)));
                // Each builder call returns the processor, so the chain sets two boolean options,
                // then the title, then a style carrying the text.
                ImageBuilder.ImageProcessor builder = (ImageBuilder.ImageProcessor) ((ImageBuilder.ImageProcessor) ((ImageBuilder.ImageProcessor) ((ImageBuilder.ImageProcessor) new ImageBuilder.ImageProcessor(context16).dispatch(114947, true)).dispatch(166016, true)).dispatch(122603, title)).dispatch(102183, (ImageBuilder.Style) new ImageBuilder.Style().dispatch(25541, text));
                // On a wearable the app icon and option value 2 are set. An open-on-phone action
                // carries the PendingIntent when PackageCompat.needsPhoneAction, otherwise the
                // PendingIntent is set directly.
                if (PackageCompat.isWearable(context16)) {
                    Preconditions2.checkOp(168578, ((Boolean) SdkVersionChecks.checkSdk(66409)).booleanValue());
                    ((ImageBuilder.ImageProcessor) builder.dispatch(222219, context16.getApplicationInfo().icon)).dispatch(189015, 2);
                    if (PackageCompat.needsPhoneAction(context16)) {
                        builder.dispatch(97054, DrawableResources.common_full_open_on_phone, resources.getString(GmsStringResources.common_open_on_phone), pendingIntent2);
                    } else {
                        builder.dispatch(61305, pendingIntent2);
                    }
                } else {
                    ((ImageBuilder.ImageProcessor) ((ImageBuilder.ImageProcessor) ((ImageBuilder.ImageProcessor) ((ImageBuilder.ImageProcessor) builder.dispatch(191571, android.R.drawable.stat_sys_warning)).dispatch(219668, resources.getString(GmsStringResources.common_google_play_services_notification_ticker))).dispatch(68959, System.currentTimeMillis())).dispatch(99615, pendingIntent2)).dispatch(10, text);
                }
                // Channels are handled only when the SDK check passes. The same check feeds
                // Preconditions2.checkOp before any channel call.
                if ((Boolean) SdkVersionChecks.checkSdk(79182)) {
                    Preconditions2.checkOp(168578, ((Boolean) SdkVersionChecks.checkSdk(79182)).booleanValue());
                    String channelId;
                    // The channelId field is read under LOCK, and the local copy is used for the
                    // rest of the call.
                    synchronized (LOCK) {
                        channelId = this.channelId;
                    }
                    // With no stored id, a decoded default id is used. The channel is created at
                    // importance 4 (NotificationManager.IMPORTANCE_HIGH) if missing, or renamed if
                    // its name differs from the current string. The id is not written back to
                    // channelId, so this lookup runs on every such call.
                    if (channelId == null) {
                        short channelKey = (short) (RandomSource.nextInt() ^ 0xffff87c3);
                        int[] channelCodes = new int["".length()];
                        CharStream channelStream = new CharStream("");
                        int channelLength = 0;
                        while (channelStream.hasNext()) {
                            int ch = channelStream.nextChar();
                            Codec codec = Codec.select(ch);
                            channelCodes[channelLength] = codec.encode(codec.decode(ch) - (channelKey + channelKey + channelLength));
                            channelLength++;
                        }
                        channelId = new String(channelCodes, 0, channelLength);
                        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                        String channelName = (String) PlayServicesNotificationHelper.getString(130257, context16);
                        if (notificationChannel == null) {
                            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, 4));
                        } else if (!channelName.contentEquals(notificationChannel.getName())) {
                            notificationChannel.setName(channelName);
                            notificationManager.createNotificationChannel(notificationChannel);
                        }
                    }
                    builder.dispatch(38317, channelId);
                }
                Notification notification = (Notification) builder.dispatch(183891);
                int notificationId;
                // Codes 1, 2 and 3 post under id 10436 and clear
                // PlayServicesAvailability.notificationCancelRequested; any other code posts under
                // 39789. A later notify with the same id replaces the earlier notification.
                if (intValue10 != 1 && intValue10 != 2 && intValue10 != 3) {
                    notificationId = 39789;
                } else {
                    PlayServicesAvailability.notificationCancelRequested.set(false);
                    notificationId = 10436;
                }
                notificationManager.notify(notificationId, notification);
                return null;
            }
            case 24: {
                Context context17 = (Context) args[0];
                // Schedules message 1 on a RetryHandler bound to this helper and the context,
                // 120000 ms (two minutes) later.
                new RetryHandler(this, context17).sendEmptyMessageDelayed(1, 120000L);
                return null;
            }
            // Works like the show-dialog case, but the DialogRedirect is built on a
            // LifecycleFragmentHost with the value 2 and the dialog comes from a different case.
            // It returns false when no dialog is produced.
            case 25: {
                Activity activity5 = (Activity) args[0];
                LifecycleFragmentHost lifecycleHost = (LifecycleFragmentHost) args[1];
                int intValue11 = (Integer) args[2];
                int intValue12 = (Integer) args[3];
                android.content.DialogInterface.OnCancelListener onCancelListener6 = (android.content.DialogInterface.OnCancelListener) args[4];
                String action = SignatureVerifier.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffff8c47), (short) (FastRandomSource.getSeed() ^ 0xfffff491));
                DialogRedirect dialogRedirect = (DialogRedirect) DialogRedirect.createLauncher(89394, lifecycleHost, (Intent) dispatch(196662, activity5, intValue11, action), 2);
                Dialog dialog = (Dialog) dispatch(222217, activity5, intValue11, dialogRedirect, onCancelListener6);
                if (dialog == null) {
                    return false;
                }
                dispatch(206896, activity5, dialog, LiteralDecoder.decodeAction("", (short) (PcgRandom.nextSeed() ^ 0xfffffe9d)), onCancelListener6);
                return true;
            }
        }
        // The parent receives the reduced index, not the original code.
        return super.dispatch(index, args);
    }

    /**
     * Uses the same seed-derived modulus as handle. Only a code that reduces to 31 returns
     * INSTANCE; every other code returns null.
     */
    public static Object getInstance(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 31: {
                return INSTANCE;
            }
        }
        return null;
    }

    /**
     * Guards reads of channelId in the notification path.
     */
    public static final Object LOCK = new Object();
    public static final ServiceErrorHelper INSTANCE = new ServiceErrorHelper();
    /**
     * Copies the parent's GOOGLE_PLAY_SERVICES_VERSION_CODE.
     */
    public static final int baseCode = ApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    /**
     * A null value makes the notification path fall back to a decoded default id for that call.
     */
    public String channelId;

    @TargetApi(20)
    public final void postNotification(Context context, int errorCode, String tag, PendingIntent notificationTarget) {
        // Passes context, error code, tag and PendingIntent to handle by position under code
        // 209451 and drops any result.
        handle(209451, context, errorCode, tag, notificationTarget);
    }

    /**
     * Because this override routes to handle, case bodies that call dispatch enter this class's
     * switch first. Only unmatched indices reach the parent.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
