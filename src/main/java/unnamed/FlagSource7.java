/*
 * An interface of boolean state checks plus a dispatch method taking an integer code and
 * arguments.
 */
package unnamed;

public interface FlagSource7 {

    boolean isCached();

    boolean isLoaded();

    boolean isRunning();

    boolean isPending();

    boolean isReady();

    boolean isClosed();

    Object dispatch(int code, Object... payload);

    boolean isValid();
}
