package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import app.integrity.Entropy;

/**
 * Compares the two versions reported by the resolver
 * and records the outcome in the selection result
 */
public final class DynamiteModuleSelector2 implements DynamiteModule.a {

    // Selects the operation from the index modulo a runtime key
    private Object dispatchPrivate(int magic, Object... args) {
        switch (magic % (0x5eca1f1a ^ Entropy.lazyHash())) {

            case 307: { // a
                Context context = (Context) args[0];
                String packageName = (String) args[1];
                DynamiteModule.a.a_2 versionResolver = (DynamiteModule.a.a_2) args[2];
                DynamiteModule.a.b selectionResult = new DynamiteModule.a.b();
                selectionResult.a = versionResolver.a(context, packageName);

                selectionResult.b = versionResolver.b(context, packageName, true);

                if (selectionResult.a == 0 && selectionResult.b == 0) {
                    // Both versions are zero
                    selectionResult.c = 0;
                } else if (selectionResult.b >= selectionResult.a) {
                    // Second version is at least the first
                    selectionResult.c = 1;
                } else {
                    // Second version is lower than the first
                    selectionResult.c = -1;
                }

                return selectionResult;
            }

            default:
                return null;
        }
    }

    @Override
    public final DynamiteModule.a.b a(Context context, String packageName, DynamiteModule.a.a_2 versionResolver) {
        return (DynamiteModule.a.b) dispatchPrivate(207195, context, packageName, versionResolver);
    }

    public Object dispatch(int magic, Object... args) {
        return dispatchPrivate(magic, args);
    }
}
