package unnamed;

/** {@link ih1} under the name its callers use. */
public class GsonBuilderWrapper extends ih1 {

    public GsonBuilderWrapper setSerializeNulls() {
        c();
        return this;
    }

    public hh1 create() {
        return b();
    }
}
