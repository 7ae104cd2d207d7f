package unnamed;

import com.opentok.android.SubscriberKit;

import loader.KeyProvider;

/**
 * A Runnable task that encapsulates the call to SubscriberKit.m().
 */
public final class VideoStatsTask implements Runnable {
  public final SubscriberKit subscriber;
  public final SubscriberKit.SubscriberVideoStats stats;

  public VideoStatsTask(SubscriberKit subscriber, SubscriberKit.SubscriberVideoStats stats) {
    this.subscriber = subscriber;
    this.stats = stats;
  }

private Object route(int opcode, Object... args) {
  switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())){
    case 2146:
    SubscriberKit.m(this.subscriber, this.stats);
    return null;
    default:
    return null;
  }
}

  /**
   * Calls SubscriberKit.m() with the stored subscriber and stats.
   */
@Override
public final void run() {
this.route(137508);
}

public Object dispatch(int opcode, Object... args) {
  return route(opcode, args);
}
}
