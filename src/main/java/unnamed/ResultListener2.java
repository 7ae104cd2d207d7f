/*
 * Declares a listener with a start hook, a result hook taking a ScaledFlag, and a generic id-based
 * dispatch.
 */
package unnamed;

public interface ResultListener2 {
  void onResult(ScaledFlag status);

  void onStart();

  Object dispatch(int ic, Object... args);
}
