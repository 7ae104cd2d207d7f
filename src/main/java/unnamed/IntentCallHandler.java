/*
 * Defers an intent launch. The context and intent are captured at construction, and launch or
 * invoke later route a request code through handle, whose single case passes them with the Task3
 * callback to IntentLauncher.launchIntent; any other code yields null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.integrity.Entropy;

public final class IntentCallHandler implements BundleResolver {
  public final Context context;
  public final Intent intent;

  public IntentCallHandler(Context context, Intent intent) {
    this.context = context;
    this.intent = intent;
  }

  private Object handle(int req, Object... args) {
    switch (req % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 330: {
        return IntentLauncher.launchIntent(context, intent, (Task3)args[0]);
      }
    }

    return null;
  }

  @Override public final Object launch(Task3 callback) {
    return handle(195463, callback);
  }

  @Override public Object invoke(int req, Object... args) {
    return handle(req, args);
  }
}
