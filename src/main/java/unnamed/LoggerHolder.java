/*
 * Holds the process-wide logger, starting as a no-op instance. The field is volatile, so a
 * replacement set on one thread is seen by readers on others.
 */
package unnamed;

import app.integrity.Entropy;

public final class LoggerHolder {
  public static final Logger NO_OP_LOGGER = new NoOpLogger(null);

  public static volatile Logger logger = NO_OP_LOGGER;

  public static Object dispatch(int i, Object... args) {
    Object o = null;
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2:o=logger;
      break;
    }
return o;
  }

  public static Logger getLogger() {
    return (Logger)dispatch(2353);
  }

}
