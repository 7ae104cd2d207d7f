/*
 * Holds per-class object and value encoders plus a fallback encoder. It encodes an object onto an
 * OutputStream by handing all three, with the stream, to a fresh EntryHandler on each call.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.io.OutputStream;
import java.util.Map;

public final class EncoderRegistry {

    public final Map<Class<?>, ResultCallback9<?>> objectEncoders;

    public final Map<Class<?>, ResultHolder2<?>> valueEncoders;

    public final ResultCallback9<Object> fallbackEncoder;

    public EncoderRegistry(Map<Class<?>, ResultCallback9<?>> map, Map<Class<?>, ResultHolder2<?>> map2, ResultCallback9<Object> fallback) {
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallback;
    }

    public Object dispatch(int id,Object... args)
    {
        return encode(id,args);
    }

    private Object encode(int id,Object... args)
    {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                Object obj = args[0];
                OutputStream outputStream = (OutputStream) args[1];
                // The handler lives only for this call and its return value is discarded, so only
                // the registry's maps and fallback carry over between encodes. This branch always
                // returns null.
                EntryHandler handler = (EntryHandler) ( new EntryHandler(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder) ).dispatch(166016, obj);
                return null;
            }
            default:
                return null;
        }
    }
}
