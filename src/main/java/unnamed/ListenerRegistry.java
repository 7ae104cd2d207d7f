/*
 * Keeps a process-wide set of ComponentDependency2 listeners. staticDispatch lazily creates the
 * single instance with double-checked locking on the class, and getListeners returns a read-only
 * view of the set.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {



  public final Set<ComponentDependency2> listeners = new HashSet<>();

  /**
   * volatile keeps another thread from seeing a partly constructed instance through the unlocked
   * first check.
   */
  public static volatile ListenerRegistry instance;

  // Lazily creates the shared instance.
  public static Object staticDispatch(int id, Object... args) {

    switch (id % (0xdfb3eda4 ^ FastRandomSource.next())) {
      case 3:
        {
          ListenerRegistry result = instance;
          if (result == null) {
            synchronized (ListenerRegistry.class) {
              result = instance;
              if (result == null) {
                result = new ListenerRegistry();
                instance = result;
              }
            }
          }
          return result;
        }
      default:
        return null;
    }
  }

  public Set<ComponentDependency2> getListeners() {
    return (Set<ComponentDependency2>)dispatch(217091);
  }

  private Object dispatch(int id, Object... args) {

    switch (id % (0xdfb3eda4 ^ FastRandomSource.next())) {
      case 1:
        synchronized (listeners) {
          // The view wraps the live set, so later additions show through it; the lock is held only
          // while the wrapper is created.
          return Collections.unmodifiableSet(listeners);
        }
      default:
        return null;
    }
  }

  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }
}
