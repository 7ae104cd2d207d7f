/*
 * Static coded entry whose matching case builds a SchedulerConfig from a TimeSource via
 * SchedulerConfig.f; other codes return null.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import app.loader.FastRandomSource;

public abstract class SchedulerConfigHelper {
    public static Object buildSchedulerConfig(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return SchedulerConfig.f((TimeSource) args[0]);
            default:
                return null;
        }
    }
}
