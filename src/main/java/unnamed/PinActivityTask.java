/*
 * Runnable that holds a PINActivity; its one dispatch branch calls hideFingerprintPrompt on that
 * activity. run() sends a fixed selector, and any selector without a match does nothing and
 * returns null.
 */
package unnamed;

import com.cynelix.healowmom.authentication.PINActivity;

import app.integrity.Entropy;

 public  final class PinActivityTask implements Runnable {
    public final PINActivity activity;

    public PinActivityTask(PINActivity activity) {
      this.activity = activity;
    }

      @Override
      public final void run() {
          dispatchRun(199453);
      }

      private Object dispatchRun(int pc, Object... _p) {
        Object _r = null;
        int _m = pc % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (_m) {
            case 1969:
                this.activity.hideFingerprintPrompt();
                break;
        }

        return _r;
    }

      public Object dispatch(int j, Object... str) {
         return dispatchRun(j, str);
      }
  }
