/*
 * Abstract contract: a label, its numeric id, and opcode-keyed dispatch.
 */
package unnamed;

public abstract class LabelProvider {

    public abstract CharSequence getLabel();
    public abstract int getLabelId();

    public abstract Object dispatch(int opcode, Object... args);
}
