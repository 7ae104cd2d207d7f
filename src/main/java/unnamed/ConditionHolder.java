package unnamed;

public interface ConditionHolder {
    Object dispatch(int i, Object... args);
    boolean isSatisfied();
}
