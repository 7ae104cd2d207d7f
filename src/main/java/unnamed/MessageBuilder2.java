/*
 * Builds a Message2 on top of BaseBuilder. Each setter case first checks the inherited needsCopy
 * flag and, when it is set, runs a dispatchCall code and clears the flag, so that step happens
 * once before the next change. The case then forwards the change to the static Message2.dispatch
 * with the current message and any value. Because dispatchCall is overridden to route back here,
 * those nested calls re-enter dispatchSet first.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class MessageBuilder2 extends BaseBuilder<Message2, MessageBuilder2> implements ScreenHost {

    public MessageBuilder2() {
        // The starting message comes from a static Message2.dispatch code rather than a
        // constructor.
        super((Message2) Message2.dispatch(209444));
    }

    private Object dispatchSet(int action, Object... args) {
        // Unmatched remainders go to BaseBuilder, which receives this reduced caseId rather than
        // the original action.
        int caseId = action % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (caseId) {
            case 1: {
                double value = (Double) args[0];
                if (needsCopy) {
                    // The flag is cleared only after this call returns, so a nested call that
                    // lands in the same case could run this step again.
                    dispatchCall(20504);
                    needsCopy = false;
                }
                Message2.dispatch(234991, (Message2) message, value);
                return this;
            }
            case 2: {
                if (needsCopy) {
                    dispatchCall(63922);
                    needsCopy = false;
                }
                Message2.dispatch(227330, (Message2) message);
                return this;
            }
            case 3: {
                long value = (Long) args[0];
                if (needsCopy) {
                    dispatchCall(30720);
                    needsCopy = false;
                }
                Message2.dispatch(107285, (Message2) message, value);
                return this;
            }
            case 4: {
                String value = (String) args[0];
                if (needsCopy) {
                    dispatchCall(28166);
                    needsCopy = false;
                }
                Message2.dispatch(171136, (Message2) message, value);
                return this;
            }
            case 5: {
                String value = (String) args[0];
                if (needsCopy) {
                    dispatchCall(150758);
                    needsCopy = false;
                }
                Message2.dispatch(66423, (Message2) message, value);
                return this;
            }
            case 6: {
                if (needsCopy) {
                    dispatchCall(63922);
                    needsCopy = false;
                }
                Message2.dispatch(237542, (Message2) message);
                return this;
            }
            case 7: {
                long value = (Long) args[0];
                if (needsCopy) {
                    dispatchCall(163528);
                    needsCopy = false;
                }
                Message2.dispatch(81749, (Message2) message, value);
                return this;
            }
            case 8: {
                if (needsCopy) {
                    dispatchCall(158420);
                    needsCopy = false;
                }
                Message2.dispatch(17900, (Message2) message);
                return this;
            }
        }
        // Passes the already-reduced caseId, so BaseBuilder selects its own case from the
        // remainder.
        return super.dispatchCall(caseId, args);
    }

    @Override
    public Object dispatchCall(int action, Object... args) {
        return dispatchSet(action, args);
    }
}
