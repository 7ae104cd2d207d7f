package unnamed;

import java.lang.reflect.Type;

public abstract interface Deserializer<T>
{
  public abstract T deserialize(SerializableValue value, Type type, DeserializationContext context);
  
  Object exec(int index, Object... params);
}
