/*
 * Converts a parsed JSON node into a value of the requested type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonDeserializer<T> {
  
  public T deserialize(JsonNode json, Type typeOfT, JsonContext context);
  Object dispatch(int i, Object... args);
}
