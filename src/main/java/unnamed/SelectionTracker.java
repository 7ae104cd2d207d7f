/*
 * Tracks which named items match the latest observed value and reports them to a
 * SelectionListener. setItems rebuilds selectedNames by testing each item through dispatch, then
 * attaches to or detaches from the owner ObservableValue depending on whether any name was
 * selected. onResult stores a new value. Both paths, and replacing the listener, end in
 * notifyListener, which calls onAdded or onRemoved with the selected names. Every operation runs
 * through handleEvent, a coded switch whose case is the code modulo a seed-derived value.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionTracker<T> implements ResultCallback4<T> {
    /**
     * The last value delivered through onResult; null until the first result arrives.
     */
    public T value;
    public ObservableValue<T> owner;
    public SelectionListener listener;
    /**
     * Names are added in iteration order and can repeat if two items share a name.
     */
    public final List<String> selectedNames = new ArrayList<>();

    public SelectionTracker(ObservableValue<T> owner) {
        this.owner = owner;
    }

    private Object handleEvent(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                String name = (String) args[0];
                T v = this.value;
                // True only when a value exists, it matches, and the name is selected; a null
                // value gives false even for a selected name.
                if (v == null || !matches(v) || !selectedNames.contains(name)) {
                    return false;
                }
                return true;
            case 4:
                Iterable<ValueWrapper2> items = (Iterable<ValueWrapper2>) args[0];
                // Clearing first means items missing from the new list leave the selection.
                selectedNames.clear();
                for(ValueWrapper2 item : items) {
                    if ((Boolean)dispatch(45973, item)) {
                        selectedNames.add(item.name);
                    }
                }
                // The owner keeps this tracker as a listener only while at least one name is
                // selected.
                if (selectedNames.isEmpty()) {
                  owner.removeListener(this);
                } else {
                  owner.addListener(this);
                }
                notifyListener(this.listener, this.value);
                return null;
            case 5:
                // Detaches only when something was selected, since setItems registers the listener
                // only in that case.
                if (!selectedNames.isEmpty()) {
                    selectedNames.clear();
                    owner.removeListener(this);
                    return null;
                }
                return null;
            case 6:
                SelectionListener listener2 = (SelectionListener) args[0];
                // Setting the same listener again does nothing, so it is not notified twice.
                if (this.listener != listener2) {
                    this.listener = listener2;
                    notifyListener(listener2, this.value);
                    return null;
                }
                return null;
            case 7:
                SelectionListener listener3 = (SelectionListener) args[0];
                T v3 = (T) args[1];
                if (!selectedNames.isEmpty() && listener3 != null) {
                    // A non-null value that fails matches gives onAdded; a null or matching value
                    // gives onRemoved. Nothing is sent if no names are selected or the listener is
                    // null.
                    if (v3 != null && !matches(v3)) {
                      listener3.onAdded(selectedNames);
                      return null;
                    }
                    listener3.onRemoved(selectedNames);
                    return null;
                }
                return null;
            case 453:
                T v2 = (T) args[0];
                this.value = v2;
                notifyListener(this.listener, v2);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    public abstract boolean matches(T t);

    public void setItems(Iterable<ValueWrapper2> items) {
        // Public entry for replacing the item list and updating registration and notification.
        handleEvent(181338, items);
    }

    public final void notifyListener(SelectionListener listener2, T value2) {
        this.handleEvent(20439, listener2, value2);
    }

    @Override
    public void onResult(T value2) {
        handleEvent(453, value2);
    }

    public interface SelectionListener {
        Object dispatch(int i, Object... args);
        void onAdded(List<String> list);
        void onRemoved(List<String> list);
    }
}
