/*
 * Fragment base that keeps an ordered set of value listeners; adding and clearing go through one
 * dispatch keyed by the runtime seed.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import app.loader.FastRandomSource;

import java.util.LinkedHashSet;

public abstract class ObserverFragment<S> extends Fragment {

    /**
     * Insertion order is kept, and a listener that is already present is not added again; in that
     * case addListener returns false.
     */
    public final LinkedHashSet<ValueConsumer<S>> listeners = new LinkedHashSet<>();
    private Object dispatch(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 12: {
                ValueConsumer<S> listener = (ValueConsumer<S>) args[0];
                return listeners.add(listener);
            }
            case 13: {
                // Removes every listener at once without notifying any of them.
                listeners.clear();
            }
            return null;

            default:
                return null;
        }
    }

    public boolean addListener(ValueConsumer<S> listener) {
        return (Boolean) dispatch(86848, listener);
    }

    @Override
    public Object yv(int code, Object... args) {
        return dispatch(code, args);
    }
}
