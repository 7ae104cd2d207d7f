/*
 * Picks a scheduler by platform level: reduced op 1 builds a ModernScheduler on API 21 and later
 * and a LegacyScheduler below it, and any other op returns null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import app.loader.FastRandomSource;

public abstract class SchedulerFactory {
           public static Object createScheduler(int op, Object... args) {
	        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 1:
		    // args order is Context, EventStore, SchedulerConfig, then the clock, which only the
		    // legacy branch uses.
		    Context context = (Context) args[0];
		    EventStore eventStore = (EventStore) args[1];
		    SchedulerConfig schedulerConfig = (SchedulerConfig) args[2];
		    Dispatchable18 clock = (Dispatchable18) args[3];

	        if (Build.VERSION.SDK_INT >= 21) return new ModernScheduler(context, eventStore, schedulerConfig);
             else return new LegacyScheduler(context, eventStore, clock, schedulerConfig);
		}
		return null;
    }
}
