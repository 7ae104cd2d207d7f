/*
 * Listens for end-icon changes on a TextInputLayout for its PasswordToggleDelegate. When the
 * replaced icon was the password toggle and an EditText is attached, it restores password masking
 * on that field. It then posts a PasswordToggleRunnable that later removes the delegate's text
 * watcher.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.loader.FastRandomSource;

public class EndIconStateListener implements TextInputLayout.OnEndIconChangedListener {
   public final PasswordToggleDelegate outer;

	public EndIconStateListener(PasswordToggleDelegate outer) {
		this.outer = outer;
	}

	@Override
	public void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon) {
		dispatchStateChange(89830, textInputLayout, previousIcon);
	}

	private Object dispatchStateChange(int key, Object... params) {
		int msg = key % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
		switch (msg) {
			case 440: {
				TextInputLayout textInputLayout = (TextInputLayout) params[0];
				int previousIcon = (Integer) params[1];
				EditText editText = textInputLayout.getEditText();
				// Nothing happens when no EditText is attached or when the previous icon was
				// anything other than the password toggle.
				if (editText != null && previousIcon == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
					editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

					// Detach the text watcher once the pending UI work has run.
					editText.post(new PasswordToggleRunnable(this, editText));
				}

				return null;
			}

			default: {
				break;
			}
		}
		return null;
	}

	public Object dispatch(int key, Object... params) {
		return dispatchStateChange(key, params);
	}
}
