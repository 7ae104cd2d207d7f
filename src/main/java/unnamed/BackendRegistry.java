/*
 * Resolves a backend name to a cached Resource built from classes named in the manifest metadata
 * of the TransportBackendDiscovery service. BackendRegistry.find goes through dispatch, which
 * under the registry lock either returns a cached entry or asks MetadataLoader.createBackend for a
 * factory. It then feeds that factory the context BackendContextFactory builds for the same name
 * and stores the result. MetadataLoader reads the service's metadata Bundle through
 * getServiceMetadata, turns it into a map from backend name to class name, and keeps that map in
 * backendMap for later calls. Every public entry point passes a fixed id to a dispatcher that
 * reduces it modulo a value computed from Entropy.lazyHash() and switches on the remainder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.FormatDecoder;
import integrity.KeyDecoder;
import integrity.KeyTable;
import integrity.LiteralDecoder;
import integrity.MaskSource;
import integrity.PairDecoder;
import app.integrity.Prng;
import integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShiftSource;
import app.integrity.SignatureUtil;

/**
 * Provides access to manifest declared backends.
 */
public class BackendRegistry implements StringLookup {

    /**
     * Cache of built backends keyed by the requested name; the shown code reads and writes it only
     * inside the synchronized block in dispatch.
     */
    public final Map<String, Resource> backends = new HashMap<>();
    public final MetadataLoader loader;
    public final BackendContextFactory provider;

    /**
     * Wraps the application context in a new MetadataLoader, whose name-to-class map stays unread
     * until the first lookup needs it.
     */
    public BackendRegistry(Context applicationContext, BackendContextFactory provider) {
        this(new MetadataLoader(applicationContext), provider);
    }

    public BackendRegistry(MetadataLoader loader, BackendContextFactory provider) {
        this.loader = loader;
        this.provider = provider;
    }

    @Override
    public Resource find(String backendService) {
        // Returns null when no class is declared for the name, when creating its factory fails, or
        // when the id's remainder matches no case.
        return (Resource) this.dispatch(63821, backendService);
    }

    private Object dispatch(int _method_id, Object... _method_params) {
        // The remainder of the id modulo a value derived from Entropy.lazyHash() picks the case;
        // any other remainder returns null.
        switch (_method_id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 344:
                String backendService = (String) _method_params[0];
                Resource resource;
                // Holding the registry lock across lookup, creation and insertion keeps two
                // threads from building the same backend at once; the loader, factory and provider
                // calls all run while the lock is held.
                synchronized (this) {
                    // Uses containsKey rather than a null check on get, so a stored entry is
                    // returned from the cache even if the factory produced null for it.
                    if (backends.containsKey(backendService)) {
                        return backends.get(backendService);
                    }

                    BackendFactory factory = loader.createBackend(backendService);

                    // A missing factory is not cached, so a later call for the same name runs
                    // createBackend again.
                    if (factory == null) {
                        return null;
                    }

                    // The backend is built from a context made for this exact name by
                    // BackendContextFactory.
                    resource = factory.create(provider.create(backendService));
                    backends.put(backendService, resource);
                }

                return resource;

            default:
                return null;
        }
    }

    @Override
    public Object invoke(int _method_id, Object... _method_params) {
        // Exposes the private dispatcher through StringLookup, so a caller holding an id reaches
        // the same case as find.
        return dispatch(_method_id, _method_params);
    }

    /**
     * Loads the backend metadata declared for {@link TransportBackendDiscovery}.
     */
    public static class MetadataLoader {
        /**
         * Name-to-class-name map; stays null until the first getBackendMap call fills it from the
         * service metadata.
         */
        public Map<String, String> backendMap = null;
        public final Context context;

        public MetadataLoader(Context context) {
            this.context = context;
        }

        final public Map<String, String> getBackendMap() {
            // Fills backendMap on first use through loadBackendMap and returns the same map
            // afterwards.
            return (Map<String, String>) this.dispatch(218646);
        }

        public BackendFactory createBackend(String backendName) {
            return (BackendFactory) this.dispatch(162221, backendName);
        }

