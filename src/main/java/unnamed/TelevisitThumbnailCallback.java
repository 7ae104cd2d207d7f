/*
 * Adapts the ThumbnailList host callback to a TelevisitCallActivity. Its only operation takes an
 * index and a ThumbnailData and hands both to the activity's handleThumbnail.
 */
package unnamed;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;
import com.cynelix.healowmom.pojo.invitecontact.ThumbnailData;

import app.loader.FastRandomSource;

public final class TelevisitThumbnailCallback implements ThumbnailList.ThumbnailHost {

    public final TelevisitCallActivity activity;

    public TelevisitThumbnailCallback(TelevisitCallActivity callActivity) {
        activity = callActivity;
    }

    // Operations are selected by a code reduced modulo a key derived at runtime.
    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 394: {
                int targetIndex = (Integer) args[0];
                ThumbnailData thumbnail = (ThumbnailData) args[1];
                // Nothing is returned to the caller; the activity handles the thumbnail itself.
                activity.handleThumbnail(targetIndex, thumbnail);
                return null;
            }
            // Other codes are ignored, so every path returns null.
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
