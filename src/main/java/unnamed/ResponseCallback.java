/*
 * Receives the result of the web request sent by ResponseRequest, and the exceptions that request
 * logs. Results and log calls pass through the private handler by id, and any unmatched id goes up
 * to LoggerImpl's dispatch. On a non-null result, the status is compared case-insensitively with a
 * string built from seed-shifted character indices. A match resets the request's attempt counter.
 */
package unnamed;

import com.cynelix.healowmom.pojo.trackers.StatusPojo;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

public class ResponseCallback extends LoggerImpl {

    /**
     * The request that created this callback; a matching status resets its attempt counter.
     */
    public final ResponseRequest request;

    public ResponseCallback(ResponseRequest request) {
        this.request = request;
    }

    @Override
    public void onResult(Object result) {
        handle(85196, result);
    }

    @Override
    public void logException(String s, Exception e, int i) {
        handle(169273, s, e, i);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    // Every public method passes a call id; its remainder selects the body to run.
    private Object handle(int methodId, Object... args) {
        // Unmatched remainders go to super.dispatch with the already reduced id, not with the
        // original methodId.
        int callId = methodId % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (callId) {

            case 0x1: {
                String str = (String) args[0];
                Exception e = (Exception) args[1];
                ((Integer) args[2]).intValue();
                // Only the exception's message is logged, so e must be non-null here.
                CrashHandler.logTagged(str, e.getMessage());
                break;
            }

            case 0x230: {
                Object result = args[0];
                // A null result leaves the attempt counter unchanged.
                if (result != null) {
                    String status = ((StatusPojo) result).getStatus();
                    short seed = (short) (SeedSource.getSeed() ^ 0xffffeb97);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // Each character is mapped to an index by its CodeStrategy, shifted down
                        // by the seed XOR its position, then mapped back to a character.
                        codes[length] = strategy.fromIndex(strategy.toIndex(ch) - (seed ^ length));
                        length++;
                    }
                    if (new String(codes, 0, length).equalsIgnoreCase(status)) {
                        request.resetAttempts();
                    }
                }
                break;
            }

            default:
                return super.dispatch(callId, args);
        }
        return null;
    }
}
