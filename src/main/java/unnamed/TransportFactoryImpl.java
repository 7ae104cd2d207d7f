/*
 * Creates EventSender instances for labels in an allowed set and rejects every other label with an
 * IllegalArgumentException. load packs its four arguments into an array and sends a fixed code to
 * createTransport, whose case reads them back by position, so the payload order must match. Every
 * sender shares the encoders and decoders given at construction.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;

import java.util.Set;

public final class TransportFactoryImpl implements GhostViewFactory {

    /**
     * Holds the allowed labels. Membership is decided by the set's contains, so LabelValue's
     * equality rules apply.
     */
    public final Set<LabelValue> keys;
    public final TransportEvent encoders;
    public final Dispatchable12 decoders;

    public TransportFactoryImpl(final Set<LabelValue> integerSet,
                                final TransportEvent encoders,
                                final Dispatchable12 decoders) {
        this.keys = integerSet;
        this.encoders = encoders;
        this.decoders = decoders;
    }

    private Object createTransport(int code, Object... payload) {
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 306: {
                final String name = (String) payload[0];
                final Class messageClass = (Class) payload[1];
                final LabelValue label = (LabelValue) payload[2];
                final Converter3 parser = (Converter3) payload[3];
                if (keys.contains(label)) {
                    return new EventSender<>(encoders, name, label, parser, decoders);
                }
                // The message is a format string built from stored characters, then filled with
                // the rejected label and the allowed set.
                Object[] formatArgs = new Object[] { label, keys };
                short key = (short) (EntropyState.getCachedValue() ^ 0xffffbc5f);
                short offset = (short) (EntropyState.getCachedValue() ^ 0xfffff851);
                int[] array = new int["".length()];
                CharStream sstream = new CharStream("");
                int k = 0;
                while (sstream.hasNext()) {
                    int ch = sstream.nextChar();
                    Codec codec = Codec.select(ch);
                    // Each character loses key plus its index and then offset before it is
                    // re-encoded.
                    array[k] = codec.encode(codec.decode(ch) - (key + k) - offset);
                    k++;
                }
                String format = String.format(new String(array, 0, k), formatArgs);
                throw new IllegalArgumentException(format);
            }
        }
        return null;
    }

    @Override
    public <T> Dispatcher<T> load(final String name,
                                  final Class<T> messageClass,
                                  final LabelValue label,
                                  final Converter3<T, byte[]> parser) {
        return (Dispatcher) createTransport(64156, name, messageClass, label, parser);
    }

    @Override
    public Object dispatch(int code, Object... payload) {
        return createTransport(code, payload);
    }
}
