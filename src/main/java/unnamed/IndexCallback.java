package unnamed;

/** Told the index a time spinner settled on. */
public interface IndexCallback {
    void onIndexChanged(int index);

    Object dispatch(int opcode, Object... args);
}
