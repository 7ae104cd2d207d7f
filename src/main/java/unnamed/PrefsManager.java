/*
 * Wraps one named part of the shared AssetDatabaseHelper store as a typed settings reader and
 * writer, and keeps the most recently built wrapper in a static field. Static factories and
 * instance accessors forward a fixed selector into one of two dispatchers. Each dispatcher takes
 * that selector modulo a key built from a runtime seed to choose a case. Reads fetch a string from
 * the store and turn it into a boolean, int, long or JSON-parsed object, falling back to the
 * caller's default. Writes turn values into strings or JSON first, and maps and objects re-enter
 * the dispatcher to reuse the plain string read and write cases.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import loader.CharCursor;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.SlotStore;

import java.lang.reflect.Type;
import java.util.HashMap;

public class PrefsManager {
    /**
     * Every construction case in dispatchStatic overwrites this field, so it holds the last
     * wrapper built, which need not be the one a caller is using.
     */
    public static PrefsManager instance;

    /**
     * Passed as the last argument to each store call in dispatchPrivate except case 10, which
     * passes a name decoded on the spot instead.
     */
    public String storeName;
    public AssetDatabaseHelper store;

    // The selector is reduced modulo a runtime key to pick the operation.
    public static Object dispatchStatic(int selector, Object... args) {
        // The divisor is recomputed on each call from the seed, so the case a selector reaches
        // depends on that seed; any remainder outside 17 to 20 returns null.
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 17: {
                // Only this case reads args, so the name given to forName is used only when its
                // selector lands here.
                String name = (String) args[0];
                instance = new PrefsManager();
                instance.store = AssetDatabaseHelper.getInstance();
                instance.storeName = name;
                return instance;
            }

            case 18: {
                instance = new PrefsManager();
                instance.store = AssetDatabaseHelper.getInstance();
                instance.storeName = ByteUtils.decodeKeyed("", (short) (FastRandomSource.getSeed() ^ 0xFFFFF309));
                return instance;
            }

            case 19: {
                instance = new PrefsManager();
                instance.store = AssetDatabaseHelper.getInstance();
                instance.storeName = ApkFormat.decodeName("", (short) (SlotStore.initSeed() ^ 0xFFFFE130), (short) (SlotStore.initSeed() ^ 0xFFFF84B4));
                return instance;
            }

            case 20: {
                instance = new PrefsManager();
                instance.store = AssetDatabaseHelper.getInstance();
                // Base shift for the decode loop: the code point at position i is lowered by s4 +
                // i through the codec chosen for that character.
                short s4 = (short) (PcgRandom.nextSeed() ^ 0xFFFFC720);
                // Sized by char count, which is never less than the code point count, so the array
                // cannot overflow; i4 then gives the real length.
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i4 = 0;
                while (cursor.hasNext()) {
                    int chr = cursor.next();
                    Codec codec = Codec.select(chr);
                    codePoints[i4] = codec.encode(codec.decode(chr) - (s4 + i4));
                    i4++;
                }
                instance.storeName = new String(codePoints, 0, i4);
                return instance;
            }

            default:
                break;
        }
        return null;
    }

    public static PrefsManager forName(String name) {
        return (PrefsManager) dispatchStatic(234985, name);
    }

    public static PrefsManager getDefault() {
        return (PrefsManager) dispatchStatic(166029);
    }

    public static PrefsManager getAlternate() {
        return (PrefsManager) dispatchStatic(199232);
    }

    // The selector is reduced modulo a runtime key to pick the operation.
    private Object dispatchPrivate(int selector, Object... args) {
        Object result = null;
        // Same seed-based reduction as dispatchStatic; cases 1 to 6 return a value, while 7 to 15
        // break out and return null.
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1: {
                String key3 = (String) args[0];
                boolean flag = (Boolean) args[1];
                String value = (String) this.store.dispatch(79206, key3, this.storeName);
                try {
                    if (!TextUtils.isEmpty(value)) {
                        // parseBoolean gives true only for "true" in any letter case, so any other
                        // non-empty stored text yields false instead of the default.
                        flag = Boolean.parseBoolean(value);
                    }
                } catch (NumberFormatException e3) {
                    // ignore
                }
                result = flag;
                return result;
            }

            case 2: {
                String key2 = (String) args[0];
                int intVal = (Integer) args[1];
                String value = (String) this.store.dispatch(71544, key2, this.storeName);
                try {
                    if (!TextUtils.isEmpty(value)) {
                        // For example "42" gives 42, while "4x" throws and leaves the caller's
                        // default in place.
                        intVal = Integer.parseInt(value);
                    }
                } catch (NumberFormatException e3) {
                    // ignore
                }
                result = intVal;
                return result;
            }

            case 3: {
                String key = (String) args[0];
                result = (Long) args[1];
                String captureGroup = (String) this.store.dispatch(229892, key, this.storeName);
                // Emptiness is tested on the trimmed text but the untrimmed text is parsed, so " 7
                // " passes this check, fails parseLong and keeps the default.
                if (!TextUtils.isEmpty(captureGroup.trim())) {
                    try {
                        result = Long.parseLong(captureGroup);
                    } catch (NumberFormatException e3) {
                        // ignore
                    }
                }
                return result;
            }

            case 4: {
                String key = (String) args[0];
                // Re-enters this dispatcher with a null default to read the raw JSON string;
                // malformed JSON is swallowed and yields null.
                String rawMap = (String) dispatch(196664, key, null);
                Object parsed = null;
                if (rawMap != null) {
                    try {
                        // The type token carries the generic map type, which a plain Class object
                        // cannot express.
                        parsed = (HashMap) new JsonConverter().fromJson(rawMap, new StringMapTypeToken().getType());
                    } catch (JsonSyntaxException js) {
                        // ignore
                    }
                }
                return parsed;
            }

            case 5: {
                String key = (String) args[0];
                Class<?> cls = (Class<?>) args[1];
                Object parsed = null;
                String json = (String) dispatch(74072, key, null);
                if (json != null) {
                    try {
                        parsed = new JsonConverter().fromJson(json, cls);
                    } catch (JsonSyntaxException js) {
                        // ignore
                    }
                }
                // cast on null returns null, so a missing key or bad JSON gives null rather than
                // an exception.
                return cls.cast(parsed);
            }

            case 6: {
                String key4 = (String) args[0];
                String def = (String) args[1];
                String resolved = (String) this.store.dispatch(102192, key4, this.storeName);
                result = def;
                // TextUtils.isEmpty treats null and "" alike, so both return the caller's default.
                if (!TextUtils.isEmpty(resolved)) {
                    result = resolved;
                }
                return result;
            }

            case 7: {
                String keyMap = (String) args[0];
                HashMap map = (HashMap) args[1];
                JsonConverter parser = new JsonConverter();
                // The map is serialised to JSON, then written back through this dispatcher as an
                // ordinary string value under keyMap.
                String encoded = (String) parser.dispatch(173685, map);
                dispatch(58757, keyMap, encoded);
                break;
            }

            case 8: {
                String clearKey = (String) args[0];
                this.store.dispatch(214610, clearKey, this.storeName);
                break;
            }

            case 9: {
                this.store.dispatch(242702, this.storeName);
                break;
            }

            case 10: {
                String keyClear = (String) args[0];
                // Unlike the other keyed cases, this one passes a name decoded here rather than
                // storeName.
                this.store.dispatch(112450, keyClear, ApkSignatures.decodeString("", (short) (SlotStore.initSeed() ^ 0xFFFFF91B)));
                break;
            }

            case 11: {
                String boolKey = (String) args[0];
                boolean boolValue = (Boolean) args[1];
                this.store.dispatch(99644, boolKey, String.valueOf(boolValue), this.storeName);
                break;
            }

            case 12: {
                String intKey = (String) args[0];
                int intValue = (Integer) args[1];
                // Uses the same store selector as the string write in case 15, so an int is stored
                // as its decimal text; for example 5 becomes "5".
                this.store.dispatch(2592, intKey, String.valueOf(intValue), this.storeName);
                break;
            }

            case 13: {
                String longKey = (String) args[0];
                long longValue = (Long) args[1];
                this.store.dispatch(158386, longKey, String.valueOf(longValue), this.storeName);
                break;
            }

            case 14: {
                String objKey = (String) args[0];
                Object payload = (Object) args[1];
                JsonConverter parser = new JsonConverter();
                String json = (String) parser.dispatch(107281, payload);
                // Same pattern as case 7: the payload is turned into JSON and stored through the
                // string write path under objKey.
                dispatch(140485, objKey, json);
                break;
            }

            case 15: {
                String stringKey = (String) args[0];
                String stringValue = (String) args[1];
                this.store.dispatch(2592, stringKey, stringValue, this.storeName);
                break;
            }

            default:
                break;
        }
        return null;
    }

    public HashMap<String, String> getMap(String str) {
        return (HashMap<String, String>) dispatchPrivate(135366, str);
    }

    public <T> T getObject(String str, Class<T> classOfT) {
        // Unchecked cast on the way out; classOfT both guides parsing and checks the parsed result
        // inside the dispatcher.
        return (T) dispatchPrivate(135367, str, classOfT);
    }

    public void putMap(String str, HashMap<String, String> map) {
        dispatchPrivate(40871, str, map);
    }

    public Object dispatch(int selector, Object... args) {
        // Public entry to the private dispatcher, which cases 4, 5, 7 and 14 also use to reach the
        // string read and write cases.
        return dispatchPrivate(selector, args);
    }
}
