package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface MeasurementEventListener extends IInterface {
   void notify(String action, String type, Bundle bundle2, long time);

   Object dispatch(int i, Object... args);

   int getApiVersion();
}
