package unnamed;

/** Receives the server's answer to the device details the app sends for the signed-in user. */
public class DeviceUpdateCallback implements Callback5 {
    public static final String TAG = DeviceUpdateCallback.class.getSimpleName();

    @Override
    public void onResult(Object result) {
        CrashHandler.logTagged(TAG, String.valueOf(result));
    }

    @Override
    public void onMessage(String msg) {
        CrashHandler.logTagged(TAG, msg);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
