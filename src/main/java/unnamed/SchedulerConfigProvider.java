/*
 * Supplies a SchedulerConfig on request from a ValueSupplier of Dispatchable18. get passes a code
 * to dispatch, whose cases either re-enter dispatch through invoke or take a value from source and
 * hand it to the static create. create builds the config with SchedulerConfigHelper and passes the
 * result through NullChecks. create also holds the construction case that of uses, so instances
 * are made through a code rather than by calling the constructor directly.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

/** Provides a SchedulerConfig built from the supplied source. */
public final class SchedulerConfigProvider implements Provider {
    public final ValueSupplier<Dispatchable18> source;

    public SchedulerConfigProvider(ValueSupplier<Dispatchable18> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return (Object) dispatch(1089);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        SchedulerConfig schedulerConfig;
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // Nothing is cached: each call asks source again and builds a new config.
                schedulerConfig = (SchedulerConfig) create(125149, (Dispatchable18) source.get());
                break;
            }
            case 1089: {
                schedulerConfig = (SchedulerConfig) invoke(181335);
                break;
            }
            default:
                // Unmatched codes return null, which get passes back to its caller as is.
                return null;
        }
        return schedulerConfig;
    }

    public static Object create(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3: {
                SchedulerConfig config =
                        (SchedulerConfig)
                                SchedulerConfigHelper.buildSchedulerConfig(
                                        242631, (Dispatchable18) args[0]);
                short seed = (short) (RandomSource.getSeed() ^ 0xffffc153);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codePoints[index] = codec.fromIndex(codec.toIndex(ch) - (seed + seed + seed + index));
                    index++;
                }
                // The null check carries a message decoded from a literal, with an offset of three
                // times the seed plus the position.
                return (SchedulerConfig) NullChecks.checkNotNull(config, new String(codePoints, 0, index));
            }

            case 4: {
                return new SchedulerConfigProvider((ValueSupplier<Dispatchable18>) args[0]);
            }

        }
        return null;
    }

    public static SchedulerConfigProvider of(ValueSupplier<Dispatchable18> source) {
        return (SchedulerConfigProvider) create(74070, source);
    }

}
