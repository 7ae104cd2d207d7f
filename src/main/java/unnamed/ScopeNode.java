/*
 * Forms a tree of scope nodes linked by parent. ROOT has a null parent, and the dispatcher either
 * builds a BitPathKey or ListScope child of this node from two integer arguments or returns the
 * parent.
 */
package unnamed;

import app.loader.FastRandomSource;

public abstract class ScopeNode {
    public static final ScopeNode ROOT = new BitPathKey(null, 0, 0);

    private Object handle(int opcode, Object... args) {
        return switch (opcode % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1 -> new BitPathKey(this, (Integer) args[0], (Integer) args[1]);
            case 2 -> new ListScope(this, (Integer) args[0], (Integer) args[1]);
            case 4 -> parent;
            default -> null;
        };
    }

    public final ScopeNode parent;

    public ScopeNode(ScopeNode parent) {
        this.parent = parent;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
