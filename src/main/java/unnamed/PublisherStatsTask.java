/*
 * Runnable that keeps a publisher and an audio stats array and, in its one dispatch branch, passes
 * both to PublisherKit.i. run() sends a fixed selector, dispatch() accepts any selector, and
 * unmatched selectors do nothing. The constructor stores the caller's array reference, so later
 * changes the caller makes to that array reach the call.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.integrity.Entropy;

  public  final class PublisherStatsTask implements Runnable {
    public final PublisherKit publisher;
    public final   PublisherKit.PublisherAudioStats[] audioStats;

    public PublisherStatsTask(PublisherKit publisher, PublisherKit.PublisherAudioStats[] audioStats) {
      this.publisher = publisher;
      this.audioStats = audioStats;
    }

      @Override
      public final void run() {
          dispatchRun(178294);
      }

      private Object dispatchRun(int pc, Object... _p) {
        Object _r = null;
        int _m = pc % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (_m) {
            case 1969:
                PublisherKit.i(this.publisher, this.audioStats);
                break;
        }

        return _r;
    }

      public Object dispatch(int pc, Object... _p) {
         return dispatchRun(pc, _p);
      }
  }
