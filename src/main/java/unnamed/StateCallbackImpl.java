/*
 * A single shared callback that, on accept, gets a MessagingEventWrapper from the payload
 * encoder's dispatch. It passes that wrapper, with a class-wide descriptor, to the dispatch
 * callback's dispatch. The descriptor is built once at class load from a string, each code point
 * shifted using key-derived shift and offset values.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.SlotStore;
import app.loader.FastRandomSource;

public final class StateCallbackImpl implements PairCallback {
    public static final AnnotationImpl descriptor;
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * assigns descriptor; the constructor must not read descriptor.
     */
    public static final StateCallbackImpl INSTANCE = new StateCallbackImpl();

    static {
        // Decodes the descriptor name when the class is loaded
        short shift = (short) (SlotStore.getKey() ^ 0xffffb734);
        short offset = (short) (SlotStore.getKey() ^ 0xffffa146);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            // The amount subtracted grows by one per position: with shift plus offset at 5, the
            // code at index 2 moves back by 7.
            codes[index] = codec.fromCode(codec.toCode(ch) - (shift + index) - offset);
            index++;
        }
        descriptor = (AnnotationImpl) AnnotationImpl.create(79180, new String(codes, 0, index));
    }

    private Object dispatchCallback(int id, Object... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 456:
                MessagingEventWrapper messagingEventWrapper;
                PayloadEncoder payloadEncoder = (PayloadEncoder) args[0];
                DispatchCallback dispatchCallback = (DispatchCallback) args[1];
                messagingEventWrapper = (MessagingEventWrapper) payloadEncoder.dispatch(137917);
                DispatchCallback result = (DispatchCallback) dispatchCallback.dispatch(62253, descriptor, messagingEventWrapper);
                break;
        }
        return null;
    }

    @Override
    public final void accept(Object payloadEncoder, Object dispatchCallback) {
        dispatchCallback(176682, payloadEncoder, dispatchCallback);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCallback(id, args);
    }
}
