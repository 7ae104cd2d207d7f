package unnamed;

import com.google.android.datatransport.Transformer;

import java.nio.charset.StandardCharsets;

/**
 * Turns a delivery event, written as JSON text, into the bytes the transport sends.
 */
public final class EventTransformer implements Transformer<String, byte[]> {
    public static final EventTransformer INSTANCE = new EventTransformer();

    @Override
    public byte[] apply(String event) {
        return event.getBytes(StandardCharsets.UTF_8);
    }
}
