package unnamed;

public interface Dispatchable8 {
    int getIndex();

    Object invoke(int key, Object ... args);
}
