package unnamed;

/**
 * Receives an image downloaded in one of the sizes the server offers, stores its bytes under
 * that size and tells the listener the size is ready. (The caller names it ImageSaveCallback,
 * a name the image loader's target already holds.)
 */
public class SizedImageSaveCallback implements ResultCallback3 {
    public static final String TAG = SizedImageSaveCallback.class.getSimpleName();
    public final int size;
    public final IntListener listener;

    public SizedImageSaveCallback(int size, IntListener listener) {
        this.size = size;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof byte[]) {
            SessionManager.getInstance().storeBytes(size, (byte[]) result);
            if (listener != null) {
                listener.onSelected(size);
            }
        }
    }

    @Override
    public void onFailure(String error) {
        CrashHandler.logTagged(TAG, error);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
