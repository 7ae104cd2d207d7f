package unnamed;

import android.content.Intent;

import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.AppEnvironment;
import stringdecoder.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;

/**
 * The vendor list of the signed-in user for BmiMarketPlaceFragment, as VendorInfoCallback is for
 * MarketPlaceBmiFragment: stores the vendors, hands them to the host, empties the device grid and loads
 * it again, marking the device to select once it is loaded.
 */
public class BmiVendorInfoCallback implements WebServiceCallback {
	public BmiVendorInfoCallback(BmiMarketPlaceFragment outer, Intent intent) {
		this.outer = outer;
		this.intent = intent;
	}

	@Override
	public void onResult(Object response) {
		short key = (short) (PcgRandom.getSeed() ^ 0x1407);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			codes[length] = strategy.encode(key + length + strategy.decode(ch));
			length++;
		}
		String positionKey = new String(codes, 0, length);
		try {
			outer.vendorInfos.clear();
			VendorInfoResponseAndStatus vendorInfoResponseAndStatus = (VendorInfoResponseAndStatus) response;
			outer.vendorInfos = CommonUtilities.extractVendorList(vendorInfoResponseAndStatus);
			outer.host.setVendors(outer.vendorInfos);
			// the adapter's member 120039 empties its devices; the fragment's 68963 loads them when empty
			outer.adapter.invoke(120039);
			outer.refreshRequired = true;
			outer.dispatch(68963);
			if (intent != null) {
				if (intent.hasExtra(positionKey)) {
					outer.pendingPosition = intent.getIntExtra(positionKey, -1);
				}
			}
		} catch (Exception e) {
			String TAG = AppEnvironment.decodeString("", (short) (SeedStore.getSeed() ^ 0x885));
			CommonUtilities.logException(e, true, TAG, e.getMessage());
		}
	}

	@Override
	public void onMessage(String result) {

	}

	private final BmiMarketPlaceFragment outer;
	private final Intent intent;

}
