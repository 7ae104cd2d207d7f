package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.integrity.Entropy;

public final class ListFactory {

    @Deprecated
    public static <T> List<T> empty() {
        return (List) dispatch(68180, new Object[0]);
    }

    @Deprecated
    public static <T> List<T> singleton(T item) {
        return (List) dispatch(11757, item);
    }

    @Deprecated
    public static <T> List<T> of(T... items) {
        return (List) dispatch(199838, new Object[]{items});
    }

    public static Object dispatch(int id, Object... args) {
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
