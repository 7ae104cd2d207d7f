package unnamed;

/**
 * Process-wide emoji support, set up once from a {@link FontConfig} when the application starts.
 */
public class da {
    public static volatile da instance;
    public final FontConfig config;

    public da(FontConfig config) {
        this.config = config;
    }

    /** Sets up the single instance with the given configuration; later calls return it unchanged. */
    public static da f(FontConfig config) {
        if (instance == null) {
            synchronized (da.class) {
                if (instance == null) {
                    instance = new da(config);
                }
            }
        }
        return instance;
    }
}
