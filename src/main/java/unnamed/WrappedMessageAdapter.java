/*
 * Factory adapter whose dispatch tests whether a Message2 is a GeneratedMessageBase. createHolder
 * and dispatch both route through dispatchInstanceOf, where the code picks the case and an
 * unmatched code returns null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class WrappedMessageAdapter extends TypedFactory {

    private Object dispatchInstanceOf(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Returns a Boolean, which is false for a null argument because instanceof on null
                // is false.
                return (Message2) args[0] instanceof GeneratedMessageBase;
            case 2: {
                 TransitionHolder unknownFields2 = ((GeneratedMessageBase) (Object) args[0]).unknownFields2;
                 throw null;
            }
            case 3: {
                 TransitionHolder unknownFields2 = ((GeneratedMessageBase) (Object) args[0]).unknownFields2;
                 throw null;
            }
        }
        return null;
    }

    @Override
    public final TransitionHolder createHolder(Object instance) { 
        // Casts whatever dispatchInstanceOf returns to TransitionHolder; an unmatched code yields
        // null.
        return (TransitionHolder) dispatchInstanceOf(247740, instance);
    }

    @Override
    public Object dispatch(int code, Object... args) { return dispatchInstanceOf(code, args); }
}
