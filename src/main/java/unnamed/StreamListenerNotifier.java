/*
 * Offers two static notify methods that pass a stream listener and a subscriber to
 * dispatchStreamEvent with different op codes. Every path returns null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class StreamListenerNotifier {

    public static Object dispatchStreamEvent(int __op, Object... __args) {
        // Case 1 or 2 is chosen by the op code's remainder modulo 0x5eca1f1a XOR
        // Entropy.lazyHash(). Any other remainder skips the casts.
        switch (__op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                // The arguments are only cast; no listener method is called.
                SubscriberKit.StreamListener listener = (SubscriberKit.StreamListener) __args[0];
                SubscriberKit subscriber = (SubscriberKit) __args[1];
                break;
            }
            case 2: {
                // The casts here match case 1's, so an argument of another type would throw
                // ClassCastException.
                SubscriberKit.StreamListener listener = (SubscriberKit.StreamListener) __args[0];
                SubscriberKit subscriber = (SubscriberKit) __args[1];
                break;
            }
        }
        return null;
    }

    public static void notifyStreamCreated(SubscriberKit.StreamListener listener, SubscriberKit subscriber) {
        // Uses op code 70531, and the null result is discarded.
        dispatchStreamEvent(70531, listener, subscriber);
    }

    public static void notifyStreamDestroyed(SubscriberKit.StreamListener listener, SubscriberKit subscriber) {
        // Uses op code 75234. It differs from notifyStreamCreated only in that op code.
        dispatchStreamEvent(75234, listener, subscriber);
    }
}
