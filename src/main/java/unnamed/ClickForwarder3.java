/*
 * Click listener that hands each click on to the held HomeDialFragment, passing the clicked view
 * through its own dispatch and then into the fragment's dispatch.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

public final class ClickForwarder3 implements View.OnClickListener {
  public final HomeDialFragment handler;

  public ClickForwarder3(HomeDialFragment handler) {
    this.handler = handler;
  }

  @Override
  public final void onClick(View view) {
    dispatch(101375, view);
  }

  private Object dispatchClick(int opcode, Object... args) {
    // The branch is picked by the opcode's remainder against a seed-derived divisor; any other
    // remainder makes the click do nothing.
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1769:
        {
          View view = (View) args[0];
          this.handler.dispatch(102177, view);
          return null;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchClick(opcode, args);
  }
}
