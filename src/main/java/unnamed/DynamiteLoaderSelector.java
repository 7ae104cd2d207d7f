/*
 * Chooses which copy of a Dynamite module to load. selectModule forwards the context, module id
 * and versions to the private overload, which fills a SelectionResult from the reported versions.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import app.loader.FastRandomSource;

public final class DynamiteLoaderSelector implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) {
        return (DynamiteModule.VersionPolicy.SelectionResult) selectModule(227635, context, moduleId, versions);
    }

    // Prefers the remote module version and falls back to the local one.
    private Object selectModule(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 329: {
                Context context = (Context) args[0];
                String moduleId = (String) args[1];
                DynamiteModule.VersionPolicy.IVersions versions = (DynamiteModule.VersionPolicy.IVersions) args[2];
                DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
                // The local version is queried only when this value is 0, so localVersion stays
                // unset whenever a remote version exists.
                result.remoteVersion = versions.b(context, moduleId, true);
                if (result.remoteVersion != 0) {
                    result.selection = 1;
                } else {
                    // Example: remote 0 and local 5 give selection -1, while both 0 leave
                    // selection untouched.
                    result.localVersion = versions.a(context, moduleId);
                    if (result.localVersion != 0) {
                        result.selection = -1;
                    }
                }
                return result;
            }
        }
        // Ids that match no case return null, and the public overload passes that on as a null
        // result.
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return selectModule(id, args);
    }
}
