/*
 * Implements Callback5 by routing messages, results, and exceptions tagged with an ad type through
 * one dispatcher selected the same way as in the other classes. Each case casts its arguments by
 * position and returns null.
 */
package unnamed;

import app.integrity.Entropy;

public class LoggerImpl implements Callback5 {
    @Override
    public void onMessage(String message) {
        dispatchLog(66051, message);
    }

    @Override
    public void onResult(Object res) {
        dispatchLog(64037, res);
    }

    public void logException(String message, Exception ex, int adType) {
        dispatchLog(11756, message, ex, adType);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchLog(key, args);
    }

    private Object dispatchLog(int key, Object... args) {
        switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 223:
                String res = (String) args[0];
                return null;
            case 560:
                Object res1 = (Object) args[0];
                return null;
            // This case leaves the switch and goes on to read args[1] and args[2]. Its caller must
            // therefore pass a message, an Exception and a boxed int, or an index or cast
            // exception follows.
            case 1:
                String message = (String) args[0];
                break;
            default:
                return null;
        }
        
        Exception ex = (Exception) args[1];
        int adType = (int) args[2];
        return null;
    }
}
