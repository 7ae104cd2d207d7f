package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

public final class BitShift extends ChainNode {
    public final short value;
    public final short shift;

    public BitShift(ChainNode parent, int value, int shift) {
        super(parent);
        this.value = (short) value;
        this.shift = (short) shift;
    }

    private Object handle(int id, Object... args) {
        String result = null;
        int key = id % (0x5eca1f1a ^ Entropy.value());
        switch (key) {
            case 3:
                {
                    ByteSink byteStream = (ByteSink) args[0];
                    byte[] input = (byte[]) args[1];
                    byteStream.writeBits(this.value, this.shift);
                    break;
                }
            case 2217:
                {
                    short value = this.value;
                    short shift = this.shift;
                    // keep the low "shift" bits of the value and set a leading marker bit
                    int bits = value & (1 << shift) - 1 | 1 << shift;
                    short key1 = (short) (SeedSource.value() ^ 0xfffff2ec);
                    short key2 = (short) (SeedSource.value() ^ 0xffff8bd3);
                    int[] codes = new int["\u0001".length()];
                    CharCursor cursor = new CharCursor("\u0001");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        codes[index] = strategy.encode(key1 + index + strategy.decode(ch) + key2);
                        index++;
                    }
                    String head = new String(codes, 0, index);
                    result = new StringBuilder(head).append(Integer.toBinaryString(bits | 1 << this.shift).substring(1)).append('>')
                            .toString();
                    break;
                }
            default:
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public void write(ByteSink byteStream, byte[] input) {
        handle(3, byteStream, input);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public String toString() {
        return (String) handle(122118);
    }
}
