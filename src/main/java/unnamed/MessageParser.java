/*
 * An empty generic interface that declares only a type parameter.
 */
package unnamed;

public interface MessageParser<MessageType> {}
