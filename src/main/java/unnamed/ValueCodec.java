/*
 * Declares per-type operations on values of T: creation, copying, equality, hashing, sizing,
 * emptiness checks, reset, and the writeTo and readFrom transfers.
 */
package unnamed;

public interface ValueCodec<T> {
    boolean equalsValue(T obj, T other);

    void reset(T t);

    Object dispatch(int opcode, Object... args);

    int computeHash(T obj);

    int size(T obj);

    void writeTo(T obj, byte[] bytes, int offset, int limit, CodedInputStreamReader codedInputStreamReader);

    void readFrom(T obj, MessageWriter messageWriter);

    void copyInto(T obj, T other);

    T newInstance();

    boolean isEmpty(T obj);
}
