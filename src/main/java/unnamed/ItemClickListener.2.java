package unnamed;

import android.view.View;

import app.integrity.Entropy;

public final class ItemClickListener implements View.OnClickListener {
  public final MarketPlaceBmiFragment.DeviceGridAdapter handler;
  public final MarketPlaceBmiFragment.DeviceViewHolder item;

  public ItemClickListener(MarketPlaceBmiFragment.DeviceGridAdapter handler, MarketPlaceBmiFragment.DeviceViewHolder item) {
    this.handler = handler;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    dispatchInternal(79187, v);
  }

  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604:
        {
          View view = (View) args[0];
          handler.onLinkClick(item, view);
          return null;
        }
      default:
        return null;
    }
  }
}
