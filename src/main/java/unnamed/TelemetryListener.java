package unnamed;

public interface TelemetryListener {
    public ValueHolder<?> resolve(DigestUpdatable key, ValueHolder<?> holder);

    public ValueHolder<?> find(DigestUpdatable key);

    public void setSequence(int sequence);

    public void flush();

    public Object dispatch(int code, Object... args);

    public interface RemovalListener {
        public void onRemoved(ValueHolder<?> holder);

        public Object dispatch(int code, Object... args);
    }
}
