package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.loader.ByteUtils;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;

final public class RemoteCallbackProxy extends RemoteProxy
    implements LifecycleCallbacks
{

  public RemoteCallbackProxy( IBinder ibinder )
  {
    super( ibinder, ByteUtils.decodeKeyed( "", (short) ( RandomSource2.nextInt2() ^
        47618 ) ) );
  }

  @Override
  public void onCreate( Bundle bundle )
  {
    Parcel parcel = (Parcel) dispatch( 94499 );
    ParcelUtils2.dispatch( 132812, parcel, bundle );
    dispatch( 76623, 2, parcel );
  }

  @Override
  public void onStart()
  {
    dispatch( 82591 );
  }

  @Override
  public void onStop()
  {
    dispatch( 143982 );
  }

  @Override
  public void onPause()
  {
    dispatch( 251312 );
  }

  @Override
  public void onResume()
  {
    dispatch( 197734 );
  }

  @Override
  public void onSaveInstanceState( Bundle bundle )
  {
    Parcel parcel = (Parcel) dispatch( 45973 );
    ParcelUtils2.dispatch( 132812, parcel, bundle );
    Parcel reply = (Parcel) dispatch( 28096, 7, parcel );
    if ( reply.readInt() != 0 )
      bundle.readFromParcel( reply );
    reply.recycle();
  }

  @Override
  public void onDestroy()
  {
    dispatch( 236512 );
  }

  @Override
  public void onLowMemory()
  {
    dispatch( 195958 );
  }

  @Override
  public Object dispatch( int methodId, Object... args )
  {
    int caseId = methodId % ( 0xdfb3eda4 ^ FastRandomSource.getSeed() );
    switch ( caseId )
    {
      case 2357:
      {
        Parcel data = (Parcel) dispatch( 40865 );
        Parcel reply = (Parcel) dispatch( 66406, 8, data );
        RemoteSessionInterface service = (RemoteSessionInterface) RemoteSessionInterface.RemoteSessionStub.asInterface( 219647, reply.readStrongBinder() );
        reply.recycle();
        return service;
      }

      case 863:
      {
        Parcel data = (Parcel) dispatch( 25541 );
        dispatch( 28097, 12, data );
        return null;
      }

      case 958:
      {
        Parcel data = (Parcel) dispatch( 206875 );
        dispatch( 204323, 13, data );
        return null;
      }

      case 1020:
      {
        Parcel data = (Parcel) dispatch( 53635 );
        dispatch( 20435, 3, data );
        return null;
      }

      case 1076:
      {
        Parcel data = (Parcel) dispatch( 209429 );
        dispatch( 79177, 5, data );
        return null;
      }

      case 1544:
      {
        Parcel data = (Parcel) dispatch( 150687 );
        dispatch( 53637, 4, data );
        return null;
      }

      case 1854:
      {
        Parcel data = (Parcel) dispatch( 222199 );
        dispatch( 153243, 6, data );
        return null;
      }

      case 2465:
      {
        ResultCallback5 callback = (ResultCallback5) args[0];
        Parcel data = (Parcel) dispatch( 5109 );
        ParcelUtils2.dispatch( 132811, data, callback );
        dispatch( 17881, 9, data );
        return null;
      }
    }
    // unknown cases go to the base proxy with the reduced id
    return super.dispatch( caseId, args );
  }
}
