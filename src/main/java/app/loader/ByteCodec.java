package app.loader;

public class ByteCodec {
}
