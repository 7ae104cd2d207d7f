/*
 * Abstract pass-through layer that sends each dispatch call unchanged to BaseFragmentDelegate.
 */
package unnamed;

public abstract class BaseDispatchable extends BaseFragmentDelegate {
    @Override
    public Object dispatch(int opcode, Object... args) {
        return super.dispatch(opcode, args);
    }
}
