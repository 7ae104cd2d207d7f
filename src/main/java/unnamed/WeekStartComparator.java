/*
 * Orders Integer keys from highest to lowest, for use as a TreeMap comparator. Both compare and
 * dispatch route through compareImpl with an operation code.
 */
package unnamed;

import guard.DispatchSeed;

import java.util.Comparator;

// Orders week numbers from highest to lowest.
public class WeekStartComparator implements Comparator<Integer> {

    /**
     * Case 1 reverses the natural order by comparing the second argument to the first, so 43 ranks
     * before 40; case 804 re-enters through dispatch.
     */
    private Object compareImpl(int _op, Object... _args) {
        switch (_op % (0xdfb3eda4 ^ DispatchSeed.value())) {
            case 1: {
                Integer weekStart1 = (Integer) _args[0];
                Integer weekStart2 = (Integer) _args[1];
                return weekStart2.compareTo(weekStart1);
            }
            case 804: {
                Integer weekStart1 = (Integer) _args[0];
                Integer weekStart2 = (Integer) _args[1];
                return Integer.valueOf(((Integer) dispatch(188997, weekStart1, weekStart2)).intValue());
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public int compare(Integer firstWeekStart, Integer secondWeekStart) {
        // Unboxing assumes compareImpl returns an Integer for this code.
        return (Integer) compareImpl(113180, firstWeekStart, secondWeekStart);
    }

    public Object dispatch(int _op, Object... _args) {
        return compareImpl(_op, _args);
    }
}
