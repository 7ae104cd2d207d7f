/*
 * Runnable that captures a PublisherKit and an array of its RTC stats, and when run hands both to
 * the static PublisherKit.j. run passes a fixed op code to dispatchTask, which reduces it modulo a
 * runtime-derived divisor; only remainder 1969 makes the call.
 */
package unnamed;

import app.integrity.Entropy;

import com.opentok.android.PublisherKit;

public final class PublisherStatsTask2 implements Runnable {
   public final PublisherKit publisher;
   public final PublisherKit.PublisherRtcStats[] stats;

   public PublisherStatsTask2(PublisherKit publisher, PublisherKit.PublisherRtcStats[] stats) {
      this.publisher = publisher;
      this.stats = stats;
   }

   private Object dispatchTask(int op, Object... args) {
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1969:
            PublisherKit.j(publisher, stats);
            break;
         default:
            return null;
      }

      return null;
   }

   public Object dispatch(int op, Object... args) {
      return this.dispatchTask(op, args);
   }

   @Override
   public final void run() {
      this.dispatchTask(30181);
   }
}
