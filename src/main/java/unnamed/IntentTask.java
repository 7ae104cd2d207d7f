/*
 * Holds a Context and an Intent. When given an AsyncTask2, it passes all three to
 * ValueExtractor.extract. Both a() and dispatch go through launch, where only remainder 350 of the
 * seed-reduced code does work.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.loader.FastRandomSource;

public final class IntentTask implements f12 {

    public final Context context;
    public final Intent intent;

    public IntentTask(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    private Object launch(int action, Object... args) {
        // Any other remainder returns null, so a() gives null unless its fixed code reduces to
        // 350.
        switch (action % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 350:
                return (AsyncTask2) ValueExtractor.extract(127710, IntentTask.this.context, IntentTask.this.intent, ((AsyncTask2) args[0]));
            default:
                return null;
        }
    }

    @Override
    public Object a(AsyncTask2 task) {
        return launch(87186, task);
    }

    @Override
    public Object dispatch(int actionId, Object... params) {
        return launch(actionId, params);
    }
}
