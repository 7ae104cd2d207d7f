package unnamed;

// Another name the app uses for its image target.
public abstract class an<R> extends ImageTarget<R> {

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
