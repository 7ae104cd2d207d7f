/*
 * Schedules and cancels a single TimedRunnable2 on the owner AppEventHandler's Handler. One key
 * cancels: it notifies the owner, removes the stored task and may clear a pending flag in storage.
 * Another key schedules: it stamps a new task with the current clock value and a caller-supplied
 * long, then posts it.
 */
package unnamed;

import android.os.Handler;

import app.loader.FastRandomSource;

public final class DelayedTaskScheduler
{
  public final AppEventHandler owner;
  public TimedRunnable2 task;
  
  public DelayedTaskScheduler(AppEventHandler paramAppEventHandler)
  {
    owner = paramAppEventHandler;
  }
  
  private final Object dispatchTask(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0xDFB3EDA4 ^ FastRandomSource.getSeed()))
    {
    case 1: 
      owner.dispatch(38359, new Object[0]);
      TimedRunnable2 localTimedRunnable22 = task;
      // Removal is skipped when nothing has been scheduled yet; the field is not cleared after
      // removal.
      if (localTimedRunnable22 != null) {
        ((Handler)AppEventHandler.handleEvent(99612, new Object[] { owner })).removeCallbacks(task);
      }
      // The storage flag is set to false only when the resetFlag setting is enabled in config.
      if (owner.app.config().isEnabled((String)null, Settings3.resetFlag)) {
        owner.app.storage().pendingFlag.dispatch(214538, new Object[] { Boolean.valueOf(false) });
      }
      return null;
    case 2: 
      long l = ((Long)paramVarArgs[0]).longValue();
      // Assigning task replaces the only stored reference, so a runnable posted earlier and not
      // cancelled stays queued on the Handler.
      task = new TimedRunnable2(this, (Long)owner.app.clock().dispatch(222502, new Object[0]), l);
      ((Handler)AppEventHandler.handleEvent(99612, new Object[] { owner })).postDelayed(task, 2000L);
      return null;
    default: 
      return null;
    }
  }
  
  public final Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatchTask(paramInt, paramVarArgs);
  }
}
