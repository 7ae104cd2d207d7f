/*
 * Sets up a DataHub, a TraceNode and a TemplateRegistry, and sends every operation through one
 * dispatch method keyed by an integer. The constructor gets the first settings scope from the
 * hub's app store. It then registers two callables with the hub's executor under names built at
 * runtime. Public invoke and register both end in dispatch, which picks a case from the key modulo
 * a value derived from FastRandomSource's seed. Throwables are rethrown unchecked, and several
 * cases wrap them in zzd first. The settings field is shared state: the constructor sets it, and
 * one case replaces it before it evaluates a history list.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzd;

import app.loader.CharDecoder;
import app.loader.CodePointReader;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeySource;
import app.loader.KeyTable;
import app.loader.MaskSource;
import app.loader.OffsetSource;
import app.loader.SaltSource;
import app.loader.StringDecoder;
import app.loader.TextDecoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppBootstrap {
    public final DataHub engine;
    /**
     * Not final, because the history-evaluation case reassigns it; the tracking case reads
     * whichever scope it holds at that moment.
     */
    public VariableScope settings;
    public final TraceNode store;
    public final TemplateRegistry tracker;

    public AppBootstrap() {
        engine = new DataHub();
        // Fetched before either callable is registered, so settings already holds a scope by the
        // time registration happens.
        settings = (VariableScope) engine.appStore.invoke(74069);
        store = new TraceNode();
        tracker = new TemplateRegistry();
        RegisteredCallable registeredCallable = new RegisteredCallable(this);
        // Offset for the name transform below; the cast to short keeps only the low 16 bits of the
        // XOR.
        short offset = (short) (OffsetSource.value() ^ 0xffffd439);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Codec codec = Codec.of(codePoint);
            int raw = codec.toValue(codePoint);
            short[] keys = KeyTable.keys;
            // Java precedence makes this keys[i] ^ (offset + offset + count), with the raw value
            // added afterwards. The key index wraps by modulo, so a name longer than the table
            // reuses keys from the start.
            codes[count] = codec.fromValue((keys[count % keys.length] ^ offset + offset + count) + raw);
            count++;
        }
        // The array is sized in UTF-16 units, which can exceed the number of code points, so count
        // and not codes.length bounds the String.
        engine.executor.register(new String(codes, 0, count), registeredCallable);
        SecondaryCallable secondaryCallable = new SecondaryCallable(this);
        engine.executor.register(StringDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffe559), (short) (OffsetSource.value() ^ 0xffffcdf3)), secondaryCallable);
    }

    /**
     * The case is chosen by p modulo a seed-derived value, and any key that reduces to no case
     * returns null. Every Throwable leaves through rethrow without being declared.
     */
    private Object dispatch(int p, Object... objArr) {
        try {
            switch (p % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    // objArr must hold a String name and then a Callable, in that order.
                    engine.executor.register((String) objArr[0], (Callable) objArr[1]);
                    return null;
                case 2: {
                    TrackedEvent event = (TrackedEvent) objArr[0];
                    VariableScope rootStore;
                    NumberValue zero;
                    try {
                        // Failures in the trace-store call, the root-store read or the value
                        // creation are wrapped in zzd.
                        store.invoke(234970, event);
                        rootStore = engine.rootStore;
                        zero = new NumberValue(0.0d);
                    } catch (Throwable th) {
                        throw new zzd(th);
                    }
                    short offset = (short) (MaskSource.value() ^ 0xffffa7e4);
                    short shift = (short) (MaskSource.value() ^ 0xffff9eb6);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        Codec codec = Codec.of(codePoint);
                        // Each code point is shifted by offset + shift plus its index, so equal
                        // characters at different positions map to different outputs.
                        codes[count] = codec.fromValue(offset + count + codec.toValue(codePoint) + shift);
                        count++;
                    }
                    String key = new String(codes, 0, count);
                    try {
                        // The order is fixed: the zero is stored first, then the tracker receives
                        // the current settings scope and the trace store, and only then are the
                        // two boolean checks evaluated.
                        rootStore.invoke(181339, key, zero);
                        tracker.invoke(201768, (VariableScope) settings.invoke(188999), store);
                        // Both checks go back through invoke; || short-circuits, so the second is
                        // skipped when the first returns true.
                        return Boolean.valueOf(((Boolean) invoke(91947)).booleanValue() || ((Boolean) invoke(206878)).booleanValue());
                    } catch (Throwable th) {
                        throw new zzd(th);
                    }
                }
                case 3:
                    // Compares two events read from the trace store with TrackedEvent.equals; the
                    // first must be non-null or this throws.
                    return Boolean.valueOf(!((TrackedEvent) store.invoke(38313)).equals((TrackedEvent) store.invoke(166011)));
                case 4:
                    return Boolean.valueOf(!store.getChildren().isEmpty());
                case 5:
                    return store;
                case 6: {
                    PregnancyHistoryList history = (PregnancyHistoryList) objArr[0];
                    try {
                        // Replaces the shared settings scope before evaluation, so this and later
                        // operations use the new scope.
                        settings = (VariableScope) engine.appStore.invoke(102163);
                        List items = history.getItems();
                        // The history items are evaluated as a whole first; a NamedExpression
                        // result aborts with IllegalStateException before any entry is processed.
                        if ((Value) engine.invoke(137917, settings, (TypedMarker[]) items.toArray(new TypedMarker[0])) instanceof NamedExpression) {
                            throw new IllegalStateException(CharDecoder.decode("", (short) (KeySource.value() ^ 0x4d4)));
                        }
                        // For each problem-list entry, every marker is evaluated on its own and
                        // passed to the function bound under that entry's key.
                        for (ProblemListItem problemListItem : ((ProblemListResponse) history.invoke(45977)).getEntries()) {
                            List<TypedMarker> list = problemListItem.getItemsList();
                            String key = (String) problemListItem.invoke(242634);
                            for (TypedMarker typedMarker : list) {
                                Value value = (Value) engine.invoke(45973, settings, new TypedMarker[]{typedMarker});
                                if (!(value instanceof PropertyMap)) {
                                    // Only a PropertyMap result is accepted as the argument;
                                    // anything else stops the whole loop.
                                    throw new IllegalArgumentException(TextDecoder.decode("", (short) (KeySource.value() ^ 0x37)));
                                }
                                VariableScope scope = settings;
                                Scope2 function;
                                // A missing key leaves function null, and the check below turns
                                // that into an error. A key bound to a non-Scope2 value fails here
                                // instead, with a different message prefix.
                                if (!(Boolean) scope.invoke(140474, key)) {
                                    function = null;
                                } else {
                                    Value found = (Value) scope.invoke(219652, key);
                                    if (!(found instanceof Scope2)) {
                                        short salt = (short) (SaltSource.value() ^ 0xffff8a41);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int count = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.next();
                                            Codec codec = Codec.of(codePoint);
                                            int raw = codec.toValue(codePoint);
                                            short[] keys = KeyTable.keys;
                                            // Precedence gives raw - (keys[i] ^ (salt + count)), a
                                            // per-position subtraction that uses the wrapped key
                                            // table.
                                            codes[count] = codec.fromValue(raw - (keys[count % keys.length] ^ salt + count));
                                            count++;
                                        }
                                        String prefix = new String(codes, 0, count);
                                        throw new IllegalStateException(prefix + key);
                                    }
                                    function = (Scope2) found;
                                }
                                if (function == null) {
                                    short offset = (short) (MaskSource.value() ^ 0xffffde50);
                                    short shift = (short) (MaskSource.value() ^ 0xfffffebb);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int count = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        Codec codec = Codec.of(codePoint);
                                        codes[count] = codec.fromValue(offset + count + codec.toValue(codePoint) - shift);
                                        count++;
                                    }
                                    String prefix = new String(codes, 0, count);
                                    throw new IllegalStateException(prefix + key);
                                }
                                // The function receives a single-element list holding the
                                // PropertyMap; any failure in this case is wrapped in zzd.
                                function.resolveInternal(settings, Collections.singletonList(value));
                            }
                        }
                        return null;
                    } catch (Throwable th) {
                        throw new zzd(th);
                    }
                }
                case 7:
                    // Each call builds a new SettingsFunction over the shared tracker.
                    return new SettingsFunction(tracker);
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void register(String str, Callable<? extends Scope2> callable) {
        // Passes the name and callable as the argument array, in the order the registration case
        // reads them.
        dispatch(209429, str, callable);
    }

    public Object invoke(int p, Object... args) {
        return dispatch(p, args);
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause; the return type
     * exists only so that callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
