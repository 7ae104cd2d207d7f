package unnamed;

/** {@link ih1} under the name its callers use: {@code configure} makes the parser write null fields too. */
public class JsonParserBuilder extends ih1 {

    public JsonParserBuilder configure() {
        c();
        return this;
    }

    public JsonParser build() {
        return b();
    }
}
