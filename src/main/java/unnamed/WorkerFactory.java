/*
 * Abstract factory for ListenableWorker instances. Its creation case first asks the subclass
 * through dispatch. If that yields null, it loads the named class as a ListenableWorker subclass
 * and calls its constructor taking Context and WorkerParameters, logging any failure through
 * LogSink and leaving the worker null. A resulting worker whose k() returns true is rejected with
 * an IllegalStateException. dispatchStatic hands out a DefaultWorkerFactory.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import loader.StringDecoder;

/**
 * Creates {@link ListenableWorker} instances, falling back to reflection when a subclass does not
 * supply one.
 */
public abstract class WorkerFactory {

  /**
   * Computed once at class load through LogSink and used as the tag for both failure logs.
   */
  public static final String TAG = (String) LogSink.staticDispatch(155804,
      ReflectionUtils.decode("", (short) (EntropyState.getCachedValue() ^ 0xfffffadb)));

  private Object handle(int _op, Object... _args) {
    switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2:
        {
          Context appContext = (Context) _args[0];
          String workerClassName = (String) _args[1];
          WorkerParameters workerParameters = (WorkerParameters) _args[2];
          // dispatch is overridable, so a subclass such as DefaultWorkerFactory gets the first
          // chance to supply the worker.
          ListenableWorker worker = (ListenableWorker) dispatch(204321, appContext, workerClassName, workerParameters);
          if (worker == null) {
            Class<? extends ListenableWorker> clazz = null;
            try {
              // asSubclass throws ClassCastException for a class that is not a ListenableWorker.
              // Catching Throwable covers that case and a missing class alike, leaving clazz null.
              clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            } catch (Throwable exception) {
              LogSink logger = (LogSink) LogSink.staticDispatch(250300);
              String tag = TAG;
              StringBuilder builder = new StringBuilder();
              short seed = (short) (PcgRandom.nextSeed() ^ 0xffffc5ae);
              int[] chars = new int["".length()];
              CharStream stream = new CharStream("");
              int index = 0;
              while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                chars[index] = codec.encode(seed + seed + seed + index + codec.decode(ch));
                index++;
              }
              logger.dispatch(186444, tag, builder.append(new String(chars, 0, index)).append(workerClassName).toString(),
                  new Throwable[] {exception});
            }
            if (clazz != null) {
              try {
                // Only a constructor taking exactly Context and WorkerParameters is looked up. A
                // missing constructor or an exception thrown inside it is logged, and the worker
                // stays null.
                worker = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class)
                  .newInstance(appContext, workerParameters);
              } catch (Throwable exception) {
                ((LogSink) LogSink.staticDispatch(250300))
                    .dispatch(
                        232416, TAG,
                        ReflectionUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffb1b1)) + workerClassName,
                        new Throwable[] {exception});
              }
            }
          }

          // The message is formatted with this factory's runtime class name and the requested
          // class name, so it identifies which factory produced the worker.
          if (worker != null && worker.k()) {
            Object[] formatArgs = {getClass().getName(), workerClassName};
            String message = String.format(StringDecoder.decodeLiteral("", (short) (SeedGenerator.currentSeed() ^ 0x74ff)),
                formatArgs);
            throw new IllegalStateException(message);
          }

          // May return null when neither the subclass nor reflection produced a worker.
          return worker;
        }
      default:
        return null;
    }
  }

  public static Object dispatchStatic(int _op, Object... _args) {
    switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 6:
        // Each call creates a new DefaultWorkerFactory; no instance is shared.
        return new DefaultWorkerFactory();
      default:
        return null;
    }
  }

  public Object dispatch(int _op, Object... _args) {
    return handle(_op, _args);
  }
}
