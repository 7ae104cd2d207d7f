package unnamed;

import com.google.gson.GsonBuilder;

/**
 * Builds an {@link hh1}: {@code c} makes it write null fields too, {@code b} builds it. Fields keep the JSON
 * names their annotations give, as with {@link JsonParser}.
 */
public class ih1 {
    public boolean serializeNulls;

    public ih1 c() {
        serializeNulls = true;
        return this;
    }

    public hh1 b() {
        return new hh1(configured().create());
    }

    final GsonBuilder configured() {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(JsonParser::jsonName);
        if (serializeNulls) {
            builder.serializeNulls();
        }
        return builder;
    }
}
