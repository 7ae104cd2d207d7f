/*
 * Stateless singleton observer that forwards each accepted holder through its own dispatch to the
 * measurement bridge; every dispatch returns null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class EventForwarder2 implements Observable {

    public static final Observable INSTANCE = new EventForwarder2();

    @Override
    public final void accept(TypedHolder2 holder) {
        // The holder becomes parameters[0] of the varargs call, which case 443 casts back to a
        // holder.
        dispatchEvent(194547, holder);
    }

    @Override
    public Object dispatch(int action, Object... parameters) {
        return dispatchEvent(action, parameters);
    }

    private Object dispatchEvent(int i, Object... parameters) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 443:
                AppMeasurementBridge.getInstance(5111, (TypedHolder2) parameters[0]);
                break;
        }

        return null;
    }
}
