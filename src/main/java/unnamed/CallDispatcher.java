package unnamed;

public interface CallDispatcher {

    Object invoke(int opcode, Object... args);
}