        private Object dispatch(int _method_id, Object... _method_params) {
            Object result = null;

            // As in the registry, the remainder against a value from Entropy.lazyHash() picks the
            // case; unmatched remainders leave result null.
            switch (_method_id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                // Builds the name-to-class map from the service's metadata Bundle.
                case 1:
                    Context context = (Context) _method_params[0];
                    Bundle bundle = getServiceMetadata(context);

                    // No metadata means no backends: an empty immutable map is returned, so
                    // callers can still call get on it.
                    if (bundle == null) {
                        Log.w(SignatureUtil.decodeString("", (short) (Entropy.lazyHash() ^ 0x1e96)),
                                SignatureUtil.decodeWithShift("", (short) (SeedStore.seed() ^ 0x5e03)));
                        result = Collections.emptyMap();
                        break;
                    }

                    result = new HashMap<String, String>();
                    // Only String values under keys with the decoded prefix are used; each such
                    // value may list several backend names.
                    for (String key : bundle.keySet()) {
                        Object rawValue = bundle.get(key);

                        if (rawValue instanceof String && key.startsWith(ByteHelper.decodeLiteral("", (short) (SaltSource.seed() ^ 0x25ec)))) {
                            // The -1 limit keeps trailing empty pieces, which the trim-and-empty
                            // check below then drops.
                            String[] parts = ((String) rawValue).split(ByteHelper.decodeKey("", (short) (SeedSource.seed() ^ 0xffffab67)), -1);

                            for (String part : parts) {
                                // Each trimmed, non-empty piece maps to the key minus its first
                                // eight characters, so a key of 12 characters contributes its last
                                // 4; a name listed under two keys keeps whichever key the Bundle
                                // iterates last.
                                String backendName = part.trim();
                                if (!backendName.isEmpty()) {
                                    ((Map<String, String>) result).put(backendName, key.substring(8));
                                }
                            }
                        }
                    }

                    break;

                case 2:
                    // Maps the backend name to a class name through getBackendMap and instantiates
                    // that class with its no-argument constructor; each reflection failure is
                    // logged and yields null.
                    String backendName = (String) _method_params[0];
                    // Decode the format strings and the log tag.
                    short mask = (short) (Entropy.lazyHash() ^ 0x905);
                    // Each code point is decoded by its CodeStrategy, shifted down by a KeyTable
                    // entry combined with mask and its index, and re-encoded by the same strategy.
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int code = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        chars[length] = strategy.encode(code - (keys[length % keys.length] ^ mask + length));
                        length++;
                    }
                    String missingMethodFormat = new String(chars, 0, length);

                    String accessFormat = PairDecoder.decode("",
                            (short) (ShiftSource.seed() ^ 0x40c2), (short) (ShiftSource.seed() ^ 0x70d7));

                    short mask0 = (short) (MaskSource.seed() ^ 0xffffe52c);
                    int[] chars0 = new int["".length()];
                    CharCursor cursor0 = new CharCursor("");
                    int length0 = 0;
                    while (cursor0.hasNext()) {
                        int ch = cursor0.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Same per-character scheme for the log tag, shifting by twice mask0 plus
                        // the index instead of a key-table entry.
                        chars0[length0] = strategy.encode(strategy.decode(ch) - (mask0 + mask0 + length0));
                        length0++;
                    }
                    String tag = new String(chars0, 0, length0);

                    // backendName now holds the class name; an undeclared name returns null before
                    // any reflection runs.
                    backendName = getBackendMap().get(backendName);
                    if (backendName == null) {
                        return null;
                    }

                    try {
                        // asSubclass makes a declared class that is not a BackendFactory fail with
                        // ClassCastException, which none of the catches below handle, so it
                        // reaches the caller.
                        return Class.forName(backendName)
                                .asSubclass(BackendFactory.class)
                                .getDeclaredConstructor()
                                .newInstance();
                    } catch (
                            ClassNotFoundException
                                    e) {
                        // Each failure kind is logged with its own format string, with the class
                        // name inserted, under the same tag.
                        Log.w(tag, String.format(FormatDecoder.decode("",
                                (short) (SeedSource.seed() ^ 0xffffd2eb)), backendName), e);
                    } catch (IllegalAccessException |
                            InstantiationException e) {
                        Log.w(tag, String.format(accessFormat, backendName), e);
                    } catch (NoSuchMethodException |
                            InvocationTargetException e) {
                        Log.w(tag, String.format(missingMethodFormat, backendName), e);
                    }

                    // Reached only after a logged failure, so result stays null.
                    break;

                case 3:
                    // The first call loads the map from the context; later calls return the same
                    // instance.
                    if (backendMap == null) {
                        backendMap = loadBackendMap(this.context);
                    }

                    result = backendMap;

                    break;
            }

            return result;
        }

        public final Map<String, String> loadBackendMap(Context context) {
            // Passes the context to the map-building case of dispatch.
            return (Map<String, String>) this.dispatch(197485, context);
        }

        /**
         * Gets transport backends metadata if it was declared.
         */
        public static Bundle getServiceMetadata(Context context) {
            // Returns null when the package manager or the service entry is unavailable, and also
            // when the service declares no metadata.
            return (Bundle) staticDispatch(89343, context);
        }

        public static Object staticDispatch(int _method_id, Object... _method_params) {
            switch (_method_id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 5:
                    Context context = (Context) _method_params[0];
                    // Decode the log tag.
                    short mask = (short) (Entropy.lazyHash() ^ 0x3eb1);
                    // The tag is built like the others, but each shift adds the decoded code to a
                    // KeyTable entry combined with twice mask and the index times step.
                    short step = (short) (Entropy.lazyHash() ^ 0x1d3b);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int code = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        chars[length] = strategy.encode((keys[length % keys.length] ^ mask + mask + length * step) + code);
                        length++;
                    }
                    String tag = new String(chars, 0, length);

                    // A null package manager is logged and treated like absent metadata.
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager == null) {
                        Log.w(tag, KeyDecoder.decode("", (short) (Prng.seed() ^ 0xffffbc6a)));
                        return null;
                    }

                    ServiceInfo serviceInfo;
                    try {
                        // Flag 128 is PackageManager.GET_META_DATA, without which
                        // serviceInfo.metaData would not be filled; the component is
                        // TransportBackendDiscovery in the caller's own package.
                        serviceInfo =
                                packageManager.getServiceInfo(
                                        new ComponentName(context, TransportBackendDiscovery.class),
                                        128);
                    } catch (
                            PackageManager.NameNotFoundException e) {
                        Log.w(tag,
                                SignatureUtil.decodePair("",
                                        (short) (BitHash.seed() ^ 0xffffb148), (short) (BitHash.seed() ^ 0xffff9991)));
                        return null;
                    }
                    // Each failure path logs its own message under the same tag and returns null,
                    // which the map-building case turns into an empty map.
                    if (serviceInfo == null) {
                        Log.w(tag, LiteralDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x7921)));
                        return null;
                    }
                    return serviceInfo.metaData;

                default:
                    return null;
            }
        }

        /**
         * Lets callers reach the instance dispatcher by id.
         */
        public Object invoke(int _method_id, Object... _method_params) {
            return dispatch(_method_id, _method_params);
        }
    }
}
