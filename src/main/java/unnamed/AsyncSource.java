/*
 * An interface for producers of Glide engine resources that narrows Producer's single
 * integer-coded dispatch method.
 */
package unnamed;

public interface AsyncSource<T> extends Producer<com.bumptech.glide.load.engine.Resource<T>> {
    @Override
    Object dispatch(int code, Object... args);
}
