package unnamed;

// Another name the app uses for its signature key.
public class hn extends ImageSignatureKey {
    public hn(Object value) {
        super(value);
    }
}
