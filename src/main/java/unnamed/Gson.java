package unnamed;

/** {@link hh1} under the name its callers use. */
public class Gson extends hh1 {

    public Gson() {
        super();
    }

    Gson(com.google.gson.Gson gson) {
        super(gson);
    }
}
