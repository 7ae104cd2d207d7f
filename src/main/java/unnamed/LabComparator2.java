/*
 * Orders Lab objects through a shared singleton comparator. compare passes both objects to a
 * private switch, which casts them to Lab and boxes the result of Lab._lambda$static$1. compare
 * then unboxes that result.
 */
package unnamed;

import com.cynelix.healowmom.pojo.results.Lab;

import app.loader.FastRandomSource;

import java.util.Comparator;

public final class LabComparator2 implements Comparator {
    public static final LabComparator2 INSTANCE = new LabComparator2();

    private Object dispatch(int code, Object... args) {
        Object labValue;
        Object labToCompare;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 804:
                labValue = args[0];
                labToCompare = args[1];
                // The casts throw ClassCastException if either argument is not a Lab.
                return Integer.valueOf(Lab._lambda$static$1((Lab) labValue, (Lab) labToCompare));
            default:
                return null;
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // If the selector misses the handled case, dispatch returns null and this unboxing throws
        // NullPointerException.
        int TAG3 = ((Integer) dispatch(148936, o1, o2)).intValue();
        return TAG3;
    }


    public Object dispatch2(int code, Object... args) {
        return dispatch(code, args);
    }
}
