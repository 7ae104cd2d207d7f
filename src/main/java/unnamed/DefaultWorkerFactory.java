/*
 * WorkerFactory subclass whose own case ignores its context, class name and worker parameters and
 * returns null. That leaves worker creation to the reflective path in WorkerFactory, and every
 * other reduced code is passed to the superclass.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.loader.FastRandomSource;

/**
 * {@link WorkerFactory} that creates no workers itself, so creation always falls back to
 * reflection.
 */
public class DefaultWorkerFactory extends WorkerFactory {

  private Object handle(int _op, Object... _args) {
    int reducedOp = _op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (reducedOp) {
      case 1:
        {
          Context appContext = (Context) _args[0];
          String workerClassName = (String) _args[1];
          WorkerParameters workerParameters = (WorkerParameters) _args[2];
          return null;
        }
      default:
        // reducedOp is already smaller than the modulus, so the superclass reducing it again
        // leaves it unchanged.
        return super.dispatch(reducedOp, _args);
    }
  }

  @Override
  public Object dispatch(int _op, Object... _args) {
    return handle(_op, _args);
  }
}
