/*
 * Exposes one boolean flag and answers two yes/no queries. Each query goes through a private
 * dispatch on an integer id reduced modulo a runtime-computed value.
 */
package unnamed;

import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SignatureUtil;

public final class FeatureToggle implements FlagProvider3 {

    /**
     * Created once when the class loads, from a cached URI and a name, with true given as the
     * definition's second argument.
     */
    public static final Flag<Boolean> ENABLED =
            new FlagBuilder(UriCache.getUri(SignatureUtil.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x405f), (short) (Entropy.lazyHash() ^ 0xc61))))
                    .define(SignatureUtil.decodeString("", (short) (PcgRandom.getSeed() ^ 0x4584)), true);

    @Override
    public final boolean isAllowed() {
        // The cast unboxes the dispatch result, so this id must reach a case that yields a Boolean
        // rather than the default null.
        return (Boolean) dispatch(190853);
    }

    @Override
    public final boolean isReady() {
        return (Boolean) dispatch(110496);
    }

    private Object dispatch(int id, Object... args) {
        Boolean result;
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 422:
                // Reads the flag's value at call time, so it follows any change to the flag.
                result = ENABLED.get().booleanValue();
                break;
            case 2350:
                result = true;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
