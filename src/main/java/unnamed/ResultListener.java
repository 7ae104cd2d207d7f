package unnamed;

public interface ResultListener {
    void onResult(MapDelegateWrapper mapDelegateWrapper);

    Object dispatch(int opcode, Object... args);
}
