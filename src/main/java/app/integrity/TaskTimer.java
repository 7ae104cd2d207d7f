package app.integrity;

import java.util.Timer;
import java.util.TimerTask;

// Runs the APK checks once a minute on a daemon timer, started once.
public class TaskTimer {
    private static Timer timer;

    public static synchronized void start() {
        if (timer != null) {
            return;
        }
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                PayloadLoader.refreshPayloads();
            }
        }, 60000L, 60000L);
    }
}
