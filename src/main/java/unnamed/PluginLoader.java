/*
 * Base type for pluggable loaders that combine lists of Combinable items, with a static factory
 * that creates a subclass instance from a class name. dispatchCreate loads the class with
 * Class.forName, instantiates it through its no-argument constructor and casts it. Any exception
 * is logged through LogSink under TAG and yields null.
 */
package unnamed;

import loader.KeyProvider;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;

import java.util.List;

public abstract class PluginLoader {
  /**
   * Computed at class load by passing a decoded literal through LogSink.staticDispatch.
   */
  public static final String TAG = (String) LogSink.staticDispatch( 155804, SignatureVerifier.decodeString("", (short) (KeyProvider.getSeed() ^ 0xfffff111), (short) (KeyProvider.getSeed() ^ 0xfffff238)));

  public static Object dispatchCreate(int _opCode, Object... args) {
    PluginLoader result;
    switch (_opCode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 9: {
        // Instantiates the named class reflectively, logging on failure
        String className = (String) args[0];
        PluginLoader rawResult;
        try {
          // The catch covers every Exception, including ClassCastException when the class is not a
          // PluginLoader, so callers receive null rather than an exception.
          rawResult = (PluginLoader) Class.forName(className).newInstance();
        } catch (Exception failure) {
          ((LogSink) LogSink.staticDispatch(250300)).dispatch(
                  15326,
                  TAG,
                  ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.currentSeed() ^ 0x2ab5)) + className,
                  new Throwable[]{failure});
          rawResult = null;
        }
        result = rawResult;
        return result;
      }
    }
    return null;
  }

  public abstract Object dispatch(int _opCode, Object... args);

  public abstract Combinable combine(List<Combinable> items);
}
