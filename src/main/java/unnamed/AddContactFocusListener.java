/*
 * Sends focus changes to the activity's last-name focus handler. Both onFocusChange and the public
 * dispatch go through one keyed dispatcher. A code that matches no case does nothing and returns
 * null.
 */
package unnamed;

import static app.integrity.Entropy.lazyHash;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

public final class AddContactFocusListener implements View.OnFocusChangeListener {
  public final AddTelevisitContactActivity activity;

  public AddContactFocusListener(AddTelevisitContactActivity activity) {
    this.activity = activity;
  }

  private Object focusDispatch(int i, Object... args) {
    // The code is reduced modulo a value mixed with lazyHash(), so which case runs depends on that
    // value at run time.
    switch (i % (0x5eca1f1a ^ lazyHash())) {
      case 1648:
        View v = (View) args[0];
        boolean hasFocus = (Boolean) args[1];
        activity.onLastNameFocusChange(v, hasFocus);
        break;
    }
    return null;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    focusDispatch(170920, v, hasFocus);
  }

  public Object dispatch(int i, Object... args) {
    return focusDispatch(i, args);
  }

   }
