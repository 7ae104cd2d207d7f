/*
 * Reads named setting values for callers through one dispatch entry point, with the event id's
 * remainder choosing which lookup runs. manageInstance keeps one shared static reader, built
 * lazily under the class lock. When a permission check returns 0, that reader holds the Context
 * and watches ProviderValueCache.contentUri with a ContentChangeObserver; otherwise it holds
 * nulls. A later teardown call unregisters that observer and clears the shared reader, so the next
 * creation call builds a fresh one.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import app.loader.EntropyState;
import app.loader.LibraryLoader;
import app.loader.SlotStore;
import app.loader.FastRandomSource;
import loader.StringShifter;
import loader.TextCipher;

import javax.annotation.Nullable;

public final class SettingsReader implements SettingsSource {

    /**
     * Null only for readers built by the no-argument constructor; the guarded lookup then returns
     * null without touching the resolver.
     */
    @Nullable
    public final Context context;
    @Nullable
    public final ContentObserver observer;

    public static SettingsReader instance;

    public SettingsReader() {
        context = null;
        observer = null;
    }

    public SettingsReader(Context context) {
        this.context = context;
        // Registering with notifyForDescendants set to true also reports changes at URIs below
        // contentUri.
        observer = new  ContentChangeObserver(this, null);
        context
                .getContentResolver()
                .registerContentObserver(ProviderValueCache.contentUri, true, observer);
    }

    private Object readSetting(int eventId, Object... events) {
        // The case comes from the remainder of eventId divided by a value computed at runtime from
        // FastRandomSource.
        switch (eventId % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 1: {
                final String settingName = (String) events[0];
                String settingValue = null;
                if (context == null) {
                    return settingValue;
                }
                try {
                    // TokenSupplier runs outside the caller's binder identity and gets the name to
                    // look up; its result is cast to String.
                    settingValue =
                            (String) BinderCallHelper.runWithoutCallingIdentity(
                                    new TokenSupplier(SettingsReader.this,settingName)
                            );
                } catch (IllegalStateException | SecurityException e) {
                    // String.valueOf turns a null name into "null", so the log message is still
                    // built.
                    String valueStr = String.valueOf(settingName);
                    String prefix = StringShifter.decode("", (short) (FastRandomSource.nextInt() ^ 0xffffe605));
                    // An empty name leaves the message as the decoded prefix alone.
                    String str = valueStr.length() != 0 ? prefix.concat(valueStr) : new String(prefix);
                    Log.e(LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff8799), (short) (EntropyState.getCachedValue() ^ 0xffffebb4)), str, e);
                }
                return settingValue;
            }
            case 2:
            {
                String settingName = (String) events[0];

                // Goes straight to the provider cache with request code 125149 and a null final
                // argument.
                String cachedValue = (String)
                        ProviderValueCache.queryCachedValue(125149,
                                this.context.getContentResolver(),
                                settingName,
                                null
                        );
                return cachedValue;
            }
            case 349:
            {
                String arg0 = (String) events[0];

                // Re-enters this method through dispatch with id 148133 and the same name.
                return (String) dispatch(148133,arg0);
            }
            default:
                return null;
        }

    }

    public static Object manageInstance(int event, Object... events) {
        switch (event % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 5: {
                Context context = (Context) events[0];
                synchronized (SettingsReader.class) {
                    if (instance == null) {
                        // The created reader depends on this result: only 0 yields a reader that
                        // registers an observer.
                        int result =  (Integer) PermissionUtil.checkPermissionCompat(38312,context,
                                TextCipher.decodeWithOffsets("", (short) (SlotStore.initSeed() ^ 0xffffbce0), (short) (SlotStore.initSeed() ^ 0xffffb4c3)));
                        if (result == 0) {
                            instance = new SettingsReader(context);
                        } else {
                            instance = new SettingsReader();
                        }
                    }
                    return instance;
                }
            }

            case 6:
            {
                synchronized (SettingsReader.class) {
                    // Unregistering needs the context and observer, both set only by the Context
                    // constructor.
                    if (instance != null
                            && instance.context != null
                            && instance.observer != null) {
                        instance
                                .context
                                .getContentResolver()
                                .unregisterContentObserver(instance.observer);
                    }
                    // Cleared even when nothing was registered, so the next creation call checks
                    // the permission again.
                    instance = null;
                }

                return null;
            }
            default:
                return null;
        }
    }


    @Override
    public Object dispatch(int event, Object... events) {
        return readSetting(event, events);
    }
}
