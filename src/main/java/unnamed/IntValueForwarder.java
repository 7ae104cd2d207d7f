/*
 * Passes a selected int to the held PinFlow.UserProfileCallback's onUidSet, boxing it into the
 * argument array and unboxing it in the switch. The case follows the id's remainder modulo
 * 0x5eca1f1a XOR Entropy.value(); other cases return null without calling the callback.
 */
package unnamed;

import app.integrity.Entropy;

public final class IntValueForwarder implements IntListener {
    public final PinFlow.UserProfileCallback listener;

    public IntValueForwarder(PinFlow.UserProfileCallback userProfileCallback) {
        this.listener = userProfileCallback;
    }

    @Override // unnamed.IntListener
    public final void onSelected(int i) {
        handle(94400, Integer.valueOf(i));
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 360:
                this.listener.onUidSet(((Integer) args[0]).intValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
