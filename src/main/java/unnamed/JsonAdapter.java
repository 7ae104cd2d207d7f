/*
 * Serves as the base for JSON adapters: subclasses supply read and write, and this class adds a
 * null-tolerant wrapper and conversion of a value into a JsonNode tree. Both helpers go through a
 * private dispatch, and subclasses forward the codes they don't handle to call here.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.io.IOException;

import app.integrity.Entropy;

public abstract class JsonAdapter<T> {
    public abstract T read(JsonInput in);

    public abstract void write(JsonOutput out, T value);

    public final JsonAdapter<T> nullSafe() {
        return (JsonAdapter) dispatch(117554);
    }

    public final JsonNode toJsonTree(T value) {
        return (JsonNode) dispatch(232755, value);
    }

    // Picks the operation from the code, reduced by a divisor obtained at runtime.
    private Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0x5eca1f1a ^ Entropy.value())) {
            case 4:
                // Each call creates a new wrapper that deals with nulls before this adapter sees
                // them.
                result = new NullSafeAdapter(this);
                break;
            case 6:
                {
                    Object value = args[0];
                    try {
                        // Lets the catch below compile; write may throw it undeclared.
                        if (false) {
                            throw (IOException) null;
                        }
                        // The value is written into an in-memory tree writer, and the built tree
                        // is returned instead of text; an IOException from write is rethrown
                        // unchecked as JsonIOException.
                        JsonTreeOutput jsonTreeWriter = new JsonTreeOutput();
                        write(jsonTreeWriter, (T) value);
                        result = jsonTreeWriter.get();
                        break;
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
            default:
                // An unknown code yields null.
                return null;
        }
        return result;
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
