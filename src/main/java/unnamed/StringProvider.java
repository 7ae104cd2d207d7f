/*
 * Contract for a source of a name, an asynchronous name list, listener registration and coded
 * calls.
 */
package unnamed;

public interface StringProvider {

  String getName();

  AsyncTask2<String> getNames();

  void register(Listener listener);

  interface Listener {
  }

  Object dispatch(int op, Object... args);
}
