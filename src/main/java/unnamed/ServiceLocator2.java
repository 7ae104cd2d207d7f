package unnamed;

import java.util.Set;

public interface ServiceLocator2 {
  <T> T get2(Class<T> type);

  <T> ValueSupplier2<T> getProvider(Class<T> type);

  <T> Set<T> getAll(Class<T> type);

  <T> ValueSupplier2<Set<T>> getSetProvider(Class<T> type);

  java.lang.Object dispatch(int opcode, java.lang.Object... args);
}
