/*
 * Holds a WorkDatabase and a Settings2 configuration for a WorkHandler. TAG is built once at class
 * load from a name decoded at run time and passed through LogSink.staticDispatch.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import app.loader.EntropyState;
import app.loader.LibraryLoader;

public class WorkStorage implements WorkHandler {
    public static final String TAG = (String) LogSink.staticDispatch(155804, LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff813f), (short) (EntropyState.getCachedValue() ^ 0xffffd153)));
    public final WorkDatabase workDatabase;
    public final Settings2 configuration;

    public WorkStorage(WorkDatabase db, Settings2 cfg) {
        this.workDatabase = db;
        this.configuration = cfg;
    }
}
