/*
 * Client-side Binder proxy for ConverterService. Both public methods pass their four arguments to
 * invoke with a fixed code. invoke divides the code by a runtime-derived value. Two remainders
 * write a session interface, a string, an int and a second interface into a Parcel from
 * obtainData, run transactAndRead with transaction 2 or 3, and wrap the reply binder as a
 * RemoteSessionInterface. Remainders it does not handle go to ProxyBase2.invoke. The constructor
 * gives the base class an interface descriptor decoded from a keyed string.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

public final class ProviderProxy extends ProxyBase2 implements ConverterService {

    @Override
    public final RemoteSessionInterface registerCallback(RemoteSessionInterface remoteSessionInterface, String str, int i, RemoteSessionInterface internalSession) { return (RemoteSessionInterface) invoke(87252, remoteSessionInterface, str, i, internalSession); }

    @Override
    public final RemoteSessionInterface openRemoteSession(RemoteSessionInterface remoteSessionInterface, String str, int i, RemoteSessionInterface internalSession) { return (RemoteSessionInterface) invoke(195403, remoteSessionInterface, str, i, internalSession); }

    public ProviderProxy(IBinder iBinder) {
        // The descriptor must be decoded before the super call runs, which is why a static helper
        // supplies it.
        super(iBinder, decodeName());
    }

    // Decodes the interface descriptor passed to the base proxy
    private static String decodeName() {
        // The key comes from SeedSource, so the decoded descriptor is correct only when that seed
        // matches the one used to encode it.
        short key = (short) (SeedSource.getSeed() ^ 0xffffc3d7);
        int[] places = new int["".length()];
        CharCursor getOneMix = new CharCursor("");
        int charPosition = 0;
        while (getOneMix.hasNext()) {
            int codeUnit = getOneMix.next();
            CodeStrategy strategy = CodeStrategy.strategyFor(codeUnit);
            int decode = strategy.decode(codeUnit);
            int nextPosition = charPosition + 1;
            // The shift is three times the key plus the index, so at position 1 it is 3 * key + 1.
            places[charPosition] = strategy.encode(decode - (key + key + key + charPosition));
            charPosition = nextPosition;
        }
        return new String(places, 0, charPosition);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // The reduced caseIndex, not the raw code, is what gets forwarded to the superclass below.
        int caseIndex = i % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseIndex) {
            case 265: {
                RemoteSessionInterface remoteSessionInterface = (RemoteSessionInterface) objArr[0];
                String name = (String) objArr[1];
                // Unboxing would throw on a null Integer; both public wrappers box a primitive
                // int, so calls made through them cannot hit this.
                int intValue = (Integer) objArr[2];
                RemoteSessionInterface iLoaderService = (RemoteSessionInterface) objArr[3];
                // The write order here (interface, string, int, interface) must match the order in
                // which the receiving side reads the transaction.
                Parcel r = obtainData();
                ParcelHelper.writeStrongInterface(r, remoteSessionInterface);
                r.writeString(name);
                r.writeInt(intValue);
                ParcelHelper.writeStrongInterface(r, iLoaderService);
                // Transaction code 2 selects the remote method, and the reply parcel returned here
                // is recycled by this code once it has been read.
                Parcel obtain = transactAndRead(2, r);
                RemoteSessionInterface remoteSessionInterface2 = RemoteSessionInterface.RemoteSessionStub.asInterface(obtain.readStrongBinder());
                // The reply is recycled only after the binder has been read out of it; reading
                // after recycle would be invalid.
                obtain.recycle();
                return remoteSessionInterface2;
            }
            case 270: {
                RemoteSessionInterface remoteSessionInterface3 = (RemoteSessionInterface) objArr[0];
                String name2 = (String) objArr[1];
                int intValue2 = (Integer) objArr[2];
                RemoteSessionInterface iLoaderService2 = (RemoteSessionInterface) objArr[3];
                Parcel r2 = this.obtainData();
                ParcelHelper.writeStrongInterface(r2, remoteSessionInterface3);
                r2.writeString(name2);
                r2.writeInt(intValue2);
                ParcelHelper.writeStrongInterface(r2, iLoaderService2);
                // Same parcel layout as the previous case, but sent as transaction 3.
                Parcel obtain2 = this.transactAndRead(3, r2);
                RemoteSessionInterface remoteSessionInterface4 = RemoteSessionInterface.RemoteSessionStub.asInterface(obtain2.readStrongBinder());
                obtain2.recycle();
                return remoteSessionInterface4;
            }
        }
        // Covers every remainder this class does not handle itself.
        return super.invoke(caseIndex, objArr);
    }
}
