/*
 * Runnable that captures a Session and a Stream and, when run, passes both to the static
 * Session.v. run hands a fixed op code to dispatchTask, which reduces it modulo a runtime-derived
 * divisor and makes the call only on remainder 1969.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class SessionStreamTask implements Runnable {
   public final Session session;
   public final Stream stream;

   public SessionStreamTask(Session session, Stream stream) {
      this.session = session;
      this.stream = stream;
   }

   private Object dispatchTask(int op, Object... args) {
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1969:
            Session.v(session, stream);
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
      this.dispatchTask(79552);
   }
}
