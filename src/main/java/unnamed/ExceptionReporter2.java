/*
 * Singleton that passes an Exception given as the first dispatch parameter to
 * EventSender.handleError. Every branch returns null, including the one that reports.
 */
package unnamed;

public final class ExceptionReporter2 implements Dispatcher3 {
    public static final ExceptionReporter2 INSTANCE = new ExceptionReporter2();

    private Object reportError(int actionCode, Object... params) {
        switch (actionCode % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 452:
                EventSender.handleError(209431, (Exception) params[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int actionCode, Object... params) {
        return reportError(actionCode, params);
    }


}
