/*
 * Type adapter that writes through an optional custom serializer and reads through an optional
 * custom deserializer. For whichever side is null, it falls back to a delegate adapter that is
 * created lazily and then cached. The delegate comes from the hh1 source, given the uh1 and the
 * type token from construction. The custom handlers work on a tree: reading parses the input with
 * ii1.a, and writing emits the serializer's result with ii1.b. Both handlers receive the token's
 * type and the shared bindings object.
 */
package unnamed;

import app.integrity.Entropy;

public final class DelegatingTypeAdapter<T>
extends th1<T> {
    public final sh1<T> serializer;
    public final mh1<T> deserializer;
    public final hh1 constructor;
    public final cj1<T> typeToken;
    public final uh1 excluder;
    public final TypeAdapterBinding bindings;
    /**
     * Null until first needed, then it holds the adapter from constructor.m for reuse.
     */
    public th1<T> delegate;

    public DelegatingTypeAdapter(sh1<T> serializer, mh1<T> deserializer, hh1 adapterSource, cj1<T> typeToken, uh1 skipPast) {
        this.bindings = new TypeAdapterBinding();
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.constructor = adapterSource;
        this.typeToken = typeToken;
        this.excluder = skipPast;
    }

    private Object dispatchAdapter(int n, Object ... objectArray) {
        int op = n % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (op) {
            case 7: {
                ej1 writer = (ej1)objectArray[0];
                Object value = objectArray[1];
                sh1<T> valueSerializer = this.serializer;
                // Without a serializer, every write goes to the delegate, including null values.
                if (valueSerializer == null) {
                    this.delegateAdapter().d(writer, (T)value);
                    return null;
                }
                // With a serializer, a null value is written with writer.v() and never reaches the
                // serializer.
                if (value == null) {
                    writer.v();
                    return null;
                }
                ii1.b(valueSerializer.a((T)value, this.typeToken.e(), this.bindings), writer);
                return null;
            }
            case 5: {
                dj1 reader = (dj1)objectArray[0];
                if (this.deserializer == null) {
                    return this.delegateAdapter().b(reader);
                }
                nh1 tree = ii1.a(reader);
                // A tree for which m() is true yields null without the deserializer being called.
                if (tree.m()) {
                    return null;
                }
                return this.deserializer.a(tree, this.typeToken.e(), this.bindings);
            }
            case 1: {
                // Returns the cached adapter if there is one; otherwise it creates the adapter,
                // stores it and returns it, so later calls reuse it.
                th1<T> adapter = this.delegate;
                if (adapter != null) {
                    return adapter;
                }
                th1 created = this.constructor.m(this.excluder, this.typeToken);
                this.delegate = created;
                return created;
            }
        }
        // Selectors that match no case go to th1's qL with the already-reduced value.
        return super.qL(op, objectArray);
    }

    @Override
    public T b(dj1 reader) {
        return (T)this.dispatchAdapter(11760, reader);
    }

    @Override
    public void d(ej1 writer, T t) {
        this.dispatchAdapter(136365, writer, t);
    }

    public final th1<T> delegateAdapter() {
        return (th1)this.dispatchAdapter(68180, new Object[0]);
    }

    @Override
    public Object qL(int n, Object ... objectArray) {
        return this.dispatchAdapter(n, objectArray);
    }

    /**
     * Passed as the context argument to both custom handlers; it holds no state of its own.
     */
    public final class TypeAdapterBinding
    implements rh1,
    lh1 {
        public TypeAdapterBinding() {
        }
    }
}
