package unnamed;

import com.google.auto.value.AutoValue;

import loader.KeyProvider;

/**
 * Represents an encoding of a {@link BaseEvent} to a byte array using the given transformer.
 */
@AutoValue
public abstract class EventEncoding {

  public static Object dispatchStatic(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 8:
        // Returns a new Builder for EventEncoding.
        return new SerializedRequest.Builder();
      default:
        return null;
    }
  }

  private Object route(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 3:
        {
          // Encodes the event payload to a byte array.
          Converter3<?, byte[]> transformer = getTransformer();
          Object payload = getEvent().getPayload();
          Converter3<Object, byte[]> unchecked = (Converter3<Object, byte[]>) transformer;
          return unchecked.convert(payload);
        }
      default:
        return null;
    }
  }

  public abstract BaseEvent<?> getEvent();

  public abstract Converter3<?, byte[]> getTransformer();

  public Object dispatch(int opcode, Object... args) {
    return route(opcode, args);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * Sets the {@link BaseEvent} being encoded.
     */
    public abstract Builder setEvent(BaseEvent<?> event);

    /**
     * Sets the transformer used to serialize the {@link BaseEvent}.
     */
    public abstract Builder setTransformer(Converter3<?, byte[]> transformer);

    public abstract Object dispatch(int opcode, Object... args);
  }
}
