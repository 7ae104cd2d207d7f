/*
 * Shared comparator for Lab objects that delegates, through a code-selected dispatch, to
 * Lab._lambda$static$0.
 */
package unnamed;

import com.cynelix.healowmom.pojo.results.Lab;

import app.loader.FastRandomSource;

import java.util.Comparator;

public final class LabComparator implements Comparator {
    public static final LabComparator INSTANCE = new LabComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        // Both arguments are cast to Lab inside dispatch, so comparing non-Lab objects throws
        // ClassCastException.
        return (Integer) dispatch(169368, obj1, obj2);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 804:
                Object obj1 = (Object) args[0];
                Object obj2 = (Object) args[1];
                return Lab._lambda$static$0((Lab) obj1, (Lab) obj2);
        }
        return null;
    }
}
