/*
 * Message type built on GeneratedMessageLite that holds a list of ListMessage entries, with its
 * default instance created and registered when the class loads. Accessors and the message runtime
 * both go through dispatch, which reduces the selector modulo a seed-derived key. Small cases read
 * the list or its size, one case answers runtime operation codes, and the rest fall to the
 * parent's dispatchCall.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;

import java.util.List;

public final class ProblemListResponse extends GeneratedMessageLite<ProblemListResponse, SecondaryConfigBuilder> implements ScreenHost {
    public static final ProblemListResponse INSTANCE;
    /**
     * Set to GeneratedMessageLite.emptyList() in the constructor, so it is not null after
     * construction.
     */
    public ResizableList<ListMessage> entries;

    private Object dispatch(int i, Object... objArr) {
        int i1 = i % (0xdfb3eda4 ^ FastRandomSource.nextSeed());
        switch (i1) {
            case 4:
                return this.entries;
            case 5:
                return Integer.valueOf(this.entries.size());
            case 68:
                // Message operation selected by the first argument
                switch (((Integer) objArr[0]).intValue()) {
                    case 1:
                        return (byte) 1;
                    case 3:
                        // Builds the field-info array for the runtime: a name string decoded
                        // character by character, then ListMessage as the element class.
                        Object[] objArr2 = new Object[2];
                        short s = (short) (RandomMixer.nextRandomInt() ^ 0x2e22);
                        int[] iArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i2 = 0;
                        while (charStream.hasNext()) {
                            int nextChar = charStream.nextChar();
                            Codec global = Codec.select(nextChar);
                            // Each character is shifted by s XOR its index, so equal characters
                            // decode differently at different positions.
                            iArr[i2] = global.encode(global.decode(nextChar) - (s ^ i2));
                            i2++;
                        }
                        objArr2[0] = new String(iArr, 0, i2);
                        objArr2[1] = ListMessage.class;
                        // INSTANCE, a second decoded string and the field-info array go to
                        // dispatchStatic together.
                        return GeneratedMessageLite.dispatchStatic(237662, INSTANCE, LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff812f), (short) (EntropyState.getCachedValue() ^ 0xffff89e5)), objArr2);
                    // Operations 4 and 5 create a new message and a new builder; operation 6 hands
                    // back the shared default.
                    case 4:
                        return new ProblemListResponse();
                    case 5:
                        return new SecondaryConfigBuilder(null);
                    case 6:
                        return INSTANCE;
                    default:
                        return null;
                }
            default:
                // The parent receives the reduced value i1, not the original selector.
                return super.dispatchCall(i1, objArr);
        }
    }

    public static Object getInstance(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.nextSeed())) {
            case 8:
                return INSTANCE;
            case 9:
                return INSTANCE;
            default:
                return null;
        }
    }

    static {
        // INSTANCE is registered here, before getInstance or operation 6 can return it.
        ProblemListResponse problemListResponse = new ProblemListResponse();
        INSTANCE = problemListResponse;
        GeneratedMessageLite.registerDefaultInstance(ProblemListResponse.class, problemListResponse);
    }

    public ProblemListResponse() {
        this.entries = GeneratedMessageLite.emptyList();
    }

    public final List<ListMessage> getEntries() {
        // The fixed selector is meant to reduce to the entries case; an unexpected result would
        // make this cast fail.
        return (List) dispatch(74070, new Object[0]);
    }

    @Override
    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
