/*
 * Posts, cancels and configures Android notifications built from a PageEntry, all through a single
 * integer-coded dispatcher. Each public wrapper packs its arguments into an Object array and
 * passes a fixed code to dispatch, which picks a branch by the remainder of that code against a
 * key computed at runtime. The posting branch fills a Notification.Builder from the entry's title,
 * URL, thumbnail and width, then calls buildNotification, ensureChannel and attachContentIntent
 * before posting under the entry's page index. The class holds no fields, so every call depends
 * only on its arguments and the runtime keys.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.cynelix.healowmom.MainActivity;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.GregorianCalendar;
import java.util.List;

import app.integrity.BitHash;
import decoding.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import decoding.KeyTable;
import app.integrity.PcgRandom;
import decoding.StringCipher;
import decoding.StringMask;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Stateless holder of static methods; every call shares only the runtime keys that dispatch reads.
 */
public class NotificationHelper {

    /**
     * Packs the six arguments in the order that the six-argument branch of dispatch casts them
     * back. Reordering either side gives a ClassCastException at runtime, not a compile error.
     */
    public static void showNotification(Context context, PageEntry webView, Class<? extends Activity> callback, String channelId, List<Notification.Action> actions, Notification.Style style) {
        dispatch(82289, new Object[]{context, webView, callback, channelId, actions, style});
    }

    /**
     * The index must match the id the notification was posted with, which the posting branch takes
     * from PageEntry.getPageIndex, or nothing is removed.
     */
    public static void cancelNotification(Context context, int notificationIndex) {
        dispatch(37619, new Object[]{context, notificationIndex});
    }

    /**
     * Below Android O the matching branch does nothing at all, so the builder gets no channel id.
     */
    public static void ensureChannel(Context context, String channelId, Uri soundUri, Notification.Builder builder) {
        dispatch(112850, new Object[]{context, channelId, soundUri, builder});
    }

    /**
     * A null callback is allowed; the intent branch then targets MainActivity.
     */
    public static void attachContentIntent(Context context, Class<? extends Activity> callback, Notification.Builder builder) {
        dispatch(195134, new Object[]{context, callback, builder});
    }

    /**
     * The only wrapper that returns a value: the branch that reads a single builder is also the
     * only one that sets ret.
     */
    public static Notification buildNotification(Notification.Builder builder) {
        return (Notification) dispatch(7058, new Object[]{builder});
    }

    // Callers outside this class number their calls by the other dispatch key (0xdfb3eda4, modulus 2554).
    public static Object dispatchNotification(int code, Object... args) {
        // Java's remainder keeps the sign of the dividend, so a negative code gives a negative
        // result here, which then matches no case in dispatch and returns null.
        return dispatch(code % (0xdfb3eda4 ^ loader.DispatchKeySource.current()), args);
    }

