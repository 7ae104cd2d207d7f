package codec;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class ShiftRegister {
    private ShiftRegister() {
    }

    public static int getKey() {
        return 0;
    }
}
