/*
 * Raw Comparator for Messages objects. compare forwards both arguments with a fixed key to
 * invokeDispatch, whose matching case delegates to Messages.compareMessages, and unboxes the
 * result as an Integer.
 */
package unnamed;

import com.cynelix.healowmom.pojo.messages.Messages;

import java.util.Comparator;

import app.integrity.Entropy;

public final class MessageComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be Messages instances, because the matched case casts them before
        // comparing.
        return (Integer) invokeDispatch(216981, first, second);
    }

    private Object invokeDispatch(int marker, Object... args) {
        // The key's remainder modulo a value derived from Entropy.lazyHash picks the case, and any
        // other remainder returns null.
        switch (marker % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 689:
                return Messages.compareMessages((Messages) args[0], (Messages) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int marker, Object... args) {
        return invokeDispatch(marker, args);
    }

    public static final MessageComparator instance = new MessageComparator();
}
