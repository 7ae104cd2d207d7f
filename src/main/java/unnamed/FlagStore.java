/*
 * Decides whether a feature is on and caches the answer. The constructor picks a storage context,
 * opens preferences named by a derived prefix plus prefsKey, then calls readFlag once and stores
 * the result in enabled. readFlag checks the preference key first, then the app's manifest
 * metadata under the same key. It falls back to true, so a missing or unreadable setting leaves
 * the feature on.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.SeedStore;

/**
 * Resolves a feature flag from shared preferences and app metadata.
 */
public class FlagStore {
    public final ConfigSource settings;
    public final AtomicBoolean enabled;
    public final Context context;
    public final SharedPreferences prefs;

    public FlagStore(Context context, String prefsKey, ConfigSource settings) {
        // Only this field uses the storage context; the preferences below are opened from the
        // context that was passed in.
        this.context = getStorageContext(context);
        short seedA = (short) (SeedStore.getSeed() ^ 0x3f42);
        short seedB = (short) (SeedStore.getSeed() ^ 0x7730);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(cp);
            codePoints[count] = strategy.encode(strategy.decode(cp) - (seedA + count) + seedB);
            count++;
        }
        String prefix = new String(codePoints, 0, count);
        this.prefs = context.getSharedPreferences(prefix + prefsKey, Context.MODE_PRIVATE);
        this.settings = settings;
        // readFlag reads prefs and context, so this assignment must come after both are set.
        this.enabled = new AtomicBoolean(readFlag());
    }

    public boolean isEnabled() {
        // Returns the value cached at construction; preference or metadata changes made later are
        // not re-read here.
        return enabled.get();
    }

    // Prefer device-protected storage when available.
    public static Context getStorageContext(Context context) {
        // Device-protected storage exists from API 24 (N); on older releases, or when the context
        // is already device-protected, the context is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !ContextUtils.isDeviceProtectedStorage(context)) {
            return ContextUtils.createDeviceProtectedContext(context);
        }
        return context;
    }

    /**
     * Prefers shared preferences over manifest metadata and defaults to enabled.
     */
    public final boolean readFlag() {
        short seedA = (short) (BitHash.getKey() ^ 0xffffc9c6);
        short seedB = (short) (BitHash.getKey() ^ 0xffffecd5);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(cp);
            int value = strategy.decode(cp);
            short[] keys = KeyTable.KEYS;
            // Each code point is shifted by a table key chosen by the index modulo the table
            // length, mixed with the index and both seeds.
            codePoints[count] = strategy.encode(value - (keys[count % keys.length] ^ count * seedB + seedA));
            count++;
        }
        String key = new String(codePoints, 0, count);
        if (prefs.contains(key)) {
            // contains has already confirmed the key, so a stored preference always takes priority
            // over manifest metadata.
            return prefs.getBoolean(key, true);
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            // When no PackageManager is available, the metadata check is skipped and the default
            // applies.
            if (packageManager != null) {
                ApplicationInfo ai = packageManager
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null) {
                    Bundle metaData = ai.metaData;
                    if (metaData != null && metaData.containsKey(key)) {
                        // Bundle.getBoolean returns false if the metadata value under this key is
                        // not a boolean.
                        return ai.metaData.getBoolean(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached when neither source holds the key or the package lookup throws
        // NameNotFoundException.
        return true;
    }

    public static Object dispatchStatic(int i, Object... args) {
        // Static counterpart of dispatch: code 4 returns getStorageContext for args[0], and other
        // codes return null.
        switch (i % (0x5eca1f1a ^ Entropy.getSeed())) {
            case 4:
                return getStorageContext((Context) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        // Code 1 returns the cached flag, while code 2 re-reads both sources without updating
        // enabled.
        switch (i % (0x5eca1f1a ^ Entropy.getSeed())) {
            case 1:
                return isEnabled();
            case 2:
                return readFlag();
            default:
                return null;
        }
    }
}
