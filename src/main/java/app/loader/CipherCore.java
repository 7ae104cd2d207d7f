package app.loader;

// The cipher that LengthMessageSource.processInChunks works with; its chunk-size and copy methods are reached by reflection.
public class CipherCore {
}
