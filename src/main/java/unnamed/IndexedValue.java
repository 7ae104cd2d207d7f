package unnamed;

/** A web service result: the HTTP status code and the response read from the body. */
public class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }
}
