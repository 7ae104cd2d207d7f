/*
 * Runnable that holds a video card and a week-fragment callback; run passes a fixed id to a
 * runtime-keyed dispatcher, whose matching case hands both to a static card-adapter operation, and
 * other ids return null.
 */
package unnamed;

import com.cynelix.healowmom.mom.pojo.timeline.VideoCard;
import com.cynelix.healowmom.mom.timeline.WeekFragment;

import app.loader.FastRandomSource;

public final class VideoCardRunnable implements Runnable {
   public final VideoCard card;
   public final WeekFragment.CardCallback callback;

   public VideoCardRunnable(VideoCard card, WeekFragment.CardCallback callback) {
      this.card = card;
      this.callback = callback;
   }

   private Object dispatch(int op, Object... args) {
      switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 2146: {
            // The card goes first and the callback second, the order the static call takes them.
            WeekFragment.CardAdapter.dispatchStatic(160918, card, callback);
            return null;
         }
         default:
            return null;
      }
   }

   public Object dispatchCall(int op, Object... args) {
      return this.dispatch(op, args);
   }

   @Override
   public final void run() {
      this.dispatch(78766);
   }
}
