/*
 * Shared, stateless component-name extractor. getComponentName sends its argument through
 * dispatch, and the handled case treats that argument as a Context and returns the Firebase
 * registrar's string for it.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

import app.loader.FastRandomSource;

public final class ComponentNameProvider implements ComponentNames.Extractor {
    public static final ComponentNameProvider INSTANCE = new ComponentNameProvider();

    @Override
    public final String getComponentName(Object obj) {
        return (String) dispatchComponent(5461, obj);
    }

    private Object dispatchComponent(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 353:
                return FirebaseCommonRegistrar.c((Context) args[0]);
            default:
                // Unmatched codes give null, so getComponentName returns null in that case.
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchComponent(code, args);
    }

}
