/*
 * A Runnable that passes the stored subscriber and volume to SubscriberKit.O when run. dispatch
 * reaches run() only for a key whose remainder modulo the DispatchKey-derived divisor matches its
 * case.
 */
package unnamed;

import codec.DispatchKey;

import com.opentok.android.SubscriberKit;

public final class SubscriberVolumeTask implements Runnable {
    public final SubscriberKit subscriber;
    public final float volume;


    public SubscriberVolumeTask(SubscriberKit subscriber, float volume) {
        this.subscriber = subscriber;
        this.volume = volume;
    }

    // Routes calls by key to run()
    public Object dispatch(int __cipher_key, Object... args) {
        switch (__cipher_key % (0x5eca1f1a ^ DispatchKey.value())) {
            case 1969:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        SubscriberKit.O(subscriber, volume);
    }
}
