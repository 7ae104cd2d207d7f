/*
 * Builds immutable, singly linked chains in which every node keeps a final reference to its
 * parent. extendWithConst and extendWithOffset each create a new ConstNode or OffsetNode whose
 * parent is the receiver. getParent steps back toward the root. Subclasses implement write to emit
 * their part into a ByteSink from a data array. All three operations pass through a dispatch keyed
 * by the remainder of an id modulo a value built from Entropy.seed().
 */
package unnamed;

import app.integrity.Entropy;

public abstract class ChainNode {

    /**
     * Shared root with no parent and zero value and width; chains can start from it without
     * allocation.
     */
    public static final ChainNode EMPTY = new ConstNode(null, 0, 0);

    public final ChainNode parent;

    public ChainNode(ChainNode parent) {
        this.parent = parent;
    }

    // Routes the operation ids used by the public methods to their implementations.
    private Object dispatch(int id, Object... args) {
        ChainNode node;
        // A remainder that matches no case yields null rather than a node.
        switch (id % (0x5eca1f1a ^ Entropy.seed())) {
            case 1:
                {
                    int value = (Integer) args[0];
                    int width = (Integer) args[1];
                    node = new ConstNode(this, value, width);
                    break;
                }
            case 2:
                {
                    int start = (Integer) args[0];
                    int length = (Integer) args[1];
                    node = new OffsetNode(this, start, length);
                    break;
                }
            case 4:
                // Returns null on a root such as EMPTY, which ends a walk up the chain.
                node = parent;
                break;
            default:
                return null;
        }
        return node;
    }

    public final ChainNode extendWithConst(int value, int width) {
        return (ChainNode) dispatch(115200, value, width);
    }

    public final ChainNode extendWithOffset(int start, int length) {
        return (ChainNode) dispatch(82287, start, length);
    }

    /**
     * Receives the shared data array; OffsetNode presumably reads from it while ConstNode does
     * not, but only the subclasses decide.
     */
    public abstract void write(ByteSink sink, byte[] data);

    public final ChainNode getParent() {
        return (ChainNode) dispatch(47024);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
