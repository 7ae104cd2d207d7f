/*
 * Accepts two selector cases that only cast their arguments and return null, so it has no effect
 * beyond a ClassCastException when an argument has the wrong type.
 */
package unnamed;

import app.loader.FastRandomSource;

public class NoopListener implements Dispatcher17 {
    @Override
    public Object dispatch(int selector, Object... rawArgs) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 468:
                DigestUpdatable key = (DigestUpdatable) rawArgs[0];
                Dispatcher17.Writer writer = (Dispatcher17.Writer) rawArgs[1];
                return null;
            case 599:
                DigestUpdatable resourceKey = (DigestUpdatable) rawArgs[0];
                return null;
            default:
                return null;
        }
    }
}
