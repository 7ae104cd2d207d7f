/*
 * Downloads one bitmap in the background and hands its bytes to a ResultCallback3 afterwards.
 * doInBackground and onPostExecute both go through dispatchImpl, which picks a case from the index
 * modulo a seed-derived divisor. A remainder without a case here is passed to the base class
 * dispatch. The download case records failure in the shared succeeded flag, and the delivery case
 * reads that flag to choose onSuccess or onFailure, so the two must run in that order on one
 * instance.
 */
package unnamed;

import android.graphics.Bitmap;

import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.WebServiceCaller;

import app.loader.PcgRandom;
import app.loader.FastRandomSource;
import app.loader.StringDecoder;

import java.io.IOException;

public class BitmapDownloadTask
  extends AsyncTaskBase
{
  public static final String TAG = BitmapDownloadTask.class.getSimpleName();
  public ResultCallback3 listener;
  /**
   * Set to false by a null bitmap or a caught exception in the download case. Nothing in this
   * class sets it back to true.
   */
  public boolean succeeded = true;
  public String baseUrl;
  
  private Object dispatchImpl(int index, Object... args)
  {
    int remainder = index % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (remainder) {
    case 1: 
    {
      byte[] bytes=null;
      // Only the first element of the String array is read; an empty array throws
      // ArrayIndexOutOfBoundsException.
      String s = ((String[])args[0])[0];
      try
      {
        Bitmap bitmap = new WebServiceCaller().downloadBitmap(s, baseUrl, true);
        if (bitmap != null) {
          bytes = (byte[]) CommonUtilities.invoke(15370, bitmap);
        }
        else {
          this.succeeded = false;
        }
      }
      catch (IOException | IllegalStateException e)
      {
        this.succeeded = false;
        CommonUtilities.invoke(53770, e, false, TAG, e.getMessage());
      }
      catch (RuntimeException e)
      {
        // Any other RuntimeException is also turned into a failure. It is logged with true as the
        // second argument, where the I/O branch passes false.
        this.succeeded = false;
        String message = StringDecoder.unscramble("",
            (short) (PcgRandom.next() ^ 0xffff9c19), (short) (PcgRandom.next() ^ 0xffff8e64));
        CommonUtilities.invoke(53770, e, true, TAG, message);
      } 
      return bytes;
    }
    
    case 2: 
    {
      byte[] bytes=(byte[])args[0];
      // onFailure always receives null; the caught exception is not passed on.
      if (this.succeeded) {
        this.listener.onSuccess(bytes);
      } else {
        this.listener.onFailure(null);
      }
     // Both references are cleared after a single delivery, so the callback is not held once the
     // task has finished.
     listener = null;
      baseUrl = null;
      return null;
    }
      case 7: 
         {
          return (byte[]) dispatch(194105, new Object[]{(String[]) (Object[]) args[0]});
        }
        case 8:{
          dispatch(76622, new Object[]{(byte[])(Object) args[0]});
          return null;
        }
  }
  // The base class receives the remainder, not the original index.
  return super.dispatch(remainder, args);
  }




  public BitmapDownloadTask(ResultCallback3 paramAvatarCallback)
  {
    this.listener = paramAvatarCallback;
  }
  
  public BitmapDownloadTask(ResultCallback3 paramAvatarCallback, String paramString)
  {
    this.listener = paramAvatarCallback;
    this.baseUrl = paramString;
  }
  
  @Override
  public Object doInBackground(Object[] paramArrayOfObject)
  {
    return (Object) dispatchImpl(186449, new Object[]{paramArrayOfObject});
  }
  
  @Override
  public void onPostExecute(Object paramObject)
  {
    dispatchImpl(166018, new Object[]{paramObject});
  }

  @Override
  public Object dispatch(int index, Object... args) {
    return dispatchImpl(index, args);
  }
}
