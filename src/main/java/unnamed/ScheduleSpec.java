/*
 * Immutable description of a scheduled task: name, tag, time values and optional latency, id and
 * enabled settings. The constructor checks the name, the tag and four time values. Dispatch never
 * changes fields; it returns copies built through the same constructor, so every copy is checked
 * again.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ScheduleSpec {
    public final long endMillis;
    public final long flexMillis;
    public final long intervalMillis;
    public final String name;
    public final long startMillis;
    public final String tag;
    public final long deadlineMillis;
    public final Long minLatency;
    public final Long maxLatency;
    public final Long extraId;
    public final Boolean enabled;
    public ScheduleSpec(String name,String tag,long startMillis,long endMillis,long intervalMillis,long flexMillis,long deadlineMillis,Long minLatency,Long maxLatency,Long extraId,Boolean enabled) {
        // All checks run before any field is assigned; flexMillis is the only long time value with
        // no sign check.
        Preconditions2.checkNotEmpty(name);
        Preconditions2.checkNotEmpty(tag);
        Preconditions2.checkOp(140471, startMillis >= 0);
        Preconditions2.checkOp(140471, endMillis >= 0);
        Preconditions2.checkOp(140471, intervalMillis >= 0);
        Preconditions2.checkOp(140471, deadlineMillis >= 0);
        this.name = name;
        this.tag = tag;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.intervalMillis = intervalMillis;
        this.flexMillis = flexMillis;
        this.deadlineMillis = deadlineMillis;
        // The four boxed fields may be null; a copy keeps them unchanged unless its branch
        // replaces them.
        this.minLatency=minLatency;
        this.maxLatency=maxLatency;
        this.extraId=extraId;
        this.enabled=enabled;
    }

    // Runs the operation selected by the given code.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Copy that replaces only flexMillis; args[0] must be a non-null Long because it
                // is unboxed.
                return new ScheduleSpec(this.name, this.tag, this.startMillis, this.endMillis, this.intervalMillis, ((Long) args[0]).longValue(), this.deadlineMillis, this.minLatency, this.maxLatency, this.extraId, this.enabled);

            case 2:
                // Copy that replaces deadlineMillis with args[0] and minLatency with args[1]. Both
                // are unboxed, so both must be non-null, and the new deadline is checked again for
                // being non-negative.
                return new ScheduleSpec(this.name, this.tag, this.startMillis, this.endMillis, this.intervalMillis, this.flexMillis, ((Long) args[0]).longValue(), ((Long) args[1]).longValue(), this.maxLatency, this.extraId, this.enabled);

            case 3:
                Boolean enable=(Boolean) args[2];
                // A false flag is stored as null.
                if (enable != null && !enable.booleanValue()) {
                    enable=null;
                }
                // Copy that replaces maxLatency, extraId and enabled. The two Longs pass through
                // boxed, so null is accepted for them.
                return new ScheduleSpec(this.name, this.tag, this.startMillis, this.endMillis, this.intervalMillis, this.flexMillis, this.deadlineMillis, this.minLatency, ((Long) args[0]), ((Long) args[1]), enable);

            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
