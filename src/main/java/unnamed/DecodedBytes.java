package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;

public final class DecodedBytes extends WeakByteArrayHolder {

    public DecodedBytes(byte[] delegate) {
        super(delegate);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return decodeDispatch(opcode, args);
    }

    private Object decodeDispatch(int opcode, Object... args) {
        int op = opcode % (0xdfb3eda4 ^ FastRandomSource.getScrambleSeed());
        switch (op) {
            case 3:
                short s01 = (short) (FastRandomSource.getScrambleSeed() ^ 0xffff8634);
                short s1 = (short) (FastRandomSource.getScrambleSeed() ^ 0xffffe91c);
                int[] chars = new int["".length()];
                CharStream rf = new CharStream("");
                int p = 0;
                // Shift each decoded character by a position-dependent offset
                while (rf.hasNext()) {
                    int c2 = rf.nextChar();
                    Codec z = Codec.select(c2);
                    int c4 = z.decode(c2);
                    int i = z.encode(c4 - (s01 + p) + s1);
                    chars[p] = i;
                    p++;
                }
                String decoded = new String(chars, 0, p);
                Object t0 = StringBytes.stringBytesDispatch(145585, decoded);
                return (byte[]) t0;
            default:
                return super.dispatch(op, args);
        }
    }
}
