/*
 * Client-side binder proxy for a map-creation service. Each public method packs its arguments into
 * a Parcel, sends a numbered transaction through the AbstractProxy helpers, and turns any returned
 * binder into a typed interface. All calls go through dispatchCall, which picks a branch by the
 * remainder of the call code, and codes with no branch here are passed to the superclass dispatch.
 * For returned binders, the local interface is queried with a descriptor string built at run time.
 * A new proxy wraps the binder when no object in this process implements the expected interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import app.integrity.ApkSignatures;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import integrity.StringDecoder;
import app.integrity.XorShiftRandom;

public final class MapCreatorProxy
  extends AbstractProxy
  implements MapCreator
{
  public MapCreatorProxy(IBinder paramIBinder)
  {
    // Hands the binder and a descriptor string to the AbstractProxy constructor. The descriptor
    // comes from StringDecoder.decodeString, with two keys derived from Entropy.lazyHash().
    super(paramIBinder, StringDecoder.decodeString("", (short)(Entropy.lazyHash() ^ 0x5E17), (short)(Entropy.lazyHash() ^ 0xD63)));
  }
  
  // Routes an obfuscated call code to the matching remote transaction.
  private Object dispatchCall(int code, Object... args)
  {
    Object result = null;
    // key selects the branch, and it is also what unmatched codes pass on to super.dispatch, in
    // place of the raw code.
    int key = code % (0x5ECA1F1A ^ Entropy.lazyHash());
    switch (key)
    {
    case 229: 
    {
      // Transaction 2 writes only the session, as a strong interface. The reply carries one
      // binder, and a null binder yields a null result.
      RemoteSessionInterface session = (RemoteSessionInterface)args[0];
      Parcel data = obtainParcel();
      BooleanParcelHelper.writeStrongInterface(data, session);
      // The reply is fully read before reply.recycle() below, since reading a recycled Parcel
      // would touch an object returned to the pool.
      Parcel reply = transactForReply(2, data);
      IBinder binder = reply.readStrongBinder();
      if (binder == null) {
        result = null;
      } else {
        // base and step come from SeedStore.nextInt(). Each output char is the char's decoded
        // value minus (KEYS[index mod KEYS.length] XOR (index*step + base)), re-encoded by that
        // char's CodeStrategy. For example, at index 2 with step 3 and base 5, the key entry is
        // XORed with 11.
        short base = (short)(SeedStore.nextInt() ^ 0xB0F);
        short step = (short)(SeedStore.nextInt() ^ 0x7764);
        // codes is sized to the literal's length, and index counts the slots written, so new
        // String(codes, 0, index) uses only filled entries.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodeStrategy strategy = CodeStrategy.strategyFor(ch);
          int decoded = strategy.decode(ch);
          short[] keys = KeyTable.KEYS;
          codes[index] = strategy.encode(decoded - (keys[index % keys.length] ^ index * step + base));
          index++;
        }
        IInterface iface = binder.queryLocalInterface(new String(codes, 0, index));
        // If the binder lives in this process and its local interface is a MapViewDelegate, that
        // object is returned directly. Otherwise queryLocalInterface yields something else or
        // null, and a MapFragmentDelegateProxy wraps the binder.
        result = iface instanceof MapViewDelegate ? (MapViewDelegate)iface : new MapFragmentDelegateProxy(binder);
      }
      reply.recycle();
      break;
    }
    case 236: 
    {
      RemoteSessionInterface session = (RemoteSessionInterface)args[0];
      StreetViewPanoramaOptions options = (StreetViewPanoramaOptions)args[1];
      // Transaction 7 writes the session and then the options parcelable, and the remote side must
      // read them in that same order.
      Parcel data = obtainParcel();
      BooleanParcelHelper.writeStrongInterface(data, session);
      BooleanParcelHelper.writeParcelable(data, options);
      Parcel reply = transactForReply(7, data);
      IBinder binder = reply.readStrongBinder();
      if (binder == null) {
        result = null;
      } else {
        // The descriptor here comes from ApkSignatures.decodeString, with keys derived from
        // Prng.getSeed().
        IInterface iface = binder.queryLocalInterface(ApkSignatures.decodeString("", (short)(Prng.getSeed() ^ 0xFFFFE30A), (short)(Prng.getSeed() ^ 0xFFFFAAB8)));
        result = iface instanceof MediaServiceCallback ? (MediaServiceCallback)iface : new ServiceBinderProxy(binder);
      }
      reply.recycle();
      break;
    }
    case 740: 
    {
      // Transaction 4 takes no arguments, so an empty Parcel from obtainParcel() is sent as is.
      Parcel reply = transactForReply(4, obtainParcel());
      IBinder binder = reply.readStrongBinder();
      if (binder == null) {
        result = null;
      } else {
        // base comes from XorShiftRandom.nextInt(). Each char's decoded value is raised by (base
        // XOR index); for example, base 8 at index 3 adds 11.
        short base = (short)(XorShiftRandom.nextInt() ^ 0xFFFFEFBE);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodeStrategy strategy = CodeStrategy.strategyFor(ch);
          codes[index] = strategy.encode((base ^ index) + strategy.decode(ch));
          index++;
        }
        IInterface iface = binder.queryLocalInterface(new String(codes, 0, index));
        result = iface instanceof MapPointService ? (MapPointService)iface : new PanoramaLocatorProxy(binder);
      }
      reply.recycle();
      break;
    }
    case 1233: 
    {
      Parcel reply = transactForReply(5, obtainParcel());
      // Transaction 5 leaves the binder-to-interface conversion to BinderStub.asInterface, with no
      // local descriptor step here.
      result = BinderStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      break;
    }
    case 1415: 
    {
      RemoteSessionInterface session = (RemoteSessionInterface)args[0];
      GoogleMapOptions options = (GoogleMapOptions)args[1];
      Parcel data = obtainParcel();
      BooleanParcelHelper.writeStrongInterface(data, session);
      BooleanParcelHelper.writeParcelable(data, options);
      Parcel reply = transactForReply(3, data);
      IBinder binder = reply.readStrongBinder();
      if (binder == null) {
        result = null;
      } else {
        // Here the key entry is XORed with (base + base + index*step) and then added to the
        // decoded value. For example, base 4, step 2 and index 3 give an XOR operand of 14.
        short base = (short)(PcgRandom.getSeed() ^ 0x3EE6);
        short step = (short)(PcgRandom.getSeed() ^ 0x768);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodeStrategy strategy = CodeStrategy.strategyFor(ch);
          int decoded = strategy.decode(ch);
          short[] keys = KeyTable.KEYS;
          codes[index] = strategy.encode((keys[index % keys.length] ^ base + base + index * step) + decoded);
          index++;
        }
        IInterface iface = binder.queryLocalInterface(new String(codes, 0, index));
        result = iface instanceof LifecycleDelegate ? (LifecycleDelegate)iface : new LifecycleDelegateProxy(binder);
      }
      reply.recycle();
      break;
    }
    case 1496: 
    {
      RemoteSessionInterface session = (RemoteSessionInterface)args[0];
      // The int arrives boxed in the varargs array and is unboxed here. Transaction 6 goes through
      // transactVoid, so this branch reads and recycles no reply, and result stays null.
      int value = (Integer)args[1];
      Parcel data = obtainParcel();
      BooleanParcelHelper.writeStrongInterface(data, session);
      data.writeInt(value);
      transactVoid(6, data);
      break;
    }
    default: 
      return super.dispatch(key, args);
    }
    return result;
  }
  
  @Override
  public final MapViewDelegate createView(RemoteSessionInterface paramRemoteSessionInterface)
  {
    return (MapViewDelegate)dispatchCall(157746, paramRemoteSessionInterface);
  }
  
  @Override
  public final MediaServiceCallback createStreetViewFragment(RemoteSessionInterface paramRemoteSessionInterface, StreetViewPanoramaOptions paramStreetViewPanoramaOptions)
  {
    return (MediaServiceCallback)dispatchCall(150700, paramRemoteSessionInterface, paramStreetViewPanoramaOptions);
  }
  
  @Override
  public final MapPointService getCameraUpdateFactory()
  {
    return (MapPointService)dispatchCall(127694);
  }
  
  @Override
  public final RemoteInterface getBitmapDescriptorFactory()
  {
    return (RemoteInterface)dispatchCall(29445);
  }
  
  @Override
  public final LifecycleDelegate createMapView(RemoteSessionInterface paramRemoteSessionInterface, GoogleMapOptions paramGoogleMapOptions)
  {
    return (LifecycleDelegate)dispatchCall(140124, paramRemoteSessionInterface, paramGoogleMapOptions);
  }
  
  @Override
  public final void initialize(RemoteSessionInterface paramRemoteSessionInterface, int paramInt)
  {
    // paramInt is autoboxed into the varargs array and unboxed again in the matching branch.
    dispatchCall(81430, paramRemoteSessionInterface, paramInt);
  }
  
  @Override
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatchCall(paramInt, paramVarArgs);
  }
}
