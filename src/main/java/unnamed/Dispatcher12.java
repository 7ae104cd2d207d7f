/*
 * Extends BaseTarget and nests an Invoker type for calls made by slot and argument array.
 */
package unnamed;

public  interface Dispatcher12 extends BaseTarget  {
  interface Invoker {
    Object invoke(int slot, Object... args);
  }
}
