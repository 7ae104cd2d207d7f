/*
 * Forwards Wi-Fi Direct group info to a NetworkMonitorAutoDetect.WifiDirectManagerDelegate.
 * onGroupInfoAvailable passes a fixed key and the group to dispatchGroupInfo. That method calls
 * delegate.a with the group when the key's remainder modulo the DispatchKey-derived divisor
 * matches its case, and otherwise does nothing.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;

import codec.DispatchKey;

import com.vonage.webrtc.NetworkMonitorAutoDetect;

public final class WifiGroupInfoForwarder implements WifiP2pManager.GroupInfoListener {
    public final NetworkMonitorAutoDetect.WifiDirectManagerDelegate delegate;

    public WifiGroupInfoForwarder(NetworkMonitorAutoDetect.WifiDirectManagerDelegate delegate) {
        this.delegate = delegate;
    }

    private Object dispatchGroupInfo(int __cipher_key, Object... args) {
        switch (__cipher_key % (0x5eca1f1a ^ DispatchKey.value())) {
            case 1662:
                {
                    // args[0] must be a WifiP2pGroup or null, or this cast throws
                    // ClassCastException.
                    WifiP2pGroup group = (WifiP2pGroup) args[0];
                    NetworkMonitorAutoDetect.WifiDirectManagerDelegate delegate = this.delegate;
                    delegate.a(group);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onGroupInfoAvailable(WifiP2pGroup group) {
        dispatchGroupInfo(173285, group);
    }

    public Object dispatch(int __cipher_key, Object... args) {
        return dispatchGroupInfo(__cipher_key, args);
    }
}
