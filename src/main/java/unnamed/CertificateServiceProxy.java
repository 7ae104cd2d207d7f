/*
 * Client-side proxy that turns four CertificateService calls into binder transactions. Each public
 * method passes a fixed key and its arguments to invokeRemote, which reduces the key modulo a
 * seed-derived value to pick a case. Each case gets a request Parcel and writes the arguments with
 * ParcelWriter. It then sends the parcel with an integer code, reads a zzq or a boolean from the
 * reply and recycles the reply. Keys that match no case go to the superclass's dispatch.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;

public final class CertificateServiceProxy
  extends RemoteServiceProxy7
  implements CertificateService
{
  public CertificateServiceProxy(IBinder paramIBinder)
  {
    super(paramIBinder, decodeName());
  }
  
  // Decodes the obfuscated string handed to the superclass constructor.
  private static String decodeName()
  {
    short s = (short)(EntropyState.current() ^ 0xFFFFB5EA);
    // The array is sized to one output code point per input char; only the first i entries become
    // the string.
    int[] arrayOfInt = new int["".length()];
    CharStream localCharStream = new CharStream("");
    int i = 0;
    while (localCharStream.hasNext())
    {
      int j = localCharStream.next();
      Codec localCodec = Codec.of(j);
      int k = localCodec.decode(j);
      short[] arrayOfShort = KeyTable.KEYS;
      // Each output value is the decoded input minus (KEYS[i % KEYS.length] XOR (s + i)), because
      // + binds tighter than ^. The result is re-encoded by the Codec chosen for that same
      // character.
      arrayOfInt[i] = localCodec.encode(k - (arrayOfShort[i % arrayOfShort.length] ^ s + i));
      i++;
    }
    return new String(arrayOfInt, 0, i);
  }
  
  private final Object invokeRemote(int paramInt, Object... paramVarArgs)
  {
    // The divisor depends on FastRandomSource's runtime seed, so which case a literal key reaches
    // is fixed by that seed as well as by the key.
    int i = paramInt % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
    Parcel localParcel2;
    switch (i)
    {
    case 226: 
    {
      zzo localzzo = (zzo)paramVarArgs[0];
      // The request parcel is obtained through this class's own dispatch, so that key is reduced
      // again and reaches the superclass unless it lands on one of these cases.
      Parcel localParcel3 = (Parcel)dispatch(199221, new Object[0]);
      ParcelWriter.invoke(127706, localParcel3, localzzo);
      localParcel2 = (Parcel)dispatch(247746, new Object[] { Integer.valueOf(8), localParcel3 });
      // The reply is unparcelled as a zzq through its CREATOR before the reply parcel is recycled,
      // so callers receive only the resulting object.
      zzq localzzq = (zzq)ParcelWriter.invoke(109825, localParcel2, zzq.CREATOR);
      localParcel2.recycle();
      return localzzq;
    }
    case 254: 
    {
      zzo localzzo = (zzo)paramVarArgs[0];
      Parcel localParcel1 = (Parcel)dispatch(40873, new Object[0]);
      ParcelWriter.invoke(127706, localParcel1, localzzo);
      localParcel2 = (Parcel)dispatch(194112, new Object[] { Integer.valueOf(6), localParcel1 });
      zzq localzzq = (zzq)ParcelWriter.invoke(109825, localParcel2, zzq.CREATOR);
      localParcel2.recycle();
      return localzzq;
    }
    case 269: 
    {
      zzs localzzs = (zzs)paramVarArgs[0];
      Source localSource = (Source)paramVarArgs[1];
      Parcel localParcel5 = (Parcel)dispatch(94507, new Object[0]);
      ParcelWriter.invoke(127706, localParcel5, localzzs);
      ParcelWriter.invoke(61303, localParcel5, localSource);
      localParcel2 = (Parcel)dispatch(58750, new Object[] { Integer.valueOf(5), localParcel5 });
      // Boolean replies are read with ParcelWriter key 61304 and unboxed before the reply is
      // recycled.
      boolean bool2 = ((Boolean)ParcelWriter.invoke(61304, localParcel2)).booleanValue();
      localParcel2.recycle();
      return Boolean.valueOf(bool2);
    }
    case 1399: 
    {
      Parcel localParcel4 = (Parcel)dispatch(150695, new Object[0]);
      localParcel2 = (Parcel)dispatch(250300, new Object[] { Integer.valueOf(7), localParcel4 });
      boolean bool1 = ((Boolean)ParcelWriter.invoke(61304, localParcel2)).booleanValue();
      localParcel2.recycle();
      return Boolean.valueOf(bool1);
    }
    default: 
      // This calls super.dispatch directly, because routing through this.dispatch would re-enter
      // invokeRemote with the already reduced key and loop forever.
      return super.dispatch(i, paramVarArgs);
    }
  }
  
  @Override
  public final zzq getSignatureResult(zzo paramzzo)
  {
    return (zzq)invokeRemote(138142, new Object[] { paramzzo });
  }
  
  @Override
  public final zzq getPackageResult(zzo paramzzo)
  {
    return (zzq)invokeRemote(79428, new Object[] { paramzzo });
  }
  
  @Override
  public final boolean checkCertificate(zzs paramzzs, Source paramSource)
  {
    return ((Boolean)invokeRemote(97321, new Object[] { paramzzs, paramSource })).booleanValue();
  }
  
  @Override
  public final boolean isSafe()
  {
    return ((Boolean)invokeRemote(34601, new Object[0])).booleanValue();
  }
  
  @Override
  public final Object dispatch(int paramInt, Object... paramVarArgs)
  {
    // The superclass dispatch is overridden so that keys from callers and from the cases above
    // pass through invokeRemote first.
    return invokeRemote(paramInt, paramVarArgs);
  }
}
