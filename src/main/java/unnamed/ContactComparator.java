/*
 * Orders Value objects for a sort. ScriptValue instances go after all other values. Any other pair
 * is ordered either by comparing strings read from each value or by a score from an optional
 * ranker scope, which is evaluated with the options scope and the two values as arguments. compare
 * reaches this logic through a dispatcher keyed by a seed-derived modulus.
 */
package unnamed;

import app.loader.RandomSource;

import java.util.Arrays;
import java.util.Comparator;

public final class ContactComparator implements Comparator {
    public final Scope2 ranker;
    public final VariableScope options;

    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ RandomSource.getSeed())) {
            case 804:
                Value first = (Value) args[0];
                Value second = (Value) args[1];
                int order;
                // Two ScriptValues compare equal, and a ScriptValue against any other value is
                // greater, so ScriptValues collect at the end of an ascending sort.
                if (first instanceof ScriptValue) {
                    if (second instanceof ScriptValue) {
                        order = 0;
                    } else {
                        order = 1;
                    }
                } else if (second instanceof ScriptValue) {
                    order = -1;
                } else if (ranker == null) {
                    // With no ranker, the strings each value returns from invoke are compared
                    // lexically; for example "a" against "b" gives a negative order.
                    String firstKey = (String) first.invoke(145929);
                    String secondKey = (String) second.invoke(163807);
                    order = firstKey.compareTo(secondKey);
                } else {
                    // The ranker's result is read as a Double, passed through ArgChecks.validate
                    // and truncated toward zero, so a score of 0.7 gives 0 (equal) and -1.5 gives
                    // -1.
                    double score = ((Double) ranker.resolveInternal(options, Arrays.asList(first, second)).invoke(61896)).doubleValue();
                    order = (int) ((Double) ArgChecks.validate(99615, Double.valueOf(score))).doubleValue();
                }
                return order;
            default:
                return null;
        }
    }

    public ContactComparator(Scope2 ranker, VariableScope options) {
        this.ranker = ranker;
        this.options = options;
    }

    @Override
    public final int compare(Object s, Object t) {
        return (Integer) dispatch(143828, s, t);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
