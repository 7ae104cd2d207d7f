/*
 * Orders Integer values from largest to smallest. compare, compareDescending and invoke all pass
 * through dispatchCompare, which picks a branch from the operation code reduced modulo a value
 * mixed with Entropy.lazyHash().
 */
package unnamed;

import java.util.Comparator;

import app.integrity.Entropy;

public final class ReverseIntegerComparator implements Comparator {

    private Object dispatchCompare(int opCode, Object... args) {
        Object result = null;
        switch (opCode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                Integer first = (Integer) args[0];
                Integer second = (Integer) args[1];
                // Swapping the operands reverses natural order: compare(3, 7) gives
                // 7.compareTo(3), a positive value, so 7 sorts before 3.
                result = second.compareTo(first);
                break;
            }

            case 689: {
                Object o1 = (Object) args[0];
                Object o2 = (Object) args[1];
                result = compareDescending((Integer) o1, (Integer) o2);
                break;
            }
        }
        return result;
    }

    public int compareDescending(Integer a, Integer b) {
        return (Integer) dispatchCompare(155167, a, b);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return (Integer) dispatchCompare(174663, o1, o2);
    }

    public Object invoke(int opCode, Object... args) {
        return dispatchCompare(opCode, args);
    }
}
