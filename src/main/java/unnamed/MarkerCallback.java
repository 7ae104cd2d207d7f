package unnamed;

import android.os.IInterface;

public interface MarkerCallback extends IInterface {
    void onResponse(MarkerDelegate markerDelegate);

    Object dispatch(int id, Object... args);
}
