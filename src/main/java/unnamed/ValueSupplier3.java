/*
 * Packages an EventStore and a Migration as a deferred task whose execute returns
 * EventStore.loadEvents for that pair. Instances come from the constructor, create or
 * dispatchStatic. The instance dispatch routes a single code to execute and returns null for any
 * other.
 */
package unnamed;

import app.integrity.Entropy;

public final class ValueSupplier3 implements TaskRunner.Task {
  public final EventStore source;
  public final Migration request;

  public ValueSupplier3(EventStore eventStore, Migration migration) {
    source = eventStore;
    request = migration;
  }

  public static TaskRunner.Task create(EventStore eventStore, Migration migration) {
    return new ValueSupplier3(eventStore, migration);
  }

  // Routes a static call code to the matching member.
  public static Object dispatchStatic(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2:
        return new ValueSupplier3((EventStore) args[0], (Migration) args[1]);
      default:
        return null;
    }
  }

  @Override
  public Object execute() {
    // Nothing is cached, so each execute performs a fresh load with the same store and migration.
    return EventStore.loadEvents(source, request);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 324:
        return execute();
      default:
        return null;
    }
  }
}
