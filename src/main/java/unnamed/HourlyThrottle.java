/*
 * Records a timestamp taken from a clock dispatcher and reports whether an hour has passed since
 * then. A stored value of zero means nothing has been recorded, and it makes the check report
 * true.
 */
package unnamed;

import loader.SeedSource;

public final class HourlyThrottle {
    public final CallDispatcher clock;
    /**
     * Zero marks "never recorded"; one operation sets it from the clock and another resets it to
     * zero.
     */
    public long lastTimeMillis;

    // the case label is the operation code reduced by a runtime key
    private Object checkElapsed(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ SeedSource.getSeed())) {
            case 1:
                this.lastTimeMillis = (Long) this.clock.dispatch(5693);
                return null;
            case 2:
                this.lastTimeMillis = 0;
                return null;
            case 3:
                ((Long) args[0]).longValue();
                // 3600000 ms is one hour; for example, last 1000 and now 3601000 give a difference
                // of 3600000, so the result is true.
                return Boolean.valueOf(this.lastTimeMillis == 0
                        || ((Long) this.clock.dispatch(248323)) - this.lastTimeMillis >= 3600000);
            default:
                return null;
        }
    }

    public HourlyThrottle(CallDispatcher clock) {
        ArgChecks.checkNotNull(clock);
        this.clock = clock;
    }

    public Object dispatch(int op, Object... args) {
        return checkElapsed(op, args);
    }
}
