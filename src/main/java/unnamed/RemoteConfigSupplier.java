package unnamed;

import loader.KeyProvider;

/**
 * Holds a provider of {@link ConfigFlag} and reads typed values from it through dispatch codes.
 */
public final class RemoteConfigSupplier implements Provider {

  // A shared instance of this class.
  public static final RemoteConfigSupplier INSTANCE = new RemoteConfigSupplier();

  // The internal provider for the main configuration.
  public final Provider<ConfigFlag> provider;

  public RemoteConfigSupplier() {
    Provider delegate =
            ValueWrappers.wrapValue(new FeatureConfig());
    this.provider = ValueWrappers.ensureWrapped(delegate);
  }

  private Object route(int opcode, Object... args) {
    ConfigFlag config;
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 1:
        // Retrieves the main configuration from the main provider.
        config = provider.getValue();
        break;
      case 2544:
        config = (ConfigFlag) dispatch(219645);
        break;
      default:
        return null;
    }
    return config;
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    Object value;
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 4:
        value = ((ConfigFlag) INSTANCE.dispatch(252847)).getFlag();
        break;
      case 5:
        value = ((Double) ((ConfigFlag) INSTANCE.dispatch(33203)).dispatch(222191)).doubleValue();
        break;
      case 6:
        value = ((Long) ((ConfigFlag) INSTANCE.dispatch(130255)).dispatch(25844)).longValue();
        break;
      case 7:
        value = ((Long) ((ConfigFlag) INSTANCE.dispatch(219645)).dispatch(69543)).longValue();
        break;
      case 8:
        value = (String) ((ConfigFlag) INSTANCE.dispatch(76621)).dispatch(192259);
        break;
      default:
        return null;
    }
    return value;
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return route(opcode, args);
  }

  /**
   * Retrieves the main configuration from the internal provider.
   */
  @Override
  public final Object getValue() {
    return (Object) route(5098);
  }
}
