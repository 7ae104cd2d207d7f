/*
 * Forwards a loaded logo bitmap to a LoginFragment. onBitmap passes the bitmap to dispatch, which
 * picks a branch from the key modulo 0x5eca1f1a XOR Entropy.lazyHash(). The matching branch calls
 * onLogoLoaded, and any other result returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import app.integrity.Entropy;

public final class BitmapCallback2 implements BitmapCallback {
    public final LoginFragment loginFragment;

    public BitmapCallback2(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onBitmap(Bitmap logo) {
        this.dispatch(186099, logo);
    }

    @Override
    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 370:
            this.loginFragment.onLogoLoaded((Bitmap)values[0]);
            return null;
        default:
            return null;
        }
    }
}
