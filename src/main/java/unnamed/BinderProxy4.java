/*
 * Wraps a binder in the parent proxy, passing along a descriptor string that a decoding call
 * produces at construction.
 */
package unnamed;

import android.os.IBinder;

import app.loader.RandomSource;
import app.loader.SignatureVerifier;

public final class BinderProxy4 extends RemoteServiceProxy7 implements Source {
    public BinderProxy4(IBinder iBinder)
    { super(iBinder, SignatureVerifier.decodeStringAlt("", (short) (RandomSource.nextInt() ^ 0xffffb3ad), (short) (RandomSource.nextInt() ^ 0xfffffa97))); } }
