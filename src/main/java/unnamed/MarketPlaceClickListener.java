/*
 * Forwards a tap on a linked marketplace device to its fragment. The constructor captures the
 * intent, device id, device response and list position. onClick passes them, with the tapped view,
 * to onLinkedDeviceClicked when the code's remainder against a value derived from
 * Entropy.lazyHash() is 1604. Any other remainder does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.pojo.trackers.marketplace.MarketPlaceDeviceResponse;

import app.integrity.Entropy;

public final class MarketPlaceClickListener implements View.OnClickListener {

    public final MarketPlaceBmiFragment handler;
    public final int position;
    public final MarketPlaceDeviceResponse device;
    public final String deviceId;
    public final Intent intent;

    public MarketPlaceClickListener(MarketPlaceBmiFragment handler, final Intent intent, final String deviceId, final MarketPlaceDeviceResponse device, final int position) {
        this.handler = handler;
        this.intent = intent;
        this.deviceId = deviceId;
        this.device = device;
        this.position = position;
    }

    private Object dispatchClick(int opcode, Object... args) {
        int opcodeCopy = opcode % (Entropy.lazyHash() ^ 0x5eca1f1a);
        switch (opcodeCopy) {
            case 1604:
                View view = (View) args[0];
                // All captured values are final, so every tap passes what the listener was built
                // with.
                handler.onLinkedDeviceClicked(intent, deviceId, device, position, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(0x1f62e, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
