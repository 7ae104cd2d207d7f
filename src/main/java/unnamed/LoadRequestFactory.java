/*
 * Builds EngineKey instances from the model, signature key, size, transformations, resource and
 * transcode classes and options, either directly or from an argument array through dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Map;
import com.bumptech.glide.load.Options;

public class LoadRequestFactory {
    public EngineKey create(Object obj, DigestUpdatable key, int width, int height, Map<Class<?>, ResourceTransformation<?>> transformations, Class<?> resourceClass, Class<?> transcodeClass, Options options) {
        return new EngineKey(obj, key, width, height, transformations, resourceClass, transcodeClass, options);
    }

    @SuppressWarnings("unchecked")
    public Object dispatch(int selector, Object... rawArgs) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Expects exactly eight arguments in create's parameter order; a null width or
                // height fails on unboxing, and a wrongly typed element fails with
                // ClassCastException.
                return create(rawArgs[0], (DigestUpdatable) rawArgs[1], (Integer) rawArgs[2], (Integer) rawArgs[3],
                        (Map<Class<?>, ResourceTransformation<?>>) rawArgs[4], (Class<?>) rawArgs[5],
                        (Class<?>) rawArgs[6], (Options) rawArgs[7]);
            default:
                return null;
        }
    }
}
