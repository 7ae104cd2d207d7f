/*
 * Merges input into a builder through one dispatch entry point, which routes an integer code to
 * one of three abstract merge methods that subclasses implement. These merge another message of
 * the same type, a whole byte array with an extension registry, or a whole byte array without one.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import loader.StringDecoder;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageLite2 {

    /**
     * The branch is chosen by the remainder of code modulo a value mixed from
     * FastRandomSource.getSeed(); a code whose remainder matches no case returns null and merges
     * nothing.
     */
    private Object dispatchMerge(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 620:
                Message2 other = (Message2) args[0];
                // Rejects a message whose class is not an instance of the default instance's
                // class, so a builder only merges its own message type; the exception text is
                // built by StringDecoder.
                if (!getDefaultInstance().getClass().isInstance(other)) throw new IllegalArgumentException(StringDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x4265)));
                return mergeFromMessage((MessageType) (AbstractMessage) other);
            case 1019:
                // Both byte-array cases always merge the full array from offset 0 to its length,
                // so a null array fails when its length is read.
                byte[] data1 = (byte[]) args[0];
                ExtensionRegistry2 registry1 = (ExtensionRegistry2) args[1];
                return mergeFromWithRegistry(data1, 0, data1.length, registry1);
            case 1390:
                byte[] data2 = (byte[]) args[0];
                return mergeFrom(data2, 0, data2.length);
        }
        return null;
    }

    public abstract BuilderType mergeFrom(byte[] data, int off, int len);

    public abstract BuilderType mergeFromWithRegistry(byte[] data, int off, int len, ExtensionRegistry2 registry);

    public abstract BuilderType mergeFromMessage(MessageType message);

    @Override
    public Object dispatch(int code, Object... args) { return dispatchMerge(code, args); }
}
