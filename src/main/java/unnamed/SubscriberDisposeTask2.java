/*
 * A Runnable that holds one SubscriberKit and, when run, passes it to the static SubscriberKit.D
 * through the integer-keyed handler. A selector that misses the listed case does nothing and
 * returns null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class SubscriberDisposeTask2 implements Runnable
{
    public final SubscriberKit subscriber;
    
    public SubscriberDisposeTask2(final SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }
    
    private Object handle(final int n, final Object... array) {
        switch (n % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            default: {
                return null;
            }
            case 2146: {
                SubscriberKit.D(this.subscriber);
                return null;
            }
        }
    }
    
    @Override
    public final void run() {
        this.handle(193696, new Object[0]);
    }
    
    public Object dispatch2(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
