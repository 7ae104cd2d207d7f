/*
 * Click handler for the password end icon. It flips the attached EditText between masked and plain
 * text, keeps the cursor where it was, and then calls the layout's V() method. It does nothing
 * when the layout has no EditText.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.loader.FastRandomSource;

public class PasswordVisibilityClickListener implements View.OnClickListener {
	public final PasswordToggleDelegate outer;

	public PasswordVisibilityClickListener(PasswordToggleDelegate owner) {
		this.outer = owner;
	}

	private Object dispatchClick(int key, Object... params) {
		int msg = key % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
		switch (msg) {
			case 1769: {
				View view = (View) params[0];
				EditText editText = outer.textInputLayout.getEditText();
				if (editText != null) {
					// Saved before the transformation change, which can move the cursor. A value
					// of -1 means there is no selection, and it is not restored.
					int selection = editText.getSelectionEnd();
					boolean hasPasswordTransformation = (Boolean) PasswordToggleDelegate.dispatchStatic(183895, outer);
					// Toggle between hidden and visible password text.
					if (hasPasswordTransformation) {
						editText.setTransformationMethod(null);
					}
					else {
						editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}

					// And restore the selection...
					if (selection >= 0) {
						editText.setSelection(selection);
					}
					outer.textInputLayout.V();
				}
				return null;
			}

			default: {
				return null;
			}
		}
	}

	@Override
	public void onClick(View v) {
		dispatchClick(126915, v);
	}

	public Object dispatch(int key, Object... params) {
		return dispatchClick(key, params);
	}
}
