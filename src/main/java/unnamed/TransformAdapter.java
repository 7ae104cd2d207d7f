/*
 * Converter4 that carries a NodeComparison's convert step around as a function object. create
 * builds one bound to a given NodeComparison. apply casts its argument to NodeComparison.LeftNode
 * and calls the static NodeComparison.convert with the stored owner.
 */
package unnamed;

import app.integrity.Entropy;

public final class TransformAdapter
implements Converter4 {
    public final NodeComparison owner;

    public static Object dispatchStatic(int selector, Object ... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                NodeComparison context = (NodeComparison)args[0];
                return new TransformAdapter(context);
            }
        }
        return null;
    }

    private Object dispatchInternal(int selector, Object ... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 327: {
                Object value = args[0];
                // An input that is not a LeftNode throws ClassCastException here; null passes the
                // cast and goes on to convert.
                return NodeComparison.convert(this.owner, (NodeComparison.LeftNode)value);
            }
        }
        return null;
    }

    public TransformAdapter(NodeComparison nodeComparison) {
        this.owner = nodeComparison;
    }

    public static Converter4 create(NodeComparison nodeComparison) {
        return (Converter4)TransformAdapter.dispatchStatic(166923, nodeComparison);
    }

    @Override
    public Object apply(Object node) {
        return this.dispatchInternal(174301, node);
    }

    @Override
    public Object dispatch(int selector, Object ... args) {
        return this.dispatchInternal(selector, args);
    }
}
