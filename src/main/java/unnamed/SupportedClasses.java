/*
 * Builder collects classes in a mutable map. Building SupportedClasses copies that map and wraps
 * the copy as unmodifiable, so later changes to the builder don't reach built instances. supports
 * answers key membership through dispatch, which needs remainder 1. The static Builder.getTypes
 * returns the builder's map only for remainder 3.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SupportedClasses {
    public final Map<Class<?>, ?> supportedTypes;

    private Object dispatch(int i, Object... objArr) {
        if ((i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) != 1) {
            return null;
        }
        // Only the presence of the key matters; the stored values are never read.
        return Boolean.valueOf(this.supportedTypes.containsKey((Class) objArr[0]));
    }

    public SupportedClasses(Builder builder) {
        // The map from getTypes is copied first; if getTypes returns null because the remainder is
        // not 3, new HashMap throws NullPointerException.
        this.supportedTypes = Collections.unmodifiableMap(new HashMap((Map) Builder.getTypes(61299, builder)));
    }

    public boolean supports(Class<?> cls) {
        // A null from dispatch makes the unboxing throw NullPointerException.
        return ((Boolean) dispatch(148133, cls)).booleanValue();
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public static final class Builder {
        /**
         * Only this map's keys affect supports.
         */
        public final Map<Class<?>, ?> types = new HashMap();

        private Object dispatch(int i, Object... objArr) {
            if ((i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) != 1) {
                return null;
            }
            // Remainder 1 builds a new SupportedClasses from this builder's current contents.
            return new SupportedClasses(this);
        }

        public static Object getTypes(int i, Object... objArr) {
            if ((i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) != 3) {
                return null;
            }
            return ((Builder) objArr[0]).types;
        }

        public Object invoke(int i, Object... objArr) {
            return dispatch(i, objArr);
        }
    }
}
