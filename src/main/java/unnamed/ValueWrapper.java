/*
 * Component provider that returns one fixed value after passing it and the container to
 * ComponentDescriptor under code 237536.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ValueWrapper implements ComponentProvider {

  @Override
  public final Object provide(ServiceLocator2 container) {
    return (Object) transform(89733, container);
  }


  @Override
  public Object dispatch(int op, Object... args) {
    return transform(op, args);
  }

  public ValueWrapper(Object value) {
    this.value = value;
  }

  private Object transform(int code1, Object... params) {
    switch (code1 % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      // Only remainder 343 acts, returning the same stored object on every call; any other
      // remainder gives null without touching ComponentDescriptor.
      case 343: {
        ServiceLocator2 container = (ServiceLocator2) params[0];
        Object value = this.value;
        ComponentDescriptor.dispatchStatic(237536, value, container);
        return value;
      }
      default:
        return null;
    }
  }

  public final Object value;
}
