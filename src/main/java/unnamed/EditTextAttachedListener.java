/*
 * Detaches the clear-text behaviour from the layout's edit text when the layout reports id 2. It
 * posts a runnable that removes the owner's text watcher, and it clears the focus listener at once
 * if that listener is still the owner's. Any other id, or a layout without an edit text, leaves
 * everything unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.loader.FastRandomSource;

/** When notified with mode 2, removes the text watcher and the focus listener from the edit text. */
public class EditTextAttachedListener implements TextInputLayout.g {
  public final ClearTextEndIconDelegate owner;

  public EditTextAttachedListener(final ClearTextEndIconDelegate owner) {
    this.owner = owner;
  }

  private Object dispatchAttached(int code, Object... os) {
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 440:
        TextInputLayout layout = (TextInputLayout) os[0];
        int id = (int) os[1];
        EditText editText = layout.getEditText();
        if (editText == null || id != 2) {
          return null;
        }
        // The watcher is removed later, on the UI thread through the view's message queue, not
        // inside this callback.
        editText.post(new EditTextRemoveRunnable(this, editText));
        // The reference comparison leaves a focus listener set by other code in place.
        if (editText.getOnFocusChangeListener()
            == (View.OnFocusChangeListener) ClearTextEndIconDelegate.dispatchStatic(143036, owner)) {
          editText.setOnFocusChangeListener(null);
        }
        return null;
    }
    return null;
  }

  @Override
  public void a(TextInputLayout layout, int id) {
    dispatchAttached(163896, layout, id);
  }

  public Object invoke(int code, Object... os) {
    return dispatchAttached(code, os);
  }
}