    /**
     * Arguments are untyped, so each branch casts objarr entries by position and trusts the
     * caller's layout. Any selector outside 1 to 5 returns null.
     */
    public static Object dispatch(int s, Object... objarr) {
        // Declared as Notification because only the builder branch produces a result; every other
        // branch leaves it null.
        Notification ret = null;

        // The operation is chosen by the remainder of the code against a runtime key.
        // Encoded strings are decoded one code point at a time.
        switch (s % (0x5eca1f1a ^ Entropy.lazyHash())) {

            // Reads the same six arguments that showNotification packs. Any RuntimeException
            // thrown while posting is caught below and logged, never thrown on.
            case 4:
                Context ctx = (Context) objarr[0];
                PageEntry entry = (PageEntry) objarr[1];
                Class<? extends Activity> activity = (Class<? extends Activity>) objarr[2];
                String channel = (String) objarr[3];
                List<Notification.Action> acts = (List<Notification.Action>) objarr[4];
                Notification.Style notifStyle = (Notification.Style) objarr[5];
                try {
                    Uri uri;
                    // A width of zero selects the system default notification sound. Any other
                    // width is appended to a resource-style URI, so for width 7 the URI text ends
                    // with the package name, the path piece and then 7.
                    if (entry.getWidth() == 0) {
                        uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    } else {
                        // The short casts keep only the low 16 bits of each mixed key; they are
                        // sign-extended again when used in the int arithmetic below.
                        short prefixKey = (short) (Entropy.lazyHash() ^ 0x52d);
                        short prefixStep = (short) (Entropy.lazyHash() ^ 0x184f);
                        // Sized by the source's char length, which is never less than its code
                        // point count, so the index below cannot run past the end; new String
                        // later uses only the filled prefix.
                        int[] prefixChars = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int codePoint = prefixCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // Position i subtracts (i * prefixStep) XOR prefixKey, so position 0
                            // subtracts prefixKey alone and each later position uses a different
                            // offset.
                            prefixChars[prefixLength] = strategy.encode(strategy.decode(codePoint) - (prefixLength * prefixStep ^ prefixKey));
                            prefixLength++;
                        }
                        short pathKey = (short) (Entropy.lazyHash() ^ 0x32f8);
                        int[] pathChars = new int["".length()];
                        CharCursor pathCursor = new CharCursor("");
                        int pathLength = 0;
                        while (pathCursor.hasNext()) {
                            int codePoint = pathCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // Here the offset grows by one per position: position 3 subtracts 2 *
                            // pathKey + 3.
                            pathChars[pathLength] = strategy.encode(strategy.decode(codePoint) - (pathKey + pathKey + pathLength));
                            pathLength++;
                        }
                        // The URI is prefix, package name, path piece and width, joined in that
                        // order.
                        uri = Uri.parse(
                                new String(prefixChars, 0, prefixLength)
                                        + ctx.getPackageName()
                                        + new String(pathChars, 0, pathLength)
                                        + entry.getWidth()
                        );
                    }
                    // The service name is computed at runtime; a null manager is tolerated and
                    // only skips the final notify.
                    NotificationManager nm = (NotificationManager) ctx.getSystemService(
                            Utils.decodeWithKey("", (short) (PcgRandom.nextInt() ^ 0x4f40))
                    );
                    // This Context-only constructor carries no channel id; ensureChannel supplies
                    // one later on Android O and above.
                    Notification.Builder builder = new Notification.Builder(ctx);
                    int sdkInt = Build.VERSION.SDK_INT;

                    // Before Lollipop only the small icon is set; vibration, accent color and
                    // large icon are applied only on API 21 and above.
                    if (sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                        builder.setSmallIcon(R.drawable.mom_ic_launcher);
                    } else {
                        // One second of silence, then one second of vibration.
                        builder.setVibrate(new long[]{1000, 1000});
                        builder.setSmallIcon(R.drawable.ic_notification);
                        // The accent color comes from that CommonUtilities helper applied to the
                        // selected_dashboard_tab color resource.
                        builder.setColor(CommonUtilities.getDimensionPixels(ctx, R.color.selected_dashboard_tab));
                        if (entry.getThumbnail() != null) {
                            builder.setLargeIcon(entry.getThumbnail());
                        } else {
                            builder.setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.mom_ic_launcher));
                        }
                    }

                    // BigTextStyle lets the full URL text expand past one line; a caller-supplied
                    // style replaces it further down.
                    builder.setPriority(Notification.PRIORITY_HIGH);
                    builder.setStyle(new Notification.BigTextStyle().bigText(entry.getUrl()));
                    // An empty or null title falls back to the app name.
                    builder.setContentTitle(TextUtils.isEmpty(entry.getTitle()) ? ctx.getString(R.string.app_name) : entry.getTitle());
                    builder.setContentText(entry.getUrl());
                    builder.setTicker(entry.getUrl());
                    builder.setSound(uri);
                    builder.setWhen(new GregorianCalendar().getTimeInMillis());

                    // Actions are added only on API 20 and above, where
                    // addAction(Notification.Action) exists; a null or empty list adds nothing.
                    if (acts != null && !acts.isEmpty() && sdkInt >= Build.VERSION_CODES.KITKAT_WATCH) {
                        for (Notification.Action action : acts) {
                            builder.addAction(action);
                        }
                    }

                    // Runs after the BigTextStyle call, so a non-null style always wins.
                    if (notifStyle != null) {
                        builder.setStyle(notifStyle);
                    }

                    builder.setShowWhen(true);
                    // The builder is built here, before ensureChannel and attachContentIntent run
                    // on it.
                    Notification notification = buildNotification(builder);
                    ensureChannel(ctx, channel, uri, builder);
                    attachContentIntent(ctx, activity, builder);

