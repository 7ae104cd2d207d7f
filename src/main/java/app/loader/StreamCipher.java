package app.loader;

// The code-point stream under another name.
public class StreamCipher extends CharStream {
    public StreamCipher(String text) {
        super(text);
    }
}
