package unnamed;

import android.view.View;

/** Click on a marketplace device's buy row: the product list handles it for that row. */
public final class BuyClickListener implements View.OnClickListener {
	public final BmiMarketPlaceFragment.ProductAdapter adapter;
	public final BmiMarketPlaceFragment.ProductViewHolder holder;

	public BuyClickListener(BmiMarketPlaceFragment.ProductAdapter adapter, BmiMarketPlaceFragment.ProductViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		adapter.invoke(120042, holder, v);
	}
}