                    // Using the page index as the id means a second post for the same index
                    // replaces the first, and cancelNotification with that index removes it.
                    if (nm != null && notification != null) {
                        nm.notify(entry.getPageIndex(), notification);
                    }
                } catch (RuntimeException ex) {
                    // Builds the log message prefix: each code point gains messageKey +
                    // messageOffset + its position.
                    short messageKey = (short) (Entropy.lazyHash() ^ 0x2c14);
                    short messageOffset = (short) (Entropy.lazyHash() ^ 0x6974);
                    int[] messageChars = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        messageChars[messageLength] = strategy.encode(messageKey + messageLength + strategy.decode(codePoint) + messageOffset);
                        messageLength++;
                    }
                    short tagKey = (short) (Entropy.lazyHash() ^ 0x3429);
                    short tagStep = (short) (Entropy.lazyHash() ^ 0x353a);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        // The tag uses the same position-mixed XOR offset as the URI prefix, but
                        // adds it instead of subtracting.
                        tagChars[tagLength] = strategy.encode((tagLength * tagStep ^ tagKey) + strategy.decode(codePoint));
                        tagLength++;
                    }
                    // The message is the computed prefix followed by the exception's own message,
                    // which may be null and then prints as null.
                    CommonUtilities.logException(ex, true, new String(tagChars, 0, tagLength),
                            new String(messageChars, 0, messageLength) + ex.getMessage());
                }
                break;

            // Reads the same four arguments that ensureChannel packs: context, channel id, sound
            // URI and builder.
            case 2:
                Context ctx2 = (Context) objarr[0];
                String channel2 = (String) objarr[1];
                Uri uri2 = (Uri) objarr[2];
                Notification.Builder builder2 = (Notification.Builder) objarr[3];

                // Notification channels exist only from Android O, so older versions skip the
                // whole branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    short serviceKey = (short) (XorShiftRandom.nextInt() ^ 0xffff95ef);
                    int[] serviceChars = new int["".length()];
                    CharCursor serviceCursor = new CharCursor("");
                    int serviceLength = 0;
                    while (serviceCursor.hasNext()) {
                        int codePoint = serviceCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        // Position i subtracts serviceKey XOR i; for i = 0 that is serviceKey
                        // itself.
                        serviceChars[serviceLength] = strategy.encode(strategy.decode(codePoint) - (serviceKey ^ serviceLength));
                        serviceLength++;
                    }
                    NotificationManager nm2 = (NotificationManager) ctx2.getSystemService(
                            new String(serviceChars, 0, serviceLength)
                    );
                    // A missing manager leaves ch null, which forces the recreate path below.
                    NotificationChannel ch = nm2 != null ? nm2.getNotificationChannel(channel2) : null;
                    // An existing channel is kept only when its importance is at least high, its
                    // sound equals uri2, and it has no custom vibration pattern; any other state
                    // triggers a rebuild.
                    boolean recreate = ch == null
                            || ch.getImportance() < NotificationManager.IMPORTANCE_HIGH
                            || ch.getSound() == null
                            || ch.getSound().compareTo(uri2) != 0
                            || ch.getVibrationPattern() != null;

                    if (recreate) {
                        // Android does not let an app change a channel's importance or sound once
                        // it is created, so the old channel is deleted and created again under the
                        // same id.
                        if (ch != null) {
                            nm2.deleteNotificationChannel(channel2);
                        }
                        AudioAttributes.Builder ab = new AudioAttributes.Builder();
                        ab.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
                        ab.setUsage(AudioAttributes.USAGE_NOTIFICATION);

                        short suffixKey = (short) (Entropy.lazyHash() ^ 0x2d1c);
                        int[] suffixChars = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int codePoint = suffixCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            suffixChars[suffixLength] = strategy.encode(strategy.decode(codePoint) - (suffixKey + suffixKey + suffixKey + suffixLength));
                            suffixLength++;
                        }
                        // The visible channel name is the channel id followed by the computed
                        // suffix.
                        String name = channel2 + new String(suffixChars, 0, suffixLength);

                        // Each position of the suffix loop above subtracts three times suffixKey
                        // plus the position.
                        ch = new NotificationChannel(channel2, name, NotificationManager.IMPORTANCE_HIGH);
                        // A null URI is passed through as well, giving the channel no sound.
                        if (uri2 != null) {
                            ch.setSound(uri2, ab.build());
                        } else {
                            ch.setSound(null, ab.build());
                        }

                        ch.enableVibration(true);
                        ch.enableLights(true);

                        if (nm2 != null) {
                            nm2.createNotificationChannel(ch);
                        }
                    }
                    // Set on every O+ call, even when the channel was kept, so the builder always
                    // names channel2.
                    builder2.setChannelId(channel2);
                }
                break;

            // Reads the same three arguments that attachContentIntent packs: context, target
            // activity class and builder.
            case 1:
                Context ctx3 = (Context) objarr[0];
                Class<? extends Activity> activity2 = (Class<? extends Activity>) objarr[1];
                Notification.Builder builder3 = (Notification.Builder) objarr[2];

                Intent intent = new Intent();
                if (activity2 != null) {
                    intent.setClass(ctx3, activity2);
                } else {
                    intent.setClass(ctx3, MainActivity.class);
                }

                // Together these flags reuse an existing instance of the target activity and clear
                // the activities above it, so the tap does not stack a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // The extra's key subtracts extraKey + extraOffset + position from each code
                // point; the extra's value is always true.
                short extraKey = (short) (BitHash.compute() ^ 0xffffa5a7);
                short extraOffset = (short) (BitHash.compute() ^ 0xffffc9d8);
                int[] extraChars = new int["".length()];
                CharCursor extraCursor = new CharCursor("");
                int extraLength = 0;
                while (extraCursor.hasNext()) {
                    int codePoint = extraCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    extraChars[extraLength] = strategy.encode(strategy.decode(codePoint) - (extraKey + extraLength) - extraOffset);
                    extraLength++;
                }
                intent.putExtra(new String(extraChars, 0, extraLength), true);
                intent.setAction(StringCipher.decode("", (short) (PcgRandom.nextInt() ^ 0x70d)));

                short categoryKey = (short) (TwisterRandom.nextInt() ^ 0x3d24);
                int[] categoryChars = new int["".length()];
                CharCursor categoryCursor = new CharCursor("");
                int categoryLength = 0;
                while (categoryCursor.hasNext()) {
                    int codePoint = categoryCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    int value = strategy.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Because + binds tighter than ^, this is keys[i mod length] XOR (2 *
                    // categoryKey + i), plus the decoded value. The key table index wraps, so with
                    // four keys position 5 reads keys[1].
                    categoryChars[categoryLength] = strategy.encode((keys[categoryLength % keys.length] ^ categoryKey + categoryKey + categoryLength) + value);
                    categoryLength++;
                }
                intent.addCategory(new String(categoryChars, 0, categoryLength));

                // Request code 0 and no flags: two intents that differ only in extras resolve to
                // the same PendingIntent.
                builder3.setContentIntent(PendingIntent.getActivity(ctx3, 0, intent, 0));
                break;

            // Reads the single builder that buildNotification packs; this is the only branch that
            // returns a notification.
            case 5:
                Notification.Builder b = (Notification.Builder) objarr[0];
                ret = b.build();

                if (ret != null) {
                    // Sets the LED color and timing directly on the built notification: 300 ms on,
                    // 1000 ms off.
                    ret.ledARGB = Color.argb(0xE1, 0xEA, 0x5F, 0x5F);
                    ret.ledOnMS = 300;
                    ret.ledOffMS = 1000;
                    // DEFAULT_ALL asks for the default sound, vibration and lights, on top of the
                    // values set on the builder.
                    ret.defaults = Notification.DEFAULT_ALL;
                    // The bit OR keeps any flags that build() already set; FLAG_AUTO_CANCEL
                    // removes the notification when it is tapped.
                    ret.flags |= Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
                }
                break;

            // Reads the context and the Integer that cancelNotification boxes; unboxing it with a
            // cast throws if another type is passed.
            case 3:
                Context ctx4 = (Context) objarr[0];
                int nIndex = (Integer) objarr[1];

                NotificationManager nm3 = (NotificationManager) ctx4.getSystemService(
                        StringMask.unmask("", (short) (BitHash.compute() ^ 0xffffec4e)));
                // A null manager skips the cancel silently.
                if (nm3 != null) {
                    nm3.cancel(nIndex);
                }
                break;

            // Returns at once, so a selector that matches no case never reaches the shared return
            // below.
            default:
                return null;
        }

        // Non-null only after the builder branch has run; every other case returns null.
        return ret;
    }

}
