/*
 * Binder interface that receives a zak sign-in result through onResult and also answers keyed
 * dispatch calls.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zak;

public interface SignInResultCallback extends IInterface {
    void onResult(zak zak);

    Object dispatch(int key, Object... args);
}
