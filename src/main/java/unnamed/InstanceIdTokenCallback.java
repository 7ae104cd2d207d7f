/*
 * Keeps a FirebaseInstanceId with a scope, a subtype and details strings so that a token request
 * can be made from them later. fetchToken hands its argument to the private dispatcher. Its only
 * case calls instanceId.h with the three stored strings plus that argument as a String, and
 * returns the resulting task.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

import app.integrity.Entropy;

public final class InstanceIdTokenCallback implements TokenSource {
    public final FirebaseInstanceId instanceId;
    public final String scope;
    public final String subtype;
    public final String tokenDetails;

    public InstanceIdTokenCallback(FirebaseInstanceId instanceId, String scope, String subtype, String tokenDetails) {
        this.instanceId = instanceId;
        this.scope = scope;
        this.subtype = subtype;
        this.tokenDetails = tokenDetails;
    }

    // Selects the operation from the call index.
    private Object dispatchToken(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 355: {
                // A non-String argument fails with ClassCastException at the cast in the call
                // below; a null argument passes through as null.
                Object result = (Object) args[0];
                return this.instanceId.h(this.scope, this.subtype, this.tokenDetails, (String) result);
            }
        }
        return null;
    }

    @Override
    public final Task3 fetchToken(Object result) {
        return (Task3) dispatchToken(49726, result);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchToken(index, args);
    }
}
