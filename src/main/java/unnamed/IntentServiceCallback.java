/*
 * Binds an EnhancedIntentService to one Intent, so that a later addListener call runs service.f on
 * that intent with the supplied AsyncTask2. Both addListener and invoke go through dispatch, where
 * the reduced id picks the branch and unmatched ids return null.
 */
package unnamed;

import android.content.Intent;

import com.google.firebase.messaging.EnhancedIntentService;

import app.loader.FastRandomSource;

public final class IntentServiceCallback implements ResultTask {
  public final EnhancedIntentService service;
  public final Intent intent;

  public IntentServiceCallback(EnhancedIntentService service, Intent intent) {
    this.service = service;
    this.intent = intent;
  }

  private Object dispatch(int id, Object... args) {
    switch (id % (0xdfb3eda4 ^ FastRandomSource.next())) {
      case 470:
        {
          AsyncTask2 ctrl = (AsyncTask2) args[0];
          this.service.f(this.intent, ctrl);
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public void addListener(AsyncTask2 ctrl) {
    dispatch(179250, ctrl);
  }

  @Override
  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }
}
