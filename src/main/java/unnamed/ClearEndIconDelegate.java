/*
 * Lets a TextInputLayout end-icon handler detach its click and long-click listeners through a
 * coded dispatch, passing other codes to EndIconHandler.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

import app.loader.FastRandomSource;

public class ClearEndIconDelegate extends EndIconHandler {

  public ClearEndIconDelegate(TextInputLayout textInputLayout) {
    super(textInputLayout);
  }

  private Object handle(int code, Object... args) {
    // The code is reduced modulo a seed-derived value, and the remainder, not the raw code, picks
    // the case and reaches the superclass.
    int op = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (op) {
      case 1:
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconOnLongClickListener(null);
        return null;
      default:
        return super.dispatch(op, args);
    }
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
