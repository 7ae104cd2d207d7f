/*
 * Forwards a clicked view to the activity's onPhoneClick through a dispatch method that picks the
 * call by id against a runtime key. Every path returns null, and an id that matches no case does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

import app.loader.FastRandomSource;

public final class ContactClickListener4 implements View.OnClickListener {
  public final AddTelevisitContactActivity activity;
  public ContactClickListener4(AddTelevisitContactActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    dispatch(42633, v);
  }
  public Object dispatch(int id, Object... args) {
    return dispatchClick(id, args);
  }
  private Object dispatchClick(int id, Object... args) {
    switch (id % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
      case 1769:
        View view = (View) args[0];
        activity.onPhoneClick(view);
        return null;
    }
    return null;
  }
}
