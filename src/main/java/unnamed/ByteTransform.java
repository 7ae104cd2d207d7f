/*
 * Declares a contract for message transforms whose with-methods each return a ByteTransform, so
 * byte, state and parameter updates can be chained.
 */
package unnamed;

public interface ByteTransform extends MessageSource, Cloneable {

    @Override
    Object dispatch(int opCode, Object... args);
    ByteTransform withBytes(byte[] buffer);
    Message2 primary();
    Message2 secondary();
    ByteTransform withState(Message2 message);
    ByteTransform withParams(byte[] buffer, ExtensionTable registry);
}
