/*
 * Builds a command router, a root variable scope on it, a second scope obtained from the root, and
 * a callable registry, then puts a registry-backed function and a zero number into the root scope
 * and registers a default callable. The order matters because each step uses objects made by the
 * ones before. Its single dispatch case converts records one after another, runs a check against
 * the root scope, and lets the router rewrite group or array values in the given scope.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.FastRandomSource;
import app.loader.SlotStore;

import java.util.concurrent.Callable;

public final class DataHub {
    public final CommandRouter store;

    public final VariableScope rootStore;

    public final VariableScope appStore;

    public final CallableRegistry callables;

    public Object dispatch(int methodId, Object... args) {
        return this.applyTransforms(methodId, args);
    }

    private Object applyTransforms(int methodId, Object... args) {
        switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                VariableScope scope = (VariableScope) args[0];
                ProtoRecord[] records = (ProtoRecord[]) args[1];
                Value result = Value.UNDEFINED;
                // With no records the loop is skipped and Value.UNDEFINED is returned; otherwise
                // each pass overwrites result, so only the last record's value comes back.
                int length = records.length;

                for (int i = 0; i < length; i++) {
                    result = (Value) ConverterRegistry.convert(22988, records[i]);
                    ((Integer) ArgChecks.validate(112387, rootStore)).intValue();
                    // Only NamedNodeGroup and ArrayArgument values go through the router with the
                    // scope; all other converted values are kept as they are.
                    if (result instanceof NamedNodeGroup || result instanceof ArrayArgument) {
                        result = (Value) this.store.dispatch(176228, scope, result);
                    }
                }

                return result;
            default:
                return null;
        }
    }

    public DataHub() {
        this.store = new CommandRouter();
        // The root scope gets a null parent and the shared router, and it must exist before
        // appStore is obtained from it on the next line.
        this.rootStore = new VariableScope(null, this.store);
        this.appStore = (VariableScope) this.rootStore.dispatch(130257);
        this.callables = new CallableRegistry();
        RegistryFunction registryFunction = new RegistryFunction(this.callables);
        // The registry function is stored in the root scope under a name decoded with a
        // seed-derived key, so scripts can reach the callables registry through it.
        this.rootStore.dispatch(194109, ByteUtils.decodeKeyed("", (short) (FastRandomSource.getSeed() ^ 0xfffff3f3)), registryFunction);
        Callable callable = DefaultCallable.instance;
        // The default callable is registered under a name decoded with two keys from
        // SlotStore.initSeed.
        this.callables.register(ApkFormat.decodeName("", (short) (SlotStore.initSeed() ^ 0xffff9a25), (short) (SlotStore.initSeed() ^ 0xfffffb8c)), callable);
        NumberValue zero = new NumberValue(0.0D);
        // A NumberValue of 0.0 is bound in the root scope under another decoded name.
        this.rootStore.dispatch(168569, ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffdd95)), zero);
    }
}
