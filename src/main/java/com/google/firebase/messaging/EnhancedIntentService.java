package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the messaging service: takes each started intent, lets the subclass handle it on the main
 * thread where it can, else on a background thread, and stops the service once no intent is left.
 */
public abstract class EnhancedIntentService extends Service {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Object lock = new Object();
    public int lastStartId;
    public int runningTasks = 0;

    // The intent to handle for a start command: the subclass may swap in one it queued.
    public Intent a(Intent intent) {
        return intent;
    }

    // Handles the intent on the main thread; true when nothing is left for the background thread.
    public boolean c(Intent intent) {
        return false;
    }

    // Handles the intent on the background thread.
    public abstract void d(Intent intent);

    public Object qo(int methodId, Object... args) {
        return null;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
        final Intent toProcess = a(intent);
        if (toProcess == null) {
            finishTask(intent);
            return START_NOT_STICKY;
        }
        if (c(toProcess)) {
            finishTask(intent);
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            try {
                d(toProcess);
            } finally {
                finishTask(intent);
            }
        });
        return START_REDELIVER_INTENT;
    }

    public final void finishTask(Intent intent) {
        synchronized (lock) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
