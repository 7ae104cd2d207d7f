/*
 * Provides one shared ValueProvider instance; its only handled dispatch case returns
 * AppSettings.getValue(), and every other code yields null.
 */
package unnamed;

public final class SingletonFactory implements ValueProvider {

  public static final ValueProvider INSTANCE = new SingletonFactory();

  // Every public method routes here with a code reduced by the runtime key.
  private Object dispatchFactory(int code, Object... args) {
    Object result = null;


    switch (code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
      default:
        // Any code that does not reduce to the handled case returns null.
        return null;
      case 2346: {


        result = AppSettings.getValue();
        break;
      }
    }
    return result;
  }

  @Override
  public Object invokeDispatch(int code, Object... args) {
    return dispatchFactory(code, args);
  }


  @Override
  public final Object get() {
    return (Object) dispatchFactory(218638);
  }
}
