/*
 * Bridges a tree-based serializer and deserializer to the streaming read/write interface. Reads
 * parse the input into a tree and pass it to the deserializer, and writes let the serializer build
 * a tree that is then streamed out. When either side is null, that operation falls back to a
 * delegate adapter looked up from the parser and cached in delegate. read, write, getDelegate and
 * dispatch all route through handle, and unmatched codes go to the superclass dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.lang.reflect.Type;

/**
 * Adapts a tree-style serializer and deserializer as a streaming adapter. Since either of them
 * may be missing, this class looks up a delegate adapter on demand.
 */
public final class TreeTypeAdapter<T> extends ValueAdapter<T> {

    private Object handle(int action, Object... args) {
        Object result = null;
        int caseId = action % (0xdfb3eda4 ^ FastRandomSource.getCachedValue());
        switch (caseId) {
        case 1: {
            ValueAdapter delegate = this.delegate;
            if (delegate != null) {
                result = this.delegate;
                break;
            } else {
                // The first request looks the delegate up by skipPast and the type key and stores
                // it. There is no locking, so concurrent first calls may each perform the lookup.
                ValueAdapter chosenDelegate = gson.getDelegateAdapter(skipPast, typeToken);
                this.delegate = chosenDelegate;
                result = this.delegate;
                break;
            }
        }
        case 4: {
            JsonInput in = (JsonInput) args[0];
            if (deserializer == null) {
                result = getDelegate().read(in);
                break;
            } else {
                JsonTree value = (JsonTree) JsonAdapters.call(61297, in);
                // A tree that reports itself as JSON null reads as null without calling the
                // deserializer.
                final boolean __gson_fromTree_isJsonNull = (Boolean) value.dispatch(61301);
                if (__gson_fromTree_isJsonNull) {
                    result = null;
                    break;
                }
                result = deserializer.deserialize(value, (Type) typeToken.dispatch(247740), callbacks);
                break;
            }
        }
        case 6: {
            JsonOutput out = (JsonOutput) args[0];
            Object value = args[1];
            if (serializer == null) {
                getDelegate().write(out, (T) value);
                break;
            } else if (value == null) {
                out = (JsonOutput) out.dispatch(148147);
                break;
            } else {
                // The serializer gets the value, the type taken from the type key and the shared
                // callbacks. JsonAdapters then writes the resulting tree to the output.
                JsonTree tree = serializer.serialize((T) value, (Type) typeToken.dispatch(234970), callbacks);
                JsonAdapters.call(84284, tree, out);
                break;
            }
        }
        default:
            // The superclass receives the already reduced case id, not the raw action code.
            result = super.dispatch(caseId, args);
            break;
        }
        return result;
    }

    @Override
    public T read(JsonInput in) {
        return (T) this.handle(217094, in);
    }

    @Override
    public void write(JsonOutput out, T value) {
        this.handle(17884, out, value);
    }

    public final ValueAdapter<T> getDelegate() {
        return (ValueAdapter) this.handle(28095);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return this.handle(action, args);
    }
    public final ValueSerializer<T> serializer;
    public final ValueDeserializer<T> deserializer;
    public final JsonParser gson;
    public final TypeKey<T> typeToken;
    public final AdapterFactory skipPast;
    /**
     * A single context object is created per adapter and passed to every serializer and
     * deserializer call.
     */
    public final TreeTypeAdapter<T>.CallbackHelper callbacks = new CallbackHelper();
    public ValueAdapter<T> delegate;

    public TreeTypeAdapter(ValueSerializer<T> serializer, ValueDeserializer<T> deserializer, JsonParser gson, TypeKey<T> typeToken, AdapterFactory skipPast) {
        super();
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipPast = skipPast;
    }

/**
 * Serialization and deserialization context handed to the tree adapters.
 */
public final class CallbackHelper implements SerializationContext, DeserializationContext {

    public CallbackHelper() {
        super();
    }
}
}
