/*
 * LooperHandler subclass constructed with a null argument and adding nothing else.
 */
package unnamed;

public final class EmptyModule extends LooperHandler {
  protected EmptyModule() {
    super(null);
  }
}
