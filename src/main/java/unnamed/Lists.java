/*
 * Builds unmodifiable lists through one integer-coded dispatcher, and empty, singleton and of each
 * pass a fixed token and cast the untyped result. For an array, lengths 0 and 1 are routed back
 * through empty and singleton. A longer array becomes an unmodifiable view over itself.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {

    public static Object dispatchList(int token, Object... args) {
        List list = null;
        switch (token % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return Collections.emptyList();
            case 2:
                return Collections.singletonList(args[0]);
            case 3:
                Object[] objArr = (Object[]) args[0];
                int length = objArr.length;
                if (length == 0) {
                    list = empty();
                } else if (length != 1) {
                    // Arrays.asList wraps rather than copies, so later writes to the caller's
                    // array show through this list.
                    list = Collections.unmodifiableList(Arrays.asList(objArr));
                } else {
                    list = singleton(objArr[0]);
                }
                return list;
            default:
                return null;
        }
    }

    @Deprecated
    public static <T> List<T> empty() {
        return (List) dispatchList(20433, new Object[0]);
    }

    @Deprecated
    public static <T> List<T> singleton(T t) {
        return (List) dispatchList(237524, t);
    }

    @Deprecated
    public static <T> List<T> of(T... tArr) {
        // The varargs array is wrapped in another Object[] so it arrives as one argument instead
        // of being spread.
        return (List) dispatchList(28097, new Object[]{tArr});
    }
}
