/*
 * Scope2 function whose name is decoded in the constructor and whose resolution ignores the scope
 * and argument list, yielding a NumberValue of 0.0. Other dispatch codes are handled by Scope2.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SlotStore;

import java.util.List;

public final class ZeroValueFunction
extends Scope2 {
    public ZeroValueFunction(ScopeOwner owner, String name) {
        // key and step come from two SlotStore.initSeed() calls; each code is shifted by a
        // KeyTable entry XOR-ed with (index * step + key), with the table index wrapping by
        // modulo.
        short key = (short) (SlotStore.initSeed() ^ 0xFFFFBA66);
        short step = (short) (SlotStore.initSeed() ^ 0xFFFFDE50);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.select(code);
            int decoded = codec.decode(code);
            short[] table = KeyTable.table;
            codes[index] = codec.encode(decoded - (table[index % table.length] ^ index * step + key));
            index++;
        }
        // The decoded text becomes the name handed to Scope2.
        super(new String(codes, 0, index));
    }

    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        int code = id % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 1: {
                VariableScope variableScope = (VariableScope) args[0];
                List list = (List) args[1];
                // Always 0.0, whatever the scope and arguments, and a new NumberValue on each
                // call.
                return new NumberValue(0.0);
            }
            default: {
                // The parent receives the already reduced code, not the original id.
                return super.dispatch(code, args);
            }
        }
    }

    @Override
    public final Value resolveInternal(VariableScope variableScope, List<Value> list) {
        // The scope and list travel as args[0] and args[1] through handle.
        return (Value) this.handle(178781, variableScope, list);
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }
}
