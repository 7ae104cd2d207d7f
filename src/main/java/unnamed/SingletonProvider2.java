/*
 * A provider singleton whose get returns a FeatureSource taken from an inner provider, built by
 * wrapping a new FeatureFlag with ValueWrappers.wrapValue and then ensureWrapped. The instance and
 * static dispatchers both choose their case by the opcode's remainder modulo a divisor derived
 * from FastRandomSource.getSeed(). The static case asks INSTANCE for its FeatureSource and returns
 * that source's isEnabled result.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class SingletonProvider2 implements Provider {

  @SuppressWarnings({"rawtypes", "unchecked"})
  public final Provider<FeatureSource> provider;

  public SingletonProvider2() {
    Provider wrapped = ValueWrappers.wrapValue(new FeatureFlag());
    provider = ValueWrappers.ensureWrapped(wrapped);
  }

  /**
   * Created during class initialization; the constructor uses only instance state.
   */
  public static final SingletonProvider2 INSTANCE = new SingletonProvider2();

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public final Object get() {
    return dispatch(183878);
  }

  /** Dispatches a static operation by its opcode. */
  public static Object dispatchStatic(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 4:
        // A null return from invoke would fail on the isEnabled call.
        return ((FeatureSource) INSTANCE.invoke(148133)).isEnabled();
      default:
        return null;
    }
  }

  private Object dispatch(int opcode, Object... args) {
    FeatureSource source;
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        source = provider.get();
        break;
      case 2544:
        // Re-enters dispatch with another opcode, so the result depends on which case that opcode
        // reaches.
        source = (FeatureSource) invoke(217091);
        break;
      default:
        return null;
    }
    return source;
  }

  /** Dispatch an operation. */
  @Override
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }
}
