/*
 * A singleton provider that builds the Firebase Installations component by passing a service
 * locator to the registrar's factory lambda. provide routes through a keyed switch, and codes with
 * no case return null.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.loader.FastRandomSource;

public final class InstallationsComponentFactory implements ValueProvider {
    /**
     * One instance is shared; the class has no fields.
     */
    public static final InstallationsComponentFactory INSTANCE = new InstallationsComponentFactory();

    private Object route(int code, Object... args) {
        // Reduce the call code to a case key.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 343:
                // The argument is cast and passed on as it is, so an argument that is not a
                // ServiceLocator2 throws ClassCastException.
                return FirebaseInstallationsRegistrar._lambda$getComponents$0((ServiceLocator2) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object provide(ServiceLocator2 serviceProvider) {
        return route(199555, serviceProvider);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
