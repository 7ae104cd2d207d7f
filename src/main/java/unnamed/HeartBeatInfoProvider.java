/*
 * A singleton ValueProvider whose provide call goes through a code check: only when the code
 * reduced by the seed-derived divisor equals 343 does it ask HeartBeatFactory for a HeartBeatInfo
 * built from the locator. Any other code gives null.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.HeartBeatInfo;

import app.loader.FastRandomSource;

public final class HeartBeatInfoProvider implements ValueProvider {
    public static final HeartBeatInfoProvider INSTANCE = new HeartBeatInfoProvider();

    @Override
    public final Object provide(ServiceLocator2 locator) {
        return (Object) dispatch(163799, locator);
    }

    private Object dispatch(int i, Object... objArr) {
        if (i % (0xdfb3eda4 ^ FastRandomSource.getSeed()) != 343) {
            return null;
        }
        ServiceLocator2 locator = (ServiceLocator2) objArr[0];
        return (HeartBeatInfo) HeartBeatFactory.dispatch(86841, locator);
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
