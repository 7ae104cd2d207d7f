package unnamed;

import android.graphics.Bitmap;

import com.cynelix.healowmom.pojo.authentication.PracticeImageData;

/** Stores the practice logo the server sent and hands it to the waiting callback. */
public class PracticeImageResponseHandler implements Callback5 {
    public static final String TAG = PracticeImageResponseHandler.class.getSimpleName();
    public final SessionManager sessionManager;
    public final String practiceId;
    public final PracticeImageCallback callback;

    public PracticeImageResponseHandler(SessionManager sessionManager, String practiceId, PracticeImageCallback callback) {
        this.sessionManager = sessionManager;
        this.practiceId = practiceId;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        Bitmap image = null;
        if (result instanceof PracticeImageData && ((PracticeImageData) result).getResponse() != null) {
            String logo = ((PracticeImageData) result).getResponse().getPracticeLogo();
            if (logo != null) {
                sessionManager.savePracticeImage(practiceId, logo);
                image = sessionManager.getPracticeImage(null, practiceId);
            }
        }
        if (callback != null) {
            callback.onResult(image);
        }
    }

    @Override
    public void onMessage(String msg) {
        CrashHandler.logTagged(TAG, msg);
        if (callback != null) {
            callback.onResult(null);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
