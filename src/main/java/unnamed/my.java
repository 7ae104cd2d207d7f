package unnamed;

// Another name the app uses for its signature key.
public class my extends ImageSignatureKey {
    public my(Object value) {
        super(value);
    }
}
