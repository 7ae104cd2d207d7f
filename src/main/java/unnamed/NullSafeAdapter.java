/*
 * Wraps another JSON adapter so that a JSON null reads as null and a null value writes as JSON
 * null, without either reaching the delegate; every other value passes straight through. Codes it
 * doesn't recognize after reduction are forwarded to the base adapter, which supplies nullSafe and
 * tree conversion.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import app.integrity.Entropy;

public class NullSafeAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NullSafeAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    // Picks the operation from the code, reduced by a divisor obtained at runtime.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        int reduced = code % (0x5eca1f1a ^ Entropy.value());
        switch (reduced) {
            case 5:
                {
                    JsonInput in = (JsonInput) args[0];
                    // The null token has to be consumed here, or the reader would stay positioned
                    // on it for the next read.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        result = null;
                        break;
                    }
                    result = this.delegate.read(in);
                    break;
                }
            case 7:
                {
                    JsonOutput out = (JsonOutput) args[0];
                    Object val = args[1];
                    // Because null never reaches the delegate, the delegate doesn't need to accept
                    // it.
                    if (val == null) {
                        out.nullValue();
                        break;
                    }
                    this.delegate.write(out, val);
                    break;
                }
            default:
                return super.call(reduced, args);
        }
        return result;
    }

    @Override
    public Object read(JsonInput in) {
        return dispatch(25866, in);
    }

    @Override
    public void write(JsonOutput out, Object val) {
        dispatch(98749, out, val);
    }

    @Override
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
