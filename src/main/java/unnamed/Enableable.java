package unnamed;

/** An item that a choice list shows greyed out when it is not enabled (SingleChoiceAdapter). */
public interface Enableable {

    boolean isEnabled();

    Object dispatch(int code, Object... args);
}
