/*
 * Supplies lists in two ways. As a pool factory, create and createList chain through handle until
 * a branch returns a new ArrayList. Statically, empty, singleton and of route through
 * dispatchList, which builds immutable lists from Collections. dispatchList keys on Entropy.get()
 * rather than lazyHash, and it returns null when no case matches.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import app.integrity.Entropy;

public class ListFactory implements Pools2.Factory {


    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 324:
                return createList();
            case 1:
                return new ArrayList<>();
            default:
                return null;
        }
    }

    @Override
    public Object create() {
        return (Object)handle(99066);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public List createList() {
        return (List)handle(54074);
    }


    @Deprecated
    public static <T> List<T> empty() {
        return (List) dispatchList(68180, new Object[0]);
    }

    @Deprecated
    public static <T> List<T> singleton(T item) {
        return (List) dispatchList(11757, item);
    }

    @Deprecated
    public static <T> List<T> of(T... items) {
        // The varargs array is wrapped in another array, so dispatchList receives it whole as
        // args[0] instead of spread across args.
        return (List) dispatchList(199838, new Object[]{items});
    }

    public static Object dispatchList(int id, Object... args) {
        Object obj = null;
        switch (id % (0x5eca1f1a ^ Entropy.get())) {
            case 1:
                obj = Collections.emptyList();
                break;
            case 2:
                obj = Collections.singletonList(args[0]);
                break;
            case 3:
                Object[] items = (Object[]) args[0];
                // Zero and one items reuse empty and singleton. With two items, as in of(a, b),
                // the default applies and yields an unmodifiable view over the caller's array, so
                // later writes to that array show through.
                switch (items.length) {
                    case 0:
                        obj = ListFactory.empty();
                        break;
                    case 1:
                        obj = ListFactory.singleton(items[0]);
                        break;
                    default:
                        obj = Collections.unmodifiableList(Arrays.asList(items));
                        break;
                }
                break;
        }
        return obj;
    }
}
