/*
 * Hands out the immutable empty set from Collections through a shared singleton; get() and
 * invoke() both pass through one selector, which yields null for any code that does not land on
 * the empty-set branch.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Collections;

public final class EmptySetSupplier implements ValueSupplier2 {

    public static final EmptySetSupplier INSTANCE = new EmptySetSupplier();

    private Object provideEmptySet(int i, Object... objArr) {
        switch (i % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1089:
                return Collections.emptySet();
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        return provideEmptySet(75155);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return provideEmptySet(i, objArr);
    }
}
