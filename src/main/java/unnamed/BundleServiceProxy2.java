/*
 * Client-side binder proxy that sends a Bundle across an IBinder as transaction 1. The interface
 * descriptor is decoded at each construction and passed to RemoteProxy. onBundle and dispatch
 * share dispatchBundle, which writes the bundle into a parcel from obtainParcel and calls
 * transact. Codes it does not handle go to the superclass dispatch.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;

public final class BundleServiceProxy2
extends RemoteProxy
implements RemoteCallback2 {
    public BundleServiceProxy2(IBinder iBinder) {
        super(iBinder, BundleServiceProxy2.decodeDescriptor());
    }

    // Decodes the obfuscated interface descriptor handed to the proxy.
    private static String decodeDescriptor() {
        // Two values are drawn from SeedStore.nextInt() in order, key first and then step.
        // Swapping the two calls changes which draw each one receives.
        short key = (short)(SeedStore.nextInt() ^ 29972);
        short step = (short)(SeedStore.nextInt() ^ 17389);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            // The per-character offset is (i * step) ^ key, because * binds tighter than ^. For i
            // = 0 the offset is just key, and it changes by step with each index.
            codes[i] = strategy.encode(strategy.decode(ch) - (i * step ^ key));
            i++;
        }
        return new String(codes, 0, i);
    }

    private Object dispatchBundle(int code, Object ... args) {
        int selector = code % (1590304538 ^ Entropy.lazyHash());
        switch (selector) {
            case 1493: {
                Bundle bundle = (Bundle)args[0];
                Parcel parcel = this.obtainParcel();
                ParcelUtils.writeBundle(parcel, bundle);
                // The bundle must be written before transact. Code 1 is the transaction number the
                // receiving side sees.
                this.transact(1, parcel);
                return null;
            }
        }
        // The reduced selector, not the raw code, is what RemoteProxy.dispatch receives.
        return super.dispatch(selector, args);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        this.dispatchBundle(81427, bundle);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.dispatchBundle(code, args);
    }
}
