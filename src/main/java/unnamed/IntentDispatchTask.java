/*
 * Runnable that captures a start id, session and intent and, when run, forwards all three to the
 * JobRunner's dispatcher under one fixed slot.
 */
package unnamed;

import android.content.Intent;

import app.loader.FastRandomSource;

public final class IntentDispatchTask implements Runnable {

  public final JobRunner handler;
  public final int startId;
  public final Ids session;
  public final Intent intent;

  public IntentDispatchTask(JobRunner handler, int startId, Ids session, Intent intent) {
    this.handler = handler;
    this.startId = startId;
    this.session = session;
    this.intent = intent;
  }

  @Override
  public final void run() {
    // Only a remainder of 2146 reaches the forwarding call; any other returns null and does
    // nothing.
    dispatch(12362);
  }
private Object dispatch(int slot, Object... args) { switch (slot % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2146:

        handler.dispatch( 71522,  startId,  session,  intent);
        break; default:
        return null;
    } return null;
  }

  public Object invoke(int slot, Object... args) {
    return dispatch(slot, args);
  }
}
