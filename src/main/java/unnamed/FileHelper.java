package unnamed;

import android.content.Context;

import loader.DispatchKeySource;

/** File helpers of the storage migration; callers number their calls by the dispatch key 0xdfb3eda4. */
public class FileHelper {

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ DispatchKeySource.current())) {
            case 11:
                // A file of the given name in the named folder of the app's own storage.
                return UiHelper.getNamedStorageFile((Context) args[0], (String) args[1], (String) args[2]);
            default:
                return null;
        }
    }
}
