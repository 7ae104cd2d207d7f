/*
 * Relays the selection of a video thumbnail to the televisit call activity. onItemSelected boxes
 * the position and passes it with the thumbnail data to handle, which reduces its fixed id modulo
 * a runtime-keyed value and calls updateParticipant on its single case.
 */
package unnamed;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;
import com.cynelix.healowmom.pojo.invitecontact.ThumbnailData;

import app.integrity.Entropy;

public final class TelevisitThumbnailListener implements ThumbnailAdapter.StreamListener {
    /**
     * Activity notified of each selection; set once.
     */
    public final TelevisitCallActivity activity;

    public TelevisitThumbnailListener(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position, ThumbnailData data) {
        // Position is boxed here and unboxed in handle, in the same argument order.
        handle(115561, Integer.valueOf(position), data);
    }

    private Object handle(int methodId, Object... args) {
        int hash = Entropy.lazyHash();
        int cipher = 0x5ECA1F1A ^ hash;
        switch (methodId % cipher) {
            case 362:
                int position = ((Integer)args[0]).intValue();
                ThumbnailData data = (ThumbnailData)args[1];
                // Arguments are forwarded unchanged; this listener does no range check on
                // position.
                activity.updateParticipant(position, data);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
