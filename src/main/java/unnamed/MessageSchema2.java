/*
 * Operations on message objects of type T: equality, hashing, merging from a ListWriter or a byte
 * range with RecordState, copying, initialization check, creation, freezing, sizing and a selector
 * dispatch.
 */
package unnamed;

public interface MessageSchema2<T> {
  boolean messagesEqual(T message, T other);
  int computeHash(T message);
  void mergeFrom(T message, ListWriter writer);
  void mergeFromBytes(T message, byte[] data, int offset, int limit, RecordState state);
  void copyFrom(T message, T other);
  boolean isInitialized(T message);
  T newInstance();
  void makeImmutable(T message);
  int getSerializedSize(T message);
  Object dispatch(int selector, Object... args);
}
