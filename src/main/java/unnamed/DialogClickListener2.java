/*
 * Dialog button listener that passes each click, with its dialog and button index, straight to
 * SyncCallback.onLogoutClick.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
  public final SyncCallback handler;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    handler.onLogoutClick(dialog, which);
  }

  public DialogClickListener2(SyncCallback callback) {
    handler = callback;
  }
}
