/*
 * Declares find, which takes a DigestUpdatable key, and resolve, which takes a key and a Resource;
 * both return a Glide Resource. It also declares setSequence, flush and a generic code dispatch,
 * and the nested RemovalListener takes a Resource in onRemoved.
 */
package unnamed;

public interface TelemetryListener {
    public com.bumptech.glide.load.engine.Resource<?> resolve(DigestUpdatable key, com.bumptech.glide.load.engine.Resource<?> holder);

    public com.bumptech.glide.load.engine.Resource<?> find(DigestUpdatable key);

    public void setSequence(int sequence);

    public void flush();

    public Object dispatch(int code, Object... args);

    public interface RemovalListener {
        public void onRemoved(com.bumptech.glide.load.engine.Resource<?> holder);

        public Object dispatch(int code, Object... args);
    }
}
