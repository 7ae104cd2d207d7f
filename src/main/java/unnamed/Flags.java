package unnamed;

import app.loader.FastRandomSource;

public final class Flags implements Provider {
  public static final Flags INSTANCE = new Flags();

  public final Provider<Config2> provider = ValueWrappers.ensureWrapped(ValueWrappers.wrapValue(new ConfigFactory()));

  public Flags() {}

  private Object handle(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: return provider.get();
      case 2544: return (Config2) dispatch(227307);
      default: return null;
    }
  }

  public static Object handleStatic(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 4:
        ((Config2) INSTANCE.dispatch(211983)).isEnabled();
        return true;
      case 5:
        return ((Boolean) ((Config2) INSTANCE.dispatch(158349)).dispatch(125145)).booleanValue();
      default: return null;
    }
  }

  public static boolean isEnabled() {
    return (Boolean) handleStatic(25544);
  }

  @Override
  public Object dispatch(int clazz, Object... args) {
    return handle(clazz, args);
  }

  @Override
  public final Object get() {
    return (Object) handle(206864);
  }
}
