package unnamed;

import android.view.View;

/** Click on a marketplace device's set-up row: the product list handles it for that row. */
public final class SetupClickListener implements View.OnClickListener {
	public final BmiMarketPlaceFragment.ProductAdapter adapter;
	public final BmiMarketPlaceFragment.ProductViewHolder holder;
	public final int position;

	public SetupClickListener(BmiMarketPlaceFragment.ProductAdapter adapter, BmiMarketPlaceFragment.ProductViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		adapter.invoke(79177, holder, position, v);
	}
}
