/*
 * Tracks activity launch intents through Android lifecycle callbacks so that a bundle carried in
 * an intent's extras is handled at most once per intent held in the set. onActivityCreated adds
 * the intent to a weakly keyed set and goes on only when the add succeeds. It then looks up a
 * nested bundle in the extras and passes it to BundleHandler. The other lifecycle callbacks route
 * the activity through an integer-coded dispatcher, one branch of which removes the intent from
 * the set once its activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ActivityIntentTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Intents already seen by onActivityCreated; a WeakHashMap backs the set, so an entry also
     * disappears once nothing else holds that intent.
     */
    public final Set<Intent> openIntents = Collections.newSetFromMap(new WeakHashMap<>());

    private Object dispatchInternal(int operation, Object... args) {
        // The operation code is reduced modulo a seed-derived value, and the remainder picks a
        // branch; any remainder without a case does nothing and returns null.
        switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1703:
                {
                    Activity activity = (Activity) args[0];
                    break;
                }
            case 1705:
                {
                    Activity activity = (Activity) args[0];
                    // Only an activity that is finishing gives up its intent; a non-finishing one
                    // leaves it in the set, so a later create with that same intent returns early
                    // at the add check.
                    if (activity.isFinishing()) {
                        openIntents.remove(activity.getIntent());
                    }
                    break;
                }
            case 1722:
                {
                    Activity activity = (Activity) args[0];
                    break;
                }
            case 1726:
                {
                    Activity activity = (Activity) args[0];
                    break;
                }
            case 1728:
                {
                    Activity activity = (Activity) args[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intent intent = activity.getIntent();
        // A null intent stops here, and so does one already in the set, because add returns false
        // for it.
        if (intent == null || !openIntents.add(intent)) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        // key and step feed the Codec loop below, which maps each code point to encode((count *
        // step ^ key) + decode(ch)) to build the extras key for the nested bundle.
        short key = (short) (RandomSource2.getSeed() ^ 0xffff8e3d);
        short step = (short) (RandomSource2.getSeed() ^ 0xffffe5bc);
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codePoints[count] = codec.encode((count * step ^ key) + codec.decode(ch));
            count++;
        }
        Bundle notificationData = extras.getBundle(new String(codePoints, 0, count));
        // The nested bundle reaches BundleHandler.handle only when canHandle accepts it.
        if (BundleHandler.canHandle(notificationData)) BundleHandler.handle(notificationData);
    }

    /**
     * Each lifecycle callback forwards the activity with a fixed operation code; which branch it
     * reaches depends on the seed-derived modulus in dispatchInternal.
     */
    @Override public void onActivityStarted(Activity activity) { dispatchInternal(63022, activity); }
    @Override public void onActivityResumed(Activity activity) { dispatchInternal(24708, activity); }
    @Override public void onActivityPaused(Activity activity) { dispatchInternal(32353, activity); }
    @Override
    public void onActivityStopped(Activity activity) {
        dispatchInternal(142198, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchInternal(241779, activity);
    }

    /**
     * Public entry into the same dispatcher that the lifecycle callbacks use.
     */
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }
}
