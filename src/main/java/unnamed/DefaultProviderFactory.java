/*
 * Holds one shared DefaultProviderFactory instance, exposed through the ProviderFactory interface.
 */
package unnamed;

public final class DefaultProviderFactory implements ProviderFactory {
   public static final ProviderFactory INSTANCE = new DefaultProviderFactory();
}
