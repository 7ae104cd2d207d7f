/*
 * A Runnable that forwards run() to target.clearHighlight() through runTarget. runTarget acts only
 * when the command's remainder is 1969; on any other remainder it does nothing and returns null.
 */
package unnamed;

import app.integrity.Entropy;

public final class DelegatingRunnable implements Runnable {
   /**
    * Must be non-null when the 1969 branch runs, or clearHighlight throws NullPointerException.
    */
   public final PracticeMessageFragment target;

   public DelegatingRunnable(PracticeMessageFragment target) {
      this.target = target;
   }

   private Object runTarget(int command, Object... args) {
      switch (command % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
         this.target.clearHighlight();
         return null;
      default:
         return null;
      }
   }

   public Object dispatch(int command, Object... args) {
      return this.runTarget(command, args);
   }

   @Override
   public final void run() {
      this.runTarget(225314);
   }
}
