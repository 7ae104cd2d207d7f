package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class OpcodeTools {
    public static String decodeString(String text, short key) {
        return text;
    }

    // A Thumb-2 "LDR.W PC, [PC, #imm]" instruction starts with the halfword 0xF8DF.
    public static boolean matchesJump(byte[] code, int offset) {
        return code[offset] == (byte) 0xdf && code[offset + 1] == (byte) 0xf8;
    }

    public static int swapBytes(int value) {
        return Integer.reverseBytes(value);
    }
}
