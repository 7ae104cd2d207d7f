package unnamed;

import java.io.IOException;

public interface Decoder<T, Z> {
    public boolean handles(T source, DecodeOptions options) throws IOException;

    public ValueHolder<Z> decode(T source, int width, int height, DecodeOptions options) throws IOException;

    public Object invoke(int id, Object ... args) throws IOException;
}
