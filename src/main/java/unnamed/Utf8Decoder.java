package unnamed;

import com.google.android.gms.internal.measurement.zzfo;

public final class Utf8Decoder {
    public static boolean isAscii(byte b) throws zzfo {
        // 0xxxxxxx is ascii
        return b >= 0;
    }

    public static boolean isTwoByteLead(byte b) throws zzfo {
        // 110xxxxx is a two byte lead.
        return b < (byte) 0xE0;
    }

    public static boolean isThreeByteLead(byte b) throws zzfo {
        // 1110xxxx is a three byte lead.
        return b < (byte) 0xF0;
    }

    public static boolean isNotContinuation(byte b) throws zzfo {
        // Anything above 10111111 is not a continuation byte.
        return b > (byte) 0xBF;
    }

    public static boolean isOneByte(byte b) throws zzfo {
        return isAscii(b);
    }

    public static boolean isTwoBytes(byte b) throws zzfo {
        return isTwoByteLead(b);
    }

    public static boolean isThreeBytes(byte b) throws zzfo {
        return isThreeByteLead(b);
    }

    public static void decodeOneAt(byte b1, char[] resultArr, int resultPos) throws zzfo {
        unsafeWriteAscii(b1, resultArr, resultPos);
    }

    public static void decodeTwoAt(byte b1, byte b2, char[] resultArr, int resultPos) throws zzfo {
        writeTwoBytes(b1, b2, resultArr, resultPos);
    }

    public static void decodeThreeAt(byte b1, byte b2, byte b3, char[] resultArr, int resultPos) throws zzfo {
        writeThreeBytes(b1, b2, b3, resultArr, resultPos);
    }

    public static void decodeFourAt(byte b1, byte b2, byte b3, byte b4, char[] resultArr, int resultPos)
            throws zzfo {
        writeFourBytes(b1, b2, b3, b4, resultArr, resultPos);
    }

    public static void writeThreeBytes(byte b1, byte b2, byte b3, char[] resultArr, int resultPos) throws zzfo {
        // Start check for valid byte2 in 3-byte sequence.
        if (isNotContinuation(b2)
                || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
                || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
                || isNotContinuation(b3)) {
            throw zzfo.zzh();
        }
        // 4 bits of byte1, 6 bits of byte2, 6 bits of byte3
        resultArr[resultPos] = (char) ((b1 & 0x0F) << 12 | (b2 & 0x3F) << 6 | b3 & 0x3F);
    }

    public static void writeFourBytes(byte b1, byte b2, byte b3, byte b4, char[] resultArr, int resultPos)
            throws zzfo {
        // Start check for valid byte2 in 4-byte sequence.
        if (isNotContinuation(b2) || (((b1 << 28) + (b2 + 112)) >> 30) != 0
                || isNotContinuation(b3) || isNotContinuation(b4)) {
            throw zzfo.zzh();
        }
        // 3 bits of byte1, 6 bits of byte2, 6 bits of byte3, 6 bits of byte4
        int codePoint = (b1 & 0x07) << 18 | (b2 & 0x3F) << 12 | (b3 & 0x3F) << 6 | b4 & 0x3F;

        // Generates 2 chars, high surrogate and low surrogate.
        resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
        resultArr[resultPos + 1] = (char) ((codePoint & 0x3FF) + 56320);
    }

    public static void unsafeWriteAscii(byte b1, char[] resultArr, int resultPos) throws zzfo {
        resultArr[resultPos] = (char) b1;
    }

    public static void writeTwoBytes(byte b1, byte b2, char[] resultArr, int resultPos) throws zzfo {
        // Simultaneously checks for illegal trailing-byte in leading position and overlong 2-byte
        // form.
        if (b1 < (byte) 0xC2 || isNotContinuation(b2)) {
            throw zzfo.zzh();
        }
        // 5 bits of byte1, 6 bits of byte 2
        resultArr[resultPos] = (char) ((b1 & 0x1F) << 6 | b2 & 0x3F);
    }

}
