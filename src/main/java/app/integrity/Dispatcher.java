package app.integrity;

// Parameters of BlockCipher: word size in bytes (half a block), rounds, the two rotation amounts and the block size.
public class Dispatcher {
    public int half;
    public int rounds;
    public int width;
    public int depth;
    public int size;
}
