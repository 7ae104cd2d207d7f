/*
 * Click listener that captures a position, a device id and an item type when built. On click it
 * passes them, together with the clicked view, to a target handler's dispatch. onClick and
 * dispatch both go through handle, which has a single case; any other action code does nothing and
 * returns null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.settings.SettingsLinkedDevices;

import app.loader.FastRandomSource;

public final class DeviceClickListener2 implements android.view.View.OnClickListener {

    private Object handle(int action, Object... args) {
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getCachedValue())) {
        case 1769: {
            android.view.View v = (android.view.View) args[0];
            // The handler receives the position, device id, item type and clicked view in that
            // order, and its return value is dropped.
            target.dispatch(7663, position, deviceId, itemType, v);
            return null;
        }
        default:
            return null;
        }
    }

    @Override
    public final void onClick(android.view.View view) {
        handle(190765, view);
    }

    public Object dispatch(int actionCode, Object... args) {
        return handle(actionCode, args);
    }

    public DeviceClickListener2(com.cynelix.healowmom.settings.SettingsLinkedDevices.DeviceActionHandler target, int targetPosition, String targetId, int cmdType) {
        super();
        this.target = target;
        this.position = targetPosition;
        this.deviceId = targetId;
        this.itemType = cmdType;
    }
    public final com.cynelix.healowmom.settings.SettingsLinkedDevices.DeviceActionHandler target;
    public final int position;
    public final String deviceId;
    public final int itemType;
}
