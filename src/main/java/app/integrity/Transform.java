package app.integrity;

// A block transform: encrypts or decrypts one block between two arrays and returns the bytes it wrote.
public interface Transform {
    int blockSize();

    int encrypt(byte[] src, int srcOffset, byte[] dest, int destOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int decrypt(byte[] src, int srcOffset, byte[] dest, int destOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void reset();
}
