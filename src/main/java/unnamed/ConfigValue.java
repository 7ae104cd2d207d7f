/*
 * Holds one named configuration setting with two defaults and an optional supplier, and resolves
 * its effective value through a handle-selected dispatch. Resolution prefers a caller-supplied
 * override. When the ServiceHolder2 instance exists, it then uses either a cached remote value or
 * a fresh supplier read, and otherwise falls back to the default. Remote values of the settings
 * listed by Settings3 are written into their remoteValue fields under the class-wide LOCK, so
 * readers and writers across all instances share one monitor.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SeedGenerator;

import java.util.List;

public final class ConfigValue<V> {
  public final String name;
  public final V defaultValue;
  public final V developerDefault;
  /**
   * Optional source of the live value; when it is null, resolution falls back to defaultValue.
   */
  public final ValueSupplier3<V> supplier;
  public final Object mutex = new Object();
  public volatile V value = null;
  /**
   * Last value fetched from the supplier during a refresh pass; it is null when nothing was
   * fetched or the supplier threw IllegalStateException, and readers then get defaultValue.
   */
  public volatile V remoteValue = null;
  /**
   * Shared by all instances; guards the reads and writes of remoteValue made here across different
   * settings.
   */
  public static final Object LOCK = new Object();

  private Object handleValue(int handleId, Object... arguments) {
    // The handle id is reduced modulo a divisor derived from FastRandomSource.getSeed(); only
    // reduced values 1 and 2 do work, and anything else yields null.
    switch (handleId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        return this.name;
      case 2:
        // A non-null caller-supplied override wins over every other source.
        V value = (V) arguments[0];
        synchronized (mutex) {
        }
        if (value != null) {
          return value;
        }
        // Without the ServiceHolder2 instance no supplier is consulted, and the default is
        // returned at the end.
        if (ServiceHolder2.instance != null) {
          synchronized (LOCK) {
            // When this check reports true, the cached remoteValue is served instead of calling
            // any supplier, and a null cache means defaultValue.
            if (((Boolean) MainThreadChecker.mainThreadDispatch(109824))
                .booleanValue()) {
              if (remoteValue == null) {
                return defaultValue;
              }
              return remoteValue;
            }
          }
          try {
            // Refresh pass: each listed setting reads its own supplier and stores the result. If
            // the check turns true partway through, an IllegalStateException is thrown; the
            // SecurityException handler below does not catch it, so it reaches the caller.
            for (ConfigValue value2 : (List<ConfigValue>) Settings3.dispatch(120042)) {
              if (!((Boolean)
                      MainThreadChecker.mainThreadDispatch(109824))
                  .booleanValue()) {
                V remoteValue = null;
                try {
                  ValueSupplier3<V> valueSupplier = value2.supplier;
                  if (valueSupplier != null) {
                    remoteValue = valueSupplier.getValue();
                  }
                } catch (IllegalStateException e) {
                }
                synchronized (LOCK) {
                  value2.remoteValue = remoteValue;
                }
              } else {
                short key = (short) (SeedGenerator.currentSeed() ^ 2633);
                int[] codes = new int["".length()];
                CharStream chars = new CharStream("");
                int length = 0;
                while (chars.hasNext()) {
                  int c = chars.next();
                  Codec codec = Codec.of(c);
                  codes[length] = codec.fromCode((key ^ length) + codec.toCode(c));
                  length++;
                }
                throw new IllegalStateException(new String(codes, 0, length));
              }
            }
          } catch (SecurityException e) {
          }
          // After the refresh, this setting reads its supplier directly rather than its cached
          // remoteValue; a SecurityException or IllegalStateException from it maps to
          // defaultValue.
          ValueSupplier3<V> ownSupplier = this.supplier;
          if (ownSupplier == null) {
            return defaultValue;
          }
          try {
            return ownSupplier.getValue();
          } catch (SecurityException e) {
            return defaultValue;
          } catch (IllegalStateException _valueUnavailableException) {
            return defaultValue;
          }
        }
        return defaultValue;
      default:
        return null;
    }
  }

  /**
   * defaultValue and developerDefault are cast to V without a runtime check, so a wrong type only
   * surfaces where the value is later used.
   */
  public ConfigValue(String name, Object defaultValue, Object developerDefault, ValueSupplier3 supplier, ConfigOverrides overrides) {
    this.name = name;
    this.defaultValue = (V) defaultValue;
    this.developerDefault = (V) developerDefault;
    this.supplier = supplier;
  }

  public Object dispatch(int handleId, Object... arguments) {
    return handleValue(handleId, arguments);
  }

  /**
   * Wraps dispatch with a fixed handle and the stored override as the only argument; the result is
   * cast to V without a check.
   */
  public final V resolve(final V _storedOverride) {
    return (V) dispatch(117486, _storedOverride);
  }
}
