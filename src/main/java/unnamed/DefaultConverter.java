package unnamed;

/**
 * A singleton {@link Converter3} that delegates to {@link ValueConverter#convert}.
 */
public final class DefaultConverter implements Converter3 {
	/** The shared singleton instance. */
	public static final DefaultConverter INSTANCE = new DefaultConverter();

	/**
	 * Returns the singleton instance of this converter.
	 *
	 * @return the shared {@code DefaultConverter} instance
	 */
	public static Converter3 getInstance() {
		return INSTANCE;
	}

	/**
	 * Converts the given request using {@link ValueConverter}.
	 *
	 * @param request the conversion request
	 * @return the converted result
	 */
	@Override
	public Object convert(ConvertRequest request) {
		return ValueConverter.convert(request);
	}
}
