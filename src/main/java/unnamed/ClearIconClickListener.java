/*
 * Clears the text of the layout's edit text when the end icon is clicked, then calls the layout's
 * V method. The owner delegate supplies the layout.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import app.loader.FastRandomSource;

/** Click listener that clears the text of the edit text. */
public class ClearIconClickListener implements View.OnClickListener {
  public final ClearTextEndIconDelegate owner;

  public ClearIconClickListener(ClearTextEndIconDelegate owner) {
    this.owner = owner;
  }

  private Object dispatchClick(int code, Object... os) {
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 1769:
        View view = (View) os[0];
        Editable editable = owner.textInputLayout.getEditText().getText();
        // getText may return null; then clearing is skipped, but V is still called.
        if (editable != null) {
          editable.clear();
        }
        owner.textInputLayout.V();
        return null;
    }
    return null;
  }

  @Override
  public void onClick(View view) {
    dispatchClick(165225, view);
  }

  public Object invoke(int code, Object... os) {
    return dispatchClick(code, os);
  }
}
