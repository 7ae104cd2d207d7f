/*
 * Runnable that captures a SubscriberKit and a string and, when run, hands both to the static
 * SubscriberKit.N. run sends a fixed op code to dispatchTask, which reduces it modulo a
 * runtime-derived divisor and calls through only on remainder 1969.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberNameTask implements Runnable {
   public final SubscriberKit subscriber;
   public final String name;

   public SubscriberNameTask(SubscriberKit subscriber, String name) {
      this.subscriber = subscriber;
      this.name = name;
   }

   private Object dispatchTask(int op, Object... args) {
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1969:
            SubscriberKit.N(subscriber, name);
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
      this.dispatchTask(161837);
   }
}
