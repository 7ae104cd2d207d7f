package app.integrity;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

// Runs the APK checks once, after a random delay of up to five minutes, on a daemon timer started once.
public class RandomTimerTask extends TimerTask {
    private static Timer timer;

    public static synchronized void start() {
        if (timer != null) {
            return;
        }
        timer = new Timer(true);
        timer.schedule(new RandomTimerTask(), 1000L + new Random().nextInt(300000));
    }

    @Override
    public void run() {
        PayloadLoader.refreshPayloads();
    }
}
