package unnamed;

/** {@link ih1} building a {@link Gson}. */
public class GsonBuilder extends ih1 {

    public Gson create() {
        return new Gson(configured().create());
    }
}
