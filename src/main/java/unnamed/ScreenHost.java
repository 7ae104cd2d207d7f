/*
 * Supplies a Message2 screen plus a selector-keyed call dispatcher.
 */
package unnamed;

public interface ScreenHost {

	Message2 getScreen();

	Object dispatchCall(int selector, Object... args);
}
