/*
 * Static selector handler for a SubscriberKit.StreamListener and its subscriber. Two cases cast
 * both arguments and do nothing more, and every path returns null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class StreamListenerUtil {
    public static Object handleStreamListener(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                SubscriberKit.StreamListener thisObject = (SubscriberKit.StreamListener) args[0];
                SubscriberKit subscriber = (SubscriberKit) args[1];
                // The casts still throw ClassCastException if the arguments have the wrong types.
                break;
            }
            case 1: {
                SubscriberKit.StreamListener thisObject = (SubscriberKit.StreamListener) args[0];
                SubscriberKit subscriber = (SubscriberKit) args[1];
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
