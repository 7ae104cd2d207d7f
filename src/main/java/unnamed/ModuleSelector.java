/*
 * Acts as a DynamiteModule selection policy. From a context, a module id and a version lookup, it
 * records the lookup's two query results and sets a choice flag. The public method passes its
 * arguments to the dispatcher, whose only case fills a new result object.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import app.integrity.Entropy;

public final class ModuleSelector implements DynamiteModule.a {
    // Selects the operation from the call index.
    private Object dispatchSelect(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 307: {
                Context context = (Context) args[0];
                String moduleId = (String) args[1];
                DynamiteModule.a.a_2 versions = (DynamiteModule.a.a_2) args[2];
                DynamiteModule.a.b result = new DynamiteModule.a.b();
                // A nonzero value from versions.a is kept in result.a and sets c to -1 without
                // calling versions.b. Only when that value is 0 is versions.b queried with true,
                // and a nonzero answer sets c to 1. When both are 0, c keeps whatever the new
                // result object starts with.
                if ((result.a = versions.a(context, moduleId)) != 0) {
                    result.c = -1;
                } else if ((result.b = versions.b(context, moduleId, true)) != 0) {
                    result.c = 1;
                }
                return result;
            }
        }
        return null;
    }

    @Override
    public final DynamiteModule.a.b a(Context context, String moduleId, DynamiteModule.a.a_2 versions) {
        return (DynamiteModule.a.b) dispatchSelect(233056, context, moduleId, versions);
    }

    public Object dispatch(int index, Object... args) {
        return dispatchSelect(index, args);
    }
}
