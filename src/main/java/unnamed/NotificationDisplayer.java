package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.SystemClock;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Shows the notification of a push message while the app is in the background.
 */
public final class NotificationDisplayer {
    public static final String FALLBACK_CHANNEL = "fcm_fallback_notification_channel";

    public final Context context;
    public final NotificationParams params;
    public final ExecutorService executor;

    public NotificationDisplayer(Context context, NotificationParams params, ExecutorService executor) {
        this.context = context;
        this.params = params;
        this.executor = executor;
    }

    // True when the message's notification was handled here, false when the app shall get the message instead.
    public boolean show() {
        if (params.getBoolean(NotificationParams.NO_UI)) {
            return true;
        }
        if (isAppForeground()) {
            return false;
        }
        ApplicationInfo appInfo = context.getApplicationInfo();
        String title = params.getString(NotificationParams.TITLE);
        if (TextUtils.isEmpty(title)) {
            title = String.valueOf(context.getPackageManager().getApplicationLabel(appInfo));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(FALLBACK_CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(FALLBACK_CHANNEL, title,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, FALLBACK_CHANNEL)
                .setAutoCancel(true)
                .setSmallIcon(appInfo.icon != 0 ? appInfo.icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(params.getString(NotificationParams.BODY));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launch.putExtras(params.data);
            builder.setContentIntent(PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), launch,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
        }
        String tag = params.getString(NotificationParams.TAG);
        // A message without a tag gets a notification of its own; one with a tag replaces the last of that tag.
        manager.notify(tag, TextUtils.isEmpty(tag) ? (int) SystemClock.uptimeMillis() : 0, builder.build());
        return true;
    }

    public boolean isAppForeground() {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguard != null && keyguard.inKeyguardRestrictedInputMode()) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
