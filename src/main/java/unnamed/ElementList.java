/*
 * Keeps an ordered list of SerializableValue elements and sends adding, equality, hashing and
 * iteration through one private switch keyed by an operation id. The public overrides and invoke
 * all call that switch, so the list field is the only state they share.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElementList extends SerializableValue implements Iterable<SerializableValue> {
  /**
   * When elements are added through the add case, the list never holds null, because a null
   * argument is replaced by the shared null node.
   */
  public final List<SerializableValue> elements;

  public ElementList() {
    this.elements = new ArrayList<SerializableValue>();
  }

  private Object dispatch(int id, Object... args) {
    Object result = null;
    // The id is reduced modulo a value mixed from a runtime source, so which case a given id
    // reaches depends on that source.
    int reducedId = id % (0xdfb3eda4 ^ FastRandomSource.get());
    switch (reducedId) {
      case 8:
        {
          // Adds an element, storing the null node in place of null.
          SerializableValue element = (SerializableValue) args[0];
          SerializableValue value = element == null ? NullNode.INSTANCE : element;
          this.elements.add(value);
          break;
        }
      case 992:
        {
          Object obj = args[0];
          // The objects are equal if they are the same object, or if the other one is an
          // ElementList whose list holds equal elements in the same order. Any other argument,
          // including null, gives false.
          result = obj == this || (obj instanceof ElementList && ((ElementList) obj).elements.equals(this.elements));
          break;
        }
      case 1416:
        result = this.elements.hashCode();
        break;
      case 1535:
        result = this.elements.iterator();
        break;
      default:
        // Ids that match no case here are passed up to the superclass's id-based handler with the
        // reduced id.
        return super.invoke(reducedId, args);
    }
    return result;
  }

  @Override
  public Iterator<SerializableValue> iterator() {
    return (Iterator<SerializableValue>) dispatch(44953);
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean) dispatch(90382, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch(55050);
  }

  @Override
  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }
}
