/*
 * Wraps a JobInfoSchedulerService and its JobParameters in a Runnable whose run hands both to
 * JobInfoSchedulerService.a. Creating and running both go through integer selectors. Each selector
 * is reduced modulo a value derived from Entropy.lazyHash(). Selectors that match no case do
 * nothing and return null.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import app.integrity.Entropy;

/**
 * {@link Runnable} that hands the job parameters back to {@link JobInfoSchedulerService}.
 */
public final class JobScheduleRunner implements Runnable {
  public final JobInfoSchedulerService service;
  public final JobParameters parameters;

  public JobScheduleRunner(JobInfoSchedulerService service, JobParameters parameters) {
    this.service = service;
    this.parameters = parameters;
  }

  private Object dispatchInstance(int index, Object... args) {

    // Only case 1969 does any work, passing the two stored fields to the service's static a; every
    // other remainder returns null.
    switch (index % (0x5eca1f1a ^
        Entropy.lazyHash())) {
    case 1969:
      JobInfoSchedulerService.a(this.service, this.parameters);
      return null;
    default:
      return null;
    }
  }

  public static Runnable create(JobInfoSchedulerService service, JobParameters parameters) {
    // The cast result is null, not a runner, unless this selector reduces to case 2 of
    // dispatchStatic.
    return (Runnable) dispatchStatic(216294,
        service, parameters);
  }

  public static Object dispatchStatic(int index, Object... args) {

    switch (index % (0x5eca1f1a ^
        Entropy.lazyHash())) {
    case 2:
      return new JobScheduleRunner(
          (JobInfoSchedulerService) args[0],
          (JobParameters) args[1]);
    default:
      return null;
    }
  }

  public Object dispatch(int index, Object... args) {
    return dispatchInstance(index, args);
  }

  @Override
  public void run() {
    // Runs with no arguments, because case 1969 reads only the stored fields.
    dispatchInstance(72499);
  }
}
