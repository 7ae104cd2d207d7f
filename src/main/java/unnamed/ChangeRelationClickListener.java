/*
 * Sends a click on a list row to RelationListAdapter.onItemClick, together with the row position
 * fixed at construction. The call goes through dispatch.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.RelationListAdapter;

import codec.DispatchKey;

public final class ChangeRelationClickListener implements View.OnClickListener {
  public final RelationListAdapter listener;
  public final int position;

  public ChangeRelationClickListener(RelationListAdapter listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    // The click reaches the adapter only when this fixed op reduces to 1604. Any other remainder
    // does nothing and returns null.
    dispatch(46273, v);
  }

  public Object dispatch(int op, Object... args) {
    Object result = null;
    int code = op % (0x5eca1f1a ^ DispatchKey.value());
    switch (code) {
      case 1604: {
        View v = (View) args[0];
        this.listener.onItemClick(this.position, v);
        break;
      }
    }
    return result;
  }
}
