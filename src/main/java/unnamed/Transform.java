package unnamed;

public interface Transform<I, O> {

    O apply(I input);

    Object dispatch(int key, Object... args);
}
