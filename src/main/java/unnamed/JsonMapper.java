package unnamed;

/** {@link hh1} under the name its callers use. */
public class JsonMapper extends hh1 {

    public JsonMapper() {
        super();
    }

    JsonMapper(com.google.gson.Gson gson) {
        super(gson);
    }
}
