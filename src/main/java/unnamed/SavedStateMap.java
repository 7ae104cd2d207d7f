package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.savedstate.SavedStateRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.NoiseSource;
import app.integrity.Prng;
import app.integrity.SeedStore;
import integrity.StringDecoder;

/**
 * A Map-like data container whose contents can be saved through
 * {@link SavedStateRegistry}.
 * <p>
 * Values are held in a standard {@link Map} while the object is alive.
 * When the system requests a save, the current keys and values are written
 * into a {@link Bundle} as two parallel lists.
 * <p>
 * On restore, a new {@code SavedStateMap} is reconstructed from the
 * {@link Bundle} contents.
 */
public final class SavedStateMap {
    public final Map<String, ?> extras = new HashMap<>();

    /**
     * Value types that can be held in a {@link Bundle}. Below API level 21
     * the {@link Size} and {@link SizeF} slots hold {@code int} instead.
     */
    public static final Class<?>[] ALLOWED_TYPES = new Class<?>[]{
        Boolean.TYPE, boolean[].class,
        Double.TYPE, double[].class,
        Integer.TYPE, int[].class,
        Long.TYPE, long[].class,
        String.class, String[].class,
        android.os.Binder.class, Bundle.class,
        Byte.TYPE, byte[].class,
        Character.TYPE, char[].class,
        CharSequence.class, CharSequence[].class,
        ArrayList.class,
        Float.TYPE, float[].class,
        Parcelable.class, Parcelable[].class,
        Serializable.class,
        Short.TYPE, short[].class,
        SparseArray.class,
        android.os.Build.VERSION.SDK_INT >= 21 ? Size.class : Integer.TYPE,
        android.os.Build.VERSION.SDK_INT >= 21 ? SizeF.class : Integer.TYPE,
    };

    /** Provider that serializes the current map contents to a new {@link Bundle}. */
    public final SavedStateRegistry.SavedStateProvider savedStateProvider = new SavedStateRegistry.SavedStateProvider() {
        @Override
        public Bundle saveState() {
            ArrayList keys = new ArrayList<>(SavedStateMap.this.data.keySet().size());
            ArrayList values = new ArrayList<>(keys.size());
            for (String key : SavedStateMap.this.data.keySet()) {
                keys.add(key);
                values.add(SavedStateMap.this.data.get(key));
            }
            Bundle bundle = new Bundle();
            // The bundle keys are decoded at runtime.
            short keysSeed = (short) (Entropy.seed() ^ 0x59f6);
            short keysStep = (short) (Entropy.seed() ^ 0x7188);
            int[] keysName = new int["".length()];
            CharCursor keysCursor = new CharCursor("");
            int keysLength = 0;
            while (keysCursor.hasNext()) {
                int codePoint = keysCursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                int value = strategy.decode(codePoint);
                short[] table = KeyTable.keys;
                keysName[keysLength] = strategy.encode((table[keysLength % table.length] ^ keysSeed + keysSeed + keysLength * keysStep) + value);
                keysLength++;
            }
            bundle.putParcelableArrayList(new String(keysName, 0, keysLength), keys);
            short valuesSeed = (short) (SeedStore.seed() ^ 0x46e6);
            int[] valuesName = new int["".length()];
            CharCursor valuesCursor = new CharCursor("");
            int valuesLength = 0;
            while (valuesCursor.hasNext()) {
                int codePoint = valuesCursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                valuesName[valuesLength] = strategy.encode(valuesSeed + valuesLength + strategy.decode(codePoint));
                valuesLength++;
            }
            bundle.putParcelableArrayList(new String(valuesName, 0, valuesLength), values);
            return bundle;
        }
    };

    public final Map<String, Object> data;

    /** Creates an empty container. */
    public SavedStateMap() {
        data = new HashMap<>();
    }

    /**
     * Copy constructor: stores a shallow copy of the given map.
     *
     * @param data initial values
     */
    public SavedStateMap(Map<String, Object> data) {
        this.data = new HashMap<>(data);
    }

    /**
     * Restores state from the two bundles passed to {@link #create}.
     */
    public static Object restoreFromBundles(Object... args) {
        Bundle saved_state_unsafe = args[0] != null ? (Bundle) args[0] : null;
        Bundle stateBundle = (Bundle) args[1];

        if (saved_state_unsafe == null && stateBundle == null) {
            return new SavedStateMap();
        }
        Map<String, Object> data = new HashMap<>();
        if (stateBundle != null) {
            Set<String> keys = stateBundle.keySet();
            for (String key : keys) {
                Object value = stateBundle.get(key);
                data.put(key, value);
            }
        }
        if (saved_state_unsafe == null) {
            return new SavedStateMap(data);
        }
        short keysSeed = (short) (Prng.seed() ^ 0xfffffb7b);
        short keysOffset = (short) (Prng.seed() ^ 0xfffff3a3);
        int[] keysName = new int["".length()];
        CharCursor keysCursor = new CharCursor("");
        int keysLength = 0;
        while (keysCursor.hasNext()) {
            int codePoint = keysCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            keysName[keysLength] = strategy.encode(strategy.decode(codePoint) - (keysSeed + keysLength) + keysOffset);
            keysLength++;
        }
        ArrayList keys = saved_state_unsafe.getParcelableArrayList(new String(keysName, 0, keysLength));
        short valuesSeed = (short) (NoiseSource.seed() ^ 0xfffffdcc);
        short valuesStep = (short) (NoiseSource.seed() ^ 0xffffc293);
        int[] valuesName = new int["".length()];
        CharCursor valuesCursor = new CharCursor("");
        int valuesLength = 0;
        while (valuesCursor.hasNext()) {
            int codePoint = valuesCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.decode(codePoint);
            short[] table = KeyTable.keys;
            valuesName[valuesLength] = strategy.encode(value - (table[valuesLength % table.length] ^ valuesLength * valuesStep + valuesSeed));
            valuesLength++;
        }
        ArrayList values = saved_state_unsafe.getParcelableArrayList(new String(valuesName, 0, valuesLength));
        if (keys == null || values == null || keys.size() != values.size()) {
            throw new IllegalStateException(StringDecoder.decode("",
                    (short) (Prng.seed() ^ 0xffff9789), (short) (Prng.seed() ^ 0xffffa76b)));
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = (String) keys.get(i);
            Object value = values.get(i);
            data.put(key, value);
        }
        return new SavedStateMap(data);
    }

    /**
     * Factory method that reconstructs a {@code SavedStateMap} from two bundles.
     *
     * @param saved_state_unsafe bundle holding the saved key and value lists (may be {@code null})
     * @param stateBundle        bundle whose entries are copied as they are (may be {@code null})
     * @return the restored instance; never {@code null}
     */
    public static SavedStateMap create(Bundle saved_state_unsafe, Bundle stateBundle) {
        return (SavedStateMap) restoreFromBundles(saved_state_unsafe, stateBundle);
    }

    /**
     * Returns the {@link SavedStateRegistry.SavedStateProvider} used to persist this
     * container.
     *
     * @return the provider
     */
    public SavedStateRegistry.SavedStateProvider getSavedStateProvider() {
        return savedStateProvider;
    }
}
