/*
 * Obtains and caches a remote service object and a remote Context, both kept in static fields,
 * through one static dispatch method keyed by an opcode. Each call reduces the opcode modulo a
 * value mixed from FastRandomSource.getSeed() and runs one branch. The branches check Play
 * Services availability and build the service, load a class by name and instantiate it, cache a
 * module Context, instantiate a Class reflectively, or load a DynamiteModule with a fallback.
 * Branches reach each other by calling dispatch recursively with fixed opcodes, and
 * instantiateClass and loadInstance are thin typed entry points into it. Tags, names and messages
 * are rebuilt at run time by per-character Codec loops.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;

public class DynamiteLoader {
    @SuppressLint("StaticFieldLeak")
    public static Context remoteContext;
    /**
     * Cached service. It is assigned before its initializing remote call, so a failure in that
     * call still leaves it set, and later calls return it without repeating the setup.
     */
    public static Dispatchable22 creator;
    public static String TAG;

    static {
        TAG = "";
        // Each code point is decoded by the Codec chosen for it, shifted by (index * step) XOR
        // offset, and re-encoded. The codes array is sized from the source length, so it has
        // exactly one slot per character.
        short offset = (short) (EntropyState.getCachedValue() ^ 0xffff985a);
        short step = (short) (EntropyState.getCachedValue() ^ 0xffffff0b);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            codes[length] = codec.encode((length * step ^ offset) + codec.decode(ch));
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    public static Object dispatch(int opcode, Object... args) throws GooglePlayServicesNotAvailableException {
        Object result;
        // The branch taken depends on the seed-mixed modulus, not on the raw opcode. Remainders
        // with no case return null at once.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                Context context = (Context) args[0];
                // The Context is checked first because the class loader and the resources used
                // below both come from it.
                Preconditions2.checkNotNull(context);
                result = creator;
                // A cached service skips the whole setup, so the availability check runs only
                // until a service has been stored.
                if (result != null) {
                    break;
                }
                int status = PlayServicesUtil.checkAvailability(context, 13400000);
                // Any nonzero status is rethrown inside GooglePlayServicesNotAvailableException,
                // so callers see the exact status code.
                if (status != 0) {
                    throw new GooglePlayServicesNotAvailableException(status);
                }
                short logKey = (short) (RandomSource2.nextInt2() ^ 0xffffc26d);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logLength = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.nextChar();
                    Codec codec = Codec.select(ch);
                    logCodes[logLength] = codec.encode(logKey + logLength + codec.decode(ch));
                    logLength++;
                }
                Log.i(TAG, new String(logCodes, 0, logLength));
                // The class loader comes from the Context returned by a recursive dispatch. The
                // named class is therefore resolved in that Context's loader rather than in the
                // loader of this class.
                ClassLoader classLoader = ((Context) dispatch(155799, context)).getClassLoader();
                short nameOffset = (short) (FastRandomSource.getSeed() ^ 0xffffff8a);
                short nameStep = (short) (FastRandomSource.getSeed() ^ 0xffffed26);
                int[] nameCodes = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLength = 0;
                while (nameStream.hasNext()) {
                    int ch = nameStream.nextChar();
                    Codec codec = Codec.select(ch);
                    int value = codec.decode(ch);
                    short[] table = KeyTable.table;
                    // Each character is shifted back by a KeyTable entry, picked by index modulo
                    // the table length, XORed with index * step + offset. Because + binds tighter
                    // than ^, the XOR applies to the whole sum.
                    nameCodes[nameLength] = codec.encode(value - (table[nameLength % table.length] ^ nameLength * nameStep + nameOffset));
                    nameLength++;
                }
                // The loaded instance is cast to IBinder. A null instance leaves the service null.
                IBinder iBinder = (IBinder) loadInstance(classLoader, new String(nameCodes, 0, nameLength));
                Dispatchable22 service;
                if (iBinder == null) {
                    service = null;
                } else {
                    short descriptorOffset = (short) (PcgRandom.nextSeed() ^ 0xffffca33);
                    short descriptorStep = (short) (PcgRandom.nextSeed() ^ 0xffffff50);
                    int[] descriptorCodes = new int["".length()];
                    CharStream descriptorStream = new CharStream("");
                    int descriptorLength = 0;
                    while (descriptorStream.hasNext()) {
                        int ch = descriptorStream.nextChar();
                        Codec codec = Codec.select(ch);
                        int value = codec.decode(ch);
                        short[] table = KeyTable.table;
                        descriptorCodes[descriptorLength] = codec.encode(
                                (table[descriptorLength % table.length] ^ descriptorOffset + descriptorOffset + descriptorLength * descriptorStep) + value);
                        descriptorLength++;
                    }
                    // A same-process implementation returned by queryLocalInterface is used
                    // directly. Any other binder is wrapped in MapServiceProxy, which makes the
                    // calls across the binder.
                    IInterface localInterface = iBinder.queryLocalInterface(new String(descriptorCodes, 0, descriptorLength));
                    if (localInterface instanceof Dispatchable22) {
                        service = (Dispatchable22) localInterface;
                    } else {
                        service = new MapServiceProxy(iBinder);
                    }
                }
                // Stored before the initializing call below, so a RemoteException there still
                // leaves this service cached.
                creator = service;
                try {
                    // keeps the catch below valid when the call declares no RemoteException
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Sends the remote Context's resources, wrapped by ObjectWrapper, together
                    // with PlayServicesUtil.versionCode to the new service.
                    service.dispatch(42840, ObjectWrapper.wrap(((Context) dispatch(155799, context)).getResources()),
                            PlayServicesUtil.versionCode);
                } catch (RemoteException e) {
                    // dispatch declares only GooglePlayServicesNotAvailableException, so the
                    // RemoteException is rethrown unchecked as RuntimeRemoteException.
                    throw new RuntimeRemoteException(e);
                }
                result = creator;
                break;
            }
            case 4: {
                ClassLoader classLoader = (ClassLoader) args[0];
                String className = (String) args[1];
                try {
                    // The class is loaded through the given loader and passed to instantiateClass,
                    // which re-enters dispatch for the reflective construction.
                    result = instantiateClass(Preconditions2.checkNotNull(classLoader).loadClass(className));
                    break;
                } catch (ClassNotFoundException e) {
                    short offset = (short) (RandomMixer.nextRandomInt() ^ 0x20ed);
                    short shift = (short) (RandomMixer.nextRandomInt() ^ 0x73ea);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (offset + length) + shift);
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    // String.valueOf turns a null class name into the text null, so a message can
                    // still be built.
                    String name = String.valueOf(className);
                    // With a non-empty name the name is appended to the decoded prefix. Otherwise
                    // only a copy of the prefix is used.
                    String message = name.length() != 0 ? prefix.concat(name) : new String(prefix);
                    throw new IllegalStateException(message);
                }
            }
            case 5: {
                Context context = (Context) args[0];
                // The cached Context is returned if present. Otherwise it is loaded once through a
                // recursive dispatch and stored in the static field.
                result = remoteContext;
                if (result != null) {
                    break;
                }
                Context moduleContext = (Context) dispatch(109828, context);
                result = moduleContext;
                remoteContext = moduleContext;
                break;
            }
            case 3: {
                Class type = (Class) args[0];
                try {
                    // Class.newInstance needs an accessible no-argument constructor. Each of its
                    // two failure kinds becomes an IllegalStateException carrying the class name.
                    result = type.newInstance();
                    break;
                } catch (InstantiationException e) {
                    String prefix = LibraryLoader.decode("",
                            (short) (FastRandomSource.getSeed() ^ 0xffffff11), (short) (FastRandomSource.getSeed() ^ 0xffffd510));
                    String name = type.getName();
                    String message = name.length() != 0 ? prefix.concat(name) : new String(prefix);
                    throw new IllegalStateException(message);
                } catch (IllegalAccessException e) {
                    short key = (short) (RandomMixer.nextRandomInt() ^ 0x233);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        // The key is XORed with the index before the subtraction. For example, key
                        // 5 at index 1 subtracts 4.
                        codes[length] = codec.encode(codec.decode(ch) - (key ^ length));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    String name = type.getName();
                    String message = name.length() != 0 ? prefix.concat(name) : new String(prefix);
                    throw new IllegalStateException(message);
                }
            }
            case 6: {
                Context context = (Context) args[0];
                DynamiteModule.VersionPolicy policy = DynamiteModule.a;
                short key = (short) (RandomMixer.nextRandomInt() ^ 0x61ff);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    codes[length] = codec.encode((key ^ length) + codec.decode(ch));
                    length++;
                }
                String moduleName = new String(codes, 0, length);
                try {
                    // The module is loaded with DynamiteModule.a as the version policy, and its
                    // Context is taken from b(). Any Exception is logged with its stack trace and
                    // falls through to the fallback below.
                    result = DynamiteModule.load(context, policy, moduleName).b();
                    break;
                } catch (Exception e) {
                    Log.e(TAG, ElfUtils.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffa388)), e);
                }
                // Reached only when loading the module threw: a Context supplied by
                // PlayServicesUtil is used instead.
                result = (Context) PlayServicesUtil.dispatch(58758, context);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * The generic cast is unchecked, so a caller expecting the wrong type fails only where the
     * result is used.
     */
    public static <T> T instantiateClass(Class<?> type) throws GooglePlayServicesNotAvailableException {
        return (T) dispatch(25543, type);
    }

    /**
     * Loads and instantiates the class named by name through loader. Any ClassNotFoundException
     * surfaces as IllegalStateException.
     */
    public static <T> T loadInstance(ClassLoader loader, String name) throws GooglePlayServicesNotAvailableException {
        return (T) dispatch(33206, loader, name);
    }
}
