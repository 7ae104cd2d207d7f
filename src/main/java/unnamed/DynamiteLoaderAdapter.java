/*
 * Implements a DynamiteModule callback interface by sending both interface methods and the public
 * dispatch entry through buildModuleCall, which picks a static DynamiteModule call from an integer
 * code and casts its result back to int.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import app.loader.KeyProvider;

public final class DynamiteLoaderAdapter implements DynamiteModule.a.a_2 {
    private Object buildModuleCall(int n, Object... array) {
        // The case is the remainder of n modulo a value mixed with KeyProvider's seed. Any other
        // remainder returns null, and a null result makes the Integer unboxing in a and b throw
        // NullPointerException.
        switch (n % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 300: {
                return DynamiteModule.a((Context) array[0], (String) array[1]);
            }
            case 579: {
                return DynamiteModule.f((Context) array[0], (String) array[1], (Boolean) array[2]);
            }
        }
        return null;
    }

    @Override
    public final int a(Context context, String str) {
        return (int) ((Integer) buildModuleCall(125446, context, str));
    }

    @Override
    public final int b(Context context, String str, boolean z) {
        return (int) ((Integer) buildModuleCall(158927, context, str, Boolean.valueOf(z)));
    }

    public Object dispatch(int n, Object... array) {
        return buildModuleCall(n, array);
    }
}
