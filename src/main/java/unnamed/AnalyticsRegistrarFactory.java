/*
 * Singleton ValueProvider. provide passes the ServiceLocator2 through dispatchInternal. For the
 * matching remainder case, that returns whatever the AnalyticsConnectorRegistrar component lambda
 * builds from the locator; unmatched ids yield null.
 */
package unnamed;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import app.loader.FastRandomSource;

public final class AnalyticsRegistrarFactory implements ValueProvider {
    public static final ValueProvider INSTANCE = new AnalyticsRegistrarFactory();

    /**
     * For the matched case, args[0] must be a ServiceLocator2.
     */
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 343:
                return AnalyticsConnectorRegistrar._lambda$getComponents$0$AnalyticsConnectorRegistrar((ServiceLocator2) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object provide(ServiceLocator2 serviceLocator2) {
        return dispatchInternal(33545, serviceLocator2);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
