/*
 * Wraps a MeasurementCore and exposes context, session, scheduler, executor and config getters
 * that all go through one private slot dispatcher. Each getter passes its own fixed slot and casts
 * whatever comes back.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;

import org.checkerframework.dataflow.qual.Pure;

public class AppComponents implements AppContext {

  public final MeasurementCore core;

  public AppComponents(MeasurementCore core) {
    Preconditions2.checkNotNull(core);
    this.core = core;
  }

  @Pure
  @Override
  public final Context getContext() {
    // A slot whose remainder lands on default makes the getter return null.
    return (Context) dispatch(194797);
  }

  @Pure
  @Override
  public final Ids getSession()  {
    return (Ids) dispatch(103018);
  }

  @Pure
  @Override
  public final CallDispatcher getScheduler() {
    return (CallDispatcher) dispatch(90344);
  }

  @Pure
  @Override
  public final TaskRunner3 getExecutor() {
    return (TaskRunner3) dispatch(136379);
  }

  @Pure
  @Override
  public final MainThreadChecker getConfig() {
    return (MainThreadChecker) dispatch(76985);
  }private Object dispatch(int slot, Object... args) { switch (slot % (0xdfb3eda4 ^ FastRandomSource.getSeed())) { case 48:

        core.getExecutor().handle(71560);
        // Remainders 48 and 49 send a fixed slot to the core's executor and then return null, so
        // they produce side effects, not values.
        break; case 49:

        core.getExecutor().handle(229909);
        break; case 365:

        throw null;
      // Like the neighbouring cases, throw null raises a NullPointerException for this remainder.
      case 693:

        throw null;
      case 858:

        throw null;
      case 954:

        throw null;
      case 1017:

        throw null; default:
        return null;
    } return null;
  }

  /**
   * Gives outside callers the same case table the getters use.
   */
  @Override
  public Object invoke(int slot, Object... args) {
    return dispatch(slot, args);
  }
}
