package app.loader;

// The code-point stream under another name.
public class CodePointReader extends CharStream {
    public CodePointReader(String text) {
        super(text);
    }
}
