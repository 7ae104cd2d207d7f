/*
 * Stateless ValueProvider shared through INSTANCE. provide sends a fixed code to handleProvide,
 * which returns ProviderDefaults.defaultValue() on its case, or null when the reduced code matches
 * no case.
 */
package unnamed;

public final class NoOpProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new NoOpProvider();

    private Object handleProvide(int code, Object... args) {
        switch ( code % ( 0x5eca1f1a ^ app.integrity.Entropy.lazyHash() ) ) {
              case 2346:
                    return ProviderDefaults.defaultValue();
        }
      return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
          return handleProvide(code, args);
    }

    @Override
    final public Object provide() {  return (Object)handleProvide(166916);}
}
