package unnamed;

public interface AsyncSource<T> extends Producer<ValueHolder<T>> {
    @Override
    Object dispatch(int code, Object... args);
}
