/*
 * Click listener that captures a BmiMarketPlaceFragment together with the intent, title, device
 * and list position of one item, and on click forwards all of them plus the clicked view to the
 * fragment's dispatch under id 53644.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.pojo.trackers.marketplace.MarketPlaceDeviceResponse;

import app.loader.FastRandomSource;

public final class DeviceClickListener implements View.OnClickListener {

    public final BmiMarketPlaceFragment owner;
    public final Intent intent;
    public final String title;
    public final MarketPlaceDeviceResponse device;
    public final int position;

    public DeviceClickListener(BmiMarketPlaceFragment owner, Intent intent2, String str, MarketPlaceDeviceResponse marketPlaceDeviceResponse, int i2) {
        this.owner = owner;
        this.intent = intent2;
        this.title = str;
        this.device = marketPlaceDeviceResponse;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        handleClick(239291, view);
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Only reduced id 1769 acts, and other ids return null. The position is boxed because
            // dispatch takes Objects, and the view goes last in the argument list.
            case 1769:
                this.owner.dispatch(53644, this.intent, this.title, this.device, Integer.valueOf(this.position), (View) objArr[0]);
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
