/*
 * Runnable that EndIconStateListener posts to an EditText's queue. When it runs, it removes the
 * owning PasswordToggleDelegate's shared text watcher from that field, so the watcher stops
 * syncing the icon after the field leaves password-toggle mode.
 */
package unnamed;

import android.text.TextWatcher;
import android.widget.EditText;

import app.loader.FastRandomSource;

public class PasswordToggleRunnable implements Runnable {
	public final EndIconStateListener owner;
	public final EditText editText;

	public PasswordToggleRunnable(EndIconStateListener owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}

	private Object dispatchRemoveListener(int key, Object... params) {
		int msg = key % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
		switch (msg) {
			case 2146: {
				editText.removeTextChangedListener((TextWatcher) PasswordToggleDelegate.dispatchStatic(45980,
					owner.outer));
				return null;
			}

			default: {
				return null;
			}
		}
	}

	@Override
	public void run() {
		dispatchRemoveListener(229452);
	}

	public Object dispatch(int key, Object... params) {
		return dispatchRemoveListener(key, params);
	}
}
