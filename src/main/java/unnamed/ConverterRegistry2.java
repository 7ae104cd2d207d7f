/*
 * Collects per-type converters and serializers in two hash maps and builds an EncoderRegistry from
 * copies of them, with the shared default converter as fallback. Registering a converter for a
 * type drops any serializer held for that type.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.HashMap;
import java.util.Map;

/**
 * 型変換レジストリ。
 */
public final class ConverterRegistry2 implements ExtensibleBuilder {

    public static final EntryAction<Object> defaultConverter = DefaultConverter.instance;

    public static final int defaultFlags = 0;

    public final EntryAction<Object> fallbackConverter;
    public final Map<Class<?>, EntryAction<?>> converters;
    public final Map<Class<?>, ResultHolder2<?>> serializers;

    public ConverterRegistry2() {
        this.converters = new HashMap<>();
        this.serializers = new HashMap<>();
        this.fallbackConverter = defaultConverter;
    }

    /**
     * 型に対する変換を登録します。
     *
     * @return このインスタンス
     */
    @Override
    public final ExtensibleBuilder withExtension(Class type, EntryAction converter) {
        return (ExtensibleBuilder) invoke(28481, type, converter);
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {

                // Both maps are copied, so registrations made after building do not change an
                // already built registry.
                return new EncoderRegistry(new HashMap<>(converters), new HashMap<>(serializers), fallbackConverter);
            }
            case 387: {
                Class<?> type = (Class<?>) args[0];
                EntryAction converter = (EntryAction) args[1];

                // put replaces any earlier converter for the same type; returning this lets
                // registrations be chained.
                this.converters.put(type, converter);
                // 同じ型のシリアライザ登録を外す
                this.serializers.remove(type);
                return this;
            }
            default: return null;
        }
    }

}
