/*
 * A click listener bound to one adapter, one view holder and one position. A click passes a fixed
 * opcode and the view to handle. Its one listed branch gives the holder, the position and the
 * clicked view to the adapter's bindActionButton; other remainders return null.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

public final class ClickListener2 implements View.OnClickListener {
  public final DeviceGrid.DeviceGridAdapter helper;
  public final DeviceGrid.DeviceViewHolder  item;
  /**
   * This is the position captured when the listener was built. It does not follow later moves of
   * the item.
   */
  public final int                          position;

  public ClickListener2( DeviceGrid.DeviceGridAdapter helper, DeviceGrid.DeviceViewHolder item, int position ) {
  this.helper = helper;
  this.item = item;
  this.position = position;
  }

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1604: {
        View v = (View) args[0];
        helper.bindActionButton( item, position, v );
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public final void onClick( View v ) {
    handle( 192035, v );
  }

  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }
}
