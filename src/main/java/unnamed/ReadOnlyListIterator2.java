/*
 * Base for list iterators that refuse modification: add and set both route into a switch whose two
 * branches throw UnsupportedOperationException. The branch is picked by the opcode's remainder
 * against a divisor mixed from FastRandomSource.nextInt(). Unmatched remainders go to the
 * superclass's invoke, so whether add or set throws depends on which branch its opcode reaches.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator2 extends ReadOnlyIterator implements ListIterator {

    /**
     * Final, so subclasses cannot override add or set to make the iterator writable.
     */
    @Deprecated
    @Override
    public final void add(Object object) {
        dispatch71(151211, object);
    }

    @Deprecated
    @Override
    public final void set(Object object) {
        dispatch71(45590, object);
    }

    private Object dispatch71(int modular, Object... parameters) {
        Object result = null;
        final int op = modular % (0xdfb3eda4 ^ FastRandomSource.nextInt());
        switch (op) {
            case 525: {
                // unpack
                Object o = (Object) parameters[0];

                throw new UnsupportedOperationException();
            }
            case 2172: {
                // unpack
                Object o = (Object) parameters[0];

                throw new UnsupportedOperationException();
            }
            default: {
                result = super.invoke(op, parameters);
            }
        }
        return result;
    }

    @Override
    public Object invoke(int modular, Object... parameters) {
        return this.dispatch71(modular, parameters);
    }
}
