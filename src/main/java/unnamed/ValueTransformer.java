/*
 * Declares a transform from one field value to another, plus the generic code dispatcher.
 */
package unnamed;

public interface ValueTransformer {
  Object transform(Object fieldValue);

  Object dispatch(int action, Object... params);
}
