package unnamed;

import android.os.IInterface;

public interface MapsRemoteInterface extends IInterface {

  public Source getMapDelegate(IRemoteService iRemoteService);

  public Source getStreetViewDelegate(IRemoteService iRemoteService);

  Object dispatch(int i, Object... args);

}
