/*
 * Runnable that carries a subscriber and its audio statistics for one later call. When run, it
 * passes a fixed selector to route. The only case route can take calls SubscriberKit.B with both
 * stored values, and any other selector does nothing and returns null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class AudioStatsNotifier implements Runnable {
   public final SubscriberKit.SubscriberAudioStats audioStats;
   public final SubscriberKit subscriber;

   public AudioStatsNotifier(SubscriberKit subscriber, SubscriberKit.SubscriberAudioStats audioStats) {
      this.subscriber = subscriber;
      this.audioStats = audioStats;
   }

   public Object dispatch(int i, Object... args) {
      return route(i, args);
   }
   private Object route(int i, Object... args) {
      switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 2146:
            SubscriberKit.B(subscriber, audioStats);
            break;
      }
      return null;
   }

   @Override
   public final void run() {
      route(198804);
   }
}
