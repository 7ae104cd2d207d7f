package app.loader;

// A byte pattern whose run table ZipUtil.buildRunTables builds.
public class ByteArrayWrapper {
    public byte[] bytes;
}
