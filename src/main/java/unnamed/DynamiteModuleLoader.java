/*
 * Chooses between a local and a remote copy of a Play services dynamite module. The value from
 * versions.a is stored as the local version and wins whenever it is nonzero; versions.b is queried
 * only when the local value is 0.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import app.loader.FastRandomSource;

public final class DynamiteModuleLoader implements DynamiteModule.VersionPolicy {
    private Object handle(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 329:
                Context context = (Context) args[0];
                String moduleId = (String) args[1];
                DynamiteModule.VersionPolicy.IVersions versions = (DynamiteModule.VersionPolicy.IVersions) args[2];
                DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
                int localVersion = versions.a(context, moduleId);
                selectionResult.localVersion = localVersion;
                // Selection -1 picks the local copy, and remoteVersion is left unset.
                if (localVersion != 0) {
                    selectionResult.selection = -1;
                    return selectionResult;
                }
                // versions.b is called with true; selection 1 is set only for a nonzero result,
                // and if both values are 0 the result keeps SelectionResult's default selection.
                int remoteVersion = versions.b(context, moduleId, true);
                selectionResult.remoteVersion = remoteVersion;
                if (remoteVersion != 0) {
                    selectionResult.selection = 1;
                }
                return selectionResult;
            default:
                return null;
        }
    }

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) {
        return (DynamiteModule.VersionPolicy.SelectionResult) dispatch(181663, context, str, versions);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
