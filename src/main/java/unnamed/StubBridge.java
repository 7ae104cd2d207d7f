/*
 * Implements ConfigApi with an empty body, and the constructor ignores its ConfigSource argument.
 */
package unnamed;

public final class StubBridge implements ConfigApi {
  public StubBridge(ConfigSource configSource) {
    super();
  }
}
