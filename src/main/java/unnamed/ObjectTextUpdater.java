/*
 * Receives the entry picked in the gender choice dialog and shows its string form in the TextView
 * given at construction. Its handling is the same as ObjectTextSetter's; only the entry code
 * differs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.integrity.Entropy;

public final class ObjectTextUpdater implements SingleChoiceDialog2.OnChoiceListener {
	
	
	public Object callStubById(int which, Object... args) {
		return dispatch(which, args);
	}
	
    public ObjectTextUpdater(TextView textView) {
        this.textView = textView;
    }

    public final TextView textView;

    @Override
    public void onChoiceSelected(int position, Object data, View view) {
        // The entry code passes through the same remainder test as the other listeners, and only a
        // matching remainder updates the text.
        dispatch(68542, position, data, view);
    }
	
    public Object dispatch(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 363: {
            ((Integer)args[0]).intValue();
            Object data = (Object) args[1];
            View view = (View) args[2];
            // The text becomes data.toString(), so the TextView shows exactly the array entry that
            // was chosen.
            textView.setText(data.toString());
            return null;
        }
        }
        return null;
    }
}
