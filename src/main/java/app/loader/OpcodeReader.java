package app.loader;

// Reads instruction words.
public class OpcodeReader {
    // An ARM "LDR PC, [PC, #-4]" instruction: 0xE51FF004.
    public static boolean matchesAltJump(byte[] code, int offset) {
        return code[offset] == 0x04 && code[offset + 1] == (byte) 0xf0
                && code[offset + 2] == 0x1f && code[offset + 3] == (byte) 0xe5;
    }

    // The 32-bit little-endian word at offset, byte-swapped when asked, as an unsigned value.
    public static long readValue(byte[] code, int offset, CpuArch arch, boolean swap) {
        int word = 0;
        for (int index = 3; index >= 0; index--) {
            word = (word << 8) | (code[offset + index] & 0xff);
        }
        if (swap) {
            word = OpcodeTools.swapBytes(word);
        }
        return word & 0xffffffffL;
    }
}
