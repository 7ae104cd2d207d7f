/*
 * Handles the vendor-info reply fetched after a device is linked. It replaces the fragment's
 * vendor link list, shares it with the host, empties the device grid and asks the fragment to
 * reload. It also flags that setup should reopen at the position carried by the result intent.
 * Failures in that sequence are logged, not thrown.
 */
package unnamed;

import android.content.Intent;

import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.AppEnvironment;
import stringdecoder.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;

public class VendorInfoCallback implements WebServiceCallback {
	public VendorInfoCallback(MarketPlaceBmiFragment outer, Intent intent) {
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
		// Key under which the result intent's int is read into pendingPosition.
		String positionKey = new String(codes, 0, length);
		try {
			// A null vendorInfos throws here. A response of another type fails the cast after the
			// list is cleared. Both go to the catch.
			outer.vendorInfos.clear();
			VendorInfoResponseAndStatus vendorInfoResponseAndStatus = (VendorInfoResponseAndStatus) response;
			outer.vendorInfos = CommonUtilities.extractVendorList(vendorInfoResponseAndStatus);
			outer.host.setVendors(outer.vendorInfos);
			outer.adapter.clearDevices();
			// pendingSelect is set before refreshAdapter, and with the list just emptied,
			// refreshAdapter requests the devices again. The fragment's onResult then opens setup
			// at pendingPosition and resets both fields.
			outer.pendingSelect = true;
			outer.refreshAdapter();
			if(intent!=null) {
				if (intent.hasExtra(positionKey)) {
					outer.pendingPosition = intent.getIntExtra(positionKey, -1);
				}
			}
		}catch(Exception e) {
			String TAG = AppEnvironment.decodeString("", (short) (SeedStore.getSeed() ^ 0x885));
			short messageKey = (short) (PcgRandom.getSeed() ^ 0x58ab);
			short messageOffset = (short) (PcgRandom.getSeed() ^ 0x33f1);
			int[] messageCodes = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int ch = messageCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				messageCodes[messageLength] = strategy.encode(strategy.decode(ch) - (messageKey + messageLength) - messageOffset);
				messageLength++;
			}
			CommonUtilities.logException(e, true, TAG, new String(messageCodes, 0, messageLength));
		}
	}

	@Override
	public void onMessage(String result) {

	}

	private final MarketPlaceBmiFragment outer;
	private final Intent intent;

}
