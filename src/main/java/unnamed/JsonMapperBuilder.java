package unnamed;

/** {@link ih1} building a {@link JsonMapper}: {@code configure} makes it write null fields too. */
public class JsonMapperBuilder extends ih1 {

    public JsonMapperBuilder configure() {
        c();
        return this;
    }

    public JsonMapper build() {
        return new JsonMapper(configured().create());
    }
}
