/*
 * Routes transport events to a transport looked up by name. One case hands event, callback and
 * entry to the executor as a ScheduledDispatchTask. Another resolves a transport from requestStore
 * using a string read from the event, lets it decorate the entry, queues a ProcessTask on
 * callbackQueue and reports success to the callback. When no transport is found or an exception is
 * thrown, it reports failure to the callback instead. A further case records the event through
 * runner and then informs scheduler; every path goes through handle, whose selector is reduced
 * modulo a seed-derived divisor.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class Dispatcher11 implements Dispatcher13 {
  /**
   * The logger is named after TransportFactory, not this class, so its messages appear under that
   * name.
   */
  public static final Logger logger = Logger.getLogger(TransportFactory.class.getName());

  public final Executor executor;
  public final OpHandler requestStore;
  public final Dispatchable11 scheduler;
  public final EventStore runner;
  public final TaskRunner5 callbackQueue;

  public Dispatcher11(Executor executor, OpHandler requestStore, Dispatchable11 scheduler, EventStore runner, TaskRunner5 callbackQueue) {
    this.executor = executor;
    this.requestStore = requestStore;
    this.scheduler = scheduler;
    this.runner = runner;
    this.callbackQueue = callbackQueue;
  }

  @Override
  public Object dispatch(int clazz, Object... args) {
    return handle(clazz, args);
  }

  private Object handle(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
        // These two cases re-enter handle with fixed selectors, keeping the argument order event,
        // callback, entry as received.
        handle(189001, (TransportEvent) args[0], (BaseCacheEntry) args[1]);
        return null;
      }
      case 2: {
        handle(222204, (TransportEvent) args[0], (Dispatcher3) args[1], (BaseCacheEntry) args[2]);
        return null;
      }
      case 5: {
        TransportEvent event = (TransportEvent) args[0];
        BaseCacheEntry entry = (BaseCacheEntry) args[1];
        EventRecord3 record = (EventRecord3) this.runner.dispatch(132610, event, entry);
        this.scheduler.dispatch(84731, event, 1);
        return null;
      }
      case 6: {
        TransportEvent event = (TransportEvent) args[0];
        Dispatcher3 callback = (Dispatcher3) args[1];
        BaseCacheEntry entry = (BaseCacheEntry) args[2];
        try {
          // A null result means nothing is registered under that name; it is handled in the else
          // branch rather than by an exception.
          Dispatcher2 transport = (Dispatcher2) this.requestStore.dispatch(217397, (String) event.dispatch(51081));
          if (transport != null) {
            BaseCacheEntry decorated = (BaseCacheEntry) transport.dispatch(115262, entry);
            // The decorated entry, not the original one, goes into the ProcessTask that
            // callbackQueue runs.
            this.callbackQueue.runTask(new ProcessTask(this, event, decorated));
            // Success is reported right after queueing, before the queued task has necessarily
            // run. The null is wrapped in an array so the varargs parameter holds one null element
            // instead of being a null array.
            callback.dispatch(138368, new Object[]{null});
          } else {
            // decode the obfuscated message format
            short key = (short) (FastRandomSource.getSeed() ^ 0xffffbaf5);
            short step = (short) (FastRandomSource.getSeed() ^ 0xffffe7b4);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
              int ch = stream.next();
              Codec codec = Codec.of(ch);
              codes[n] = codec.fromCode((n * step ^ key) + codec.toCode(ch));
              n++;
            }
            // The decoded text serves as a format pattern filled with another string from the
            // event. The same message is logged, wrapped in an IllegalArgumentException and passed
            // to the callback rather than thrown.
            String string = String.format(new String(codes, 0, n), (String) event.dispatch(63851));
            logger.warning(string);
            Exception exception = new IllegalArgumentException(string);
            callback.dispatch(33654, exception);
          }
        } catch (Exception e) {
          // decode the obfuscated message prefix
          short key = (short) (FastRandomSource.getSeed() ^ 0xffffd445);
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int n = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[n] = codec.fromCode(key + n + codec.toCode(ch));
            n++;
          }
          // Any exception from lookup, decoration or queueing is logged with a prefix plus its
          // message and handed to the callback, so it does not propagate out of this case.
          logger.warning(new String(codes, 0, n) + e.getMessage());
          callback.dispatch(207326, e);
        }
        return null;
      }
      case 450: {
        TransportEvent event = (TransportEvent) args[0];
        BaseCacheEntry entry = (BaseCacheEntry) args[1];
        Dispatcher3 callback = (Dispatcher3) args[2];
        // The constructor takes callback before entry, unlike this case's argument order. The call
        // only schedules the work and returns before it runs on the executor.
        this.executor.execute(new ScheduledDispatchTask(this, event, callback, entry));
        return null;
      }
      default: return null;
    }
  }
}
