/*
 * Gives process-wide, lazily created access to settings read through a ContentResolver.
 * getInstance creates the single instance under the class lock. When the permission check returns
 * 0 (granted on Android), the instance registers a ContentObserver on SettingsUris.CONTENT_URI,
 * descendants included. Otherwise it is built with no context, and guarded lookups return null.
 * Lookups run the query inside IdentityUtil.callClearingIdentity through a LookupCallable; an
 * IllegalStateException or SecurityException is logged and turned into null. release unregisters
 * the observer and clears the singleton, so the next getInstance builds a new one.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import javax.annotation.Nullable;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import app.integrity.XorShiftRandom;

public final class SettingsCache implements SettingsSource {

    /**
     * Guarded by the SettingsCache class lock in both create and release.
     */
    public static SettingsCache instance;

    /**
     * Null only for the no-permission instance, which then has no observer either.
     */
    @Nullable
    public final Context context;

    @Nullable
    public final ContentObserver observer;

    public SettingsCache(Context context) {
        this.context = context;
        observer = new SettingChangeObserver(this, null);
        // The second argument, true, also delivers changes to URIs below CONTENT_URI.
        context.getContentResolver().registerContentObserver(SettingsUris.CONTENT_URI, true, observer);
    }

    public SettingsCache() {
        context = null;
        observer = null;
    }

    // Routes the operation ids used by the public methods to their implementations.
    private Object dispatch(int id, Object... args) {
        String result;
        switch (id % (0x5eca1f1a ^ Entropy.seed())) {
            case 1:
                {
                    String name = (String) args[0];
                    // Reads through this.context directly, so this case requires an instance built
                    // with a context.
                    result = SettingsUris.getSetting(this.context.getContentResolver(), name, null);
                    break;
                }
            case 2:
                {
                    String name = (String) args[0];
                    Context context = this.context;
                    result = null;
                    // A context-less instance returns null without querying.
                    if (context == null) {
                        break;
                    }
                    try {
                        // The lookup runs with the calling identity cleared, as the helper's name
                        // suggests, and the callable is given this cache and the setting name.
                        result = (String) IdentityUtil.callClearingIdentity(new LookupCallable(this, name));
                        break;
                    } catch (IllegalStateException | SecurityException e) {
                        RuntimeException error = e;
                        short key = (short) (XorShiftRandom.seed() ^ 0xffffe597);
                        short step = (short) (XorShiftRandom.seed() ^ 0xfffffc4f);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[count] = strategy.fromCode((count * step ^ key) + strategy.toCode(ch));
                            count++;
                        }
                        String prefix = new String(codes, 0, count);
                        String value = String.valueOf(name);
                        // The setting name is appended to a derived prefix, so the log shows which
                        // lookup failed; String.valueOf turns a null name into "null" instead of
                        // failing.
                        String message = value.length() != 0 ? prefix.concat(value) : new String(prefix);
                        Log.e(StringDecoder.decode("", (short) (SeedSource.seed() ^ 0x7832), (short) (SeedSource.seed() ^ 0x664f)), message,
                                error);
                        break;
                    }
                }
            case 824:
                // Calls back into dispatch through getSecureString with that method's own id.
                result = getSecureString((String) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    // Routes the static operation ids to their implementations.
    public static Object staticDispatch(int id, Object... args) {
        SettingsCache cache = null;
        switch (id % (0x5eca1f1a ^ Entropy.seed())) {
            case 5:
                {
                    Context context = (Context) args[0];
                    // The class lock makes creating and releasing the instance exclusive, so only
                    // one instance is built even when threads race.
                    synchronized (SettingsCache.class) {
                        if (SettingsCache.instance == null) {
                            short key = (short) (SeedStore.seed() ^ 0xffffd55c);
                            short offset = (short) (SeedStore.seed() ^ 0xffffcc88);
                            int[] codes = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                codes[count] = strategy.fromCode(key + count + strategy.toCode(ch) + offset);
                                count++;
                            }
                            // Observe changes only when the permission is granted.
                            SettingsCache.instance = (Permissions.check(context, new String(codes, 0, count)) == 0 ? 1 : 0) != 0 ? new SettingsCache(context)
                                    : new SettingsCache();
                        }
                        // Later calls return the existing instance, whatever context they pass.
                        cache = SettingsCache.instance;
                        break;
                    }
                }
            case 6:
                synchronized (SettingsCache.class) {
                    SettingsCache current = SettingsCache.instance;
                    if (current != null) {
                        Context context = current.context;
                        // The no-permission instance registered nothing, so there is nothing to
                        // unregister.
                        if (context != null && current.observer != null) {
                            context.getContentResolver().unregisterContentObserver(SettingsCache.instance.observer);
                        }
                    }
                    // Cleared even when no instance existed, so release can be called any number
                    // of times.
                    SettingsCache.instance = null;
                    break;
                }
            default:
                return null;
        }
        return cache;
    }

    public static SettingsCache getInstance(Context context) {
        return (SettingsCache) staticDispatch(129310, context);
    }

    public static void release() {
        staticDispatch(199841);
    }

    public final String getString(String name) {
        return (String) dispatch(230399, name);
    }

    public final String getSecureString(String name) {
        return (String) dispatch(232751, name);
    }

    @Override
    public final Object readSetting(String name) {
        return dispatch(186553, name);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
