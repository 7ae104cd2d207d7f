/*
 * Client-side binder proxy that sends marker calls to a remote object, each as a numbered
 * transaction on a parcel from the base proxy. remove and setTag are one-way, so they return
 * without waiting for the remote side. equalsRemote and hashCodeRemote wait for a reply and read a
 * boolean or an int from it. Selectors that this class does not handle fall through to the base
 * proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

public final class MarkerDelegateProxy extends AbstractProxy implements MarkerDelegate {
  // Decodes the interface descriptor handed to the binder proxy.
  private static String decodeDescriptor() {
    short key = (short) (SeedSource.getSeed() ^ 0xffffead3);
    short offset = (short) (SeedSource.getSeed() ^ 0xffffd02e);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int next = cursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(next);
      codes[length] = strategy.charOf(strategy.codeOf(next) - (key + length) + offset);
      length++;
    }
    return new String(codes, 0, length);
  }

  public MarkerDelegateProxy(IBinder binderProxy) {
    // The descriptor names the remote interface for the base proxy and is computed on each
    // construction.
    super(binderProxy, decodeDescriptor());
  }

  private Object dispatch(int i, Object... args) {
    Object o = null;
    int caseId = i % (0x5eca1f1a ^ Entropy.lazyHash());
    switch (caseId) {
      case 226:
        transactOneway(11, obtainParcel());
        break;
      case 261: {
        MarkerDelegate callback=(MarkerDelegate) args[0];
        Parcel data=obtainParcel();
        // Sent as a strong binder reference; the reply carries the remote side's boolean answer.
        BooleanParcelHelper.writeStrongInterface(data, callback);
        Parcel reply=transact(16, data);
        boolean sameCallback=BooleanParcelHelper.readBoolean(reply);
        // Each reply is recycled once its value has been read.
        reply.recycle();
        o=sameCallback;
        break;
      }
      case 272: {
        RemoteSessionInterface session=(RemoteSessionInterface) args[0];
        Parcel data=obtainParcel();
        BooleanParcelHelper.writeStrongInterface(data, session);
        // One-way, so no reply is read and the call can return before the remote side has handled
        // the session.
        transactOneway(29, data);
        break;
      }
      case 2266: {
        Parcel reply=transact(17, obtainParcel());
        int version=reply.readInt();
        reply.recycle();
        o=version;
        break;
      }
      default:
        // Selectors not matched here go to the base proxy's dispatch2.
        return super.dispatch2(caseId,args);
    }
return o;
  }

  @Override
  public Object dispatch2(int i, Object... args) {
    return dispatch(i,args);
  }

  @Override
  public final void setTag(RemoteSessionInterface session) {
    dispatch(33186,session);
  }

  @Override
  public final int hashCodeRemote() {
    return (Integer)dispatch(108061);
  }

  @Override
  public final void remove() {
    dispatch(33140);
  }

  @Override
  public final boolean equalsRemote(MarkerDelegate callback) {
    return (Boolean)dispatch(214202,callback);
  }
}
