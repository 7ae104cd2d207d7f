package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * Encoder for resources of type {@code T} that also tells which
 * {@link EncodeStrategy} applies.
 *
 * @param <T> the type of the resource to encode
 */
public interface EncodeStrategyProvider<T> extends DataEncoder<ResourceHolder<T>> {

    /**
     * Returns the {@link EncodeStrategy} to use for the given {@link EncodeOptions}.
     *
     * @param options the options controlling encoding behavior
     * @return the encoding strategy to use
     */
    EncodeStrategy getEncodeStrategy(EncodeOptions options);

    @Override
    Object invoke(int token, Object... args);
}
