/*
 * Base for service locators that answers component lookups through two providers supplied
 * elsewhere. getAll asks the set provider for its value, and get2 asks the single-component
 * provider, both routed through one seed-keyed dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Set;

public abstract class ComponentContainer2 implements ServiceLocator2 {
  @Override
  public <T> Set<T> getAll(Class<T> component) {
    return (Set<T>) dispatchLookup(243239, component);
  }

  @Override
  public <T> T get2(Class<T> component) {
    return (T) dispatchLookup(204665, component);
  }

  private Object dispatchLookup(int opcode, Object... args) {
    Object result;
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 345:
        {
          Class component = (Class) args[0];
          // A missing provider yields null instead of an exception, so callers of the single
          // lookup must handle null.
          ValueSupplier2 provider = this.getProvider(component);
          result = provider == null ? null : provider.get();
          break;
        }
      case 609:
        {
          Class component = (Class) args[0];
          // Unlike the single lookup, the set provider's result is used without a null check.
          result = this.getSetProvider(component).get();
          break;
        }
      default:
        return null;
    }
    return result;
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatchLookup(opcode, args);
  }
}
