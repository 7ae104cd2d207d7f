/*
 * Chooses between a remote and a local dynamite module version. The remote version is queried
 * first and is preferred whenever it is nonzero. The local version is read only when no remote one
 * exists.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

import app.integrity.Entropy;

public final class DynamiteModuleSelector implements VersionPolicy {
    @Override
    public final SelectionResult selectModule(Context context, String name, IVersions versions) {
        return (SelectionResult) handle(122559, context, name, versions);
    }

    // Prefers the remote module and falls back to the local one.
    private Object handle(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.key())) {
            case 307:
                Context context = (Context) args[0];
                String name = (String) args[1];
                IVersions versions = (IVersions) args[2];
                SelectionResult result = new SelectionResult();
                // The remote query passes true as its third argument. A result of zero means no
                // remote module, and selection 1 picks the remote one.
                result.remoteVersion = versions.getRemoteVersion(context, name, true);
                if (result.remoteVersion != 0) {
                    result.selection = 1;
                } else {
                    // Reached only when the remote version is 0. For example, remote 0 and local 5
                    // gives selection -1, the local module. If both are 0, selection is never
                    // assigned.
                    result.localVersion = versions.getLocalVersion(context, name);
                    if (result.localVersion != 0) {
                        result.selection = -1;
                    }
                }
                return result;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
