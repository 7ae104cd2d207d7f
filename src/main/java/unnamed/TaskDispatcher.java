package unnamed;

public interface TaskDispatcher {

    Object invoke(int opcode, Object... args);
}
