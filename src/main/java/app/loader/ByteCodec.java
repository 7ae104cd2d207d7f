package app.loader;

// The codec that LengthMessageSource.processInChunks works with; its chunk method is reached by reflection.
public class ByteCodec {
}
