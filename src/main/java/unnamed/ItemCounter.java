package unnamed;

public interface ItemCounter {
    /**
     * Dispatches an action by id.
     *
     * @param actionId The action id.
     * @param args     The action arguments.
     * @return the action result.
     */
    Object invoke(int actionId, Object... args);

    int getCount();

    int total();

    int itemAt(int p);
}
