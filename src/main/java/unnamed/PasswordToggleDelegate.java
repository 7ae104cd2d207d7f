/*
 * Drives the password-visibility end icon of a TextInputLayout. Setup installs the icon drawable,
 * content description, click listener and the attach and icon-change listeners. It then masks the
 * field if its input type is a password variant. The icon's checked state is kept as the inverse
 * of whether the field is masked, refreshed when an EditText attaches and before each text change.
 * The single text watcher is handed out through dispatchStatic, so the attach listener and
 * PasswordToggleRunnable add and remove the same instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.loader.FastRandomSource;

/**
 * A delegate for TextInputLayout's password toggle functionality.
 */
public class PasswordToggleDelegate extends EndIconDelegate {

	  /**
	   * Runs before each text change and re-reads the masking state, so the icon also reflects
	   * transformation changes made elsewhere.
	   */
	  public final TextWatcher textWatcher = new EmptyTextWatcher() {
		private Object dispatchTextChanged(int key, Object... params) {
			int msg = key % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
			switch (msg) {
				case 679: {
					CharSequence s = (CharSequence) params[0];
					int start = (Integer) params[1];
					int before = (Integer) params[2];
					int count = (Integer) params[3];

					PasswordToggleDelegate passwordToggleDelegate = PasswordToggleDelegate.this;
					boolean hasPasswordTransformation = (Boolean) dispatchStatic(183895, passwordToggleDelegate);
					passwordToggleDelegate.endIconView.setChecked(!hasPasswordTransformation);
					return null;
				}
				default: {
					// Keys this watcher does not handle go to EmptyTextWatcher's own invoke.
					return super.invoke(msg, params);
				}
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int before, int count) {
			dispatchTextChanged(161581, s, start, before, count);
		}

		@Override
		public Object invoke(int msg, Object... params) {
			return dispatchTextChanged(msg, params);
		}
	};

	 public final TextInputLayout.OnEditTextAttachedListener layoutListener =
		new TextInputLayout.OnEditTextAttachedListener() {
		   @Override
		   public void onEditTextAttached(TextInputLayout textInputLayout) {
			   dispatchAttached(77059, textInputLayout);
		   }

			private Object dispatchAttached(int key, Object... params) {
			   int msg = key % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
			   switch (msg) {
				   case 439: {
					   TextInputLayout textInputLayout = (TextInputLayout) params[0];
					   EditText editText = textInputLayout.getEditText();
					   boolean hasPasswordTransformation;

					   // Runs for every newly attached EditText, so the icon is shown, made
					   // checkable and synced with that field's masking.
					   textInputLayout.setEndIconVisible(true);
					   textInputLayout.setEndIconCheckable(true);

					   hasPasswordTransformation = (Boolean) dispatchStatic(183895, PasswordToggleDelegate.this);
					   endIconView.setChecked(!hasPasswordTransformation);
					   // Removing before adding keeps the watcher registered once, even if the
					   // same EditText is attached again.
					   editText.removeTextChangedListener((TextWatcher) dispatchStatic(45980, PasswordToggleDelegate.this));
					   editText.addTextChangedListener((TextWatcher) dispatchStatic(45980, PasswordToggleDelegate.this));
					   return null;
				   }

				   default: {
					   return null;
				   }
			   }
		   }

			public Object dispatch(int key, Object... params) {
				return dispatchAttached(key, params);
			}
		};

	 public final TextInputLayout.OnEndIconChangedListener endIconChangeListener =
		new EndIconStateListener(this);

	 public PasswordToggleDelegate(TextInputLayout textInputLayout) {
		super(textInputLayout);
	}

	@Override
	public Object dispatch(int key, Object... params) {
		int msg = key % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
		switch (msg) {
			case 1: {
				Drawable icon = (Drawable) ColorResourceCache.dispatchResources(94503, context, Integer.valueOf(LayoutIds.design_password_eye));
				textInputLayout.setEndIconDrawable(icon);
				CharSequence endIconContentDescription =
					textInputLayout.getResources().getText(com.google.android.material.R.string.password_toggle_content_description);
				textInputLayout.setEndIconContentDescription(endIconContentDescription);
				textInputLayout.setEndIconOnClickListener(new PasswordVisibilityClickListener(this));
				textInputLayout.addOnEditTextAttachedListener(layoutListener);
				textInputLayout.addOnEndIconChangedListener(endIconChangeListener);
				EditText editText = textInputLayout.getEditText();
				// Masks the field at setup only when its input type is one of the password
				// variations; a null EditText counts as non-password.
				if ((Boolean) dispatchStatic(163465, editText)) {
					editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				return null;
			}

			case 5: {
				EditText editText = textInputLayout.getEditText();
				// With no EditText attached, the field counts as unmasked.
				boolean result = editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
				return result;
			}

			default: {
				// Other keys fall through to EndIconDelegate's dispatcher.
				return super.dispatch(msg, params);
			}
		}
	}

	public static Object dispatchStatic(int key, Object... params) {
		Object result;
		int msg = key % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
		switch (msg) {
			case 7: {
				PasswordToggleDelegate callingClass = (PasswordToggleDelegate) params[0];
				// Forwards to the instance dispatcher, so the answer comes from the delegate's own
				// case for the key passed.
				boolean endIconDrawableIsNot = (Boolean) callingClass.dispatch(191555);
				result = endIconDrawableIsNot;
				break;
			}

			case 8: {
				PasswordToggleDelegate callingClass = (PasswordToggleDelegate) params[0];
				// Returns the one watcher instance owned by the delegate, so removal from another
				// class matches the object that was added.
				result = callingClass.textWatcher;
				break;
			}

			case 9: {
				EditText editText = (EditText) params[0];
				// Matches only when the input type equals one of these four variation constants
				// exactly; null gives false.
				if (editText != null && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
					|| editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
					|| editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD))
					return true;

				return false;
			}
			default:
				result = null;
		}
		return result;
	}
}
