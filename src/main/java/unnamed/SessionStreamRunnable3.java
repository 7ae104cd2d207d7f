/*
 * Runnable that captures a session, a stream, a width and a height and, when run, passes all four
 * to Session.M. run and invoke share subscribeStream, which reduces the id by a modulus derived
 * from Entropy.lazyHash() and makes the call only on case 1969. Other ids do nothing and return
 * null.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class SessionStreamRunnable3 implements Runnable {
  public final Session session;
  public final Stream stream;
  public final int width;
  public final int height;

    public SessionStreamRunnable3(Session session, Stream stream, int width, int height) {
        this.session = session;
        this.stream = stream;
        this.width = width;
        this.height = height;
    }

    private Object subscribeStream(int id, Object... args) {
		   switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
          case 1969:{Session.M(session, stream, width, height);
         return null;
          }
          default:
            return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return subscribeStream(id, args);
    }


@Override
    public final void run() {
        subscribeStream(222963);
    }

}
