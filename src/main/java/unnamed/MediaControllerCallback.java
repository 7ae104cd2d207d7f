/*
 * Declares the callbacks a media session uses to tell a controller about state changes, plus an
 * abstract Binder stub that receives them from another process. The stub's onTransact checks each
 * incoming transaction's interface token, unpacks the fields from the Parcel and calls the
 * matching abstract callback, so subclasses supply only the callback bodies. asBinder, onTransact
 * and dispatch all pass through one private dispatchCall, keyed by the remainder of a call code.
 * Any Throwable raised there is rethrown unchanged.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

import app.integrity.ApkUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public abstract interface MediaControllerCallback
  extends IInterface
{
  public abstract void onCaptioningEnabledChanged(boolean paramBoolean);
  
  public abstract void onShuffleModeEnabledChanged(boolean paramBoolean);
  
  public abstract void onMetadataChanged(MediaMetadataCompat paramMediaMetadataCompat);
  
  public abstract void onRepeatModeChanged(int paramInt);
  
  public abstract void onPlaybackStateChanged(PlaybackStateCompat paramPlaybackStateCompat);
  
  public abstract void onSessionEvent(String paramString, Bundle paramBundle);
  
  public abstract void onVolumeInfoChanged(ParcelableVolumeInfo paramParcelableVolumeInfo);
  
  public abstract void onShuffleModeChanged(int paramInt);
  
  public abstract void onSessionDestroyed();
  
  public abstract void onQueueTitleChanged(CharSequence paramCharSequence);
  
  public abstract void onSessionReady();
  
  /**
   * In MediaControllerCallbackStub this goes to the same switch that asBinder and onTransact use.
   */
  public abstract Object dispatch(int paramInt, Object... paramVarArgs);
  
  public abstract void onExtrasChanged(Bundle paramBundle);
  
  public abstract void onQueueChanged(List<MediaSessionCompat.QueueItem> paramList);
  
  /**
   * The constructor registers this object under a descriptor with attachInterface, so
   * queryLocalInterface in the same process returns the stub itself.
   */
  abstract class MediaControllerCallbackStub
    extends Binder
    implements MediaControllerCallback
  {
    public MediaControllerCallbackStub()
    {
      // Decode the interface descriptor before attaching it.
      short base = (short)(TwisterRandom.getSeed() ^ 0x2801);
      // Each output char is the decoded value plus 2*base + index; for example, base 5 at index 3
      // adds 13.
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
        int ch = cursor.nextChar();
        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
        codes[index] = strategy.encode(base + base + index + strategy.decode(ch));
        index++;
      }
      attachInterface(this, new String(codes, 0, index));
    }
    
    private Object dispatchCall(int code, Object... args)
    {
      try
      {
        Object result;
        // The branch comes from the remainder of code modulo a value derived from
        // Entropy.lazyHash(), and unmatched codes return null.
        switch (code % (0x5ECA1F1A ^ Entropy.lazyHash()))
        {
        case 3: 
        {
          // args holds the four onTransact parameters in order (code, data, reply, flags), with
          // the ints boxed.
          int transactionCode = (Integer)args[0];
          Parcel data = (Parcel)args[1];
          Parcel reply = (Parcel)args[2];
          int flags = (Integer)args[3];
          // descriptor is rebuilt on each transaction. It is both the token enforceInterface
          // checks and the answer to the interface query.
          String descriptor = ApkUtils.decodeString("", (short)(XorShiftRandom.nextInt() ^ 0xFFFF94B8), (short)(XorShiftRandom.nextInt() ^ 0xFFFFF207));
          boolean handled = true;
          // 1598968902 is the binder interface transaction code.
          if (transactionCode != 1598968902)
          {
            // Each known code first calls enforceInterface, which throws SecurityException when
            // the parcel's token differs from descriptor, and then reads fields in the order the
            // sender wrote them.
            switch (transactionCode)
            {
            case 1: 
              data.enforceInterface(descriptor);
              // The event name is read first. Each nullable parcelable is preceded by an int flag,
              // where nonzero means an object follows and zero yields null.
              onSessionEvent(data.readString(),
                  data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
              break;
            case 2: 
              data.enforceInterface(descriptor);
              onSessionReady();
              break;
            case 3: 
              data.enforceInterface(descriptor);
              onPlaybackStateChanged(data.readInt() != 0 ? PlaybackStateCompat.CREATOR.createFromParcel(data) : null);
              break;
            case 4: 
              data.enforceInterface(descriptor);
              onMetadataChanged(data.readInt() != 0 ? MediaMetadataCompat.CREATOR.createFromParcel(data) : null);
              break;
            case 5: 
              data.enforceInterface(descriptor);
              // createTypedArrayList reads its own length prefix and returns null for a negative
              // length.
              onQueueChanged(data.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR));
              break;
            case 6: 
              data.enforceInterface(descriptor);
              onQueueTitleChanged(data.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data) : null);
              break;
            case 7: 
              data.enforceInterface(descriptor);
              onExtrasChanged(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
              break;
            case 8: 
              data.enforceInterface(descriptor);
              onVolumeInfoChanged(data.readInt() != 0 ? ParcelableVolumeInfo.CREATOR.createFromParcel(data) : null);
              break;
            case 9: 
              data.enforceInterface(descriptor);
              onRepeatModeChanged(data.readInt());
              break;
            case 10: 
              data.enforceInterface(descriptor);
              // Booleans travel as ints, and any nonzero value means true.
              onCaptioningEnabledChanged(data.readInt() != 0);
              break;
            case 11: 
              data.enforceInterface(descriptor);
              onShuffleModeEnabledChanged(data.readInt() != 0);
              break;
            case 12: 
              data.enforceInterface(descriptor);
              onShuffleModeChanged(data.readInt());
              break;
            case 13: 
              data.enforceInterface(descriptor);
              onSessionDestroyed();
              break;
            default: 
              // Unknown codes go to Binder.onTransact, whose result becomes the return value.
              handled = super.onTransact(transactionCode, data, reply, flags);
              break;
            }
          }
          else
          {
            // The interface query enforces no token; it writes the descriptor back and leaves
            // handled true.
            reply.writeString(descriptor);
          }
          // Boxed into a Boolean, which onTransact unboxes.
          result = handled;
          break;
        }
        case 492: 
          // The stub is itself the Binder, so asBinder gets this.
          result = this;
          break;
        default: 
          return null;
        }
        return result;
      }
      catch (Throwable thrown)
      {
        throw rethrow(thrown);
      }
    }
    
    @Override
    public IBinder asBinder()
    {
      return (IBinder)dispatchCall(146254);
    }
    
    @Override
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    {
      return (Boolean)dispatchCall(63480, paramInt1, paramParcel1, paramParcel2, paramInt2);
    }
    
    @Override
    public Object dispatch(int paramInt, Object... paramVarArgs)
    {
      return dispatchCall(paramInt, paramVarArgs);
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      // The cast to T is erased, so the original Throwable, checked or not, propagates unchanged.
      // The RuntimeException return type lets callers write throw rethrow(...).
      throw (T)thrown;
    }
  }
}
