/*
 * Posted by EditTextAttachedListener. When it runs, it removes the owner delegate's text watcher
 * from the edit text captured at construction, and it reaches the delegate through the outer
 * listener's owner field.
 */
package unnamed;

import android.text.TextWatcher;
import android.widget.EditText;

import app.loader.FastRandomSource;

/** Removes the delegate's text watcher from the edit text. */
public class EditTextRemoveRunnable implements Runnable {
  public final EditText editText;
  public final EditTextAttachedListener outer;

  private Object dispatchRemoveListener(int code, Object... os) {
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 2146:
        // Removing a watcher that is not registered has no effect, so this still works if the
        // watcher is already gone.
        editText.removeTextChangedListener((TextWatcher) ClearTextEndIconDelegate.dispatchStatic(242643, outer.owner));
        return null;
    }
    return null;
  }

  public EditTextRemoveRunnable(EditTextAttachedListener outer, EditText editText) {
    this.outer = outer;
    this.editText = editText;
  }

  @Override
  public void run() {
    dispatchRemoveListener(12362);
  }

  public Object invoke(int code, Object... os) {
    return dispatchRemoveListener(code, os);
  }
}
