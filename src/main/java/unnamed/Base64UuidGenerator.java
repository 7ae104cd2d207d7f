/*
 * Produces a short URL-safe Base64 identifier from a random UUID. generate passes a call key to
 * handle, which picks a case from that key modulo a value derived from Entropy.key(); a key that
 * matches no case gives null. The UUID case writes the UUID's 16 bytes into a 17-byte array,
 * copies byte 0 into the spare last slot, overwrites byte 0 using the two class constants, and
 * encodes the result.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

import app.integrity.Entropy;
import integrity.SaltSource;
import integrity.SeedSource;
import integrity.StringDecoder;
import integrity.StringUnscrambler;

public class Base64UuidGenerator {
    public static final byte versionFlags;
    public static final byte versionMask;

    public String generate() {
        return (String) handle(54074);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.key())) {
            case 1:
                // The extra 17th byte stays zero until it receives the saved first byte, so no
                // UUID bit is lost when byte 0 is rewritten.
                byte[] bytes = uuidToBytes(UUID.randomUUID(), new byte[17]);
                // Keeps the first byte at the end and replaces its header bits.
                bytes[16] = bytes[0];
                // Since & binds tighter than |, this is (versionMask & bytes[0]) | versionFlags:
                // the mask keeps chosen bits and the flags force others on.
                bytes[0] = (byte) (versionMask & bytes[0] | versionFlags);
                return toBase64(bytes);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    static {
        // Both constants are parsed in radix 2, so each decoded string must be a binary literal
        // within byte range, or class initialization fails with NumberFormatException.
        versionFlags = Byte.parseByte(StringDecoder.decode("%'())*+,", (short) (SaltSource.value() ^ 0x56ef)), 2);
        versionMask = Byte.parseByte(StringUnscrambler.unscramble("('&%%$#\"", (short) (SeedSource.value() ^ 0xffff901d)), 2);
    }

    public static String toBase64(byte[] bytes) {
        return (String) dispatchEncode(101097, new Object[]{bytes});
    }

    public static byte[] uuidToBytes(UUID uuid, byte[] bytes) {
        return (byte[]) dispatchEncode(112853, uuid, bytes);
    }

    public static Object dispatchEncode(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.key())) {
            case 4:
                byte[] bytes = (byte[]) args[0];
                // Flag 11 is NO_PADDING | NO_WRAP | URL_SAFE. 17 bytes encode to 23 characters
                // without padding, and the substring keeps the first 22.
                return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
            case 5:
                UUID uuid = (UUID) args[0];
                // The buffer is big-endian by default. The two putLong calls fill indexes 0–7 and
                // 8–15 of the caller's array, which must hold at least 16 bytes.
                ByteBuffer buffer = ByteBuffer.wrap((byte[]) args[1]);
                buffer.putLong(uuid.getMostSignificantBits());
                buffer.putLong(uuid.getLeastSignificantBits());
                return buffer.array();
            default:
                return null;
        }
    }
}
