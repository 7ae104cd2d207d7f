/*
 * Callback contract with a start hook, listener wiring through a ToggleState, and an id-keyed
 * dispatch entry point.
 */
package unnamed;

public interface SearchCallback {
    void onStart();
	void setListener(ToggleState state);
    Object dispatch(int id, Object... args);
}
