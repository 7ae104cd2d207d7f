/*
 * TypeResolver that supports no type: supports always returns false and resolve always throws
 * IllegalStateException.
 */
package unnamed;

public final class MessageInfoFactoryImpl implements TypeResolver {

  @Override
  public final boolean supports(Class<?> type) {
    return false;
  }

  @Override
  public final MessageInfo resolve(Class<?> type) {
    throw new IllegalStateException("");
  }

  public MessageInfoFactoryImpl() {
  }
}
