/*
 * Completes a string ResultSink from a ResponseSource: when any of three status queries answers
 * true, the response's string goes to sink.complete and dispatch returns true. Otherwise it
 * returns false, and unmatched opcodes return null.
 */
package unnamed;

import app.loader.FastRandomSource;

public class ResultReporter implements Dispatcher4 {
    public final ResultSink<String> sink;

    public ResultReporter(ResultSink<String> sink) {
        this.sink = sink;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 500:
                Exception e = (Exception) args[0];
                // An exception argument leaves the sink untouched and yields false.
                break;
            case 671:
                ResponseSource response = (ResponseSource) args[0];
                // The || chain stops at the first true query.
                if ((boolean) response.dispatch(135373) || (boolean) response.dispatch(53644) || (boolean) response.dispatch(10224)) {
                    sink.complete((String) response.dispatch(104717));
                    return true;
                }
                break;
            default:
                return null;
        }
        return false;
    }
}
