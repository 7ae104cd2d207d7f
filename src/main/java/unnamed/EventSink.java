/*
 * Receives an event code with a state value, plus a selector-based dispatch.
 */
package unnamed;

  public interface EventSink {

    void onEvent(int event, int state);

      Object dispatch(int j, Object... p);
  }
