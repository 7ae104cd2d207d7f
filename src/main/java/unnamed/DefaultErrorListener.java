/*
 * Keeps one shared listener whose error callback sends the exception through a keyed switch to
 * ErrorLogger.log. Both the instance lookup and the logging path depend on a remainder taken
 * against a divisor computed at runtime.
 */
package unnamed;

import app.integrity.Entropy;

public final class DefaultErrorListener implements ErrorListener
{
    public static final DefaultErrorListener INSTANCE;
    
    static {
        INSTANCE = new DefaultErrorListener();
    }
    
    // Selects the operation by the remainder of the code modulo a runtime key.
    public static Object dispatchStatic(final int code, final Object... args) {
        // Java's % keeps the dividend's sign, so a negative code can never reach case 3, and a
        // zero divisor throws ArithmeticException.
        switch (code % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            default: {
                return null;
            }
            case 3: {
                return DefaultErrorListener.INSTANCE;
            }
        }
    }
    
    public static ErrorListener getInstance() {
        return (ErrorListener)dispatchStatic(14109);
    }
    
    private Object handleException(final int code, final Object... args) {
        switch (code % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            default: {
                return null;
            }
            case 393: {
                // args[0] must be an Exception, or the cast throws ClassCastException.
                ErrorLogger.log((Exception)args[0]);
                return null;
            }
        }
    }
    
    @Override
    public void onError(final Exception ex) {
        this.handleException(155559, ex);
    }
    
    @Override
    public Object dispatch(final int code, final Object... args) {
        return this.handleException(code, args);
    }
}
