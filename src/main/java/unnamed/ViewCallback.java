/*
 * Callback contract with a no-argument update hook and a code-based dispatch method.
 */
package unnamed;

public interface ViewCallback {

    void onUpdate();
    Object dispatch(int code, Object... args);

}
