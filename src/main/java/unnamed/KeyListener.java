/*
 * A stateless shared listener that sends key events to a static access entry point on
 * JournalAddEntryActivity and returns the Boolean that entry point gives back.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;

import app.integrity.Entropy;

public final class KeyListener implements View.OnKeyListener {

    public static final KeyListener INSTANCE = new KeyListener();

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The key code is boxed for the varargs call, and a null result from dispatch would make
        // booleanValue throw.
        return ((Boolean) dispatch(8723, view, Integer.valueOf(i), keyEvent)).booleanValue();
    }

    public Object invoke(int dispatchKey, Object... objArray) {
        return dispatch(dispatchKey, objArray);
    }

    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1670:
                // The activity's access method receives its own dispatch key plus the view, key
                // code and event, and its Object result must be a non-null Boolean.
                return Boolean.valueOf((Boolean) JournalAddEntryActivity.access(104767, (View) args[0], (Integer) args[1], (KeyEvent) args[2]));
            default:
                return null;
        }
    }
}
