/*
 * Extends SelectionTracker to check network conditions, built on a NetworkMonitor2 that the
 * StoreRegistry singleton supplies for the given context and executor. isConstraintMet and invoke
 * both route through dispatchConstraint, which reduces the code by a seed-derived modulus. One
 * case compares a wrapped value's NetworkType with METERED, one forwards a FourFlags back to
 * invoke, and one decides from FourFlags state whether the work is constrained. Codes with no
 * local case go to the superclass.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

public class MeteredNetworkController extends SelectionTracker {

    /**
     * Computed once at class load and used by the log call in the pre-O branch below.
     */
    public static final String TAG = (String) LogSink.staticDispatch(155804, ApkFormat.decodeName("", (short) (RandomSource.nextInt() ^ 0xffff8354), (short) (RandomSource.nextInt() ^ 0xffffc75e)));

    public MeteredNetworkController(Context context, Settings2 taskExecutor) {
        super((NetworkMonitor2) ((StoreRegistry) StoreRegistry.getInstance(61302, context, taskExecutor)).dispatch(68961));
    }

    @Override
    public boolean isConstraintMet(Object workSpec) {

        return (Boolean) dispatchConstraint(237524, workSpec);
    }

    private Object dispatchConstraint(int operation, Object... params) {
        int __flag = operation % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (__flag) {
            case 1:
                return (NetworkType) ((ValueWrapper2) params[0]).value.dispatch(7664) == NetworkType.METERED;
            case 2: {
                FourFlags command = (FourFlags) params[0];

                return ((Boolean) invoke(53642, command)).booleanValue();
            }
            case 8: {
                FourFlags command = (FourFlags) params[0];

                boolean constrained = true;
                // From Android O on, the state counts as unconstrained only when both checked
                // flags are true. Older releases log a message and test a single flag instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    constrained = !((Boolean) command.invoke(51081) && (Boolean) command.invoke(74068));
                } else {
                    ((LogSink) LogSink.staticDispatch(250300)).dispatch(227307, TAG, ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xfffffc4d)), new Throwable[0]);
                    constrained = !(Boolean) command.invoke(61297);
                }
                return constrained;
            }
        }
        // The superclass receives the reduced code, not the original operation value.
        return super.invoke(__flag, params);
    }

    @Override
    public Object invoke(int method, Object... args) {
        return dispatchConstraint(method, args);
    }
}
