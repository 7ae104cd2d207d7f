/*
 * Supplies a Firebase Messaging component: provide passes the given ServiceLocator2 to the
 * registrar's component lambda through the shared dispatcher, and dispatch exposes that dispatcher
 * directly.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import app.loader.FastRandomSource;

public final class MessagingComponentFactory implements ValueProvider {
  public static final ValueProvider INSTANCE = new MessagingComponentFactory();

  private Object dispatchComponent(int seed, Object... args) {
    // The selector is reduced modulo a value built from FastRandomSource.seed(), so which case
    // runs depends on that runtime value.
    switch (seed % (0xdfb3eda4 ^ FastRandomSource.seed())) {
      case 343: {
        return FirebaseMessagingRegistrar._lambda$getComponents$0$FirebaseMessagingRegistrar(
            (ServiceLocator2) args[0]);
      }
      default:
        return null;
    }
  }

  @Override
  public Object provide(ServiceLocator2 locator) {
    return dispatchComponent(94841, locator);
  }

  @Override
  public Object dispatch(int seed, Object... args) {
    return dispatchComponent(seed, args);
  }
}
