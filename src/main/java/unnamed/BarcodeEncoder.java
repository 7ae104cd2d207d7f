package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Map;

/**
 * Encodes a String into an {@link EncodedMatrix} using the specified {@link BarcodeFormat}.
 */
public interface BarcodeEncoder {
    Object dispatch(int opcode, Object... args);
    EncodedMatrix encode(String contents, BarcodeFormat format, int width,
                         int height, Map<EncodeHintType, ?> hints);

}
