/*
 * Forwards a tap to the view holder's updateStreamView with the captured thumbnail and the tapped
 * view, when the code's remainder against a value derived from Entropy.lazyHash() is 1604;
 * otherwise the tap is ignored.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.pojo.invitecontact.ThumbnailData;

import app.integrity.Entropy;

public final class ThumbnailClickListener implements View.OnClickListener {
  public final ThumbnailAdapter.ThumbnailViewHolder listener;
  /**
   * Final, so every tap passes the same thumbnail that was given at construction.
   */
  public final ThumbnailData thumbnail;

  public ThumbnailClickListener(ThumbnailAdapter.ThumbnailViewHolder listener, ThumbnailData thumbnail) {
    this.listener = listener;
    this.thumbnail = thumbnail;
  }

  @Override
  public final void onClick(View v) {
    dispatchClick(0x2891e, v);
  }

  private Object dispatchClick(int code, Object... args) {
    int opcode = code % (Entropy.lazyHash() ^ 0x5eca1f1a);
    switch (opcode) {
      case 1604:
        View v = (View) args[0];
        listener.updateStreamView(thumbnail, v);
        return null;

      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return dispatchClick(code, args);
  }
}
