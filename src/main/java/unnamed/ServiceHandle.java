package unnamed;

@Deprecated
public interface ServiceHandle {
    void flush();
    void reset();

    Object dispatch(int id, Object... args);
}
