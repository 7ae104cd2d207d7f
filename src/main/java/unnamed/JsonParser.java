package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * The app's JSON reader and writer. Data classes name their JSON members through any of
 * {@link xh1}, {@link JsonName}, {@link JsonKey}, {@link JsonField}, {@link FieldAlias},
 * {@link SerializedKey} and {@link SerializedName}; all of them are read here.
 */
public class JsonParser {

    private static final Gson gson = new GsonBuilder().setFieldNamingStrategy(JsonParser::jsonName).create();

    public static String jsonName(Field field) {
        xh1 name = field.getAnnotation(xh1.class);
        if (name != null) return name.value();
        JsonName jsonName = field.getAnnotation(JsonName.class);
        if (jsonName != null) return jsonName.value();
        JsonKey jsonKey = field.getAnnotation(JsonKey.class);
        if (jsonKey != null) return jsonKey.value();
        JsonField jsonField = field.getAnnotation(JsonField.class);
        if (jsonField != null) return jsonField.value();
        FieldAlias alias = field.getAnnotation(FieldAlias.class);
        if (alias != null) return alias.value();
        SerializedKey key = field.getAnnotation(SerializedKey.class);
        if (key != null) return key.value();
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        return serializedName != null ? serializedName.value() : field.getName();
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
