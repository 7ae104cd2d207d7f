package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * {@link JsonParser} under its short name, with the short members its callers use ({@code r} writes,
 * {@code i} and {@code j} read). A builder hands it a configured instance; else it works as JsonParser does.
 */
public class hh1 extends JsonParser {
    private final Gson gson;

    public hh1() {
        this(null);
    }

    hh1(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return gson == null ? super.fromJson(json, type) : gson.fromJson(json, type);
    }

    @Override
    public <T> T fromJson(String json, Type type) {
        return gson == null ? super.fromJson(json, type) : gson.<T>fromJson(json, type);
    }

    @Override
    public String toJson(Object object) {
        return gson == null ? super.toJson(object) : gson.toJson(object);
    }

    public String r(Object object) {
        return toJson(object);
    }

    public <T> T i(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public <T> T j(String json, Type type) {
        return fromJson(json, type);
    }
}
