package unnamed;

public interface Invocable {


    /**
     * Dispatch interface
     * @param selector The method selector
     * @param args To be passed as arguments
     * @return The method result
     */
    Object invoke(int selector, Object... args);

    void execute();
}
